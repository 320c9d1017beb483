/*
 * Pages ReleaseFriendModel items into a friend picker. Tapping a row toggles the friend in
 * selectedItems and shows or hides the row's selection indicator. A friend whose id is in
 * selectedIds cannot be toggled here; tapping it only shows a toast. After each toggle,
 * emptyCallback is told whether the selection is now empty. DIFF_CALLBACK treats items with equal
 * ids as the same row.
 */
package com.ellario.app_circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellario.app_circle.R
import app.circle.binding.ItemFriendLayoutBinding
import app.util.applyBorderUniform
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.ellario.app_circle.model.ReleaseFriendModel
import com.telsalix.app_bxy_common.utils.ImageLoadUtils

class FriendListAdapter(context: Context) :
    PagingDataAdapter<ReleaseFriendModel, FriendListAdapter.MyViewHolder>(DIFF_CALLBACK) {

    private val inflater = LayoutInflater.from(context)

    companion object {
        // Two items count as the same row when their ids match, and that row is redrawn when the
        // two models are not equal.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReleaseFriendModel>() {
            override fun areContentsTheSame(oldItem: ReleaseFriendModel, newItem: ReleaseFriendModel) =
                newItem == oldItem

            override fun areItemsTheSame(oldItem: ReleaseFriendModel, newItem: ReleaseFriendModel) =
                oldItem.id == newItem.id

        }
    }

    /**
     * An id listed here locks that friend: its indicator card is drawn grey, and taps leave
     * selectedItems unchanged.
     */
    var selectedIds = arrayListOf<String>()
    var selectedItems = arrayListOf<ReleaseFriendModel>()
    var emptyCallback: ((Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // PagingDataAdapter.getItem returns null for a placeholder, and in that case the holder is
        // left unbound.
        val item = getItem(position) ?: return
        holder.bind(item, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemFriendLayoutBinding.inflate(inflater, parent, false).apply {
                avatar.applyBorderUniform(
                    backgroundColor = R.color.white,
                    radius = 18f
                )
                selectedLayout.applyBorderUniform(
                    backgroundColor = R.color.white,
                    borderWidth = 1f,
                    borderColor = R.color.color_855C5C,
                    radius = 8f
                )
            })
    }

    inner class MyViewHolder(val binding: ItemFriendLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReleaseFriendModel, position: Int) {
            binding.releaseFriendModel = item
            ImageLoadUtils.loadUrlWithDrawable(item.avatar, binding.avatar, R.mipmap.icon_pl2)
            // Membership is checked by id, not by reference, so a new instance of a selected
            // friend from a later page load still shows as selected.
            val selectedPosition = selectedItems.indexOfFirst { it.id == item.id }
            binding.selectedLayout.getChildAt(0).visibility =
                if (selectedPosition == -1) View.GONE else View.VISIBLE
            (binding.selectedLayout.getChildAt(0) as CardView).setCardBackgroundColor(
                if (selectedIds.contains(item.id)) {
                    R.color.color_CCCCCC.toTopActivityPx()
                } else {
                    R.color.color_855C5C.toTopActivityPx()
                }
            )
            binding.root.setOnClickListener {
                if (selectedIds.contains(item.id)) {
                    "此好友已选中，请在发布页面进行删除".toastOnUiThread()
                    return@setOnClickListener
                }
                // Toggle this friend in the selection
                val index = selectedItems.indexOfFirst { it.id == item.id }
                if (index == -1) {
                    // An unselected friend is marked with htType "AT" before it is added.
                    item.htType = "AT"
                    selectedItems.add(item)
                } else {
                    selectedItems.removeAt(index)
                }
                emptyCallback?.invoke(selectedItems.isEmpty())
                // index was taken before the toggle, so -1 means the friend was just added. For
                // example, starting from an empty selection, a first tap adds the friend, reports
                // false and shows the indicator. A second tap finds index 0, removes the friend,
                // reports true and hides the indicator.
                binding.selectedLayout.getChildAt(0).visibility =
                    if (index == -1) View.VISIBLE else View.GONE
            }
        }
    }
}
