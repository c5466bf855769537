/*
 * An IOException subclass that carries no message or cause.
 */
package unnamed

import java.io.IOException

class ApiIOException : IOException()
