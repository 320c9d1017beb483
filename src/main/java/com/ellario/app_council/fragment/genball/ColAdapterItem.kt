/*
 * Binds one adapter_ball_col cell by flattening the members of every row in rowDatas into one
 * list, choosing one selected index, and filling the nested RecyclerView with one RowAdapterItem
 * per member. The selected index is the last member whose select equals 1, or, when there is none,
 * the last member whose sex equals SexEnum.MAN.flag. A select listener on the layout manager then
 * moves the single selected flag to whichever index it reports.
 */
package com.ellario.app_council.fragment.genball

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.GenBallModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel

class ColAdapterItem(val context: Context, val rowDatas: List<GenBallModel.CallModel>, val click: (GenOnePersionInfoModel) -> Unit)
    : DslAdapterItem() {
    var recyclerView: RecyclerView? = null
    /**
     * This field keeps its value between binds, so if neither search matches, the index from the
     * previous bind (0 at first) is selected.
     */
    var position = 0
    var layout: StackLayoutManager? = null

    init {
        itemLayoutId = R.layout.adapter_ball_col
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        recyclerView = itemHolder.itemView.findViewById(R.id.rcy)

        val users = ArrayList<GenOnePersionInfoModel>()
        for (i in rowDatas) {
            i?.memberList?.let {
                for (j in it) {
                    users.add(j)
                }
            }
        }

        var found = false
        for (i in users.indices) {
            // No break here, so later matches overwrite earlier ones: with select values [1, 0,
            // 1], position becomes 2.
            if (users[i].select != null && users[i].select == 1) {
                position = i
                found = true
            }
        }
        if(!found){
            for (i in users.indices) {
                if(users[i].sex  == SexEnum.MAN.flag){
                    position = i
                }
            }
        }

        layout = StackLayoutManager(context)
        // The !! throws if the inflated layout has no R.id.rcy view.
        recyclerView!!.layoutManager = layout
        val adapter = DslAdapter()
        recyclerView?.adapter = adapter
        val items = ArrayList<RowAdapterItem>()
        // This flattens in the same order as users, so index i here is the same member as
        // users[i], and position lines up.
        for (i in rowDatas) {
            i?.memberList?.let {
                for (j in it) {
                    items.add(RowAdapterItem(j, click))
                }
            }
        }

        for (index in items.indices) {
            items[index].isSelect = index == position
        }

        adapter.clearAllItems()
        adapter.resetItem(items)

        // The reported position indexes items directly, so a value outside 0 until items.size
        // throws.
        layout?.setSelectListener { position ->
            for (i in items) {
                i.isSelect = false
                i.updateAdapterItem()
            }
            items[position].isSelect = true
            items[position].updateAdapterItem()
        }

        adapter.notifyDataChanged()
    }

}
