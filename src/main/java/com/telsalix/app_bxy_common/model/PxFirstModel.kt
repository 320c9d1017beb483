/*
 * Carries a response whose result is an optional list of Item records and moves it through an
 * Android Parcel. Writing and reading share one layout: a presence int, then the list size, then
 * each Item in order. The CREATOR companion reads that layout back. Item is a record with nullable
 * fields that can point to a parent Item, and it compares by value across all of its fields. Item
 * parcels only a single marker int, so a list comes back with the right length but every field of
 * each Item is null.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PxFirstModel(
    val result: List<Item>? = null,
) : BaseModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, and the reader then returns a model with result null. An
        // empty list writes 1 then 0, so null and empty stay distinct.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items because the reader allocates and loops by it; for a
            // list of two items the parcel holds 1, 2, 1, 1.
            parcel.writeInt(result.size)
            result.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PxFirstModel> {
        override fun createFromParcel(parcel: Parcel): PxFirstModel {
            return PxFirstModel(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val result = ArrayList<Item>(size)
                    repeat(size) {
                        // Each call consumes exactly the one int that Item.writeToParcel wrote,
                        // which keeps the reader aligned for the next item.
                        result.add(Item.CREATOR.createFromParcel(parcel))
                    }
                    result
                }
            )
        }

        override fun newArray(size: Int): Array<PxFirstModel?> {
            return arrayOfNulls<PxFirstModel>(size)
        }
    }

    @Keep
    class Item : Parcelable {
        var id: String? = null
        var villageNumber: String? = null
        var name: String? = null
        var surname: String? = null
        var introduction: String? = null
        var spectralOrderContentText: String? = null
        var spectralOrderContent: String? = null
        var spectralOrderTitle: String? = null
        var totemsUrl: String? = null
        var parentSmallGenealogyVo: Item? = null

        /**
         * Equality descends through parentSmallGenealogyVo, so two items are equal only if their
         * whole parent chains match field by field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Item

            if (id != other.id) return false
            if (villageNumber != other.villageNumber) return false
            if (name != other.name) return false
            if (surname != other.surname) return false
            if (introduction != other.introduction) return false
            if (spectralOrderContentText != other.spectralOrderContentText) return false
            if (spectralOrderContent != other.spectralOrderContent) return false
            if (spectralOrderTitle != other.spectralOrderTitle) return false
            if (totemsUrl != other.totemsUrl) return false
            if (parentSmallGenealogyVo != other.parentSmallGenealogyVo) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in the same order equals checks them, multiplying by 31 at each
            // step with null adding 0, so equal items give equal hashes, parent included.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (villageNumber?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (surname?.hashCode() ?: 0)
            result = 31 * result + (introduction?.hashCode() ?: 0)
            result = 31 * result + (spectralOrderContentText?.hashCode() ?: 0)
            result = 31 * result + (spectralOrderContent?.hashCode() ?: 0)
            result = 31 * result + (spectralOrderTitle?.hashCode() ?: 0)
            result = 31 * result + (totemsUrl?.hashCode() ?: 0)
            result = 31 * result + (parentSmallGenealogyVo?.hashCode() ?: 0)
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        // Only a marker is written; the properties are not parceled.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                // The marker is read and discarded so the parcel position advances; the returned
                // Item has every field null.
                parcel.readInt()
                return Item()
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls<Item>(size)
            }
        }

        /**
         * Parcelable lookup goes through this companion, which hands each call to a new Creator.
         */
        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Creator().createFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return Creator().newArray(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PxFirstModel> {
        override fun createFromParcel(parcel: Parcel): PxFirstModel {
            return Creator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<PxFirstModel?> {
            return Creator().newArray(size)
        }
    }
}
