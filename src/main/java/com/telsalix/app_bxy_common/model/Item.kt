/*
 * Holds five nullable strings and parcels as a single int marker, which createFromParcel reads and
 * discards, so a round trip yields an Item with every property null.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class Item() : Parcelable {
    var subtitle:String? = null

    var content:String? = null

    var groupId:String? = null

    var id:String? = null

    var title:String? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is written; the properties are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR: Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            // Consuming the marker keeps the parcel position in step for any reads that follow.
            parcel.readInt()
            return Item()
        }

        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)

    }


}
