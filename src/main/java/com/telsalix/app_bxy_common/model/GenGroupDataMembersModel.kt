/*
 * Models a paged member result in which Record holds the Data list with total, current and size,
 * and each Data is an observable member row for binding. Record writes to a Parcel in a fixed
 * order: a presence flag, a count, each Data, then total, current and size. createFromParcel reads
 * in that same order, so the two have to change together. Each Data puts only a marker int into a
 * Parcel, so a round trip keeps the list length but rebuilds every entry with default fields. Data
 * equality and hashing use seventeen fields and leave out recommendAvatarBg and selected.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.telsalix.app_bxy_common.BR
import androidx.annotation.Keep
import java.util.ArrayList

class GenGroupDataMembersModel(val result: Record?) : BaseModel() {

    @Keep
    class Record(val records: List<Data>?, val total: Int, val current: Int, val size: Int) :
        Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A flag of 0 marks a null list and 1 a present one, so null and empty lists stay
            // apart after reading.
            if (records == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The count comes before the entries so that the reader can size its list and
                // knows how many Data to read.
                parcel.writeInt(records.size)
                for (data in records)
                    // Each Data writes exactly one int, and Data.createFromParcel reads exactly
                    // that int back.
                    data.writeToParcel(parcel, flags)
            }
            // The three page ints follow the records and have to be read back in this order.
            parcel.writeInt(total)
            parcel.writeInt(current)
            parcel.writeInt(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Record> {
            override fun createFromParcel(parcel: Parcel): Record {
                // The presence flag is read first: 0 gives null records, and any other value reads
                // a count and then that many Data.
                val records: ArrayList<Data>?
                if (parcel.readInt() == 0)
                    records = null
                else {
                    // A written list of 3 gives cont 3 and three default Data, using up 1 + 1 + 3
                    // ints before total is read.
                    val cont = parcel.readInt()
                    records = ArrayList<Data>(cont)
                    for (i in 0 until cont)
                        records.add(Data.createFromParcel(parcel))
                }
                val total = parcel.readInt()
                val current = parcel.readInt()
                val size = parcel.readInt()
                return Record(records, total, current, size)
            }

            override fun newArray(size: Int): Array<Record?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    class Data : BaseObservable(), Parcelable {
        var id: String? = null
        var userId: String? = null
        var pid: String? = null
        var name: String? = null
        var surname: String? = null
        var surnameId: Int? = null
        var groupId: String? = null
        var picture: String? = null
        var call: String? = null
        var sex: Int? = null

        /**
         * Gson maps the JSON key reAvatar onto this field.
         */
        @SerializedName("reAvatar")
        var recommendAvatarBg: String? = null

        var generation: Int? = null
        var canManage: Int? = null
        var izSpouse: Int? = null
        var izCanEdit: Int? = null
        var isActivate: Int? = null
        var isDelete: Int? = null
        var isUpdateGen: Int? = null
        /**
         * Notifies bound views through BR.selected on every set, even when the value is
         * unchanged.
         */
        var selected: Boolean = false
            set(selected) {
                field = selected
                notifyPropertyChanged(BR.selected)
            }

        /**
         * Compares the seventeen fields from id through isUpdateGen and ignores recommendAvatarBg
         * and selected, so toggling selection doesn't change whether two rows are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false

            if (id != other.id) return false
            if (userId != other.userId) return false
            if (pid != other.pid) return false
            if (name != other.name) return false
            if (surname != other.surname) return false
            if (surnameId != other.surnameId) return false
            if (groupId != other.groupId) return false
            if (picture != other.picture) return false
            if (call != other.call) return false
            if (sex != other.sex) return false
            if (generation != other.generation) return false
            if (canManage != other.canManage) return false
            if (izSpouse != other.izSpouse) return false
            if (izCanEdit != other.izCanEdit) return false
            if (isActivate != other.isActivate) return false
            if (isDelete != other.isDelete) return false
            if (isUpdateGen != other.isUpdateGen) return false

            return true
        }

        /**
         * Folds in the same fields as equals by multiplying by 31 at each step. A null adds 0 and
         * an Int field adds its own value, so a Data whose fields are all null hashes to 0.
         */
        override fun hashCode(): Int {
            // Every field used here is a mutable var, so changing one while the Data is held in a
            // hash set or used as a map key changes its hash.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (pid?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (surname?.hashCode() ?: 0)
            result = 31 * result + (surnameId ?: 0)
            result = 31 * result + (groupId?.hashCode() ?: 0)
            result = 31 * result + (picture?.hashCode() ?: 0)
            result = 31 * result + (call?.hashCode() ?: 0)
            result = 31 * result + (sex ?: 0)
            result = 31 * result + (generation ?: 0)
            result = 31 * result + (canManage ?: 0)
            result = 31 * result + (izSpouse ?: 0)
            result = 31 * result + (izCanEdit ?: 0)
            result = 31 * result + (isActivate ?: 0)
            result = 31 * result + (isDelete ?: 0)
            result = 31 * result + (isUpdateGen ?: 0)
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only a marker value goes in, and createFromParcel has to read exactly this one int
            // so that the page ints Record writes next stay aligned.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Drops the marker and returns a Data with every field at its default.
                parcel.readInt()
                return Data()
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
