/*
 * Holds a mutable string-keyed map seeded from initialvalues and hands out entries wrapped in
 * Json, giving Json(null) for absent keys or indexes at or past the size.
 */
package app.json

data class JsonObject(var initialvalues: Map<String, Any> = emptyMap()) {
    val map: MutableMap<String, Any> = mutableMapOf()

    init {
        for (item in initialvalues.entries) {
            this.map[item.key] = item.value
        }
    }


    fun containsKey(key: String): Boolean {
        return map[key] != null
    }

    /**
     * Indexes the values in insertion order, which the LinkedHashMap from mutableMapOf keeps.
     */
    fun valueAt(i: Int): Json {
        val value = map.values.toList()
        if (value.size <= i) {
            return Json(null)
        }
        return Json(value[i])
    }

    operator fun get(key: String): Json {
        val result = this.map[key]
        if (result != null) {
            return Json(result)
        }
        return Json(null)
    }

    operator fun set(key: String, value: Any) {
        this.map[key] = value
    }
}
