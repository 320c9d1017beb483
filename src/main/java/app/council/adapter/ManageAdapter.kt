/*
 * Lists ManageModel entries as rows under a head, each with an avatar and a gradient-filled
 * sureButton, and reports taps to the caller by position. getItemBindingId styles sureButton once
 * per inflated row with a shared gradient. onBindHolder sets the row's model, loads the avatar
 * with icon_pl2 as fallback, and wires avatarCard to cancelListener and sureButton to
 * sureListener. Either listener left null makes its tap a no-op.
 */
package app.council.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.council.binding.ItemCouncilMemberBinding
import app.util.applyBorderUniform
import app.util.dpToPx
import com.ellario.app_council.R
import com.ellario.app_council.model.ManageModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.utils.ImageLoadUtils

class ManageAdapter(val context: Context, val list: ArrayList<ManageModel>) : SimpleHeadRecyclerViewAdapter<ManageModel>(context, list) {

    private val gradient = LinearGradient(0F, dpToPx(28F).toFloat(), dpToPx(72F).toFloat(), 0F, intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")), null, Shader.TileMode.REPEAT)

    var cancelListener: ((position: Int) -> Unit)? = null
    var sureListener: ((position: Int) -> Unit)? = null

    override fun getItemBindingId(i: Int, parent: ViewGroup): ViewDataBinding {
        val bind = ItemCouncilMemberBinding.inflate(LayoutInflater.from(context), parent, false)
        // Styled at inflation rather than at bind, since the style is the same for every row and a
        // recycled view keeps it.
        bind.sureButton.applyBorderUniform(R.color.white, radius = 14F, shader = gradient)
        return bind
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: ManageModel, position: Int) {
        super.onBindHolder(holder, item, position)
        (holder.binding as? ItemCouncilMemberBinding)?.apply {
            this.model = item
            nameText.invalidate()
            ImageLoadUtils.loadWithDefault(item.avatar, avatarImage, R.mipmap.icon_pl2)

            // The lambda captures position at bind time, so it reports the index the row had when
            // last bound.
            avatarCard.setOnClickListener {
                cancelListener?.invoke(position)
            }
            sureButton.setOnClickListener {
                sureListener?.invoke(position)
            }
        }
    }
}
