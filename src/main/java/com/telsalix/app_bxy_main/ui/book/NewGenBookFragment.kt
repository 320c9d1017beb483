/*
 * Shows a generated book as a page-turning preview. initView reads the arguments and leaves at
 * once if there is no groupId. initData preloads the cover into bottomLayout and then calls
 * makeAllViewsByCanvas, which runs the view model's page builder on a background coroutine. Each
 * emitted MakerState is stored in pageMaker, missing images are queued for download, and showBook
 * then runs on the UI thread: it hides the cover layout, hands the pages to CPageLoader, jumps to
 * a requested page, wires the seek bar and starts the guide. Bus events reset the pages, record
 * what changed in genInfo, pendingMenu or menuChanged, and rebuild; showBook clears that state
 * afterwards.
 */
package com.telsalix.app_bxy_main.ui.book

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseLockFragment
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.EventReporter
import com.telsalix.app_bxy_common.utils.HookEvent
import com.telsalix.app_bxy_common.utils.RoomHelper
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.utils.book.c_maker.MakerState
import com.telsalix.app_bxy_main.utils.book.c_maker.BaseMenuView
import com.telsalix.app_bxy_main.utils.book.c_maker.PageFaceModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLayoutConfig
import com.telsalix.app_bxy_main.utils.book.page.view.CPageLoader
import com.telsalix.app_bxy_main.utils.book.page.view.BookPageItem
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder.stringToId
import app.databinding.FragmentNewGenBookBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.router.PageRouteWithLevel
import app.util.logWarning
import app.util.toTopActivityPx
import app.util.toastOnUiThread

/**
 * 生成电子书的翻页预览页面。
 *
 * @param menu 进入页面后需要跳转到的目录项。
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_NewGenBookFragment")
class NewGenBookFragment(menu: BookModel.Menu? = null) : BaseLockFragment<FragmentNewGenBookBinding>(),
    CPageLoader.OnPageSelectedListener, TextCallback {

    /**
     * 进入页面后需要跳转到的目录项。
     */
    var initialMenu: BookModel.Menu? = menu

    /**
     * Bus keys for this screen; initClick observes eventRight to open the info editor.
     */
    companion object EventNames {
        val eventBack = "EVENT_BACK"
        val eventRight = "EVENT_RIGHT"
    }

    /**
     * Created in initData; every later call that uses it assumes initData has already run.
     */
    private lateinit var newGenBookViewModel: NewGenBookViewModel
    /**
     * Assigned in initView only when the arguments hold a non-blank groupId; setEditButtonVisible
     * and onExportClick read it, and in Kotlin reading an unassigned lateinit throws.
     */
    lateinit var genPersionId: String
    var isMySelfBook: Boolean = false

    /**
     * Assigned in showBook from binding.pageView; onBackPressed and onStartClick check
     * isInitialized, while the bus handlers use it directly and so assume showBook has run.
     */
    private lateinit var pageLoader: CPageLoader

    /** 引导的显示次数。 */
    private val startStep: Int = 1

    /**
     * 绘制右侧按钮的引导图。
     */
    private fun drawGuide2(canvas: Canvas, rectF: RectF) {
        val paint = Paint()

        val layout = View.inflate(requireContext(), R.layout.new_book_guid2, null)
        // Measuring with 0 specs means UNSPECIFIED, so measuredWidth is the layout's natural
        // width, which the x offset below needs.
        layout.measure(0, 0)

        // Puts the bitmap's right edge 32dp from the screen's right edge; e.g. width 1080px, 32dp
        // = 96px at density 3, layout 400px gives x = 584.
        val right = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(32f) - layout.measuredWidth

        val drawBitmap = ImageUtils.view2Bitmap(layout)
        canvas.drawBitmap(
            drawBitmap,
            right.toFloat(),
            ConvertUtils.dp2px(110f).toFloat(),
            paint
        )

        // The bitmap is made fresh on every call and is not kept, so it is recycled once drawn.
        drawBitmap.recycle()
    }

    /** 绘制左侧按钮的引导图。 */
    private fun drawGuide3(canvas: Canvas, rectF: RectF) {
        val paint = Paint()

        val layout = View.inflate(requireContext(), R.layout.new_book_guid3, null)
        layout.measure(0, 0)

        // Same placement as drawGuide2 but with a 20dp right margin; both guides sit 110dp from
        // the top.
        val right = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(20f) - layout.measuredWidth

        val drawBitmap = ImageUtils.view2Bitmap(layout)
        canvas.drawBitmap(
            drawBitmap,
            right.toFloat(),
            ConvertUtils.dp2px(110f).toFloat(),
            paint
        )

        drawBitmap.recycle()
    }

    /** 关闭加载弹窗并显示书页。 */
    private fun dismissPopupAndRefresh() {
        // The popup may be absent, in which case only showBook runs.
        newGenBookViewModel.getLoadingPopup()?.dismiss()
        showBook()
    }

    /** 封面加载完成且视图准备好后，再插入封面视图。 */
    private fun updateFaceMakeView(menu: BaseMenuView) {
        logWarning("-------onCoverLoadSucces ------------")
        // Only a PageFaceModel cover is inserted; any other menu view is ignored.
        if (menu !is PageFaceModel) {
            return
        }
        var newFaceMakeView: View? = null
        var isLoadFinishCover = false
        var isReloadView = false

        // Adds the view only once both the cover-loaded callback has fired and the view has been
        // set up. The two flags cover either order.
        fun show() {
            val localCover = newFaceMakeView
            if (isLoadFinishCover && isReloadView && localCover != null) {
                // Index 0 puts the cover ahead of the other children of bottomLayout.
                binding.bottomLayout.addView(localCover, 0)
            }
        }

        val temp = menu.makeViewWithCallback(requireContext()) {
            isLoadFinishCover = true
            show()
        }

        newFaceMakeView = temp

        temp.measure(0, 0)
        temp.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // If the callback fired synchronously inside makeViewWithCallback, show() then saw a null
        // view and did nothing, so it is retried here. If the callback fires later, it calls
        // show() itself, so the view is added once.
        isReloadView = true
        if (isLoadFinishCover) {
            show()
        }
    }

    private var pageMaker: MakerState? = null
    private var genInfo: BookModel.GenInfo? = null
    private var pendingMenu: BookModel.Menu? = null
    private var menuChanged = false

    override fun onPageSelected(selectedPosition: Int) {
        // Marks that a page was selected, so the next back press steps back one page instead of
        // jumping to the start.
        jumpState = true
        ThreadUtils.runOnUiThread(Runnable {
            // sections is the last page index and serves as the divisor below; a one-page book
            // returns early so no division by zero happens.
            val sections = pageLoader.pages.size - 1
            if (sections == 0) {
                return@Runnable
            }
            if (selectedPosition > pageLoader.pages.size - 1) {
                return@Runnable
            }
            // e.g. 11 pages gives sections = 10, and selecting page 5 sets progress to 50.
            binding.progressBar.progress = (selectedPosition.toFloat() / sections * 100).toInt()
            // The floating hint shows on every page except the first and pages whose model type is
            // MENU.
            setHintVisible(selectedPosition > 0 && pageLoader.pages[selectedPosition].model.type != TreeBookMenu.MENU)
            // The right button shows only on the first page, and only for the user's own book.
            binding.rightImage.visibility = if (selectedPosition > 0 || !isMySelfBook) View.GONE else View.VISIBLE
            // 根据当前页决定是否显示左侧按钮（目录页与封面看 selected，内容页看 editable）
            setEditButtonVisible(pageLoader.pages[selectedPosition].let { it.isSelected || it.model.editable })
        })
    }

    /** 显示或隐藏浮动文字。 */
    private fun setHintVisible(visible: Boolean) {
        binding.floatingText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 显示或隐藏左侧按钮，没有 genPersionId 时始终隐藏。
     */
    private fun setEditButtonVisible(visible: Boolean) {
        binding.leftImage.visibility = if (visible && genPersionId.isNotBlank()) View.VISIBLE else View.GONE
    }

    private fun showUserGuide() {
        // The label ties the show count to this class name. Pages are added in this order: guid1,
        // then guid2 and guid3 if their buttons are visible, then guid4.
        val builder = NewbieGuide.with(this).setShowCounts(startStep)
            .setLabel(NewGenBookFragment::class.java.simpleName)
            .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.new_book_guid1, R.id.btnNext))

        // 右侧按钮可见时显示 guid2。
        if (binding.rightImage.visibility == View.VISIBLE) {
            val hightLightOptions = HighlightOptions.Builder().setOnHighlightDrewListener { canvas, rectF ->
                drawGuide2(canvas, rectF)
            }.build()
            builder.addGuidePage(GuidePage.newInstance().addHighLightWithOptions(binding.rightImage, HighLight.Shape.CIRCLE, 0, 20, hightLightOptions))
        }

        // 左侧按钮可见时显示 guid3。
        if (binding.leftImage.visibility == View.VISIBLE) {
            val hightLightOptions = HighlightOptions.Builder().setOnHighlightDrewListener { canvas, rectF ->
                drawGuide3(canvas, rectF)
            }.build()
            builder.addGuidePage(GuidePage.newInstance().addHighLightWithOptions(binding.leftImage, HighLight.Shape.CIRCLE, 0, 20, hightLightOptions))
        }

        // 末尾显示 guid4。
        builder.addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.new_book_guid4, R.id.btnNext))
        builder.show()
    }

    /**
     * 只有本人的书才显示右侧按钮。
     */
    private fun refreshBottomVisibility() {
        binding.rightImage.visibility = if (isMySelfBook) View.VISIBLE else View.GONE
    }

    override fun layout(): Int {
        return R.layout.fragment_new_gen_book
    }

    override fun initView(view: View) {
        // Leaving before EventBus registration means nothing is registered when there is no group.
        if (groupId.isNullOrEmpty()) {
            // if groupId is null, return to previous page
            navController.navigateUp()
            return
        }
        EventBusHelper.register(this)
        BarUtils.setStatusBarColor(requireActivity().window, R.color.transparent.toTopActivityPx())
        // The top of PageLayoutConfig.pageRect is passed to the page view as its click Y offset.
        binding.pageView.setClickOffY(PageLayoutConfig.pageRect.top)

        val bundle = arguments
        // selfId and isMySelfBook are read only when the groupId argument is non-blank; otherwise
        // genPersionId stays unassigned and isMySelfBook stays false.
        if (bundle != null && !bundle.getString("groupId").isNullOrBlank()) {
            this.genPersionId = arguments?.getString("selfId")?:""
            val isMyselfForbook = arguments?.getBoolean("isMySelfBook") ?: false
            this.isMySelfBook = isMyselfForbook
        }
        refreshBottomVisibility()

    }

    override fun initClick() {
        // Grey when locked and dark otherwise; onLockStateChange reapplies this whenever the lock
        // changes.
        binding.leftImage.setColorFilter(if (isLock) R.color.color_999999.toTopActivityPx() else R.color.color_333333.toTopActivityPx() )
        binding.titleView.setLeftIconClick(::onBackPressed)
        binding.leftImage.setOnClickListener(::onExportClick)
        binding.floatingText.setOnClickListener(::onNextPageClick)
        // Debounced so that rapid taps on the right button run onStartClick only once.
        ClickUtils.applySingleDebouncing(binding.rightImage, ::onStartClick)

        // Each bus key has its own handler. The three data keys reset the pages and rebuild after
        // setting genInfo, pendingMenu or menuChanged.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(eventRight).observe(this, this::openInfoEdit)
        LiveDataBus.getInstance().getOrCreateStickyLiveData("BOOKBASEINFOCHANGE").observe(this, this::onBaseInfoChanged)
        LiveDataBus.getInstance().getOrCreateStickyLiveData("BOOKDATACHANGE").observe(this, this::onBookDataChanged)
        LiveDataBus.getInstance().getOrCreateStickyLiveData("BOOK_MENU1_CHANGE").observe(this, this::onMenuOneChanged)
    }

    override fun initData() {
        EventReporter.reportEvent(HookEvent.EVENT_ID_BOOK)
        newGenBookViewModel = ViewModelProvider(this)[NewGenBookViewModel::class.java]

        val pStart = System.currentTimeMillis()
        // The cover is loaded synchronously here, so it can show before the full page build
        // finishes; the time taken is logged.
        val preloadedCoverMenu = newGenBookViewModel.loadFacePage(groupId!!)
        if (preloadedCoverMenu != null) {
            showFaceMakeView(preloadedCoverMenu)
        }
        val pEnd = System.currentTimeMillis()
        logWarning("-------预加载封面耗时 ${pEnd - pStart}")

        // true asks the builder to make a request; onDataSynEvent rebuilds with false.
        makeAllViewsByCanvas(true)
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        // Only this event key triggers a rebuild; a payload that is not a GenInfo is ignored by
        // the safe cast.
        if (event.first != "BOOK_BASE_INFO_Change") {
            return
        }
        val newInfo = event.second as? BookModel.GenInfo ?: return
        pageLoader.resetPages()
        genInfo = newInfo
        makeAllViewsByCanvas(false)
    }

    fun onBackPressed() {
        if(!::pageLoader.isInitialized){
            navController.navigateUp()
        }else {
            val backCursor = pageLoader.currentPage?.position ?: 0
            // After a page selection, back goes one page earlier and clears jumpState, so the next
            // back from a later page goes to page 0. Back on page 0 leaves the screen; e.g. page 5
            // → page 4 → page 0 → exit.
            if (backCursor > 0 && jumpState) {
                pageLoader.goToPage(backCursor - 1)
                jumpState = false
            } else {
                if (backCursor != 0) {
                    pageLoader.goToPage(0)
                    jumpState = false
                } else {
                    navController.navigateUp()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
        // Clears the shared info so that showBook's read-order lookup falls back to LEFT_OPEN
        // until it is set again.
        PageLayoutConfig.genInfo = null
    }

    override fun onLockStateChange() {
        super.onLockStateChange()
        binding.leftImage.setColorFilter(if (isLock) R.color.color_999999.toTopActivityPx() else R.color.color_333333.toTopActivityPx() )
    }

    private fun makeAllViewsByCanvas(isNeedRequest: Boolean = true) {
        // Runs on Dispatchers.Default, so the collect block, including the picture database
        // queries, runs off the main thread; UI work is posted through ThreadUtils.
        lifecycleScope.launch(Dispatchers.Default) {
            newGenBookViewModel.getBookDatasByCanvasMaker(
                groupId!!,
                isNeedRequest,
                this@NewGenBookFragment,
                { showFaceMakeView(it) },
                pendingMenu == null && genInfo == null && !menuChanged
            ).collect { maker ->
                pageMaker = maker
                finishLoadingPages()
            }
        }
    }

    /** 清除 pending 状态。 */
    private fun clearPendingState() {
        // Resets the three change markers that makeAllViewsByCanvas reads to build its last
        // argument.
        genInfo = null
        pendingMenu = null
        menuChanged = false
    }

    /** 处理尚未下载的图片。 */
    private fun saveUrls(urls: List<String>) {
        BxyBookUtils.downloadImages(urls, groupId!!)
    }

    /** 收集需要下载的图片 url。 */
    private fun collectPictureUrls(): List<String> {
        // The URLs come from two database lists, and any URL whose file is already downloaded for
        // this group is dropped.
        val pictureDao = RoomHelper.instance.database.genBookPictureDao
        val unsaved = pictureDao.getUnsavedPictures(groupId!!)
        val pictures = pictureDao.getPicturesByGroup(groupId!!)
        val urls = arrayListOf<String>()
        if (pictures.isNotEmpty()) {
            // Example: the group has a and b with only a downloaded, and the unsaved list holds b
            // and c, neither downloaded; the result is [b, b, c], because the lists are not
            // merged.
            urls.addAll(pictures.map { it.url }.filter { !BxyBookUtils.isImageDownloaded(it, groupId!!) })
        }
        // Only unsaved pictures whose file is not yet downloaded are added. Picture urls of the
        // group that are not yet downloaded are added above.
        val needSaveImages = unsaved.mapNotNull {
            if (!BxyBookUtils.isImageDownloaded(it.url, groupId!!)) {
                it.url
            } else {
                null
            }
        }.toMutableList()
        needSaveImages.let {
            if (it.isNotEmpty()) {
                urls.addAll(it)
            }
        }
        return urls
    }

    /** 书页数据生成完成后调用。 */
    private fun finishLoadingPages() {
        // 图片收集
        val picturesToSave = collectPictureUrls()

        // Downloads are started but not awaited, so the book can show before all images exist;
        // loadCoverIfNeeded reloads once the cover arrives.
        if (picturesToSave.isNotEmpty()) {
            saveUrls(picturesToSave)
        }

        // Posted because this runs on the coroutine's background thread.
        ThreadUtils.runOnUiThread{
            dismissPopupAndRefresh()
        }
    }

    /** 在主线程更新封面视图。 */
    private fun showFaceMakeView(menu: BaseMenuView) {
        // Called from initData and from the builder's background callback, so the view update is
        // posted to the UI thread.
        ThreadUtils.runOnUiThread{
            updateFaceMakeView(menu)
        }
    }

    /** 显示生成好的书页。 */
    private fun showBook() {
        // Without a built MakerState nothing is shown and the cover layout stays visible.
        val maker = pageMaker?: return
        this.binding.bottomLayout.visibility = View.GONE
        pageLoader = binding.pageView.pageLoader
        pageLoader.setGenInfo(maker.genInfo)

        // Must follow setGenInfo, since it reads the cover URL from pageLoader.genInfo.
        loadCoverIfNeeded()

        // position is the list index; goToPage, the back logic and the pending-menu jump all rely
        // on it.
        val pages = maker.pageItems.mapIndexed { index, menuView ->
            val item = BookPageItem(menuView as BaseMenuView)
            item.position = index
            item
        }.toMutableList()

        pageLoader.setPages(pages as ArrayList<BookPageItem>)
        pageLoader.setOnPageChangeListener(this)
        // Runs after the pages and the listener are set.
        pageLoader.prepare()
        val exportOnly = PageLayoutConfig.genInfo
        // Falls back to LEFT_OPEN when the shared info is null, e.g. after onDestroyView cleared
        // it.
        var readOrder = exportOnly?.bookReadEnum ?: BookReadOrderEnum.LEFT_OPEN
        pageLoader.setReadOrder(readOrder)
        // 有 initialMenu 时跳到对应的页面。
        val menu = initialMenu
        if (menu != null) {
            // id 为 "0" 或 "1" 时直接按数字跳页。
            if (menu.id == "0" || menu.id == "1") {
                pageLoader.goToPage(menu.id?.toInt() ?: 0)
            } else {
                    // 遍历书页，查找目录 id 相同的页面索引。
                    for ((index, item2) in maker.pageItems.withIndex()) {
                        // Checks the pages in order and jumps to the first one whose menu id
                        // matches; with no match the current page stays.
                        if (item2 is BaseMenuView && initialMenu?.id.isNullOrEmpty()?.not()?:false) {
                            val menu2 = item2.menu
                            if (menu2?.id == initialMenu?.id ) {
                                pageLoader.goToPage(index)
                                break
                            }
                        }
                    }
            }
        }


        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val total = pageLoader.pages.size
                    // Maps progress over the full page count; e.g. 11 pages at 50 gives 5.5, so
                    // page 5, and at 100 gives 11, clamped to 10.
                    var position = progress.toFloat() / 100 * total
                    if (position >= total) {
                        // progress 达到 100% 时，索引可能等于 total
                        position = total - 1.0f
                    }
                    pageLoader.goToPage(position.toInt())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // A page matching pendingMenu is opened. Image-info categories show loading and jump after
        // 2000 ms; other categories jump at once.
        for (p in pageLoader.pages) {
            val menu = p.model.menu
            if (pendingMenu != null && menu?.id == pendingMenu?.id) {
                if (menu?.category == TreeBookMenu.TOP_IMG_INFO.name
                    || menu?.category == TreeBookMenu.IMGS_INFO.name
                    || menu?.category == TreeBookMenu.ONE_IMG_INFO.name) {
                    DialogManager.getInstance().showLoading()
                    ThreadUtils.runOnUiThreadDelayed({
                        jumpToBeanAndDismiss(p)
                    }, 2000)
                } else {
                    pageLoader.goToPage(p.position)
                    pendingMenu = null
                }
            }
        }

        // Logs the time at which the book was fully shown.
        val str = "书本完全显示: ${TimeUtils.getNowString()}"
        println(str)

        // 清除 pending 状态
        clearPendingState()

        showUserGuide()
    }

    /** 封面未下载时，等下载完成的事件再刷新书页。 */
    private fun loadCoverIfNeeded() {
        // Nothing to wait for when the info has no cover URL or the file already exists for this
        // group.
        val coverUrl = pageLoader.genInfo?.cover?.coverUrl
        if (coverUrl.isNullOrBlank()) return

        val isDownloaded = BxyBookUtils.isImageDownloaded(coverUrl, groupId!!)
        if (isDownloaded) return

        // The bus key is the cover URL itself, and the payload is expected to echo that URL.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(coverUrl).observe(this) {
            reloadOnMatchingEvent(coverUrl, it)
        }
    }

    /** 收到对应封面的事件后刷新书页。 */
    private fun reloadOnMatchingEvent(expectedUrl: String, eventData: Any?) {
        // Only an event whose payload equals this cover URL clears the pages and reloads them.
        if (expectedUrl == eventData) {
            pageLoader.clearPages()
            pageLoader.reloadPages()
        }
    }

    override fun accept(title: String) {}

    private fun jumpToBeanAndDismiss(page: BookPageItem) {
        // Closes the loading dialog opened in showBook after jumping.
        pageLoader.goToPage(page.position)
        pendingMenu = null
        DialogManager.getInstance().dismiss()
    }

    private fun onNextPageClick(view: View) {
        // Page 1 is the page right after the first page.
        pageLoader.goToPage(1)
    }

    /** 返回时是否先退回上一页。 */
    private var jumpState = true
    private fun onStartClick(view: View) {
        // The page loader exists only after showBook, so exporting before that only shows a toast.
        if (!::pageLoader.isInitialized) {
            toastOnUiThread("电子书数据异常")
            return
        }
        val picturesToSave = collectPictureUrls()
        // Export is refused while any image is still missing, and the download is started again.
        if (picturesToSave.isNotEmpty()) {
            toastOnUiThread("电子书未完全加载完，请稍后再试")
            saveUrls(picturesToSave)
            return
        }
        // 授权后导出 PDF。
        requireContext().requestPermissions(listOf(PermissionGroups.storageGroup), {
            // Needs storage permission; the file is named "file" when the shared info has no name.
            newGenBookViewModel.exportPDF(pageLoader.pages, PageLayoutConfig.genInfo?.name ?: "file", groupId!!)
        })
    }

    /**
     * The payload is ignored; only the groupId is passed to the info editor.
     */
    private fun openInfoEdit(o: Any?) {
        val bundle = Bundle()
        bundle.putString("groupId", groupId)
        navController.navigate(stringToId("app_bxy_main_GenBookInfoEditFragment"), bundle)
    }

    private fun onBaseInfoChanged(o: Any?) {
        // Ignores payloads that are not GenInfo, then rebuilds with a request, unlike
        // onDataSynEvent.
        if (o !is BookModel.GenInfo) return
        pageLoader.resetPages()
        genInfo = o
        makeAllViewsByCanvas(true)
    }

    private fun onBookDataChanged(o: Any?) {
        // Only a Menu payload is used; showBook later jumps to that menu's page.
        if (o !is BookModel.Menu) return
        pageLoader.resetPages()
        pendingMenu = o
        makeAllViewsByCanvas(true)
    }

    private fun onMenuOneChanged(o: Any?) {
        // Accepts any payload; menuChanged only makes the builder's last argument false.
        pageLoader.resetPages()
        menuChanged = true
        makeAllViewsByCanvas(true)
    }

    /** 锁定时提示，否则跳转到当前页。 */
    private fun onExportClick(view: View?) {
        // When locked, only the lock message is shown; otherwise the current page, navController,
        // genPersionId and groupId go to the view model's clickTitleRight.
        if (isLock) {
            toastOnUiThread(AppConfig.lockedTreeMessage)
            return
        }
        newGenBookViewModel.clickTitleRight(pageLoader.currentPage, navController, genPersionId, groupId!!)
    }

}
