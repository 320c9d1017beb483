/*
 * Shows the permission list of one group, lets the user tick entries, and saves the ticked values
 * back to the server. initData reads groupId from arguments and loads the list with
 * SettingManagerPermissionListApi into PermissionAdapter. The adapter's checkbox listener writes
 * each item's status as 1 when checked or 2 when unchecked. The save button joins the
 * permissionValue of every status-1 item with commas and sends it with groupId through
 * SaveManagerPermissionApi. SavePermissionListener navigates up on code 200.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GenManagerPermissionBinding
import app.databinding.SettingManagerPermissionBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.SaveManagerPermissionApi
import com.telsalix.app_bxy_common.api.SettingManagerPermissionListApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.GenManagerPermissionModel
import com.telsalix.app_bxy_common.model.GenManagerPermissionModel.PermissionModel
import com.telsalix.app_bxy_main.CodeTable
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_SettingManagerPermissionFragment")
class SettingManagerPermissionFragment : BaseFragment<SettingManagerPermissionBinding>() {

    private lateinit var groupId: String

    /**
     * Starts at 0, so the first save click always passes the one-second check.
     */
    private var lastClickTime =0L

    private class PermissionAdapter(layoutResId:Int,itemBindingId:Int): BindingQuickAdapter<PermissionModel, GenManagerPermissionBinding>(layoutResId, itemBindingId) {
        override fun convert(
            holder: BaseViewHolder,
            item: PermissionModel
        ) {
            // The old listener is removed before super.convert binds the item. Otherwise the
            // checkbox in a recycled holder would write the new item's checked state into the
            // previous item's status.
            holder.getBinding<GenManagerPermissionBinding>()?.checkBox?.setOnCheckedChangeListener(null)
            super.convert(holder, item)
            // Status mirrors the box: checked gives 1 and unchecked gives 2. onSaveClick sends
            // only the items with status 1.
            holder.getBinding<GenManagerPermissionBinding>()!!.checkBox
                .setOnCheckedChangeListener{_,isChecker ->
                    item.status = if (isChecker) 1 else 2
                }
        }
    }

    private lateinit var baseDataBindingAdapter: BindingQuickAdapter<PermissionModel, GenManagerPermissionBinding>

    override fun layout(): Int {
        return R.layout.fragment_setting_manager_permission
    }

    override fun initView(view: View) {
        baseDataBindingAdapter = PermissionAdapter(R.layout.adapter_gen_set_manager_permissions,CodeTable.permission)
        binding.permissionList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false)
        binding.permissionList.adapter = baseDataBindingAdapter
        // Registers the checkbox id for child clicks; the status itself is changed by the listener
        // set in PermissionAdapter.
        baseDataBindingAdapter.addChildClickViewIds(R.id.checkbox)
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.submitButton.setOnClickListener { onSaveClick(it) }
    }
    private fun onSaveClick(v:View){
        // Ignore repeated clicks within one second
        if (System.currentTimeMillis() - lastClickTime < 1000)   return
        lastClickTime = System.currentTimeMillis()
        // Builds a comma-joined list. For example, ticking values A and B gives "A,B,", which the
        // trim below turns into "A,B".
        val builder = StringBuilder()
        baseDataBindingAdapter.data.forEach {
            if (it.status == 1){
                builder.append(it.permissionValue).append(",")
            }
        }

        var permissionValues = builder.toString()

        // With nothing ticked the builder is empty, so the trim is skipped and an empty string is
        // sent.
        if (builder.isNotEmpty()){
            permissionValues = builder.substring(0,builder.length - 1).toString()
        }

        EasyHttp.get(this)
            .api(SaveManagerPermissionApi(groupId, permissionValues))
            .request(SavePermissionListener(this))
    }


    override fun initData() {
        // A missing argument becomes an empty string; it is assigned before loadPermissionList
        // because that method reads the lateinit groupId.
        groupId = arguments?.getString("groupId","")?: ""
        loadPermissionList()
    }

    fun loadPermissionList(){
        EasyHttp.get(this)
            .api(SettingManagerPermissionListApi(groupId))
            .request(object :OnHttpListener<GenManagerPermissionModel>{
                override fun onHttpSuccess(result: GenManagerPermissionModel?) {
                    // A null result, or a result that isn't a MutableList, falls back to an empty
                    // list, so the adapter is cleared rather than left with its old data.
                    baseDataBindingAdapter.setList((result?.result as? MutableList<PermissionModel>) ?: mutableListOf())
                }

                override fun onHttpFail(e: Exception?) {
                    toastOnUiThread(e?.message)
                }

            })
    }

    /**
     * Keeps a fragment reference only so it can navigate up after a successful save.
     */
    private class SavePermissionListener(
        private val fragment: SettingManagerPermissionFragment
    ): OnHttpListener<BaseModel>{
        override fun onHttpSuccess(result: BaseModel?) {
            // Any other code, or a null body, shows the server's message and leaves the user on
            // the page.
            if (result?.code == 200){
                toastOnUiThread("保存成功")
                fragment.navController.navigateUp()
            }else{
                toastOnUiThread(result?.message)
            }
        }

        override fun onHttpFail(e: Exception?) {
            toastOnUiThread(e?.message)
        }

    }

}
