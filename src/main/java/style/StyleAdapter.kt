/*
 * Shows a list of StyleModel items as rows inflated from ItemBookSettingStyleBinding, handing each
 * row its item and one shared info string. Taps on the detail text send the item's image URL list
 * to imageClickListener, while taps on the title, subtitle or checkbox send the item to
 * itemClickListener.
 */
package style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemBookSettingStyleBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.StyleModel

open class StyleAdapter(var context: Context,
    var list: ArrayList<StyleModel>,
    var value:String): SimpleHeadRecyclerViewAdapter<StyleModel>(context,list){
     var imageClickListener:((list:ArrayList<String>)->Unit)?=null
    var itemClickListener:((list:StyleModel)->Unit)?=null
    /**
     * Copied from value once at construction, so reassigning value later leaves info unchanged.
     */
    var info=value
    override fun getItemBindingId(position:Int,parent: ViewGroup): ViewDataBinding {
        return ItemBookSettingStyleBinding.inflate(LayoutInflater.from(context),parent,false)
    }

    override fun onBindHolder(holder:BaseRecyclerViewHolder,item:StyleModel,position:Int) {
        super.onBindHolder(holder,item,position)
        // Holders with another binding type get only the base bind and no listeners.
        val binding = holder.binding as? ItemBookSettingStyleBinding ?: return
         binding.setStyle(item)
         binding.setInfo(info)
        // Each listener reads its callback at tap time, so callbacks set after binding still work,
        // and a null callback makes the tap do nothing.
        binding.detailTextView.setOnClickListener { v: View -> imageClickListener?.invoke(item.imgUrlList) }
        binding.titleTextView.setOnClickListener { v: View -> itemClickListener?.invoke(item) }
        binding.subtitleTextView.setOnClickListener { v: View -> itemClickListener?.invoke(item) }
        binding.checkBox.setOnClickListener { v: View -> itemClickListener?.invoke(item) }


    }


}
