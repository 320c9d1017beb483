/*
 * Parcelable holder for an optional list of MyCard entries, each carrying identifiers, icon, bank
 * name and number, and real name. The outer writeToParcel writes a presence flag, then the count,
 * then each card through the card's own writer. The outer Creator reads the same layout back,
 * handing each card to MyCard.CREATOR. Writer and reader must stay in step field by field, since a
 * Parcel holds no field names.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class MyCardModel (val result : List<MyCard>?  =  null) : BaseModel() , Parcelable {
	/**
	 * Layout is 0 for a null list; otherwise 1, the size, then each card's block, so two cards
	 * write 1, 2 and two blocks, and an empty list writes 1 and 0.
	 */
	override fun writeToParcel( out : Parcel , flage : Int ) {
		if(result == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(result.size)
			result.forEach {
				it.writeToParcel(out, flage)
			}
		}
	}

    @Keep
    class MyCard() : Parcelable {
        var id: String? = ""
        var userId: String? = ""
        var bankId: String? = ""
        var icon: String? = ""
        var bankName: String? = ""
        var bankNum: String? = ""
        var realName: String? = ""

        /**
         * Equality covers six fields and leaves realName out, so cards differing only there are
         * equal; hashCode uses the same six to stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as MyCard

            if (id != other.id) return false
            if (userId != other.userId) return false
            if (bankId != other.bankId) return false
            if (icon != other.icon) return false
            if (bankName != other.bankName) return false
            if (bankNum != other.bankNum) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (bankId?.hashCode() ?: 0)
            result = 31 * result + (icon?.hashCode() ?: 0)
            result = 31 * result + (bankName?.hashCode() ?: 0)
            result = 31 * result + (bankNum?.hashCode() ?: 0)
            return result
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel( out : Parcel , flage : Int ) {
            out.apply {
                // Each card block starts with a marker int that the card Creator reads and
                // discards.
                writeInt(1)
                writeString(id)
                writeString(userId)
                writeString(bankId)
                writeString(icon)
                writeString(bankName)
                writeString(bankNum)
                writeString(realName)
            }
        }

        class Creator : Parcelable.Creator<MyCard> {
            override fun createFromParcel(parcel: Parcel): MyCard {
                // Consumes the leading marker; the seven strings then follow in write order.
                parcel.readInt()
                return MyCard().apply {
                    id = parcel.readString()
                    userId = parcel.readString()
                    bankId = parcel.readString()
                    icon = parcel.readString()
                    bankName = parcel.readString()
                    bankNum = parcel.readString()
                    realName = parcel.readString()
                }
            }

            override fun newArray(size: Int): Array<MyCard?> {
                return arrayOfNulls(size)
            }
        }

        companion object { @JvmField val CREATOR = Creator() }
    }

    class Creator : Parcelable.Creator<MyCardModel> {

        override fun createFromParcel(parcel: Parcel): MyCardModel {
            // Reads the presence flag written above; 0 restores a null list rather than an empty
            // one.
            val list = if(parcel.readInt() == 0){
                null
            }else{
                val size = parcel.readInt()
                // The list is presized to the read count, and each card is read in turn from the
                // current parcel position.
                ArrayList<MyCard>(size).apply {
                    for (it in 0 until size){
                        val card = MyCard.CREATOR.createFromParcel(parcel)
                        add(card)
                    }
                }
            }
            return MyCardModel(list)
        }

        override fun newArray(size: Int): Array<MyCardModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object { @JvmField val CREATOR = Creator() }
}
