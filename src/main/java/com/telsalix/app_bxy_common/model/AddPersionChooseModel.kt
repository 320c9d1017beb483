/*
 * Holds the list of people found by a search and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor, reached through CREATOR, must write and
 * read the same sequence: a presence int, then a count, then each item.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * description ： 到期提醒  搜索到的人
 */
@Keep
class AddPersionChooseModel(
        @SerializedName("result")
        var result: List<GenOnePersionInfoModel>?=null
):BaseModel(),Parcelable
{
    // a leading 0 marks a null list, otherwise the size and the items follow
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<GenOnePersionInfoModel?>(size)
            for (i in 0 until size) {
                // Each item is read with this class's loader so that the class name stored by
                // writeParcelable can be resolved.
                list.add(parcel.readParcelable<GenOnePersionInfoModel>(AddPersionChooseModel::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            list as List<GenOnePersionInfoModel>
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val result = this.result
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two people the parcel gets 1, then 2, then two parcelled items, and the
            // constructor reads them back in that order.
            parcel.writeInt(result.size)
            for (item in result) {
                parcel.writeParcelable(item, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AddPersionChooseModel> {
        override fun createFromParcel(parcel: Parcel): AddPersionChooseModel {
            return AddPersionChooseModel(parcel)
        }

        override fun newArray(size: Int): Array<AddPersionChooseModel?> {
            return arrayOfNulls(size)
        }
    }

}
