/*
 * Carries an optional Result with a total count, a name and an authentication flag, which Gson
 * maps from the JSON keys given in SerializedName. Parcelling writes 0 for a null result, or 1
 * followed by the three Result fields, and the CREATOR reads them back in that order.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class IsInThisGenModel (
    @field:SerializedName("result") val result: Result? = null
) : BaseModel(), Parcelable {
    @Keep
    data class Result (
        @field:SerializedName("totalNum") var totalNum: Int = 0,
        @field:SerializedName("name") var name: String? = "",
        @field:SerializedName("izAuthentication") var izAuthentication: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The write order here must match the constructor argument order in createFromParcel. For
         * example, totalNum 3, name "a" and izAuthentication 1 are written as 3, "a", 1 and read
         * back as the same Result.
         */
        override fun writeToParcel(dest: Parcel, flags: Int){
            dest.writeInt(totalNum)
            dest.writeString(name)
            dest.writeInt(izAuthentication)
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result   = Result(parcel.readInt(), parcel.readString(), parcel.readInt())
            override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            result.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<IsInThisGenModel> {
        override fun createFromParcel(parcel: Parcel): IsInThisGenModel {
            return IsInThisGenModel(if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<IsInThisGenModel?> = arrayOfNulls(size)
    }
}
