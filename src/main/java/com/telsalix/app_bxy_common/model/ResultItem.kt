package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import df.c_2
import so.d_2

@d_2
data class ResultItem(
            @field:c_2("cover")
    val cover: String? = null,
            @field:c_2("viewNum")
    val viewNum: Int? = null,
            @field:c_2("select")
    val select: Int? = null,
            @field:c_2("surname")
    val surname: String? = null,
            @field:c_2("ranking")
    val ranking: String? = null,
            @field:c_2("id")
    val id: Int? = null,
            @field:c_2("synopsis")
    val synopsis: String? = null,
            @field:c_2("populationSize")
    val populationSize: String? = null,
            @field:c_2("memberNum")
    val memberNum: Int? = null,
) : Parcelable {
    /**
     * The field order here must match the positional constructor arguments in createFromParcel.
     * Strings are written directly, and Ints get a 0/1 presence flag first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cover)
        if (viewNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(viewNum)
        }
        if (select == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(select)
        }
        out.writeString(surname)
        out.writeString(ranking)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(synopsis)
        out.writeString(populationSize)
        if (memberNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(memberNum)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResultItem> {
        override fun createFromParcel(parcel: Parcel): ResultItem {
            // Arguments are evaluated left to right, so each read takes the next value in write
            // order. For example, if viewNum is null and select is 5, the reads are 0, then 1 and
            // 5.
            return ResultItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ResultItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultItem> = Creator()
    }
}
