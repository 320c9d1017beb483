/*
 * Wraps an optional Detail as a BaseModel response. Parceling writes a presence flag first, then
 * delegates to Detail only when a result exists, and the CREATOR reads the flag to choose between
 * null and Detail.CREATOR. Detail itself writes and reads back a single marker int.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PuWenDetailModel(
    val result: Detail? = null
) : BaseModel(), Parcelable {

    /**
     * The flag 0 means no result and ends the write; flag 1 is followed by the nested Detail data,
     * so reader and writer agree on layout in both cases.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (result == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        result.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PuWenDetailModel> =
            object : Parcelable.Creator<PuWenDetailModel> {
                override fun createFromParcel(source: Parcel): PuWenDetailModel {
                    // For a null result the parcel holds just 0, so readInt returns 0 and null is
                    // passed on; for a present result it reads 1, then Detail.CREATOR consumes
                    // Detail's own int.
                    return PuWenDetailModel(if (source.readInt() == 0) null else Detail.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<PuWenDetailModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    @Keep
    class Detail : Parcelable {
        var content: String? = null
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one int, which Detail.CREATOR.createFromParcel reads back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Detail> = object : Parcelable.Creator<Detail> {

                // Returns a Detail whose content is null after consuming the marker int.
                override fun createFromParcel(source: Parcel): Detail {
                    source.readInt()
                    return Detail()
                }

                override fun newArray(size: Int): Array<Detail?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
