/*
 * Shows one group's branches as a flat list, loaded by the groupId in the fragment arguments, and
 * lets the user add, rename and delete branches or open another page for that group. Each change
 * goes through a dialog or a request, and on success loadBranches fetches the whole tree again,
 * flattens it depth-first and replaces the adapter's items. Network calls go through
 * requestLiveData, which posts a value only for a response with code 200, so observers run only on
 * success. The status bar is hidden in initView and shown again in onDestroy.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.FragmentShixiBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.lxj.xpopup.XPopup
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.BranchApi
import com.telsalix.app_bxy_common.api.BranchDeleteApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.BranchModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.dialog.ShiXiAddNewBranchDialog
import com.telsalix.app_bxy_main.ui.dialog.ShiXiModifityBranchDialog
import com.telsalix.lib_common.utils.NavGraphBuilder
import java.io.IOException
import okhttp3.Call

/**
 * 实习清单
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_ShiXiFragment")
class ShiXiFragment : BaseFragment<FragmentShixiBinding>() {

    private val adapter: DslAdapter = DslAdapter()

    /**
     * Group whose branches are loaded; it is also passed to every dialog and to the book page.
     */
    private lateinit var groupId: String



    override fun layout(): Int = R.layout.fragment_shixi





    override fun initView(view: View) {
        StatusBarHelper.getInstance().hideStatusBar()
        binding.recyclerView.adapter = adapter
    }

    override fun initClick() {
        //返回
        binding.titleBar.setLeftIconClick {
            navController.navigateUp()
        }
        binding.leftText.setOnClickListener(::onAddClick)

        binding.rightText.setOnClickListener(::onOpenIndependentBook)
    }

    override fun initData() {
        // With no groupId argument this returns before the assignment, so groupId stays
        // uninitialized and any later read of it throws.
        val groupId = arguments?.getString("groupId") ?: return
        this.groupId = groupId
        loadBranches()
    }

    private fun onAddClick(view: View?) {
        // Level 1 with the default pid "0" and no rootStId adds a top-level branch.
        showAddBranchDialog(1)
    }

    private fun onOpenIndependentBook(view: View?) {
        val bundle = Bundle()
        bundle.putString("groupId", groupId)
        navController.navigate(
            NavGraphBuilder.stringToId("app_bxy_main_IndependentBookFragment"),
            bundle
        )
    }

    //发起请求，成功时通过LiveData返回结果
    private inline fun <reified T : BaseModel> requestLiveData(
        api: IRequestApi,
        method: HttpMethod,
        noinline onFail: (() -> Unit)? = null,
        noinline onSuccess: (() -> Unit)? = null
    ): MutableLiveData<T> {
        val liveData = MutableLiveData<T>()
        // The request starts as GET. POST, DELETE and PUT replace it, and any other method is sent
        // as GET.
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        if (request != null) {
            request.api(api).request(object : OnHttpListener<T> {
                override fun onHttpSuccess(result: T) {
                    DialogManager.getInstance().dismiss()
                    // A response that arrives with a code other than 200 counts as a failure:
                    // onFail runs and nothing is posted, so observers of the returned LiveData
                    // never fire.
                    if (result.code != 200) {
                        onFail?.invoke()
                        return
                    }
                    onSuccess?.invoke()
                    // postValue hands the result to the main thread, where observers whose owner
                    // is at least started receive it.
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    // The loading dialog is dismissed here on every outcome, as well as in the
                    // success and failure callbacks.
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    onFail?.invoke()
                    if (e == null) {
                        toastOnUiThread("未知异常")
                        return
                    }
                    // Only the message of a RequestHandler.MyException is shown to the user. An
                    // IOException is only logged, and any other exception gets a generic toast.
                    if (e is RequestHandler.MyException) {
                        toastOnUiThread(e.message)
                        return
                    }
                    if (e is IOException) {
                        LogUtils.e(e)
                        return
                    }
                    toastOnUiThread("App响应异常")
                }
            })
        }
        return liveData
    }

    private fun loadBranches() {
        //加载分支，先要清空，再重新添加，不然就会加在旧数据源后面
        adapter.clearItems()

        // Each call makes a new LiveData and a new observer. Each LiveData gets at most one value,
        // so observers from earlier loads do not fire again.
        requestLiveData<BranchModel>(BranchApi(groupId), HttpMethod.GET)
            .observe(this) { model: BranchModel ->
                val allBranch = model.result;
                // The order is depth-first, with each parent before its children: a root A with
                // children A1 and A2, followed by a root B, gives A, A1, A2, B.
                val list = flattenBranches(allBranch, mutableListOf<BranchModel.Branch>())

                //将展开后的节点对应的数据源转换为item
                val newData = mutableListOf<BranchItem>()
                // Every node, nested ones included, becomes one top-level item, indented by its level.
                for (item in list) {
                    newData.add(createBranchItem(item))
                }
                // Replaces the items cleared above with the new flattened list.
                adapter.resetItem(newData)
                adapter.notifyDataChanged()
            }
    }
    private fun createBranchItem(item:BranchModel.Branch):BranchItem{
        val branchItem = BranchItem(item,
            addNewBranch = {
                branch ->
                showAddBranchDialog(branch.level + 1,branch.id,branch.rootStId)
            },
            delete = {
                branch, pos ->
                XPopup.Builder(requireContext())
                    .asConfirm("提示", "是否确定删除?") {
                        // A branch with no id is sent with an empty id.
                        deleteBranch(branch.id ?: "", pos)
                    }.show()
            }
        ) {
            // The trailing lambda is BranchItem's last constructor argument, and it opens the
            // rename dialog for the branch.
            branch ->
            showRenameDialog(branch)
        }
        return branchItem
    }

    /**
     * 展开所有的树
     */
    private fun flattenBranches(data: List<BranchModel.Branch>,
                                list: MutableList<BranchModel.Branch>
                                ): MutableList<BranchModel.Branch> {
        // Ends the recursion at a branch with no children.
        if(data.isEmpty()){
            return list
        }
        for (item in data) {
            list.add(item)
            flattenBranches(item.childrenSxListVo, list)
        }
        return list
    }


    //添加
    fun showAddBranchDialog(level: Int, pid: String? = "0",rootStId:String?=null) {
        // Back press and outside touch do not close this dialog. subFinish reloads the whole list
        // afterwards.
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShiXiAddNewBranchDialog(
                    requireContext(),
                    this,
                    groupId,
                    level,
                    pid,
                    subFinish = {
                        loadBranches()
                    },
                    rootStId = rootStId
                )
            )
            .show()

    }

    //重命名 所有节点
    private fun showRenameDialog(branch: BranchModel.Branch) {
        XPopup.Builder(requireContext())
            .asCustom(
                ShiXiModifityBranchDialog(
                    context = requireContext(),
                    owner = this,
                    id = branch.id ?: "",
                    oldName = branch.title ?: "",
                    subFinish = {
                        loadBranches()
                    }
                )
            )
            .show()
    }

    //删除
    fun deleteBranch(id: String, position: Int) {
        // Deletion is sent as PUT, and the list reloads only when the response code is 200.
        requestLiveData<BaseModel>(BranchDeleteApi(id), HttpMethod.PUT)
            .observe(this) {
                loadBranches()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the status bar hidden in initView.
        StatusBarHelper.getInstance().showStatusBar();

    }
}
