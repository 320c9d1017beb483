/*
 * Wraps an optional FindBookInfo and passes it through Parcels; the FindBookInfo holds a list of
 * GenOnePersionInfoModel entries, an int searchNum and a string id. Each level writes a 0/1
 * presence int before its nullable content, and the CREATORs read the same values in the same
 * order.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class FindBookModel(val result: FindBookInfo?) : BaseModel() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    @Keep
    class FindBookInfo(
        val lists: ArrayList<GenOnePersionInfoModel>?,
        val searchNum: Int,
        val id: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is a presence int, then the list size and each entry via writeParcelable,
         * then searchNum and id; an empty list still writes 1 followed by a size of 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (lists == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(lists.size)

                for (item in lists) {
                    parcel.writeParcelable(item, flags)
                }
            }

            parcel.writeInt(searchNum)
            parcel.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<FindBookInfo> {
            override fun createFromParcel(parcel: Parcel): FindBookInfo {
                val list = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val result = ArrayList<GenOnePersionInfoModel>(size)
                    for (element in 0 until size) {
                        // writeParcelable stores each entry's class name, and readParcelable
                        // resolves that name through this class loader.
                        result.add(parcel.readParcelable(FindBookInfo::class.java.classLoader))
                    }
                    result
                }
                // Kotlin evaluates the arguments left to right, so searchNum and id are read after
                // the list, which matches the write order.
                return FindBookInfo(
                    list,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FindBookInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<FindBookModel> {
        override fun createFromParcel(parcel: Parcel): FindBookModel {
            return FindBookModel(
                if (parcel.readInt() == 0) null else
                    FindBookInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FindBookModel?> {
            return arrayOfNulls(size)
        }
    }


}
