/*
 * Shows style options as a single-choice list in which a click on an unselected item clears every
 * other flag in the shared list, selects that item and rebinds all rows. The rebind matters
 * because each row's title colours are worked out from isSelected at bind time. A click on the
 * item that is already selected does nothing, so the list can't be emptied of a selection by
 * clicking.
 */
package torvelia

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.StyleSettingBinding
import com.blankj.utilcode.util.SpanUtils
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.StyleModel
import com.telsalix.app_bxy_main.R
import app.util.dpToPx
import app.util.toTopActivityPx

/**
 * 可选的样式配置
 */
open class SelectableStyleAdapter(var context: Context, var list: ArrayList<StyleModel>) :
    SimpleHeadRecyclerViewAdapter<StyleModel>(context, list) {

    /**
     * 设置item布局
     */
    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        return StyleSettingBinding.inflateStyle(
            LayoutInflater.from(context), parent, false
        )
    }

    /**
     * 绑定数据
     */
    override fun onBindHolder(
        holder: BaseRecyclerViewHolder,
        item: StyleModel,
        position: Int
    ) {
        super.onBindHolder(holder, item, position)
        //强转binding
        val binding = (holder.binding as? StyleSettingBinding) ?: return
        //绑定数据
        binding.setStyle(item)
        //设置点击事件
        binding.root.setOnClickListener {
            //如果已经选中
            if (item.isSelected) return@setOnClickListener
            //取消其他选中
            list.forEach { it.isSelected = false }
            //选中当前
            item.isSelected = true
            //更新列表
            notifyDataSetChanged()
        }
        //设置标题
        SpanUtils.with(binding.titleText).apply {
            // The title is built as two spans: the title at 16dp, then the explanation at 14dp. A
            // selected row draws both in color_855C5C, while an unselected row uses color_666666
            // for the title and color_999999 for the explanation.
            append(item.title)
            setFontSize(16f.dpToPx())
            setForegroundColor(
                (if (!item.isSelected) R.color.color_666666
                else R.color.color_855C5C).toTopActivityPx()
            )
            // A null explanation adds an empty span, so only the title shows.
            append(item.explain ?: "")
            setFontSize(14f.dpToPx())
            setForegroundColor(
                (if (!item.isSelected) R.color.color_999999
                else R.color.color_855C5C).toTopActivityPx()
            )
            // create() puts the built text into titleText, and without it the spans above are
            // never shown.
            create()
        }
    }

}
