/*
 * Carries an optional list of card items and makes both the list and each Item Parcelable, so they
 * can be written to and rebuilt from an Android Parcel. The outer writeToParcel writes a presence
 * flag, a count and then each Item's fields inline, and the outer CREATOR reads that same layout
 * back, handing each element to Item.CREATOR. Any change to an Item field must be made in
 * Item.writeToParcel and Item.CREATOR together, in the same position, or every later field will be
 * read from the wrong bytes.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @Description 卡类型列表
 */

@Keep
class CardWaysModel (
    val result: MutableList<Item>? = null
) :
    BaseModel(), Parcelable {
    /**
     * Item.CREATOR first builds an empty Item and then fills it through these mutable properties,
     * so Item needs its no-argument constructor and var fields.
     */
    @Keep
    class Item : Parcelable{
        var id: String? = null
        var category: String? = null
        var title: String? = null
        var describes: String? = null
        var price = 0.0
        var duration = 0
        var unit: String? = null
        var unitText: String? = null
        var createBy: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        var delFlag = 0
        var useNum = 0
        var statues = 0
        var clicked = false

        /**
         * Zero declares that no file descriptors are written, as the Parcelable contract expects
         * for plain data.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes every field in declaration order. CREATOR reads them back in the same order, so
            // both sides must change together.
            dest.writeString(id)
            dest.writeString(category)
            dest.writeString(title)
            dest.writeString(describes)
            dest.writeDouble(price)
            dest.writeInt(duration)
            dest.writeString(unit)
            dest.writeString(unitText)
            dest.writeString(createBy)
            dest.writeString(createTime)
            dest.writeString(updateTime)
            dest.writeInt(delFlag)
            dest.writeInt(useNum)
            dest.writeInt(statues)
            // Parcel has no boolean write here, so clicked is stored as 1 for true and 0 for
            // false, and on reading any non-zero int counts as true.
            dest.writeInt(if (clicked) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                // Fields are read in the order writeToParcel wrote them.
                return Item().apply {
                    id = parcel.readString()
                    category = parcel.readString()
                    title = parcel.readString()
                    describes = parcel.readString()
                    price = parcel.readDouble()
                    duration = parcel.readInt()
                    unit = parcel.readString()
                    unitText = parcel.readString()
                    createBy = parcel.readString()
                    createTime = parcel.readString()
                    updateTime = parcel.readString()
                    delFlag = parcel.readInt()
                    useNum = parcel.readInt()
                    statues = parcel.readInt()
                    clicked = parcel.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * With a list present, the layout is int 1, then the size, then each Item's fields; a null
     * list writes only int 0. An empty list writes 1 and then 0, so null and empty stay distinct
     * after a round trip. For example, two items write 1, then 2, then all fields of the first
     * item followed by all fields of the second.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        result?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { r ->
                r.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CardWaysModel> {
        override fun createFromParcel(parcel: Parcel): CardWaysModel {
            // A leading 0 gives a null list and no count is read; any other value means a count
            // follows and an empty list is filled.
            val result: MutableList<Item>? = if (parcel.readInt() == 0) null else mutableListOf<Item>()
            if (result != null) {
                repeat(parcel.readInt()) {
                    // Items were written inline, with no class name and no null marker, so they
                    // are read by calling Item.CREATOR directly. Reading them with readParcelable
                    // instead would misread the stream.
                    result.add(Item.CREATOR.createFromParcel(parcel))
                }
            }
            return CardWaysModel(
                result
            )
        }

        override fun newArray(size: Int): Array<CardWaysModel?> {
            return arrayOfNulls(size)
        }
    }
}
