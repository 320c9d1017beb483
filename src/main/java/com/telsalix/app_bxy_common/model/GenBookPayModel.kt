/*
 * Carries an untyped fastjson JSONObject result that can be passed through a Parcel as one
 * Serializable value.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject
import androidx.annotation.Keep

@Keep
class GenBookPayModel(val result: JSONObject? = null) : BaseModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole object goes in as one Serializable value, so createFromParcel has to read it
        // back in one readSerializable call.
        parcel.writeSerializable(result)
    }

    companion object CREATOR : Parcelable.Creator<GenBookPayModel> {
        override fun createFromParcel(parcel: Parcel): GenBookPayModel {
            // A null result written out comes back as null, which the nullable cast lets through.
            return GenBookPayModel(parcel.readSerializable() as JSONObject?)
        }

        override fun newArray(size: Int): Array<GenBookPayModel?> {
            return arrayOfNulls(size)
        }
    }


}
