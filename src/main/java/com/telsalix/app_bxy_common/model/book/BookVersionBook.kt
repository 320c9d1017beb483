/*
 * Book entry carrying its volumes and a selection flag that notifies data-binding observers when
 * it changes.
 */
package com.telsalix.app_bxy_common.model.book

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BookVersionBook(
    var id: Int,
    var bookName: String = "",
    @SerializedName("volumes")
    var versionList: ArrayList<VolumesModel> = arrayListOf()
) : BaseObservable() {
    /**
     * Kept out of the constructor, so equals, hashCode and copy ignore the selection state.
     */
    private var isSelected = false

    fun isSelected(): Boolean {
        return isSelected
    }

    fun setSelected(selected: Boolean) {
        isSelected = selected
        notifyPropertyChanged(com.telsalix.app_bxy_common.BR.selected)
    }
}
