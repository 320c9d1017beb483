/*
 * Defines a parcelable result holding at most one Item that describes a surname. writeToParcel
 * writes a flag of 0 when result is null, or 1 followed by the item. The Parcel constructor reads
 * the flag, then builds the Item only when the flag is not 0. Item's own parcel methods write and
 * read one int each, so both sides stay aligned.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ZuXunModel(var result: Item? = null) : BaseModel(), Parcelable {
    // A presence flag, then the item itself
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the Parcel constructor: the flag first, then the item's own data
     * only when the flag is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * The companion is named CREATOR so Android's Parcelable lookup can find it as the static
     * factory.
     */
    companion object CREATOR : Parcelable.Creator<ZuXunModel> {
        override fun createFromParcel(parcel: Parcel): ZuXunModel {
            return ZuXunModel(parcel)
        }

        override fun newArray(size: Int): Array<ZuXunModel?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    class Item() : Parcelable {
        var id: String? = null

        var surnameCh: String? = null

        var surnameEn: String? = null

        var viewNum: String? = null

        var surname: String? = null

        var zuXunVideo: String? = null

        var zuXun: String? = null

        var totemsUrl: String? = null

        var ancestorFrom: String? = null

        var surnameFrom: String? = null

        var cover: String? = null

        constructor(parcel: Parcel) : this() {
            // Consumes the single int written by writeToParcel; reading more or less would shift
            // every value read after this item.
            parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
