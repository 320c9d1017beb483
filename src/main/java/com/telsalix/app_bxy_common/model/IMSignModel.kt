/*
 * Wraps a single nullable string that fastjson maps from the JSON key "result", and parcels it as
 * one string that createFromParcel reads back into a new instance.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField

import androidx.annotation.Keep

@Keep
class IMSignModel(@JSONField(name = "result") val result: String?) : BaseModel(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)

    }

    companion object CREATOR : Parcelable.Creator<IMSignModel> {
        override fun createFromParcel(parcel: Parcel): IMSignModel {
            return IMSignModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<IMSignModel?> {
            return arrayOfNulls(size)
        }
    }
}
