/*
 * Carries a wallet response whose optional Info holds account identifiers, binding markers and
 * amounts. WalletModel parcels result as a presence flag, 0 for null and 1 otherwise, followed by
 * Info's own data. Its CREATOR reads them back in the same order, so the write and read sides must
 * change together.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class WalletModel(val result: Info? = null) : BaseModel(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag tells the reader whether Info data follows, so a null result can be rebuilt as
        // null.
        if (this.result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.result.writeToParcel(out, flags)
        }
    }


    @Keep
    class Info : Parcelable {
        /**
         * Every field starts at an empty string or zero rather than null, so a fresh Info, such as
         * the one createFromParcel returns, reads as an empty wallet.
         */
        var id: String? = ""
        var userId: String? = ""
        var payPassword: String? = ""
        var status: Int? = 0
        var bindWx: String? = ""
        var bindZfb: String? = ""
        var deleted: Int? = 0
        var createTime: String? = ""
        var updateTime: String? = ""
        var bankCount: Int? = 0
        var acountType: Int? = 0
        var frozenAmount: Double? = 0.0//冻结金额
        var jifenAmount: Double? = 0.0//积分金额
        var cashAmount: Double? = 0.0//现金账户金额
        var cashEnable: Double? = 0.0//可用现金金额

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                parcel.readInt()
                return Info()
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }

        }
    }

    companion object CREATOR : Parcelable.Creator<WalletModel> {
        /**
         * Reads the flag first; any value other than 0 hands the rest of the parcel to
         * Info.CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): WalletModel =
            WalletModel(if (parcel.readInt() == 0) null else Info.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<WalletModel?> {
            return arrayOfNulls(size)
        }

    }
}
