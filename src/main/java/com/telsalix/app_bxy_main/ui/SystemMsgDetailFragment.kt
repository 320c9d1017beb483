/*
 * Shows one system message. initData takes the required id argument and fetches a
 * SystemMsgDetailModel through MessageDetailApi. It then publishes the model on a LiveDataBus
 * channel and binds the model's result to the layout.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import app.databinding.SysMsgDetailFragmentBinding
import app.router.PageRouteWithLevel
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.MessageDetailApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.SystemMsgDetailModel
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_SystemMsgDetailFragment")
class SystemMsgDetailFragment : BaseFragment<SysMsgDetailFragmentBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_sys_msg_detail
    }

    override fun initClick() {
        binding.apply {
            titleView.setLeftIconClick {
                navController.navigateUp()
            }
        }
    }

    override fun initView(view: View) {
    }

    override fun initData() {
        // The id argument is required; if it is absent, !! throws NullPointerException before any
        // request is made.
        val id: String = arguments?.getString("id")!!
        EasyHttp.get(this).api(MessageDetailApi(id)).request(object : OnHttpListener<SystemMsgDetailModel> {
            override fun onHttpSuccess(result: SystemMsgDetailModel?) {
                result?.let {
                    // The channel key is this class's simple name, so any reader must use that
                    // same string.
                    com.telsalix.lib_common.utils.LiveDataBus.getInstance().getOrCreateStickyLiveData(SystemMsgDetailFragment::class.java.simpleName).postValue(it)
                    binding.systemMsg = result.result
                }
            }

            // Failures are ignored: nothing is bound or posted, and no message is shown.
            override fun onHttpFail(e: Exception?) {
            }
        })
    }
}
