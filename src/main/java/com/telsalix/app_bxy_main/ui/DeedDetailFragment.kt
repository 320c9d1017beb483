/*
 * Shows one item passed in the arguments and, in edit mode, offers a right-title button that opens
 * AddDeedFragment with that item. Updated items arriving on the EVENT_EDIT_RESULT channel replace
 * what the layout displays.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.DeedModel.Item
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.DeedDetailBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_main_DeedDetailFragment")
class DeedDetailFragment : BaseFragment<DeedDetailBinding>() {

    val eventKey = "EVENT_EDIT_RESULT"
    lateinit var item: Item

    override fun layout(): Int = R.layout.fragment_deed_detail

    override fun initView(view: View) {

    }

    override fun initClick() {
        binding.title.enableBackFinish()

        binding.title.setRightTextClick {
            val bundle = Bundle()
            bundle.putString("stId", item.stId)
            bundle.putParcelable("item", item)
            // The item field still holds the argument value even after onItemUpdated has run,
            // because that method changes only the binding.
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_AddDeedFragment"), bundle)
        }
        val w = LiveDataBus.getInstance().getOrCreateStickyLiveData(eventKey)
        w.observe(this) { this.onItemUpdated(it) }
    }

    private fun onItemUpdated(it: Any?) {
        // Values that are not an Item are ignored.
        if (it is Item) {
            binding.item = it
        }
    }

    override fun initData() {
        // Without an "item" argument the method returns early and leaves both the field and the
        // binding unset.
        arguments?.getParcelable<Item>("item")?.let {
            item = it
        } ?: return
        if (arguments?.getBoolean("isEdit", false) == true) {
            // The edit label is shown 100 ms later on the UI thread, and only when the "isEdit"
            // argument is true.
            ThreadUtils.runOnUiThreadDelayed({
                binding.title.rightText.text = "编辑"
                binding.title.rightText.visibility = View.VISIBLE
            }, 100L)
        }
        binding.item = item
    }

}
