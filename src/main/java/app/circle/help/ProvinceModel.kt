/*
 * Parses one province node: its id and name come from "iAutoID" and "sName", and each "aChildren"
 * element becomes a `CityModel`, kept in source order so picker indexes line up.
 */
package app.circle.help

import app.json.Json

class ProvinceModel(json: Json) : com.contrarywind.interfaces.IPickerViewData {
    private var id: Int = json.get("iAutoID").int
    private var name: String = json.get("sName").string
    private var cities: ArrayList<CityModel> = arrayListOf()

    init {
        cities.clear()
        json.get("aChildren").arrayOrEmpty.forEach {
            cities.add(CityModel(it))
        }
    }

    // Label shown for this item in the picker
    override fun getPickerViewText(): String {
        return name
    }

    /**
     * Returns the live list, not a copy. `AddressJsonHelp` stores this same list in `cityGroups`,
     * so any change shows there too.
     */
    fun getCities(): ArrayList<CityModel> {
        return cities
    }

    fun getId(): Int {
        return id
    }

    fun getName(): String {
        return name
    }

    fun setCities(cities: ArrayList<CityModel>) {
        this.cities = cities
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun setName(name: String) {
        this.name = name
    }
}
