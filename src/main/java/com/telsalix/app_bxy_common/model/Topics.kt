/*
 * Wraps an optional Result, which holds a list of Item records, in a BaseModel subclass that can
 * also be parcelled. Topics writes a 0/1 marker and, when a Result is present, delegates to
 * Result.writeToParcel. Its Creator reads the marker and then calls Result.CREATOR on the same
 * parcel. Result and Item each write a single int and read it back.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class Topics(
        val result: Result? = null
) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val result = this.result
        // Marker 0 means no Result follows; the Creator reads it and returns a Topics whose result
        // is null.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }



    @Keep
    class Item() : Parcelable {
        var createUserId: String? = null
        var id: String? = null
        var izExist: Int? = null
        var name: String? = ""
        var status: Int? = null
        var useMun: Int? = null
        var viewMun: Int? = null
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one int and none of the fields. Creator.createFromParcel reads that int back
            // and returns an Item with its declared defaults: name empty, the rest null.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = Creator()
        }

        class Creator : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                // Consumes the int written above so the parcel position stays in step with
                // writeToParcel.
                parcel.readInt()
                return Item()
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Compares name, id, createUserId, viewMun, useMun and status; izExist is not compared, so
         * two Items differing only there are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Item

            if (name != other.name) return false
            if (id != other.id) return false
            if (createUserId != other.createUserId) return false
            if (viewMun != other.viewMun) return false
            if (useMun != other.useMun) return false
            if (status != other.status) return false

            return true
        }

        override fun hashCode(): Int {
            // name.hashCode() on a nullable String uses Kotlin's null-safe extension, giving 0 for
            // null, and the same holds for id. Only fields that equals compares feed the hash, so
            // equal Items get equal hashes.
            var result = name.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + (createUserId?.hashCode() ?: 0)
            result = 31 * result + (viewMun ?: 0)
            result = 31 * result + (useMun ?: 0)
            result = 31 * result + (status ?: 0)
            return result
        }


    }

    @Keep
    class Result() : Parcelable {
        var records: List<Item>? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // records is not written, so the Creator returns a Result whose records is null.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = Creator()
        }

        class Creator : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                parcel.readInt()
                return Result()
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }


    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Topics

        // Result does not override equals, so this compares the two Result instances by identity.
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return result?.hashCode() ?: 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topics> = Creator()
    }

    class Creator : Parcelable.Creator<Topics> {
        override fun createFromParcel(parcel: Parcel): Topics {
            // Reads the marker first; when it is 1, Result.CREATOR reads the Result's own int from
            // the next parcel position.
            return Topics(if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Topics?> {
            return arrayOfNulls(size)
        }
    }
}
