/*
 * Holds a user profile response, in which UserModel wraps one UserInfo under result and UserInfo's
 * nullable fields are filled from JSON. The recommender fields are bound to differently named JSON
 * keys through SerializedName. Display helpers derive text from the stored fields on each call:
 * getAddress joins the household address parts, phoneStr masks the mobile number, and sexStr turns
 * the numeric sex code into a label.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

class UserModel(val result: UserInfo) : BaseModel(), Parcelable {
    @Keep
    class UserInfo : Parcelable {
        /**
         * All profile fields default to null, meaning absent from the response; only the four tip
         * texts below start with a preset value.
         */
        var cardName: String? = null
        var stId: String? = null
        var age: Int? = null
        var infoStatus: Int? = null
        var surname: String? = null
        var birthday: String? = null
        var currCity: String? = null
        var followNum: Int? = null
        var lastLoginTime: String? = null
        var nickname: String? = null
        var introduction: String? = null
        var mobilephone: String? = null
        var hjProvince: String? = null
        var izShowPhone: String? = null
        var hjAddress: String? = null
        var backgroundImg: String? = null
        var hjStreet: String? = null
        var showPhone: String? = null
        var hjDetail: String? = null
        var isHaveGenealogy: Int? = null
        var hjCity: String? = null
        var id: String? = null
        var lastLoginIpAddress: String? = null
        var score: Int? = null
        var releaseNum: Int? = null
        var createTime: String? = null
        var avatar: String? = null
        var groupId: String? = null
        var currProvince: String? = null
        var idCard: String? = null
        var hjStreetNum: String? = null
        var status: Int? = null
        var collectionNum: Int? = null
        var name: String? = null
        var sex: Int? = null
        var fansNum: Int? = null
        var token: String? = null
        var isHaveOurHomeGenealogy: Int? = null
        var pname: String? = null
        var telephone: String? = null
        var hjDistrict: String? = null
        var realStatus: Int? = null
        var isEditSex: Int? = null
        var unpayScore: Int? = null
        var nameTip: String? = "姓名7天内可修改3次,剩余可以3次"
        var nicknameTip: String? = "昵称7天内可修改3次,剩余修改2次"
        var avatarTip: String? = "头像7天内可修改3次,剩余修改3次"
        var introductionTip: String? = "简介7天内可修改3次,剩余修改3次"

        //推荐人信息
        @SerializedName("reAvatar")
        var recommendAvatarBg: String? = null

        /**
         * Each recommender property takes its JSON value from the short re-prefixed key in its
         * annotation rather than its Kotlin name, so reLevel fills recommendLevel.
         */
        @SerializedName("reLevelName")
        var recommendLevelName: String? = null

        @SerializedName("reLevel")
        var recommendLevel: Int? = null

        @field:SerializedName("reMobilePhone")
        var recommendMobilePhone: String? = null

        /**
         * Joins province, city, district, street and street number with hyphens, skipping any
         * later part that is null or empty, while province is skipped only when null. For example,
         * province "P", city "C", district "", street null and number "9" give "P-C-9". With no
         * province the result starts with a hyphen, as in "-C".
         */
        fun getAddress(): String {
            var address = ""
            if (hjProvince != null) {
                address = "" + hjProvince
            }
            if (!(hjCity == null || hjCity!!.isEmpty())) {
                address = "$address-$hjCity"
            }
            if (!(hjDistrict == null || hjDistrict!!.isEmpty())) {
                address = "$address-$hjDistrict"
            }
            if (!(hjStreet == null || hjStreet!!.isEmpty())) {
                address = "$address-$hjStreet"
            }
            return if (hjStreetNum == null || hjStreetNum!!.isEmpty()) {
                address
            } else "$address-$hjStreetNum"
        }

        // Masks the 4th to 7th digits of the mobile number
        val phoneStr: String
            get() {
                if (mobilephone.isNullOrEmpty()) {
                    return ""
                }
                // Numbers shorter than seven characters give an empty string, since the masked
                // range of indices 3 to 6 would not fit.
                if ((mobilephone?.length ?: 0) < 7) {
                    return ""
                }
                var index = 0
                var str = ""
                for (char in mobilephone.orEmpty()) {
                    // Characters at indices 3 to 6 become '*' and all others are copied, so
                    // "12345678" becomes "123****8", and a seven-character number ends in four
                    // stars.
                    str = if (index >= 3 && index < 7) {
                        "$str*"
                    } else {
                        "$str$char"
                    }
                    index++
                }
                return str

            }
        /**
         * Derived from sex on every read: null gives an empty string, 1 gives the male label, and
         * any other value gives the female label.
         */
        var sexStr: String = ""
            get() = if (sex == null) {
                ""
            } else {
                if (sex == 1) {
                    "男"
                } else {
                    "女"
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                parcel.readInt()
                return UserInfo()
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }

        }
    }
}
