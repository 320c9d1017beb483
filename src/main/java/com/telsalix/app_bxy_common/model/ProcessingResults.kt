/*
 * Carries a person's name parts, id, registered address, sex and phone as nullable strings, all
 * null until assigned. Parceling writes one int, and the CREATOR reads that int back and returns a
 * newly constructed instance.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ProcessingResults() : Parcelable {
    var name: String? = null
    var surname: String? = null //姓
    var pname: String? = null  //名
    var mname: String? = null //中间名
    var userId: String? = null
    var hjAddress: String? = null //户籍地址
    var sex: String? = null
    var phone: String? = null


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the int 1 goes into the parcel; the read side below consumes exactly one int, and the
     * two must stay matched in count.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProcessingResults> =
            object : Parcelable.Creator<ProcessingResults> {

                // Reading the int keeps the parcel position in step with writeToParcel; the
                // returned object has every field null.
                override fun createFromParcel(source: Parcel): ProcessingResults {
                    source.readInt()
                    return ProcessingResults()
                }

                override fun newArray(size: Int): Array<ProcessingResults?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
