/*
 * Carries an optional list of user entries mapped from the JSON key "result". writeToParcel writes
 * a presence flag, then the count, then each entry through writeParcelable, and the CREATOR reads
 * them back in that order using this class's class loader. Item equality and hashing cover all
 * seven fields, so entries with equal values match in sets and maps.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField

import androidx.annotation.Keep

@Keep
open class IMUserModel(@JSONField(name = "result") val result: List<Item>? = null) : BaseModel(), Parcelable {
    /**
     * Example: a list of two entries writes 1, then 2, then two parcelable records, while a null
     * list writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = result.size
            dest.writeInt(size)
            result.forEach {
                // writeParcelable records the entry's class name before its data, which is why the
                // reader must supply a class loader.
                dest.writeParcelable(it, flags)
            }
        }
    }

    @Keep
    open class Item : Parcelable {
        @JSONField(name = "id")var id: String? = ""
        @JSONField(name = "userId")var userId: String? = ""
        @JSONField(name = "nickname")var nickname: String? = ""
        @JSONField(name = "mobilephone")var mobilephone: String? = ""
        @JSONField(name = "avatar")var avatar: String? = ""
        @JSONField(name = "flag")var flag: Int = 0
        @JSONField(name = "name")var name: String? = ""

        /**
         * Compares by runtime class, so an instance of a subclass of this open class never equals
         * a plain Item.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Item

            if (id != other.id) return false
            if (userId != other.userId) return false
            if (nickname != other.nickname) return false
            if (mobilephone != other.mobilephone) return false
            if (avatar != other.avatar) return false
            if (flag != other.flag) return false
            if (name != other.name) return false
            return true
        }

        /**
         * Combines the same fields as equals, in the same order, with the multiplier 31, so equal
         * entries get equal hash codes; a null string counts as 0.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (nickname?.hashCode() ?: 0)
            result = 31 * result + (mobilephone?.hashCode() ?: 0)
            result = 31 * result + (avatar?.hashCode() ?: 0)
            result = 31 * result + flag
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the marker int is written, so parcelled entries come back with default field
         * values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)

        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                parcel.readInt()
                return Item()
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<IMUserModel> {
        override fun createFromParcel(parcel: Parcel): IMUserModel {
            val value = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<IMUserModel.Item>(size)
                // When size is 0, the range 0..-1 is empty and the list stays empty.
                for (i in 0..size - 1) {
                    list.add(parcel.readParcelable(IMUserModel::class.java.classLoader))
                }
                list
            }
            return IMUserModel(value)
        }

        override fun newArray(size: Int): Array<IMUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
