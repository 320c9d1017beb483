/*
 * Binds one version record into a list row. Labelled spans show the revision count, book count,
 * style name and fixed-version time in two grey shades. Tapping the status view opens a SetDialog
 * in an XPopup, and when that dialog reports back, the refreshData callback from the fragment
 * reloads the list.
 */
package com.zendador.fragment.manager.version.sure

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.zendador.R
import app.order.databinding.AdapterVersionStatuBinding
import com.lxj.xpopup.XPopup

class VersionStatuItem(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val item: VersionItemStatuModel.Model,
    val position: Int,
    val refreshData: () -> Unit
) : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.adapter_version_statu
    }


    /**
     * Runs on every bind, so each view is rewritten from item every time.
     */
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // The !! throws if the row layout has no data binding; status gets the constructor's
        // position value.
        val binding = DataBindingUtil.bind<AdapterVersionStatuBinding>(itemHolder.itemView)!!
        binding.model = item
        binding.status = position

        // The colors are read from the top activity, not from the context field.
        val color999 =
            ActivityUtils.getTopActivity().getColor(R.color.color_999999)
        val color666 =
            ActivityUtils.getTopActivity().getColor(R.color.color_666666)
        //         修订次数
        SpanUtils.with(binding.modifyCountView)
            .append("修订：").setForegroundColor(color999)
            .append("第" + item.number + "次")
            .setForegroundColor(color666)
            .create()

        //         册数
        SpanUtils.with(binding.bookNumView)
            .append("册数：").setForegroundColor(color999)
            .append(item.bookNum.toString()).setForegroundColor(color666)
            .create()

        //         指定样式
        SpanUtils.with(binding.themeView)
            .append("指定样式：").setForegroundColor(color999)
            .append(item.productName ?: "").setForegroundColor(color666)
            .create()


        //         定版时间
        item.createTime?.let {
            // createTime must parse as a Long of epoch millis, shown in the device time zone; 0
            // reads 1970-01-01 00:00:00 at UTC. When it is null, this view is cleared.
            SpanUtils.with(binding.createTimeView)
                .append("定版时间：").setForegroundColor(color999)
                .append(
                    TimeUtils.millis2String(
                        it.toLong(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
                ).setForegroundColor(color666)
                .create()
        }
        // Row views are reused, so without this a null createTime would keep the time text of a
        // record bound earlier.
        if (item.createTime == null) binding.createTimeView.text = ""

//        定版跟进
        binding.statusView.setOnClickListener {
            // The dialog is built from this row's item and lifecycle owner; its completion lambda
            // calls refreshData, which for the fragment runs initData again.
            XPopup.Builder(context)
                .asCustom(SetDialog(
                    context,
                    lifecycleOwner,
                    item
                ){
                    refreshData.invoke()
                }).show()
        }
    }
}
