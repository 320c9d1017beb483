/*
 * Drives the app's home screen: a banner pager, a hot-genealogy list, surname cards, a theme
 * video, a snapping row of the user's genealogy cards, and a scrolling "star message" ticker.
 * initView builds the adapters and layout, initData creates the view model and starts the loads,
 * and initClick wires the listeners, so initView must run before initClick touches the adapters.
 * The selected genealogy card sets currentGroupId, and every change to it re-requests the star
 * messages for that group. Keyword searches reload the hot list and surname cards. Horn, PAG icons
 * and video are paused or released on hide and pause, and resumed on show and resume.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.meituan.android.walle.WalleChannelReader
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import app.api.ApiFactory
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.MessageReadApi
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.core.HomeSelectType
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.AdvertiseTypeEnum
import com.telsalix.app_bxy_common.model.BannerItem
import com.telsalix.app_bxy_common.model.RecordsItem
import com.telsalix.app_bxy_common.model.ResultItem
import com.telsalix.app_bxy_common.model.StarMessageModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel
import com.telsalix.app_bxy_common.utils.ChannelUtils
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.SpanTextUtils
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.pop.HomeVideoPagPopupWindow
import com.telsalix.app_bxy_main.BR
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.HomeViewModel
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.telsalix.lib_common.widget.PPImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.unity3d.player.UnityPlayerActivity
import app.databinding.AdapterHomeSurnameBinding
import app.databinding.GenealogyItemBinding
import app.databinding.ItemGenealogyBinding
import app.databinding.FragmentHomeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import app.router.PageRouteWithLevel
import app.util.dpToPx
import app.util.expand
import app.util.logDebug
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.navigateToLogin
import app.util.toTopActivityPx
import app.util.toastOnUiThread

/**
 * Home screen fragment registered with the page router under its route key; navigation from here
 * goes through navController using string route ids resolved by NavGraphBuilder.stringToId.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_HomeFragment")
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Created in initData; every fetch helper below observes LiveData returned by this view model.
     */
    private lateinit var homeViewModel: HomeViewModel

    /**
     * Hot-genealogy list bound to recyclerGenList; a tap opens the more-genealogy page filtered to
     * that record's group.
     */
    private lateinit var baseDataBindingAdapter: BindingQuickAdapter<RecordsItem, ItemGenealogyBinding>
    /**
     * Surname cards bound to recyclerSurnameInfo; a tap on the row or on the collapsed synopsis
     * link opens the surname detail page.
     */
    private lateinit var surnameAdapter: BindingQuickAdapter<ResultItem, AdapterHomeSurnameBinding>
    /**
     * Cards in the snapping searchGenListView; index 0 may be an empty placeholder model whose id
     * is null or empty, which the click handler treats as "create or match a genealogy" rather
     * than "open one".
     */
    private lateinit var myGenInfoAdapter2: BindingQuickAdapter<GenealogyMyModel, GenealogyItemBinding>

    /**
     * Timestamp of the last automatic jump to a genealogy page, used to drop a second jump within
     * 1000 ms.
     */
    private var lastRequestTime = 0L

    /**
     * Set only by refreshData; when true, the next genealogy list update opens the first real
     * genealogy automatically.
     */
    private var shouldRefresh = false

    /** 用于防止冲突的滑动标志 */
    private var ignoreNextScroll = false
    /**
     * Scroll target correction: performSearch and onSearchBoxFocus scroll to the anchor minus this
     * value so the anchor lands just under the pinned search bar.
     */
    private var statusBarOffset = 0

    /**
     * Star messages for the current group, cleared and refilled on each successful
     * requestStarMessage, in reverse of the server's order.
     */
    internal var starMessages = arrayListOf<StarMessageModel>()
    /**
     * Snaps the genealogy card row to one centered card; the idle-scroll listener asks it which
     * card is centered.
     */
    private val snapHelper = LinearSnapHelper()

    /**
     * Assigned only once a theme video arrives; the play button checks isInitialized before using
     * it.
     */
    private lateinit var detailPlayer: StandardGSYVideoPlayer

    /**
     * Chooses the ancestral hall path in openAncestralHall; starts true and is overwritten by
     * loadYunCiTang's response, or set to false on its failure.
     */
    private var isFromCiTang = true
    /**
     * Group id of the card currently in focus; changed only through setCurrentGroupId so the star
     * messages stay in step.
     */
    internal var currentGroupId: String? = ""

    // 懒加载 HomeVideoPagPopupWindow
    internal val homeVideoPagPopup by lazy {
        // Built on first access, which onPause makes at the latest through dismissIfShowing.
        HomeVideoPagPopupWindow(requireActivity(), this)
    }

    /**
     * Event keys shared with other screens through LiveDataBus.
     */
    companion object {
        // APPISLIVE_MESSAGE_CLICK
        val liveMessageClickAction = "APPISLIVE_MESSAGE_CLICK"

        // GEN_INFO_REFRESH_AND_ENTER_FIRST
        val genInfoRefreshAction = "GEN_INFO_REFRESH_AND_ENTER_FIRST"
    }

    /**
     * Registers all listeners and observers; it reads the adapters created in initView, so it
     * depends on that having run.
     */
    override fun initClick() {

        //更新用户信息
        UserModelManager.getInstance().userInfoLiveData.observe(this) {
            // Waits until the fragment is resumed before requesting, so a user-info change while
            // in the background only fetches on return.
            lifecycleScope.launchWhenResumed {
                requestStarMessage(currentGroupId)
            }
        }

        // 家谱卡片点击
        myGenInfoAdapter2.setOnItemClickListener { _, _, position ->
            val info = UserModelManager.getInstance().userInfo
            // Every card tap requires a logged-in user; without one the user is sent to login and
            // nothing else runs.
            if (info == null) {
                UserModelManager.getInstance().navigateToLogin(navController)
                return@setOnItemClickListener
            }
            val item = myGenInfoAdapter2.data[position]
            // Placeholder card: with one card at position 0, a user whose isHaveGenealogy is 1
            // only gets a toast; with two cards, position 0 checks isHaveOurHomeGenealogy and
            // position 1 checks isHaveGenealogy. For example, two cards, a tap on position 1 and
            // isHaveGenealogy 0 fall through to openGenMatch.
            if (item.id.isNullOrEmpty()) {
                when (myGenInfoAdapter2.data.size) {
                    1 -> {
                        if (position == 0) {
                            // 是否有家谱
                            if (info.isHaveGenealogy == 1) {
                                // 提示 已经有家谱
                                toastOnUiThread("正在请求族谱数据中")
                                return@setOnItemClickListener
                            }
                        }
                    }
                    2 -> {
                        if (position == 0) {
                            // 是否有个人首页
                            if (info.isHaveOurHomeGenealogy == 1) {
                                // 提示 已经有家谱
                                toastOnUiThread("正在请求族谱数据中")
                                return@setOnItemClickListener
                            }
                        }
                        if (position == 1) {
                            // 是否有家谱
                            if (info.isHaveGenealogy == 1) {
                                // 提示 已经有家谱
                                toastOnUiThread("正在请求族谱数据中")
                                return@setOnItemClickListener
                            }
                        }
                    }
                }
                openGenMatch()
                return@setOnItemClickListener
            }
            // A card with an id opens its genealogy page; a null stId is passed on as an empty
            // string.
            openGenBallPage(item.id ?: "", item.stId ?: "")
        }
        binding.imageCreateBook.setOnClickListener {
            // When the channel check in ChannelUtils passes, this button opens the new-book page;
            // on other channels it behaves like the ancestral hall buttons.
            if (ChannelUtils.isHuawei(requireContext())) {
                openNewBook()
            } else {
                openAncestralHall()
            }
        }
        binding.imageStartAncestralHall.setOnClickListener {
            openAncestralHall()
        }

        binding.textEnterGen.setOnClickListener {
            openAncestralHall()
        }
        // 更多
        binding.textMoreGen.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_HomeMoreGenFragment"))
        }
        binding.imageMessage.setOnClickListener {
            // Posts null on the message-tab key defined by IndexFragment; whichever screen
            // observes that key reacts to it.
            LiveDataBus.getInstance()
                    .getOrCreateStickyLiveData(IndexFragment.messageTabKey).postValue(null)

        }
        // Mirrors typed text into searchEditTv. Clearing the field reruns the search with an empty
        // keyword, which restores the unfiltered lists.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.searchEditTv.text = editable.toString()
                if (editable.isNullOrEmpty()) {
                    // Set before performSearch so the scroll that performSearch triggers does not
                    // hide the keyboard the user is still typing with.
                    ignoreNextScroll = true
                    performSearch()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.searchBtn.setOnClickListener {
            performSearch()
            KeyboardUtils.hideSoftInput(requireActivity())
        }

        // Returning true consumes only the search action; other IME actions keep their default
        // handling.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                KeyboardUtils.hideSoftInput(requireActivity())
                return@setOnEditorActionListener true
            }
            false
        }

        binding.searchRoot.setOnClickListener {
            onSearchBoxFocus()
        }

        surnameAdapter.setOnItemClickListener { _, _, position ->
            // 跳转到姓氏
            val item = surnameAdapter.getItem(position)
            openSurnameDetail(item)
        }

        baseDataBindingAdapter.setOnItemClickListener { _, _, position ->
            // 跳转到族谱列表
            val item = baseDataBindingAdapter.getItem(position)
            // The more-genealogy page receives the record id, a group-list flag and the surname as
            // its title, with null surname sent as empty.
            val args = Bundle()
            args.putString("id", item.id.toString())
            args.putBoolean("isGroupList", true)
            args.putString("groupTitle", item.surname ?: "")
            // 更多
            navController.navigate(
                    NavGraphBuilder.stringToId("app_bxy_main_HomeMoreGenFragment"), args
            )
        }

        binding.yunShiItem.itemLayout.setOnClickListener {
            ActivityUtils.startActivity(Intent(requireContext(), YunShiActivity::class.java))
        }

        // 功能区 - 拜谒预警
        binding.section3VisitGod.itemLayout.setOnClickListener {
            val info = UserModelManager.getInstance().userInfo
            if (info == null) {
                UserModelManager.getInstance().navigateToLogin(navController)
                return@setOnClickListener
            }
            // DbUtil.isShowWarn picks between the warning home page and its intro page.
            if (DbUtil.isShowWarn()) {
                navController.navigateWithArgs("app_bxy_main_WarnHomeFragment")
            } else {
                navController.navigateWithArgs("app_bxy_main_WarnIntroFragment")
            }
        }
        // 播放视频
        binding.btnPlay.setOnClickListener {
            // The player exists only after initVideo has received a video, so earlier taps are
            // ignored.
            if (!::detailPlayer.isInitialized) {
                return@setOnClickListener
            }
            binding.btnPlay.visibility = View.GONE
            detailPlayer.startPlayLogic()
        }

        // 点击家谱上爆
        binding.imageGenUpWeb.setOnClickListener {
            val info = UserModelManager.getInstance().userInfo
            if (info == null) {
                UserModelManager.getInstance().navigateToLogin(navController)
                return@setOnClickListener
            }
            ActivityUtils.startActivity(HomeGenUpWebActivity::class.java)
        }

        LiveDataBus.getInstance()
                .getOrCreateStickyLiveData("ENTER_GENBALL")
                .observe(this) {
                    if (it == null) {
                        return@observe
                    }

                    // Payload is a "groupId#stId" string; for example "g1#s9" gives groupId g1 and
                    // stId s9. Both must be non-empty, and only groupId is passed on.
                    val dataList = it.toString()
                            .split("#")
                    if (dataList.isEmpty()) {
                        return@observe
                    }

                    val groupId = dataList[0]
                    val stId = dataList[1]

                    if (groupId.isNotEmpty() && stId.isNotEmpty()) {
                        val args = Bundle().apply {
                            putString("groupId", groupId)
                        }
                        // The user model is refreshed first and navigation happens in the success
                        // callback; the failure callback does nothing.
                        UserModelManager.getInstance().refresh(this, {
                            navController.navigate(NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"), args)
                        }, {})
                    }
                }
        LiveDataBus.getInstance()
                .getOrCreateStickyLiveData(liveMessageClickAction)
                .observe(this) {
                    // The payload is ignored; the pending message id is read from preferences
                    // instead.
                    handlePendingMessage()
                }

        binding.searchGenItem.itemLayout.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_HomeSearchGenFragment"))
        }
        binding.infoGenItem.itemLayout.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_GenealogicalKnowledgeIndexFragment"))
        }
        binding.calcRelationItem.itemLayout.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_CalcRelationFragment"))
        }

        // Rebuilds the card list whenever the genealogy data changes. If isHaveOurHomeGenealogy is
        // not 1, or no user is logged in, a placeholder goes first. For example, flag 0 plus two
        // genealogies gives three cards, placeholder first. An empty or null result still yields
        // one placeholder, so list.first() cannot fail.
        UserModelManager.getInstance().genealogyLiveData.observe(this) {
            val list = arrayListOf<GenealogyMyModel>()
            val mHomeGenealogy = UserModelManager.getInstance().userInfo
            // 没有个人首页时加入空卡片
            val flag = mHomeGenealogy?.isHaveOurHomeGenealogy == 1
            if (!flag) {
                list.add(GenealogyMyModel())
            }
            it?.let { genealogies -> list.addAll(genealogies) }
            if (list.isEmpty()) {
                list.add(GenealogyMyModel())
            }

            // 设置当前gen
            setCurrentGroupId(list.first().id)
            // The first card becomes current before the list is shown; a placeholder sets a null
            // or empty id, which makes requestStarMessage show the default icon.
            myGenInfoAdapter2.setList(list)

            // Picks the first card with an id. With cards [placeholder, A, B], the placeholder's
            // empty id makes A the target. With a single placeholder the ids stay empty and
            // openGenBallPage gets empty strings.
            if (shouldRefresh) {
                val firstItem = list.toList()[0]
                var shouldId = firstItem.id
                var shouldStId = firstItem.stId
                if (shouldId.isNullOrEmpty() && list.toList().size > 1) {
                    shouldId = list.toList()[1].id
                    shouldStId = list.toList()[1].stId
                }
                // 防止多次点击
                if (System.currentTimeMillis() - lastRequestTime < 1000) {
                    return@observe
                }
                // Opens the target only when more than 1000 ms have passed since the last
                // automatic open, so repeated list updates do not stack pages.
                lastRequestTime = System.currentTimeMillis()
                openGenBallPage(shouldId ?: "", shouldStId ?: "")
            }
        }


    }

    /**
     * Creates the view model before the loaders use it, then starts banner, hot list, video,
     * surname and ancestral-hall requests.
     */
    override fun initData() {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        loadBanners()
        loadHotGen()
        initVideo()
        initSectionTwo()
        loadSurnameCards()
        initSectionOne()
        loadYunCiTang()

    }

    /**
     * Builds layout parameters, adapters and observers. It must run before initClick, which uses
     * the adapters created here.
     */
    override fun initView(view: View) {
        // 初始化搜索布局
        binding.refreshLayout.isFocusable = true
        binding.refreshLayout.isFocusableInTouchMode = true
        binding.refreshLayout.requestFocus()
        binding.refreshLayout.requestFocusFromTouch()
        // Centers the 36 dp search bar inside the action bar height. For example, a 168 px action
        // bar and 108 px for 36 dp (density 3) give (168 − 108) / 2 = 30 px.
        val toolbarOffset =
                (BarUtils.getActionBarHeight() - 36f.dpToPx()).toFloat() / 2
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 36f.dpToPx()).apply {
            setMargins(
                    15f.dpToPx(),
                    BarUtils.getStatusBarHeight() + toolbarOffset.toInt(),
                    15f.dpToPx(),
                    10f.dpToPx()
            )
            // Continuing that example: status bar height + 30 + 46 dp (138 px at density 3) is how
            // far the pinned bar reaches from the top.
            statusBarOffset =
                    BarUtils.getStatusBarHeight() + toolbarOffset.toInt() + 46f.dpToPx()
            binding.searchBar.layoutParams = this
        }
        val oringinnalWidth = ScreenUtils.getScreenWidth()
        RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 36f.dpToPx()
        ).apply {
            // Scales a 160 dp top margin by screen width over a 375 dp design width. With a 1080
            // px screen at density 3: 1080 / 1125 × 480 = 460.8, so the margin is 460 px.
            val width = oringinnalWidth.toFloat() / 375f.dpToPx() * 160f.dpToPx()
            setMargins(15f.dpToPx(), width.toInt(), 15f.dpToPx(), 0f.dpToPx())
            binding.searchRoot.layoutParams = this

        }

        binding.barRootLinear.expand(1.0f)
        // 注册 eventBus
        EventBusHelper.register(this)
        // 状态栏
        BarUtils.setStatusBarColor(requireActivity().window, toTopActivityPx(R.color.transparent))
        StatusBarHelper.getInstance().hideStatusBar()
        // 初始化布局
        snapHelper.attachToRecyclerView(binding.searchGenListView)
        // Generic data-binding adapter; each RecordsItem is bound to the layout variable
        // BR.record.
        baseDataBindingAdapter =
                object : BindingQuickAdapter<RecordsItem, ItemGenealogyBinding>(R.layout.item_genealogy, BR.record) {}
        binding.recyclerGenList.adapter = baseDataBindingAdapter

        surnameAdapter = object : BindingQuickAdapter<ResultItem, AdapterHomeSurnameBinding>(
                R.layout.adapter_home_surname,
                BR.surnameItem
        ) {
            override fun convert(holder: BaseViewHolder, item: ResultItem) {
                super.convert(holder, item)
                // This holder is kept out of recycling, so the collapsed text set below is never
                // reused for another surname.
                holder.setIsRecyclable(false)
                val binding = DataBindingUtil.getBinding<AdapterHomeSurnameBinding>(holder.itemView)!!
                // 直接更新
                val synopsis = item.synopsis ?: ""
                // Synopses over 28 characters are cut to 28 with a clickable "more" suffix that
                // opens the detail page. For example, a 40-character synopsis shows 28 characters
                // plus the suffix, while a 20-character one is shown whole.
                if (synopsis.length > 28) {
                    SpanTextUtils.setClickableCollapsedText(
                            binding.textSynopsis,
                            synopsis,
                            28,
                            { openSurnameDetail(item) },
                            "...更多>>"
                    )
                } else {
                    binding.textSynopsis.text = synopsis
                }
            }
        }
        binding.recyclerSurnameInfo.adapter = surnameAdapter

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            // Ends the pull-to-refresh indicator after 1000 ms, independent of when the reloads
            // below finish.
            binding.refreshLayout.finishRefresh(1000)
            loadBanners()
            requestAdvertisement(AdvertiseTypeEnum.HOME)
            loadHotGen()
            // Passing false clears shouldRefresh, so a manual pull never jumps into a genealogy
            // page.
            refreshData(false)
            initVideo()
            loadSurnameCards()
        }

        // 重新刷新页面
        LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").observe(this) {
            // Plain reload: shouldRefresh becomes false.
            refreshData()
        }
        // 初始化刷新页面并且跳转
        LiveDataBus.getInstance().getOrCreateStickyLiveData(genInfoRefreshAction).observe(this) {
            // Reload that then opens the first real genealogy once the new card list arrives.
            refreshData(true)
        }

        // Card adapter whose convert sets position, count and model on the binding, so the layout
        // can vary by index.
        myGenInfoAdapter2 =
                object : BindingQuickAdapter<GenealogyMyModel, GenealogyItemBinding>(
                        R.layout.item_gen_new_layout, BR.record
                ) {
                    fun showLockedTip(view: View) {
                        toastOnUiThread(AppConfig.htHost)
                    }

                    override fun convert(holder: BaseViewHolder, item: GenealogyMyModel) {
                        val binding: GenealogyItemBinding? =
                                holder.getBinding<GenealogyItemBinding>()
                        binding?.let {
                            // getItemPosition looks up the item in the data list, so two equal
                            // items would report the same index.
                            it.position = getItemPosition(item)
                            it.number = getItemCount()
                            it.genealogy = item
                        }

                        binding?.divider?.apply {
                            // The divider overlay appears only on locked cards (isLock == 1), and
                            // tapping it shows a toast.
                            visibility = if (item.isLock == 1) View.VISIBLE else View.GONE
                            setOnClickListener { view: View ->
                                showLockedTip(
                                        view
                                )
                            }
                        }

                        binding?.iconImage?.apply {
                            // With exactly two cards, iconImage shows only on card 0 and listOne
                            // only on card 1, each acting as a link to the other card. With any
                            // other count both stay invisible.
                            visibility = if (getItemPosition(item) == 0 && getItemCount() == 2) {
                                View.VISIBLE
                            } else View.INVISIBLE
                        }

                        binding?.listOne?.apply {
                            visibility = if (getItemPosition(item) != 1 || getItemCount() != 2) {
                                View.INVISIBLE
                            } else View.VISIBLE
                        }
                        binding?.container?.apply {
                            setBackgroundResource(item.bodyBackGroundImage)
                        }

                        // iconImage on card 0 focuses card 1, and listOne on card 1 focuses card
                        // 0. Each updates currentGroupId and scrolls the row.
                        binding?.iconImage?.setOnClickListener { view ->
                            onGenSecondClick(this, view)
                        }
                        binding?.listOne?.setOnClickListener { view ->
                            onGenFirstClick(this, view)
                        }
                    }

                    private fun onGenFirstClick(adapter: BindingQuickAdapter<GenealogyMyModel, GenealogyItemBinding>, view: View) {
                        setCurrentGroupId(adapter.getItem(0).id)
                        this@HomeFragment.binding.searchGenListView.smoothScrollToPosition(0)
                    }

                    private fun onGenSecondClick(adapter: BindingQuickAdapter<GenealogyMyModel, GenealogyItemBinding>, view: View) {
                        setCurrentGroupId(adapter.getItem(1).id)
                        this@HomeFragment.binding.searchGenListView.smoothScrollToPosition(1)
                    }
                }
        binding.searchGenListView.adapter = myGenInfoAdapter2
        // Starts with one placeholder card so the row has content before genealogy data arrives.
        myGenInfoAdapter2.setList(mutableListOf(GenealogyMyModel()))

        initSectionThree()

        // 星星消息
        initStarMessage()
        // 初始化动画
        initPagAnimations()
    }

    override fun layout(): Int {
        return R.layout.fragment_home
    }

    /**
     * Handles app-wide events. Genealogy create, cancel and lock events reload the data, and one
     * event opens the ancestral hall.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when {
            event.first in listOf("GENEALOGY_CREATE", "GENEALOGY_CANCEL", "BOOK_LOCKED") -> {
                refreshData()
            }

            event.first == "ANCESTRAL_HALL" -> {
                openAncestralHall()
            }

            event.first == "CREATE_TABLET_SUCCESS_FROM_UNITY" -> {
                // Runs when the fragment is resumed, 200 ms after returning from the Unity scene,
                // then shows the publish dialog.
                lifecycleScope.launchWhenResumed {
                    delay(200)
                    val publishFarture = PublishFartureFragment()
                    val args = Bundle().apply {
                        // The payload is cast to a string map and read for "imageUrl" and
                        // "bookId"; a payload of another type throws here.
                        putString("param1", ((event.second) as HashMap<String, String>)["imageUrl"])
                        putString("param2", ((event.second) as HashMap<String, String>)["bookId"])
                        putString("title", "@我的族谱 传递心意")
                    }
                    publishFarture.arguments = args
                    // Show the PublishFartureFragment as a dialog
                    publishFarture.show(
                            parentFragmentManager,
                            "PublishFartureFragment"
                    )
                }
            }
        }
    }

    /**
     * Unregisters from the event bus, then runs the hide path to stop the ticker, animations and
     * videos.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        onHiddenChanged(true)
    }


    /**
     * Hiding stops the ticker, horn and PAG icons and releases every GSY video. Showing resumes
     * them, with the horn playing only if the ticker reports it resumed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.autoNestScrollView.stopScroll()
            binding.horn.stop()
            toggleAnimations(hidden = true)
            GSYVideoManager.releaseAllVideos()
        } else {
            // 处理显示时候的自动播放
            if (binding.autoNestScrollView.resumeScroll()) {
                binding.horn.play()
            }
            toggleAnimations(hidden = false)
            StatusBarHelper.getInstance().setStatusBarShown(false)
        }
    }

    /**
     * Also closes the video popup; the horn and ticker restart in onResume.
     */
    override fun onPause() {
        super.onPause()
        binding.horn.stop()
        toggleAnimations(hidden = true)
        // 关闭弹窗
        homeVideoPagPopup.dismissIfShowing()
        binding.autoNestScrollView.stopScroll()
    }

    override fun onResume() {
        super.onResume()
        // The horn restarts only when resumeScroll returns true, so it stays silent when the
        // ticker has nothing running.
        if (binding.autoNestScrollView.resumeScroll()) {
            binding.horn.play()
        }
        toggleAnimations(hidden = false)
    }

    /**
     * Single entry point for changing the focused group; it always triggers a star message
     * request, even for the same id.
     */
    private fun setCurrentGroupId(groupId: String?) {
        this.currentGroupId = groupId
        requestStarMessage(groupId)
    }

    /**
     * hidden = true stops all seven PAG views and returns; false plays them again.
     */
    private fun toggleAnimations(hidden: Boolean) {
        if (hidden) {
            binding.searchGenItem.pagAnimation.stop()
            binding.calcRelationItem.pagAnimation.stop()
            binding.infoGenItem.pagAnimation.stop()
            binding.section3VisitGod.pagAnimation.stop()
            // 停止只播放一次的动画
            binding.defaultMessage.stop()
            binding.section3SearchGenLogo.stop()
            binding.section3HallTipLogo.stop()
            return
        }
        binding.searchGenItem.pagAnimation.play()
        binding.calcRelationItem.pagAnimation.play()
        binding.infoGenItem.pagAnimation.play()
        binding.section3VisitGod.pagAnimation.play()
        binding.defaultMessage.play()
        binding.section3SearchGenLogo.play()
        binding.section3HallTipLogo.play()
        val context = requireContext()
        // On the channel that ChannelUtils flags, the create-book button gets its book icon each
        // time the animations resume.
        if (ChannelUtils.isHuawei(context)) {
            binding.imageCreateBook.setImageResource(R.mipmap.icon_book)
        }
    }

    /**
     * Loads hot genealogies, filtered by keyword; an empty keyword means no filter.
     */
    private fun loadHotGen(keyword: String = "") {
        homeViewModel.fetchHot(this, keyword)
                .observe(this) { it ->
                    val result = it.result ?: return@observe

                    val isEmpty = result.records.isNullOrEmpty()

                    var isNeedToast = isEmpty

                    if (!isEmpty) {
                        // Checks only the first record: if its select equals
                        // HomeSelectType.SELECT.flag, the "no results" toast is skipped even
                        // though records exist.
                        val item = result.records!![0]!!
                        if (item.select != null && item.select == HomeSelectType.SELECT.flag) {
                            isNeedToast = false
                        }
                    }
                    // The toast needs a typed keyword and a visible fragment. For example,
                    // clearing the field gives an empty keyword and no toast.
                    if (isNeedToast && !ObjectUtils.isEmpty(binding.searchEditText.text.toString()) && !isHidden) {
                        toastOnUiThread("没有相关信息")
                    }

                    // A null records list is replaced with an empty one, so the adapter is cleared
                    // rather than left stale.
                    baseDataBindingAdapter.setNewInstance((result.records ?: mutableListOf<RecordsItem>()) as MutableList<RecordsItem>)
                }
    }

    /**
     * Opens the surname detail page; surname and id are passed through toString, so null values
     * arrive as the text "null".
     */
    fun openSurnameDetail(item: ResultItem) {
        val args = Bundle().apply {
            putString("surname", item.surname.toString())
            putString("surnameId", item.id.toString())
        }
        navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_SurnameDetailFragment"), args
        )
    }

    /**
     * Login is required, and users with infoStatus 0 must complete their profile first. Otherwise
     * the match page opens with the isFromCiTang flag.
     */
    private fun openGenMatch(isFromCiTang: Boolean = false) {
        val info = UserModelManager.getInstance().userInfo
        if (info == null) {
            navController.navigateToLogin()
            return
        }
        if (info.infoStatus == 0) {
            navController.navigateWithArgs("app_bxy_main_PerfectInfo2Fragment")
            return
        }
        navController.navigateWithArgs(
                "app_bxy_main_GenMatchFragment",
                "isFromCiTang" to isFromCiTang
        )
    }

    /**
     * Sets shouldRefresh for the genealogy observer, asks UserModelManager for fresh genealogies,
     * and reloads the unfiltered hot list and surname cards.
     */
    internal fun refreshData(isNoEdit: Boolean = false) {
        shouldRefresh = isNoEdit
        //更新用户信息
        UserModelManager.getInstance().requestGenealogyDynamic(this)
        loadHotGen()
        loadSurnameCards()
    }

    /**
     * An empty keyword loads all surname cards; a null result clears the list.
     */
    private fun loadSurnameCards(keyword: String = "") {
        homeViewModel.fetchSurnameCards(this, keyword).observe(this) { it ->
            surnameAdapter.setList((it.result ?: mutableListOf<ResultItem>()) as MutableList<ResultItem>)
        }
    }

    /**
     * Reads a pushed message id stored under "tpns_id" in the "BXY" preferences. If present, it
     * opens the message detail, sends a read request whose result is ignored, and removes the key
     * so the message is handled only once.
     */
    private fun handlePendingMessage() {
        val id = SPUtils.getInstance("BXY").getString("tpns_id")
        LogUtils.d("获取到id = $id")
        if (id.isNotEmpty()) {
            val args = Bundle().apply {
                putString("id", id)
            }
            NavGraphBuilder.controller.navigate(
                    NavGraphBuilder.stringToId("app_bxy_main_SystemMsgDetailFragment"), args
            )
            EasyHttp.get(ApplicationLifecycle.getInstance())
                    .api(MessageReadApi(id))
                    .request(object : OnHttpListener<Any> {
                        override fun onHttpSuccess(result: Any?) {}

                        override fun onHttpFail(e: Exception?) {}
                    })
            SPUtils.getInstance("BXY").remove("tpns_id")
        }
    }

    /**
     * The channel comes from the APK's Walle channel info, falling back to ChannelUtils when that
     * is missing or empty.
     */
    private fun loadYunCiTang() {
        var channel = WalleChannelReader.getChannel(requireContext())
        if (channel.isNullOrEmpty()) {
            channel = ChannelUtils.getUmengChannel()
        }
        APIManager.requestWithCoroutine(lifecycle.coroutineScope, {
            ApiFactory.createService().getYunHall(channel, AppUtils.getAppVersionCode())
        }, { isFromCiTang = !it.isClosed }, {
            _, msg ->
            logDebug(msg)
            isFromCiTang = false
            false
        })

    }

    /**
     * Opens the new-book page for the focused group; login and a completed profile are required,
     * as elsewhere.
     */
    private fun openNewBook() {
        val info = UserModelManager.getInstance().userInfo
        if (info == null) {
            UserModelManager.getInstance().navigateToLogin(navController)
            return
        }
        if (info.infoStatus == 0) {
            navController.navigateWithArgs("app_bxy_main_PerfectInfo2Fragment")
            return
        }
        val newBookInfo = Bundle().apply {
            putString("groupId", currentGroupId)
            var model = GenealogyMyModel()
            // Finds the card matching currentGroupId, the last match winning. With no match the
            // default model is used, so both flags fall back to false.
            myGenInfoAdapter2.data.forEach {
                if (it.id == currentGroupId) {
                    model = it
                }
            }
            putBoolean("isMySelfBook", model.isMyGenealogy ?: false)
            putBoolean("isCanEdit", model.isEdit ?: false)
            putString("type", "NONE")

        }
        navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_NewBookFragment"), newBookInfo
        )
    }

    /**
     * Opens a genealogy page after the same login and profile checks; empty ids are passed through
     * unchanged.
     */
    private fun openGenBallPage(groupId: String, stId: String) {
        val info = UserModelManager.getInstance().userInfo
        if (info == null) {
            UserModelManager.getInstance().navigateToLogin(navController)
            return
        }
        if (info.infoStatus == 0) {
            navController.navigateWithArgs("app_bxy_main_PerfectInfo2Fragment")
            return
        }

        val needDetail = Bundle().also {
            it.putString("groupId", groupId)
            it.putString("stId", stId)
        }
        navController.navigate(
                NavGraphBuilder.stringToId(
                        "app_bxy_council_GenealogicalNewBallFragment"
                ), needDetail
        )
    }

    private fun openAncestralHall() {
        // The stored DbUtil user takes precedence over the in-memory user model.
        val info = DbUtil.getUserInfo() ?: UserModelManager.getInstance().userInfo
        if (info == null) {
            navController.navigateToLogin()
            return
        }
        // With a completed profile, isFromCiTang picks the route. When false, users without a
        // group go to matching and others open their genealogy page. When true, users without a
        // group go to matching with the flag set.
        if (info.infoStatus != 0) {
            if (!isFromCiTang) {
                if (info.groupId.isNullOrEmpty()) {
                    openGenMatch(false)
                } else {
                    openGenBallPage(info.groupId ?: "", info.stId ?: "")
                }
            } else {
                // 进入 unity 世界
                if (info.groupId.isNullOrEmpty()) {
                    openGenMatch(true)
                    return
                }
                // Launches the Unity scene with group, stId, surname and the token stored under
                // "TOKEN" in the "BXY" preferences.
                val intent = Intent(requireContext(), UnityPlayerActivity::class.java)
                intent.putExtra("groupId", info.groupId ?: "")
                intent.putExtra("stId", info.stId ?: "")
                intent.putExtra("surname", info.surname)
                intent.putExtra("token", SPUtils.getInstance("BXY").getString("TOKEN"))
                ActivityUtils.startActivity(intent)
            }
        } else {
            navController.navigateWithArgs(
                    "app_bxy_main_PerfectInfo2Fragment", "isFromCiTang" to isFromCiTang
            )
        }
    }

    private fun initSectionOne() {

    }

    private fun initSectionTwo() {
    }
    private fun initSectionThree() {

    }

    /**
     * Loads each feature icon's PAG file from assets and starts it, then installs the scroll
     * listener that pins the search bar.
     */
    private fun initPagAnimations() {
        //初始化动画
        binding.searchGenItem.pagAnimation.apply {
            val pagFile = PAGFile.Load(requireContext().assets, "icon_home_gen_search.pag")
            setRepeatCount(0)
            composition = pagFile
            play()

        }
        binding.calcRelationItem.pagAnimation.apply {
            val pagFile = PAGFile.Load(requireContext().assets, "icon_home_gen_calc.pag")
            setRepeatCount(0)

            composition = pagFile
            play()

        }
        binding.infoGenItem.pagAnimation.apply {
            val pagFile = PAGFile.Load(requireContext().assets, "icon_home_gen_info.pag")
            setRepeatCount(0)

            composition = pagFile
            play()

        }
        binding.section3VisitGod.pagAnimation.apply {
            val pagFile = PAGFile.Load(requireContext().assets, "icon_evrotra.pag")
            setRepeatCount(0)

            composition = pagFile
            play()

        }
        // 家谱图标
        binding.defaultMessage.apply {
            setRepeatCount(0)
            composition = (PAGFile.Load(requireContext().assets, "ic_gen_tip_logo.pag"))
            play()
        }

        // 寻族觅亲图标
        binding.section3SearchGenLogo.apply {
            setRepeatCount(0)
            composition = (PAGFile.Load(requireContext().assets, "ic_gen_search_logo.pag"))
            play()
        }

        binding.section3HallTipLogo.apply {
            setRepeatCount(0)
            composition = (PAGFile.Load(requireContext().assets, "ic_surname_tip_logo.pag"))
            play()
        }

        // Pins the top search bar once the page has scrolled far enough for the in-page search box
        // to reach it, and hides the in-page box meanwhile.
        binding.sectionSearch.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 滚动超过搜索框时显示顶部搜索栏
            val showSearch: Boolean

            // For example, a bar at y = 100 and a search box at y = 460 make the pinned bar appear
            // once scrollY reaches 360.
            showSearch = (binding.searchBar.y + scrollY) >= (binding.searchRoot.y)

            binding.barRootLinear.visibility = if (showSearch) View.VISIBLE else View.GONE
            binding.searchRoot.visibility = if (showSearch) View.INVISIBLE else View.VISIBLE

            // A scroll caused by clearing the search text skips the keyboard hiding once; any
            // other scroll hides the keyboard.
            if (ignoreNextScroll) {
                ignoreNextScroll = false
                return@OnScrollChangeListener
            }
            KeyboardUtils.hideSoftInput(requireActivity().window)
            logWarning("--------search2")
        })
    }

    // 请求广告点击
    fun requestAdvertisementClick(advId: String, hitNum: Int, bannerItem: BannerItem? = null) {
        // Shows the loading dialog and reports an ad click with its hit count. The success body is
        // empty and errors return false.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycle.coroutineScope, {
            APIManager.createApiService().clickPopout(advId, hitNum)
        }, {
        }, {
            _, _ -> false
        })
    }

    /**
     * Filters both lists by the typed keyword, then scrolls so the results anchor sits below the
     * pinned bar.
     */
    private fun performSearch() {
        val keyword = binding.searchEditText.text.toString()
        loadHotGen(keyword)
        loadSurnameCards(keyword)

        // 只需要滚动到大屏位置
        val finalHeight = binding.scrollAnchor.y.toInt() - statusBarOffset
        binding.sectionSearch.scrollTo(0, finalHeight)
        logWarning("--------search1")
    }

    /**
     * Tapping the in-page box pins the top bar at once, scrolls to the same anchor, then focuses
     * the field and opens the keyboard.
     */
    private fun onSearchBoxFocus() {
        binding.barRootLinear.visibility = View.VISIBLE
        // 只需要滚动到大屏位置
        binding.sectionSearch.scrollTo(0, binding.scrollAnchor.y.toInt() - statusBarOffset)
        binding.searchEditText.requestFocus()
        KeyboardUtils.showSoftInput(binding.searchEditText)

    }

    /**
     * Each emission installs a new banner adapter; a null result gives an empty list.
     */
    private fun loadBanners() {
        homeViewModel.fetchBanners(this)
                .observe(this) { it ->
                    if (it == null) return@observe
                    val bannerList = it.result ?: arrayListOf()
                    val homeBannerAdapter = HomeBannerAdapter(bannerList, this)
                    binding.vp2HeadImage.adapter = homeBannerAdapter
                }
    }

    // 星星消息方法
    private fun initStarMessage() {
        // The horn animation starts looping here and is stopped whenever there are no messages to
        // show.
        binding.horn.setPath("assets://home_horn.pag")
        binding.horn.setRepeatCount(-1) // 设置为循环播放
        binding.horn.play()

        // When the ticker runs out, the default icon returns and the horn stops.
        binding.autoNestScrollView.onStarScrollEnd = {
            binding.defaultMessage.visibility = View.VISIBLE
            binding.defaultMessage.play()
            binding.starMessageLayout.visibility = View.GONE
            binding.horn.stop()
        }

        // A tapped message joins its tablet group, then opens it in the Unity scene.
        binding.autoNestScrollView.onNotificationCallBack = { item ->
            APIManager.requestWithCoroutine(lifecycleScope, {
                APIManager.createApiService().addTabletGroup(item.tabletId ?: "")
            }, {
                StarMessageOpener(this@HomeFragment, item).invoke(
                        it
                )
            }, {
                _, _ -> false
            })
        }

        // 检测滑动实现数据 修改
        binding.searchGenListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After a fling settles, the card at the snap position becomes current if its
                    // id differs; a missing snap view or layout manager ends the check.
                    val central = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                    val pos = recyclerView.layoutManager?.getPosition(central) ?: return
                    if (pos == -1 || pos > myGenInfoAdapter2.data.size) {
                        return
                    }
                    val currentPos = myGenInfoAdapter2.data[pos]
                    // 检查currentPos是不是currentCard如果不是就更新
                    if (currentPos.id != currentGroupId) {
                        // 更新当前currentGroupId
                        setCurrentGroupId(currentPos.id)
                    }

                }
            }
        })
    }

    // 发起星星消息请求
    internal fun requestStarMessage(groupId: String?) {
        // 确保用户信息存在
        if (UserModelManager.getInstance().userInfo == null || groupId.isNullOrEmpty()) {
            // 设置信息星星动画播放
            binding.defaultMessage.visibility = View.VISIBLE
            binding.defaultMessage.play()
            binding.starMessageLayout.visibility = View.GONE
            return
        }

        // Uses the same channel lookup as loadYunCiTang, then requests page 1 with 10 messages for
        // the group.
        var channel = WalleChannelReader.getChannel(requireContext())
        if (channel.isNullOrEmpty()) {
            channel = ChannelUtils.getUmengChannel()
        }
        APIManager.requestWithCoroutine(lifecycle.coroutineScope, {
            APIManager.createApiService().getStarTabletMessages(groupId, 1, 10, channel, AppUtils.getAppVersionCode().toString())
        }, {
            starMessages.clear()
            // The records are reversed before display; a null list counts as empty and shows the
            // default icon.
            starMessages.addAll(it.records?.reversed() ?: ArrayList())
            if (starMessages.isEmpty()) {
                // 设置星星消息初始化
                binding.defaultMessage.visibility = View.VISIBLE
                binding.defaultMessage.play()
                binding.starMessageLayout.visibility = View.GONE
                binding.horn.stop()
                return@requestWithCoroutine
            }
            binding.defaultMessage.visibility = View.GONE
            binding.defaultMessage.stop()
            binding.starMessageLayout.visibility = View.VISIBLE
            binding.horn.play()
            // setListText is posted so the ticker gets the list after the layout pass, and it runs
            // in the fragment's lifecycle scope.
            binding.autoNestScrollView.post { binding.autoNestScrollView.setListText(lifecycleScope, starMessages) }
        }, {
            _, _ ->
            binding.defaultMessage.visibility = View.VISIBLE
            binding.defaultMessage.play()
            binding.starMessageLayout.visibility = View.GONE
            binding.horn.stop()
            false
        })

    }

    /**
     * Shows the play button, then prepares the player from the first theme video. advertDesc is
     * used as the stream URL and advertImg as the cover. An empty result leaves the player
     * unassigned.
     */
    private fun initVideo() {
        // 默认显示播放按钮
        binding.btnPlay.visibility = View.VISIBLE
        homeViewModel.fetchThemeVideos(this).observe(this) { it ->
            if (ObjectUtils.isEmpty(it.result)) {
                return@observe
            }
            val advertDesc = it.result!![0]!!.advertDesc!!
            val advertImg = it.result!![0]!!.advertImg!!
            val imageView = PPImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageUrl(advertImg)
            }

            // Assigning here is what makes the play button usable.
            detailPlayer = binding.detailPlayer
            //增加封面
            detailPlayer.thumbImageView = imageView

            detailPlayer.backButton.visibility = View.GONE

            //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
            detailPlayer.fullscreenButton.setOnClickListener {
                // The fullscreen button opens window fullscreen without an action bar but with the
                // status bar.
                detailPlayer.startWindowFullscreen(requireContext(), false, true)
            }

            //防止错位设置
            detailPlayer.setThumbPlay(true)
            //设置播放url
            detailPlayer.setUp(advertDesc, true, "")
        }
    }
}
