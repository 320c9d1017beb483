/*
 * Lets the user pick group members to set as live managers, or to remove from that role, and sends
 * the choice to the server. initData reads the arguments, works out how many more managers may be
 * set, and puts a ManagerListFragment into R.id.fragment with a ManagerAdapter. Tapping a row
 * toggles that item's status. The title's right text calls submitManagerChange, which collects the
 * status-1 ids from the adapter snapshot, checks the limit when setting, and sends SetManagerApi
 * or DelManagerApi.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.DelManagerApi
import com.telsalix.app_bxy_common.api.SetManagerApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.ManagerListModel
import com.telsalix.app_bxy_main.R
import app.databinding.AdapterGenLivePersionsBinding
import app.databinding.FragmentGenLivePersionBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.net.RequestHandler

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenLivePersionsFragment")
class GenLivePersionsFragment : BaseFragment<FragmentGenLivePersionBinding>() {
    /**
     * Both ids are filled in initData. If either argument is missing, initData returns early and
     * leaves these fields and managerAdapter uninitialized, so a later right-text tap throws.
     */
    private lateinit var groupId: String
    private lateinit var itemId: String
    private lateinit var managerAdapter: BasePageAdapter<ManagerListModel.ManagerModel, AdapterGenLivePersionsBinding>
    /**
     * When true, the request becomes DelManagerApi and the limit check in submitManagerChange is
     * skipped.
     */
    private var isDelete = false

    /**
     * Handed to ManagerListFragment. It stays empty when the "datas" argument is absent.
     */
    private var selectedManagers: ArrayList<ManagerListModel.ManagerModel> = arrayListOf()

    // 最多可添加成员 默认为共5人
    private var maxCount = 5
    override fun layout(): Int {
        return R.layout.fragment_gen_live_persion
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.titleView.setRightTextClick {
            submitManagerChange()
        }
    }

    override fun initData() {
        groupId = arguments?.getString("groupId") ?: return
        itemId = arguments?.getString("id") ?: return
        // The lambda ends in an assignment, so run returns Unit and never null. The ?: return
        // fires only when arguments itself is null.
        arguments?.run {
            isDelete = getBoolean("isDel")
            // For example, currCount 3 leaves maxCount at 2, and a missing currCount leaves it at
            // 5.
            maxCount -= arguments?.getInt("currCount") ?: 0 // 根据当前已设置的总数量 计算出可设置的总数
            ToastUtils.showLong("目前还可以设置人数为 ${maxCount} 人")
            selectedManagers =
                arguments?.getParcelableArrayList<ManagerListModel.ManagerModel>("datas") ?: arrayListOf()
        } ?: return
        binding.hasRealName1 = isDelete
        /**
         * 加载列表fragment
         */
        managerAdapter = ManagerAdapter(
            requireContext(),
            ManagerDiffCallback(),
            R.layout.adapter_gen_live_persions
        )
        // The false argument keeps the child list off the back stack, so navigating up leaves the
        // whole page.
        FragmentUtils.replace(
            childFragmentManager,
            ManagerListFragment(
                groupId,
                managerAdapter,
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false),
                isDelete,
                selectedManagers,
                id = itemId
            ),
            R.id.fragment,
            false
        )
    }


    /**
     * 设置/删除直播管理 选择成员
     */
    private fun submitManagerChange() {
        // Builds a comma-joined id string with a trailing comma. For example, selecting ids 7 and
        // 9 gives "7,9,". Null placeholders and rows whose status is not 1 are skipped.
        val ids = buildString {
            managerAdapter.snapshot().forEach {
                if (it?.status == 1) {
                    append(it.id)
                    append(",")
                }
            }
        }
        if (ids.isEmpty()) {
            toastOnUiThread("当前没有选择任何管理员")
            return
        }
        // Drops the trailing comma, so "7,9," becomes "7,9".
        val ids2 = ids.substring(0, ids.length - 1).toString()
        var api: IRequestApi = SetManagerApi(groupId, ids2)
        // "7,9" splits into 2 ids. With maxCount 2 that passes, and a third selection would be
        // rejected. The check applies only when setting, not deleting.
        if (ids.substring(0, ids.length - 1).split(",").size > maxCount && !isDelete) {
            toastOnUiThread("最多设置5人，请重新选择")
            return
        }
        // The delete request replaces the set request built above and uses the same id string.
        if (isDelete) api = DelManagerApi(groupId, ids2)
        EasyHttp.get(this)
            .api(api)
            .request(object : OnHttpListener<BaseModel> {
                // The page closes only on success; a failed request leaves it open and shows the
                // server's message.
                override fun onHttpSuccess(result: BaseModel?) {
                    toastOnUiThread("设置成功")
                    navController.navigateUp()
                }

                override fun onHttpFail(e: Exception?) {
                    // Only RequestHandler.MyException messages are shown. Other failures produce
                    // no toast.
                    if (e is RequestHandler.MyException) toastOnUiThread(e.message)
                }
            })
    }

    override fun initView(view: View) {}

    class ManagerDiffCallback : DiffUtil.ItemCallback<ManagerListModel.ManagerModel>() {
        override fun areContentsTheSame(
            oldItem: ManagerListModel.ManagerModel,
            newItem: ManagerListModel.ManagerModel
        ): Boolean {
            // Contents are compared with equals, which decides whether an item with the same id
            // gets rebound.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ManagerListModel.ManagerModel,
            newItem: ManagerListModel.ManagerModel
        ): Boolean {
            // Items count as the same entry when their ids match, whatever their status.
            return oldItem.id.equals(newItem.id)
        }

    }

    class ManagerAdapter(context: Context, b1: ManagerDiffCallback, i: Int) :
        BasePageAdapter<ManagerListModel.ManagerModel, AdapterGenLivePersionsBinding>(context, b1, i) {

        override fun bindItemView(
            m: ManagerListModel.ManagerModel,
            b: AdapterGenLivePersionsBinding,
            v: View,
            i: Int,
            holder: ViewHolder
        ) {
            b.manager = m
        }

        override fun onItemClick(m: ManagerListModel.ManagerModel, b: AdapterGenLivePersionsBinding, i: Int) {
            // Toggles selection: 1 becomes 2, any other value becomes 1. submitManagerChange
            // counts only status 1. The row is bound to the item it changes, so its box shows it.
            b.manager = m
            m.status = if (m.status != 1) 1 else 2
        }

    }
}
