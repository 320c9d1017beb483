/*
 * Shows a group's council members as rows under a head, styling each row's buttons by whether the
 * genealogy entry whose id equals groupId is locked. getItemBindingId reads that lock flag from
 * UserModelManager's genealogy live data when a row view is inflated and picks grey borders or a
 * gradient fill. onBindHolder sets the row's model, loads the avatar and forwards taps by
 * position: settingText to itemClickListener, avatarCardView to removeListener, makeoverText to
 * assignListener. A listener left null makes its tap do nothing.
 */
package app.council.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.council.binding.ItemCouncilMemberManagerBinding
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toTopActivityPx
import com.ellario.app_council.R
import com.ellario.app_council.model.ManageModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.utils.UserModelManager

class GroupMemberAdapter(val context: Context, val groupId: String, val list: ArrayList<ManageModel>) : SimpleHeadRecyclerViewAdapter<ManageModel>(context, list) {

    /**
     * Runs diagonally from (0, 28dp) to (72dp, 0) between the two colours, repeating past that
     * span; every unlocked row's makeoverText shares this one instance.
     */
    private val gradient = LinearGradient(0F, dpToPx(28F).toFloat(), dpToPx(72F).toFloat(), 0F, intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")), null, Shader.TileMode.REPEAT)

    var removeListener: ((position: Int) -> Unit)? = null
    var itemClickListener: ((Int, View) -> Unit)? = null
    var assignListener: ((Int, View) -> Unit)? = null

    override fun getItemBindingId(i: Int, parent: ViewGroup): ViewDataBinding {
        val bind = ItemCouncilMemberManagerBinding.inflate(LayoutInflater.from(context), parent, false)
        val genealogyList: ArrayList<GenealogyMyModel>? = UserModelManager.getInstance().genealogyLiveData.value
        // Falls back to 0, the unlocked style, when the live data has no value or no entry matches
        // groupId; only exactly 1 selects grey. The flag is read only at inflation, so a recycled
        // row keeps the style it was created with.
        val isLock = genealogyList?.firstOrNull { it.id == groupId }?.isLock ?: 0
        // 当前家谱已锁定时按钮使用灰色样式
        if (isLock == 1) {
            bind.makeoverText.applyBorderUniform(R.color.color_F9F9F9, 0.6F, R.color.color_999999, 14F)
            bind.editButton.applyBorderUniform(R.color.white, 0.6F, R.color.color_999999, 10F)
            bind.makeoverText.setTextColor(R.color.color_999999.toTopActivityPx())
            bind.editButton.setTextColor(R.color.color_999999.toTopActivityPx())
        } else {
            bind.makeoverText.applyBorderUniform(R.color.white, radius = 14F, shader = gradient)
            bind.editButton.applyBorderUniform(R.color.white, 0.6F, R.color.color_855C5C, 10F)
            bind.makeoverText.setTextColor(R.color.white.toTopActivityPx())
            bind.editButton.setTextColor(R.color.color_855C5C.toTopActivityPx())
        }
        return bind
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: ManageModel, position: Int) {
        super.onBindHolder(holder, item, position)
        (holder.binding as? ItemCouncilMemberManagerBinding)?.apply {
            this.model = item
            ImageLoadUtils.loadWithDefault(item.avatar, genderIcon, R.mipmap.icon_pl2)

            // position is captured at bind time and the handlers are replaced on every rebind, so
            // a callback gets the index the row had when last bound.
            settingText.setOnClickListener {
                itemClickListener?.invoke(position, it)
            }

            avatarCardView.setOnClickListener {
                removeListener?.invoke(position)
            }

            makeoverText.setOnClickListener {
                assignListener?.invoke(position, it)
            }
        }
    }
}
