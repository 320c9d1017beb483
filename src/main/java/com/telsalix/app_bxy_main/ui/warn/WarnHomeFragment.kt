/*
 * Shows two lists of groups: the user's own groups and groups shared with the user. Both lists are
 * reloaded from the server by requestEvrotraList, which runs on every onResume, on
 * pull-to-refresh, after the add window reports success and on certain event-bus events. The two
 * adapters hold the same ArrayList instances as the fragment, so each load clears and refills
 * those lists in place and then calls notifyDataSetChanged. A loading dialog is shown before each
 * request and dismissed in both the success and the failure callback. The outcome also switches
 * between the list container and the empty-content view.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.databinding.ItemWarnBinding
import app.databinding.WarnHomeFragmentBinding
import app.router.PageRouteWithLevel
import app.util.fromHtml
import app.util.navigateToLogin
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import app.util.bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.AdvertiseTypeEnum
import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_common.widget.pop.WarnAddWindow
import com.telsalix.app_bxy_main.R
import java.util.ArrayList

@SuppressLint("NotifyDataSetChanged")
@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnHomeFragment")
class WarnHomeFragment : BaseFragment<WarnHomeFragmentBinding>() {


    private lateinit var selfAdapter: EvrotraAdapter
    private lateinit var shareMyAdapter: EvrotraAdapter
    /**
     * Read from the fragment's arguments bundle under "isFromIntro", so it is null when the caller
     * did not pass it.
     */
    var isFromIntro: Boolean? by bundle("isFromIntro")

    override fun layout(): Int = R.layout.fragment_warn_home

    /**
     * Created on first access, which is the first title click by a logged-in user, using whatever
     * activity is on top at that moment; a successful add reloads both lists.
     */
    private val warnAddWindow by lazy {
        WarnAddWindow(ActivityUtils.getTopActivity() as AppCompatActivity).apply {
            successCallback = {
                requestEvrotraList()
            }
        }
    }


    override fun initView(view: View) {
        EventBusHelper.register(this)
        // Adapters receive the fragment's own list instances, which requestEvrotraList fills later.
        selfAdapter = EvrotraAdapter(requireContext(), list = selfList)
        binding.historyRecycler.adapter = selfAdapter

        shareMyAdapter = EvrotraAdapter(requireContext(), true, list = shareMyList)
        binding.warnRecycler.adapter = shareMyAdapter
        //取消下拉刷新
        binding.refreshLayout2.setEnableLoadMore(false)
    }

    override fun initClick() {
        binding.bar.enableBackFinish()
        binding.cardView.setOnClickListener {
            requestEvrotraFree()
        }
        binding.title.setOnClickListener {
            //先登录
            if (ObjectUtils.isEmpty(
                    UserModelManager.getInstance().userInfo
                )
            ) {
                navController.navigateToLogin()
                return@setOnClickListener
            }
            // Only reached when user info is present; otherwise the login page opens and the
            // window is never created.
            warnAddWindow.reset()
        }
        binding.refreshLayout2.setOnRefreshListener {
            requestEvrotraList()
        }
        binding.bar.rightText.setOnClickListener {
            // True sends the user back to the page that opened this one; null or false opens the
            // intro page as a new destination.
            if (isFromIntro == true) {
                navController.navigateUp()
            } else {
                navController.navigateWithArgs("app_bxy_main_WarnIntroFragment")
            }
        }
        binding.moreText.setOnClickListener {
            //先登录
            if (ObjectUtils.isEmpty(
                    UserModelManager.getInstance().userInfo
                )
            ) {
                navController.navigateToLogin()
                return@setOnClickListener
            }
            navController.navigateWithArgs("app_bxy_main_WarnPayFragment")
        }
        // The position indexes selfList directly because the adapter renders that same list
        // instance.
        selfAdapter.setOnItemClickListener { _, position: Int ->
            val item = selfList[position]
            //自己分享
            item.isShareToMe = false
            // The isShareToMe flag is set on the shared model object itself, and only the id goes
            // into the navigation arguments; items without an id do nothing.
            item.id?.let {
                navController.navigateWithArgs(
                    "app_bxy_main_WarnGroupDetailFragment",
                    "evrotraGroupId" to it
                )
            }
        }
        shareMyAdapter.setOnItemClickListener { _, position: Int ->
            val item = shareMyList[position]
            item.isShareToMe = true
            item.id?.let {
                navController.navigateWithArgs(
                    "app_bxy_main_WarnGroupDetailFragment",
                    "evrotraGroupId" to it
                )
            }
        }
    }

    /**
     * Holds the last successful list response, which is also bound to the layout as
     * binding.evrotra.
     */
    private var evrotraModel: EvrotraModel? = null


    /**
     * Only the advertisement is requested here; the lists are loaded in onResume, so they are also
     * fetched on the first display.
     */
    override fun initData() {
        requestAdvertisement(AdvertiseTypeEnum.EVROTRA_HOME)
    }

    /**
     * Fetches the introduction text and shows it in a dialog that has only a confirm button.
     */
    fun requestEvrotraFree() {
        DialogManager.getInstance()
            .showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            APIManager.createApiService().getEvrotraIntroduce()
        }, {
            DialogManager.getInstance()
                .dismiss()
            DialogUtils.showBaseDialog(
                requireContext(),
                title = it.name,
                content = it.introduce,
                sure = "确定",
                cancelVisible = false
            ) { titleText, nomalText, _, _, _ ->
                titleText.setTextColor(R.color.color_855C5C.toTopActivityPx())
                titleText.textSize = 32f
                nomalText?.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                nomalText?.setTextColor(R.color.color_666666.toTopActivityPx())
                // Replaces the plain content set by showBaseDialog with the same introduce text
                // parsed as HTML, left-aligned.
                nomalText?.text = it.introduce.fromHtml()
            }
        }, { code, msg ->
            DialogManager.getInstance()
                .dismiss()
            msg.toastOnUiThread()
            true
        })
    }


    private var selfList = ArrayList<EvrotraItemRecordsModel>()
    private var shareMyList = ArrayList<EvrotraItemRecordsModel>()


    private fun requestEvrotraList() {
        DialogManager.getInstance()
            .showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            APIManager.createApiService().getEvrotraList()
        }, {
            //获取成功
            evrotraModel = it
            binding.evrotra = it
            selfList.clear()
            selfList.addAll(it.mySelfModel.records)
            shareMyList.clear()
            shareMyList.addAll(it.shareMyModel.records)
            selfAdapter.notifyDataSetChanged()
            binding.refreshLayout2.finishRefresh()
            shareMyAdapter.notifyDataSetChanged()
            DialogManager.getInstance()
                .dismiss()
            // The bottom section depends only on the shared list and emptyLayout only on the own
            // list; the empty-content view appears only when both are empty, and the container
            // only when at least one has items. For example, 0 own and 3 shared items show the
            // container and bottomLayout and hide emptyLayout.
            binding.bottomLayout.visibility = if (shareMyList.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyLayout.visibility = if (selfList.isEmpty()) View.GONE else View.VISIBLE
            binding.content.root.visibility =
                if (selfList.isEmpty() && shareMyList.isEmpty()) View.VISIBLE else View.GONE
            binding.container.visibility =
                if (selfList.isNotEmpty() || shareMyList.isNotEmpty()) View.VISIBLE else View.GONE
            binding.content.icon.setImageResource(R.mipmap.empty_9)
        }, { code, msg ->
            //获取失败
            DialogManager.getInstance().dismiss()
            // The lists are not cleared on failure, so the adapters keep the previous data while
            // the container is hidden behind the empty-content view.
            selfAdapter.notifyDataSetChanged()
            binding.content.root.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
            binding.content.icon.setImageResource(R.mipmap.empty_9)
            binding.refreshLayout2.finishRefresh()
            shareMyAdapter.notifyDataSetChanged()
            msg.toastOnUiThread()
            false
        })
    }

    /**
     * An inner class, so each adapter holds a reference to this fragment; shareMode distinguishes
     * the shared list (true) from the own list (false).
     */
    inner class EvrotraAdapter(
        var context: Context,
        var shareMode: Boolean = false,
        var list: ArrayList<EvrotraItemRecordsModel>
    ) :
        SimpleHeadRecyclerViewAdapter<EvrotraItemRecordsModel>(context, list) {

        /**
         * Fills the superclass's empty-state fields used when the list has no items.
         */
        init {
            emptyImage = R.mipmap.empty_9
            emptyTitle = "暂无数据"
            emptyViewBackGroundColor = R.color.color_F5F5F5
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            item: EvrotraItemRecordsModel,
            i: Int
        ) {
            super.onBindHolder(holder, item, i)
            // Holders whose binding is not ItemWarnBinding keep only what super.onBindHolder did.
            val itemBinding = holder.binding as? ItemWarnBinding ?: return
            itemBinding.model = item
            // Every row in an adapter gets the same checked value, which comes from shareMode
            // rather than from the item.
            itemBinding.checked = shareMode
        }

        override fun getItemBindingId(i: Int, parent: ViewGroup): ViewDataBinding {
            return ItemWarnBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }
    }

    /**
     * Reloads on every resume, so changes made on the detail or pay pages appear when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        requestEvrotraList()
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        // Only these four event keys trigger a reload; the superclass still receives every event
        // first.
        when (event.first) {
            "EVROTRA_PAY_SUCCESS", "EVROTRA_GROUP_UPDATE_SUCCESS", "EVROTRA_GROUP_DELETE_SUCCESS", "EVROTRA_OUT_SUCCESS" -> {
                requestEvrotraList()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView; registration lasts until the fragment itself
        // is destroyed, not just its view.
        EventBusHelper.unregister(this)
    }
}
