/*
 * Defines a parcelable list result of GenPermissionItem entries for passing between Android
 * components. The outer model writes a presence flag, then the count and each item in order. Its
 * Parcel constructor reads them back in that same order. Each item is also a data-binding
 * observable: changing jurisdiction or openTime notifies the permissionStatus binding.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import java.util.ArrayList

import com.telsalix.app_bxy_common.BR

import androidx.annotation.Keep

@Keep
class ZhixiListModel(var result: List<GenPermissionItem>? = null) : BaseModel(),
    Parcelable {
    // A presence flag, then the item count and the items themselves
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count comes before the items so the list can be sized up front; a count of 0
            // gives an empty, non-null list.
            val size = parcel.readInt()
            val list = ArrayList<GenPermissionItem>(size)
            for (i in 0 until size) {
                list.add(GenPermissionItem.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    /**
     * Must write in the exact order the Parcel constructor reads: a flag of 0 for null, or 1
     * followed by the size and the items. For two items that is 1, 2, item, item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result!!.size)
            for (genPermissionItem: GenPermissionItem in result!!) {
                genPermissionItem.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable machinery
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<ZhixiListModel> {
        override fun createFromParcel(parcel: Parcel): ZhixiListModel {
            return ZhixiListModel(parcel)
        }

        override fun newArray(size: Int): Array<ZhixiListModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    class GenPermissionItem : BaseObservable, Parcelable {
        var sex: Int = 0

        var id: String? = null

        var name: String = ""

        var picture: String = ""

        var groupName: String? = null

        var field: String? = null

        var call: String? = null

        var jurisdiction: Int = 0
            set(jurisdiction) {
                // The field is set before notifying, so a binding that reads permissionStatus sees
                // the new jurisdiction.
                field = jurisdiction
                notifyPropertyChanged(BR.permissionStatus)
            }

        var openTime: String? = null
            set(openTime) {
                // Shares the permissionStatus notification with jurisdiction, so either change
                // re-evaluates the same bound property.
                field = openTime
                notifyPropertyChanged(BR.permissionStatus)
            }

        var izActivation: Int = 0

        var auIntroduction: String? = null

        var auBaseInfo: String? = null

        var auDeed: String? = null

        var relate: String? = null

        var isZhiXi: Boolean = false

        var isOld: Boolean = false

        constructor()

        constructor(parcel: Parcel) : this() {
            // Reads exactly the one int that writeToParcel writes, so the next item in the list
            // starts at the right position.
            parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GenPermissionItem> {
            override fun createFromParcel(parcel: Parcel): GenPermissionItem {
                return GenPermissionItem(parcel)
            }

            override fun newArray(size: Int): Array<GenPermissionItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
