/*
 * Wraps an optional PxFirstModel.Item as a BaseModel response. Parceling writes 0 for a missing
 * result, or 1 followed by the item's own data, and the CREATOR reads that flag to decide whether
 * to call the item's CREATOR.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PxDetailModel (
    val result: PxFirstModel.Item? = null
) : BaseModel(), Parcelable {

    /**
     * The flag written here is read first by createFromParcel, so both ends must keep it as the
     * leading int.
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
        val CREATOR: Parcelable.Creator<PxDetailModel> =
            object : Parcelable.Creator<PxDetailModel> {
                // A flag of 0 gives a null result without reading further; 1 passes the rest of
                // the parcel to PxFirstModel.Item.CREATOR.
                override fun createFromParcel(source: Parcel): PxDetailModel {
                    return PxDetailModel(
                        if (source.readInt() == 0) null else PxFirstModel.Item.CREATOR.createFromParcel(
                            source
                        )
                    )
                }

                override fun newArray(size: Int): Array<PxDetailModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
