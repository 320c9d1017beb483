/*
 * Wraps an optional Result, read from the JSON key result by fastjson, and moves it through a
 * Parcel with writeParcelable and readParcelable. Result exposes an isShow integer, which defaults
 * to 0, only through an open getter. Result also has its own one-int parcel form, paired with its
 * Creator.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField

import androidx.annotation.Keep

@Keep
open class GetCodeModel(
    @JSONField(name = "result")
    val result:Result? = null
) :BaseModel() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(result, flags)
    }

    @Keep
    open class Result():Parcelable{
       @JSONField(name = "isShow")
       private val isShow:Int? = 0

        /**
         * Open so that subclasses can override it; it returns the private field, which holds 0
         * unless it is set reflectively.
         */
        open fun isShow():Int?{
            return isShow
        }
        /**
         * Writes one int that Result.Creator reads and discards before returning a new Result.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
           parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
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

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = Creator()
        }
    }

    class Creator : Parcelable.Creator<GetCodeModel> {
        override fun createFromParcel(parcel: Parcel): GetCodeModel {
            return GetCodeModel(parcel.readParcelable(GetCodeModel::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<GetCodeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCodeModel> = Creator()
    }

}
