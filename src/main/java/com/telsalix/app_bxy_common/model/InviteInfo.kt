/*
 * Holds an id, URL, title, description and thumbnail as mutable nullable fields. Parcelling writes
 * a single marker int; reading consumes that int and returns a new InviteInfo with all fields
 * null.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class InviteInfo : Parcelable {
    var id: String? = null

    var url: String? = null

    var title: String? = null

    var describe: String? = null

    var thumbnail: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)

    }

    companion object CREATOR : Parcelable.Creator<InviteInfo> {
        override fun createFromParcel(parcel: Parcel): InviteInfo {
            parcel.readInt()
            return InviteInfo()
        }

        override fun newArray(size: Int): Array<InviteInfo?> {
            return arrayOfNulls(size)
        }
    }

}
