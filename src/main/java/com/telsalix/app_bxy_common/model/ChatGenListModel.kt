/*
 * Makes an optional list of GenOnePersionInfoModel entries Parcelable by writing a presence flag,
 * a count and then each element through writeParcelable, which stores the element's class along
 * with its data. The nested Creator class reads that layout back. The companion CREATOR delegates
 * to one Creator instance, so the runtime finds it under the required name.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ChatGenListModel(val result: List<GenOnePersionInfoModel>? = null):
    BaseModel(),Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        result?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { r ->
                dest.writeParcelable(r, flags)
            }
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<ChatGenListModel> {
        // Elements are read as written; a null element is kept as is
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ChatGenListModel {
            // A leading 0 means the list was null and no count follows; otherwise the next int
            // says how many elements to read.
            val result: MutableList<GenOnePersionInfoModel?>? = if (parcel.readInt() == 0) null else mutableListOf<GenOnePersionInfoModel?>()
            if (result != null) {
                repeat(parcel.readInt()) {
                    // readParcelable uses this class's loader to resolve the element class that
                    // writeParcelable stored, and it can return null, which is why the elements
                    // are collected as nullable before the cast.
                    result.add(parcel.readParcelable(ChatGenListModel::class.java.classLoader))
                }
            }
            return ChatGenListModel(
                result as List<GenOnePersionInfoModel>?
            )
        }

        override fun newArray(size: Int): Array<ChatGenListModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatGenListModel> by Creator()
}
