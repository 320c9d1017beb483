/*
 * Shows a follow list of FollowModel rows through FollowItemBinding. getItemBindingId inflates the
 * binding, and onBindHolder fills its variables, loads the avatar and passes the follow button to
 * applyFollowStyle. The button text depends on both the adapter-wide mode given at construction
 * and each item's flag. Its border and colors are the same in every case. Taps on the follow
 * button go to clickListener with the item and the position it was bound at.
 */
package com.ellario.app_circle.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import app.circle.binding.FollowItemBinding
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.dpToPxCached
import app.util.toTopActivityPx
import com.ellario.app_circle.R
import com.ellario.app_circle.model.FollowModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.utils.ImageLoadUtils

/**
 * 关注列表
 */
class FollowAdapter(
    val context: Context,
    val lifecycle: Lifecycle?,
    val mode: Int,
    val list: ArrayList<FollowModel>,
) : SimpleHeadRecyclerViewAdapter<FollowModel>(context, list) {
    /**
     * Receives the item and bound position when a row's follow button is tapped; while unset, taps
     * are ignored.
     */
    var clickListener: ((FollowModel, Int) -> Unit)? = null
    override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
        return FollowItemBinding.inflateLayoutWithRoot(inflater, parent, false)
    }

    private val inflater = LayoutInflater.from(context)
    private val gradient = LinearGradient(
        0f,
        28f.dpToPx().toFloat(),
        58.dpToPxCached().toFloat(),
        0f,
        intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")),
        null,
        Shader.TileMode.REPEAT
    )

    /**
     * Picks the label from mode and flag. In mode 2, flag 1 gives "关注" and any other flag gives
     * "互相关注". In every other mode, flag 1 gives "已关注" and any other flag gives "互相关注". For
     * example, mode 2 with flag 0 shows "互相关注", and mode 0 with flag 1 shows "已关注". Each branch
     * applies the same grey 0.7 border, radius 14, white fill and grey text.
     */
    private fun applyFollowStyle(model: FollowModel, view: TextView) {
        when (mode) {
            2 -> {
                if (model.flag == 1) {
                    view.applyBorderUniform(
                        borderColor = R.color.color_999999,
                        radius = 14f,
                        backgroundColor = R.color.white,
                        borderWidth = 0.7f
                    )
                    view.text = "关注"
                    view.setTextColor(R.color.color_999999.toTopActivityPx())
                } else {
                    view.applyBorderUniform(
                        borderColor = R.color.color_999999,
                        radius = 14f,
                        backgroundColor = R.color.white,
                        borderWidth = 0.7f
                    )
                    view.text = "互相关注"
                    view.setTextColor(R.color.color_999999.toTopActivityPx())
                }
            }

            else -> {
                view.applyBorderUniform(
                    borderColor = R.color.color_999999,
                    radius = 14f,
                    backgroundColor = R.color.white,
                    borderWidth = 0.7f
                )
                view.text = if (model.flag == 1) "已关注" else "互相关注"
                view.setTextColor(R.color.color_999999.toTopActivityPx())
            }
        }
    }

    override fun onBindHolder(
        holder: BaseRecyclerViewHolder,
        item: FollowModel,
        position: Int
    ) {
        // The cast holds because getItemBindingId always inflates FollowItemBinding.
        val binding = holder.binding as FollowItemBinding
        binding.followModel = item
        // followed is set to true for every row, whatever the item's flag.
        binding.followed = true
        // R.mipmap.icon_pl2 is passed as the drawable argument for the avatar load.
        ImageLoadUtils.loadUrlWithDrawable(item.headImg, binding.avatarView, R.mipmap.icon_pl2)
        val view = binding.attentionView
        applyFollowStyle(item, view)
        binding.avatarView.applyBorderUniform(
            backgroundColor = R.color.color_CCCCCC,
            radius = 25f
        )
        binding.attentionView.setOnClickListener { clickListener?.invoke(item, position) }
    }
}
