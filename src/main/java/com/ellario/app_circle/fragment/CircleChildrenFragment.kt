/*
 * Shows a searchable, paged list of circle posts below a horizontal header of special sessions,
 * both fetched from ApiServiceFactory through APIManager.requestWithCoroutine. The fields page and
 * keyword are shared state: pull-to-refresh, search edits and the search key reset page to 1 and
 * reload, while load-more increments page before requesting. Each list reply is checked against
 * the page and keyword it was sent with. EventBusHelper events reach onDataSynEvent, which patches
 * loaded posts in place or triggers a reload from page 1. The share, book-edit and report popups
 * are built lazily against the top activity, and are dismissed when the fragment is hidden.
 */
package com.ellario.app_circle.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circle.api.ApiServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.adapter.HomeCircleListAdapter
import com.ellario.app_circle.fragment.dynamic.VideoTypeEnum
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.ReleaseRuleEnum
import com.ellario.app_circle.model.SpecialSessionModel
import com.ellario.app_circle.view.BookEditPopupWindow
import com.ellario.app_circle.view.SharePopupWindow
import com.ellario.app_circle.viewModel.CircleChildrenViewModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.widget.pop.ReportWindow
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.circle.binding.CircleChildrenFragmentBinding
import app.circle.binding.ItemCircleHeaderBinding
import app.util.applyBorderUniform
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread

@SuppressLint("NotifyDataSetChanged")
class CircleChildrenFragment : BaseFragment<CircleChildrenFragmentBinding>() {

    /* 布局列表 */
    private lateinit var adapter: HomeCircleListAdapter

    private lateinit var headerAdapter: HeaderAdapter

    //ViewModel
    private lateinit var viewModel: CircleChildrenViewModel

    /**
     * Set true when the special-session request finishes, on success and on failure alike.
     */
    private var specialLoaded = false

    /**
     * Post whose share button was tapped last; the report callback reads it to know which post to
     * report, and onDestroy clears it.
     */
    private var selectedModel: DynamicRecommendsModel? = null

    /**
     * 1-based index of the newest requested page; load-more raises it before sending, and a failed
     * load-more lowers it again.
     */
    private var page = 1
    /**
     * Search text sent as the title filter; search-box edits replace it.
     */
    private var keyword: String? = ""

    /* header 列表 */
    private val headerList: ArrayList<SpecialSessionModel> = ArrayList()

    /* 布局列表 */
    private val list: ArrayList<DynamicRecommendsModel> = ArrayList()

    /**
     * Built on first access. The top activity is cast to FragmentActivity, so the cast throws if
     * that activity is of another type.
     */
    private val bookEditPopupWindow: BookEditPopupWindow by lazy {
        val topAct = ActivityUtils.getTopActivity() as FragmentActivity
        BookEditPopupWindow(topAct, this)
    }

    private val sharePopupWindow: SharePopupWindow by lazy {
        val topAct = ActivityUtils.getTopActivity() as FragmentActivity
        SharePopupWindow(topAct, this).apply {

            // The share window's callback opens the report window centred, which creates
            // reportPopupWindow on first use.
            this.recommendsListener = {
                reportPopupWindow.getPopupWindow().showAtGravity(Gravity.CENTER)
            }

        }
    }

    private val reportPopupWindow: ReportWindow by lazy {
        val topAct = ActivityUtils.getTopActivity() as FragmentActivity
        ReportWindow(topAct).apply {
            // Sends a report for the selected post, passing the window's callback value and the
            // post id (empty when null); if no post was selected, nothing is sent.
            setCallback {
                selectedModel?.let { model ->
                    viewModel.requestReport(this@CircleChildrenFragment.lifecycle, model.id.orEmpty(), it)
                }
            }
        }
    }

    /**
     * Built over headerList itself, so clearing and refilling headerList followed by a notify is
     * enough to refresh the header row.
     */
    inner class HeaderAdapter(ctx: Context, list: ArrayList<SpecialSessionModel>) :
        SimpleHeadRecyclerViewAdapter<SpecialSessionModel>(ctx, list) {
        var context = ctx
        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            item: SpecialSessionModel,
            position: Int
        ) {
            super.onBindHolder(holder, item, position)
            (holder.binding as? ItemCircleHeaderBinding)?.let {
                it.setModel(item)
            }
        }

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            val binding = ItemCircleHeaderBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            // If the inflated view has no layout params, wrap_content params are used; inflated
            // into the list it has the list's own params.
            val layoutParams = (binding.bodyConstraint.layoutParams ?: let {
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }) as ViewGroup.LayoutParams
            // Integer division comes first, giving about two ninths of the screen: 1080 px gives
            // 1080 / 9 = 120, times 2 = 240 px; 1000 px gives 111 * 2 = 222 px.
            layoutParams.width = ScreenUtils.getScreenWidth() / 9 * 2
            binding.bodyConstraint.layoutParams = layoutParams
            BxyThemeUtils.applyFontStyle(binding.root)
            return binding
        }
    }

    private fun initHeaderView() {
        headerAdapter = HeaderAdapter(requireContext(), headerList)

        binding.headerRecycleView.adapter = headerAdapter
        // Opens the fragment named by the tapped session's URL and passes the session under
        // "model".
        headerAdapter.setOnItemClickListener { _, position ->
            val model = headerList[position]
            navController.navigateWithArgs(model.getFragmentUrl(), "model" to model)
        }

        binding.searchLinear2.apply {
            linear.applyBorderUniform(R.color.color_F5F5F5, radius = 4f)
            editText.hint = "请输入标题"
        }

    }

    /**
     * @description 获取圈子列表数据
     */
    private fun requestCircleList() {
        // Page and keyword as they were when this request was sent; the reply compares them with
        // the current fields.
        val requestPage = page
        val requestKeyword = keyword
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().getFindPage(
                htType = null,
                title = keyword,
                type = 1,
                pageIndex = page,
            )
        }, {
            // A later page that returns after the list was reset to an earlier page, or a reply for
            // an older keyword, is dropped.
            if (requestPage > page || requestKeyword != keyword) return@requestWithCoroutine
            DialogManager.getInstance().dismiss()
            // Page 1 replaces the loaded posts, and any later page is appended.
            if (page == 1) {
                list.clear()
            }
            list.addAll(it.records)
            binding.refresh.finishRefresh()
            // A reply with fewer than 20 records ends paging: 13 records turns off load-more,
            // while 20 keeps it on, so a last page of exactly 20 leads to one more empty request.
            if (it.records.size < 20) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.finishLoadMore()
            }
            binding.empty.updateEmptyState(list.isNotEmpty())
            adapter.notifyDataSetChanged()
        }, onFailure = { code, msg ->
            if (requestPage > 1 && requestPage == page) {
                page--
            }
            DialogManager.getInstance().dismiss()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            adapter.notifyDataSetChanged()
            msg.toastOnUiThread()
            false
        })

    }

    /**
     * @description 获取特殊栏目
     */
    fun requestSpecialSession() {
        // Fills the header row and the three featured slots from one request, on the fragment's
        // lifecycle coroutine scope.
        APIManager.requestWithCoroutine(lifecycle.coroutineScope, {
            ApiServiceFactory.createService().getOccasionIndex()
        }, {
            val first = it.firstOrNull()

            headerList.clear()
            headerList.addAll(it)

            // The first three sessions go to the three binding slots, and missing ones are null:
            // with 2 sessions, the third slot is null.
            binding.setFirstModel(first)
            binding.setSecondModel(if (it.size <= 1) null else it[1])
            binding.setThreeModel(if (it.size <= 2) null else it[2])
            binding.refresh.finishRefresh()
            headerAdapter.notifyDataSetChanged()
            DialogManager.getInstance().dismiss()
            specialLoaded = true
        }, { _, _ ->
            binding.setFirstModel(null)
            binding.setSecondModel(null)
            binding.setThreeModel(null)
            headerAdapter.notifyDataSetChanged()
            binding.refresh.finishRefresh()
            DialogManager.getInstance().dismiss()
            specialLoaded = true
            false
        })
    }

    /**
     * Registers for bus events here and unregisters in onDestroy. The adapter is a lateinit field
     * created here, so initClick and onDataSynEvent need this to have run first.
     */
    override fun initView(view: View) {
        EventBusHelper.register(this)
        //ViewModel
        viewModel = ViewModelProvider(this).get(CircleChildrenViewModel::class.java)

        adapter = HomeCircleListAdapter(requireContext(), this, true, list)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Sets the empty view's starting state before any data has arrived.
        binding.empty.updateEmptyState(true)

        initHeaderView()


        //下拉刷新
        binding.refresh.setOnRefreshListener {
            refresh()
        }
        //上拉加载更多
        binding.refresh.setOnLoadMoreListener {
            // Load-more moves to the next page first; on failure, requestCircleList rolls it back.
            page++
            requestCircleList()
        }
    }

    /**
     * Shows the loading dialog; the success and failure callbacks of both requests each dismiss
     * it.
     */
    override fun initData() {
        page = 1
        DialogManager.getInstance().showLoading()
        requestSpecialSession()
        requestCircleList()
    }

    override fun initClick() {
        // 软件盘打开关闭回调
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            binding.searchLinear2.cancelTextView.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hides the keyboard on any vertical scroll, but not on a purely horizontal one.
                if (dy != 0) {
                    KeyboardUtils.hideSoftInput(requireActivity().window)
                }
            }
        })

        binding.root.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }

        // Each text change reloads from page 1; a reply for an older keyword is dropped by the
        // check in requestCircleList.
        binding.searchLinear2.onChangeListener = {
            keyword = it
            page = 1
            requestCircleList()
        }

        // The keyboard search action reloads page 1 with the keyword the last text change stored.
        binding.searchLinear2.setEtKeyBoardSearchActionClick {
            page = 1
            requestCircleList()
        }
        // Passes the post id as an empty string when it is null, as the avatar handler does with
        // userId.
        adapter.onItemClick = {
            navController.navigateWithArgs("app_bxy_circle_CircleDetailFragment2", "id" to (it.id ?: ""))
        }

        adapter.onAvatarClick = {
            navController.navigateWithArgs(
                "app_bxy_circle_PersonDetailFragment",
                "userId" to (it.userId ?: "")
            )
        }
        // Passes the whole post, serialized, together with the NONE video type.
        adapter.onVideoClick = {
            val bundle = Bundle()
            bundle.putSerializable("model", it)
            bundle.putInt("videoType", VideoTypeEnum.NONE.type)
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_circle_VideoFragment"), bundle)
        }

        // Posts with isFollow 2 get the book-edit window, and every other post gets the share
        // window; follow events also leave isFollow-2 posts unchanged.
        adapter.onShareClick = {
            selectedModel = it
            if (it.isFollow == 2) {
                bookEditPopupWindow.bindModel(it)
            } else {
                sharePopupWindow.show(it)
            }
        }

    }

    /**
     * event.first selects the action and event.second carries its payload; index stays -1 until a
     * matching post is found.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)

        var index = -1

        when (event.first) {
            "ATTENTION" -> {
                // 关注事件
                logWarning("------首页列表  关注变化 $event")

                // The payload is a Triple. Its second value is matched against userId, so every
                // post by that user is updated; its third value must be a Boolean and becomes
                // isFollow 1 or 0.
                val model = event.second as? Triple<*, *, *> ?: return
                list.forEachIndexed { i, it ->
                    if (it.userId == model.second && it.isFollow != 2) {
                        it.isFollow = if (model.third as Boolean) 1 else 0
                        adapter.notifyItemChanged(i)
                    }
                }
            }
            "GOOD_CIRCLE" -> {
                // 点赞动态
                logWarning("------首页列表  点赞动态 ${event.second}")

                // The payload is Triple(id, like count, like state). Only the first post with that
                // id is updated, and no notify is sent here.
                val model = event.second as? Triple<*, *, *> ?: return
                val target = list.find { it.id == model.first } ?: return
                target.likeNum = model.second as Int
                target.isLikes = model.third as Int
            }
            "DELETE_CIRCLE" -> {
                logWarning("------首页列表  删除动态 ${event.second}")

                // The payload must be a DynamicRecommendsModel, because the cast here is
                // unchecked. An id that is not loaded leaves the list unchanged.
                val model = event.second as DynamicRecommendsModel

                for (i in list.indices) {
                    if (list[i].id == model.id) {
                        index = i
                        break
                    }
                }

                if (index == -1) {
                    return
                }

                adapter.notifyItemRemoved(index)
                list.removeAt(index)
                adapter.notifyDataChangedNoFlash()
            }

            "DELETE_COMMENT" -> {
                // 删除评论
                val model = event.second as? Pair<*, *> ?: return

                logWarning("------首页列表  删除评论 $model")

                // The payload is Pair(id, count), and the count replaces commentNum rather than
                // being subtracted from it.
                val target = list.find { it.id == model.first } ?: return
                target.commentNum = model.second as Int
                logWarning("-----------------delete = ${model.second as Int}")

            }

            "ADD_COMMENT" -> {
                // 添加评论
                val model = event.second as? Pair<*, *> ?: return

                logWarning("------首页列表  添加评论 $model")

                // The new total replaces commentNum on the first post with that id; no notify is
                // sent here.
                val target = list.find { it.id == model.first } ?: return
                target.commentNum = model.second as Int
            }

            "SEND_OR_UPDATE_CIRCLE" -> {
                // 百家圈更新
                logWarning("------首页列表 百家圈更新 ${event.second}")
                // A reload from page 1 happens when the updated id is among the loaded items, or for a new post (no id yet).
                val model = event.second as? String

                for (i in list.indices) {
                    if (list[i].id == model) {
                        index = i
                        break
                    }
                }

                // A non-null id that is not loaded is ignored. A null payload reloads, and its
                // loop matches only a post whose id is null.
                if (index == -1 && model != null) {
                    return
                }

                page = 1
                requestCircleList()
            }

            "UPDATE_CIRCLE_RULE" -> {
                // 百家圈权限变化
                logWarning("------首页列表  权限修改 ${event.second}")

                // An id that is not loaded triggers a reload from page 1. A loaded post whose rule
                // is now MYSELF is removed locally, and any other rule leaves the list as it is.
                val model = event.second as DynamicRecommendsModel

                for (i in list.indices) {
                    if (list[i].id == model.id) {
                        index = i
                        break
                    }
                }

                if (index == -1) {
                    page = 1
                    requestCircleList()
                    return
                }

                if (model.dynamicRuleEnum == ReleaseRuleEnum.MYSELF) {
                    list.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    adapter.notifyDataChangedNoFlash()
                }

            }
        }

    }

    override fun onDestroyView() {
        // Pairs with the soft-input listener registered in initClick.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Bus registration lasts until this point, beyond onDestroyView.
        selectedModel = null
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reading the lazy popup properties here builds any popup that was not yet created, using
        // the current top activity.
        if (hidden) {
            sharePopupWindow.dismiss()
            reportPopupWindow.getPopupWindow().dismiss()
            bookEditPopupWindow.dismissPopup()
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_circle_children
    }

    /* 刷新动作 */
    fun refresh() {
        // Reloads both the header and page 1 of the list, and each reply stops the refresh
        // indicator.
        page = 1
        requestSpecialSession()
        requestCircleList()
    }

    /**
     * A login change reloads everything through refresh.
     */
    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        refresh()
    }

}
