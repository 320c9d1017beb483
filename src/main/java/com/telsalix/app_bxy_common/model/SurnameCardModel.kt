/*
 * Makes a nullable list of nullable ResultItem entries Parcelable by hand, so writeToParcel and
 * createFromParcel must write and read values in exactly the same order.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class SurnameCardModel(

	@SerializedName("result")
	val result: List<ResultItem?>? = null
): BaseModel(),Parcelable {

	// Layout: presence flag, then size and a presence flag before each item
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val result = this.result
		if (result == null) {
			parcel.writeInt(0)
		} else {
			// Example: for the list [a, null] the parcel holds 1, 2, 1, then a's own data, then 0.
			parcel.writeInt(1)
			parcel.writeInt(result.size)
			for (item in result) {
				if (item == null) {
					parcel.writeInt(0)
					continue
				}
				parcel.writeInt(1)
				item.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SurnameCardModel> {
		override fun createFromParcel(parcel: Parcel): SurnameCardModel {
			var list: ArrayList<ResultItem?>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				// The size comes from writeToParcel, so the capacity matches the number of entries
				// that follow.
				list = ArrayList(size)
				for (i in 0 until size) {
					// A zero flag restores a null entry; otherwise ResultItem's creator reads the
					// data that item.writeToParcel wrote.
					list.add(if (parcel.readInt() == 0) null else ResultItem.CREATOR.createFromParcel(parcel))
				}
			}
			return SurnameCardModel(list)
		}

		override fun newArray(size: Int): Array<SurnameCardModel?> {
			return arrayOfNulls(size)
		}
	}
}
