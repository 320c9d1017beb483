/*
 * Holds a server response whose optional result is an Item, and passes it between Android
 * components through a Parcel. The outer writer puts a presence flag first: 0 for a null result,
 * or 1 followed by the Item's own data. The CREATOR reads that flag before deciding whether to
 * build an Item, so the writer and reader must keep the same order.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class HusbandIsExitModel(val result: Item? = null) : BaseModel(), Parcelable {
    @Keep
    class Item : Parcelable {
        var userId: String? = ""
        var name: String? = ""
        var msg: String? = ""
        var remark: String? = ""
        var isExit: Int = 0

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the marker int 1 and none of the fields, so an Item read back from a parcel
         * carries the default values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                // Consumes the marker so the parcel position matches what writeToParcel wrote.
                parcel.readInt()
                return Item()
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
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

    companion object CREATOR : Parcelable.Creator<HusbandIsExitModel> {
        override fun createFromParcel(parcel: Parcel): HusbandIsExitModel {
            return HusbandIsExitModel(if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<HusbandIsExitModel?> {
            return arrayOfNulls(size)
        }
    }
}
