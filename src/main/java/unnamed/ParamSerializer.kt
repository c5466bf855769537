package unnamed

import com.google.gson.Gson

object ParamSerializer {
    private val gson = Gson()

    /** The JSON of a request body, "" when there is none. */
    fun toJson(call: Call?): String = if (call == null) "" else gson.toJson(call)
}
