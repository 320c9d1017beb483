/*
 * Shows style cards, spacing them from their neighbours and from the list edges by setting margins
 * on every bind. Taps on the header image and on the root layout go to two separate optional
 * callbacks, each given the bound item.
 */
package torvelia

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemNewBookHeaderSettingBinding
import app.util.dpToPx
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.StyleModel

/**
 * 样式列表适配器
 */
open class TorveLiaAdapter(var context: Context, var list: ArrayList<StyleModel>) :
    SimpleHeadRecyclerViewAdapter<StyleModel>(context, list) {

    /**
     * Both callbacks are optional: while one is null, taps on its view are ignored.
     */
    var primaryClickListener: ((StyleModel) -> Unit)? = null //根布局点击
    var secondaryClickListener: ((StyleModel) -> Unit)? = null //图片点击

    /**
     * 设置item布局
     */
    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        return ItemNewBookHeaderSettingBinding.inflate(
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
        val binding = (holder.binding as? ItemNewBookHeaderSettingBinding) ?: return
        //判断是否是第一个或者最后一个来添加左右间距
        val params = ((binding.root.layoutParams) as? RecyclerView.LayoutParams)
            ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The first item gets a 16dp left margin, every other item 0. The last item gets a 16dp
        // right margin and all others 8dp. With three items, positions 0, 1 and 2 get (16, 8), (0,
        // 8) and (0, 16). A single item gets 16 on both sides.
        params.setMargins(
            if (position == 0) 16f.dpToPx() else 0, 0,
            if (position == (list.lastIndex)) 16f.dpToPx() else 8f.dpToPx(), 0
        )
        // The params are set again on each bind because holders are recycled. All four margins are
        // written each time, so a reused holder drops its old edge spacing.
        binding.root.layoutParams = params
        //绑定数据
        binding.setStyle(item)
        //图片点击事件
        binding.headerImage.setOnClickListener {
            secondaryClickListener?.invoke(item)
        }
        //根布局点击事件
        binding.rootLayout.setOnClickListener {
            primaryClickListener?.invoke(item)
        }
    }

}
