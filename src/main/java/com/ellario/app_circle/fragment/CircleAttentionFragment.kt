/*
 * Shows a horizontal strip of recommended accounts to follow above a vertical, paged and
 * keyword-searchable feed of posts. initView builds both adapters and the refresh and load-more
 * hooks, initClick wires search, navigation and popup callbacks, and initData shows a loading
 * dialog and fires both requests. The two lists are fields owned here and handed to their
 * adapters, so every reply or event mutates them in place and then notifies the adapter. The
 * `page` and `keyword` fields are shared by search, pull-to-refresh, load-more and the event
 * handlers, and each path that restarts the feed sets `page` to 1 before requesting.
 */
package com.ellario.app_circle.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.circle.binding.FragmentCircleAttentionBinding
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.adapter.AttentionAdapter
import com.ellario.app_circle.adapter.HomeCircleListAdapter
import com.ellario.app_circle.fragment.dynamic.VideoTypeEnum
import com.ellario.app_circle.model.AttentionModel
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.ReleaseRuleEnum
import com.ellario.app_circle.view.BookEditPopupWindow
import com.ellario.app_circle.view.SharePopupWindow
import com.ellario.app_circle.viewModel.CircleChildrenViewModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.widget.pop.ReportWindow
import com.telsalix.lib_common.utils.NavGraphBuilder

/**
 * Whole-list replacements below call notifyDataSetChanged, which this annotation allows.
 */
@SuppressLint("NotifyDataSetChanged")
class CircleAttentionFragment : BaseFragment<FragmentCircleAttentionBinding>() {

    private lateinit var viewModel: CircleChildrenViewModel
    private lateinit var adapter: HomeCircleListAdapter
    private lateinit var headerAdapter: AttentionAdapter
    /**
     * Set by the share click and read by the report callback to know which post is being reported;
     * cleared in onDestroy.
     */
    private var selectedModel: DynamicRecommendsModel? = null

    /**
     * Becomes true once the recommended-follow request has answered, whether it succeeded or
     * failed.
     */
    private var loaded: Boolean = false
    /**
     * 1-based feed page sent to getFindPage; load-more raises it and every reload path resets it
     * to 1.
     */
    private var page = 1
    /**
     * Last text from the search view's change listener; it starts empty and is nullable.
     */
    private var keyword: String? = ""
    /**
     * Backing list passed to HomeCircleListAdapter itself, so clear, addAll and removeAt here are
     * what the adapter shows after a notify.
     */
    private val recommendList = arrayListOf<DynamicRecommendsModel>()
    /**
     * One full turn about a pivot 8dp right and 8dp down in the image's own pixels; lazy, so
     * dpToPx runs only on first use.
     */
    private val rotateAnimation: RotateAnimation by lazy {
        RotateAnimation(
            0f,
            360f,
            dpToPx(8f).toFloat(),
            dpToPx(8f).toFloat()
        ).apply {
            duration = 700
            // Spins until setLoading(false) calls clearAnimation.
            repeatCount = Animation.INFINITE
            fillAfter = true
            interpolator = AccelerateDecelerateInterpolator()
        }
    }
    private var loading: Boolean = true
    /**
     * Backing list shared with the header AttentionAdapter and replaced wholesale on each
     * successful recommend reply.
     */
    private val attentionList = arrayListOf<AttentionModel>()

    override fun layout(): Int = R.layout.fragment_circle_attention

    /**
     * headerAdapter and adapter are lateinit and assigned in initView, so this needs initView to
     * have run first or it throws UninitializedPropertyAccessException.
     */
    override fun initClick() {
        // Shows the cancel text only while the keyboard has a height above 0; the listener is
        // removed in onDestroyView.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height: Int ->
            binding.searchView.cancelTextView.visibility =
                if (height > 0) View.VISIBLE else View.GONE
        }


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any vertical scroll of the feed hides the keyboard.
                if (dy != 0) KeyboardUtils.hideSoftInput(requireActivity().window)

            }
        })


        // Clearing only swaps the empty-state text; the reload comes from the change listener.
        binding.searchView.onClearListener = {
            binding.emptyView.setEmptyText("暂无数据～")

        }
        binding.root.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }
        // Every text change restarts the feed at page 1; replies for an earlier keyword are
        // discarded in requestCircleList.
        binding.searchView.onChangeListener = {
            keyword = it
            page = 1
            requestCircleList()
        }
        // The keyboard search action reloads with the current keyword and switches the empty-state
        // text to the no-results message.
        binding.searchView.setEtKeyBoardSearchActionClick {
            page = 1
            requestCircleList()
            binding.emptyView.setEmptyText("没有找到相关内容，换个词试试吧～")
        }
        // Reloads only the recommended-follow strip, not the feed.
        binding.headerRefreshLinear.setOnClickListener {
            requestRecommendAttention()
        }
        headerAdapter.attentionListener = { model: AttentionModel, position: Int ->
            requestAttention(model, position)
        }
        // Opens the person detail screen with the account id under "userId".
        headerAdapter.itemClickListener = { model, _ ->
            val bundle = Bundle()
            bundle.putString("userId", model.id)
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
                bundle
            )
        }
        adapter.onItemClick = {
            navController.navigateWithArgs(
                "app_bxy_circle_CircleDetailFragment2",
                "id" to it.id.orEmpty()
            )
        }
        adapter.onAvatarClick = {
            navController.navigateWithArgs(
                "app_bxy_circle_PersonDetailFragment",
                "userId" to it.userId.orEmpty()
            )
        }
        adapter.onVideoClick = {
            val bundle = Bundle()
            bundle.putSerializable("model",it)
            bundle.putInt("videoType",VideoTypeEnum.NONE.type)
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_VideoFragment"),
                bundle
            )
        }
        // A post whose isFollow is 2 opens the edit popup, any other value the share popup; both
        // popups are built on first use.
        adapter.onShareClick = {
            selectedModel = it
            if (it.isFollow == 2) {
                editPopupWindow.bindModel(it)
            } else {
                sharePopupWindow.show(it)
            }
        }

    }

    /**
     * Also run on the login event; the loading dialog is dismissed only by the feed request's
     * success or failure.
     */
    override fun initData() {
        page = 1
        DialogManager.getInstance().showLoading()
        requestRecommendAttention()
        requestCircleList()
    }

    override fun initView(view: View) {
        // Paired with EventBusHelper.unregister in onDestroy.
        EventBusHelper.register(this)
        viewModel = ViewModelProvider(this)[CircleChildrenViewModel::class.java]
        adapter = HomeCircleListAdapter(requireContext(), this, true, recommendList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Pull-to-refresh reloads both the strip and the feed from page 1.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            refresh()
        }
        // On a failed load the incremented page is rolled back, so the next load-more asks for
        // the same page again.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            requestCircleList()
        }

        headerAdapter = AttentionAdapter(requireContext(), attentionList)
        binding.headerRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.headerRecyclerView.adapter = headerAdapter


        val linear = binding.searchView.linear
        linear.applyBorderUniform(R.color.color_F5F5F5, radius = 4f)
        binding.searchView.editText.hint = "请输入标题"
    }

    /**
     * Captures keyword and page at call time so the reply can be checked against the current
     * values. Page 1 replaces the list, later pages append.
     */
    private fun requestCircleList() {
        val requestKeyword = keyword
        val requestPage = page

        APIManager.requestWithCoroutine(
            lifecycleScope,
            {
                val apiService = ApiServiceFactory.createService()
                apiService.getFindPage(
                    null,
                    null,
                    null,
                    keyword,
                    2,
                    page,
                    0
                )
            },
            onSuccess = success@{
                // A reply for an older keyword, or a later page that returns after the list was
                // reset to an earlier page, is dropped.
                if (requestKeyword != keyword || requestPage > page) return@success
                DialogManager.getInstance().dismiss()
                // A page-1 reply replaces the list, so a search or refresh never mixes old and new
                // results.
                if (page == 1) {
                    recommendList.clear()
                }
                recommendList.addAll(it.records)
                binding.refreshLayout.finishRefresh()
                // With 20 as the threshold, a page of 12 records ends loading with no more data,
                // while a full page of 20 keeps load-more enabled, so a last page of exactly 20
                // needs one more request that comes back short.
                if (it.records.size < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                binding.emptyView.updateEmptyState(recommendList.isNotEmpty())
                // The toolbar above the feed is hidden whenever the feed is empty.
                binding.recommendToolbar.visibility = if (recommendList.isEmpty()) View.GONE else View.VISIBLE
                adapter.notifyDataSetChanged()
            }, onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                if (page > 1) page--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                adapter.notifyDataSetChanged()
                binding.emptyView.updateEmptyState(recommendList.isNotEmpty())
                if (!isHidden) toastOnUiThread(msg)
                false
            }
        )
    }

    /**
     * 请求修改关注状态
     */
    private fun requestAttention(model: AttentionModel, position: Int) {
        DialogManager.getInstance().showLoading()
        val attentionAction = if (model.isCommend == 1) 2 else 1

        APIManager.requestWithCoroutine(
            lifecycleScope, {
                ApiServiceFactory.createService()
                    .addUserFollow(model.id,attentionAction)
            }, onSuccess = {
                model.isCommend = if (model.isCommend == 0) 1 else 0
                toastOnUiThread(if (model.isCommend == 1) "已关注" else "已取消关注")
                headerAdapter.notifyItemChanged(position)
                DialogManager.getInstance().dismiss()
            }, onFailure = { _, msg ->
                toastOnUiThread(msg)
                DialogManager.getInstance().dismiss()
                true
            }
        )
    }

    /**
     * 请求关注列表
     */
    private fun requestRecommendAttention() {
        // Starts the header spinner; both outcomes set loaded and stop it, and a failure keeps the
        // previous strip contents.
        setLoading(true)
        APIManager.requestWithCoroutine(
            lifecycleScope, {
                ApiServiceFactory.createService().getRecommendedFollowList()
            }, onSuccess = {
                loaded = true
                attentionList.clear()
                attentionList.addAll(it)
                headerAdapter.notifyDataSetChanged()
                setLoading(false)
            }, onFailure = { _, msg: String ->
                loaded = true
                if (!isHidden) {
                    // The error toast is shown only while the fragment is visible.
                    toastOnUiThread(msg)
                }
                setLoading(false)
                false
            }
        )
    }

    /**
     * Keeps the loading flag and the spinner on the refresh image in step.
     */
    private fun setLoading(isLoading: Boolean) {
        loading = isLoading
        if (isLoading) {
            binding.headerRefreshImage.startAnimation(rotateAnimation)
        } else {
            binding.headerRefreshImage.clearAnimation()
        }

    }

    /**
     * Built from the current top activity, and the cast throws if that activity is not a
     * FragmentActivity.
     */
    private val editPopupWindow: BookEditPopupWindow by lazy {
        BookEditPopupWindow(
            ActivityUtils.getTopActivity() as FragmentActivity,
            this
        )
    }

    private val sharePopupWindow: SharePopupWindow by lazy {
        SharePopupWindow(
            ActivityUtils.getTopActivity() as FragmentActivity,
            this
        ).apply {
            // Opening recommendations from the share popup adjusts the report window, which
            // creates that window on first use.
            recommendsListener = {
                reportPopupWindow.getPopupWindow().setSoftInputMode(17)
            }
        }
    }
    private val reportPopupWindow: ReportWindow by lazy {
        ReportWindow(ActivityUtils.getTopActivity() as FragmentActivity).apply {
            // Does nothing if no post has been selected; otherwise it reports the selected post's
            // id, or an empty id if it has none.
            setCallback {
                selectedModel?.let { model ->
                    viewModel.requestReport(lifecycle, model.id.orEmpty(), it)
                }
            }
        }
    }

    /**
     * Handles string-keyed events from EventBusHelper by patching single feed items or reloading
     * the lists; unknown keys fall through with no effect.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "GOOD_CIRCLE" -> {

                logWarning("------首页列表  点赞动态 ${event.second}")
                // The payload is (post id, like count, like flag); `as?` only checks that it is a
                // Triple, because its element types are erased.
                val result =
                    event.second as? Triple<String, Int, Int> ?: return
                val model =
                    recommendList.firstOrNull { it.id == result.first } ?: return
                model.likeNum = result.second
                model.isLikes = result.third
                adapter.notifyItemChanged(recommendList.indexOf(model))
            }

            "DELETE_CIRCLE" -> {
                logWarning("------首页列表  删除动态 ${event.second}")
                val model = event.second as DynamicRecommendsModel
                // The deleted post is found by id, and the handler returns if the feed does not
                // hold it.
                val index = recommendList.indexOfFirst { it.id == model.id }
                if (index == -1) return
                adapter.notifyItemRemoved(index)
                recommendList.removeAt(index)


                adapter.notifyDataChangedNoFlash()
            }

            "ATTENTION" -> {
                logWarning("------首页列表  关注变化 $event")
                val result =
                    event.second as? Triple<Boolean, String, Boolean> ?: return
                // The payload's second value is a user id and its third the new follow state;
                // every post by that user is set to 1 or 0 unless its isFollow is 2.
                recommendList.forEachIndexed { index, dynamicRecommendsModel ->
                    if (dynamicRecommendsModel.userId == result.second && dynamicRecommendsModel.isFollow != 2) {
                        dynamicRecommendsModel.isFollow = if (result.third) 1 else 0
                        adapter.notifyItemChanged(index)
                    }
                }
            }

            "ADD_COMMENT" -> {
                // The payload is (post id, new comment count); the count is replaced, not
                // incremented.
                val result =
                    event.second as? Pair<String, Int> ?: return
                logWarning("------首页列表  添加评论 $result")
                val model =
                    recommendList.firstOrNull { it.id == result.first } ?: return
                model.commentNum = result.second
                adapter.notifyItemChanged(recommendList.indexOf(model))
            }

            "DELETE_COMMENT" -> {
                val result =
                    event.second as? Pair<String, Int> ?: return
                logWarning("------首页列表  删除评论 $result")
                val model =
                    recommendList.firstOrNull { it.id == result.first } ?: return
                model.commentNum = result.second
                adapter.notifyItemChanged(recommendList.indexOf(model))
            }

            "SEND_OR_UPDATE_CIRCLE" -> {
                logWarning("------首页列表 百家圈更新 ${event.second}")
                // A payload that is not a String gives a null id, which the check below treats as
                // a new post and reloads.
                val id = event.second as? String
                // A reload happens if the id is already listed, or for a new post (no id yet).
                val index = recommendList.indexOfFirst { it.id == id }
                if (index == -1 && id != null) return
                page = 1
                requestCircleList()
            }

            "UPDATE_CIRCLE_RULE" ->{
                logWarning("------首页列表  权限修改 ${event.second}")
                // An unknown post id triggers a full refresh of both lists; a known post switched
                // to MYSELF is removed, and any other rule leaves the feed unchanged.
                val target = event.second as DynamicRecommendsModel
                val index = recommendList.indexOfFirst { it.id == target.id }
                if (index == -1) {
                    page = 1
                    refresh()
                    return
                }
                if (target.dynamicRuleEnum == ReleaseRuleEnum.MYSELF) {

                    recommendList.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    adapter.notifyDataChangedNoFlash()

                }
            }
            "LOGIN_SUCCESS_OR_FAIL" -> {
                // Reloads both lists and shows the loading dialog again.
                initData()
            }
        }


    }

    override fun onDestroyView() {
        // Removes the listener registered in initClick before the view goes away.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onDestroy() {
        selectedModel = null
        EventBusHelper.unregister(this)
        super.onDestroy()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Reaching these lazy popups creates any that were never opened, so hiding the
            // fragment builds all three.
            sharePopupWindow.dismiss()
            reportPopupWindow.getPopupWindow().dismiss()
            editPopupWindow.dismissPopup()
        }
    }

    /**
     * Does not touch `page`; callers set it to 1 first when the feed should restart.
     */
    fun refresh() {
        requestRecommendAttention()
        requestCircleList()
    }

    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        page = 1
        refresh()
    }
}
