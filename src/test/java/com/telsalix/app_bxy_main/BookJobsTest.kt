package com.telsalix.app_bxy_main

import com.ellario.P12App.all

import android.app.Dialog
import android.graphics.Paint
import android.graphics.Rect
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPaint
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.ellario.Online
import com.ellario.P12App
import com.ellario.P12App.views
import com.ellario.P12App.idle
import com.ellario.P12App.waitFor
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.MenuModel
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.telsalix.app_bxy_common.model.book.EmpowerBookEnum
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_main.ui.GenBookEditForTypeIsTextFragment
import com.telsalix.app_bxy_main.ui.GenBookInfoEditFragment
import com.telsalix.app_bxy_main.ui.IndependentBookFragment
import com.telsalix.app_bxy_main.ui.MenuListFragment
import com.telsalix.app_bxy_main.ui.PuWenContantFragment
import com.telsalix.app_bxy_main.ui.PuWenMenuEditFragment
import com.telsalix.app_bxy_main.ui.PuWenPdfFragment
import com.telsalix.app_bxy_main.ui.book.NewGenBookFragment
import com.telsalix.app_bxy_main.ui.newBook.NewBookFragment
import com.telsalix.app_bxy_main.ui.user.BookEmpowerBookFragment
import com.telsalix.app_bxy_main.ui.user.BookEmpowerHistoryFragment
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataLineGraphModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/** P06's jobs (63-71): the genealogy book, its sections, contents, preface, PDF, branch books and delegation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, shadows = [Online::class, SquareGlyphPaint::class])
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class BookJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val store get() = StubServer.store()

    @After
    fun stop() = P12App.stop()

    @Before
    fun start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        activity = P12App.start()
        me = P12App.loginByCode(P12App.fragment<Fragment>(activity), "1390600" + (1000..9999).random()).id!!
    }


    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T = P12App.navigate(activity, route, *args)

    private inline fun <reified T : Fragment> top(): T {
        waitFor { all(activity.supportFragmentManager).any { it is T } }
        return all(activity.supportFragmentManager).filterIsInstance<T>().last()
    }


    /** Taps the shown, clickable view with this text, in the activity or its newest dialog. */
    private fun tap(text: String) {
        val roots = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        val all = roots.flatMap { views(it) }
        all.lastOrNull { it is TextView && it.text.toString() == text && it.hasOnClickListeners() }?.performClick()
            ?: error("no $text among " + all.filterIsInstance<TextView>().map { it.text } + "; toast " + ShadowToast.getTextOfLatestToast())
        idle(400)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: RecyclerView): List<T> =
        com.telsalix.app_bxy_common.adapter.BaseHeadRecyclerViewAdapter::class.java.getDeclaredField("baseData").apply { isAccessible = true }.get(list.adapter) as List<T>

    private fun layout(list: RecyclerView) { list.measure(0, 0); list.layout(0, 0, 1080, 1920) }

    /** A genealogy of this user (member 李明, father 李国强, son 李小明), as the server keeps it. */
    private fun genealogy(): Pair<String, String> {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "李", "name" to "李氏族谱", "level1" to "广东省", "level2" to "广州市"))["id"].toString()
        fun member(name: String, pid: String?, userId: String? = null) = store.insert("members", linkedMapOf<String, Any?>(
            "groupId" to g, "surname" to "李", "name" to name, "sex" to 1, "pid" to pid, "userId" to userId))["id"].toString()
        val father = member("国强", null)
        val mine = member("明", father, me)
        member("小明", mine)
        return g to mine
    }

    private fun section(g: String, title: String) = store.find("bookMenus", "groupId", g).single { it["title"] == title }

    /** Opens the book as the tab host does and waits until its pages are made. */
    private fun book(g: String): NewGenBookFragment {
        val f = open<NewGenBookFragment>("app_bxy_main_NewGenBookFragment", "groupId" to g)
        waitFor { f.binding.pageView.pageLoader.pages.isNotEmpty() }
        return f
    }

    /** Job 63: the book is made from the server's sections, page by page. */
    @Test
    fun job63_readBookPageByPage() {
        val (g, _) = genealogy()
        val f = book(g)
        val pages = f.binding.pageView.pageLoader.pages
        assertEquals(listOf("谱序", "家族图片", "世系"), pages.mapNotNull { (it.model as? com.telsalix.app_bxy_main.utils.book.c_maker.PageLevel1Model)?.title })
        f.binding.floatingText.performClick()
        idle()
        assertEquals(1, f.binding.pageView.pageLoader.currentPage!!.position)
        assertTrue(f.binding.progressBar.progress > 0)
    }

    /** Job 69: the line graph of the book's 世系 section shows the genealogy's people, a generation a row. */
    @Test
    fun job69_lineGraph() {
        val (g, _) = genealogy()
        val f = book(g)
        val graph = f.binding.pageView.pageLoader.pages.map { it.model }.filterIsInstance<PageDataLineGraphModel>().first()
        assertTrue(graph.models.map { it.name }.containsAll(listOf("李国强", "李明", "李小明")))
        val top = listOf("李国强", "李明", "李小明").map { n -> graph.models.first { it.name == n }.rect.top }
        assertEquals(top.sorted(), top)
        assertTrue(top.distinct().size == 3)
    }

    /** Job 64: the book's name and cover are changed and kept by the server and in the local book. */
    @Test
    fun job64_bookInfoAndCover() {
        val (g, _) = genealogy()
        book(g)
        val f = open<GenBookInfoEditFragment>("app_bxy_main_GenBookInfoEditFragment", "groupId" to g)
        waitFor { f.binding.faceRecycler.adapter!!.itemCount == 2 }
        layout(f.binding.faceRecycler)
        f.binding.faceRecycler.getChildAt(1).performClick()
        f.binding.nameInput.editText.setText("李氏宗谱")
        f.binding.submitButton.performClick()
        waitFor { store.get("genealogies", g)["name"] == "李氏宗谱" }
        assertEquals("C2", store.get("genealogies", g)["coverId"])
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
    }

    /** Job 65: the text section shown on the current page is opened from the book and its title saved. */
    @Test
    fun job65_editTextSection() {
        val (g, _) = genealogy()
        val f = book(g)
        val loader = f.binding.pageView.pageLoader
        loader.goToPage(loader.pages.indexOfFirst { it.model.menu?.title == "序言" })
        f.binding.leftImage.performClick()
        val edit = top<GenBookEditForTypeIsTextFragment>()
        waitFor { edit.view != null && edit.binding.recyclerView.adapter!!.itemCount == 1 }
        layout(edit.binding.recyclerView)
        (views(edit.binding.recyclerView).first { it is EditText } as EditText).setText("家序")
        idle(200)
        edit.binding.titleView.rightText.performClick()
        waitFor { store.find("bookMenus", "groupId", g).any { it["title"] == "家序" } }
        assertEquals(section(g, "谱序")["id"], section(g, "家序")["pid"])
    }

    /** Job 66: a section is added to the contents, then the system contents are restored. */
    @Test
    fun job66_editContents() {
        val (g, mine) = genealogy()
        val f = open<PuWenMenuEditFragment>("app_bxy_main_PuWenMenuEditFragment", "groupId" to g, "genPersionId" to mine)
        val list = all(f.childFragmentManager).filterIsInstance<MenuListFragment>().single()
        waitFor { list.adapter.snapshot().size == 8 }
        val top = list.adapter.snapshot().first { it?.title == "谱序" }!!
        (list.adapter as PuWenMenuEditFragment.MenuListAdapter).onChildClick(top, f.binding, R.id.tvAddMenu, 0)
        idle(300)
        views(activity.window.decorView).filterIsInstance<InputConfirmPopupView>().last().editText.setText("后记")
        tap("确定")
        waitFor { store.find("bookMenus", "title", "后记").any { it["pid"] == top.id } }
        f.binding.saveText.performClick()
        idle(300)
        tap("确定")
        waitFor { store.find("bookMenus", "groupId", g).none { it["title"] == "后记" } }
    }

    /** Job 67: the preface's text is read and edited. */
    @Test
    fun job67_readAndEditPreface() {
        val (g, mine) = genealogy()
        book(g)
        val preface = MenuModel.Menu().apply { id = section(g, "序言")["id"].toString(); title = "序言" }
        section(g, "序言")["html"] = "<p>李氏源流</p>"
        val f = open<PuWenContantFragment>("app_bxy_main_PuWenContantFragment", "data" to preface, "sid" to mine)
        waitFor { f.binding.richEdit.html == "<p>李氏源流</p>" }
        f.binding.inputEditText.setText("序")
        f.binding.richEdit.html = "<p>李氏源流，自陇西迁粤</p>"
        f.binding.titleView.rightText.performClick()
        waitFor { store.find("bookMenus", "groupId", g).any { it["title"] == "序" && it["html"] == "<p>李氏源流，自陇西迁粤</p>" } }
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功" }
    }

    /** Job 68: the volume's PDF is exported (downloaded from the server) and handed to the share chooser; the preface's PDF is downloaded for preview. */
    @Test
    fun job68_exportAndPreviewPdf() {
        val (g, _) = genealogy()
        shadowOf(activity.application).grantPermissions(*PermissionGroups.storageGroup.third)
        val f = open<NewBookFragment>("app_bxy_main_NewBookFragment", "groupId" to g)
        waitFor { store.get("genealogies", g)["pdfKey"] != null }
        idle(500)
        f.binding.pdfTextView.performClick()
        waitFor { idle(100); shadowOf(activity).peekNextStartedActivity() != null } // the download's end waits 200 ms on the main thread
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, shared.action)
        val volume = store.find("bookVolumes", "groupId", g).single()["id"]
        val file = File(AppConfig.externalCachePath).listFiles()!!.single { it.name.endsWith("_${g}_1_$volume.pdf") }
        assertTrue(file.readText().startsWith("%PDF"))
        val url = StubServer.baseUrl() + "/files/" + store.get("genealogies", g)["pdfKey"]
        val pdf = open<PuWenPdfFragment>("app_bxy_main_PuWenPdfFragment", "groupId" to g, "url" to url)
        waitFor { File(pdf.path).length() > 0 }
        assertEquals(file.length(), File(pdf.path).length())
    }

    /** Job 70: a branch of the genealogy becomes a genealogy of its own. */
    @Test
    fun job70_independentBranchBook() {
        val (g, mine) = genealogy()
        store.insert("branches", linkedMapOf<String, Any>("groupId" to g, "title" to "明公支", "rootStId" to mine, "rootName" to "李明"))
        val f = open<IndependentBookFragment>("app_bxy_main_IndependentBookFragment", "groupId" to g)
        f.binding.typeSpinner.editText.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        waitFor { f.binding.statusSpinner.visibility == View.VISIBLE }
        f.binding.statusSpinner.editText.setText("李明")
        waitFor { (f.binding.statusSpinner.rcy.adapter as com.angcyo.dsladapter.DslAdapter).dataItems.isNotEmpty() }
        layout(f.binding.statusSpinner.rcy)
        f.binding.statusSpinner.rcy.getChildAt(0).performClick()
        f.binding.categorySpinner.editText.performClick()
        val picker = androidx.databinding.DataBindingUtil.getBinding<app.binding.PopAddressPickerBinding>(shadowOf(activity.application).latestPopupWindow.contentView)!!
        val area = picker.verticalRecyclerView
        waitFor { area.adapter!!.itemCount > 0 }
        layout(area)
        area.getChildAt(0).performClick()
        picker.rightText.performClick()
        f.binding.etName.setText("李氏明公支谱")
        assertTrue(f.binding.saveButton.isEnabled)
        f.binding.saveButton.performClick()
        waitFor { store.find("genealogies", "name", "李氏明公支谱").size == 1 }
        val copy = store.find("genealogies", "name", "李氏明公支谱").single()["id"]
        assertEquals(listOf("明", "小明"), store.find("members", "groupId", copy).map { it["name"] })
    }

    /** Job 71: book-making is delegated to a unit, the delegation cancelled, and both kept in its history. */
    @Test
    fun job71_delegateBookMaking() {
        val (g, _) = genealogy()
        val f = open<BookEmpowerBookFragment>("app_bxy_main_BookEmpowerBookFragment", "groupId" to g)
        waitFor { f.binding.recyclerView.adapter!!.itemCount >= 2 }
        f.binding.applyButton.performClick()
        idle(300)
        tap("确定授权")
        waitFor { f.binding.statusText.text.toString() == "等待同意" }
        assertEquals(0, store.find("empowers", "groupId", g).single()["status"])
        f.binding.actionButton.performClick()
        waitFor { store.find("empowers", "groupId", g).single()["status"] == -2 }
        f.binding.titleBar.rightText.performClick()
        val h = top<BookEmpowerHistoryFragment>()
        waitFor { idle(50); h.binding.refreshView.state == RefreshState.None && h.binding.recyclerView.adapter!!.itemCount == 1 }
        val rv = h.binding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        assertTrue(views(rv).any { it is TextView && it.text.toString() == "状态：" + EmpowerBookEnum.Canceled.info })
    }

    /** Rules the jobs rest on: an empty book name is refused before sending; a delegation in making is ended only by
     * asking to cancel, which can be taken back (the unit's agreement is the server's own step, made here in its store). */
    @Test
    fun rules_emptyBookNameAndDelegationStates() {
        val (g, _) = genealogy()
        book(g)
        val info = open<GenBookInfoEditFragment>("app_bxy_main_GenBookInfoEditFragment", "groupId" to g)
        info.binding.nameInput.editText.setText("")
        info.binding.submitButton.performClick()
        assertEquals("族谱名称不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals("李氏族谱", store.get("genealogies", g)["name"])
        store.insert("empowers", linkedMapOf<String, Any>("groupId" to g, "groupName" to "李氏族谱", "makeId" to store.all("bookMakers")[0]["id"]!!,
            "status" to 1, "createTime" to "2026-01-01 08:00:00"))
        val f = open<BookEmpowerBookFragment>("app_bxy_main_BookEmpowerBookFragment", "groupId" to g)
        waitFor { f.binding.statusText.text.toString() == "修谱中" }
        f.binding.actionButton.performClick()
        idle(300)
        tap("继续取消")
        waitFor { f.binding.statusText.text.toString() == "取消中..." }
        f.binding.actionButton.performClick()
        waitFor { f.binding.statusText.text.toString() == "修谱中" }
        assertEquals(1, store.find("empowers", "groupId", g).single()["status"])
    }
}

/** The book's page layout measures Chinese text, for which the JVM has no font: each character is a square of the text size. */
@Implements(Paint::class)
class SquareGlyphPaint : ShadowPaint() {
    @Implementation
    protected fun getTextBounds(text: String, start: Int, end: Int, bounds: Rect) = bounds.set(0, -textSize.toInt(), (textSize * (end - start)).toInt(), 0)

    @Implementation
    protected fun getTextBounds(text: CharSequence, start: Int, end: Int, bounds: Rect) = bounds.set(0, -textSize.toInt(), (textSize * (end - start)).toInt(), 0)
}
