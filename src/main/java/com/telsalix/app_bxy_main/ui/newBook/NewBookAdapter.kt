/*
 * Shows a list of book pages, each of which is a PDF file, a cover in one of three layouts, or a
 * plain body page. getCustomItemType sorts each item into one of five view-type codes.
 * getItemBindingId compares its argument against those same codes to pick the binding to inflate.
 * onBindHolder works out the code again from the position, casts the holder's binding to match,
 * and passes it to the helper with readingConfig. One PdfRenderer and its descriptor are kept
 * across binds, and releaseDescriptor clears the descriptor so the next PDF bind opens the file
 * again.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.content.Context
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.databinding.LayoutBookFaceLeftOpenBinding
import app.databinding.BookFaceBodyBinding
import app.databinding.LayoutBookFaceHorizontalBinding
import app.databinding.LayoutBookFaceRightOpenBinding
import app.databinding.PdfBodyBinding

import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.model.book.BookCoverTypeSettingEnum
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum

import androidx.annotation.RequiresApi

import group.GroupSelectionListener

import app.evrotra.model.BookFaceModel
import app.evrotra.model.PdfFileModel
import app.evrotra.model.BookFaceInfo

import app.util.logWarning

class NewBookAdapter(
    val context: Context,
    val list: ArrayList<BookFaceInfo>
) :
    SimpleHeadRecyclerViewAdapter<BookFaceInfo>(context, list) {
    /**
     * These view-type codes are used by both getCustomItemType and getItemBindingId, so the two
     * methods must agree and the values must stay distinct.
     */
    private val leftOpenType = 0
    private val rightOpenType = 1
    private val horizontalType = 2
    private val bodyType = 3
    private val fileType = 4

    private val helper=NewBookViewPagerAdapterHelp()

    /**
     * Every helper call gets this listener unchanged, including when it is null.
     */
    var readingConfig: GroupSelectionListener?=null

    /**
     * All PDF pages share this renderer, and it is replaced only while descriptor is null.
     */
    private var renderer: PdfRenderer?=null
    /**
     * While this is non-null, onBindHolder reuses the current renderer instead of opening the file
     * again.
     */
    var descriptor: ParcelFileDescriptor?=null

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onBindHolder(
        holder: BaseRecyclerViewHolder,
        item: BookFaceInfo,
        position: Int
    ) {
        super.onBindHolder(holder, item, position)

        // The type is worked out again from the list rather than taken from the holder, so a
        // holder whose binding doesn't fit fails the safe cast below and the bind ends early.
        val bp = getCustomItemType(position)

        if (bp == fileType) {
            val binding = holder.binding as? PdfBodyBinding ?: return

            binding.root.setBackgroundColor(Color.rgb(250, 249, 222) )

            (item as? PdfFileModel)?.let {
                logWarning("-------------it.file = ${it.file}")
                // The renderer is opened once and reused until the descriptor is released
                if(descriptor==null){
                    if(it.file.exists() ){
                        // After releaseDescriptor, the old renderer is still set, so it is closed
                        // here before a new one takes its place.
                        renderer?.close()

                        descriptor=ParcelFileDescriptor.open(it.file, ParcelFileDescriptor.MODE_READ_WRITE )
                        renderer= PdfRenderer(descriptor!!)
                    }
                }

                // If the file does not exist and nothing was opened before, renderer is still null
                // when it reaches the helper.
                helper.renderPdfPage(context, position, binding, it,renderer,readingConfig )
            }

        } else if (bp == leftOpenType) {
            val binding = holder.binding as? LayoutBookFaceLeftOpenBinding ?: return
            // This hard cast relies on getCustomItemType giving leftOpenType only for
            // BookFaceModel items.
            val it = (item as BookFaceModel)
            helper. applyFontStyleAlt(context,binding, it,readingConfig)
            logWarning("---------cover = ${position} ${it.coverUrl}")
        } else if (bp == rightOpenType) {
            val binding = holder.binding as? LayoutBookFaceRightOpenBinding ?: return
            val it = (item as BookFaceModel)
            helper.applyFontStyleAltTwo(context,binding, it,readingConfig)
            logWarning("---------cover = ${position} ${it.coverUrl}")
        } else if (bp == horizontalType) {
            val binding = holder.binding as? LayoutBookFaceHorizontalBinding ?: return
            val it = (item as BookFaceModel)

            helper.applyFontStyle(context,binding, it,readingConfig)
            logWarning("---------cover = ${it.coverUrl}")
        } else {
            // This branch handles bodyType and any other code, and it passes the item on without a
            // cast.
            val binding = holder.binding as? BookFaceBodyBinding ?: return

            helper.bindBodyPage(context,binding, item,readingConfig)
        }


    }

    /**
     * PdfFileModel is tested first. A horizontal cover takes priority over read order, and any read
     * order other than LEFT_OPEN, including null, maps to right-open.
     */
    override fun getCustomItemType(position: Int): Int {
        val item = list.get(position)
        if (item is PdfFileModel) {
            return fileType
        } else if (item is BookFaceModel) {
            val it = (item as BookFaceModel)
            // For example, a HORIZONTAL cover whose read order is LEFT_OPEN returns 2, not 0.
            return if (it.bookCoverEnum === BookCoverTypeSettingEnum.HORIZONTAL) {
                horizontalType
            } else if (it.readOrder === BookReadOrderEnum.LEFT_OPEN) leftOpenType else rightOpenType
        }
        return bodyType
    }

    override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
        return if (position == fileType) {
            PdfBodyBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        } else if (position == leftOpenType) {
            LayoutBookFaceLeftOpenBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        } else if (position == rightOpenType) {
            LayoutBookFaceRightOpenBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        } else if (position == horizontalType) {
            LayoutBookFaceHorizontalBinding.inflateView(
                LayoutInflater.from(context), parent, false
            )
        } else {
            BookFaceBodyBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        }
    }


    fun releaseDescriptor() {
        descriptor=null
        // Binding every item again lets a visible PDF page take the descriptor == null branch in
        // onBindHolder and reopen the file.
        notifyDataSetChanged()

    }


}
