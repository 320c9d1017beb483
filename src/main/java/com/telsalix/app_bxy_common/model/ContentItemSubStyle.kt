/*
 * Holds nullable text styling options for a content sub-item, and fontSize falls back to 16.0 when
 * unset. Through a parcel, only a marker int travels, so a read gives a fresh instance with
 * default values.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ContentItemSubStyle :Parcelable{
    var textColor: String? = null
    var fontSize: Double? = null
        get() { if(field == null) return 16.0 else return field }
    var isFontBold: Boolean? = null
    var isItalic: Boolean? = null
    var flexDirection: String? = null
    var isUnderLine: Boolean? = null
    var underLineColor: String? = null
    var textAlign: String? = null
    var lineSpacing: Float? = null
    var wordSpacing: Float? = null
    var textIndent: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the style properties are not parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<ContentItemSubStyle> {
        override fun createFromParcel(parcel: Parcel): ContentItemSubStyle {
            // Consumes the marker int so the parcel position stays aligned for whatever is read
            // next.
            parcel.readInt()
            return ContentItemSubStyle()
        }
        override fun newArray(size: Int): Array<ContentItemSubStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ContentItemSubStyle> = Creator()
    }
}
