/*
 * Bottom sheet of share targets, each drawn as a cell given a fraction of the screen width. show
 * replaces the items, sets how many cells fit across and toggles the popup from the bottom. The
 * click handler then picks an action from each item's share media and share type: copying the
 * link, sending a mini program share or sharing a web page. columns is shared between show and the
 * adapter, which reads it each time a cell is bound.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.model.ShareModel
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.ShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import app.binding.ItemPopShareLayoutBinding
import app.binding.PopShareBaseItemBinding
import app.util.applyBorder
import app.util.toastOnUiThread

class ShareBasePopupWindow(val activity: FragmentActivity) {

    private var binding: PopShareBaseItemBinding = PopShareBaseItemBinding.inflate(LayoutInflater.from(activity),null,false)
    private val popupWindow: BasePopupWindow = BasePopupWindow(activity, binding.root)
    private var items=ArrayList<ShareItem>()
    private var adapter: ShareItemAdapter = ShareItemAdapter(activity,items)

    /**
     * Cell count across the screen; show overwrites it, with 4 as its default, before any rows are
     * rebound.
     */
    private var columns = 3


    init {
        binding.recyclerView.adapter=adapter
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setWidth(ScreenUtils.getScreenWidth())
        initListener()

        // Only the top two corners are rounded, matching a sheet shown at the bottom edge.
        binding.root.applyBorder(R.color.white, topLeftRadius = 4f, topRightRadius = 4f)

    }

    @Suppress("UNCHECKED_CAST")
    fun initListener() {

        binding.cancelTextView.setOnClickListener {
            popupWindow.dismiss()
        }
        adapter.setOnItemClickListener { _, position ->
            val item = items[position]

            // SHARE_MEDIA.MORE is handled as copy-to-clipboard before the share type is looked at;
            // a null url copies an empty string.
            if(item.shareMedia==SHARE_MEDIA.MORE){
                val clipboard=activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard?.setPrimaryClip(ClipData.newPlainText("Label", item.url ?: ""))
                toastOnUiThread("已复制到剪贴板")
                popupWindow.dismiss()
                return@setOnItemClickListener
            }

            // For other targets, a missing url ends the tap with the popup still open.
            if(item.url==null){
                return@setOnItemClickListener
            }
            popupWindow.dismiss()
            when (item.shareType) {

                ShareType.WeChatMiniProgram, ShareType.Copy -> {
                    // item.url is non-null here because of the check above; Copy items take this
                    // same mini program path.
                    AppUtils2.shareMiniProgram(activity, path = item.url!!, shareMedia = item.shareMedia){

                    }
                }

                ShareType.H5 -> {
                    val model = ShareModel()
                    // A null title becomes an empty string; url and description are passed through
                    // unchanged.
                    model.title=item.title.orEmpty()
                    model.url=item.url
                    model.describe=item.description
                    ShareUtils.shareWeb(model, item.shareMedia)
                }

                ShareType.Image -> {

                }
            }
        }
    }



    inner class ShareItemAdapter(var context: Context, list: ArrayList<ShareItem>) :
        SimpleHeadRecyclerViewAdapter<ShareItem>(context, list){
        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: ShareItem, position: Int) {
            super.onBindHolder(holder, item, position)
            val binding=holder.binding as? ItemPopShareLayoutBinding ?: return

            val layoutParams = binding.rootLinear.layoutParams ?: ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() / columns, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each cell gets the screen width divided by columns, for example 1080 / 4 = 270px
            // with the default from show.
            binding.rootLinear.layoutParams.width = ScreenUtils.getScreenWidth() / columns
            binding.rootLinear.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            binding.rootLinear.layoutParams=layoutParams

            // -1 means no icon, leaving the image view's current drawable untouched.
            if(item.iconRes!=-1) {
                binding.imageView.setImageResource(item.iconRes)
            }
            binding.nameTextView.text=item.description
        }

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return  ItemPopShareLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        }
    }

    fun show(list:ArrayList<ShareItem>, columns:Int = 4){

        items.clear()
        items.addAll(list)
        // columns must be set before notifyDataSetChanged so the rebound cells use the new width.
        this.columns = columns
        adapter.notifyDataSetChanged()
        popupWindow.toggleWithAlpha(Gravity.BOTTOM)
    }



}
