/*
 * Shows one piece of version data (a type, craft or paper) as a selectable row in the
 * adapter_create_version layout. On every bind it attaches a data-binding object to the row's view
 * and copies the selection state into it. It then fills the title, the content and a
 * non-blank-content flag, using the runtime class of data to pick the helper. Tapping the row
 * calls updateItemSelector(true).
 */
package com.zendador.fragment.create_version

import androidx.databinding.DataBindingUtil
import com.angcyo.dsladapter.BaseDslStateItem
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zendador.R
import app.order.databinding.AdapterCreateVersionBinding

class StatuItem(val data:Any) : BaseDslStateItem() {

    var statusView: AdapterCreateVersionBinding? = null

    init {
        itemLayoutId = R.layout.adapter_create_version
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // statusView stays null until the first bind, so the bind helpers below do nothing if
        // called before then.
        statusView = DataBindingUtil.bind(itemHolder.itemView)

        // forceUpdate mirrors the selection state, so a tap that selects the row shows up when the
        // row is next bound.
        statusView?.forceUpdate = itemIsSelected

        /**
         * 绑定数据
         */
        if(data is VersionModel.Type){
            // At most one of the three checks matches. Data of any other class leaves title and
            // content as the previous bind set them.
            bindType()
        }

        if(data is VersionModel.Craft){
            bindCraft()
        }

        if(data is VersionModel.Paper){
            bindPaper()
        }

        itemHolder.clickItem {
            updateItemSelector(true)
        }
    }

    /**
     *  绑定工艺数据
     */
    fun bindCraft(){
        // The cast throws if data is not a Craft; onItemBind calls this only after checking the
        // type.
        val craftData = data as VersionModel.Craft
        statusView?.title = craftData.name
        statusView?.content = craftData.content
        // False when content is null, empty or only whitespace. For example, content " " gives
        // false and "A4" gives true.
        statusView?.mustUpdate = craftData.content?.isNotBlank() ?:false
    }

    /**
     *  绑定纸张数据
     */
    fun bindPaper(){
        val paperData = data as VersionModel.Paper
        statusView?.title = paperData.name
        statusView?.content = paperData.content
        statusView?.mustUpdate = paperData.content?.isNotBlank() ?:false
    }

    /**
     * 绑定版本类型数据
     */
    fun bindType(){
        val liveData = data as VersionModel.Type

        statusView?.title = liveData.name
        statusView?.content = liveData.content
        statusView?.mustUpdate = liveData.content?.isNotBlank() ?:false
    }

}
