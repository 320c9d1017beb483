/*
 * Wraps the single result string of a simple request and parcels it as one string.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 描述 : 简单请求结果的模型
 */
@Keep
class ResultStringModel(
            val result: String? = "") : BaseModel(), Parcelable {
    /**
     * Only result is written. A null is read back as null, not as the empty-string default,
     * because createFromParcel passes it explicitly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(result)
    }

    class Creator : Parcelable.Creator<ResultStringModel> {
        override fun createFromParcel(parcel: Parcel): ResultStringModel {
            return ResultStringModel(
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ResultStringModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultStringModel> = Creator()
    }
}
