/*
 * Wraps a single BaseInfo result and passes parceling straight to it, writing no flag or count of
 * its own.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class BookBaseInfoModel(var result: BaseInfo) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No flag comes before this value, so CREATOR reads BaseInfo straight away, and the two
        // sides stay aligned only while BaseInfo's write and read match.
        result.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BookBaseInfoModel> {
        override fun createFromParcel(parcel: Parcel): BookBaseInfoModel {
            return BookBaseInfoModel(BaseInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BookBaseInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
