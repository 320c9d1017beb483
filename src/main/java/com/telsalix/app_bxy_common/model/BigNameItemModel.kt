/*
 * Holds a page of celebrity entries parsed from JSON: the top-level result maps to a Record, and
 * its records list holds Items, each level able to pass through a Parcel. Item and Record each
 * write a single marker int and no entry data. Their CREATORs read that int back and return a
 * fresh object, so after a parcel round trip the outer model holds a Record whose records list is
 * null. Item also defines value equality over all of its fields, and its hash code is built from
 * the same fields, so equal items hash alike.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import androidx.annotation.Keep

@Keep
class BigNameItemModel(
    @JSONField(name = "result")
    val result: Record
) : BaseModel(), Parcelable {
    /**
     * Most fields are nullable and default to null, but hot is a non-null Int that starts at 0.
     */
    @Keep
    class Item : Parcelable {
        var lables: String? = null
        var createTime: String? = null
        var sketch: String? = null
        var birthday: String? = null
        var nationality: String? = null
        var constellation: String? = null
        var stature: Double? = null
        var bloodType: String? = null
        var graduatedFrom: String? = null
        var sort: Int? = null
        var isTop: Int? = null
        var status: Int? = null
        var hot: Int = 0
        var alias: String? = null
        var belongingTimes: String? = null
        var birthplace: String? = null
        var famousFamily: String? = null
        var id: String? = null
        var headImage: String? = null
        var info: String? = null
        var celebrityLabel: String? = null
        var word: String? = null
        var surname: String? = null
        var nameCh: String? = null

        /**
         * Writes only the marker 1, which CREATOR consumes. BigNameDetailModel.Item relies on this
         * single int when it nests an Item after its own presence flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An object of any other class, or null, is never equal to an Item.
            if (javaClass != other?.javaClass) return false

            other as Item

            // All 24 fields must match, and nullable fields compare with Kotlin's null-safe ==, so
            // two nulls count as equal.
            if (id != other.id) return false
            if (celebrityLabel != other.celebrityLabel) return false
            if (surname != other.surname) return false
            if (nameCh != other.nameCh) return false
            if (headImage != other.headImage) return false
            if (alias != other.alias) return false
            if (word != other.word) return false
            if (belongingTimes != other.belongingTimes) return false
            if (birthplace != other.birthplace) return false
            if (famousFamily != other.famousFamily) return false
            if (info != other.info) return false
            if (lables != other.lables) return false
            if (createTime != other.createTime) return false
            if (sketch != other.sketch) return false
            if (birthday != other.birthday) return false
            if (nationality != other.nationality) return false
            if (constellation != other.constellation) return false
            if (stature != other.stature) return false
            if (bloodType != other.bloodType) return false
            if (graduatedFrom != other.graduatedFrom) return false
            if (sort != other.sort) return false
            if (isTop != other.isTop) return false
            if (status != other.status) return false
            if (hot != other.hot) return false

            return true
        }

        /**
         * Folds the fields in the same order as equals, using the multiplier 31 and counting a
         * null as 0. For example, an Item with every nullable field null and hot = 5 hashes to 5,
         * because every step before the last leaves the result at 0.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (celebrityLabel?.hashCode() ?: 0)
            result = 31 * result + (surname?.hashCode() ?: 0)
            result = 31 * result + (nameCh?.hashCode() ?: 0)
            result = 31 * result + (headImage?.hashCode() ?: 0)
            result = 31 * result + (alias?.hashCode() ?: 0)
            result = 31 * result + (word?.hashCode() ?: 0)
            result = 31 * result + (belongingTimes?.hashCode() ?: 0)
            result = 31 * result + (birthplace?.hashCode() ?: 0)
            result = 31 * result + (famousFamily?.hashCode() ?: 0)
            result = 31 * result + (info?.hashCode() ?: 0)
            result = 31 * result + (lables?.hashCode() ?: 0)
            result = 31 * result + (createTime?.hashCode() ?: 0)
            result = 31 * result + (sketch?.hashCode() ?: 0)
            result = 31 * result + (birthday?.hashCode() ?: 0)
            result = 31 * result + (nationality?.hashCode() ?: 0)
            result = 31 * result + (constellation?.hashCode() ?: 0)
            result = 31 * result + (stature?.hashCode() ?: 0)
            result = 31 * result + (bloodType?.hashCode() ?: 0)
            result = 31 * result + (graduatedFrom?.hashCode() ?: 0)
            // Int fields add their value directly, so a null sort and a sort of 0 add the same
            // amount, even though equals tells them apart.
            result = 31 * result + (sort ?: 0)
            result = 31 * result + (isTop ?: 0)
            result = 31 * result + (status ?: 0)
            result = 31 * result + hot
            return result
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                // Reads back the one marker int so the parcel position matches what writeToParcel
                // wrote.
                parcel.readInt()
                return Item()
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    class Record : Parcelable {
        /**
         * Only JSON parsing fills this list, so a Record rebuilt by CREATOR below still has it
         * null.
         */
        var records: MutableList<Item>? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Record> {
            override fun createFromParcel(parcel: Parcel): Record {
                parcel.readInt()
                return Record()
            }

            override fun newArray(size: Int): Array<Record?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * result is non-null, so it is written with no presence flag, and CREATOR always reads a
     * Record back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BigNameItemModel> {
        override fun createFromParcel(parcel: Parcel): BigNameItemModel {
            return BigNameItemModel(Record.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BigNameItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
