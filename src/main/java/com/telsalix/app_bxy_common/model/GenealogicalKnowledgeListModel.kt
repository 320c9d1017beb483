/*
 * Holds a nullable list of Record entries and flattens it into a Parcel as a presence flag, a
 * count and then each record in turn, and Creator reverses that sequence. Record gives value
 * equality over its six string fields and has its own one-int parcel form. The list writer and the
 * list reader both call that form once per element, so the read order must mirror the write order
 * exactly.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class GenealogicalKnowledgeListModel(
    val result: MutableList<Record>?
): BaseModel(){

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val result = this.result
        // Flag 0 marks a null list so that reading can tell null from empty; for example, an empty
        // list writes 1 then 0 and reads back as an empty ArrayList.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result.size)
            for (record in result) {
                record.writeToParcel(parcel, flags)
            }
        }
    }

    @Keep
    class Record : Parcelable {
        var coverUrl:String? = null
        var createTime:String? = null
        var subtitle:String? = null
        var id:String? = null
        var title:String? = null
        var url:String? = null

        /**
         * Two records are equal only when both are exactly Record and all six fields match, with
         * null matching null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (Record::class.java != other?.javaClass) return false
            other as Record
            if (coverUrl != other.coverUrl) return false
            if (createTime != other.createTime) return false
            if (subtitle != other.subtitle) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses a 31-multiplier combination over the same fields that equals compares, counting
            // null as 0, so equal records always get equal hashes.
            var result = coverUrl?.hashCode() ?: 0
            result = 31 * result + (createTime?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        /**
         * Writes a single int that Creator.createFromParcel consumes, and the list reader calls
         * this once per element, so any change here must be matched in that reader.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
           parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Record> {
            override fun createFromParcel(parcel: Parcel): Record {
                parcel.readInt()
                return Record()
            }

            override fun newArray(size: Int): Array<Record?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Record> = Creator()
        }

    }

    class Creator : Parcelable.Creator<GenealogicalKnowledgeListModel> {
        override fun createFromParcel(parcel: Parcel): GenealogicalKnowledgeListModel {
            val list: MutableList<Record>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(Record.CREATOR.createFromParcel(parcel))
                }
            }
            return GenealogicalKnowledgeListModel(list)
        }

        override fun newArray(size: Int): Array<GenealogicalKnowledgeListModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenealogicalKnowledgeListModel> = Creator()
    }
}
