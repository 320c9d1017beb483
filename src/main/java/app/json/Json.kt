/*
 * Wraps one decoded value and gives typed views of it: each as-prefixed getter returns null when
 * the value can't be converted, and its plain-named partner substitutes false, 0, an empty string
 * or an empty array. Scalar views go through JsonCasts, while object and array views re-run a
 * Jackson conversion with JsonParser's type references on every access, so a chain like
 * get("a").get("b") converts a whole map once per step.
 */
package app.json

import com.fasterxml.jackson.databind.ObjectMapper
import json.JsonArray

data class Json(val value: Any? = Any()) {
    private val mapper = ObjectMapper()

    /**
     * False for non-map values and for keys stored with a null value, because
     * JsonObject.containsKey checks for a non-null entry.
     */
    fun hasKey(key: String): Boolean {
        return asJsonObject?.containsKey(key) ?: false
    }

    fun get(key: String): Json {
        // A missing key, a null value or a non-map receiver all yield Json(null), so lookups can
        // be chained without null checks.
        return asJsonObject?.get(key) ?: Json(null)
    }

    val asArray: JsonArray?
        get() {
            if (value !is List<*>) {
                return null
            }
            val array = mapper.convertValue<List<Any>>(this.value, JsonParser.JsonArrayType())
            return JsonArray(array)
        }

    val arrayOrEmpty: JsonArray
        get() = asArray ?: JsonArray(emptyList())

    val asBoolean: Boolean?
        get() = JsonCasts.toBoolean(value)

    val boolean: Boolean
        get() = asBoolean ?: false

    val asDouble: Double?
        get() = JsonCasts.toDouble(value)

    val double: Double
        get() = asDouble ?: 0.0

    val asFloat: Float?
        get() = JsonCasts.toFloat(value)

    val float: Float
        get() = asFloat ?: 0.0f

    val asInteger: Int?
        get() = JsonCasts.toInteger(value)

    val int: Int
        get() = asInteger ?: 0

    val asJsonObject: JsonObject?
        get() {
            if (value !is Map<*, *>) {
                return null
            }
            val obj = mapper.convertValue<Map<String, Any>>(this.value, JsonParser.JsonMapType())
            return JsonObject(obj)
        }

    fun keys(): ArrayList<String> {
        if (value !is Map<*, *>) {
            return ArrayList()
        }
        val obj = mapper.convertValue<Map<String, Any>>(this.value, JsonParser.JsonMapType())
        val items = ArrayList<String>()
        for (entry in obj.entries) {
            items.add(entry.key)
        }
        return items
    }

    val asLong: Long?
        get() = JsonCasts.toLong(value)

    val long: Long
        get() = asLong ?: 0L

    val asString: String?
        get() = JsonCasts.toStringOrNull(value)

    val string: String
        get() = asString ?: ""
}
