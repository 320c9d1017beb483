/*
 * Shows a full-width bottom sheet with a red delete row, a thin divider and a cancel row for one
 * comment. Each call to show stores the comment, its position, an optional group position, adapter
 * and list, then opens the popup at the bottom of the screen. Tapping delete passes exactly those
 * stored values to the callback registered through setDeleteLister and closes the sheet. Tapping
 * cancel only closes it.
 */
package com.ellario.app_council.view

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
import com.ellario.app_council.R
import com.ellario.app_council.adapter.familyNotice.SecondContentAdapter
import com.ellario.app_council.model.CommentModel2
import com.telsalix.app_bxy_common.base.BasePopupWindow

class CommentDeletePopupWindow(val activity: FragmentActivity, ) {
    /**
     * Arguments arrive in the order comment, position, groupPosition, adapter, commentList. The
     * setter is private, so only setDeleteLister can replace the callback.
     */
    var deleteCallback: ((CommentModel2, Int, Int?, SecondContentAdapter?, ArrayList<CommentModel2>?) -> Unit)? = null
        private set
    private var comment: CommentModel2? = null
    private var groupPosition:Int? = null
    private var adapter: SecondContentAdapter? = null
    private var commentList:ArrayList<CommentModel2>? = null
    /**
     * Holds 0 until show stores a real position.
     */
    private var position = 0
    private val container = LinearLayout(activity).apply {
        setBackgroundColor(toTopActivityPx(R.color.color_F5F5F5))
    }
    private val deleteView = TextView(activity).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(55f))
        gravity =  Gravity.CENTER
        text = "删除"
        textSize = 18f
        setTextColor(toTopActivityPx(R.color.color_E34D59))
    }
    private val cancelView = TextView(activity).apply {
        layoutParams =LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(55f)).apply {
            setMargins(0, dpToPx(10f),0,0)
        }
        text = "取消"
        textSize = 18f
        gravity =  Gravity.CENTER
        setTextColor(toTopActivityPx(R.color.color_666666))
    }
    /**
     * The popup wraps container, which only receives its rows later in init.
     */
    private val popupWindow = BasePopupWindow(activity,container)
    init{
      container.apply {
          orientation = LinearLayout.VERTICAL
          val line = View(activity).apply {
              layoutParams =LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(0.7f))
              setBackgroundColor(toTopActivityPx(R.color.color_CCCCCC))
          }
          addView(deleteView)
          addView(line)
          addView(cancelView)

      }

        // Spans the whole screen width, so the sheet reads as a bottom bar rather than a floating
        // box.
        popupWindow.width = ScreenUtils.getScreenWidth()
        popupWindow.animationStyle = R.style.take_photo_anim
        // Runs after the rows are added and gives the container a white background with 8-unit
        // rounding on the two bottom corners only.
        container.applyBorder(backgroundColor = R.color.white,bottomLeftRadius = 8f,bottomRightRadius = 8f)
        initListeners()
    }
    private fun handleDeleteClick(view: View){
        // Sends the values saved by the most recent show. The comment!! means show must have run
        // before the delete row can be tapped. The callback runs first and the popup is dismissed
        // after it.
        deleteCallback?.invoke(comment!!,position,groupPosition,adapter,commentList)
        dismiss()
    }
    private fun handleCancelClick(view: View){
        dismiss()
    }
    fun dismiss(){
        this.popupWindow.dismiss()
    }
    fun isShowing() = this.popupWindow.isShowing
    fun setDeleteLister(listener: ((CommentModel2, Int, Int?, SecondContentAdapter?, ArrayList<CommentModel2>?) -> Unit)?){
        this.deleteCallback = listener
    }
    fun initListeners(){
        deleteView.setOnClickListener(this::handleDeleteClick)
        cancelView.setOnClickListener(this::handleCancelClick)
    }

    /**
     * Each call overwrites all five stored values, so a later delete tap always reports the latest
     * comment. Omitted adapter and list arguments become null.
     */
    fun show(commentModel: CommentModel2, position: Int, groupPosition: Int?, adapter: SecondContentAdapter? = null, commentList:ArrayList<CommentModel2>? = null) {
        this.comment = commentModel
        this.groupPosition = groupPosition
        this.position = position
        this.adapter = adapter
        this.commentList = commentList
        popupWindow.toggleWithAlphaNoClip(Gravity.BOTTOM)
    }
}
