/*
 * Shows cover style items in a RecyclerView and turns a click on an item into toggling its
 * selection flag in the shared list, so that at most one item is selected after any click. The
 * click is refused while the genealogy's isOpenFamily is not true, and familyRequiredListener is
 * called instead. The adapter itself never calls notify after changing the flags.
 */
package torvelia

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemTorveLiaBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.StyleModel

/**
 * 封皮样式数据适配器
 * @param context 上下文
 * @param genealogyVo 族谱信息
 * @param list 样式列表
 */
open class CoverStyleAdapter(var context: Context, val genealogyVo: BookModel.GenInfo, var list: ArrayList<StyleModel>) :
    SimpleHeadRecyclerViewAdapter<StyleModel>(context, list) {

    /**
     * When null, a refused click does nothing at all.
     */
    var familyRequiredListener: (() -> Unit)? = null //家族需打开监听

    override fun getItemBindingId(
        viewType: Int,
        parent: ViewGroup
    ): ViewDataBinding {
        return ItemTorveLiaBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindHolder(
        holder: BaseRecyclerViewHolder,
        item: StyleModel,
        position: Int
    ) {
        super.onBindHolder(holder, item, position)
        // A holder whose binding is of another type is left unbound and gets no click handler.
        val binding = (holder.binding as? ItemTorveLiaBinding) ?: return
        binding.setStyle(item)
        binding.root.setOnClickListener {
            //如果当前没开启家族
            if (genealogyVo.isOpenFamily != true) {
                // A null isOpenFamily is handled like false, so the click also stops here.
                familyRequiredListener?.invoke()
                return@setOnClickListener
            }
            //反选
            val isSelected = item.isSelected
            // Every flag is first cleared. Clicking an unselected item
            // clears all the others and then selects it.
            list.forEach { it.isSelected = false }
            //选中
            item.isSelected = !isSelected
        }
    }

}
