/*
 * Shows a confirmation sheet for deleting a comment, built in code as a vertical stack of a delete
 * label, a thin divider and a cancel label. show() stores the comment and its list context, then
 * toggles the popup. A delete click passes that stored context to onDeleteConfirm and then
 * dismisses; cancel only dismisses. One instance can serve many comments because each show()
 * overwrites the stored fields.
 */
package com.ellario.app_circle.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.applyBorder
import app.util.dpToPx
import app.util.toTopActivityPx
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.adapter.comment.SecondContentAdapter
import com.ellario.app_circle.model.CommentModel2
import com.telsalix.app_bxy_common.base.BasePopupWindow
import java.util.ArrayList

class CommentDeletePopup(
    val activity: FragmentActivity
) {
    private var container = LinearLayout(activity)
    private var popupWindow = BasePopupWindow(activity, container)
    /**
     * Receives exactly the values given to the latest show(); adapter and commentList are null
     * unless the caller supplied them.
     */
    var onDeleteConfirm:
            ((comment: CommentModel2, index: Int, position: Int?, adapter: SecondContentAdapter?, commentList: ArrayList<CommentModel2>?) -> Unit)? =
        null

    /**
     * Stays null until show() runs; the delete handler dereferences it with !!, so show() must
     * come before any delete click.
     */
    private var comment: CommentModel2? = null
    private var position: Int? = null
    private var index: Int = 0
    private var adapter: SecondContentAdapter? = null
    private var commentList: ArrayList<CommentModel2>? = null
    private var cancelButton = TextView(activity)
    private var deleteButton = TextView(activity)

    init {
        container.apply {
            setBackgroundColor(R.color.color_F5F5F5.toTopActivityPx())

            deleteButton.apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    55f.dpToPx()
                )
                gravity = Gravity.CENTER
                text = "删除"
                textSize = 18f
                setTextColor(R.color.color_E34D59.toTopActivityPx())
            }


            // The 10dp top margin opens a gap between the divider and the cancel label, and the
            // container's background shows through that gap.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                55f.dpToPx()
            ).apply {
                setMargins(0, 10f.dpToPx(), 0, 0)
            }
            cancelButton.apply {
                setLayoutParams(layoutParams)
                text = "取消"
                textSize = 18f
                gravity = Gravity.CENTER
                setTextColor(R.color.color_666666.toTopActivityPx())
            }

            orientation = LinearLayout.VERTICAL
            // A 0.7dp strip with its own gray color separates the delete label from the cancel
            // label.
            val divider = View(activity)
            divider.apply {
                setLayoutParams(
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0.7f.dpToPx()
                    )
                )
                setBackgroundColor(R.color.color_CCCCCC.toTopActivityPx())
            }

            // Child order sets the visual stack: delete on top, then the divider, then cancel.
            addView(deleteButton)
            addView(divider)
            addView(cancelButton)
        }

        popupWindow.apply {
            width = ScreenUtils.getScreenWidth()
            animationStyle = R.style.take_photo_anim
        }

        container.applyBorder(
            backgroundColor = R.color.white,
            topLeftRadius = 8f,
            topRightRadius = 8f
        )

        initClickListeners()
    }

    private fun onDeleteClicked(view: View) {
        // The callback runs before dismissal, so it still sees the popup showing and gets the
        // context from the latest show().
        onDeleteConfirm?.invoke(comment!!, index, position, adapter, commentList)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun initClickListeners() {
        deleteButton.setOnClickListener { onDeleteClicked(it) }
        cancelButton.setOnClickListener { onCancelClicked(it) }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun isShowing() = popupWindow.isShowing

    fun show(
        commentModel: CommentModel2,
        index: Int,
        position: Int?,
        adapter: SecondContentAdapter? = null,
        commentList: ArrayList<CommentModel2>? = null
    ) {
        comment = commentModel
        this.position = position
        this.index = index
        this.adapter = adapter
        this.commentList = commentList
        // Stores the context first, so a delete click during this showing reports this comment and
        // not an earlier one.
        popupWindow.toggleWithAlphaNoClip(80)
    }

}
