package unnamed

/**
 * The base of a request body (http/param/Params); ParamSerializer turns it into JSON.
 */
open class RequestBody
