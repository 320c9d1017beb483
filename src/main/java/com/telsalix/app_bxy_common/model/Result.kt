/*
 * Holds one page of a paged query response, read from JSON by fastjson, with its paging counters,
 * flags and list of records, and passes it between Android components as a Parcelable.
 * writeToParcel flattens the fields in declaration order. Creator.createFromParcel reads them back
 * in exactly that order, so the two must always change together. Each nullable number or flag is
 * preceded by a presence marker, and each record is parceled through its own writeToParcel and
 * RecordsItem.CREATOR.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import androidx.annotation.Keep

@Keep
data class Result(
            @JSONField(name = "total")
    val total: Int? = null,
            @JSONField(name = "current")
    val current: Int? = null,
            @JSONField(name = "hitCount")
    val hitCount: Boolean? = null,
            @JSONField(name = "pages")
    val pages: Int? = null,
            @JSONField(name = "size")
    val size: Int? = null,
            @JSONField(name = "optimizeCountSql")
    val optimizeCountSql: Boolean? = null,
            @JSONField(name = "records")
    val records: List<RecordsItem?>? = null,
            @JSONField(name = "maxLimit")
    val maxLimit: String? = null,
            @JSONField(name = "searchCount")
    val searchCount: Boolean? = null,
            @JSONField(name = "orders")
    val orders: List<String>? = null,
            @JSONField(name = "countId")
    val countId: String? = null,
) : Parcelable {
    /**
     * Presence markers: a null field writes only 0, and any other value writes 1 followed by the
     * value, so total = 5 writes 1, 5 and total = null writes 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(total)
        }
        if (current == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(current)
        }
        if (hitCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans travel as ints, true as 1 and false as 0, and createFromParcel turns any
            // nonzero int back into true.
            out.writeInt(if (hitCount == true) 1 else 0)
        }
        if (pages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pages)
        }
        if (size == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(size)
        }
        if (optimizeCountSql == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (optimizeCountSql == true) 1 else 0)
        }
        // Records write a marker, then the count, then a marker and the fields for each item, so a
        // list [a, null] writes 1, 2, 1, the fields of a, 0.
        if (records == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(records.size)
            for (recordsItem in records) {
                if (recordsItem == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    recordsItem.writeToParcel(out, flags)
                }
            }
        }
        // Strings and the string list need no marker here, because Parcel itself records a null
        // string or list and reads it back as null.
        out.writeString(maxLimit)
        if (searchCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (searchCount == true) 1 else 0)
        }
        out.writeStringList(orders)
        out.writeString(countId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            // Each read consumes the marker first and then reads the value only when the marker is
            // nonzero.
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            val current = if (parcel.readInt() == 0) null else parcel.readInt()
            val hitCount = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pages = if (parcel.readInt() == 0) null else parcel.readInt()
            val size = if (parcel.readInt() == 0) null else parcel.readInt()
            val optimizeCountSql =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val records = if (parcel.readInt() == 0) null else {
                // This size is the record count and is local to the block, so the page size passed
                // to the constructor below is still the one read earlier.
                val size = parcel.readInt()
                ArrayList<RecordsItem?>(size).apply {
                    for (i in 0 until size) {
                        add(
                            if (parcel.readInt() == 0) null else
                                RecordsItem.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
            }
            val maxLimit = parcel.readString()
            val searchCount = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val orders = parcel.createStringArrayList()
            val countId = parcel.readString()
            return Result(
                total, current, hitCount, pages, size, optimizeCountSql,
                records, maxLimit, searchCount, orders, countId
            )
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = Creator()
    }
}
