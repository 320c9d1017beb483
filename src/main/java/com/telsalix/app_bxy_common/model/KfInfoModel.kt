/*
 * Wraps an optional nested Item that holds mailbox and tel. It parcels as a 0/1 presence flag,
 * followed by the Item's own one-int marker when the flag is 1. CREATOR reads the flag first and
 * then either leaves result null or delegates to Item.createFromParcel, so the read order mirrors
 * writeToParcel.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class KfInfoModel() : BaseModel(), Parcelable {
    /**
     * Inside this class, Item resolves to the nested KfInfoModel.Item, which shadows the
     * package-level Item.
     */
    var result:Item? = null

    constructor(result: Item?) : this() {
        this.result = result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }

        }
    }
    @Keep
    class Item() : Parcelable{
        var mailbox:String ? = null
        var tel:String ? = null

        override fun describeContents(): Int {
            return 0
        }

        // Only a presence marker is written; the properties are not parcelled.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                parcel.readInt()
                return Item()
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<KfInfoModel> {
        override fun createFromParcel(parcel: Parcel): KfInfoModel {
            // A non-null result therefore reads back as the int pair 1, 1 and gives a fresh Item
            // with mailbox and tel both null.
            return KfInfoModel(if (parcel.readInt() == 0) null else Item.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<KfInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
