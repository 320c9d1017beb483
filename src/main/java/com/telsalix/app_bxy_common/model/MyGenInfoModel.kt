/*
 * Parcelable wrapper around one optional GenOnePersionInfoModel, also filled from a JSON "result"
 * key through Gson. The nested value goes out with writeParcelable and comes back with
 * readParcelable using this class's class loader, so a null result round-trips as null.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class MyGenInfoModel(
        @SerializedName("result")
        val result: GenOnePersionInfoModel? = null
) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(result, flags)
    }

    class Creator : Parcelable.Creator<MyGenInfoModel> {
        override fun createFromParcel(parcel: Parcel): MyGenInfoModel {
            return MyGenInfoModel(parcel.readParcelable(MyGenInfoModel::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<MyGenInfoModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object { @JvmField val CREATOR = Creator() }
}
