/*
 * Loads a genealogy book's data (from the server or a per-group file cache), turns its menu tree
 * into page models, and exports pages to PDF. getBookDataModel decides between the network and the
 * cached JSON file. readLocalBookCache and saveBookToLocal keep that file and a per-group
 * "book_version" preference in step. getBookDatasByCanvasMaker chains flow stages (book data,
 * cover, menu pages, page numbering) under a cancellable progress popup. collectMenuItems walks
 * menus recursively and picks a page maker per category and book style; it reads
 * PageLayoutConfig.genInfo, which loadFacePage sets. getCurrMenuLineGraph builds line-graph units
 * and caches them per menu and read order.
 */
package com.telsalix.app_bxy_main.ui.book

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.button.MaterialButton
import com.google.gson.reflect.TypeToken
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import com.telsalix.app_bxy_common.api.TreeBookApi
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_common.model.book.BookTypeSettingEnum
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.model.GenModel
import com.telsalix.app_bxy_main.model.UnitPersions
import com.telsalix.app_bxy_common.model.ContentItem
import app.adapter.LineGraphDataMaker
import com.telsalix.app_bxy_main.utils.book.c_maker.BaseMenuView
import com.telsalix.app_bxy_main.utils.book.c_maker.DJMaker
import com.telsalix.app_bxy_main.utils.book.c_maker.LineGraphMaker
import com.telsalix.app_bxy_main.utils.book.c_maker.MakerState
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLayoutConfig
import com.telsalix.app_bxy_main.utils.book.c_maker.SpecialMaker
import com.telsalix.app_bxy_main.utils.book.c_maker.OuStyleMaker
import com.telsalix.app_bxy_main.utils.book.c_maker.OuStylePageData
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataDJModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageFaceModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataMenuModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLevel1Model
import com.telsalix.app_bxy_main.utils.book.c_maker.PageWebModel
import com.telsalix.app_bxy_main.utils.book.c_maker.ThreoMaker
import com.telsalix.app_bxy_main.utils.book.c_maker.ThreoPageData
import com.telsalix.app_bxy_main.utils.book.page.view.CPageLoader
import com.telsalix.app_bxy_main.utils.book.page.view.BookPageItem
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder.stringToId
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import app.util.logDebug
import app.util.toastOnUiThread
import com.lxj.xpopup.XPopup
import java.io.File
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

/**
 * Holds no book data itself: each call reads or rebuilds from the cache directory, and only the
 * popup and genInfo live across calls.
 */
class NewGenBookViewModel : ViewModel() {

    /**
     * The progress popup of the current page build; getBookDatasByCanvasMaker replaces it on every
     * call, and setLoadingPopup/getLoadingPopup let callers swap or read it.
     */
    private var loadingPopup: BasePopupView? = null

    /**
     * Never assigned in this class; clickTitleRight reads its isOpenFamily flag and
     * getCurrMenuLineGraph uses its id as the cache directory name, so callers must set it before
     * either runs.
     */
    var genInfo: BookModel.GenInfo? = null

    companion object {

        /**
         * Updates the stored menu through BxyBookUtils first, then broadcasts it, so listeners
         * that react to the event already see the updated data.
         */
        fun notifyBookDataChanged(groupId: String, menu: BookModel.Menu?, shouldRefreshCovered: Boolean = false) {
            BxyBookUtils.updateMenu(groupId, menu, shouldRefreshCovered)
            // postValue is safe from any thread; because the live data is the sticky kind, an
            // observer that subscribes later still receives the last menu posted under this key.
            LiveDataBus.getInstance().getOrCreateStickyLiveData("BOOKDATACHANGE").postValue(menu)
        }
    }



    /**
     * 获取谱书数据并生成页面
     * @param groupId 族谱ID
     * @return 页面数据流
     */
    suspend fun getBookDatasByCanvasMaker(
        groupId: String,
        notNetLoad: Boolean? = true,
        textCallback: TextCallback,
        callback: (BaseMenuView) -> Unit,
        notNetLoadLoading: Boolean = true
    ): Flow<MakerState> {


        // Any popup left from an earlier call is dismissed and dropped before a new one is built,
        // so only one build popup is tracked at a time.
        loadingPopup?.dismiss()
        loadingPopup = null
        loadingPopup = XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(GenBookProgressPopup(ActivityUtils.getTopActivity()))

        // 如果是不网络加载，那就显示正在加载
        if (notNetLoadLoading) {
            // The popup is always created, so the cancel button can be wired, but it is shown only
            // when notNetLoadLoading is true.
            loadingPopup?.show()
        }

        // 缓存文件夹
        val cacheDir = AppConfig.cacheRootDir() + groupId + "/"
        // Ensures the group's cache directory exists before BookDataTransform reads or writes
        // files in it.
        FileUtils.createOrExistsDir(cacheDir)

        // One holder shared by the menu-page stage and the numbering stage, so the menu pages
        // produced by one stage are visible to the next.
        val menuPages = Ref.ObjectRef<List<PageDataMenuModel>>()
        // Captured at call time, so the cancel button cancels the caller's coroutine context, not
        // a context created later by the collector.
        val currentCoroutineContext = currentCoroutineContext()

        // Each .let wraps the previous flow in a new flow whose stage object collects the upstream
        // states and emits transformed ones, so the stages run in the order written. notNetLoad is
        // inverted with != true, so null and false both become true for BookDataTransform.
        return flow {
            // 点击取消时关闭弹窗并取消当前协程
            val btnCancel = loadingPopup?.findViewById<TextView>(R.id.btn_cancel)
            // The listener is set when the flow is collected, not when this method is called, so
            // the popup must still be the same instance at that point.
            btnCancel?.setOnClickListener {
                loadingPopup?.dismiss()
                currentCoroutineContext.cancel()
            }
            // This single empty MakerState is the seed that every later stage transforms; without
            // it, no stage receives anything.
            emit(MakerState())
        }.let { flow<MakerState> { BookDataTransform(it, cacheDir, groupId, this@NewGenBookViewModel, notNetLoad != true).transform(this) } } // 谱书数据, 只留显示的目录
            .let { flow<MakerState> { FaceTransform(it, this@NewGenBookViewModel, textCallback) {}.transform(this) } } // 封面
            .let { flow<MakerState> { MenuPagesTransform(it, menuPages)(this) } } // 目录页
            .let { flow<MakerState> { PageNumberingTransform(it, menuPages, this@NewGenBookViewModel)(this) } } // 各目录的页面与页码
            .transform { state ->
            state.pageItems.forEach { callback(it as BaseMenuView) }
            // Each page item is cast to BaseMenuView before the callback sees it; a failed cast
            // throws inside the flow and lands in the catch below like any stage error.
            emit(state)
        }.catch {
            // Errors are printed and shown to the user, and the flow then ends without emitting pages.
            // onCompletion dismisses the popup on success, error and cancel alike.
            it.printStackTrace()
            toastOnUiThread("加载失败")
        }.onCompletion {
            loadingPopup?.dismiss()
        }
    }

    /**
     * 异步导出 PDF
     */
    fun exportPDF(
        mCurPageList: List<BookPageItem>,
        title: String,
        groupId: String) {

        // Printed only to trace timing; it has no effect on the export.
        val startTime1 = "导出 开始时间 " + Thread.currentThread().name + ": " + TimeUtils.getNowString()
        println(startTime1)

        // The document is created here and passed to exportPdfCoroutine, which adds pages to it
        // and writes it out.
        val mPdfDocument = PdfDocument()

        // 已导出的页数
        var index = 0

        // The page size comes from the static CPageLoader values, so pages must have been laid out
        // before export for the PDF pages to match.
        val pageWidth = CPageLoader.pageWidth
        val pageHeight = CPageLoader.pageHeight

        toastOnUiThread("开始导出")
        // The empty Ref holders go to both the popup and exportPdfCoroutine, so the two share the
        // progress button and the cancel view through them.
        val mProgress = Ref.ObjectRef<MaterialButton>()


        val btnCnacle = Ref.ObjectRef<TextView>()
        lateinit var loadingPop: BasePopupView
        // The popup is built with show() chained on, so loadingPop holds the shown instance; back
        // press and outside touch cannot dismiss it.
        loadingPop = XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ExportPdfLoadingPopup(btnCnacle, mProgress, ActivityUtils.getTopActivity())).show()

        // Runs on the main thread: each page is drawn into the document, which is written to
        // <externalCachePath>/<title>.pdf and handed to the share chooser (exportPdfCoroutine).
        CoroutineScope(Dispatchers.Main).launch {
            // index is always 0 here, so the page counter passed in starts at 1.
            exportPdfCoroutine(title, mCurPageList, Ref.BooleanRef(), pageWidth, pageHeight,
                Ref.IntRef().apply { element = index + 1 }, mPdfDocument, mProgress, loadingPop, btnCnacle)
        }
    }

    /**
     * Prefix for the debug log lines written by the loading and caching methods.
     */
    val tag = "-------电子书"

    /**
     * 获取谱书数据
     * @param lifecycleOwner 网络请求绑定的生命周期
     * @param forceRequest true=强制请求服务器数据
     * @param groupId 族谱id
     * @return 谱书数据
     */
    suspend fun getBookDataModel(
        lifecycleOwner: LifecycleOwner,
        forceRequest: Boolean = true,
        groupId: String
    ): BookModel {
        // Creating the directory and an empty book file up front means readLocalBookCache later
        // sees an empty file rather than a missing one when nothing was cached.
        val cacheDir = AppConfig.cacheRootDir() + groupId + "/"
        FileUtils.createOrExistsDir(cacheDir)
        val bookFile = File(cacheDir + groupId + ".txt")
        FileUtils.createOrExistsFile(bookFile)
        // 读取本地版本号
        val spUtils = SPUtils.getInstance(groupId)
        // An empty stored version is turned into null, so one null check covers both "never saved"
        // and "saved empty".
        val bookVersion = spUtils.getString("book_version").takeUnless { it.isNullOrEmpty() }
        val time2 = System.currentTimeMillis()

        val newBookData = let {
            // The server is asked only when there is no local version or forceRequest is set (the
            // default); with no version, "1" is sent. A failed request yields null, which leads on
            // to the cache read below.
            if (bookVersion.isNullOrEmpty() || forceRequest) {
                logDebug("$tag 版本号为空或者要求强制请求数据 请求服务器数据 开始 版本号${bookVersion ?: "1"}")
                val newBookData = requestBookFromServer(lifecycleOwner, groupId, bookVersion ?: "1")
                logDebug("$tag 版本号为空或者要求强制请求数据 请求服务器数据 结束 耗时 = ${System.currentTimeMillis() - time2}")
                newBookData
            } else null
        }
        // A fresh response replaces the cache at once and carries its own versions value, so the
        // next non-forced call can serve it from disk.
        if (newBookData != null) {
            logDebug("$tag  新数据 缓存到本地  开始 ")
            // 请求成功
            saveBookToLocal(groupId, newBookData, newBookData.result?.genealogyVo?.versions)
            logDebug("$tag  新数据 缓存到本地  结束 耗时${System.currentTimeMillis() - time2} ")
            return newBookData
        } else {
            // 没有新数据，读取本地缓存
            var beginTime = System.currentTimeMillis()
            logDebug("$tag  没有新数据 开是读取本地缓存 开始 ")

            // Only the model is used here; the version half of the pair is ignored.
            var bookDataOld: BookModel? = readLocalBookCache(groupId, bookFile).first
            logDebug("$tag  没有新数据 开是读取本地缓存 结束 耗时${System.currentTimeMillis() - beginTime} ")

            if (bookDataOld != null) {
                return bookDataOld
            } else {
                // 如果是null 表示缓存数据没有 请求版本为1的数据

                beginTime = System.currentTimeMillis()
                logDebug("$tag  本地和最新版本好的数据都没有 请求版本为1的数据 开始")
                // Last resort when both the server and the cache gave nothing. A second failure
                // turns into an empty BookModel, which is still saved and returned, so callers
                // never get null.
                val newBookData = requestBookFromServer(lifecycleOwner, groupId, "1") ?: BookModel()
                logDebug("$tag  本地和最新版本好的数据都没有 请求版本为1的数据 结束 耗时 ${System.currentTimeMillis() - beginTime}")
                saveBookToLocal(groupId, newBookData, newBookData.result?.genealogyVo?.versions)
                logDebug("$tag  本地和最新版本好的数据都没有 请求版本为1的数据 结束同时缓存到本地结束 ${System.currentTimeMillis() - beginTime}")

                return newBookData
            }
        }
    }


    /**
     * 从服务器请求谱书数据
     */
    private suspend fun requestBookFromServer(
        lifecycleOwner: LifecycleOwner,
        groupId: String,
        bookVersion: String
    ): BookModel? {
        // The whole response is deserialized as BookModel, so the status code and the payload are
        // both read from the returned object.
        val result = EasyHttp.get(lifecycleOwner).api(TreeBookApi(groupId, bookVersion))
            .execute(object : ResponseClass<BookModel>() {})
        // Success requires both code 200 and a non-null payload; anything else returns null, and
        // getBookDataModel treats that as "no new data".
        if (result.result != null && result.code == 200) {
            // 请求成功
            logDebug("从服务器重新获取")

            logDebug("---------¥" + GsonUtils.toJson(result.result?.extVoList))

            // The whole response model is returned, not just its result field, which is why
            // callers read result?.genealogyVo from it.
            return result
        } else {

            return null
        }
    }

    /**
     * 读取本地数据
     */
    fun readLocalBookCache(groupId: String, bookFile: File): Pair<BookModel?, String> {
        // 直接读取缓存数据
        val spUtils = SPUtils.getInstance(groupId)
        // Example: a group with no saved "book_version" returns (null, "1") without touching the
        // file, even if the file holds data.
        val bookVersion = spUtils.getString("book_version")
        if (bookVersion.isNullOrEmpty()) {
            return Pair(null, "1")
        }
        // A missing or zero-length file also yields (null, "1"); the empty file created by
        // getBookDataModel or loadFacePage ends up here.
        if (!(FileUtils.isFileExists(bookFile) && FileUtils.getLength(bookFile) != 0L)) {
            return Pair(null, "1")
        }
        // 读取缓存的文件
        return try {
            // Parse errors are caught and returned as (null, storedVersion). A caller that reads
            // only the model then falls back to a server request instead of failing.
            val bookDataOld: BookModel? = GsonUtils.fromJson(
                FileIOUtils.readFile2String(
                    bookFile
                ), BookModel::class.java
            )
            Pair(bookDataOld, bookVersion)
        } catch (e: Exception) {
            Pair(null, bookVersion)
        }
    }

    /**
     * 存储本地数据
     */
    fun saveBookToLocal(groupId: String, bookData: BookModel, bookVersion: String? = "1") {
        // 保存包含新内容的bookData到本地--先删除
        val beginTime = System.currentTimeMillis()
        // The version is written before the file. A failure between the two steps would leave a
        // version whose file is missing or empty, which readLocalBookCache reports as (null, "1").
        logDebug("$tag 开始存储本地数据 groupID=$groupId, bookVersion=$bookVersion ")

        val cacheDir = AppConfig.cacheRootDir() + groupId + "/"
        FileUtils.createOrExistsDir(cacheDir)
        // 创建本地存储
        val bookFile = File(cacheDir + groupId + ".txt")
        FileUtils.createOrExistsFile(bookFile)
        val spUtils = SPUtils.getInstance(groupId)
        // Stored per group, because SPUtils.getInstance(groupId) opens a preference file named
        // after the group.
        spUtils.put("book_version", bookVersion)
        // This wipes everything in the group's directory, including the book file just created and
        // every per-menu line-graph cache, so getCurrMenuLineGraph rebuilds those graphs after
        // each new save.
        FileUtils.deleteAllInDir(cacheDir)
        FileIOUtils.writeFileFromString(
            bookFile, GsonUtils.toJson(bookData)
        )

        logDebug("$tag 开始存储本地数据 groupID=$groupId, bookVersion=$bookVersion 共耗时 = ${System.currentTimeMillis() - beginTime}")
    }

    /**
     * 加载封面的时候要用到
     */
    fun loadFacePage(groupId: String): PageFaceModel? {

        val beginTime = System.currentTimeMillis()
        logDebug("$tag  预先显示封面 先读取一次缓存 用于显示封面 开始 ")

        val cacheDir = AppConfig.cacheRootDir() + groupId + "/"
        FileUtils.createOrExistsDir(cacheDir)
        // 创建本地存储-- 原有的文件
        val bookFile = File(cacheDir + groupId + ".txt")
        FileUtils.createOrExistsFile(bookFile)
        var pageModel: PageFaceModel? = null

        // 直接读取缓存数据
        var bookData: BookModel? = readLocalBookCache(groupId, bookFile).first
        if (bookData != null) {
            // Side effect: this sets the shared layout info that collectMenuItems and
            // getCurrMenuLineGraph read for style and read order, so it should run before pages
            // are built.
            PageLayoutConfig.genInfo = bookData.result?.genealogyVo
            // 「本地缓存」获取族谱信息
            pageModel = PageFaceModel( bookData.result?.genealogyVo)
        }

        // With no usable cache, a cover is built from an empty GenInfo, so the return value is
        // never null in practice.
        if (pageModel == null) {
            pageModel = PageFaceModel(BookModel.GenInfo())
            logDebug("$tag  预先显示封面 先读取一次缓存 用于显示封面 结束 本地没有数据，自己添加数据 耗时" + (System.currentTimeMillis() - beginTime) + "  当下时间戳" + System.currentTimeMillis())
        }
        logDebug("$tag  预先显示封面 先读取一次缓存 用于显示封面 结束 耗时" + (System.currentTimeMillis() - beginTime) + "  当下时间戳" + System.currentTimeMillis())

        return pageModel
    }


    /**
     * Routes the title-bar action for the current page by its menu type name: a dialog for
     * family-only menus, an event for the cover, navigation with a Bundle for editable types, and
     * a toast for everything else.
     */
    fun clickTitleRight(
        pageView: BookPageItem?,
        navController: NavController,
        genPersionId: String,
        groupId: String
    ) {
        val currenMenuTitle = pageView?.model?.type?.name
        val myMenu = pageView?.model?.menu

        // 未开通家族委员会时提示开通
        if (myMenu?.isCheckOpenFamily == true && genInfo?.isOpenFamily == false) {
            // The check fires only when genInfo is set and explicitly not open; with genInfo null
            // the comparison is false and the action proceeds.
            DialogUtils.showConfirmDialog(
                context = ActivityUtils.getTopActivity(),
                title = "提示",
                content = "您还未开通家族委员会系统\n还不能使用该功能",
                sure = "开通家族委员会系统",
                onSure = ClickTitleRightAction(navController, groupId)
            )
            return
        }

        // The edit screens get the clone from createClone rather than the displayed menu object.
        val newMenu = myMenu?.createClone()

        val bundle = Bundle()
        bundle.putString("groupId", groupId)
        // The cover is not edited through navigation; the fragment observing the sticky eventRight
        // live data handles it.
        if (currenMenuTitle == TreeBookMenu.FACE.name) {
            LiveDataBus.getInstance().getOrCreateStickyLiveData(NewGenBookFragment.eventRight).postValue(true)
        } else if (currenMenuTitle == TreeBookMenu.MENU.name) {
            bundle.putString("genPersionId", genPersionId)
            navController.navigate(
                stringToId("app_bxy_main_NewPuWenMenuEditFragment"),
                bundle
            )
        } else if (currenMenuTitle == TreeBookMenu.TEXT.name ||
            currenMenuTitle == TreeBookMenu.PX.name
        ) {
            bundle.putParcelable("menu", newMenu)
            navController.navigate(
                stringToId("app_bxy_main_GenBookEditForTypeIsTextFragment"),
                bundle
            )
        } else if (currenMenuTitle == TreeBookMenu.TOP_IMG_INFO.name
        ) {
            bundle.putParcelable("menu", newMenu)
            navController.navigate(
                stringToId("app_bxy_main_GenBookEditForOneImgFragment"),
                bundle
            )
        } else if (currenMenuTitle == TreeBookMenu.ONE_IMG_INFO.name ||
            currenMenuTitle == TreeBookMenu.IMGS_INFO.name
        ) {
            bundle.putParcelable("menu", newMenu)
            navController.navigate(
                stringToId("app_bxy_main_GenBookEditForMoreImgFragment"),
                bundle
            )
        } else {
            // Types with no branch above, including SX line graphs, land here.
            toastOnUiThread("当前内容禁止编辑")
        }
    }


    /**
     * Lets a caller install or clear the popup that getBookDatasByCanvasMaker dismisses and whose
     * cancel button it wires.
     */
    fun setLoadingPopup(value: BasePopupView?) {
        loadingPopup = value
    }

    fun getLoadingPopup():BasePopupView? = loadingPopup


    /**
     * 递归收集所有 Menu 对象中的内容構做成Page
     */
    fun collectMenuItems(list: MutableList<in BaseMenuView>, menu: BookModel.Menu) {
        // Menus below level 1 produce content pages by category, then recurse into their children;
        // level-1 menus produce a title page, web pages, then their children.
        if (menu.level != 1) {
            val category = menu.category
            if (category == TreeBookMenu.IMGS_INFO.name ||
                category == TreeBookMenu.TOP_IMG_INFO.name ||
                category == TreeBookMenu.ONE_IMG_INFO.name ||
                category == TreeBookMenu.TEXT.name ||
                category == TreeBookMenu.PX.name
            ) {
                // If content is not a list, this menu's sub-menus are collected and the call
                // returns here.
                val contentList = menu.getContent() as? MutableList<String> ?: run {
                    menu.extVoList?.forEach { sub -> collectMenuItems(list, sub) }
                    return
                }
                // The !! throws if the category string names no TreeBookMenu value, but the
                // condition above already limits it to five known names.
                val myTreeBookMenu = TreeBookMenu.values().find { it.name == menu.category }
                // Each content string must be a ContentItem JSON object; SpecialMaker lays the
                // items out into pages for this category.
                val pageMaker = SpecialMaker(myTreeBookMenu!!, contentList.map { GsonUtils.fromJson(it, ContentItem::class.java) }.toMutableList())
                val pages = pageMaker.pages
                // Pages are read out before release(), so releasing the maker does not lose them.
                pageMaker.release()
                pages.forEach { bookData ->
                    bookData.menuId = menu.id ?: ""
                    bookData.menu = menu
                    bookData.editable = menu.isPermission && menu.isEnableEdit
                }
                // Content pages come before the children's pages, because recursion happens after
                // this branch.
                list.addAll(pages)
            } else if (category == TreeBookMenu.SX.name) {

                logDebug("吊线图 开始时间 ${Thread.currentThread().name}: ${TimeUtils.getNowString()}")
                // Non-SxContent content falls back to an empty SxContent, and a null psVoList
                // becomes an empty list, so the graph stage gets empty input instead of null.
                val sxContent =
                    menu.getContent() as? BookModel.SxContent ?: BookModel.SxContent()
                val psVoList = sxContent.psVoList ?: ArrayList()
                val genItemList: MutableList<UnitPersions> =
                    getCurrMenuLineGraph(menu.id, sxContent, psVoList)

                // With no layout info loaded, the book is treated as MODERN_STYLE.
                val currentBookType = PageLayoutConfig.genInfo?.bookTypeEnum
                    ?: BookTypeSettingEnum.MODERN_STYLE

                // Line-graph pages are added for every style; the blocks below add style-specific
                // pages after them.
                genItemList.forEach { persons ->
                    val lPage = LineGraphMaker.buildLineGraph(persons)
                    lPage.menuId = menu.id ?: ""
                    lPage.menu = menu
                    lPage.editable = menu.isPermission && menu.isEnableEdit
                    list.add(lPage)
                }

                // Style names are compared, so exactly one of the three blocks below runs for a
                // given style, and none for any other style.
                if (currentBookType.name == BookTypeSettingEnum.MODERN_STYLE.name) {
                    val genModelList = mutableListOf<GenModel>()
                    psVoList.forEach { gen ->
                        genModelList.add(GenModel().apply {
                            level = gen.generation
                            items = ArrayList()
                            gen.list?.forEach { item ->
                                val genItem = GenModel.Item()
                                genItem.parentId = item.pid
                                genItem.id = item.id
                                genItem.name = item.name
                                genItem.sname = item.sname
                                genItem.parentName = item.pname
                                genItem.sort = item.sort
                                genItem.sex = item.sex
                                genItem.desc = item.automaticIntroduction ?: ""
                                items!!.add(genItem)
                            }
                        })
                    }

                    val pageDataList: List<PageDataDJModel> =
                        DJMaker.buildPages(genModelList)

                    list.addAll(pageDataList.map {
                        it.menu = menu
                        it
                    })
                }

                // Example: two units with start 0, holding 2 and 3 rows of datas, give key 0 three
                // rows; row 0 holds the row-0 items of both units, in unit order.
                if (currentBookType.name == BookTypeSettingEnum.SU_STYLE.name) {
                    val genItemMap =
                        mutableMapOf<Int, MutableList<MutableList<GenModel.Item>>>()

                    var rows = mutableListOf<MutableList<GenModel.Item>>()
                    if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
                        // Reverses the unit order in place before merging. The list is the one
                        // returned by getCurrMenuLineGraph and is not reused afterwards.
                        genItemList.reverse()
                    }
                    genItemList.forEach { g ->

                        if (!genItemMap.containsKey(g.start)) {
                            // 之前没有添加过，新建一组列
                            rows = mutableListOf()
                            genItemMap[g.start] = rows
                        } else {
                            rows = genItemMap.getValue(g.start)
                        }
                        g.datas.forEachIndexed { index, items ->
                            if ((index + 1) > rows.size) {
                                rows.add(mutableListOf<GenModel.Item>())
                            }
                            items.forEach { item ->
                                rows[index].add(item)
                            }
                        }
                    }

                    // After merging, each row is also reversed, so right-opening books read both
                    // units and items in mirrored order.
                    if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
                        genItemMap.values.forEach { clunms ->
                            clunms.forEach {
                                it.reverse()
                            }
                        }
                    }

                    // mutableMapOf keeps insertion order, so start groups become pages in the
                    // order their first unit appeared.
                    genItemMap.forEach { (start, clunms) ->

                        val sxPageList: List<ThreoPageData> = ThreoMaker(start).make(clunms)
                        sxPageList.forEach { sxl ->
                            sxl.menuId = menu.id ?: ""
                            sxl.menu = menu
                            sxl.editable = menu.isPermission && menu.isEnableEdit
                        }
                        list.addAll(sxPageList)
                    }
                }

                // Same grouping as SU_STYLE, but pages come from OuStyleMaker.
                if (currentBookType.name == BookTypeSettingEnum.OU_STYLE.name) {
                    val genItemMap =
                        mutableMapOf<Int, MutableList<MutableList<GenModel.Item>>>()

                    var rows = mutableListOf<MutableList<GenModel.Item>>()
                    if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
                        genItemList.reverse()
                    }
                    genItemList.forEach { g ->

                        if (!genItemMap.containsKey(g.start)) {
                            // 之前没有添加过，新建一组列
                            rows = mutableListOf()
                            genItemMap[g.start] = rows
                        } else {
                            rows = genItemMap.getValue(g.start)
                        }
                        g.datas.forEachIndexed { index, items ->
                            if ((index + 1) > rows.size) {
                                rows.add(mutableListOf<GenModel.Item>())
                            }
                            items.forEach { item ->
                                rows[index].add(item)
                            }
                        }
                    }

                    if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
                        genItemMap.values.forEach { clunms ->
                            clunms.forEach {
                                it.reverse()
                            }
                        }
                    }

                    genItemMap.forEach { (start, clunms) ->
                        val sxPageList: List<OuStylePageData> = OuStyleMaker(start).make(clunms)
                        sxPageList.forEach { sxl ->
                            sxl.menuId = menu.id ?: ""
                            sxl.menu = menu
                            sxl.editable = menu.isPermission && menu.isEnableEdit
                        }
                        list.addAll(sxPageList)
                    }
                }
                println("吊线图 结束时间 ${Thread.currentThread().name}: ${TimeUtils.getNowString()}")
            }

            // For content categories with non-list content, children were already collected in the
            // early return above, so this line is not reached for them twice.
            menu.extVoList?.takeIf { it.isNotEmpty() }?.forEach { sub ->
                collectMenuItems(list, sub)
            }
        } else {
            //一级菜单
            val titleModel = PageLevel1Model(menu.title ?: "")
            // 添加菜单
            titleModel.menuId = menu.id ?: ""
            // The level-1 title page is added before its own content pages and before any child
            // pages.
            list.add(titleModel)

            // SX level-1 menus skip web pages; non-SX content that is not a list of strings adds
            // nothing.
            if (menu.category != TreeBookMenu.SX.name) {
                (menu.getContent() as? ArrayList<String>)?.forEach {
                    val model = PageWebModel(it)
                    model.menuId = menu.id ?: ""
                    list.add(model)
                }
            }

            // 遍历子集 extVoList
            if (!menu.extVoList.isNullOrEmpty()) {
                // Children are visited depth-first, so the page order follows the menu tree order.
                menu.extVoList?.forEach { sub ->
                    // 递归遍历 子集
                    collectMenuItems(list, sub)
                }
            }
        }
    }

    /**
     * Returns the line-graph units for one menu, reading them from a per-menu cache file if it
     * holds data and otherwise building them from psVoList and caching the result. A null menuId
     * returns an empty list with no file access.
     */
    fun getCurrMenuLineGraph(
        menuId: String?,
        sxContent: BookModel.SxContent,
        psVoList: List<BookModel.Gen>
    ): MutableList<UnitPersions> {

        if (menuId == null) {
            return ArrayList()
        }

        // 1. 读取本地的GenItem
        val gensFileUrl =
            AppConfig.cacheRootDir() + genInfo?.id + "/" + menuId + '_' + (PageLayoutConfig.genInfo?.bookReadEnum?.name
                ?: BookReadOrderEnum.LEFT_OPEN.name) + ".txt"
        // The path includes the read order, so left- and right-opening books keep separate caches
        // for the same menu.
        val file = File(gensFileUrl)
        // The file is created empty if missing, so a first run reads an empty string and takes the
        // rebuild branch.
        FileUtils.createOrExistsFile(file)

        var genItems: MutableList<UnitPersions> = ArrayList()

        val genJson: String? = FileIOUtils.readFile2String(file)
        // Any non-empty content is trusted as cached units; only saveBookToLocal's directory wipe
        // forces a rebuild.
        if (genJson.isNullOrEmpty()) {
            // 如果为空，重新生成
            val genModelList = mutableListOf<GenModel>()
            psVoList.forEach { gen ->
                genModelList.add(GenModel().apply {
                    level = gen.generation
                    items = ArrayList()
                    gen.list?.forEach { item ->
                        val genItem = GenModel.Item()
                        genItem.parentId = item.pid
                        genItem.id = item.id
                        genItem.rootStId = sxContent.rootStId
                        genItem.name = item.name
                        genItem.sname = item.sname
                        genItem.parentName = item.pname
                        genItem.motherName = item.mname
                        genItem.automaticIntroduction = item.automaticIntroduction
                        genItem.generationText =
                            item.generationText
                        genItem.otherGroupId = item.otherGroupId
                        genItem.otherGroupName = item.otherGroupName
                        genItem.generation = item.generation
                        genItem.sort = item.sort
                        genItem.sex = item.sex
                        genItem.desc = item.automaticIntroduction ?: ""
                        genItem.genre = item.genre
                        // 加入当前对象
                        genItem.bookItem = item
                        items!!.add(genItem)
                    }
                })
            }

            // 每5代为一组
            val maxGenPersions = 5
            // Generations are split into groups of five. Example: 12 generations give totalPages =
            // 3, covering indexes 0–4, 5–9 and 10–11. Zero generations give no groups and an empty
            // result.
            val totalGens = genModelList.size
            val totalPages =
                if (totalGens % maxGenPersions == 0) totalGens / maxGenPersions else (totalGens / maxGenPersions + 1)
            for (pageIndex in 0 until totalPages) {
                val start = pageIndex * maxGenPersions
                // Example for 12: pageIndex 0 gives 5, which is below 12, so end = 4 and
                // subList(0, 5). pageIndex 2 gives 15, which is at least 12, so end = 12 and the
                // bound is clamped to subList(10, 12).
                val end =
                    (pageIndex * maxGenPersions + (maxGenPersions))
                        .let { if (it >= totalGens) totalGens else it - 1 }
                        .let { if (it == 0) totalGens else it }

                val threadName = Thread.currentThread().name
                println("$threadName : 处理范围为 : $start 到 $end")
                val newGenModels: MutableList<GenModel> = genModelList.subList(
                    start,
                    (end + 1).let { if (it > genModelList.size) genModelList.size else it }
                ).toMutableList()

                val oneGenModelsArray: ArrayList<GenModel> = ArrayList(newGenModels)
                val oneGenPersions: MutableList<GenModel.Item>? =
                    oneGenModelsArray.get(0).items
                // The first generation of each group loses its parent link and is marked
                // showParent, so each group's graph starts at its own top row.
                oneGenPersions?.forEach {
                    it?.apply {
                        parentId = null
                        showParent = true
                    }
                }
                // Throws if PageLayoutConfig.genInfo is unset. The flow sets it before any pages
                // are built.
                val bookReadEnum = PageLayoutConfig.genInfo!!.bookReadEnum
                // Whatever units the maker reports through onUnitsCreated are appended to
                // genItems, in group order.
                object : LineGraphDataMaker(oneGenModelsArray, maxGenPersions, maxGenPersions, bookReadEnum) {
                    override fun onUnitsCreated(trees: ArrayList<UnitPersions>) {
                        genItems.addAll(trees)
                    }
                }
            }

            // 存储到本地
            val genItemsJson = GsonUtils.toJson(genItems)
            // The file is written on a separate thread, so this method returns before the cache is
            // on disk; a call that reads the file before the write finishes sees it empty and
            // rebuilds.
            thread {
                FileIOUtils.writeFileFromString(file, genItemsJson)
            }
        } else {
            // 不为空直接使用本地数据
            genItems =
                GsonUtils.fromJson<MutableList<UnitPersions>>(
                    FileIOUtils.readFile2String(file),
                    object :
                        TypeToken<MutableList<UnitPersions>>() {
                    }.type
                )
        }

        // The same list object is returned whether built or read, and collectMenuItems may reverse
        // it in place.
        return genItems
    }

}
