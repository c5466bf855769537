package unnamed

import com.google.gson.Gson

object ParamSerializer {
    private val gson = Gson()

    /** The JSON of a request body, "" when there is none. */
    fun toJson(body: RequestBody?): String = if (body == null) "" else gson.toJson(body)
}
