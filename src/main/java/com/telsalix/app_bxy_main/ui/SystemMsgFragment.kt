/*
 * Shows a paged list of system messages fetched from the server, merged with the read state kept
 * locally by MessageManager. initView sets up the adapter and the refresh and load-more callbacks,
 * and initData fetches the first page. Every request reads the shared page counter. Refresh resets
 * it to 1 and clears the list, load-more raises it before requesting, and a failed request undoes
 * that raise. Each successful page is saved to MessageManager first; then every item's type is
 * normalised through SysMsgEnum and its read flag is copied from the stored entry before the page
 * is appended.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.GetSystemMsgApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.SysMsgEnum
import com.telsalix.app_bxy_common.model.SystemMsgModel
import com.telsalix.app_bxy_common.utils.MessageManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.SystemMsgAdapter
import app.databinding.FragmentSystemMsgBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_main_SystemMsgFragment")
class SystemMsgFragment : BaseFragment<FragmentSystemMsgBinding>() {


    /**
     * Current page number, 1-based. It is changed only by refresh (reset), load-more (increment)
     * and onHttpFail (rollback).
     */
    private var page = 1
    private val pageSize = 10


    private lateinit var providerMultiAdapter: SystemMsgAdapter
    /**
     * Appends rather than replaces, so onRefresh must clear the adapter before calling this.
     */
    private fun requestSystemMsgs() {
        EasyHttp.get(this)
            .api(GetSystemMsgApi(page, pageSize))
            .request(object : OnHttpListener<SystemMsgModel> {
                override fun onHttpSuccess(model: SystemMsgModel) {

                    val data = model.result
                    // A null result leaves the indicators to the delayed finish that the refresh
                    // listener already requested.
                    if(data==null){
                    binding.emptyGroup.updateEmptyState(false)
                        return
                    }
                    if (data.isNotEmpty()) { //有数据才能修改空布状态，否则开始默认是显示的
                        binding.emptyGroup.updateEmptyState(true)
                    }
                    // Saving must come before the loop, because the read-flag lookup below finds
                    // each item by id in the store this just wrote.
                    MessageManager.instance.saveSystemMessages(data)
                    for (i in data) {
                        i.type = SysMsgEnum.getType(i.type).type
                        i.isRead = MessageManager.instance.getMessageById(i.id)!!.isRead!!
                    }
                    providerMultiAdapter.addData(data)


                    // Both are called because the same success path serves refresh and load-more.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onHttpFail(e:Exception) {
                    // Keeps page at 1 or more. For example, a load-more that moved it from 2 to 3
                    // and failed goes back to 2, so the next load-more asks for page 3 again.
                    if (page > 1) page--
                }
            })
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.titleView.setRightTextClick {

            // Local messages are cleared and the list refreshed once the server request succeeds.
            EasyHttp.get(this)
                .api("/bxyApi/tpns/getNoticeSystemList")
                .request(object : OnHttpListener<JSONObject> {
                    override fun onHttpSuccess(model: JSONObject?) {
                        MessageManager.instance.clearAllMessages()
                        // autoRefresh ends in onRefresh, so the list is reset to page 1 and
                        // reloaded after local messages are cleared.
                        binding.refreshLayout.autoRefresh()
                        toastOnUiThread("清除成功")
                    }
                    override fun onHttpFail(e: Exception?) {
                        toastOnUiThread("清除失败")
                    }
                })
        }
    }

    override fun initData() {
            requestSystemMsgs()
    }


    override fun layout(): Int {
        return R.layout.fragment_system_msg
    }

    override fun initView(view: View) {
        providerMultiAdapter = SystemMsgAdapter()
        binding.recyclerView.adapter = providerMultiAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Schedules the indicator to close after 2000 ms even if no response ever arrives.
                // A successful response closes it sooner.
                binding.refreshLayout.finishRefresh(2000)
                page = 1
                // Empties the list first, so the reloaded page 1 replaces the old rows instead of
                // being appended after them.
                providerMultiAdapter.setList(ArrayList())
                requestSystemMsgs()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding.refreshLayout.finishLoadMore(2000)
                // Incremented before the request; onHttpFail undoes it if the call fails.
                page++
                requestSystemMsgs()
            }
        })
    }


}
