/*
 * Shows a popup with a three-column grid of topics loaded from the server, lets the user pick some
 * and passes the picks to onSelected when the sure button is pressed. Construction styles the
 * layout, attaches an adapter over the tips list and at once starts requestTip, which fills tips
 * in place and refreshes the grid. Callers then use setSelectedFriends before showing: it locks
 * topics already chosen on the release page, clears earlier picks and toggles the popup. Every tap
 * changes selectedTips and redraws the whole grid, since one change can restyle cells besides the
 * one tapped.
 */
package com.ellario.app_circle.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.applyBorder
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.model.ReleaseFriendModel
import com.ellario.app_circle.model.ReleaseTipModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager

@SuppressLint("NotifyDataSetChanged")
class TipTopicPopupWindow(
    val activity: FragmentActivity,
    val lifecycle: LifecycleOwner
) {

    private val contentView: View =
        LayoutInflater.from(activity).inflate(R.layout.pop_tip_layout, null)

    var popupWindow = BasePopupWindow(activity, contentView).also {
        it.width = ScreenUtils.getScreenWidth()
        it.animationStyle = R.style.take_photo_anim
    }

    private val recyclerView: RecyclerView

    private var sureView: TextView

    /**
     * Topics picked in this popup, matched by id. The same list object is handed to onSelected, so
     * a later setSelectedFriends call also empties any reference a caller kept.
     */
    private val selectedTips = arrayListOf<ReleaseTipModel>()

    /**
     * Receives the picks after the popup is dismissed; it may get an empty list when only locked
     * topics exist.
     */
    var onSelected: ((ArrayList<ReleaseTipModel>) -> Unit)? = null

    /**
     * Data list given to the adapter at construction; requestTip changes it in place rather than
     * replacing it, so the adapter keeps seeing current data.
     */
    private val tips = ArrayList<ReleaseTipModel>()

    // When set, picking a topic replaces the current selection instead of adding to it.
    private var singleSelect = true

    // Ids of topics already chosen on the release page; they cannot be toggled here.
    var selectedIds = arrayListOf<String>()

    init {
        contentView.applyBorder(
            R.color.white,
            topLeftRadius = 8f,
            topRightRadius = 8f
        )
        sureView = contentView.findViewById<View>(R.id.sure).also {
            it.applyBorderUniform(
                R.color.white,
                borderColor = R.color.transparent,
                radius = 22f,
                shader = LinearGradient(
                    0f,
                    44f.dpToPx().toFloat(),
                    (ScreenUtils.getScreenWidth() - 32f.dpToPx()).toFloat(),
                    0f,
                    intArrayOf(
                        Color.parseColor("#855C5C"),
                        Color.parseColor("#A87676")
                    ),
                    null,
                    Shader.TileMode.REPEAT
                )
            )
        } as TextView
        recyclerView = contentView.findViewById(R.id.recyclerView)
        sureView = contentView.findViewById(R.id.sure)
        // Three cells per row, so twelve topics fill four rows.
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        recyclerView.adapter = object : SimpleHeadRecyclerViewAdapter<ReleaseTipModel>(
            activity,
            tips
        ) {

            override fun onBindHolder(
                holder: BaseRecyclerViewHolder,
                item: ReleaseTipModel,
                position: Int
            ) {
                val tv = holder.getView(R.id.content) as TextView
                // selected means locked through selectedIds, isSelected means picked in this
                // popup; a topic in both is drawn as picked.
                val selected = selectedIds.any { it == item.id }
                val isSelected = selectedTips.any { it.id == item.id }
                // Background: picked cells are filled with color_855C5C, locked ones grey, the
                // rest white; locked cells also get a grey border instead of color_855C5C.
                tv.applyBorderUniform(
                    if (isSelected) {
                        R.color.color_855C5C
                    } else if (selected) {
                        R.color.color_CCCCCC
                    } else {
                        R.color.white
                    },
                    0.6f,
                    if (selected) R.color.color_CCCCCC else R.color.color_855C5C,
                    2f
                )
                // Text is color_855C5C only on white cells, and white on any filled cell so it
                // stays readable.
                tv.setTextColor(
                    if (!isSelected && !selected) {
                        R.color.color_855C5C.toTopActivityPx()
                    } else {
                        R.color.white.toTopActivityPx()
                    }
                )
                tv.text = item.name
                tv.setOnClickListener {
                    // Locked topics never enter selectedTips; the toast sends the user back to the
                    // release page to remove them.
                    if (selected) {
                        toastOnUiThread("此话题已选中，请在发布页面进行删除")
                        return@setOnClickListener
                    }
                    // In single-select mode, tapping the picked topic again empties the selection,
                    // while tapping another one swaps it in, so at most one topic is ever held.
                    if (singleSelect) {
                        if (selectedTips.any { item.id == it.id }) {
                            selectedTips.clear()
                        } else {
                            selectedTips.clear()
                            selectedTips.add(item)
                        }
                    } else {
                        // In multi-select mode a tap toggles that topic alone and leaves the other
                        // picks as they are.
                        if (selectedTips.any { it.id == item.id }) {
                            selectedTips.remove(item)
                        } else
                            selectedTips.add(item)
                    }
                    // The whole grid is refreshed because a swap in single-select mode must also
                    // restyle the cell that lost its pick.
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }

            override fun getItemLayoutId(position: Int): Int = R.layout.item_tip2_layout

            override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding? = null
        }
        recyclerView.adapter?.notifyDataSetChanged()

        initListeners()

        // The request starts from the constructor, so the loading dialog appears as soon as this
        // object is created.
        requestTip()
    }

    fun initListeners() {
        contentView.findViewById<ImageView>(R.id.close).setOnClickListener(this::onCloseClick)
        sureView.setOnClickListener(this::onSureClick)
    }

    private fun onCloseClick(view: View) {
        popupWindow.dismiss()
    }

    private fun onSureClick(view: View) {
        // Confirming is refused only when there are neither picks nor locked topics; with one
        // locked id and no picks it still passes and onSelected gets an empty list.
        if (selectedTips.isEmpty() && selectedIds.isEmpty()) {
            toastOnUiThread("请选择您的话题")
            return
        }
        // The popup is dismissed before the callback runs, so the callback can open other UI
        // without this popup on top.
        popupWindow.dismiss()
        onSelected?.invoke(selectedTips)
    }

    fun requestTip() {
        DialogManager.getInstance().showLoading()
        // The call is bound to the given owner's lifecycle scope, so it is cancelled when that
        // lifecycle ends.
        APIManager.requestWithCoroutine(
            lifecycle.lifecycle.coroutineScope,
            {
                ApiServiceFactory.createService().getReleaseTips()
            },
            { list ->
                DialogManager.getInstance().dismiss()
                // clear plus addAll keeps the adapter's list instance and drops any earlier
                // topics, so a repeated request does not duplicate cells.
                tips.clear()
                tips.addAll(list)
                recyclerView.adapter?.notifyDataSetChanged()
            },
            onFailure = { code, msg ->
                toastOnUiThread(msg)
                DialogManager.getInstance().dismiss()
                false
            }
        )

    }

    fun setSelectedFriends(list: ArrayList<ReleaseFriendModel>) {
        // Earlier picks and locks are dropped, so each opening starts from the list passed in.
        selectedTips.clear()
        selectedIds.clear()
        list.forEach {
            // Only entries whose htType is "HT" count as topics; any other entry in the list is
            // ignored.
            if (it.htType == "HT") {
                selectedIds.add(it.id)
            }
        }
        recyclerView.adapter?.notifyDataSetChanged()
        // Retried only while tips is still empty, e.g. when the first request failed, so a loaded
        // list is not fetched again.
        if (tips.isEmpty()) {
            requestTip()
        }
        // Toggled after the grid is refreshed, so the lock states are in place before the popup is
        // shown.
        popupWindow.toggle()
    }

}
