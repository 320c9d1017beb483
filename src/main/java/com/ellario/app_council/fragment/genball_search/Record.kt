/*
 * Holds one member row from the search response, with mutable fields filled from JSON. Three text
 * fields return placeholder text instead of null or blank.
 */
package com.ellario.app_council.fragment.genball_search

class Record {
    var generation = 0
    var generationText: String? = null
    var id: String? = null
    var name: String? = null
    var stId: String? = null
    var pname: String? = null
        get() {
            // Null and blank are both replaced by the same placeholder, so the UI never shows an
            // empty value here.
            return if (field.isNullOrBlank()) {
                "暂无信息"
            } else {
                field
            }
        }
    var shiQianZu: String? = null
        get() {
            return if (field.isNullOrBlank()) {
                "暂无信息"
            } else {
                field
            }
        }
    var hjAddress: String? = null
        get() {
            return if (field.isNullOrBlank()) {
                "暂无信息"
            } else {
                field
            }
        }

    /**
     * The comparisons read through the getters. Two records whose pname is null on one side and
     * blank on the other compare equal, because both read as the placeholder.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Record) return false

        if (generation != other.generation) return false
        if (generationText != other.generationText) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (stId != other.stId) return false
        if (pname != other.pname) return false
        if (shiQianZu != other.shiQianZu) return false
        if (hjAddress != other.hjAddress) return false

        return true
    }

    /**
     * The hash leaves out the three fields with placeholder getters. It uses only fields that
     * equals also compares, so equal records always hash the same.
     */
    override fun hashCode(): Int {
        var result = generation
        result = 31 * result + (generationText?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stId?.hashCode() ?: 0)
        return result
    }
}
