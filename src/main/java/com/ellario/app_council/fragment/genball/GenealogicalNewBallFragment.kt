/*
 * Shows one family tree as a vertical carousel of generation rows centred on one person. Around it
 * sit a history bar of visited centres, a bottom feature menu, a side drawer of management menus
 * and a scrolling message ticker. Each recentring goes through getStarData, which clears the
 * carousel and bottom menu, asks GenNewBallViewModel for data, then fills the header and bottom
 * menus and schedules the guide. The rows and the centre person come back through the view model's
 * LiveData, which feed showStar and the history bar. refreshStid holds an id to reload when the
 * fragment is shown again, and isFirst gates the work done on the first load only.
 */
package com.ellario.app_council.fragment.genball

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.telsalix.app_bxy_common.utils.ChannelUtils
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.clearItemDecoration
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.CelebrityEnum
import com.ellario.app_council.view.GenStarShareDialog
import com.ellario.app_council.view.PersonActionPopup
import com.telsalix.app_bxy_common.api.DeleteGenPersionApi
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseLockFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BaseListModel
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.GenBallModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.StarMessageModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.utils.PausableCountdownTimer
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.lxj.xpopup.XPopup
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener
import com.unity3d.player.UnityPlayerActivity
import app.council.binding.GenBallFragmentBinding
import app.binding.ItemUserGenMenuBinding
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.logDebug
import app.util.navigateWithArgs
import app.util.showToast
import app.im.ImHelp
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.router.PageRouteWithLevel
import app.service.ApiServiceFactory
import app.viewmodel.HttpUtils
import com.hjq.http.model.HttpMethod

@PageRouteWithLevel(pageUrl = "app_bxy_council_GenealogicalNewBallFragment")
class GenealogicalNewBallFragment : BaseLockFragment<GenBallFragmentBinding>() {
    /**
     * Created in initData; initClick observes its LiveData, so it must be assigned before
     * initClick runs or the lateinit access throws.
     */
    internal lateinit var genNewBallViewModel: GenNewBallViewModel

    /**
     * When true, back pops to the index destination instead of just this page; read from the
     * "isNeedBackIndex" argument.
     */
    private var isNeedBackIndex: Boolean = false
    private var isNeedUpdate: Boolean = false
    /**
     * Person id this page opened on, from the "stId" argument, or "" when absent. Deletions,
     * permission resets and the ancestral hall fall back to it rather than to the current centre.
     */
    internal lateinit var stId: String
    private lateinit var starCarouselLayoutManager: CarouselLayoutManager
    /**
     * Person id to reload the next time onHiddenChanged reports the page visible; consumed and
     * reset to null there. Set by the refresh bus event, EVENT_RE_GET_INFO and the
     * permission-limit event.
     */
    private var refreshStid: String? = null
    /**
     * Latest genealogy info from getStarData's callback; used for edit rights in the bottom menu
     * and passed to the person popup. onLockStateChange keeps its lock flag in step.
     */
    internal var genealogyInfo: GenBallModel.GenealogyInfo? = null
    /**
     * Side drawer menu groups, rebuilt in initSideView; it is also handed to the view model in
     * initData.
     */
    private val menuAdapter = DslAdapter()
    /**
     * Bottom feature menu, cleared on each getStarData and refilled from getBottomMenus.
     */
    private val bottomAdapter = DslAdapter()
    /**
     * Top history bar of visited centre people; entries are only appended, deduplicated by id,
     * until an event clears them.
     */
    private val routerAdapter = DslAdapter()
    /**
     * Carousel rows, one ColAdapterItem per generation row, replaced in showStar.
     */
    private val colAdapter = DslAdapter()
    private var isFirst = true // 星球里面的回调在第一次滑动的时候会触发
    /**
     * Guards setScrollListener so the carousel selection listener is attached once per fragment
     * instance.
     */
    private var isScrollListenerSet = false

    /**
     * Show count passed to NewbieGuide for this page's label.
     */
    private val guidCount = 1

    /**
     * Built lazily on the first person click, so requireActivity is only called once the fragment
     * is attached. Each callback receives the person the popup was shown for.
     */
    private val personDetailPopupWindow by lazy {
        val popup = PersonActionPopup(requireActivity())
        popup.onSelectListener = {
            // 选中当前人，进入他的视角
            getStarData(it.id)
        }
        popup.onConfirmListener = {
            startCharActivity(it)
        }
        popup.onEditListener = {
            // 编辑
            goAddOrEditPerson(it)
        }
        popup.onMateSelectListener = { otherGroupId, otherStId -> goOtherGen(otherGroupId, otherStId) }
        // After the delete request succeeds, the page reloads around the opening stId, not the
        // person who was centred.
        popup.onDeleteListener = {
            HttpUtils.request<BaseModel>(HttpMethod.PUT, DeleteGenPersionApi(it.id), this, onSuccess = {
                // 删除成功，刷新当前页面信息
                getStarData(stId)
            })
        }
        // Share asks the view model to record a visit for this person; what follows depends on the
        // view model.
        popup.onShareListener = {
            genNewBallViewModel.visitPersion(this, it.id)
        }
        popup
    }

    override fun layout(): Int {
        return R.layout.fragment_gen_new_ball
    }

    /**
     * Leaves the page at once when there is no groupId, before reading arguments or registering
     * for events. initData and initClick use groupId!!, which would throw on null.
     */
    override fun initView(view: View) {
        val groupId = groupId
        if (groupId.isNullOrEmpty()) {
            navController.navigateUp()
            return
        }
        val arguments = this.arguments
        stId = arguments?.getString("stId") ?: ""
        isNeedBackIndex = arguments?.getBoolean("isNeedBackIndex") ?: false
        // Paired with the unregister in onDestroy; onDataSynEvent receives the posted events.
        EventBusHelper.register(this)
        val statusBarHelper = StatusBarHelper.getInstance()
        statusBarHelper.setImmersive(true)
        BarUtils.setStatusBarColor(
            requireActivity().window, toTopActivityPx(R.color.transparent)
        )

        binding.slidingPanel.rcyMenuLists.adapter = menuAdapter

        // Vertical carousel with up to three visible rows; the zoom listener scales rows away from
        // the centre by the 0.22 factor.
        val layoutManager = CarouselLayoutManager(CarouselLayoutManager.VERTICAL)
        starCarouselLayoutManager = layoutManager
        layoutManager.setPostLayoutListener(
            CarouselZoomPostLayoutListener(0.22f)
        )

        layoutManager.setMaxVisibleItems(3)
        binding.thirdRecyclerView.layoutManager = layoutManager
        binding.thirdRecyclerView.adapter = colAdapter
        binding.thirdRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        initStarMessageNotification()
    }

    /**
     * Wires clicks and LiveData observers; everything that reacts to loaded data runs from here.
     */
    override fun initClick() {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.firstImage.setOnClickListener {
            // 搜索按钮处理
            navController.navigateWithArgs(
                "app_bxy_main_GenBallSearchFragment", "groupId" to groupId!!
            )
        }
        binding.firstIcon.setOnClickListener {
            // 侧边抽屉
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.close()
            } else {
                binding.drawerLayout.open()
            }
        }
        // The "my" drawer entry shows only for the user's own book. getStarData later locks the
        // drawer when this icon is hidden.
        genNewBallViewModel.isMySelfBook.observe(this) { isMySelf ->
            // 关于我的按钮逻辑
            val visibility: Int = if (isMySelf) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.firstIcon.visibility = visibility
        }
        // An empty row list is ignored, so the previous carousel stays until non-empty rows
        // arrive.
        genNewBallViewModel.starDatas.observe(this) {
            if (it.isEmpty()) {
                return@observe
            }
            showStar(it)
        }
        // A null value means no person to show, so the popup opens only for a real selection.
        genNewBallViewModel.clickPersionLiveData.observe(this) {
            // 点击人物弹窗
            if (it == null) {
                return@observe
            }
            personDetailPopupWindow.show(genealogyInfo, it, genNewBallViewModel.realMySelfPoint)
        }
        // Updates the history bar for each new centre. isHasThis stays true only when no existing
        // entry shares the centre's id, and only then is an entry appended. The flag passed to the
        // entry marks the user's own point. Example: entries A, B, C and centre B select B and
        // scroll to index 1. When nothing matches, targetIndex keeps the last index.
        genNewBallViewModel.centerPointPersionLiveData.observe(this) { model ->
            if (model == null) return@observe
            // 设置顶部历史记录
            var isHasThis = true
            routerAdapter.dataItems.forEach {
                val item = it as RouterAdapterItem
                if (item.persion.id == model.id) {
                    isHasThis = false
                }
            }
            if (isHasThis) {
                // 不含有这个人
                routerAdapter.addLastItem(
                    RouterAdapterItem(
                        model,
                        model.id != null && model.id == genNewBallViewModel.realMySelfPoint?.id
                    ) {
                        // 点击顶部导航
                        getStarData(it.id)
                    }
                )
            }
            var targetIndex = routerAdapter.dataItems.size - 1
            routerAdapter.dataItems.forEachIndexed { index, item ->
                val routerAdapterItem = item as RouterAdapterItem
                routerAdapterItem.selected =
                    routerAdapterItem.persion.id == genNewBallViewModel.centerPointPersionLiveData.value?.id
                if (routerAdapterItem.selected) {
                    targetIndex = index
                }
            }
            routerAdapter.notifyDataChanged()
            // Scrolls after a 10 ms delay so the notified adapter has laid out the new entry
            // before the scroll starts.
            ThreadUtils.runOnUiThreadDelayed({
                binding.secondRecyclerView.smoothScrollToPosition(targetIndex)
            }, 10)
            // 预加载当前人的族谱
            preloadCoverUrl()
        }
        // A String on this bus key recentres the tree on that id. It is also stored in
        // refreshStid, so the page reloads again when next shown.
        LiveDataBus.getInstance().getOrCreateStickyLiveData("EVENT_REFRESH_BALL")
            .observe(this) {
                if (it is String) {
                    refreshStid = it
                    getStarData(it)
                }
            }
        binding.closeButton.setOnClickListener {
            showToast(AppConfig.htHost)
        }
        binding.secondImage.setOnClickListener {
            val name = genNewBallViewModel.realMySelfPoint?.name ?: ""
            val picture = genNewBallViewModel.realMySelfPoint?.picture ?: ""
            XPopup.Builder(requireContext())
                .asCustom(GenStarShareDialog(requireContext(), this, picture, name))
                .show()
        }
        // Recentres on a relation id from another page; blank strings are ignored.
        LiveDataBus.getInstance().getOrCreateStickyLiveData("GET_THIS_RELATION")
            .observe(this) {
                if (it is String && it.isNotBlank()) {
                    getStarData(it)
                }
            }
        binding.slidingPanel.ll.setOnClickListener {
            navController.navigateWithArgs(
                "app_bxy_council_PrivilegeIntroduceFragment", "groupId" to groupId!!
            )
        }
        // Clears the history bar and bottom menu and schedules a reload of the opening person for
        // the next time the page is shown.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(EVENT_RE_GET_INFO)
            .observe(this) {
                routerAdapter.clearAllItems()
                bottomAdapter.clearAllItems()
                routerAdapter.notifyDataChanged()
                bottomAdapter.notifyDataChanged()
                refreshStid = stId
            }
    }

    /**
     * Builds the view model scoped to this fragment with the group id, then starts the first load
     * around stId. It also requests the ticker messages.
     */
    override fun initData() {
        genNewBallViewModel = ViewModelProvider(
            this, GenNewViewModelFactory(
                groupId!!
            )
        ).get(GenNewBallViewModel::class.java)
        genNewBallViewModel.menuAdapter = menuAdapter
        getStarData(stId)

        // 初始化顶部导航
        initRouter()
        requestStarMessage(groupId)
    }

    private fun initRouter() {
        binding.secondRecyclerView.adapter = routerAdapter
    }

    /**
     * Called after every getStarData response, so the bottom menu is re-requested on each
     * recentring. The decorations are cleared and replaced with one that overrides nothing, so no
     * spacing is added between items.
     */
    private fun bottomMenus() {
        binding.firstRecyclerView.adapter = bottomAdapter
        binding.firstRecyclerView.clearItemDecoration()
        binding.firstRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
        })
        val groupId = groupId!!
        genNewBallViewModel.getBottomMenus(groupId, this) { list: List<BallBottomMenuModel.Menu>? ->
            setBottomMenus(list)
        }
    }

    /**
     * Menu clicks are checked in a fixed order, and the first match returns: URL items, then paper
     * genealogy purchase, then the ancestral hall, then generic navigation to the route held in
     * url.
     */
    private fun setBottomMenus(list: List<BallBottomMenuModel.Menu>?) {
        bottomAdapter.clearAllItems()
        list?.forEach { menu: BallBottomMenuModel.Menu ->
            bottomAdapter.addLastItem(BottomMenuItem(menu) { clickMenu: BallBottomMenuModel.Menu ->
                if (clickMenu.operationType == "URL") {
                    // URL items open in BallUrlActivity; the title bar is hidden only for the
                    // LEAP_GENEALOGY feature.
                    val intent = Intent(requireContext(), BallUrlActivity::class.java)
                    intent.putExtra("url", clickMenu.url)
                    intent.putExtra(
                        "showTitle",
                        clickMenu.featureKey != CelebrityEnum.LEAP_GENEALOGY.type
                    )
                    ActivityUtils.startActivity(intent)
                    return@BottomMenuItem
                }
                if (clickMenu.celebrityEnum == CelebrityEnum.BUY_PRINT_GENEALOGY) {
                    // 跳转到购买纸质族谱页面
                    NavGraphBuilder.controller.navigateWithArgs(
                        clickMenu.url ?: "",
                        "groupId" to groupId!!,
                        "type" to 2
                    )
                    return@BottomMenuItem
                }

                // The ancestral hall opens the Unity activity with the current centre's id, or the
                // opening stId when there is no centre. It also passes the stored token from the
                // "BXY" preferences.
                val isAncestralHall =
                    clickMenu.featureKey == CelebrityEnum.ANCESTRAL_HALL.type
                if (isAncestralHall) {
                    // 进入祠堂
                    val intent = Intent(requireContext(), UnityPlayerActivity::class.java)

                    intent.putExtra("groupId", groupId)
                    intent.putExtra("surname", genNewBallViewModel.surname)
                    val stIdNow = genNewBallViewModel.centerPointPersionLiveData.value?.id ?: stId
                    intent.putExtra("stId", stIdNow)
                    intent.putExtra("token", SPUtils.getInstance("BXY").getString("TOKEN"))
                    ActivityUtils.startActivity(intent)
                    return@BottomMenuItem
                }

                // 判断当前用户是否可以编辑族谱
                val map = genealogyInfo
                // Editing is granted only for the new-book route, and only when genealogy info has
                // loaded and reports it editable.
                val isCanEdit = (clickMenu.url == "app_bxy_main_NewBookFragment"
                        && map != null && map.isEdit())
                // 跳转
                NavGraphBuilder.controller.navigateWithArgs(
                    clickMenu.url ?: "",
                    "groupId" to groupId!!,
                    "selfId" to (genNewBallViewModel.centerPointPersionLiveData.value?.id
                        ?: ""),
                    "isMySelfBook" to (genNewBallViewModel.isMySelfBook.value ?: false),
                    "type" to clickMenu.celebrityEnum.type,
                    "isCanEdit" to isCanEdit
                )
            })
        }
        // Called after all items are added so the adapter refreshes its list.
        bottomAdapter.updateItemDepend()
    }

    /**
     * Blocked with a toast while the book is locked. Otherwise the person is tagged with the
     * current centre's id and, if missing, the book's surname before navigating.
     */
    internal fun goAddOrEditPerson(it: GenOnePersionInfoModel) {
        if (isLock) {
            showToast(AppConfig.htHost)
            return
        }

        val bundle = Bundle()
        val middlePersionInfo = genNewBallViewModel.centerPointPersionLiveData.value
        it.middlePersionId = middlePersionInfo?.id
        if (it.surname.isNullOrEmpty()) {
            it.surname = genNewBallViewModel.surname
        }
        bundle.putParcelable("data", it)
        // 跳转到添加成员人物界面
        navController.navigateWithArgs("app_bxy_main_StarPersonInfoFragment", "data" to it)
    }

    /**
     * Opens a new instance of this same fragment for another genealogy; a null groupId throws at
     * the !!.
     */
    internal fun goOtherGen(groupId: String?, stId: String?) {
        // 跳转到其他地方的族谱
        val bundle = Bundle()
        bundle.putString("groupId", groupId!!)
        bundle.putString("stId", stId)
        navController.navigate(
            NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"), bundle
        )
    }

    /**
     * Opens a chat with the person's userId ("" when absent). The second callback shows a
     * non-cancelable notice dialog.
     */
    internal fun startCharActivity(model: GenOnePersionInfoModel) {
        ImHelp.startCharActivity(model.userId ?: "", {
            ImHelp.openConversation(model)
        }, {
            DialogUtils.showBaseDialog(
                requireActivity(),
                title = "",
                content = "对方版本过低，无法发送消息\n",
                sure = "确定",
                cancelVisible = false,
                cancelable = false
            )
        })
    }

    /**
     * With isNeedBackIndex, pops down to the index destination and keeps it; otherwise pops just
     * this page.
     */
    fun onBackPressed() {
        if (isNeedBackIndex) {
            navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
        } else {
            navController.popBackStack()
        }
    }

    /**
     * EMPOWER_UPDATE reloads the drawer only when its String payload equals this page's groupId; a
     * non-String payload returns early. MEMBER_MANAGER_UPDATE_LIMIT clears all four adapters and
     * sets isFirst back to true. It also schedules a reload of the opening person for when the
     * page is next shown.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        if (event.first == "EMPOWER_UPDATE") {
            // 族谱赋权修改成功
            val id: String = if (event.second is String) event.second as String else return
            if (groupId != id) return
            initSideView()
        } else if (event.first == "BOOK_LOCKED") {
            // 监听书籍锁定
            initSideView()
        } else if (event.first == "MEMBER_MANAGER_UPDATE_LIMIT") {
            //权限更新
            routerAdapter.clearItems()
            bottomAdapter.clearItems()
            colAdapter.clearItems()
            menuAdapter.clearItems()

            isFirst = true
            refreshStid = stId
        } else if (event.first == "CREATE_TABLET_SUCCESS_FROM_UNITY") {
            // 祭祖成功
            lifecycleScope.launchWhenResumed {
                // Waits 2 s after resuming, then pushes a 5 s reward notification into the ticker.
                delay(2000)
                binding.nestedScrollView.sendNotification(
                    "您的先祖满意了你在创造族谱的杰出贡献，给了你一份奖励。",
                    5000
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.nestedScrollView.stopScroll()
        binding.pagView.stop()
        EventBusHelper.unregister(this)
    }

    /**
     * Hiding stops the ticker scroll and animation, closes the drawer and turns immersive mode
     * off. Showing again turns it on, resumes the ticker, and plays the animation only if
     * resumeScroll reports true.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // 隐藏了
            binding.nestedScrollView.stopScroll()
            binding.pagView.stop()
            // 隐藏抽屉
            hideDrawable()
            val statusBarHelper = StatusBarHelper.getInstance()
            statusBarHelper.setImmersive(false)
            // the pages above lie below the status bar again (a white window shows behind it): the fake bar at the top of the
            // content stays clear, as it would cover their title bar
            BarUtils.setStatusBarColor(
                requireActivity().window, toTopActivityPx(R.color.transparent)
            )
        } else {
            val statusBarHelper = StatusBarHelper.getInstance()
            statusBarHelper.setImmersive(true)
            BarUtils.setStatusBarColor(
                requireActivity().window, toTopActivityPx(R.color.transparent)
            )
            if (binding.nestedScrollView.resumeScroll()) {
                binding.pagView.play()
            }
            // 出现了，判断是否需要刷新星球信息
            if (refreshStid != null) {
                getStarData(refreshStid!!)
                refreshStid = null
            }
        }
    }

    private fun hideDrawable() {
        if (binding.drawerLayout.isOpen) {
            binding.drawerLayout.close()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.nestedScrollView.stopScroll()
        binding.pagView.stop()
    }

    /**
     * Does nothing while hidden, so the ticker and animation restart only on a visible page.
     */
    override fun onResume() {
        super.onResume()
        if (isHidden) return
        StatusBarHelper.getInstance().refresh()
        if (binding.nestedScrollView.resumeScroll()) {
            binding.pagView.play()
        }
        BarUtils.setStatusBarColor(
            requireActivity().window, toTopActivityPx(R.color.transparent)
        )
    }

    /**
     * Shows the lock tag while locked and mirrors the state into genealogyInfo as 1 or 0.
     */
    override fun onLockStateChange() {
        super.onLockStateChange()
        // 设置标签显示
        binding.closeButton.visibility = if (isLock) {
            View.VISIBLE
        } else {
            View.GONE
        }
        genealogyInfo?.setLock(if (isLock) 1 else 0)
    }

    /**
     * Central recentring call. It clears the carousel and bottom menu first; the callback fills
     * the header and reloads the bottom menus, and the guide follows after 50 ms. The new rows
     * arrive separately through starDatas. A null id is sent as "".
     */
    internal fun getStarData(centerUserId: String?) {
        colAdapter.clearItems()
        bottomAdapter.clearItems()
        isNeedUpdate = true

        val groupId = groupId!!
        genNewBallViewModel.getStarData(
            this, groupId, stId = centerUserId ?: ""
        ) { title: String, SQZ: String, time: String, totalCount: String, mans: String, womenStr: String, currLevel: String, isSuccess: Boolean, info: GenBallModel.GenealogyInfo? ->
            genealogyInfo = info
            binding.closeButton.visibility = if (info?.isLock() == 1) View.VISIBLE else View.GONE
            // 接收到数据之后进行顶部数据显示
            if (isSuccess && isFirst) {
                initSideView()
            } else if (binding.firstIcon.visibility != View.VISIBLE) {
                // 没有侧边栏入口时锁定抽屉
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
            // 设置视图
            binding.title = title
            // A blank founder name shows the "to be verified" placeholder.
            binding.fourthText.text = if (SQZ.isBlank()) "始迁祖：待考" else "始迁祖：$SQZ"
            binding.sixthText.text = time
            // Builds "members N: male M female F", with the three numbers in a separate colour
            // from the labels.
            SpanUtils.with(binding.thirdText).append("族员").append(totalCount)
                .setForegroundColor(Color.parseColor("#ffffff")).append("位: 男 ")
                .append(mans).setForegroundColor(Color.parseColor("#ffffff")).append(" 女 ")
                .append(womenStr).setForegroundColor(Color.parseColor("#ffffff")).create()
            binding.firstText.text = currLevel
            bottomMenus()

            ThreadUtils.runOnUiThreadDelayed(
                { showGuid() }, 50
            )
        }
    }

    /**
     * Fetches the side-drawer data and fills the header, lock controls, menu groups, contact and
     * service rows.
     */
    @SuppressLint("SetTextI18n")
    private fun initSideView() {
        genNewBallViewModel.getSideMenus(this) {
            title: String,
            typeName: String,
            datas: List<GenNewBallSideMenuModel.Group>,
            isMate: Boolean,
            phone: String,
            serviceTime: String,
            isAdminBuy: Int?,
            isLockState: Int?,
            permissionEnum: CouncilPermissionEnum ->

            binding.slidingPanel.head.titleText.text = title
            // 初始化菜单
            SpanUtils.with(binding.slidingPanel.head.roleNameText).append("我的身份: ")
                .append(typeName).create()
            // 锁图标仅超级管理员可见
            binding.slidingPanel.head.lockImageView.visibility =
                if (permissionEnum == CouncilPermissionEnum.SUPER_ADMIN) View.VISIBLE else View.GONE

            val menu = genNewBallViewModel.genNewBallSideMenuModel?.result
            if (menu != null) {
                binding.slidingPanel.head.lockTipTextView.text = menu.lockText
            }
            binding.slidingPanel.head.lockTipTextView.visibility = if (isLockState == 1) View.VISIBLE else View.GONE
            // 锁图标设置
            binding.slidingPanel.head.lockImageView.setImageResource(
                if (isLockState == 1) R.mipmap.ic_user_lock_selected else R.mipmap.ic_user_lock_normal
            )
            // Tapping re-checks the permission inside updateLockState, so only the super admin
            // reaches the toggle.
            binding.slidingPanel.head.lockImageView.setOnClickListener {
                updateLockState(permissionEnum)
            }

            // 设置左侧菜单
            menuAdapter.clearItems()
            // Each group item gets this page's groupId and the opening stId, not the current
            // centre.
            datas.forEach {
                menuAdapter.addLastItem(SideGroupMenu(it, this.groupId!!, stId))
            }
            menuAdapter.updateItemDepend()

            // 左下角按钮显示处理

            binding.slidingPanel.conJWH.visibility = if (isMate) View.VISIBLE else View.GONE
            binding.slidingPanel.ll.visibility = if (!isMate) View.GONE else View.VISIBLE

            // Replaced right below by the spanned version; the phone number becomes a link that
            // opens the dialer with a tel: URI.
            binding.slidingPanel.tvContract.text = phone

            SpanUtils.with(binding.slidingPanel.tvContract)
                .append("联系电话:　")
                .append(phone).setForegroundColor(Color.parseColor("#855C5C"))
                .setUnderline()
                .setClickSpan(object : ClickableSpan() {

                    override fun onClick(widget: View) {
                        // 打开拨号界面
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$phone")
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#855C5C")
                        ds.isUnderlineText = true
                    }
                })
                .create()

            // 服务时间
            binding.slidingPanel.tvTime.text = "服务时间:　$serviceTime"

            // 管理员状态
            if (isAdminBuy == 0) {
                // 未开通
                binding.slidingPanel.btnGoOpen.text = "去开通"
            } else {
                binding.slidingPanel.btnGoOpen.text = "已开通"
                binding.slidingPanel.btnGoOpen.setTextColor(requireContext().getColor(R.color.color_999999))
                binding.slidingPanel.btnGoOpen.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.shape_rect_radio_strock_gray)
            }
        }
    }

    /**
     * Reaching either end of the carousel recentres the tree. Each selection also re-centres every
     * row horizontally.
     */
    private fun setScrollListener() {
        starCarouselLayoutManager.addOnItemSelectionListener { i ->
            scrollToCenterInRow()
            var target: String
            // At the top row, recentres on the first member of the first group in that row. It
            // stops if the row, group or member list is empty or the member has no name.
            if (i == 0) {
                // 自动定位到最上方
                // 获取第一个item数据
                val star = colAdapter.dataItems
                if (star.isEmpty()) return@addOnItemSelectionListener
                val rowModel = (star[0] as ColAdapterItem)
                val persionInfo =
                    if (rowModel.rowDatas.isEmpty()) null else rowModel.rowDatas[0]
                persionInfo?.memberList ?: return@addOnItemSelectionListener
                if (persionInfo.memberList.isEmpty()) return@addOnItemSelectionListener
                val personInfo = persionInfo.memberList[0] as GenOnePersionInfoModel?
                if (personInfo == null) return@addOnItemSelectionListener
                if (ObjectUtils.isEmpty(personInfo.name)) return@addOnItemSelectionListener
                target = personInfo.id ?: ""
                getStarData(target)
            }
            // At the bottom row, takes the second group when the row has three or more groups,
            // else the first. Example: 3 groups pick index 1 and 2 groups pick index 0; that
            // group's first named member becomes the centre.
            if (i == colAdapter.dataItems.size - 1) {
                val star = colAdapter.dataItems
                if (star.isEmpty()) return@addOnItemSelectionListener
                val rowModel = (star.last() as ColAdapterItem)
                val persionInfo =
                    if (rowModel.rowDatas.isEmpty()) null else rowModel.rowDatas[if (rowModel.rowDatas.size >= 3) 1 else 0]
                persionInfo?.memberList ?: return@addOnItemSelectionListener
                if (persionInfo.memberList.isEmpty()) return@addOnItemSelectionListener
                val personInfo = persionInfo.memberList[0] as GenOnePersionInfoModel?
                if (personInfo == null) return@addOnItemSelectionListener
                if (ObjectUtils.isEmpty(personInfo.name)) return@addOnItemSelectionListener
                target = personInfo.id ?: ""
                getStarData(target)
            }
        }
    }

    /**
     * 将对应的视图置于中间
     */
    private fun scrollToCenterInRow() {
        ThreadUtils.runOnUiThreadDelayed({
            colAdapter.dataItems.forEach {
                val item = it as ColAdapterItem
                val layout = item.layout
                layout?.smoothScrollToPosition(item.position) { }
            }
        }, 200)
    }

    /**
     * Replaces all carousel rows and starts at the middle row; for example 5 rows start at index 2
     * and 4 rows at index 2.
     */
    private fun showStar(centerStarData: List<List<GenBallModel.CallModel>>) {
        val rows = ArrayList<DslAdapterItem>()
        for (call in centerStarData) {
            val items = ColAdapterItem(requireContext(), call) {
                // An entry with no id is an empty slot. Without group edit rights it shows a
                // toast; otherwise it opens the add-person page.
                if (it.id == null) {
                    if (!it.isGroupEdit) {
                        showToast("您无权编辑")
                        return@ColAdapterItem
                    }
                    // 跳转到添加成员界面
                    goAddOrEditPerson(it)
                    return@ColAdapterItem
                }
                genNewBallViewModel.getOnePersionDetail(
                    this, it.id, it.groupField, it.groupCall
                )
            }
            logDebug("------------item = " + items.itemSubList.size)
            rows.add(items)
        }
        colAdapter.clearItems()
        colAdapter.resetItem(rows)
        colAdapter.notifyDataChanged()
        starCarouselLayoutManager.scrollToPosition(centerStarData.size / 2)
        // The selection listener is added only once, even when the
        // MEMBER_MANAGER_UPDATE_LIMIT event sets isFirst back to true.
        if (isFirst) {
            if (!isScrollListenerSet) {
                setScrollListener()
                isScrollListenerSet = true
            }
            isFirst = false
        }
        // 居中对应视图
        scrollToCenterInRow()
    }

    /**
     * 展示引导页
     */
    private fun showGuid() {
        // Builds a multi-page guide shown under this class's label with a show count of guidCount.
        // Each page highlights a view and draws an inflated hint layout as a bitmap.
        val dialog =
            NewbieGuide.with(this).setShowCounts(guidCount)
                .setLabel(GenealogicalNewBallFragment::class.java.simpleName)
        dialog.addGuidePage(
            GuidePage.newInstance().addHighLightWithOptions(
                binding.thirdRecyclerView,
                HighLight.Shape.CIRCLE,
                HighlightOptions.Builder().setOnHighlightDrewListener { canvas: Canvas, rectF: RectF ->
                    val paint = Paint()
                    val view = View.inflate(
                        requireContext(),
                        R.layout.gen_new_ball_guid1,
                        null,
                    )
                    view.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED,
                    )
                    val bitmap = ImageUtils.view2Bitmap(view)
                    // Centres the hint horizontally: x = (screen width − bitmap width) / 2, so a
                    // 1080 px screen and a 600 px bitmap give 240. y sits just above the
                    // highlight's bottom edge.
                    canvas.drawBitmap(
                        bitmap,
                        (ScreenUtils.getScreenWidth()
                            .toFloat() - bitmap.width) / 2,
                        rectF.bottom - ConvertUtils.dp2px(80f),
                        paint,
                    )
                    // Each bitmap is recycled right after drawing, and a fresh one is inflated on
                    // the next draw.
                    bitmap.recycle()
                }.build()
            )
        ).addGuidePage(
            GuidePage.newInstance()
                .addHighLightWithOptions(
                    binding.thirdRecyclerView,
                    HighLight.Shape.CIRCLE,
                    HighlightOptions.Builder().setOnHighlightDrewListener { canvas: Canvas, rectF: RectF ->
                        val paint = Paint()
                        val view = View.inflate(
                            requireContext(),
                            R.layout.gen_new_ball_guid2,
                            null,
                        )
                        view.measure(
                            View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED,
                        )
                        val bitmap = ImageUtils.view2Bitmap(view)
                        canvas.drawBitmap(
                            bitmap,
                            (ScreenUtils.getScreenWidth()
                                .toFloat() - bitmap.width) / 2,
                            rectF.top + ConvertUtils.dp2px(46f),
                            paint,
                        )
                        bitmap.recycle()
                    }.build()
                )
        ).addGuidePage(
            GuidePage.newInstance()
                .addHighLightWithOptions(
                    binding.thirdRecyclerView,
                    HighLight.Shape.CIRCLE,
                    HighlightOptions.Builder().setOnHighlightDrewListener { canvas: Canvas, rectF: RectF ->
                        val paint = Paint()
                        val view = View.inflate(
                            requireContext(),
                            R.layout.gen_new_ball_guid3,
                            null,
                        )
                        view.measure(
                            View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED,
                        )
                        val bitmap = ImageUtils.view2Bitmap(view)
                        canvas.drawBitmap(
                            bitmap,
                            (ScreenUtils.getScreenWidth()
                                .toFloat() - bitmap.width) / 2,
                            rectF.top + ConvertUtils.dp2px(200f),
                            paint,
                        )
                        bitmap.recycle()
                    }.build()
                )
        )

        // 我的 按钮引导
        val isMySelf = genNewBallViewModel.isMySelfBook.value
        if (isMySelf == true) {
            dialog.addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(
                        binding.firstIcon,
                        HighLight.Shape.ROUND_RECTANGLE,
                        HighlightOptions.Builder()
                            .setOnHighlightDrewListener { canvas: Canvas, rectF: RectF ->
                                val paint = Paint()
                                val view = View.inflate(
                                    requireContext(),
                                    R.layout.gen_new_ball_guid4,
                                    null,
                                )
                                view.measure(
                                    View.MeasureSpec.UNSPECIFIED,
                                    View.MeasureSpec.UNSPECIFIED,
                                )
                                val bitmap = ImageUtils.view2Bitmap(view)
                                canvas.drawBitmap(
                                    bitmap,
                                    rectF.right - ConvertUtils.dp2px(16f),
                                    rectF.bottom,
                                    paint,
                                )
                                bitmap.recycle()
                            }.build()
                    )
            ).addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(R.layout.gen_new_ball_guid5)
                    .setOnLayoutInflatedListener { view, controller ->
                        // 侧滑栏引导
                        binding.drawerLayout.open()
                    })
        }
        dialog.show()
    }

    /**
     * 切换族谱锁定状态
     */
    private fun updateLockState(permissionEnum: CouncilPermissionEnum) {
        if (permissionEnum != CouncilPermissionEnum.SUPER_ADMIN) {
            // 仅超级管理员可操作
            return
        }
        // Without loaded side-menu data there is no current state to flip, so nothing happens.
        val food = genNewBallViewModel.genNewBallSideMenuModel?.result ?: return
        val genNewBallBottomBinding = ItemUserGenMenuBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so the tip fills the dialog's
        // width.
        genNewBallBottomBinding.root.layoutParams =
            LinearLayout.LayoutParams(-1, -2)
        SpanUtils.with(genNewBallBottomBinding.tipTextView)
            .append("已锁定状态下，族谱仅支持查看，无法在APP上编辑该族谱。（家族委员会成员可登录网页端")
            .setForegroundColor(toTopActivityPx(R.color.color_333333))
            .append("《家族委员会》")
            .setForegroundColor(
                Color.parseColor
                    ("#FF5B05")
            )
            .setUnderline().setClickSpan(object : ClickableSpan() {

                override fun onClick(widget: View) {
                    // 跳转到网页端登录页面
                    val intent = Intent() // 创建Intent对象
                    intent.action = Intent.ACTION_VIEW // 设置action为Intent.ACTION_VIEW
                    val url = "http://family-council.example/login" // 定义URL字符串变量
                    intent.data = Uri.parse(url) // 将URL字符串解析为URI对象，并设置到Intent的data属性
                    requireContext().startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF5B05")
                    ds.isUnderlineText = true
                }
            }).append("进行编辑）").setForegroundColor(
                toTopActivityPx(
                    R.color.color_333333
                )
            ).create()

        // 状态切换
        if (food.isLock == 0) {
            // 未开锁状态
            DialogUtils.showBaseDialog(
                requireActivity(),
                title = "温馨提示",
                cancelVisible = true,
                cancelable = true,
                customView = genNewBallBottomBinding.root,
                onSure = { requestUpdateMenu() }
            )
        } else {
            // 开锁状态
            // 点击操作
            requestUpdateMenu()
        }
    }

    private fun requestUpdateMenu() {
        val menu = genNewBallViewModel.genNewBallSideMenuModel?.result ?: return
        DialogManager.getInstance().showLoading()
        // After the toggle request succeeds, the views show the opposite of the isLock read before
        // the request, and the side menu is fetched again. isLock == 0 before the request shows
        // the lock text and the selected icon.
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().switchLockState(groupId!!)
        }, {
            // 状态修改成功
            binding.slidingPanel.head.lockTipTextView.visibility =
                if (menu.isLock == 0) View.VISIBLE else View.GONE
            binding.slidingPanel.head.lockTipTextView.text = menu.lockText
            binding.slidingPanel.head.lockImageView.setImageResource(
                if (menu.isLock == 0) R.mipmap.ic_user_lock_selected else R.mipmap.ic_user_lock_normal
            )
            initSideView()
        }, { _, _ -> false })
    }

    /**
     * 初始化默认消息
     */
    private fun initStarMessageNotification() {
        binding.pagView.setPath("assets://horn.pag")
        // 循环播放
        binding.pagView.setRepeatCount(-1)
        binding.pagView.play()
        binding.nestedScrollView.onNotificationCallBack = { message ->
            APIManager.requestWithCoroutine(lifecycleScope, {
                addStarMessageGroup(message)
            }, StarMessageOpenCallback(this, message), StarMessageErrorCallback)
        }
        binding.nestedScrollView.onStarScrollEnd = {
            // 滚动动画结束
            startTimeUtil()
        }
    }

    /**
     * Book parsed from the local cache; once set, preloadCoverUrl returns at once on later calls.
     */
    private var locationBookModel: BookModel? = null

    /**
     * Runs on every centre change. The per-group directory and file are created even when no
     * version is stored. Reading happens only with a stored book_version and a non-empty file. A
     * parse exception leaves locationBookModel null, so the next call tries again.
     */
    private fun preloadCoverUrl() {
        // 仅仅是file文件存在，并且bookVersion有值的情况下才进行预加载
        if (locationBookModel != null) {
            return
        }
        // 预加载当前人族谱
        val dirPath = AppConfig.roomDir + groupId + "/"
        FileUtils.createOrExistsDir(dirPath)
        val filePath = dirPath + groupId + ".txt"
        val file = File(filePath)
        FileUtils.createOrExistsFile(file)
        // 读取最新一次的获取的族谱版本号
        val bookVersion = SPUtils.getInstance(groupId).getString("book_version")

        if (bookVersion.isNullOrEmpty()) {
            return
        }
        if (FileUtils.isFileExists(file) && FileUtils.getLength(file) != 0L) {
            // 文件存在，读取文件内容
            try {
                val json = FileIOUtils.readFile2String(file)
                val model = GsonUtils.fromJson(json, BookModel::class.java)
                locationBookModel = model
                val imageUrl = model?.result?.genealogyVo?.cover?.coverUrl
                if (imageUrl != null) {
                    // The cover is loaded into an ImageView made only for this call and not added
                    // to any layout.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val imageView = ImageView(requireContext())
                        ImageLoadUtils.loadImage(imageUrl, imageView)
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 请求星探消息
     */
    internal fun requestStarMessage(groupId: String?) {
        val userModel = UserModelManager.getInstance().userInfo
        if (userModel == null) {
            // 无用户隐藏
            binding.nestedScrollView.visibility = View.GONE
            return
        }
        if (groupId.isNullOrEmpty()) {
            // 隐藏
            binding.nestedScrollView.visibility = View.GONE
            return
        }
        // 我自己的族谱也隐藏
        val isHasBook = UserModelManager.getInstance().genealogyLiveData.value?.any { it.id == groupId }
        if (isHasBook == true) {
            binding.nestedScrollView.visibility = View.GONE
            binding.pagView.stop()
            return
        }
        // 获取渠道号
        val channel = ChannelUtils.getChannel(requireContext())
        var finalChannel = channel
        if (channel.isNullOrEmpty()) {
            finalChannel = ChannelUtils.getUmengChannel()
        }

        APIManager.requestWithCoroutine(lifecycle.coroutineScope, {
            requestStarMessagePage(groupId, finalChannel ?: "")
        }, { result: BaseListModel<ArrayList<StarMessageModel>> ->
            val datas = ArrayList<StarMessageModel>()
            datas.addAll(result.records?.toList() ?: ArrayList())
            // 拿到星探信息
            if (datas.isEmpty()) {
                binding.menuLayout.visibility = View.GONE
                binding.nestedScrollView.stopScroll()
                binding.pagView.stop()
            } else {
                binding.menuLayout.visibility = View.VISIBLE
                binding.pagView.play()
            }
            // 启动动画
            if (datas.isNotEmpty()) binding.pagView.play()
            lifecycle.coroutineScope.launch {
                binding.nestedScrollView.setListText(lifecycle.coroutineScope, datas, R.color.white)
            }
        }, { _, _ ->
            binding.menuLayout.visibility = View.GONE
            binding.pagView.stop()
            false
        })
    }

    /**
     * Current collapse countdown; cleared to null when it finishes.
     */
    internal var timeUtil: PausableCountdownTimer? = null

    /**
     * 开启倒计时
     */
    private fun startTimeUtil() {
        val maxWidth = dpToPx(33f)
        val param = binding.menuLayout.layoutParams ?: LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dpToPx(33f)
        )
        val timer = PausableCountdownTimer(300L, 10L, { i ->
            param.height = if (i == 0L) maxWidth else (maxWidth * (i / 30f)).toInt()
            binding.menuLayout.layoutParams = param
            binding.pagView.setProgress(1.0)
        }, {
            timeUtil?.pause()
            timeUtil = null
            binding.menuLayout.visibility = View.GONE
            param.height = maxWidth
            binding.menuLayout.layoutParams = param
            binding.pagView.stop()
        })
        timeUtil = timer
        timer.start()
    }

    companion object {

        /**
         * Bus key observed in initClick to clear the history and bottom menu and schedule a
         * reload.
         */
        val EVENT_RE_GET_INFO = "EVENT_RE_GET_INFO"
    }
}
