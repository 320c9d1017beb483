/*
 * Shows one page after another of a user's follows (type 1) or followers (type 2). Pages come from
 * requestFollow into modelList, which the FollowAdapter renders. Pull-to-refresh sets page to 1 so
 * a successful load replaces the list, while load-more advances page and appends. Follow and
 * unfollow taps go through requestAttention, which posts an "ATTENTION" event on success, and the
 * local list is only changed in onDataSynEvent when such an event arrives. The fragment registers
 * with EventBusHelper in initView, unregisters in onDestroy, and publishes counts as
 * "ATTENTION_NUMBER" and "FOLLOW_NUMBER" events.
 */
package com.ellario.app_circle.fragment.personDetail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.circle.binding.PersonAttentionListBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import com.ellario.app_circle.R
import com.ellario.app_circle.adapter.FollowAdapter
import com.ellario.app_circle.model.FollowModel
import com.ellario.app_circle.model.FollowResultModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(pageUrl = "app_bxy_circle_PersonAttentionListFragment")
class PersonAttentionListFragment : BaseFragment<PersonAttentionListBinding>() {

    /**
     * Created in initView; initClick sets listeners on it, so it must run after initView or the
     * lateinit access throws.
     */
    private lateinit var adapter: FollowAdapter
    private var isAttention = false
    private var isEmptyShown = false

    /**
     * Position of the last follow-button tap; the confirmation dialog looks up the model at this
     * index when confirmed instead of using the captured model.
     */
    private var clickedPosition: Int = 0
    /**
     * Last total from the server, reduced locally when followed users are removed from a type 1
     * list.
     */
    private var attentionNumber = 0
    private var type = 1                    // 类型 1 关注 2粉丝
    private var userId = ""                 // 用户ID
    /**
     * 1-based page index sent to getMyFollowList.
     */
    private var page = 1
    /**
     * Passed to the adapter at construction; every mutation here is followed by an adapter notify
     * call.
     */
    private val modelList = arrayListOf<FollowModel>()


    override fun layout(): Int = R.layout.fragment_person_attention_list

    override fun initView(view: View) {
        EventBusHelper.register(this)

        // Missing arguments fall back to type 1, an empty userId and isAttention false.
        type = arguments?.getInt("type", 1) ?: 1
        userId = arguments?.getString("userId") ?: ""
        isAttention = arguments?.getBoolean("isAttention", false) ?: false

        adapter = FollowAdapter(requireContext(), lifecycle, type, modelList)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        var title = if (type == 1) "我的关注" else "我的粉丝"
        adapter.emptyImage = R.mipmap.empty_1
        adapter.emptyTitle = if (type == 1) "您还没有添加关注哦~" else "您还没有粉丝哦~"
        // isAttention overrides both the empty-state image and text and the title chosen from
        // type.
        if (isAttention) {
            adapter.emptyImage = R.mipmap.empty_2
            adapter.emptyTitle = "您还没有新增关注哦~"
            title = "新增关注"
        }
        binding.title = title
    }

    override fun initClick() {
        binding.titleBar.setLeftIconClick {
            navController.popBackStack()
        }
        binding.refreshLayout.setOnRefreshListener {
            // With page 1, requestFollow clears modelList before adding results, so a refresh
            // replaces the list.
            page = 1
            requestFollow()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Advanced before the request so requestFollow fetches the next page and appends it.
            page++
            requestFollow()
        }

        // 点击item
        adapter.setOnItemClickListener { _, pos ->
            val model = modelList[pos]
            val bundle = Bundle().apply {
                putString("userId", model.userId)
            }
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
                bundle
            )
        }

        // 点击关注
        adapter.clickListener = { model, position ->
            clickedPosition = position
            val toAttention = if (type == 2 && model.flag != 2) 1 else 2
            if (toAttention == 1) {
                // Reached only on the followers list for an entry whose flag is not 2, which is
                // followed back without confirmation.
                requestAttention(model, position)
            } else {
                // Every other case is treated as an unfollow and asks for confirmation first.
                DialogUtils.showBaseDialog(requireActivity(),
                    content = "是否确定不再关注？",
                    cancelVisible = true,
                    onSure = {
                        var model = modelList[clickedPosition]
                        requestAttention(model, clickedPosition)
                    })
            }
        }
    }

    override fun initData() {
        DialogManager.getInstance().showLoading()
        requestFollow()
    }

    /**
     *  请求关注、取消关注
     */
    private fun requestAttention(model: FollowModel, position: Int){
        // Same rule as the click handler, where 1 means follow and 2 means unfollow; type 2 with
        // flag 0 gives 1, and type 1 always gives 2.
        val attention = if (type == 2 && model.flag != 2) 1 else 2
        // On the follows list the target is toUserId, and on the followers list it is the
        // follower's userId.
        val toUserId = if (type == 1) model.toUserId else model.userId
        // Success posts a Triple of null, the target id and whether it was a follow; failure shows
        // the message as a toast and returns true.
        APIManager.requestWithCoroutine(
            scope = lifecycle.coroutineScope,
            block = {
                ApiServiceFactory.createService().addUserFollow(toUserId, attention)
            },
            onSuccess = {
                EventBusHelper.post("ATTENTION" to Triple(null, toUserId, attention == 1) )
            },
            onFailure = { code, msg ->
                toastOnUiThread(msg)
                true
            }
        )
    }

    /**
     *  请求关注列表信息
     */
    private fun requestFollow() {
        // A page shorter than 20 records ends load-more. Failure also stops both indicators and
        // disables further load-more.
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                ApiServiceFactory.createService().getMyFollowList(page, type = type)
            },
            onSuccess = {
                adapter.noDataShowEmpty = true
                DialogManager.getInstance().dismiss()

                if (page == 1)
                    modelList.clear()
                modelList.addAll(it.records)

                if (it.records.size < 20)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else
                    binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()

                updateAttentionNumber(it.total)

                adapter.notifyDataSetChanged()
            },
            onFailure = { code, msg ->
                toastOnUiThread(msg)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                DialogManager.getInstance().dismiss()
                true
            }
        )
    }

    // 更新关注数量
    private fun updateAttentionNumber(number: Int) {
        // Only the follows list publishes its count, paired with the shown userId; a total of 15
        // posts userId to 15.
        attentionNumber = number
        if (type == 1)
            EventBusHelper.post("ATTENTION_NUMBER" to (userId to attentionNumber))
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when(event.first) {
            "ATTENTION" -> {
                // Payloads that are not a Triple are ignored.
                val data = event.second as? Triple<*,*,*> ?: return
                val removeList = arrayListOf<FollowModel>()
                modelList.forEachIndexed { index, model ->
                    val id = if (type == 1) model.toUserId else model.userId
                    if (id == data.second) {
                        // On the follows list an unfollow (third is false) marks the row for
                        // removal, and removal waits until the loop has finished iterating
                        // modelList.
                        if (type == 1 && !(data.third as Boolean)) {
                            removeList.add(model)
                        } else if (type == 2) {
                            // A flag of 1 becomes 2 and any other value becomes 1; the toast and
                            // the "FOLLOW_NUMBER" event follow the new value.
                            model.flag = if (model.flag != 1) 1 else 2
                            toastOnUiThread(if (model.flag == 1) "已取消关注" else "已相互关注")
                            EventBusHelper.post("FOLLOW_NUMBER" to (userId to (model.flag != 1)) )
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                if (removeList.isEmpty())
                    return

                // Each index is looked up again before removing, so notifyItemRemoved gets the
                // position left after earlier removals.
                removeList.forEach { item ->
                    var removeIndex = modelList.indexOfFirst {
                        it.id == item.id
                    }
                    if (removeIndex != -1) {
                        modelList.remove(item)
                        adapter.notifyItemRemoved(removeIndex)
                    }
                }
                // Subtracts the removed rows and republishes the total; 15 with one removal gives
                // 14.
                updateAttentionNumber(attentionNumber - removeList.size)
                adapter.notifyDataChangedNoFlash()
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initView.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }
}
