/*
 * Request that saves a genealogy volume's settings and is sent as a JSON body. update overwrites
 * every stored field from a BookModel.GenInfo, copying the cover id out of its cover object.
 * address is not stored: it is rebuilt from the five level fields on each read.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.HiddenField

class EditGenealogyNewApi : IRequestApi, IRequestType {


    /**
     * Stays 0 until update copies the volume id from a GenInfo.
     */
    var volumeId = 0
    var author: String? = null
    var branch: String? = null
    var coverId: String? = null
    var level1: String? = null
    var level2: String? = null
    var level3: String? = null
    var level4: String? = null
    var level5: String? = null
    var name: String? = null
    var subtitle: String? = null
    var villageNumber: String? = null
    var writingTimeStr: String? = null

    /**
     * Starts as a fresh HiddenField, so it is non-null even before update runs.
     */
    var hiddenField: HiddenField = HiddenField()

    var typeSettingValue: String = ""
    var styleSettingValue: String = ""
    var readingOrderValue: String = ""

    /**
     * Joins level1 through level5 with "-" and skips levels 2 to 5 when they are null or empty,
     * while a null level1 becomes an empty start. Example: level1 "A", level2 null and level3 "C"
     * give "A-C"; level1 null with level2 "B" gives "-B", with a leading dash.
     */
    val address: String
        get() {
            var str = level1 ?: ""
            // let only names the value here; the emptiness check on it decides whether the level
            // is appended.
            level2.let {
                if (!it.isNullOrEmpty()) {
                    str += "-${level2}"
                }
            }

            level3.let {
                if (!it.isNullOrEmpty()) {
                    str += "-${level3}"
                }
            }
            level4.let {
                if (!it.isNullOrEmpty()) {
                    str += "-${level4}"
                }
            }
            level5.let {
                if (!it.isNullOrEmpty()) {
                    str += "-${level5}"
                }
            }
            return str
        }


    /**
     * Copies every field from info, nulls included, so values set earlier are replaced;
     * hiddenField receives info's own object, so later changes to it are shared with info.
     */
    fun update(info: BookModel.GenInfo) {
        info.let {
            volumeId = it.volumeId
            author = info.author
            branch = info.branch
            // A missing cover sets coverId to null instead of keeping the earlier value.
            coverId = it.cover?.coverId
            level1 = it.level1
            level2 = it.level2
            level3 = it.level3
            level4 = it.level4
            level5 = it.level5

            name = it.name
            subtitle = it.subtitle

            typeSettingValue = it.typeSettingValue
            styleSettingValue = it.styleSettingValue
            readingOrderValue = it.readingOrderValue

            villageNumber = it.villageNumber
            writingTimeStr = it.writingTimeStr

            hiddenField = it.hiddenField
        }
    }


    override fun getApi(): String {
        return "/api/genealogy/book/volume/setting"
    }

    /**
     * Makes the HTTP library send the fields as a JSON body instead of form parameters.
     */
    override fun getBodyType(): BodyType {
        return BodyType.JSON
    }
}
