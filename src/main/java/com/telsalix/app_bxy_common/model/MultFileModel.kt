/*
 * Parcelable wrapper around one nullable result string on top of BaseModel; writeToParcel writes
 * only that string and the Creator reads it back as the constructor argument.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class MultFileModel ( val result : String?  =  null) : BaseModel() , Parcelable {
	override fun writeToParcel( out : Parcel , flage : Int ) {
		out.apply {
			writeString(result)
		}
	}

    class Creator : Parcelable.Creator<MultFileModel> {

        override fun createFromParcel(parcel: Parcel): MultFileModel {
            return MultFileModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<MultFileModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object { @JvmField val CREATOR = Creator() }
}
