/*
 * Wraps a non-null Info as a BaseModel response and parcels it by delegation. Because result
 * cannot be null, no presence flag is written, and the CREATOR hands the parcel straight to
 * Info.CREATOR.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PuWenPreviewWitPdfModel(
    var result: Info
) : BaseModel(), Parcelable {

    /**
     * The parcel holds only what Info writes, so createFromParcel must read with Info.CREATOR and
     * nothing else first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        result.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PuWenPreviewWitPdfModel> =
            object : Parcelable.Creator<PuWenPreviewWitPdfModel> {
                override fun createFromParcel(source: Parcel): PuWenPreviewWitPdfModel {
                    return PuWenPreviewWitPdfModel(Info.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<PuWenPreviewWitPdfModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
