/*
 * Shows one person's memories as a vertical list fetched from the server by stid. initView builds
 * the adapter over memoryList and wires pull-to-refresh to requestDeedList. On success,
 * requestDeedList refills that same list and updates the binding's count and selected state. The
 * selected state compares userId, stored by initModel, with the logged-in user's id. initModel may
 * run before the view exists, so it waits for the adapter before touching the binding. The
 * fragment registers on the event bus in initView and unregisters in onDestroy; memory create,
 * edit and delete events reach it in between.
 */
package com.telsalix.app_bxy_main.ui.person

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiFactory
import app.databinding.PersonMemoryBinding
import app.util.configureRefresh
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.person.PersonMemoryPictureTitleAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 一个人的回忆 */
class PersonMemoryFragment(): BaseFragment<PersonMemoryBinding>() {
    /** Puts stid in the arguments, where the fragment that the system makes again, with its activity, finds it. */
    constructor(stid: String) : this() {
        arguments = bundleOf("stid" to stid)
    }
    /**
     * Throws if the arguments have no "stid" entry, as happens when the no-argument constructor is
     * used without setting arguments.
     */
    val stid: String get() = requireArguments().getString("stid")!!

    private lateinit var adapter:PersonMemoryPictureTitleAdapter
    /**
     * Stays null until initModel gets a model. If the current user info is also missing, null
     * equals null and the card counts as selected.
     */
    private var userId:String?=null
    var resultCallback: ((Boolean, String) -> Unit)? = null
    var clickAction: (() -> Unit)? = null
    /**
     * The same list object is handed to the adapter in initView, so requestDeedList changes it in
     * place and then notifies the adapter.
     */
    private var memoryList: ArrayList<MemoryModel> = ArrayList()
    /**
     * Nothing in this class changes this value, so every successful load clears the list and
     * replaces it.
     */
    private var pageIndex = 1

    override fun layout(): Int {
        return R.layout.fragment_person_memory
    }
    override fun initClick() {
        adapter.itemClickListener = {memory->
            navController.navigateWithArgs("app_bxy_main_MemoryDetailFragment",
                "memoryId" to memory.id,
                "stId" to stid
            )
        }
        binding.cardView.setOnClickListener {
            clickAction?.invoke()
        }
    }

    override fun initView(view: View) {
        EventBusHelper.register(this)
        adapter= PersonMemoryPictureTitleAdapter(requireContext(),memoryList)
        binding.recyclerView.adapter=adapter
        binding.recyclerView.layoutManager=LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        adapter.notifyDataSetChanged()
        binding.refresh.setOnRefreshListener {
            requestDeedList()
        }
        //禁止刷新加载
        binding.refresh.setEnableLoadMore(false)

        // Runs only once the fragment is resumed, then waits 400 ms before running
        // configureRefresh on the main thread.
        lifecycleScope.launchWhenResumed{
            delay(400)
            withContext(Dispatchers.Main){
            binding.refresh.configureRefresh()
            }
        }
    }
    override fun initData() {
    }

    fun initModel(model: GenOnePersionInfoModel?) {
        if (model!=null)
        {
            userId=model.userId
            // The adapter is created in initView, so its presence shows that binding is ready to
            // use.
            if (this::adapter.isInitialized){
                logWarning("-------userId3 = ${model.userId}  ${UserModelManager.getInstance().userInfo?.id}")
                binding.setSelected(model.userId==UserModelManager.getInstance().userInfo?.id)
            }else{
                //视图尚未初始化，延迟后再设置
                lifecycleScope.launchWhenResumed {
                    // This is a single retry. If the view is still not built after 1000 ms, the
                    // selected state is set later by requestDeedList from the stored userId.
                    delay(1000)
                    withContext(Dispatchers.Main){
                        if (this@PersonMemoryFragment::adapter.isInitialized) {
                            logWarning("-------userId2 = ${model.userId}  ${UserModelManager.getInstance().userInfo?.id}")
                            binding.setSelected(model.userId == UserModelManager.getInstance().userInfo?.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取回忆列表
     */
    fun requestDeedList() {
        APIManager.requestWithCoroutine(lifecycleScope,
            {
                ApiFactory.createService().getMemoryList(stid)
            }, {
                if (pageIndex == 1) {
                    memoryList.clear()
                }
                memoryList.addAll(it)

                // Reports true when at least one memory was loaded, with an empty message.
                resultCallback?.invoke(memoryList.size != 0, "")
                logWarning("-------userId4 = ${userId}  ${UserModelManager.getInstance().userInfo?.id}")

                binding.setSelected(userId==UserModelManager.getInstance().userInfo?.id)
                binding.setCount(memoryList.size)
                binding.refresh.finishRefresh()
                // Load-more is disabled in initView, so the whole list arrives in one response.
                binding.refresh.finishLoadMoreWithNoMoreData()


                adapter.notifyDataSetChanged()
            }, { code, msg ->
                msg.toastOnUiThread()
                // On failure the list keeps its old items; the adapter is only told to show its
                // empty state.
                adapter.noDataShowEmpty = true
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMoreWithNoMoreData()

                return@requestWithCoroutine true
            }
        )

    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        // Only the event key, the pair's first value, is checked; the payload is ignored.
        if (listOf(
                "MEMORY_EDIT",
                "MEMORY_DELETE",
                "MEMORY_DELETE_ITEM_IMAGE_OR_VIDEO",
                "MEMORY_CREATE",
            ).contains(event.first)
        ) {
            binding.refresh.configureRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBusHelper.unregister(this)
    }

}
