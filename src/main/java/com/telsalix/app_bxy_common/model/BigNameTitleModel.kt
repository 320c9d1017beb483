/*
 * Carries the list of title entries parsed from the JSON result array and parcels it as a count
 * followed by one entry per title. Each Title writes only a marker int and is read back as a new
 * Title whose value, text and title are empty strings. The length of the list survives a round
 * trip, and each entry comes back with its defaults.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class BigNameTitleModel(@JSONField(name = "result") val result: List<Title>) : BaseModel(), Parcelable {
    @Keep
    class Title : Parcelable {
        @JSONField(name = "value")
        var value: String? = ""
        @JSONField(name = "text")
        var text: String? = ""
        @JSONField(name = "title")
        var title: String? = ""

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title {
                parcel.readInt()
                return Title()
            }

            override fun newArray(size: Int): Array<Title?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For three titles the parcel holds 3 followed by three 1s, and the read side depends on the
     * count coming first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(result.size)
        result.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BigNameTitleModel> {
        override fun createFromParcel(parcel: Parcel): BigNameTitleModel {
            val size = parcel.readInt()
            // Preallocates the list with the count that was read. A count of 0 gives an empty
            // list, and the loop below does not run.
            val list = ArrayList<Title>(size)
            for (i in 0 until size) {
                list.add(Title.CREATOR.createFromParcel(parcel))
            }
            return BigNameTitleModel(list)
        }

        override fun newArray(size: Int): Array<BigNameTitleModel?> {
            return arrayOfNulls(size)
        }
    }
}
