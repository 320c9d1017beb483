/*
 * Wraps an optional DynamicModel.Result, which Gson reads from the "result" key, and carries it
 * through Android Parcels. The outer writeToParcel writes a presence int (0 for null, 1 otherwise)
 * and then the Result's own parcel data. CREATOR reads that int first to decide whether to rebuild
 * the Result, so both sides must keep the same order. The nested Item is a plain value holder
 * whose equals and hashCode compare all six of its fields.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @描述  : 行善的实体类
 */
@Keep
data class DeedModel(
    @SerializedName("result") val result: DynamicModel.Result? = null
) : BaseModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeedModel> {
        override fun createFromParcel(parcel: Parcel): DeedModel {
            return DeedModel(
                if (parcel.readInt() == 0) null else
                    DynamicModel.Result.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DeedModel?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    class Item : Parcelable {
        var contents: String? = null
        var createTime: String? = null
        var id: String? = null
        var isOpen: Int = 0
        var stId: String? = null
        var title: String? = null


        /**
         * Compares isOpen and all five string fields, the same set hashCode uses, so equal Items
         * always hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (isOpen != other.isOpen) return false
            if (contents != other.contents) return false
            if (id != other.id) return false
            if (createTime != other.createTime) return false
            if (stId != other.stId) return false
            if (title != other.title) return false

            return true
        }

        /**
         * Folds the fields in with the usual 31 multiplier, starting from isOpen; an Item with
         * isOpen = 1 and every string null hashes to 31^5 = 28629151.
         */
        override fun hashCode(): Int {
            var result = isOpen
            result = 31 * result + (contents?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (createTime?.hashCode() ?: 0)
            result = 31 * result + (stId?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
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
