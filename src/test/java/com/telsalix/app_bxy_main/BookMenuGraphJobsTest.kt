package com.telsalix.app_bxy_main

import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.views
import com.ellario.AppUnderTest.all
import com.ellario.AppUnderTest.idle
import com.ellario.AppUnderTest.waitFor
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_main.ui.NewPuWenMenuEditFragment
import com.telsalix.app_bxy_main.ui.book.NewGenBookFragment
import com.telsalix.app_bxy_main.ui.dialog.GenreBookLineGraphDialog
import com.telsalix.app_bxy_main.ui.dialog.ModifyNickNameDialog
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataDJModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataLineGraphModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataMenuModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLevel1Model
import com.telsalix.app_bxy_main.utils.book.c_maker.SpecialPageData
import com.telsalix.app_bxy_main.utils.book.c_maker.SpecialPageDataItemDataForText
import com.telsalix.lib_common.utils.NavGraphBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServer

/** The book's numbered pages: the line graph opens a person, the contents page opens its editor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, shadows = [Online::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookMenuGraphJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val store get() = StubServer.store()

    @After
    fun stop() = AppUnderTest.stop()

    @Before
    fun start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        activity = AppUnderTest.start()
        me = FromLauncher.login(activity, AppUnderTest.newPhone(), tabs = false)
    }


    /** A genealogy of the Li (李明, his father, and 王华, a son of another surname) whose book is opened from the genealogy
     * ball's bottom menu (电子书), past its first-use guide; returns it and 王华's id (with intro, 王华's introduction). */
    private fun book(intro: String? = null, sections: (String) -> Unit = {}): Pair<NewGenBookFragment, String> {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "李", "name" to "李氏族谱"))["id"].toString()
        sections(g) // the book's sections as the server keeps them (else it makes its own on first use)
        fun member(surname: String, name: String, pid: String?, userId: String? = null) = store.insert("members", linkedMapOf<String, Any?>(
            "groupId" to g, "surname" to surname, "name" to name, "sex" to 1, "pid" to pid, "userId" to userId))["id"].toString()
        val mine = member("李", "明", member("李", "国强", null), me)
        val other = member("王", "华", mine)
        intro?.let { store.get("members", other)["intro"] = it }
        FromLauncher.bottom(activity, FromLauncher.ball(activity, "李氏族谱"), "电子书")
        val f = FromLauncher.reached<NewGenBookFragment>(activity)
        waitFor { f.binding.pageView.pageLoader.pages.isNotEmpty() }
        FromLauncher.passGuide(activity)
        return f to other
    }

    /** The line graph of the book's 世系 section shows the genealogy's people, a generation a row; tapping a person
     * opens the person's dialog, whose button goes to the person's register page. */
    @Test
    fun lineGraph() {
        val (f, other) = book(intro = "生于庚寅年\n卒于庚子年")
        val loader = f.binding.pageView.pageLoader
        val at = loader.pages.indexOfFirst { it.model is PageDataLineGraphModel }
        loader.goToPage(at) // as the seek bar turns to a page
        val graph = loader.pages[at].model as PageDataLineGraphModel
        val top = listOf("李国强", "李明", "王华").map { n -> graph.models.first { it.name == n }.rect.top }
        assertEquals(top.sorted(), top)
        assertEquals(3, top.distinct().size)
        AppUnderTest.screen(activity, "i27-69-line-graph")
        val node = graph.models.first { it.uid == other }
        FromLauncher.touch(f.binding.pageView, node.rect.exactCenterX(), node.rect.exactCenterY())
        val dialog = views(activity.window.decorView).filterIsInstance<GenreBookLineGraphDialog>().single()
        assertEquals("王华", dialog.findViewById<TextView>(R.id.tvName).text.toString())
        AppUnderTest.screen(activity, "i27-69-person")
        AppUnderTest.tap(dialog.findViewById<TextView>(R.id.tvBtn))
        val register = (loader.currentPage!!.model as PageDataDJModel).items
        assertTrue(register.any { it.title == other })
        // DJMaker: the introduction's second line starts a line (its padding left out the name and two spaces before it)
        assertTrue(register.map { it.text }.toString(), register.any { it.text.startsWith("卒于") })
    }

    /** A text section: the paragraph of 序言 is shown a line for each of its line breaks. */
    @Test
    fun prefaceLineBreaks() {
        // SpecialMaker: all later line breaks of a paragraph became spaces at its first, which gave two lines, not three
        val (f, _) = book { g ->
            fun menu(pid: String, title: String, content: List<String>?) = store.insert("bookMenus", linkedMapOf<String, Any?>("groupId" to g,
                "pid" to pid, "level" to if (pid == "0") 1 else 2, "sort" to 0, "title" to title, "category" to if (pid == "0") "MENU1" else "TEXT",
                "content" to content, "html" to "", "hidden" to 0, "deleted" to 0))["id"].toString()
            val paragraph = StubServer.GSON.toJson(mapOf("type" to "TEXT-TEXT", "items" to listOf(mapOf("type" to "TEXT", "text" to "甲\n乙\n丙"))))
            menu(menu("0", "谱序", null), "序言", listOf(paragraph))
        }
        val page = f.binding.pageView.pageLoader.pages.first { it.model.menu?.title == "序言" }.model as SpecialPageData
        assertEquals(listOf("甲", "乙", "丙"), page.items.filterIsInstance<SpecialPageDataItemDataForText>().single().textLines.map { it.trim() })
    }

    /** From the book: the edit button of its contents page opens the contents editor (NewPuWenMenuEditFragment), where a
     * section added is kept by the server and a section's row is hidden through its more menu, another renamed. */
    @Test
    fun contentsPageOpensEditor() {
        val (f, _) = book()
        f.binding.pageView.pageLoader.goToPage(1) // the contents page, after the cover, as the seek bar turns to it
        AppUnderTest.tap(f.binding.leftImage)
        val edit = FromLauncher.reached<NewPuWenMenuEditFragment>(activity)
        waitFor { edit.binding.rcy.adapter!!.itemCount > 0 }
        idle(300)
        AppUnderTest.screen(activity, "i27-66-contents-editor")
        assertTrue(AppUnderTest.texts(edit.binding.rcy).contains("谱序")) // the rows show their titles
        AppUnderTest.tap(edit.binding.rcy.getChildAt(0).findViewById<View>(R.id.tvAddMenu))
        val dialog = views(activity.window.decorView).filterIsInstance<ModifyNickNameDialog>().last()
        dialog.findViewById<EditText>(R.id.et).setText("后记")
        AppUnderTest.screen(activity, "i27-66-contents-add")
        assertEquals(listOf("取消", "确定"), listOf(R.id.btnCancel, R.id.btnSubmit).map { dialog.findViewById<TextView>(it).text.toString() })
        FromLauncher.tap(activity, "确定")
        // this book's own sections (other books in the stand-in server have sections of the same titles)
        fun sections(title: String) = store.find("bookMenus", "groupId", f.requireArguments().getString("groupId")).filter { it["title"] == title }
        val preface = sections("谱序").single()
        waitFor { sections("后记").any { it["pid"] == preface["id"] } }
        // the section's rows (opened by a tap on the section) offer sorting and the more menu, whose 隐藏 hides a row
        FromLauncher.tap(activity, "谱序")
        // the editor has taken the add's answer (its row is in the section): a later answer closes the row pop-up open then
        waitFor { idle(50); "后记" in AppUnderTest.texts(edit.binding.rcy) }
        idle(500)
        val row = views(edit.binding.rcy).first { it is TextView && it.text == "序言" }.parent as View
        AppUnderTest.screen(activity, "i34-66-section-rows")
        assertTrue(row.findViewById<View>(R.id.imgMove).isShown)
        AppUnderTest.tap(row.findViewById<View>(R.id.imgMore))
        FromLauncher.tap(activity, "隐藏")
        waitFor { idle(50); sections("序言").single()["hidden"] == 1 }
        waitFor { idle(50); org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "已隐藏" } // the editor has the answer, as its toast tells
        // 凡例 renamed 家规; the next row's more icon tapped as the answer has come but before the main thread runs on: the answer
        // closes that row's pop-up before it is placed, and nothing fails
        fun more(title: String) = (views(edit.binding.rcy).first { it is TextView && it.text == title }.parent as View).findViewById<View>(R.id.imgMore)
        AppUnderTest.tap(more("凡例"))
        FromLauncher.tap(activity, "重命名")
        val rename = views(activity.window.decorView).filterIsInstance<ModifyNickNameDialog>().last()
        rename.findViewById<EditText>(R.id.et).setText("家规")
        rename.findViewById<View>(R.id.btnSubmit).performClick()
        repeat(500) { if (sections("家规").isEmpty() || AppUnderTest.requests.activeCount > 0) Thread.sleep(20) }
        more("后记").performClick()
        waitFor { idle(50); "家规" in AppUnderTest.texts(edit.binding.rcy) }
        // hidden, 序言 stands no more in the book's contents or pages, back in the book and when it is opened again
        fun inBook(book: NewGenBookFragment) = book.binding.pageView.pageLoader.pages.any { p -> p.model.menu?.title == "序言" ||
            (p.model as? PageDataMenuModel)?.items?.any { (it.data as BookModel.Menu).title == "序言" } == true }
        AppUnderTest.back(activity)
        // and the book's page build has ended (a later emission still posts the cover to the page)
        waitFor { idle(50); f.isResumed && f.binding.pageView.pageLoader.pages.isNotEmpty() && !inBook(f) &&
            f.lifecycleScope.coroutineContext[kotlinx.coroutines.Job]!!.children.none { it.isActive } }
        AppUnderTest.screen(activity, "i27-66-book-hidden")
        repeat(3) { if (f.isResumed) AppUnderTest.back(activity) }
        FromLauncher.bottom(activity, FromLauncher.reached(activity), "电子书")
        fun again() = all(activity.supportFragmentManager).filterIsInstance<NewGenBookFragment>().last()
        waitFor { idle(50); again() !== f && again().view != null && again().binding.pageView.pageLoader.pages.isNotEmpty() }
        assertTrue(!inBook(again()))
    }

    /** The contents editor made by a page as its part (its second constructor) comes back with the book's sections, and still
     * without its title bar, when the system makes its activity again, as on a rotation (before the mend of
     * NewPuWenMenuEditFragment.kt: the genealogy's id was not kept and the editor threw). */
    @Test
    fun contentsEditorRecreated() {
        val (f, _) = book()
        val host = org.robolectric.Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NewPuWenMenuEditFragment(f.requireArguments().getString("groupId")!!, me, {})).commitNow()
        host.recreate()
        val edit = host.get().supportFragmentManager.fragments.filterIsInstance<NewPuWenMenuEditFragment>().single()
        waitFor { idle(50); "谱序" in AppUnderTest.texts(edit.binding.rcy) }
        assertEquals(View.GONE, edit.binding.titleView.visibility) // still the page's part, without its own title bar
        host.pause().stop().destroy()
    }

    /** A row dragged in the contents editor: in a book whose first section (前言) has no rows, a finger's long press on
     * 谱序's row 序言 and a drag down past 凡例 puts 序言 after 凡例, and the server keeps that order. */
    @Test
    fun dragRowInContentsEditor() {
        lateinit var preface: String
        val (f, _) = book { g ->
            fun menu(pid: String, sort: Int, title: String) = store.insert("bookMenus", linkedMapOf<String, Any?>("groupId" to g, "pid" to pid,
                "level" to if (pid == "0") 1 else 2, "sort" to sort, "title" to title, "category" to if (pid == "0") "MENU1" else "TEXT",
                "content" to if (pid == "0") null else listOf<String>(), "html" to "", "hidden" to 0, "deleted" to 0))["id"].toString()
            menu("0", 0, "前言")
            preface = menu("0", 1, "谱序")
            menu(preface, 2, "序言")
            menu(preface, 3, "凡例")
        }
        f.binding.pageView.pageLoader.goToPage(1) // the contents page
        AppUnderTest.tap(f.binding.leftImage)
        val edit = FromLauncher.reached<NewPuWenMenuEditFragment>(activity)
        waitFor { edit.binding.rcy.adapter!!.itemCount > 0 }
        FromLauncher.tap(activity, "谱序")
        idle(500)
        fun row(title: String) = views(edit.binding.rcy).first { it is TextView && it.text == title }.parent as View
        val from = row("序言")
        FromLauncher.drag(from, from.width / 2f, from.height / 2f, row("凡例").y - from.y + from.height / 2f, hold = 800)
        fun order() = store.find("bookMenus", "pid", preface).sortedBy { (it["sort"] as Number).toInt() }.map { it["title"] }
        waitFor { idle(50); order() == listOf("凡例", "序言") }
        AppUnderTest.screen(activity, "i34-66-row-dragged")
    }
}
