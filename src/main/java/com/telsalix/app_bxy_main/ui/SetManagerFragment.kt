/*
 * Lists a group's managers and offers add and remove actions as extra rows in the same list.
 * initData reads the group and item ids from the arguments, shows the add row at once and then
 * fetches the manager list. Each successful reply replaces the rows with manager rows followed by
 * the action rows. Tapping an action row opens the app_bxy_main_GenLivePersionsFragment page with
 * the ids, an isDel switch, and either the manager count or the manager rows themselves. The list
 * is fetched again whenever the fragment is shown after being hidden.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View

import app.databinding.AdapterSetManagerIndexBinding
import app.databinding.SetManagerFragmentBinding

import app.router.PageRouteWithLevel
import app.util.toastOnUiThread

import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.GetManagerListApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.ManagerListModel
import com.telsalix.app_bxy_main.BR
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.model.SetManagerAdapterModel
import com.telsalix.lib_common.utils.NavGraphBuilder

/**
 * 设置管理员
 */
@PageRouteWithLevel(
    pageUrl = "app_bxy_main_SetManagerFragment"
)
class SetManagerFragment : BaseFragment<SetManagerFragmentBinding>() {
    private lateinit var groupId: String
    private lateinit var itemId: String
    /**
     * flag tells the row kinds apart: 1 is the add action, 2 is the remove action, and manager
     * rows built from the reply use -1. The same two instances are reused so that remove can find
     * them in copies of the list.
     */
    private val addItem = SetManagerAdapterModel("添加管理员", R.mipmap.icon_add_2, 1)
    private val removeItem = SetManagerAdapterModel("移除管理员", R.mipmap.icon_del_2, 2)
    /**
     * Shown before the first reply arrives, so the page starts with only the add row.
     */
    private val defaultItems: ArrayList<SetManagerAdapterModel> = arrayListOf(
        addItem
    )

    /**
     * Assigned in initView; initClick, initData and getAdmin all use this lateinit adapter, so
     * initView must run before them.
     */
    private lateinit var baseDataBindingAdapter: BindingQuickAdapter<SetManagerAdapterModel, AdapterSetManagerIndexBinding>

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        // Only rows with flag 1 or 2 react; manager rows (flag -1) do nothing when tapped.
        baseDataBindingAdapter.setOnItemClickListener { _, _, position ->
            val item = baseDataBindingAdapter.data[position]
            if (item.flag == 1) {
                val bundle = Bundle()
                bundle.putString("groupId", groupId)
                bundle.putBoolean("isDel", false)
                bundle.putString("id", itemId)
                // a copy of the adapter's list is trimmed of the action entries
                val list = ArrayList(baseDataBindingAdapter.data) as ArrayList<ManagerListModel.ManagerModel>
                list.remove(addItem)
                list.remove(removeItem)
                // Example: three manager rows plus the add and remove rows give currCount 3.
                bundle.putInt("currCount", list.size)
                navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_GenLivePersionsFragment"), bundle)
            }
            if (item.flag == 2) {
                val bundle = Bundle()
                bundle.putString("groupId", groupId)
                bundle.putBoolean("isDel", true)
                bundle.putString("id", itemId)
                val list = ArrayList(baseDataBindingAdapter.data) as ArrayList<ManagerListModel.ManagerModel>
                list.remove(addItem)
                list.remove(removeItem)
                // For removal the target page gets the current manager rows under "datas" instead
                // of a count.
                bundle.putParcelableArrayList("datas", list)
                navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_GenLivePersionsFragment"), bundle)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only becoming visible triggers a fetch; hiding the page sends no request.
        if (!hidden) {
            getAdmin()
        }
    }
    override fun initData() {
        // Both arguments are required; if either is missing, initData returns before filling the
        // list or fetching.
        groupId = arguments?.getString("groupId") ?: return
        itemId = arguments?.getString("id") ?: return
        baseDataBindingAdapter.setList(
            defaultItems
        )
        getAdmin()
    }
    private fun getAdmin() {
        EasyHttp.get(this)
            .api(GetManagerListApi(groupId))
            .request(object : OnHttpListener<ManagerListModel> {
                // Failures are ignored, and the rows already shown stay as they are.
                override fun onHttpFail(throwable: Exception?) {}

                override fun onHttpSuccess(result: ManagerListModel?) {
                    val data = ArrayList<SetManagerAdapterModel>()
                    if (result?.code == 200) {
                        result.result.forEach {
                            data.add(
                                SetManagerAdapterModel(it.name ?: "", it.avatar ?: "", -1)
                                    .apply {
                                        id = it.id
                                        status = it.status
                                        name = it.name
                                        avatar = it.avatar
                                    })
                        }
                        // At this point data holds only manager rows, so the add row appears only
                        // while there are fewer than five managers. Example: 4 managers give 4
                        // rows plus add and remove; 5 managers give 5 rows plus remove only.
                        if (data.size < 5) {
                            data.add(addItem)
                        }
                        // The remove row needs at least one manager; with none, the list is just
                        // the add row.
                        if (!result.result.isNullOrEmpty()) {
                            data.add(removeItem)
                        }
                        // Replaces the whole list, including the default add row, with the rebuilt
                        // one.
                        baseDataBindingAdapter.setNewInstance(data)
                    } else {
                        // Any reply code other than 200 shows the server message as a toast and
                        // keeps the current rows.
                        toastOnUiThread(result?.message)
                    }
                }
            })

    }

    override fun initView(view: View) {
        baseDataBindingAdapter =
            SetManagerAdapter(R.layout.adapter_set_manager_index, BR.model)
        binding.recyclerView.adapter = baseDataBindingAdapter
    }

    override fun layout(): Int = R.layout.fragment_set_manager

    class SetManagerAdapter(layoutId: Int, variableId: Int) :
        BindingQuickAdapter<SetManagerAdapterModel, AdapterSetManagerIndexBinding>(layoutId, variableId)

}
