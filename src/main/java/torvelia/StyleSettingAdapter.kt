/*
 * Shows a list of style settings, each row holding a nested grid of its values that is driven by
 * SelectableStyleAdapter. The column count of each grid comes from the row's
 * pdfStyleEnum.spanNumber. Selection is kept in the StyleModel objects of item.values, so it
 * belongs to the data and not to any adapter.
 */
package torvelia

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.StyleValueItemBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.StyleSettingModel

/**
 * 样式配置适配器
 */
open class StyleSettingAdapter(var context: Context, var list: ArrayList<StyleSettingModel>) :
    SimpleHeadRecyclerViewAdapter<StyleSettingModel>(context, list) {

    /**
     * 设置item布局
     */
    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        return StyleValueItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }

    /**
     * 绑定数据
     */
    override fun onBindHolder(
        holder: BaseRecyclerViewHolder,
        item: StyleSettingModel,
        position: Int
    ) {
        super.onBindHolder(holder, item, position)
        //强转binding
        val binding = (holder.binding as? StyleValueItemBinding) ?: return
        //绑定数据
        binding.setStyle(item)
        //创建适配器
        val adapter = SelectableStyleAdapter(context, item.values)
        //设置适配器
        binding.recyclerView.layoutManager =
            GridLayoutManager(context, item.pdfStyleEnum.spanNumber)
        // A new nested adapter and a new layout manager are made on every bind, recycled rows
        // included. The selection still shows because it lives in item.values.
        binding.recyclerView.adapter = adapter
    }

}
