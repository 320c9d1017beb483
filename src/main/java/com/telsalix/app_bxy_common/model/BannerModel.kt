/*
 * Wraps the list of BannerItem entries from a response's result key on top of BaseModel's status
 * fields, and parcels that list by hand.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.util.ArrayList

@Keep
open class BannerModel(
    @JSONField(name = "result")
    val result: List<BannerItem>? = null,
) : BaseModel(), Parcelable {
    /**
     * Only the list is written: a 0 for null, or a 1, then the size, then each item through
     * writeParcelable. BaseModel's fields are not written here.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (result == null) out.writeInt(0) else {
            out.writeInt(1);out.writeInt(result.size); for (temp in result) out.writeParcelable(
            temp, flags)
        }
    }

    class Creator : Parcelable.Creator<BannerModel> {
        override fun createFromParcel(parcel: Parcel): BannerModel {
            var tempresult: MutableList<BannerItem>? = null
            // Mirrors the layout written above, reading each item with this class's class loader;
            // a zero flag leaves result null rather than an empty list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                tempresult = ArrayList(size);for (
                i
                in
                0 until size
                ) tempresult
                    .add(
                        parcel.readParcelable(BannerModel::class.java.classLoader)
                    )
            }
            return BannerModel(
                tempresult
            )
        }

        override fun newArray(i: Int): Array<BannerModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerModel> = Creator()
    }

}
