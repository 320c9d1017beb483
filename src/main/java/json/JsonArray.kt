/*
 * Wraps a list of raw values as a collection of Json wrappers, each wrapped once at construction
 * into items. Size, lookup and iteration read items, while equality, hashing, printing and copying
 * use the original values list.
 */
package json

import app.json.Json

class JsonArray(val values:List<Any> = listOf()) : Collection<Json> {
    val items : MutableList<Json> = values.map { Json(it) }.toMutableList()
    override val size: Int get() = items.size

    override fun contains(element: Json): Boolean {
        return items.contains(element)
    }

    override fun containsAll(elements: Collection<Json>): Boolean {
        return items.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun iterator(): Iterator<Json> {
        return items.iterator()
    }

    /**
     * Appends to items only, so the element shows in size, get and iteration but not in equals,
     * hashCode or copy.
     */
    fun add(value: Any){
        items.add(Json(value))
    }


    operator fun get(i : Int) : Json{
        // Indices at or past the end yield Json(null); a negative index still reaches items[i] and
        // throws.
        if (i >= items.size) return Json(null)
        return items[i]
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is JsonArray) return false

        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        return values.hashCode()
    }

    fun copy(values: List<Any> = this.values): JsonArray = JsonArray(values)

    override fun toString(): String {
        return "JsonArray(values=$values)"
    }
}
