/*
 * Carries a list of ManagerModel entries and parcels it as a count followed by one writeParcelable
 * call per entry. The CREATOR reads that count and then exactly that many entries. Each entry
 * parcels only a marker, so restored entries have null id, name, avatar and status.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR
import androidx.annotation.Keep

@Keep
open class ManagerListModel(val result:List<ManagerModel>) :
    BaseModel(),Parcelable {
    @Keep
    open class ManagerModel() : BaseObservable(), Parcelable {
        var id:String? = null

        var name:String? = null

        var avatar:String? = null

        /**
         * The field is assigned before the notification, so a bound observer that reads status in
         * its callback sees the new value. The other properties change without notifying.
         */
        var status:Int? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.status)

            }

        // Only a presence marker is written; the properties are not parcelled.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }


        companion object CREATOR : Parcelable.Creator<ManagerModel> {
            override fun createFromParcel(parcel: Parcel): ManagerModel {
                parcel.readInt()
                return ManagerModel()
            }

            override fun newArray(size: Int): Array<ManagerModel?> {
                return arrayOfNulls(size)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because javaClass is compared, an instance of a subclass of this open class never
            // equals a plain ManagerModel, even when all properties match.
            if (other?.javaClass != javaClass) return false

            other as ManagerModel

            if (id != other.id) return false
            if (name != other.name) return false
            if (avatar != other.avatar) return false
            if (status != other.status) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the same four properties as equals, with each null counting as 0. An entry with
            // only id "a" hashes to 97 * 31^3 = 2889727.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (avatar?.hashCode() ?: 0)
            result = 31 * result + (status?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ManagerModel(id=$id, name=$name, avatar=$avatar, status=$status)"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(result.size)
        result.forEach {
            // writeParcelable also records the entry's class name, which readParcelable later uses
            // to locate the matching CREATOR.
            parcel.writeParcelable(it,flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<ManagerListModel> {
        override fun createFromParcel(parcel: Parcel): ManagerListModel {
            val size = parcel.readInt()
            val list = ArrayList<ManagerModel?>(size)
            repeat(size){
                // ManagerListModel's class loader resolves that recorded class name, and the size
                // read first decides how many entries are consumed.
                list.add(parcel.readParcelable(ManagerListModel::class.java.classLoader))
            }
            return ManagerListModel(list as List<ManagerModel>)
        }

        override fun newArray(size: Int): Array<ManagerListModel?> {
            return arrayOfNulls(size)
        }
    }

}
