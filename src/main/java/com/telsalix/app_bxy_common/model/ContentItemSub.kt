/*
 * Describes one element of a content item, with an optional style, source, text, size and
 * position, and makes it Parcelable. writeToParcel and Creator.createFromParcel must keep the same
 * field order and flags, because the parcel carries no field names. The nested style is read back
 * through ContentItemSubStyle's own CREATOR.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContentItemSub(
    var type: String?=null,
    var style: ContentItemSubStyle? = null,
    var src: String? = null,
    var text: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var x: Int? = null,
    var y: Int? = null,
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable fields are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(if (style == null) 0 else 1)
        if (style != null) style!!.writeToParcel(parcel, flags)
        parcel.writeString(src)
        parcel.writeString(text)
        // Example: a width of 120 writes 1 then 120, while a null width writes only 0, so the
        // reader checks the flag before reading a value.
        parcel.writeInt(if (width == null) 0 else 1)
        if (width != null) parcel.writeInt(width!!)
        parcel.writeInt(if (height == null) 0 else 1)
        if (height != null) parcel.writeInt(height!!)
        parcel.writeInt(if (x == null) 0 else 1)
        if (x != null) parcel.writeInt(x!!)
        parcel.writeInt(if (y == null) 0 else 1)
        if (y != null) parcel.writeInt(y!!)
    }

    class Creator : Parcelable.Creator<ContentItemSub> {
        override fun createFromParcel(parcel: Parcel): ContentItemSub {
            // Reads fields in the same order writeToParcel wrote them. Kotlin evaluates these
            // named arguments in the order they appear, so this argument order is also the read
            // order.
            return ContentItemSub(
                type = parcel.readString(),
                style = if (parcel.readInt() == 0) null else ContentItemSubStyle.CREATOR.createFromParcel(
                    parcel
                ),
                src = parcel.readString(),
                text = parcel.readString(),
                width = if (parcel.readInt() == 0) null else parcel.readInt(),
                height = if (parcel.readInt() == 0) null else parcel.readInt(),
                x = if (parcel.readInt() == 0) null else parcel.readInt(),
                y = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ContentItemSub?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContentItemSub> = Creator()
    }
}
