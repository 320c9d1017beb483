/*
 * Base model holding a string key, observable for data binding through BaseObservable and passable
 * as a Parcelable. Parcelling writes and reads one int only, so key is not carried, and a
 * recreated TreeModel has key as an empty string.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.annotation.Keep

@Keep
open class TreeModel() : BaseObservable(), Parcelable {
    var key: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TreeModel> = Creator()
    }

    class Creator : Parcelable.Creator<TreeModel> {
        override fun createFromParcel(parcel: Parcel): TreeModel {
            parcel.readInt()
            return TreeModel()
        }

        override fun newArray(size: Int): Array<TreeModel?> {
            return arrayOfNulls(size)
        }
    }
}
