/*
 * Describes one listed entry, read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order: cover,
 * viewNum, select, surname, ranking, id, synopsis, populationSize, memberNum.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ResultItem(
            @field:SerializedName("cover")
    val cover: String? = null,
            @field:SerializedName("viewNum")
    val viewNum: Int? = null,
            @field:SerializedName("select")
    val select: Int? = null,
            @field:SerializedName("surname")
    val surname: String? = null,
            @field:SerializedName("ranking")
    val ranking: String? = null,
            @field:SerializedName("id")
    val id: Int? = null,
            @field:SerializedName("synopsis")
    val synopsis: String? = null,
            @field:SerializedName("populationSize")
    val populationSize: String? = null,
            @field:SerializedName("memberNum")
    val memberNum: Int? = null,
) : Parcelable {
    /**
     * Strings are written directly, since Parcel records their nulls itself. Each Int is preceded
     * by a marker, 0 for null and 1 before the value, so viewNum = 12 writes 1, 12.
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
            // Kotlin evaluates arguments left to right, so the reads follow the write order. Each
            // marker decides whether the next int is consumed, and a skipped or reordered read
            // would shift every later field.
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
        /**
         * JvmField makes CREATOR a static field so the framework can find it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResultItem> = Creator()
    }
}
