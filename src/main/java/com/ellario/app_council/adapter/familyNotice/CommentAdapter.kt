/*
 * Shows top-level comments in a RecyclerView, each row holding a nested SecondContentAdapter for
 * its replies. A shared delete popup sends the delete request and, on success, removes either a
 * reply or a whole comment locally, then reports how many comments went away through
 * onDeletedCallback. Load-more fetches the next reply page, merges it by id into the comment's
 * lists and rebinds that row. The owner must set lifecycle, because the flash reset, delete and
 * load-more coroutines use its scope.
 */
package com.ellario.app_council.adapter.familyNotice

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
import app.service.ApiServiceFactory
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.CommentModel2
import com.ellario.app_council.view.CommentDeletePopupWindow
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.extension.Pair
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.widget.CustomImageView
import com.telsalix.lib_common.utils.NavGraphBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentAdapter(val context: Context, val list: ArrayList<CommentModel2>) :
    SimpleHeadRecyclerViewAdapter<CommentModel2>(context, list) {


    /**
     * Receives how many comments a successful delete removed: 1 for a reply, or 1 plus the
     * comment's plNum for a top-level comment.
     */
    var onDeletedCallback: ((Int) -> Unit)? = null
    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_content_first_layout

    /**
     * Built once, on first use, from the current top activity, and shared by every row; a reply
     * delete passes index, adapter and list, while a top-level delete passes null for all three.
     */
    private val deletePopup: CommentDeletePopupWindow by lazy {
        val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
        CommentDeletePopupWindow(topActivity).also {
            it.setDeleteLister { item, position, index, secondContentAdapter, dataList ->
                requestDeleteComment(item.id) {
                    // Reply case: remove it from the nested list and tell the nested adapter, then
                    // lower the parent comment's reply count so the "more" text stays consistent.
                    if (index != null && secondContentAdapter != null && dataList != null) {
                        dataList.remove(item)
                        secondContentAdapter.notifyItemRemoved(index)
                        // position is the parent row index captured at bind time, not the reply's
                        // index.
                        val parent = list[position]
                        parent.plNum--
                        secondContentAdapter.notifyDataChangedNoFlash()
                        onDeletedCallback?.invoke(1)
                    } else {
                        // Top-level case: the full refresh after the removal rebinds every row, so
                        // the row positions captured in each row's listeners match the list again.
                        list.remove(item)
                        notifyItemRemoved(position)
                        notifyDataSetChanged()
                        // Example: deleting a comment with plNum 4 reports 5 removed comments.
                        onDeletedCallback?.invoke(1 + item.plNum)
                    }
                }
            }
        }
    }


    private fun openPersonDetail(data: CommentModel2, view: View) {
        val bundle = Bundle()
        bundle.putString("userId", data.userId)
        NavGraphBuilder.controller.navigate(
            NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
            bundle
        )
    }

    /**
     * Only comments with isDel == 1 open the delete popup, and the long press is consumed only
     * then.
     */
    private fun onItemLongClick(data: CommentModel2, adapter: CommentAdapter, i: Int, v: View): Boolean {
        if (data.isDel == 1) { //可删除
            adapter.deletePopup.show(data, i, null, null, null)
            return true
        }
        // Otherwise the long press is not reported as consumed.
        return false
    }

    private fun onMoreClick(adapter: CommentAdapter, data: CommentModel2, i: Int, v: View) {
        adapter.loadMoreReplies(data, i)
    }

    /**
     * Puts the reply anchor just below the comment body: row top y 400, body height 120 px and 10
     * dp = 30 px at density 3 give y = 550.
     */
    private fun onReplyBodyClick(adapter: CommentAdapter, holder: BaseRecyclerViewHolder, body: ConstraintLayout, data: CommentModel2, i: Int, v: View) {
        val startXY = adapter.getScreenLocation(holder.itemView)
        startXY.second += body.measuredHeight
        startXY.second += dpToPx(10f)
        adapter.onReplyClickListener?.invoke(data, i, startXY)
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, data: CommentModel2, i: Int) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        val recycleLinear = holder.getView<LinearLayout>(R.id.recycle_linear)
        val moreLinear = holder.getView<LinearLayout>(R.id.more_linear)
        val moreText = holder.getView<TextView>(R.id.more_text)
        val content = holder.getView<TextView>(R.id.content)
        val avatar = holder.getView<CustomImageView>(R.id.avatar)
        val name = holder.getView<TextView>(R.id.name)
        val body = holder.getView<ConstraintLayout>(R.id.body)
        val time = holder.getView<TextView>(R.id.time)
        //闪烁3秒
        body.setBackgroundColor(if (data.isFlash == 1) R.color.color_A75A5A.toTopActivityPx() else R.color.white.toTopActivityPx())
        // Tags the recycled view with the item it is showing, so the delayed reset can tell
        // whether the view still shows it.
        body.setTag(R.id.body, data)
        if (data.isFlash == 1) {
            // Skipped while lifecycle is null; isFlash is cleared so a later rebind does not flash
            // again.
            lifecycle?.coroutineScope?.launch {
                delay(3000L)
                withContext(Dispatchers.Main) {
                    data.isFlash = 0
                    // Resets the colour only if the view was not rebound to another comment during
                    // the 3 s delay.
                    if (body.getTag(R.id.body) === data) {
                        body.setBackgroundColor(R.color.white.toTopActivityPx())
                    }
                }
            }
        }
        avatar.setOnClickListener { openPersonDetail(data, it) }
        body.setOnLongClickListener { onItemLongClick(data,this, i, it) }
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycleLinear.applyBorderUniform(R.color.color_F5F5F5, radius = 2f)
        avatar.applyBorderUniform(R.color.color_F5F5F5, radius = 16f)
        moreLinear.setOnClickListener { onMoreClick(this, data, i, it) }
        name.text = data.nickName
        content.text = data.content
        time.text = data.getTimeStr()
        ImageLoadUtils.loadUrlWithDrawable(data.headImg, avatar, R.mipmap.icon_pl2)
        // Merges the single children reply into lists unless a reply with the same id is already
        // there, then stores the list back on the model so load-more appends to it.
        val lists = data.lists ?: ArrayList()
        if (data.children != null && !lists.any { it.id == data.children!!.id }) {
            lists.add(data.children!!)
        }
        data.lists = lists
        // A new nested adapter is created on every bind, so the reply list shown always reflects
        // the current data.lists.
        recyclerView.adapter = SecondContentAdapter(context, lists)
        (recyclerView.adapter as? SecondContentAdapter)?.apply {
            onDeleteListener = { item, index ->
                deletePopup.show(item, i, index, this, lists)
            }
            // Reply taps use the tapped reply view's screen position, lowered by the parent body
            // height plus 10 dp.
            onItemClickListener2 = { it, index ->
                val pairXY = getScreenLocation(it)
                pairXY.second += body.measuredHeight
                pairXY.second += dpToPx(10f)
                onReplyClickListener?.invoke(lists[index], i, pairXY)
            }
        }
        (recyclerView.adapter as? SecondContentAdapter)?.onDeleteListener
        // Example: plNum 5 with 2 loaded replies shows "3 more replies" with the link visible;
        // when plNum equals the loaded count the link is hidden.
        val diffNum = data.plNum - lists.size
        moreText.text = if (diffNum > 0) "还有${diffNum}条回复" else "没有更多了"
        moreLinear.visibility = if (data.plNum == lists.size) View.GONE else View.VISIBLE
        // The reply box is shown only when the comment has at least one reply.
        recycleLinear.visibility = if (data.plNum > 0) View.VISIBLE else View.GONE
        body.setOnClickListener { onReplyBodyClick(this, holder, body, data, i, it) }
    }

    /**
     * Returns the view's top-left corner in screen coordinates; callers add offsets to second.
     */
    private fun getScreenLocation(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location) // 获取View在屏幕的绝对坐标
        val x = location[0]
        val y = location[1]
        return Pair(x, y)
    }

    /**
     * onSuccess runs only after the server confirms the delete; on failure the message is shown as
     * a toast.
     */
    private fun requestDeleteComment(id: String, onSuccess: (() -> Unit)? = null) {
        APIManager.requestWithCoroutine(
            lifecycle?.coroutineScope,
            { ApiServiceFactory.createService().deleteComment(id) },
            { onSuccess?.invoke() },
            { _, message ->
                message.toastOnUiThread()
                true
            })
    }

    /**
     * Coroutine scope source for the flash reset, delete and load-more requests.
     */
    var lifecycle: Lifecycle? = null

    /**
     * model.children must be non-null here, because its id is sent together with the comment id as
     * plId.
     */
    private fun loadMoreReplies(model: CommentModel2, i: Int) {
        // The page is advanced before the request and rolled back on failure, so a retry asks for
        // the same page.
        model.pageIndex++
        APIManager.requestWithCoroutine(lifecycle?.coroutineScope,
            {
                ApiServiceFactory.createService()
                    .openCommentPage(model.children!!.id, model.pageIndex, plId = model.id)
            },
            { result ->
                result.records.forEach { one ->
                    if (model.lists == null) model.lists = ArrayList()
                    // Skips replies whose id is already loaded, such as the children entry merged
                    // in at bind time.
                    if (!model.lists!!.any { it.id == one.id }) {
                        model.lists?.add(one)
                    }
                }
                // Rebinds only this row, which rebuilds its nested adapter and recomputes the
                // remaining-count text.
                notifyItemChangedPosition(i)
            },
            { _, _ ->
                model.pageIndex--
                false
            }
        )
    }

    var resId: String? = null

    /**
     * Receives the comment being replied to, its parent row index and the screen point where reply
     * input should appear.
     */
    var onReplyClickListener: ((CommentModel2, Int, Pair<Int, Int>) -> Unit)? = null
}
