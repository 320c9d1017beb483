/*
 * Carries the common response fields code, success, message and timestamp, mapped from JSON keys
 * of the same names, and parcels them by hand; BannerModel extends it. Each nullable field is
 * written as a presence flag followed by its value, and the Creator reads them back in the same
 * order.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
open class BaseModel(
    @JSONField(name = "code")
    open var code: Int? = null,
    @JSONField(name = "success")
    open var success: Boolean? = null,
    @JSONField(name = "message")
    open var message: String? = null,
    @JSONField(name = "timestamp")
    open val timestamp: Long? = null,
) : Parcelable {
    /**
     * isEncrypt is declared outside the constructor and is never written to the parcel, so an
     * unparcelled instance has it false.
     */
    var isEncrypt = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (code == null) out.writeInt(0) else {
            out.writeInt(1);out.writeInt(code!!)
        }
        if (success == null) out.writeInt(0) else {
            // After its flag, success is stored as the int 1 or 0 and read back as true for any
            // nonzero value.
            out.writeInt(1);out.writeInt((if (success!!) 1 else 0))
        }
        out.writeString(message)
        if (timestamp == null) out.writeInt(0) else {
            out.writeInt(1);out.writeLong(timestamp!!)
        }
    }

    class Creator : Parcelable.Creator<BaseModel> {
        /**
         * Always builds a plain BaseModel, so a subclass that uses this Creator gets back only the
         * base type.
         */
        override fun createFromParcel(parcel: Parcel): BaseModel {
            return BaseModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(i: Int): Array<BaseModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseModel> = Creator()
    }

}
