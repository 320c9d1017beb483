/*
 * Lets the current super administrator of a group choose another member to receive that role.
 * initData reads groupId and id from the arguments, builds a row adapter and places a
 * ManagerListFragment in R.id.fragment, passing it the adapter, the group id, type 2 and the
 * record id. Tapping a row opens a confirmation dialog. Confirming posts TranSupermanagerApi with
 * the fragment's groupId and the chosen member's id. TransferSuperListener then posts the edit
 * event and pops back to the destination registered as app_bxy_main_GenealogicalTreeIndexFragment.
 * The adapter and listener hold this fragment to reach its context, groupId and navController.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FragmentUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.TranSupermanagerApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.ManagerListModel
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.AdapterGenLivePersionsBinding
import app.databinding.FragmentTranSuperManagerBinding
import com.lxj.xpopup.XPopup
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_main_TranSuperManagerFragment")
class TranSuperManagerFragment :BaseFragment<FragmentTranSuperManagerBinding>(){


    /**
     * Passed to ManagerListFragment as its id argument. It is not used by the transfer request
     * itself.
     */
    lateinit var recordId:String
    private lateinit var groupId:String
    private  lateinit var genLivePersionsFragmentList: ManagerListFragment
    lateinit var adapter: BasePageAdapter<ManagerListModel.ManagerModel, AdapterGenLivePersionsBinding>
    override fun layout(): Int {
        return R.layout.fragment_tran_super_manager
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
    }

    override fun initData() {
        // If either argument is missing, initData returns early and no list or adapter is created.
        groupId = arguments?.getString("groupId") ?: return
        recordId= arguments?.getString("id") ?: return
        // The adapter keeps this fragment so its click handler can build the dialog and read
        // groupId.
        adapter = TranSuperManagerAdapter(this,requireContext(),ManagerDiffCallback(),R.layout.adapter_gen_live_persions)
        genLivePersionsFragmentList = ManagerListFragment(groupId,adapter, LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false),false,type = 2,id = recordId)
        // The last argument keeps the child off the back stack, so the title bar's back action
        // leaves this page instead of removing the child.
        FragmentUtils.replace(childFragmentManager,genLivePersionsFragmentList,R.id.fragment,false)
    }

    override fun initView(view: View) {

    }

    class TranSuperManagerAdapter(private val fragment: TranSuperManagerFragment,context: Context, diffCallback: DiffUtil.ItemCallback<ManagerListModel.ManagerModel>, layoutId: Int) :
        BasePageAdapter<ManagerListModel.ManagerModel, AdapterGenLivePersionsBinding>(context, diffCallback, layoutId) {
        /**
         * Nothing is sent unless the dialog is confirmed, and the dialog names the member about to
         * receive the role.
         */
        override fun onItemClick(m: ManagerListModel.ManagerModel, binding: AdapterGenLivePersionsBinding, position: Int) {
            XPopup.Builder(fragment.requireContext())
                .asConfirm("提示","选择后您将放弃超级管理员身份，是否确定选择 ${m.name} 为新超级管理员？") {
                    transferSuperManager(fragment,m)
                }.show()
        }

        override fun bindItemView(
            m: ManagerListModel.ManagerModel,
            binding: AdapterGenLivePersionsBinding,
            v: View,
            i: Int,
            holder: BasePageAdapter<ManagerListModel.ManagerModel, AdapterGenLivePersionsBinding>.ViewHolder) {
            binding.manager = m
            // Rows are chosen by tapping, so the row layout's checkbox is hidden on this screen.
            binding.checkBox.visibility = View.GONE
        }


        /**
         * groupId is read from the fragment at the moment of the request, after initData has set
         * it.
         */
        private fun transferSuperManager(fragment: TranSuperManagerFragment, m:ManagerListModel.ManagerModel){
            EasyHttp.post(fragment)
                .api(TranSupermanagerApi(fragment.groupId,m.id!!))
                .request( TransferSuperListener(fragment))
        }


        /**
         * On success, "EVENT_EDIT_SUCCESS" is posted with true through the sticky LiveData of that
         * name, and then navigation is driven. On failure a toast is shown.
         */
        class TransferSuperListener(private val fragment: TranSuperManagerFragment) : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(model: BaseModel?) {
                toastOnUiThread("转让成功")
                LiveDataBus.getInstance().getOrCreateStickyLiveData("EVENT_EDIT_SUCCESS").postValue(true)
                // With inclusive false, the named destination stays and becomes the top page, and
                // every screen above it, this one included, is removed.
                fragment.navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_GenealogicalTreeIndexFragment"),false)
            }
            override fun onHttpFail(e: Exception?) {
                // Shows the server's exception message when there is one, or a generic failure
                // text otherwise.
                toastOnUiThread(e?.message ?: "转让失败")
            }
        }
    }

    /**
     * areItemsTheSame matches rows by id alone, while areContentsTheSame compares whole items
     * with ==.
     */
    class ManagerDiffCallback : DiffUtil.ItemCallback<ManagerListModel.ManagerModel>() {
        override fun areContentsTheSame(oldItem: ManagerListModel.ManagerModel, newItem: ManagerListModel.ManagerModel): Boolean {
            return oldItem==newItem
        }
        override fun areItemsTheSame(oldItem: ManagerListModel.ManagerModel, newItem: ManagerListModel.ManagerModel): Boolean {
            return oldItem.id.equals(newItem.id)
        }
    }
}
