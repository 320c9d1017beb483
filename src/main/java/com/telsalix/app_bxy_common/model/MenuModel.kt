/*
 * Models a menu as an optional Records wrapper around a list of Menu tree nodes, parcelled in
 * three nested layers. MenuModel writes a 0/1 presence flag, Records writes its count, and each
 * Menu writes only its one-int marker, all inline without class names. Reading has to walk the
 * same layers in the same order, so each CREATOR calls the next one directly. Menus restored from
 * a parcel carry only default values.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class MenuModel() : BaseModel(), Parcelable {
    var result:Records? = null

    constructor(result: Records?) : this() {
        this.result = result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells a null Records apart from an empty one; for example, a Records holding
        // two menus writes the ints 1, 2, 1, 1.
        result.let { if (it ==null) parcel.writeInt(0) else{parcel.writeInt(1);it.writeToParcel(parcel,flags)} }

    }

    @Keep
    class Records(var records : List<Menu>) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(records.size)
            records.forEach { it.writeToParcel(parcel,flags) }
        }

        companion object CREATOR : Parcelable.Creator<Records> {
            override fun createFromParcel(parcel: Parcel): Records {
                // An empty list was written as just 0, so the loop runs zero times and an empty
                // Records comes back.
                val size = parcel.readInt()
                val list = ArrayList<Menu>(size)
                repeat(size) {
                    list.add(Menu.createFromParcel(parcel))
                }
                return Records(list)
            }

            override fun newArray(size: Int): Array<Records?> {
                return arrayOfNulls(size)
            }
        }
    }
    @Keep
    class Menu() : TreeModel(), Parcelable {
        var id:String? = null
        var level:Int? = 1
        var sort:Int? = 1
        var groupId:String?=null
        var updateTime:Long?=null
        var pid:String?=null
        var title:String?=null
        var type:String?=null
        var content:String?=null
        var createBy:String?=null
        var createTime:Long?=null
        var updateBy:String?=null
        var subtitle:String?=null
        var children: List<Menu>? = null


        // Only a presence marker is written; the properties are not parcelled.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Menu> {
            override fun createFromParcel(parcel: Parcel): Menu {
               parcel.readInt()
                // Only the marker is consumed, so a restored Menu keeps those defaults, including
                // null children.
                return Menu()
            }

            override fun newArray(size: Int): Array<Menu?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Comparing javaClass keeps subclass instances unequal to a plain Menu. The children check
         * compares the lists element by element, which recurses through each child's equals across
         * the whole subtree.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Menu

            if (id != other.id) return false
            if (level != other.level) return false
            if (sort != other.sort) return false
            if (groupId != other.groupId) return false
            if (updateTime != other.updateTime) return false
            if (pid != other.pid) return false
            if (title != other.title) return false
            if (type != other.type) return false
            if (content != other.content) return false
            if (createBy != other.createBy) return false
            if (createTime != other.createTime) return false
            if (updateBy != other.updateBy) return false
            if (subtitle != other.subtitle) return false
            if (children != other.children) return false

            return true
        }

        /**
         * level and sort add their Int values directly, which equals their hashCode. The children
         * term recurses into each child Menu's hashCode, so hashing walks the full subtree.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (level ?: 0)
            result = 31 * result + (sort ?: 0)
            result = 31 * result + (groupId?.hashCode() ?: 0)
            result = 31 * result + (updateTime?.hashCode() ?: 0)
            result = 31 * result + (pid?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + (createBy?.hashCode() ?: 0)
            result = 31 * result + (createTime?.hashCode() ?: 0)
            result = 31 * result + (updateBy?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (children?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Menu(id=$id, level=$level, sort=$sort, groupId=$groupId, updateTime=$updateTime, pid=$pid, title=$title, type=$type, content=$content, createBy=$createBy, createTime=$createTime, updateBy=$updateBy, subtitle=$subtitle, children=$children)"
        }


    }
    companion object CREATOR : Parcelable.Creator<MenuModel> {
        override fun createFromParcel(parcel: Parcel): MenuModel {
            // Reads mirror writeToParcel: first the flag, then Records, which reads its count and
            // then that many menu markers.
            return MenuModel(if (parcel.readInt() == 0) null else Records.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MenuModel?> {
            return arrayOfNulls(size)
        }
    }

}
