/*
 * Wraps one nullable GenOnePersionInfoModel under the JSON key result and carries it through a
 * Parcel: writeToParcel stores the nested object with writeParcelable, and Creator reads it back
 * with readParcelable, so the two must stay symmetric.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
class GenSomeOneModel(
    @SerializedName(value = "result")
    var result: GenOnePersionInfoModel? = null
) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(result, flags)
    }

    class Creator : Parcelable.Creator<GenSomeOneModel> {
        override fun createFromParcel(parcel: Parcel): GenSomeOneModel {
            // The class loader of this class is passed so that the nested parcelable's class can
            // be resolved while unparcelling; a result written as null comes back as null.
            return GenSomeOneModel(parcel.readParcelable(GenSomeOneModel::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<GenSomeOneModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenSomeOneModel> = Creator()
    }
}
