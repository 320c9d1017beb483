/*
 * Holds a single optional result string, read from JSON under the key result and parceled as one
 * string; as a data class, its equality and hash come from that string alone.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.swagger.annotations.ApiModel

@ApiModel
data class RecommendSurnameModel(
    @SerializedName("result")
    val result: String? = null,
) : BaseModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so a null result is read back as null by readString in
        // Creator.
        parcel.writeString(result)
    }

    class Creator : Parcelable.Creator<RecommendSurnameModel> {
        override fun createFromParcel(parcel: Parcel): RecommendSurnameModel {
            return RecommendSurnameModel(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecommendSurnameModel?> {
            return arrayOfNulls<RecommendSurnameModel>(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecommendSurnameModel> {
        override fun createFromParcel(parcel: Parcel): RecommendSurnameModel {
            return Creator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<RecommendSurnameModel?> {
            return Creator().newArray(size)
        }
    }
}
