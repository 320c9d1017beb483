/*
 * A popup with two lists: books on the left and the chosen book's volumes on the right. books and
 * volumes are the very lists the two adapters show, so they are refilled in place and the adapters
 * notified. showPopup loads the books, preselects the one holding the given volume and opens.
 * selectBook moves the selection flag and copies that book's volumes in. A volume click flags that
 * volume, dismisses the window, then fires the text callback and after it the volume callback.
 * Callbacks set after a click miss it.
 */
package com.telsalix.app_bxy_main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.binding.BookSeriesItemBinding
import app.binding.PopBookSeriesChooseLayoutBinding
import app.binding.PopBookSeriesChooseLeftBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.model.book.BookVersionBook
import com.telsalix.app_bxy_common.model.book.VolumesModel

/**
 * Volume chooser of the e-book reader: books on the left, the chosen book's volumes on the right.
 * Picking a volume closes the window and reports the volume and the title "book-volume".
 */
@SuppressLint("NotifyDataSetChanged")
class BookSeriesChoosePopupWindow(val activity: FragmentActivity) {
    /**
     * Inflated without a parent. The window's width and height are set in init.
     */
    private val bind = PopBookSeriesChooseLayoutBinding.inflateWithRoot(LayoutInflater.from(activity), null, false)
    private val popupWindow = BasePopupWindow(activity, bind.root)
    private val books = ArrayList<BookVersionBook>()
    private val volumes = ArrayList<VolumesModel>()
    private var currentBook: BookVersionBook? = null
    private var onVolumeSelected: ((VolumesModel) -> Unit)? = null
    private var onTextChanged: ((String) -> Unit)? = null
    /**
     * Both lists use the one ItemAdapter. The factory decides which binding each row gets, and
     * onBindHolder tells the two apart by binding type.
     */
    private val bookAdapter = ItemAdapter(activity, books) { PopBookSeriesChooseLeftBinding.inflate(LayoutInflater.from(activity), it, false) }
    private val volumeAdapter = ItemAdapter(activity, volumes) { BookSeriesItemBinding.inflateWithParent(LayoutInflater.from(activity), it, false) }

    init {
        bind.leftRecyclerView.adapter = bookAdapter
        bind.rightRecyclerView.adapter = volumeAdapter
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bookAdapter.setOnItemClickListener { _, index -> selectBook(books[index]) }
        volumeAdapter.setOnItemClickListener { _, index ->
            val volume = volumes[index]
            // Compared by identity, so only entries that are the clicked object are flagged.
            volumes.forEach { it.isSelected = it === volume }
            popupWindow.dismiss()
            // For example, book "A" and volume "B" give "A-B".
            onTextChanged?.invoke("${currentBook?.bookName ?: ""}-${volume.volumeName}")
            onVolumeSelected?.invoke(volume)
        }
    }

    fun setOnVolumeSelectedCallback(callback: (VolumesModel) -> Unit) {
        onVolumeSelected = callback
    }

    fun setOnTextChangedCallback(callback: (String) -> Unit) {
        onTextChanged = callback
    }

    /** Opens below anchor with the book holding volumeId (else the first one) chosen; arrow points up while open. */
    fun showPopup(anchor: View, volumeId: Int?, arrow: ImageView, list: ArrayList<BookVersionBook>) {
        books.clear()
        books.addAll(list)
        // When no book holds volumeId, the first book is chosen, and none of its volumes ends up
        // flagged.
        val book = books.firstOrNull { b -> b.versionList.any { it.volumeId == volumeId } } ?: books.firstOrNull()
        book?.versionList?.forEach { it.isSelected = it.volumeId == volumeId }
        book?.let { selectBook(it) }
        arrow.rotation = 180f
        // Set on every show, so it is the arrow passed this time that is turned back on dismiss.
        popupWindow.setOnDismissListener { arrow.rotation = 0f }
        popupWindow.showAsDropDown(anchor)
    }

    private fun selectBook(book: BookVersionBook) {
        currentBook = book
        // Flags the books by identity. The full notify below redraws every row to show the change.
        books.forEach { it.setSelected(it === book) }
        volumes.clear()
        // The same volume objects are copied, so flags set in showPopup still show in the right
        // pane.
        volumes.addAll(book.versionList)
        bookAdapter.notifyDataSetChanged()
        volumeAdapter.notifyDataSetChanged()
    }

    private class ItemAdapter<T>(context: Context, list: List<T>, val create: (ViewGroup) -> ViewDataBinding) :
        SimpleHeadRecyclerViewAdapter<T>(context, list) {
        /**
         * Each new row's binding comes from the factory passed in for that list.
         */
        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding = create(parent)

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: T, position: Int) {
            super.onBindHolder(holder, item, position)
            when (val b = holder.binding) {
                is PopBookSeriesChooseLeftBinding -> b.setModel(item as BookVersionBook)
                is BookSeriesItemBinding -> {
                    b.setModel(item as VolumesModel)
                    // Tells the volume binding whether this row is the last one in the list.
                    b.setIsLast(position == itemCount - 1)
                }
            }
        }
    }
}
