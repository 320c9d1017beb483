/*
 * Holds one record of strings, an id, a sort order and a status. Gson fills it from the JSON keys
 * named in each SerializedName, and it can be passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: three
 * strings, id and sort as marker-prefixed ints, four strings, then status. Any change to the
 * constructor order or the field list has to be made in both places.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its fields.
 */
@Keep
data class ThemeVideoResultItem(
    @SerializedName("createTime") val createTime: String? = null,
    @SerializedName("advertImg") val advertImg: String? = null,
    @SerializedName("updateTime") val updateTime: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("sort") val sort: Int? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("advertDesc") val advertDesc: String? = null,
    @SerializedName("status") val status: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(advertImg)
        parcel.writeString(updateTime)
        // Nullable ints are preceded by a marker: 0 for null, 1 for a value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: id = 7 writes 1 then 7. A null id writes only 0, so the reader must check
            // the marker before it reads a second int.
            parcel.writeInt(id)
        }
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        parcel.writeString(position)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(advertDesc)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeVideoResultItem> = Creator()
    }

    class Creator : Parcelable.Creator<ThemeVideoResultItem> {
        override fun createFromParcel(parcel: Parcel): ThemeVideoResultItem {
            // Arguments are positional and read in exactly the write order. When a marker of 0 is
            // read, the value read is skipped, matching the single int written for null.
            return ThemeVideoResultItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ThemeVideoResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
