/*
 * Shows top-level comments in a RecyclerView, where each row holds a nested SecondContentAdapter
 * list of its replies. Binding a row merges the comment's `children` reply into `lists` and sets
 * tap handlers that pass a screen location below the row to positionListener. It also sets
 * long-press handlers that open one shared delete popup. Confirming a delete calls the delete API,
 * then removes the item from either the nested reply list or the top-level list and reports the
 * removed count through countListener. The "more" row loads further reply pages from the server
 * and rebinds the row.
 */
package com.ellario.app_circle.adapter.comment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.model.CommentModel2
import com.ellario.app_circle.view.CommentDeletePopup
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.extension.Pair
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.widget.CustomImageView
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.telsalix.lib_common.widget.PPImageView
import circle.api.ApiServiceFactory
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import app.util.applyBorderUniform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentAdapter(val context: Context, val list: ArrayList<CommentModel2>) :
    SimpleHeadRecyclerViewAdapter<CommentModel2>(context, list) {

    /**
     * Receives the tapped comment or reply, the top-level row position, and an (x, y) screen point
     * just below the row.
     */
    var positionListener: ((CommentModel2, Int, Pair<Int, Int>) -> Unit)? = null
    var commentId : String? = null
    /**
     * Receives how many comments were removed: 1 for a reply, or a top-level comment plus its
     * plNum replies.
     */
    var countListener: ((Int) -> Unit)? = null
    var lifecycle: Lifecycle? = null
    /**
     * Created on first long-press against the top activity, then reused by every row. Top-level
     * deletes pass null for the three sub arguments.
     */
    private val deletePopupWindow: CommentDeletePopup by lazy {
        CommentDeletePopup(ActivityUtils.getTopActivity() as FragmentActivity).apply {
            onDeleteConfirm = { comment, position, subPosition, subAdapter, subList ->
                // 删除逻辑
                requestDeleteComment(comment.id) {
                    // All three sub values are non-null only when the popup was opened from a
                    // reply's long-press.
                    if (subPosition != null && subAdapter != null && subList != null) {
                        subList.remove(comment)
                        subAdapter.notifyItemRemoved(subPosition)
                        // Keeps the parent's reply count in step with the removed reply.
                        list[position].plNum = ( list[position].plNum -1 )
                        subAdapter.notifyDataChangedNoFlash()
                        countListener?.invoke(1)
                    } else {
                        list.remove(comment)
                        notifyItemRemoved(position)
                        notifyDataSetChanged()
                        // For example, deleting a comment with plNum 3 reports 4.
                        countListener?.invoke(comment.plNum+1)
                    }
                }
            }
        }
    }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_content_first_layout
    }

    private fun getScreenLocation(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Pair(location[0], location[1])
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, data: CommentModel2, position: Int) {

        val mRecyclerView: RecyclerView = holder.getView(R.id.recycler_view)
        val mRecycleLinear: LinearLayout = holder.getView(R.id.recycle_linear)
        val mMoreLinear: LinearLayout = holder.getView(R.id.more_linear)
        val moreText : TextView = holder.getView(R.id.more_text)
        val mContent : TextView = holder.getView(R.id.content)
        val avatar : CustomImageView = holder.getView(R.id.avatar)
        val avatarBgImg : PPImageView = holder.getView(R.id.avatar_bg)
        val name : TextView = holder.getView(R.id.name)
        val crl_body : ConstraintLayout = holder.getView(R.id.body)
        val time : TextView = holder.getView(R.id.time)

        avatarBgImg.setImageUrl( data.recommendAvatarBg )

        // Rows with isFlash == 1 start highlighted.
        crl_body.setBackgroundColor(if( data.isFlash == 1 ) R.color.color_A75A5A.toTopActivityPx() else R.color.white.toTopActivityPx())
        // The bound model is stored on the view so the delayed reset below can tell whether this
        // view still shows the same comment.
        crl_body.setTag(R.id.body, data)

        // After 3 seconds the flag is cleared, so later binds of this comment show white. Nothing
        // runs if lifecycle was never set.
        if( data.isFlash == 1 ) {
            lifecycle?.coroutineScope?.launch {
                delay(3000)
                withContext(Dispatchers.Main) {
                    data.isFlash = 0
                    // The view may have been recycled for another comment during the delay. The
                    // identity check keeps that other row's background unchanged.
                    if (crl_body.getTag(R.id.body) === data) {
                        crl_body.setBackgroundColor(R.color.white.toTopActivityPx())
                    }
                }
            }
        }

        // 点击头像
        avatar.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("userId", data.userId )
            NavGraphBuilder.controller.navigate(
                NavGraphBuilder.stringToId(
                    "app_bxy_circle_PersonDetailFragment"
                ), bundle
            )
        }

        crl_body.setOnLongClickListener {
            // Only comments with isDel == 1 open the popup and consume the long press.
            if( data.isDel == 1 ) {
                deletePopupWindow.show(data, position, null, null, null)
            }
            // Consumes the long press only when the delete popup is shown.
            return@setOnLongClickListener data.isDel == 1
        }
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        //圆角边框
        mRecycleLinear.applyBorderUniform( R.color.color_F5F5F5, radius = 2f )
        avatar.applyBorderUniform( R.color.color_F5F5F5, radius = 16f )

        mMoreLinear.setOnClickListener {
            requestSecondComment( data, position )
        }

        name.text = data.nickName
        mContent.text = data.content
        time.text = data.timeStr
        ImageLoadUtils.loadUrlWithDrawable(data.headImg, avatar, R.mipmap.icon_pl2)

        // For example, if lists holds replies A and B and children is C, seconds becomes [A, B,
        // C]. If children is A, it stays [A, B].
        val seconds = data.lists ?: arrayListOf()
        data.children?.let {
            if (!seconds.any { m -> m.id == it.id }) {
                seconds.add(it)
            }
        }
        // Written back so later pages are appended to the same list that the nested adapter
        // displays.
        data.lists = seconds

        mRecyclerView.adapter = SecondContentAdapter(context, seconds)
        (mRecyclerView.adapter as? SecondContentAdapter)?.apply {
            // Passes the parent position, the reply position, and the nested adapter and list, so
            // a confirmed delete edits this row's replies.
            longClickListener = { model, pos ->
                deletePopupWindow.show(
                    model,
                    position,
                    pos,
                    this,
                    seconds
                )
            }
            // Starts from the reply view's top-left corner, then moves down by the parent body
            // height plus 10dp.
            clickListener = { view, pos ->
                // 点击回复
                var location = getScreenLocation(view)
                location.second += crl_body.measuredHeight
                location.second += 10f.dpToPx()
                positionListener?.invoke(seconds[pos], position, location)
            }
        }

        crl_body.setOnClickListener {
            // 点击回复
            var location = getScreenLocation(holder.itemView)
            location.second += crl_body.measuredHeight
            location.second += 10f.dpToPx()
            positionListener?.invoke(data, position, location)
        }

        // For example, plNum 5 with 2 loaded replies gives "还有3条回复". If the loaded replies reach
        // or exceed plNum, the text shows "没有更多了".
        val num = data.plNum - seconds.size
        moreText.text = if( num > 0) "还有${num}条回复" else "没有更多了"
        // The more row hides only on an exact match, so it stays visible when more replies are
        // loaded than plNum counts.
        mMoreLinear.visibility = if( data.plNum == seconds.size) View.GONE else View.VISIBLE
        // The reply area is hidden when plNum is 0 or below.
        mRecycleLinear.visibility = if( data.plNum>0 ) View.VISIBLE else View.GONE
    }

    /**
     * onSuccess runs only after the request succeeds. On failure the server message is shown as a
     * toast.
     */
    private fun requestDeleteComment(deleteId: String, onSuccess: (() -> Unit)? = null) {
        APIManager.requestWithCoroutine(lifecycle?.coroutineScope,{
            ApiServiceFactory.createService().deleteComment(deleteId) }, {
            onSuccess?.invoke()
        }, { code, msg->
            toastOnUiThread(msg)
            return@requestWithCoroutine true
        })
    }

    private fun requestSecondComment(model: CommentModel2, position: Int) {
        // The page index moves forward before the request and is rolled back in the failure
        // branch, so a retry asks for the same page.
        model.pageIndex+=1
        APIManager.requestWithCoroutine(lifecycle?.coroutineScope,{
            // The replies are requested by the first reply's id, the page index, and the parent
            // comment id as plId.
            ApiServiceFactory.createService().openCommentReplies(model.children!!.id, model.pageIndex, plId = model.id) }, { data ->
            data.records.forEach {
                if (model.lists == null) {
                    model.lists = arrayListOf()
                }
                // Records whose id is already present, such as the merged children reply, are
                // skipped.
                if (model.lists!!.indexOfFirst { m -> m.id == it.id } == -1 ) {
                    model.lists?.add(it)
                }
            }
            // Rebinding the row rebuilds the nested adapter from the grown list and refreshes the
            // remaining-count text.
            notifyItemChangedPosition(position)
        }, { _, _->
            model.pageIndex -= 1
            return@requestWithCoroutine false
        })

    }
}
