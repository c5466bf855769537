/*
 * Serializes a map to a JSON string with one shared Gson instance.
 */
package unnamed

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    fun toJson(value: Map<String, Any>): String = gson.toJson(value)
}
