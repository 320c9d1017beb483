/*
 * A centered popup that lists genealogy records matched for the user and lets them either pick one
 * or choose to create a new one. Subclasses supply both outcomes through the two abstract
 * callbacks. The popup closes itself after either action.
 */
package com.telsalix.app_bxy_main.utils

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GenInfoBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.HomeMyGenInfoModel
import com.telsalix.app_bxy_main.CodeTable
import com.telsalix.app_bxy_main.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The datas list is handed straight to the adapter in onCreate, so its contents at that moment are
 * what the popup shows.
 */
abstract class HomeMatchDialog(context: Context, val datas: ArrayList<HomeMyGenInfoModel.Model>) : CenterPopupView(context) {
    /**
     * Assigned in onCreate, so it must not be touched before the popup has been created.
     */
    private lateinit var myGenInfoAdapter: BindingQuickAdapter<HomeMyGenInfoModel.Model, GenInfoBinding>

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_match
    }

    override fun onCreate() {
        super.onCreate()
        // Rows are inflated from the row layout together with the constant passed here. Each row
        // shows its info and tag views, and tapping the info view reports that row's model.
        myGenInfoAdapter = object : BindingQuickAdapter<HomeMyGenInfoModel.Model, GenInfoBinding>(R.layout.adapter_my_home_gen_info, CodeTable.CODE_111) {
            override fun convert(holder: BaseViewHolder, item: HomeMyGenInfoModel.Model) {
                super.convert(holder, item)
                // Assumes the row view was inflated with data binding. If it wasn't, the !!
                // throws.
                val binding = DataBindingUtil.getBinding<GenInfoBinding>(holder.itemView)!!
                binding.run {
                    // Both views are forced visible here because the shared row layout may hide
                    // them elsewhere.
                    infoView.visibility = View.VISIBLE
                    tagView.visibility = View.VISIBLE
                    // The callback runs before dismiss, so the subclass sees the selection while
                    // the popup is still attached.
                    infoView.setOnClickListener {
                        onItemSelected(item)
                        dismiss()
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.rcy).apply {
            adapter = myGenInfoAdapter
        }
        // With no matches, only the title text changes. The empty list is still set below and the
        // create button stays available.
        if (datas.isEmpty()) {
            findViewById<TextView>(R.id.title).setText("未匹配到相关族谱")
        }
        myGenInfoAdapter.setList(datas)
        // Creating a new record is offered whether or not there were matches.
        findViewById<Button>(R.id.btnCreate).setOnClickListener {
            onCreateConfirmed()
            dismiss()
        }
    }

    abstract fun onCreateConfirmed()
    abstract fun onItemSelected(item: HomeMyGenInfoModel.Model)
}
