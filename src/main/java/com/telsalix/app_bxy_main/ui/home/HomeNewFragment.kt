/*
 * Builds the home screen: a swipeable banner, a horizontal pager of the user's genealogies, and
 * vertical lists of surname origins and common questions, plus shortcut tiles that open other
 * routes, web pages or a phone call. initView builds the adapters over the fragment's own backing
 * lists and observes the shared UserModelManager LiveData, and initClick then attaches listeners
 * to those adapters. initData fires independent coroutine requests, each of which refills its list
 * and notifies its adapter. initData runs again on pull-to-refresh, on every user-info change and
 * on login change, so each load clears its list before refilling it.
 */
package com.telsalix.app_bxy_main.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.FragmentHomeNewBinding
import app.router.PageRouteWithLevel
import app.api.ApiFactory
import app.util.applyBorderUniform
import app.util.applyRadius
import app.util.dpToPx
import app.util.logWarning
import app.util.navigateToLogin
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BannerItem
import com.telsalix.app_bxy_common.model.DynamicModel
import com.telsalix.app_bxy_common.model.ShareModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel
import com.telsalix.app_bxy_common.ui.H5UrlActivity
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_common.widget.CustomImageView
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.home.GenealogyAdapter
import com.telsalix.app_bxy_main.adapter.home.ProblemAdapter
import com.telsalix.app_bxy_main.adapter.home.SurnameAdapter
import com.telsalix.app_bxy_main.model.ProblemModel
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.lib_common.utils.LiveDataBus
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

@PageRouteWithLevel(pageUrl = "app_bxy_main_HomeNewFragment")
class HomeNewFragment : BaseFragment<FragmentHomeNewBinding>() {
    /**
     * The adapters are lateinit and created in initView, so initClick can only attach their
     * listeners after initView has run.
     */
    lateinit var genealogyAdapter: GenealogyAdapter
    lateinit var originAdapter: SurnameAdapter
    lateinit var problemAdapter: ProblemAdapter
    lateinit var bannerAdapter: BannerAdapter<BannerItem, BaseViewHolder>
    /**
     * Each backing list is the same instance handed to its adapter, so loads mutate these lists in
     * place and then notify instead of replacing them.
     */
    private val bannerList = arrayListOf<BannerItem>()
    private val problemList = arrayListOf<ProblemModel>()
    private val originList = arrayListOf<DynamicModel.ContentItem>()
    private val genealogyList = arrayListOf<GenealogyMyModel>()
    /**
     * Filled by refreshBannerImages, while the banner itself draws its pages through
     * BannerImageAdapter2 over bannerList.
     */
    private val bannerImages = arrayListOf<ImageView>()
    override fun layout(): Int {
        return R.layout.fragment_home_new
    }

    /**
     * The requests are independent and their responses can arrive in any order. Only the banner
     * response, success or failure, ends the pull-to-refresh spinner.
     */
    override fun initData() {
        loadBanners()
        //申请最新版本族谱
        UserModelManager.getInstance().requestGenealogyDynamic(this)
        //请求客服信息
        UserModelManager.getInstance().getKfNewInfo(this)
        //请求姓氏渊源
        loadSurnameOrigins()
        //请求常见问题
        loadNormalProblems()
        //今日运势
        loadTodayLuck()
        //加载族谱样式连接
        loadGenealogyStyle()
    }

    /**
     * Called before initClick, because it creates the adapters that initClick wires up.
     */
    override fun initView(view: View) {
        EventBusHelper.register(this)
        StatusBarHelper.getInstance().showStatusBar()
        BarUtils.setStatusBarColor(requireActivity().window, R.color.transparent.toTopActivityPx())
        binding.avatarView.applyBorderUniform(R.color.white, 2f, R.color.white, 15f)
        // The observed value is ignored; refreshGenealogyList reads the current LiveData value and
        // user info itself, so the list is rebuilt even on a null emission.
        UserModelManager.getInstance().genealogyLiveData.observe(this) {
            refreshGenealogyList()
        }
        // Only the working time, in brackets, is shown in this text view; the phone number from
        // the same value is read later by the media tile.
        UserModelManager.getInstance().kfListLiveData.observe(this) {
            binding.nameView.text = "(${it.workingTime})"
        }
        //获取用户信息并初始化
        UserModelManager.getInstance().userInfoLiveData.value?.let {
            // The avatar is bound only when it is non-null; the observer below replaces a null
            // avatar with an empty string instead.
            it.avatar?.let { avatar ->
                binding.avatar = avatar
            }
        }
        //初始化banner
        initBanner()
        //族谱
        initGenealogyRecycler()
        //初始化姓氏渊源
        initOriginRecycler()
        // 初始化常见问题
        initProblemRecycler()

        // LiveData delivers its current value to a new active observer, so when user info is
        // already set this also triggers initData once at startup, in addition to the initData
        // call made by the base class.
        UserModelManager.getInstance().userInfoLiveData.observe(this) { userData ->
            // 这里的 userData 在数据变化时会自动更新
            logWarning("--------用户数据已更新")
            binding.avatar = userData?.avatar ?: ""
            // Each user-info change reloads every home section, because the genealogy and other
            // data depend on who is logged in.
            initData()
        }
    }

    /**
     * Relies on the adapters created in initView, so it must run after it.
     */
    override fun initClick() {
        // A pull refresh reruns every request; the spinner stops in the banner callbacks.
        binding.refreshLayout.setOnRefreshListener { initData() }
        // Single debouncing ignores rapid repeat taps on the profile area. A logged-in user with
        // an id opens their person detail, and anyone else goes to login.
        ClickUtils.applySingleDebouncing(binding.rootLayout) {
            UserModelManager.getInstance().userInfo?.id?.let {
                navController.navigateWithArgs("app_bxy_circle_PersonDetailFragment", "userId" to it)
            } ?: run {
                navController.navigateToLogin()
            }
        }
        binding.likeLayout.setOnClickListener {
            navController.navigateWithArgs("app_bxy_main_HomeSearchGenFragment")
        }

        binding.actionLayout.setOnClickListener {
            navController.navigateWithArgs("app_bxy_main_CalcRelationFragment")
        }
        binding.commentLayout.setOnClickListener {
            navController.navigateWithArgs("app_bxy_main_GenealogicalKnowledgeIndexFragment")
        }
        binding.favoriteLayout.setOnClickListener {
            // Does nothing until loadTodayLuck has stored a share model; after a failed load the
            // field is null again and taps are ignored.
            todayLuckShare?.let { share ->
                val intent =
                    Intent(ActivityUtils.getTopActivity(), H5UrlActivity::class.java)
                intent.putExtra("title", share.title)
                intent.putExtra("url", share.url)
                intent.putExtra(
                    "isShare",
                    false
                )
                requireContext().startActivity(intent)
            }

        }
        binding.bodyLayout.setOnClickListener {
            // Posts null to a sticky LiveData key owned by IndexFragment, so the event also
            // reaches observers that subscribe later.
            LiveDataBus.getInstance().getOrCreateStickyLiveData(IndexFragment.eventKey()).postValue(null)
        }
        // The position indexes originList directly, which stays valid because the adapter displays
        // that same list.
        originAdapter.setOnItemClickListener { _, position ->
            val item = originList[position]
            navController.navigateWithArgs("app_bxy_main_SurnameDetailFragment", "surname" to "${item.surname}", "surnameId" to "${item.id}")
        }

        //跳转到族谱详情，或者新建族谱
        genealogyAdapter.setOnItemClickListener { _, position ->
            val itemObj = genealogyList[position]
            //已登录：根据资料与族谱状态跳转
            UserModelManager.getInstance().userInfo?.let {
                // infoStatus 0 means the profile is not completed, so the user is sent to the
                // profile form before any genealogy route. An item without an id, such as the
                // placeholder that refreshGenealogyList can add, opens the matching or creation
                // flow; any other item opens its detail with empty strings for missing ids.
                if (it.infoStatus != 0) {
                    //如果没有族谱则去创建族谱
                    if (itemObj.id.isNullOrEmpty()) {
                        navController.navigateWithArgs("app_bxy_main_GenMatchFragment")
                    } else {
                        //如果存在族谱
                        navController.navigateWithArgs(
                            "app_bxy_council_GenealogicalNewBallFragment",
                            "groupId" to (itemObj.id ?: ""),
                            "stId" to (itemObj.stId ?: "")
                        )
                    }
                } else {
                    //如果登录了但是没有填写过信息
                    navController.navigateWithArgs("app_bxy_main_PerfectInfo2Fragment")
                }

            } ?: run {
                //没有登录则跳转登录，防止重复点击
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    // Example: a tap at t=5000 ms navigates and stores 5000; a second tap at
                    // t=5600 is ignored because only 600 ms have passed, and a tap at t=6100
                    // navigates again.
                    navController.navigateToLogin()
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

        //banner点击跳转
        bannerAdapter.setOnBannerListener { data, position -> (data as BannerItem).startFragment() }
        // Opens the question list with the PROBLEM type; the bottom tile reuses the same route
        // with the NOTICE type.
        binding.statusLayout.setOnClickListener {
            navController.navigateWithArgs("app_bxy_main_ProblemFragment", "type" to ProblemEnum.PROBLEM.type)
        }
        // Each question opens in the web activity with its own url and title, and sharing turned
        // off.
        problemAdapter.setOnItemClickListener { _, position ->
            val item = problemList[position]
            val intent = Intent(requireContext(), H5UrlActivity::class.java)
            intent.putExtra("url", item.url)
            intent.putExtra("title", item.title)
            intent.putExtra("isShare", false)
            startActivity(intent)

        }
        binding.bottomLayout.setOnClickListener {
            navController.navigateWithArgs("app_bxy_main_ProblemFragment", "type" to ProblemEnum.NOTICE.type)
        }
        // Nothing happens until the customer-service info with a phone number has loaded.
        binding.mediaLayout.setOnClickListener {
            val value = UserModelManager.getInstance().kfListLiveData.value
            value?.mobilePhone?.let { phone ->
                try {
                    // ACTION_CALL dials at once, so it is started only in the granted callback. An
                    // exception thrown while requesting shows a toast asking the user to enable
                    // the call permission in settings.
                    requireContext().requestPermissions(listOf(PermissionGroups.callGroup), {
                        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
                    })
                } catch (e: Exception) {
                    "请在设置中打开，拨打号码权限".toastOnUiThread()
                }
            }
        }
        // The style link is fetched in initData. If it is still null, because it has not arrived
        // yet or the request failed, a tap only requests it again, and a later tap opens the page.
        binding.extraLayout.setOnClickListener {
            if (genealogyStyleUrl == null) {
                loadGenealogyStyle()
            } else {
                val intent = Intent(requireContext(), H5UrlActivity::class.java)
                intent.putExtra("url", genealogyStyleUrl)
                intent.putExtra("title", "族谱样式")
                intent.putExtra("isShare", false)
                startActivity(intent)
            }
        }

    }

    /**
     * Always asks for page 1. The list is cleared even when records are null or empty, so the
     * section empties rather than showing stale items.
     */
    private fun loadSurnameOrigins() {
        APIManager.requestWithCoroutine(
            lifecycleScope, { APIManager.createApiService().getOriginPIService(pageIndex = 1) }, { data ->
                originList.clear()
                if (!data.records.isNullOrEmpty()) {
                    originList.addAll(data.records!!)
                }
                originAdapter.notifyDataChangedNoFlash()
            }, { _, _ -> false }
        )
    }

    // 请求banner数据后更新界面
    private fun loadBanners() {
        // On success the old indicator dots and banner data are dropped and rebuilt together, so
        // the dot count matches the banner size.
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiFactory.createService().getBannerList() }, { records ->
                binding.headerLayout.removeAllViews() // 清除之前的指示器
                // bannerList is the list the banner adapter was built with, so clearing and
                // refilling it keeps that adapter pointing at the current data.
                bannerList.clear()
                if (records.isNotEmpty()) {
                    bannerList.addAll(records)
                }
                // 更新Banner图片和指示器
                binding.refreshLayout.finishRefresh()
                // Rebuilds the image views and pushes bannerList to the adapter before the dots
                // are drawn and the banner is moved to page 0.
                refreshBannerImages()
                // Example: 3 records give three 4 dp high dots with 4 dp right margins, the first
                // 12 dp wide and the others 4 dp.
                records.forEachIndexed { index, _ ->
                    binding.headerLayout.addView(createIndicatorView(if (index == 0) 12f else 4f, 4f, 4f, 4f, R.color.white))
                }
                binding.headerLayout.invalidate()
                binding.banner.setCurrentItem(0)
                // With zero or one banner the dots are hidden, since there is nothing to page
                // between.
                binding.headerLayout.isVisible = bannerList.size >= 2
            }, { _, _ ->
                binding.refreshLayout.finishRefresh()
                false
            })
    }

    // 请求族谱样式链接
    private fun loadGenealogyStyle() {
        // On failure the link is reset to null, which makes the style tile request it again on the
        // next tap.
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiFactory.createService().getGenealogyStyle() },
            { genealogyStyleUrl = it.url },
            { _, _ -> genealogyStyleUrl = null; false })

    }

    // 刷新banner图片
    private fun refreshBannerImages() {
        // Rebuilds one image view per banner record, with its cover loading started, then restarts
        // autoplay.
        bannerImages.clear() // 清除图片列表
        for (record in bannerList) {
            val imageView = createBannerImage(record)
            bannerImages.add(imageView) // 添加新图片
        }

        // 更新Banner适配器
        bannerAdapter.setDatas(bannerList) // the adapter keeps its own copy of the list
        binding.banner.start() // 启动轮播
    }

    // 创建指示器视图
    private fun createIndicatorView(width: Float, height: Float, radius: Float, middleMargin: Float, bgColor: Int): View {
        // Widths, heights and the right margin are given in dp and converted to pixels; the radius
        // and colour go to the shared border helper.
        val view = View(requireContext())
        // Only the right margin is set, so the dots in a row sit middleMargin dp apart with no gap
        // before the first.
        val layoutParams = LinearLayout.LayoutParams(dpToPx(width), dpToPx(height))
        layoutParams.setMargins(0, 0, dpToPx(middleMargin), 0)
        view.layoutParams = layoutParams
        view.applyBorderUniform(bgColor, radius = radius)
        return view
    }

    // 创建Banner图片视图
    private fun createBannerImage(data: BannerItem): ImageView {
        // Uses the same 293 dp height, FIT_XY scaling and rounded bottom corners as the holder
        // views in BannerImageAdapter2.
        val imageView = CustomImageView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(293f)
            )
            scaleType = ImageView.ScaleType.FIT_XY
            setBorderAndCorners(R.color.color_F5F5F5, 0f, R.color.transparent, bottomLeft = 50f, bottomRight = 50f)
        }
        ImageLoadUtils.loadBanner(data.coverUrl, imageView)
        return imageView
    }

    // 初始化Banner设置
    private fun initBanner() {
        // The banner is 2 dp wider than the screen and 293 dp high, matching the page image
        // height.
        val layoutParams = RelativeLayout.LayoutParams(
            ScreenUtils.getScreenWidth() + dpToPx(2f), dpToPx(293f)
        )
        layoutParams.setMargins(0, 0, 0, 0)
        binding.banner.layoutParams = layoutParams
        // 初始化Banner适配器
        bannerAdapter = BannerImageAdapter2()
        binding.banner.setAdapter(bannerAdapter)
        binding.cardView.applyRadius(2f, R.color.color_B3B3B3)
        // 监听Banner页面滑动事件，动态更新指示器状态
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Rebuilds every dot on each page change so only the selected one is wide. Example:
            // with 3 banners and position 1 selected, the widths are 4, 12 and 4 dp.
            override fun onPageSelected(position: Int) {
                binding.headerLayout.removeAllViews() // 清除之前的指示器
                bannerList.forEachIndexed { index, _ ->
                    binding.headerLayout.addView(createIndicatorView(if (index == position) 12f else 4f, 4f, 4f, 4f, R.color.white))
                }
            }
        })
        // Applies a 2 dp white border and radius to the card after its radius was set above.
        binding.cardView.applyBorderUniform(R.color.white, 2f, radius = 2f)

    }

    /**
     * /~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~族谱
     */

    //族谱样式链接
    private var genealogyStyleUrl: String? = null

    //未登录时跳转登录的上次点击时间，用于防止重复跳转
    private var lastClickTime = 0L

    // 刷新族谱列表
    private fun refreshGenealogyList() {
        // Reads the LiveData value and user info directly instead of taking them from the
        // observer, so callers need no argument.
        val genealogyLiveData = UserModelManager.getInstance().genealogyLiveData.value
        val userInfo = UserModelManager.getInstance().userInfo
        genealogyList.clear()
        // Unless the user flag equals exactly 1, and also when no one is logged in, an empty
        // placeholder is placed first so the pager offers a create entry.
        if (userInfo?.isHaveOurHomeGenealogy != 1) {
            genealogyList.add(GenealogyMyModel())
        }
        // Fetched genealogies are appended after the optional placeholder.
        if (genealogyLiveData.isNullOrEmpty().not()) {
            genealogyList.addAll(genealogyLiveData!!)
        }
        genealogyAdapter.notifyDataChangedNoFlash()
        //通过liveData更新引起的数据刷新实时更新布局显示UI
        binding.recyclerView.scrollToPosition(0)
        //重置indicator布局显示item数据
        binding.footerLayout.removeAllViews()
        // Rebuilds one 6 dp dot per entry with the first highlighted, matching the scroll back to
        // position 0 above.
        genealogyList.forEachIndexed { index, it ->
            binding.footerLayout.addView(
                createIndicatorView(
                    6f, 6f, 6f, 6f, if (index == 0) R.color.color_855C5C else R.color.white
                )
            )
        }
        // A single entry shows no dots.
        binding.footerLayout.isVisible = genealogyList.size >= 2
    }

    /**
     * Set by loadTodayLuck and read by the fortune tile click; null until loaded and after a
     * failed load.
     */
    private var todayLuckShare: ShareModel? = null

    // 初始化Banner适配器
    inner class BannerImageAdapter2 : BannerAdapter<BannerItem, BaseViewHolder>(bannerList) {
        /**
         * 初始化holder
         */
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            // Each holder is a full-size LinearLayout that keeps a 293 dp image at its bottom
            // centre, and onBindView looks for that image as the first child.
            val linearLayout = LinearLayout(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
            val imageView = CustomImageView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(293f)
                )
                scaleType = ImageView.ScaleType.FIT_XY
                setBorderAndCorners(R.color.color_F5F5F5, 0f, R.color.transparent, bottomLeft = 50f, bottomRight = 50f)
            }
            linearLayout.addView(imageView)
            return BaseViewHolder(linearLayout)
        }

        // 适配数据到holder上，主要是条目布局
        override fun onBindView(holder: BaseViewHolder?, data: BannerItem?, position: Int, size: Int) {
            // Returns without loading when the holder, its layout or its first child is not the
            // expected image view.
            val imageView = holder?.itemView?.let { (it as? LinearLayout)?.children?.firstOrNull() as? CustomImageView } ?: return
            ImageLoadUtils.loadBanner(data?.coverUrl, imageView)
        }
    }

    /**
     * Creating or cancelling a genealogy refreshes the shared user model with empty callbacks; the
     * list itself is rebuilt only through the genealogy LiveData observer.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        if (listOf("GENEALOGY_CREATE", "GENEALOGY_CANCEL").contains(event.first)) {
            UserModelManager.getInstance().refresh(this, {}, {})
        }
    }

    /**
     * Pairs with the EventBus registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Stops the banner's autoplay while the fragment is hidden and restarts it when it is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.banner.stop()
            return
        }
        binding.banner.start()
    }

    /**
     * A login or logout reloads every section through initData.
     */
    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        initData()
    }

    /**
     * A horizontal LinearLayoutManager with stackFromEnd false lays items out from the start, and
     * PagerSnapHelper makes each swipe settle on a single genealogy card.
     */
    private fun initGenealogyRecycler() {
        genealogyAdapter = GenealogyAdapter(
            requireContext(), genealogyList
        )
        val reversedLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false).apply {
            stackFromEnd = false
        }
        binding.recyclerView.adapter = genealogyAdapter
        binding.recyclerView.layoutManager = reversedLayoutManager
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dots are redrawn only once scrolling stops. The last completely visible position
                // is highlighted; if no item is fully visible it returns -1 and no dot is
                // highlighted.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
                    //重置indicator布局显示item数据
                    binding.footerLayout.removeAllViews()
                    genealogyList.forEachIndexed { index, it ->
                        binding.footerLayout.addView(
                            createIndicatorView(
                                6f, 6f, 6f, 6f, if (index == layoutManager.findLastCompletelyVisibleItemPosition()) R.color.color_855C5C else R.color.white
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * /~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~常见问题
     */
    private fun initProblemRecycler() {
        // Vertical scrolling is disabled in this list's layout manager, so its rows scroll with
        // the surrounding page.
        problemAdapter = ProblemAdapter(
            requireContext(), problemList
        )

        binding.listRecyclerView.layoutManager = problemLayoutManager(requireContext())
        binding.listRecyclerView.adapter = problemAdapter
    }

    /**
     * Returns a vertical manager that refuses vertical scrolling, so the list stays fixed inside
     * the page.
     */
    private fun problemLayoutManager(context: Context): LinearLayoutManager {
        return object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    /**
     * Same non-scrolling vertical manager, used for the surname origin list.
     */
    private fun originLayoutManager(context: Context): LinearLayoutManager {
        return object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    /**
     * Asks for page 1 with 20 items. The list is cleared on every success, even when records are
     * null or empty.
     */
    private fun loadNormalProblems() {
        APIManager.requestWithCoroutine(
            lifecycleScope, { ApiFactory.createService().getCommonProblems(1, 20) }, { data ->
                problemList.clear()
                if (!data.records.isNullOrEmpty()) {
                    problemList.addAll(data.records!!)
                }
                problemAdapter.notifyDataChangedNoFlash()
            }, { _, _ -> false }
        )
    }

    // 初始化姓氏渊源RecyclerView
    private fun initOriginRecycler() {
        // The adapter shares originList, which loadSurnameOrigins refills and the item click
        // indexes.
        originAdapter = SurnameAdapter(
            requireContext(), originList
        )
        binding.commentRecyclerView.layoutManager = originLayoutManager(requireContext())
        binding.commentRecyclerView.adapter = originAdapter
    }

    /**
     * The share model is kept only in memory for the fortune tile; the failure callback clears it
     * so that tile does nothing.
     */
    private fun loadTodayLuck() {
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiFactory.createService().getFortune() },
            {
                todayLuckShare = it
            },
            { _, _ ->
                todayLuckShare = null
                false
            })

    }

}
