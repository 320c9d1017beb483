/*
 * Carries an optional Item with an id, URL, title, description and thumbnail, and parcels it
 * behind a 0/1 presence flag. getShareModel turns the Item into a ShareModel. Because the Item's
 * setters are private, code outside Item cannot assign its values.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class InvistPersionModel(val result: Item? = null) : BaseModel(), Parcelable {
    @Keep
    class Item : Parcelable {
        var id: String? = null
            private set
        var url: String? = null
            private set
        var title: String? = null
            private set
        var describe: String? = null
            private set
        var thumbnail: String? = null
            private set

        override fun describeContents(): Int = 0
        /**
         * Writes only the marker int, which createFromParcel reads back before returning an Item
         * with null fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                parcel.readInt()
                return Item()
            }

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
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

    /**
     * Copies the five fields into a new ShareModel and replaces a null title with an empty string.
     * When result is null, nothing is copied and the ShareModel keeps its own defaults.
     */
    fun getShareModel(): ShareModel {
        return ShareModel().apply {
            result?.let { item ->
                id = item.id
                url = item.url
                title = item.title ?: ""
                describe = item.describe
                thumbnail = item.thumbnail
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<InvistPersionModel> {
        override fun createFromParcel(parcel: Parcel): InvistPersionModel {
            return InvistPersionModel(if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<InvistPersionModel?> = arrayOfNulls(size)
    }
}
