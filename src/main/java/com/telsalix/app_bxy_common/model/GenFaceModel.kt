/*
 * Holds a nullable list of Face entries for data binding, in which setting coverTitle or isSeclect
 * notifies bound views. A Face puts only one marker int into a Parcel: writeToParcel writes 1 and
 * createFromParcel reads it back and returns a new Face. None of the URLs, titles or colour
 * survive a Parcel round trip.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR
import androidx.annotation.Keep

class GenFaceModel(val result: List<Face>?) : BaseModel() {

    @Keep
    class Face : BaseObservable(), Parcelable {
        var coverId: String? = null
        var coverUrl: String? = null
        var thumbnailUrl: String? = null
        var coverTitle: String? = null
            set(coverTitle) {
                field = coverTitle
                // Fires on every set, even when the value is unchanged.
                notifyPropertyChanged(BR.coverTitle)
            }
        var color: String? = null
        var isSeclect: Int = 0
            set(seclect) {
                field = seclect
                notifyPropertyChanged(BR.coverTitle)
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only a marker value goes in, and createFromParcel has to read exactly this one int.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Face> {
            override fun createFromParcel(parcel: Parcel): Face {
                parcel.readInt()
                return Face()
            }

            override fun newArray(size: Int): Array<Face?> {
                return arrayOfNulls(size)
            }
        }
    }
}
