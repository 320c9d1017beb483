/*
 * Wraps a non-null Item of title, content and text fields as a BaseModel response. Parceling the
 * wrapper delegates straight to Item with no presence flag, and Item writes one marker int that
 * its CREATOR reads back before building a new Item.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PxFirstDescModel(
    var result: Item
) : BaseModel(), Parcelable {

    /**
     * No flag precedes the item, since result is non-null; the CREATOR relies on this by reading
     * the item data first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        result.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PxFirstDescModel> =
            object : Parcelable.Creator<PxFirstDescModel> {
                override fun createFromParcel(source: Parcel): PxFirstDescModel {
                    return PxFirstDescModel(Item.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<PxFirstDescModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Its three nullable strings start as empty strings, so reads see an empty string, not null,
     * until something assigns null.
     */
    @Keep
    class Item : Parcelable {
        var title: String? = ""
        var content: String? = ""
        var contentText: String? = ""
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one int, matched by the single readInt in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {

                // Consumes the marker int and returns an Item whose three fields are empty
                // strings.
                override fun createFromParcel(source: Parcel): Item {
                    source.readInt()
                    return Item()
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
