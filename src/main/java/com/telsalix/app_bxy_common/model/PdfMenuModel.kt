/*
 * Models one entry of a PDF menu tree for data binding. Gson fills each node's page, title and
 * children, and the two flag setters push BR._all so bound views redraw on open or select.
 * Parceling writes a single int that the CREATOR reads back before building a new default node.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
class PdfMenuModel : BaseObservable(), Parcelable {
    var page = 0
    var title = ""

    /**
     * Gson maps the JSON key extVoList onto this field, and each child is itself a PdfMenuModel,
     * so nesting can go to any depth; an absent key leaves the empty list.
     */
    @SerializedName(value = "extVoList")
    var list: ArrayList<PdfMenuModel> = arrayListOf()

    var isOpen: Boolean = false
        set(value) {
            field = value
            // BR._all refreshes every bound property, not just isOpen.
            notifyPropertyChanged(BR._all)
        }

    var isSelected: Boolean = false //是否选中
        set(value) {
            field = value
            // This also notifies BR._all, so a selection change redraws the whole bound item.
            notifyPropertyChanged(BR._all)
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly one int; createFromParcel must read the same count so that any data written
     * after this object in a shared parcel stays aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdfMenuModel> = object : Parcelable.Creator<PdfMenuModel> {

            // Consumes the marker int written by writeToParcel and returns a node with default
            // page 0, empty title, empty list and both flags false.
            override fun createFromParcel(source: Parcel): PdfMenuModel {
                source.readInt()
                return PdfMenuModel()
            }

            override fun newArray(size: Int): Array<PdfMenuModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
