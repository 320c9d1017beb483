/*
 * Holds one spouse record as nullable strings with paired getters and setters. The two explain
 * fields, childrenInfo, cemeteryExplain and getRelate turn a stored null into an empty string,
 * while getName, getBirthday and getDieTime return null as stored.
 */
package com.telsalix.app_bxy_common.model

class Wife {
    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getBirthday(): String? {
        return birthday
    }

    fun setBirthday(birthday: String?) {
        this.birthday = birthday
    }

    var birthExplain: String? = null
        get() = if (field == null) "" else field

    fun getDieTime(): String? {
        return dieTime
    }

    fun setDieTime(dieTime: String?) {
        this.dieTime = dieTime
    }

    var deathExplain: String? = null
        get() = if (field == null) "" else field

    fun getRelate(): String? {
        // Unlike the other three plain getters, this one turns null into "".
        return if (relate == null) "" else relate
    }

    fun setRelate(relate: String?) {
        this.relate = relate
    }

    var childrenInfo: String? = null
        get() = if (field == null) "" else field

    var cemeteryExplain: String? = null
        get() = if (field == null) "" else field

    private var name: String? = null

    private var birthday: String? = null

    private var dieTime: String? = null

    private var relate: String? = null
}
