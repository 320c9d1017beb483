/*
 * Data class wrapping an optional Result from the JSON key result, parcelled as a presence flag
 * followed by Result's own fields written inline.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField

import androidx.annotation.Keep

@Keep
data class HotModel(
    @JSONField(name = "result")
    val result: Result? = null
):BaseModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes flag 1 and then the inline Result; Creator reads the flag and calls
        // Result.CREATOR only when the flag is nonzero, so writer and reader must agree on this
        // order.
        if (result!=null){
            parcel.writeInt(1)
            result.writeToParcel(parcel,flags)
        }else{
            parcel.writeInt(0)
        }

    }

    class Creator : Parcelable.Creator<HotModel> {
        override fun createFromParcel(parcel: Parcel): HotModel {
            return HotModel(
                if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HotModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotModel> = Creator()
    }


}
