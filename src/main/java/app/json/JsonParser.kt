/*
 * Turns JSON text into a Json wrapper through a shared Jackson ObjectMapper, reading the top level
 * into a Map. JsonMapType and JsonArrayType are TypeReference subclasses that keep the generic
 * target type available at runtime, and Json uses them for its own conversions too.
 */
package app.json

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.core.type.TypeReference
import java.io.File
import java.nio.charset.Charset

object JsonParser {
    private val mapper = ObjectMapper()

    fun parseFile(file: File, charset: Charset): Json {
        val data = file.readText(charset)
        return parse(data)
    }

    fun parse(string: String): Json {
        // An empty array yields a Json holding the default placeholder value
        if (string == "[]") {
            return Json()
        }
        return try {
            val obj = mapper.readValue<Map<String, Any>>(string, JsonMapType())
            Json(obj)
        } catch (e: JsonParseException) {
            Json(string)
        }
    }

    class JsonMapType : TypeReference<Map<String, Any>>()
    class JsonArrayType : TypeReference<List<Any>>()
}
