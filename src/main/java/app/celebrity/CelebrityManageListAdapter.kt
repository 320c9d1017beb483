/*
 * Lists the celebrities of the group given by groupId, with an edit button and a delete button on
 * each row. getItemBindingId inflates a data-binding row and styles both buttons. It looks the
 * group up in the user's genealogy LiveData and chooses a grey look for a locked group or brand
 * colours otherwise. onBindHolder then attaches the model and routes button taps to the callbacks
 * as adapter positions. The lock look is decided when the binding is created, not on each bind.
 */
package app.celebrity

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.council.binding.CelebrityManageItemBinding
import com.ellario.app_council.R
import com.ellario.app_council.model.CelebrityModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.utils.UserModelManager
import app.util.dpToPx
import app.util.applyBorderUniform
import app.util.toTopActivityPx

class CelebrityManageListAdapter(
    val context: Context,
    var groupId: String,
    var list: ArrayList<CelebrityModel>
) : SimpleHeadRecyclerViewAdapter<CelebrityModel>(context, list) {

    /**
     * Both callbacks receive the row position rather than the model, so callers must index into
     * the list themselves.
     */
    var onDeleteClick: ((Int) -> Unit)? = null
    var onEditClick: ((Int) -> Unit)? = null

    private fun handleDeleteClick(position: Int, v: View) {
        onDeleteClick?.invoke(position)
    }

    private fun handleEditClick(position: Int, v: View) {
        onEditClick?.invoke(position)
    }

    override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding? {
        val binding = CelebrityManageItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        // If the LiveData has no value or no group matches groupId, currentGroup is null and the
        // unlocked styling is used.
        val currentGroup = UserModelManager.getInstance().genealogyLiveData.value?.firstOrNull { it.id == groupId };
        // Only isLock == 1 counts as locked; any other value, such as 0, gives the brand styling.
        val isLockGroup = currentGroup != null && currentGroup.isLock == 1;
        // In the unlocked branch, the edit gradient runs from (0, 24dp) to (72dp, 0), bottom-left
        // to top-right across a 72x24 dp box, and repeats beyond that box.
        if (isLockGroup) {
            // Locked group: both buttons get a grey border and grey text
            binding.edit.applyBorderUniform(
                backgroundColor = R.color.color_F9F9F9,
                borderWidth = 0.7.toFloat(),
                borderColor = R.color.color_999999,
                radius = 12.toFloat(),
            )
            binding.delete.applyBorderUniform(
                backgroundColor = R.color.white,
                borderWidth = 0.7.toFloat(),
                borderColor = R.color.color_999999,
                radius = 12.toFloat(),
            )
            binding.edit.setTextColor(R.color.color_999999.toTopActivityPx())
            binding.delete.setTextColor(R.color.color_999999.toTopActivityPx())
        } else {
            // Edit button with a gradient background in the brand colours
            binding.edit.applyBorderUniform(
                backgroundColor = R.color.color_855C5C,
                radius = 12.toFloat(),
                shader = LinearGradient(
                    0F,
                    24F.dpToPx().toFloat(),
                    72F.dpToPx().toFloat(),
                    0F,
                    intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")),
                    null,
                    Shader.TileMode.REPEAT
                )

            )
            binding.edit.setTextColor(R.color.white.toTopActivityPx())
            // The delete outline and text reuse the gradient's starting colour, 855C5C.
            binding.delete.applyBorderUniform(
                backgroundColor = R.color.white,
                borderWidth = 0.7.toFloat(),
                borderColor = R.color.color_855C5C,
                radius = 12.toFloat(),

                )
            binding.delete.setTextColor(R.color.color_855C5C.toTopActivityPx())

        }
        // The styled binding is returned once here; onBindHolder only sets data and listeners, so
        // the styling is not redone on every bind.
        return binding
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: CelebrityModel, position: Int) {
        super.onBindHolder(holder, item, position)
        val binding = holder.binding
        // If the holder's binding is not this type, the row gets no model and no click listeners.
        if (binding is CelebrityManageItemBinding) {
            binding.celebrity = item
            binding.delete.setOnClickListener { v ->
                handleDeleteClick(position, v)
            }
            binding.edit.setOnClickListener { v ->
                handleEditClick(position, v)
            }
        }
    }
}
