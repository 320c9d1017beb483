/*
 * Holds one picker entry with an id and a name, built either from a JSON node's "iAutoID" and
 * "sName" fields or directly. `AddressJsonHelp` also uses it for the province column.
 */
package app.circle.help

import app.json.Json

class CityModel : com.contrarywind.interfaces.IPickerViewData {
    private var autoId: Int = 0
    private var name: String = ""

    constructor(json: Json) {
        autoId = json.get("iAutoID").int
        name = json.get("sName").string
    }

    constructor(autoId: Int, name: String) {
        this.autoId = autoId
        this.name = name
    }

    // Label shown for this item in the picker
    override fun getPickerViewText(): String {
        return name
    }

    fun getId(): Int {
        return autoId
    }

    fun getName(): String {
        return name
    }

    fun setId(autoId: Int) {
        this.autoId = autoId
    }

    fun setName(name: String) {
        this.name = name
    }
}
