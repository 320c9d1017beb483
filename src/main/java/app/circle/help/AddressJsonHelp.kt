/*
 * Loads a province and city tree from an asset file once and flattens it for the pickers. `init`
 * reads and parses the file, keeps its "aData" member, then `buildData` turns each entry into a
 * `ProvinceModel`. For each province it also appends a `CityModel` with the same id and name to
 * `cities`, and the province's child list to `cityGroups`. Index i in all three lists therefore
 * refers to the same province. Lookups search these lists by id and return "" on no match.
 */
package app.circle.help

import android.content.Context
import app.json.Json
import app.json.JsonParser
import com.blankj.utilcode.util.ActivityUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AddressJsonHelp {
    var provinces = arrayListOf<ProvinceModel>()
    var cities = arrayListOf<CityModel>()
    var cityGroups = arrayListOf<ArrayList<CityModel>>()

    fun init() {
        // `json` is only assigned in `loadJson`, so this guard keeps the asset from being read and
        // parsed more than once.
        if (this::json.isInitialized) {
            return
        }
        loadJson(ActivityUtils.getTopActivity(), "province.json")
        buildData()
    }

    fun buildData() {
        json.arrayOrEmpty.forEach {
            provinces.add(ProvinceModel(it))
        }
        provinces.forEach {
            cities.add(CityModel(it.getId(), it.getName()))
            cityGroups.add(it.getCities())
        }
    }

    fun getCityName(provinceId: Int, cityId: Int): String {
        // The city id is searched only among the chosen province's children, so a city id that
        // belongs to another province yields "".
        return provinces.find { it.getId() == provinceId }?.getCities()?.find {
            it.getId() == cityId
        }?.getName() ?: ""
    }

    fun getProvinceName(id: Int): String {
        // `cities` holds one entry per province, so this resolves a province id.
        return cities.find { it.getId() == id }?.getName() ?: ""
    }

    lateinit var json: Json
    fun loadJson(context: Context, fileName: String) {
        val builder = StringBuilder()
        try {
            BufferedReader(
                InputStreamReader(context.assets.open(fileName))).use { inputReader ->
                var line: String? = ""
                // The `let` stores each line and keeps looping until `readLine` returns null.
                // Lines are joined with no separator between them.
                while (inputReader.readLine().let { line = it;it!=null }) {
                    builder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        json = JsonParser.parse(builder.toString()).get("aData")
    }
}
