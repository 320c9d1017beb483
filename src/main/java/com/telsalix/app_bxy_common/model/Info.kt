/*
 * Holds a surname, a PDF URL and a list of Item entries. Its parcel form is one marker int, which
 * createFromParcel reads and discards before returning a new Info whose fields are null.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class Info : Parcelable {
    var surname: String? = null

    var pdfUrl: String? = null

    var genealogyList: List<Item>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)

    }

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            parcel.readInt()
            return Info()
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }

}
