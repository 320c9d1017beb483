/*
 * Declares a list model with no fields, plus a nested Item that describes one user in a fans or
 * follow list. The outer class parcels as a single marker int, which its CREATOR reads and
 * discards before returning a new instance. Any two instances compare equal, because equals checks
 * only the runtime class.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @描述  : 关注和粉丝的列表实体类
 */
@Keep
class FansAndFollowListModel : BaseModel(), Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison rejects null and every other type, so two
        // FansAndFollowListModel instances always compare equal.
        if (javaClass != other?.javaClass) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FansAndFollowListModel> {
        override fun createFromParcel(parcel: Parcel): FansAndFollowListModel {
            parcel.readInt()
            return FansAndFollowListModel()
        }

        override fun newArray(size: Int): Array<FansAndFollowListModel?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    class Item : Parcelable {
        var userId: String? = null
        var nickname: String? = null
        var hjCity: String? = null      //户籍的市
        var hjDistrict: String? = null  //户籍的区
        var hjProvince: String? = null  //户籍的省份
        var avatar: String? = null
        var followDate: String? = null
        var flag: Int? = -1
        var position: Int? = null


        /**
         * The three hj* location fields are left out, so Items that differ only in those fields
         * still compare equal; hashCode skips the same fields, which keeps the two methods
         * consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Item

            if (userId != other.userId) return false
            if (nickname != other.nickname) return false
            if (avatar != other.avatar) return false
            if (followDate != other.followDate) return false
            if (flag != other.flag) return false
            if (position != other.position) return false

            return true
        }

        override fun hashCode(): Int {
            var result = userId?.hashCode() ?: 0
            result = 31 * result + (nickname?.hashCode() ?: 0)
            result = 31 * result + (avatar?.hashCode() ?: 0)
            result = 31 * result + (followDate?.hashCode() ?: 0)
            // Nullable Ints fold in as 0 when null. A fresh Item with every string null, flag -1
            // and position null hashes to -31, since -1 enters here and is then multiplied by 31.
            result = 31 * result + (flag ?: 0)
            result = 31 * result + (position ?: 0)
            return result
        }


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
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

}
