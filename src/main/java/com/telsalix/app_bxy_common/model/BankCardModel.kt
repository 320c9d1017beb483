/*
 * Models a bank-card list response and parcels it in nested layers. BankCardModel writes a
 * presence int and hands off to Result, which writes its own presence int, a count, and then each
 * Card in turn. The Parcel constructors, reached through each CREATOR, read the same values back
 * in the same order. Because a Parcel is read by position, a change to any writer needs the
 * matching change in its reader.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class BankCardModel(
        var result: Result?=null):BaseModel(),Parcelable
{
    // a leading 0 marks a null result
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val result = this.result
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Result is written inline with no class name, so the reader must call Result.CREATOR
            // directly instead of readParcelable.
            result.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BankCardModel> {
        override fun createFromParcel(parcel: Parcel): BankCardModel {
            return BankCardModel(parcel)
        }

        override fun newArray(size: Int): Array<BankCardModel?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    class Result(
            var records: ArrayList<Card>?=null):Parcelable
    {
        // a leading 0 marks a null list, otherwise the size and the cards follow
        constructor(parcel: Parcel) : this(
               if (parcel.readInt() == 0) null else {
                   val size = parcel.readInt()
                   val list = ArrayList<Card>(size)
                   for (i in 0 until size) {
                       list.add(Card.CREATOR.createFromParcel(parcel))
                   }
                   list
               }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val records = this.records
            if (records == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // With BankCardModel's leading 1, three cards give 1, 1, 3 and then three marker
                // ints, six ints in all.
                parcel.writeInt(records.size)
                for (card in records) {
                    card.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

    }

    @Keep
    class Card: Parcelable {

        var id: String? = ""
        var icon: String? = ""
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact class check means an instance of a subclass never equals a Card.
            if (javaClass != other?.javaClass) return false

            other as Card

            if (id != other.id) return false
            if (icon != other.icon) return false
            if (bankName != other.bankName) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the same three fields that equals compares, counting null as 0 and combining
            // them with 31, so equal cards always share a hash code.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (icon?.hashCode() ?: 0)
            result = 31 * result + (bankName?.hashCode() ?: 0)
            return result
        }

        var bankName:String?=""

        // only a marker is parcelled, the fields are not
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                // Consuming the marker keeps the parcel position aligned for the next card in the
                // list.
                parcel.readInt()
                return Card()
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }
}
