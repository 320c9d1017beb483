/*
 * Shows a collapsible list of help topics fetched through GenHelpViewModel, and lets the user
 * phone the number printed on the confirm button. initView creates the adapter, initData turns
 * each result item into a collapsed title node with at most one child, and initClick toggles nodes
 * when they are tapped. The call button goes through PhoneCallPermission, which opens a one-entry
 * popup only after CALL_PHONE is granted, and the call is placed only when that entry is picked.
 */
package com.telsalix.app_bxy_main.ui

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PhoneUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.PlanHelpChildEntity
import com.telsalix.app_bxy_common.model.PlanHelpTitleEntity
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.PlanHelpAdapter
import com.telsalix.app_bxy_main.viewmodel.GenHelpViewModel
import com.telsalix.lib_common.utils.PermissionTask
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.databinding.FragmentPlanHelpBinding
import com.lxj.xpopup.XPopup
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenHelpFragment")
class GenHelpFragment : BaseFragment<FragmentPlanHelpBinding>() {
    /**
     * Declared lateinit, so initView must run before initClick or initData touch it, or access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var helpAdapter: PlanHelpAdapter

    override fun layout(): Int {
        return R.layout.fragment_plan_help
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        helpAdapter.setOnItemClickListener { _, _, position ->
            val entity = helpAdapter.getItem(position)
            // Only expandable title nodes react to a tap. Taps on child rows have no effect.
            if (entity is BaseExpandNode) {
                // All GSYVideoPlayer playback is released before any expand or collapse, so
                // nothing keeps playing while rows are added or removed.
                GSYVideoManager.releaseAllVideos()
                if (entity.isExpanded) {
                    helpAdapter.collapse(position)
                } else {
                    helpAdapter.expand(position)
                }
            }
        }
        binding.confirmButton.setOnClickListener {
            PhoneCallPermission(this).request(requireActivity(), Manifest.permission.CALL_PHONE)
        }
    }

    override fun initData() {
        val helpViewModel = ViewModelProvider(this)[(GenHelpViewModel::class.java)]
        helpViewModel.requestGenHelp(this)
            .observe(this) { model ->
                val list = ArrayList<BaseNode>()
                // result is asserted non-null, so a response without a result throws here.
                model.result!!.forEach { item ->
                    val data = PlanHelpTitleEntity().apply {
                        this.title = item.title
                        this.id = item.id
                    }
                    val children = ArrayList<MultiItemEntity>()
                    // A child row is added only when content is non-empty. A topic without content
                    // gets an empty node list, and expanding it shows nothing.
                    if (!ObjectUtils.isEmpty(item.content)) {
                        val child = PlanHelpChildEntity()
                        child.text = item.content
                        child.flag = item.type
                        child.url = item.mediaUrl
                        children.add(child)
                    }
                    data.nodes = children
                    data.isExpanded = false
                    list.add(data)
                }
                // Each emission of the LiveData replaces the adapter's whole list with the freshly
                // built one.
                helpAdapter.setNewInstance(list)
            }
    }

    override fun initView(view: View) {
        helpAdapter = PlanHelpAdapter()
        binding.helpList.adapter = helpAdapter
    }

    class PhoneCallPermission(val fragment: GenHelpFragment) : PermissionTask() {
        @SuppressLint("MissingPermission")
        override fun onPermissionGranted() {
            // The number dialed is the button's own text. Blank text ends the task without showing
            // a popup.
            val phone = fragment.binding.confirmButton.text.toString()
            if (ObjectUtils.isEmpty(phone)) return

            XPopup.Builder(fragment.requireContext())
                .asCenterList("", arrayOf("呼叫")) { position, _ ->
                    if (position == 0) { //呼叫
                        // PhoneUtils.call places the call directly instead of opening the dialer.
                        // That is why CALL_PHONE is requested first and the lint check is
                        // suppressed.
                        PhoneUtils.call(phone)
                    }
                }
                .show()
        }
    }
}
