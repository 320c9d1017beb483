/*
 * Holds the add-member form and also serves as the request body sent to the v4 add-member
 * endpoint. As a BaseObservable it lets data-bound views refresh when fields change. Only
 * birthData, birthday, birthExplain, mName, mateName and relate notify, so bound views do not
 * refresh when any other property is set. As an IRequestType it declares a JSON body.
 */
package com.telsalix.app_bxy_common.api

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType
import com.telsalix.app_bxy_common.BR
import com.telsalix.app_bxy_common.model.DateModel

class AddNewPersonApi : BaseObservable(), IRequestApi, IRequestType {
    var birthData: DateModel? = null
        set(value) {
            field = value
            // BR._all makes every binding on this object re-read its values, not only the one
            // bound to this property.
            notifyPropertyChanged(BR._all)
        }

    var birthday: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var birthExplain: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var dieData: DateModel? = null

    /**
     * Inside the custom setters, the bare name field means each property's own backing field, not
     * this property; reach this one as this.field.
     */
    var field: String? = null

    var id: String? = null

    /**
     * Gson writes and reads this property under the JSON key "mname" instead of "mName".
     */
    @SerializedName("mname")
    var mName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var mateId: String? = null

    var mateName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var mid: String? = null

    var name: String? = null

    /**
     * Gson uses the JSON key "pname" for this property.
     */
    @SerializedName("pname")
    var pName: String? = null

    var pid: String? = null

    var relate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var sort: String? = null

    var stId: String? = null

    var surname: String? = null

    /**
     * JSON makes the library send the properties as one JSON object rather than as form fields.
     */
    override fun getBodyType(): BodyType {
        return BodyType.JSON
    }

    override fun getApi(): String {
        return "/api/genealogy/star/v4/add/member"
    }
}
