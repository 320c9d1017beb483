/*
 * Shows a group's members as a two-level expandable list and lets each member's visibility be
 * edited. initData reads the person parcel from the arguments and requests the member list by that
 * person's groupId. Its LiveData observer turns each result entry into a title node holding one
 * child node, then replaces the adapter's data. Taps on title rows expand or collapse them, while
 * buttons on child rows open the edit page, confirm a deletion, or send a visibility type through
 * setOpenTime.
 */
package com.telsalix.app_bxy_main.ui

import app.util.showEmpty
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import app.databinding.ZhixiBinding
import app.router.PageRouteWithLevel
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hjq.http.EasyHttp
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.SetOpenTimeApi
import com.telsalix.app_bxy_common.api.ZhixiListApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.ZhixiListModel
import com.telsalix.app_bxy_common.utils.ChooseUtils
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.ZhixiMultiAdapter
import com.telsalix.app_bxy_main.model.ZhixiChildModel
import com.telsalix.app_bxy_main.model.ZhixiTitleModel
import com.telsalix.app_bxy_main.viewmodel.AddPersionViewModel
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(
    pageUrl = "app_bxy_main_ZhiXiManagerFragment"
)
class ZhiXiManagerFragment : BaseFragment<ZhixiBinding>() {

    override fun layout(): Int = R.layout.fragment_zhixi

    /**
     * One adapter instance for the fragment's lifetime; the RecyclerView is attached to it in
     * initView.
     */
    private val adapter = ZhixiMultiAdapter()

    /**
     * The same adapter under another name, needed inside the child-click listener, where the
     * parameter called adapter shadows the field.
     */
    val zhixiAdapter
        get() = adapter

    override fun initView(view: View) {

        binding.recyclerView.adapter = adapter
    }

    override fun initClick() {

        binding.titleView.setLeftIconClick { navController.navigateUp() }

        // position indexes adapter.data, which includes any expanded child rows, so only title
        // nodes toggle and taps on child rows fall through here.
        adapter.setOnItemClickListener { _, _, position ->

            if (adapter.data[position] is ZhixiTitleModel) {

                // 展开或折叠该Item下的所有子节点。
                adapter.expandOrCollapse(position)
            }
        }

        // Only these view ids report to the child-click listener below; a new button needs its id
        // added here too.
        adapter.addChildClickViewIds(
            R.id.tvEdit,
            R.id.tvDelete,
            R.id.btn1,
            R.id.btn2,
            R.id.btn3,
            R.id.llTime
        )

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // Child buttons on title rows are ignored by this cast. For example, with a title
                // at 0 expanded to a child at 1, tvEdit at position 1 resolves to that child.
                val mData: ZhixiChildModel = zhixiAdapter.data[position] as? ZhixiChildModel ?: return

                when (view.id) {

                    R.id.tvEdit -> {
                        // Each tap adds a new observer on the returned LiveData. The loaded person
                        // gets call, middlePersionId and groupField copied from the row before it
                        // is parcelled; data.call must be non-null.
                        CurrGenViewModel.findGenPersonInfo(viewLifecycleOwner, mData.id)
                            .observe(viewLifecycleOwner) { model ->
                                model.result ?: return@observe

                                val bundle = Bundle()
                                model.result!!.call = mData.data.call!!
                                model.result!!.middlePersionId = mData.mData.id
                                model.result!!.groupField = mData.data.field

                                bundle.putParcelable("data", model.result)
                                NavGraphBuilder.controller.navigate(
                                    NavGraphBuilder.stringToId("app_bxy_main_StarPersonInfoFragment"),
                                    bundle
                                )
                            }

                    }

                    R.id.tvDelete -> {

                        showDeleteDialog(mData)
                    }

                    // Both the local row and the server get type 0; btn2 does the same with 1.
                    R.id.btn1 -> {
                        mData.data.jurisdiction = 0
                        setOpenTime(mData.id, 0, null)
                    }
                    R.id.btn2 -> {
                        mData.data.jurisdiction = 1
                        setOpenTime(mData.id, 1, null)
                    }
                    // Only the local value changes here; type 3 is sent once a time is picked
                    // through llTime.
                    R.id.btn3 -> {
                        // 定时公开
                        mData.data.jurisdiction = 3
                    }
                    R.id.llTime -> {
                        // 时间组件
                        showTimePicker(mData)
                    }
                }
            }
        })
    }

    private fun showTimePicker(model: ZhixiChildModel) {

        // The callback sends type 3 with the picked date and then stores it on the row; date must
        // be non-null.
        ChooseUtils.showDatePickerWithFormat({ date, _ ->

            setOpenTime(model.id, 3, date!!)
            model.data.openTime = date

        }, "yyyy/MM/dd HH:mm", booleanArrayOf(true, true, true, true, true, false))
    }

    private fun showDeleteDialog(data: ZhixiChildModel) {

        XPopup.Builder(requireContext())
            .asConfirm("提示","是否确定删除\"${data.data.name}\"信息") {

                // The ViewModel is scoped to this fragment, so repeated confirms reuse the same
                // instance.
                val personModel =
                    ViewModelProvider(this).get(AddPersionViewModel::class.java)

                // Any emission from deletePerson, whatever its content, leads to
                // navController.navigateUp().
                val dataCallBack = personModel.deletePerson(viewLifecycleOwner, data.id)

                dataCallBack.observe(viewLifecycleOwner) {

                    navController.navigateUp()
                }
            }
            .show()
    }

    override fun initData() {

        // Without a "data" parcel in the arguments nothing is requested and the list stays empty;
        // groupId on it must be non-null.
        val currPerson = arguments?.getParcelable<GenOnePersionInfoModel>("data") ?: return

        val api = ZhixiListApi(currPerson.groupId!!)
        val method = HttpMethod.GET
        val liveData = MutableLiveData<BaseModel>()

        // 按请求方式创建请求
        var request: HttpRequest<*>? = EasyHttp.get(this)
        // method is fixed to GET here, so none of these branches match and request stays the get
        // builder.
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
            // The anonymous object forwards every callback to LiveDataHttpListener with no
            // actions. Its listener type is cast to ZhixiListModel, so a code-200 list result
            // lands in liveData typed as BaseModel.
            request.api(api).request(object : com.hjq.http.listener.OnHttpListener<ZhixiListModel> by (LiveDataHttpListener(null, null, liveData) as com.hjq.http.listener.OnHttpListener<ZhixiListModel>) {})
        }

        // The fragment itself is the lifecycle owner, and each value is cast back to
        // ZhixiListModel; a null result list leaves the adapter untouched.
        liveData.observe(this) {
            val zhixiListModel = it as ZhixiListModel
            zhixiListModel.result ?: return@observe

            val list = arrayListOf<BaseNode>().apply {

                zhixiListModel.result!!.forEach { model ->

                    model.isOld = CurrGenViewModel.isElderRelative(model.field!!)
                    model.isZhiXi = CurrGenViewModel.isDirectRelative(model.field!!)

                    // Each entry becomes one title node with exactly one child, and both wrap the
                    // same model, so edits to the child's data are visible to the title too.
                    add(
                        ZhixiTitleModel(
                            model.id!!,
                            model.name,
                            model.picture,
                            arrayListOf(ZhixiChildModel(model.id!!, model, currPerson)),
                            model
                        ).apply {
                            // izActivation 0 marks the member alive, and jurisdiction 3 marks
                            // timed visibility.
                            isAlive = model.izActivation == 0
                            isSetTimeOpen = model.jurisdiction == 3
                        }
                    )
                }
            }

            // The empty view shows only for no rows; setNewInstance still runs, so earlier rows are cleared.
            binding.emptyView.updateEmptyState(!ObjectUtils.isEmpty(list))
            // With zero entries, the flag is set to false again and the empty view is shown.
            if (ObjectUtils.isEmpty(list)) {

                binding.emptyView.updateEmptyState(false)
                binding.emptyView.showEmpty()
            }

            // The adapter's data is replaced with the title nodes only, so the count counts
            // members. For example, 3 entries give "总人数 : 3人".
            zhixiAdapter.setNewInstance(list)
            binding.hintText.text = "总人数 : ${list.size}人"
        }
    }

    /**
     * 保存
     */
    private fun setOpenTime(id: String, type: Int, time: String?) {

        // type is 0, 1 or 3, and time is passed only for 3.
        val api = SetOpenTimeApi(id, type, time)
        val owner = viewLifecycleOwner
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()

        // 按请求方式创建请求
        var request: HttpRequest<*>? = EasyHttp.get(owner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(owner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(owner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(owner)
        }
        if (request != null) {
            // The listener has no actions attached, so on failure only the dialog dismissal and
            // the toast or log handling run.
            request.api(api).request(LiveDataHttpListenerAlt(null, null, liveData))
        }
    }
}
