package com.telsalix.app_bxy_main

import com.ellario.AppUnderTest.all

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.views
import com.ellario.AppUnderTest.idle
import com.ellario.AppUnderTest.waitFor
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.MenuModel
import com.telsalix.app_bxy_common.widget.MyWebView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.telsalix.app_bxy_common.model.book.EmpowerBookEnum
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_main.ui.GenBookEditForTypeIsTextFragment
import com.telsalix.app_bxy_main.ui.GenBookInfoEditFragment
import com.telsalix.app_bxy_main.ui.IndependentBookFragment
import com.telsalix.app_bxy_main.ui.MenuListFragment
import com.telsalix.app_bxy_main.ui.PuWenContantFragment
import com.telsalix.app_bxy_main.ui.PuWenContentPageFragment
import com.telsalix.app_bxy_main.ui.PuWenDetailWithMenuFragment
import com.telsalix.app_bxy_main.ui.PuWenMenuEditFragment
import com.telsalix.app_bxy_main.ui.PuWenPdfFragment
import com.telsalix.app_bxy_main.ui.book.NewGenBookFragment
import com.telsalix.app_bxy_main.ui.newBook.NewBookFragment
import com.telsalix.app_bxy_main.ui.newBook.NewBookEditCoverFragment
import com.telsalix.app_bxy_main.ui.newBook.NewBookEditFragment
import com.telsalix.app_bxy_main.ui.newBook.NewsBookEditSettingFragment
import torvelia.TorveLiaAdapter
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataMenuModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLayoutConfig
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLevel1Model
import com.telsalix.app_bxy_main.utils.book.page.view.PageWebView
import com.telsalix.app_bxy_main.ui.user.BookEmpowerBookFragment
import com.telsalix.app_bxy_main.ui.user.BookEmpowerHistoryFragment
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

/** The genealogy book, its sections, contents, preface, PDF, branch books and delegation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, shadows = [Online::class, PdfPages::class, PdfPages.Page::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookJobsTest {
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


    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T = AppUnderTest.navigate(activity, route, *args)

    private inline fun <reified T : Fragment> top(): T = FromLauncher.reached(activity)

    /** Taps the shown view with this text, in the activity or an open dialog, scrolled on screen first. */
    private fun tap(text: String) = FromLauncher.tap(activity, text)

    private fun screen(name: String) = FromLauncher.screen(activity, "i27-$name")

    /** A genealogy of this user (member 李明, father 李国强, son 李小明), whose chief editor the user is, as the server keeps it. */
    private fun genealogy(): Pair<String, String> {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "李", "name" to "李氏族谱", "level1" to "广东省", "level2" to "广州市"))["id"].toString()
        fun member(name: String, pid: String?, userId: String? = null) = store.insert("members", linkedMapOf<String, Any?>(
            "groupId" to g, "surname" to "李", "name" to name, "sex" to 1, "pid" to pid, "userId" to userId))["id"].toString()
        val father = member("国强", null)
        val mine = member("明", father, me)
        member("小明", mine)
        store.insert("groupAdmins", linkedMapOf<String, Any>("groupId" to g, "stId" to mine, "userId" to me, "roleKey" to "SUPER_ADMIN"))
        return g to mine
    }

    private fun section(g: String, title: String) = store.find("bookMenus", "groupId", g).single { it["title"] == title }

    /** From the home tab's card of the genealogy, its genealogy ball. */
    private fun ball() = FromLauncher.ball(activity, "李氏族谱")

    /** The ball's side menu, opened, and its entry tapped. */
    private fun side(entry: String) = FromLauncher.side(activity, ball(), entry)

    /** Opens the page-made book from the genealogy ball's bottom menu (电子书), waits until its pages are made and goes through
     * its first-use guide. */
    private fun book(): NewGenBookFragment {
        FromLauncher.bottom(activity, ball(), "电子书")
        val f = top<NewGenBookFragment>()
        waitFor { f.binding.pageView.pageLoader.pages.isNotEmpty() }
        FromLauncher.passGuide(activity)
        return f
    }

    /** The PDF reader as the genealogy ball's 电子族谱 entry opens it, once its pages are loaded and its guide gone through. */
    private fun reader(): NewBookFragment {
        FromLauncher.bottom(activity, ball(), "电子族谱")
        val f = top<NewBookFragment>()
        waitFor { idle(50); f.binding.bookPreview.viewPager2.adapter?.itemCount ?: 0 > 1 } // the load waits on the main thread between its steps
        FromLauncher.passGuide(activity)
        return f
    }

    /** The page-made book opens on its cover page, drawn below the title bar, and its contents page follows; a tap on an
     * entry turns to its section, and the 目录 button back to the contents page. */
    @Test
    fun readBookPageByPage() {
        val (g, _) = genealogy()
        store.get("genealogies", g).putAll(mapOf("villageNumber" to "陇西堂", "author" to "李明,李国强", "areaName" to "广东省广州市"))
        val f = book()
        val view = f.binding.pageView
        assertTrue("the page view fills the screen below the title bar", view.isShown && view.width > 200 && view.height > 300)
        val loader = view.pageLoader
        assertEquals(listOf("谱序", "家族图片", "世系"), loader.pages.mapNotNull { (it.model as? PageLevel1Model)?.title })
        assertTrue(loader.currentPage!!.model is com.telsalix.app_bxy_main.utils.book.c_maker.PageFaceModel)
        screen("63-book-cover-page")
        loader.goToPage(1) // as the seek bar turns to a page
        screen("63-book-contents")
        val entry = (loader.currentPage!!.model as PageDataMenuModel).items.first { (it.data as BookModel.Menu).title == "家族图片" }
        var shown = 0 // pages put into the page view: a tap with a small slip of the finger (down, moves, up) turns to the section once
        view.setOnHierarchyChangeListener(object : android.view.ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) { shown++ }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        val (x, y) = entry.rect.exactCenterX() to entry.rect.exactCenterY()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP)
            .forEachIndexed { i, action -> view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10L * i, action, x + i, y, 0)) }
        idle(200)
        assertEquals("家族图片", (loader.currentPage!!.model as PageLevel1Model).title)
        assertEquals(1, shown)
        view.setOnHierarchyChangeListener(null)
        screen("63-book-section")
        AppUnderTest.tap(f.binding.floatingText)
        assertEquals(1, loader.currentPage!!.position)
        assertTrue(f.binding.progressBar.progress > 0)
        repeat(2) { AppUnderTest.back(activity) } // to the first page, then out; opened again, its cover (from the stored book) shows while its pages are made
        FromLauncher.bottom(activity, top(), "电子书")
        val again = top<NewGenBookFragment>()
        fun at(id: Int) = views(again.binding.bottomLayout).first { it.id == id }.let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val cover = again.binding.bottomLayout.getChildAt(0) // laid out at the page's size when it was made; hidden again once the pages are ready
        android.graphics.Bitmap.createBitmap(cover.width, cover.height, android.graphics.Bitmap.Config.ARGB_8888).also { cover.draw(android.graphics.Canvas(it)) }
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, File("target/screens/i27-63-book-cover.png").outputStream())
        val name = at(R.id.tvBookName) // the name in its upright label, apart from the hall name, editors and place
        assertTrue(name.height() > name.width() && listOf(R.id.tvTangHao, R.id.tvAuthorTitle, R.id.rcyAuthor, R.id.tvAddressAndTime).none { android.graphics.Rect.intersects(name, at(it)) })
    }

    /** The side column of a book page: the hall name stands clear below the black band drawn over the top of its part. */
    @Test
    fun hallNameClearOfTheSideBand() {
        val (g, _) = genealogy()
        store.get("genealogies", g)["villageNumber"] = "陇西堂"
        val view = book().binding.pageView
        view.pageLoader.goToPage(1)
        idle(300)
        var top: Int? = null // of the name's first character, as drawn
        view.draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: android.graphics.Paint) {
                if (text == "陇" && top == null) top = y.toInt() + android.graphics.Rect().also { paint.getTextBounds(text, 0, 1, it) }.top
            } })
        val c = PageLayoutConfig.columnRect // the band: 16dp high, centred where the part starts, 0.6 of the column down
        assertTrue("$top", top!! >= (c.top + c.height() * 0.3f + c.height() * 0.3f).toInt() + com.blankj.utilcode.util.ConvertUtils.dp2px(16f) / 2)
    }

    /** A text page of the book, once loaded, hands its text to the page's script as written: a quote in it ends no string. */
    @Test
    fun textPageGetsItsTextAsWritten() {
        val calls = mutableListOf<String>()
        val page = object : PageWebView(activity) {
            override fun loadUrl(url: String) { calls += url.removePrefix("javascript:"); super.loadUrl(url) }
            override fun evaluateJavascript(script: String, resultCallback: android.webkit.ValueCallback<String>?) { calls += script }
        }
        page.content = "李氏's \"家\" 族谱"
        shadowOf(page).webViewClient.onPageFinished(page, "file:///android_asset/book.html")
        val arg = calls.first { it.startsWith("updateBody(") }.removePrefix("updateBody(").removeSuffix(")")
        assertEquals(page.content, org.json.JSONArray("[$arg]").getString(0))
    }

    /** A text section whose upright paragraph follows a line of text: its columns, begun below that line, end above the page's bottom. */
    @Test
    fun uprightParagraphBelowTextStaysOnThePage() {
        val (g, _) = genealogy()
        fun menu(pid: String, level: Int, title: String, category: String, content: Any?) = store.insert("bookMenus", linkedMapOf<String, Any?>("groupId" to g,
            "pid" to pid, "level" to level, "sort" to level, "title" to title, "category" to category, "content" to content, "html" to "", "hidden" to 0, "deleted" to 0))["id"].toString()
        menu(menu("0", 1, "谱序", "MENU1", null), 2, "凡例", "TEXT", listOf("""{"type":"TEXT-TEXT","items":[{"type":"TEXT","text":"${"凡例如下，族人名讳依世次排列。".repeat(4)}"}]}""",
            """{"type":"TEXT-TEXT","items":[{"type":"TEXT","text":"${"李氏家族世代相传".repeat(10)}","style":{"flexDirection":"vertical"}}]}"""))
        val loader = book().binding.pageView.pageLoader
        val page = loader.pages.indexOfFirst { it.model.menu?.title == "凡例" }
        loader.goToPage(page)
        idle(300)
        screen("65-upright-paragraph")
        val columns = (loader.pages[page].model as com.telsalix.app_bxy_main.utils.book.c_maker.SpecialPageData).items
            .filterIsInstance<com.telsalix.app_bxy_main.utils.book.c_maker.StringListItem>().single()
        assertTrue(columns.startY > PageLayoutConfig.pageRect.top) // below the line of text
        assertTrue(columns.children!!.all { columns.startY + it.content.length * it.rect.height() <= PageLayoutConfig.pageRect.bottom })
    }

    /** The reader: the volume's PDF is downloaded from the address in the book's data and its pages shown, the
     * volume's name in the title bar; a tap on the next-page button turns the page. */
    @Test
    fun readPdfBook() {
        val (g, _) = genealogy()
        val f = reader()
        val volume = store.find("bookVolumes", "groupId", g).single()["id"]
        assertTrue(File(AppConfig.externalCachePath + "${g}_1_$volume.pdf").readText().startsWith("%PDF"))
        assertEquals("李氏族谱-第一卷", f.binding.percentText.text.toString())
        screen("63-reader")
        AppUnderTest.tap(f.binding.bottomCard)
        idle(500)
        assertEquals(1, f.binding.bookPreview.currentIndex)
        tap("目录") // its pop-up lists the contents, each row shown, and a row turns to its page
        val menu = androidx.databinding.DataBindingUtil.getBinding<app.binding.BookMenuBinding>(shadowOf(activity.application).latestPopupWindow.contentView)!!
        screen("63-reader-contents")
        assertEquals(3, (0 until menu.recyclerView.childCount).count { menu.recyclerView.getChildAt(it).height > 0 })
        FromLauncher.tap(menu.recyclerView.getChildAt(2))
        screen("63-reader-section")
        assertEquals(7, f.binding.bookPreview.currentIndex) // 世系's page: after the cover, 谱序 and 家族图片 with their sub-sections
    }

    /** The reader's volume choice shows the volume beside the book and takes it; from the reader, 编辑 opens the book's
     * settings: on 版式 a style is saved and shown again on reopening; a new name, 祖籍地 and another cover are saved with the cover
     * layout, and the page-made book then opens on the new cover's picture and place; with the council opened, 设置封面 takes and
     * stores its council-only choices. */
    @Test
    fun bookInfoAndCover() {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.dorberen.bxy.com.squareup.picasso") // as the manifest starts it
        val (g, _) = genealogy()
        StubServer.markPaid(store.createOrder(me, linkedMapOf<String, Any>("orderType" to "COUNCIL", "groupId" to g, "levelId" to "L1"))["orderNo"].toString()) // its council opened and paid
        val r = reader()
        AppUnderTest.tap(r.binding.barCenterLinear)
        val volumes = shadowOf(activity.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.right_recycler_view)
        screen("64-volumes")
        assertEquals(listOf("第一卷"), AppUnderTest.texts(volumes))
        assertTrue(volumes.width >= 100)
        FromLauncher.tap(volumes.getChildAt(0))
        assertTrue(!shadowOf(activity.application).latestPopupWindow.isShowing && r.binding.percentText.text.toString() == "李氏族谱-第一卷")
        fun readerAgain() = waitFor { idle(50); "编辑" in AppUnderTest.texts(activity.window.decorView) } // a save goes back to the reader
        fun layoutTab(): TorveLiaAdapter {
            readerAgain()
            tap("编辑")
            FromLauncher.tap(top<NewBookEditFragment>().binding.tabLayout.getTabAt(1)!!.view)
            val f = AppUnderTest.shown<NewsBookEditSettingFragment>(activity)
            waitFor { f.binding.recyclerViewSecond.adapter!!.itemCount == 4 && f.binding.recyclerView.adapter!!.itemCount > 2 }
            return f.binding.recyclerViewSecond.adapter as TorveLiaAdapter
        }
        layoutTab()
        screen("64-layout-tab")
        tap("苏式")
        // the tapped style is drawn chosen (ticked, its title in the chosen colour), 欧式 no more
        fun chosen(title: String) = views(AppUnderTest.shown<NewsBookEditSettingFragment>(activity).binding.recyclerViewSecond)
            .first { it is TextView && it.text == title }.let { (it.parent as View).findViewById<View>(R.id.checkBox).isEnabled && (it as TextView).currentTextColor == Color.parseColor("#855C5C") }
        screen("64-layout-tab-chosen")
        assertTrue(chosen("苏式") && !chosen("欧式"))
        AppUnderTest.tap(top<NewsBookEditSettingFragment>().binding.titleText)
        waitFor { store.find("bookVolumes", "groupId", g).single()["xzStyle"] == "SU_STYLE" }
        assertEquals("苏式", layoutTab().list.single { it.isSelected }.title)
        screen("64-layout-tab-again")
        FromLauncher.tap(top<NewBookEditFragment>().binding.tabLayout.getTabAt(0)!!.view)
        val cover = AppUnderTest.shown<NewBookEditCoverFragment>(activity)
        waitFor { cover.binding.photoList.adapter!!.itemCount == 2 }
        screen("64-book-settings")
        cover.binding.editInput.setText("李氏宗谱")
        tap("封面")
        FromLauncher.tap(cover.binding.photoList.getChildAt(1))
        screen("64-book-covers")
        FromLauncher.tap(cover.binding.nameText) // a new 祖籍地, from the area picker
        val picker = androidx.databinding.DataBindingUtil.getBinding<app.binding.PopAddressPickerBinding>(shadowOf(activity.application).latestPopupWindow.contentView)!!
        for (place in listOf("浙江省", "杭州市")) {
            waitFor { place in AppUnderTest.texts(picker.verticalRecyclerView) }
            AppUnderTest.tap(views(picker.verticalRecyclerView).first { it is TextView && it.text == place })
        }
        AppUnderTest.tap(picker.rightText)
        tap("排版")
        screen("64-book-layouts") // the book's cover layout (竖版) stays chosen
        assertTrue(AppUnderTest.texts(cover.binding.tagList).containsAll(listOf("竖版", "横版")))
        // CoverStyleAdapter: a tap on the chosen 竖版 leaves no layout chosen (not every other one, which saved 横版)
        tap("竖版")
        AppUnderTest.tap(cover.binding.cancelText) // 保存
        waitFor { AppUnderTest.requestsIdle }
        assertEquals("请选择封面排版", ShadowToast.getTextOfLatestToast())
        assertTrue(store.get("genealogies", g)["typeSettingValue"] != "HORIZONTAL")
        tap("竖版") // chosen again
        AppUnderTest.tap(cover.binding.cancelText) // 保存
        waitFor { store.get("genealogies", g)["name"] == "李氏宗谱" }
        assertEquals("C2" to "浙江省杭州市", store.get("genealogies", g).let { it["coverId"] to it["areaName"] })
        waitFor { ShadowToast.getTextOfLatestToast() == "修改成功" } // the answer comes after the server has stored it
        readerAgain()
        // the save has the reader take the book again, and its stored copy, which the page-made book opens with, has the new
        // name and cover before the user leaves (leaving stops that load)
        waitFor { com.telsalix.app_bxy_common.utils.book.BxyBookUtils.loadBook(g)?.result?.genealogyVo?.let { it.name == "李氏宗谱" && it.cover?.coverId == "C2" } == true }
        AppUnderTest.back(activity)
        FromLauncher.bottom(activity, top(), "电子书")
        // the book is made again with the new cover: its pop-up tells so, and its 取消 (tapped while the book is made) closes
        // the pop-up and stops the making; the book stays as it was
        fun making() = views(activity.window.decorView).filterIsInstance<com.telsalix.app_bxy_main.ui.book.GenBookProgressPopup>().singleOrNull()
        // shown from the making's own thread: the main looper runs one task at a time until the pop-up is there, then stands
        // still, so the making's end (its dismiss, queued on the looper when the making is quick) cannot close it before the tap
        val looper = shadowOf(android.os.Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        while (making()?.isLaidOut != true) { check(System.currentTimeMillis() < end) { "no book-making pop-up" }; if (looper.isIdle) Thread.sleep(20) else looper.runOneTask() }
        FromLauncher.screen(activity, "i27-64-book-making", settle = false)
        assertEquals(listOf("您的电子族谱正在生成中，请等待...", "取消"), AppUnderTest.texts(making()!!))
        val cancel = making()!!.findViewById<View>(R.id.btn_cancel)
        repeat(1500) { if (!cancel.hasOnClickListeners()) Thread.sleep(20) } // the main thread waits: the tap comes before the making's end reaches it
        AppUnderTest.tap(cancel)
        screen("64-book-making-cancelled")
        assertTrue(making() == null)
        assertEquals("李氏宗谱" to "C2", store.get("genealogies", g).let { it["name"] to it["coverId"] })
        val first = AppUnderTest.all(activity.supportFragmentManager).filterIsInstance<NewGenBookFragment>().single()
        // a making that ends as 取消 is tapped shows the book and its guide, which a back closes first
        waitFor { FromLauncher.passGuide(activity); if (first.isAdded) AppUnderTest.back(activity); !first.isAdded }
        FromLauncher.passGuide(activity)
        FromLauncher.bottom(activity, top(), "电子书")
        val book = top<NewGenBookFragment>() // its cover shows while its pages are made
        val picture = { views(book.binding.bottomLayout).firstOrNull { it.id == R.id.imgBook } as? ImageView }
        waitFor { idle(50); (picture()?.drawable as? BitmapDrawable)?.bitmap?.getPixel(1, 1) == Color.parseColor("#2F4F4F") } // 典雅's picture
        screen("64-book-new-cover")
        assertEquals("浙江省杭州市", (views(book.binding.bottomLayout).first { it.id == R.id.tvAddressAndTime } as TextView).text.trim().toString())
        // 设置封面, from the cover page's edit button: with the council opened its council-only choices are taken and stored, and
        // 查看 beside a choice shows its picture
        waitFor { book.binding.pageView.pageLoader.pages.isNotEmpty() }
        FromLauncher.passGuide(activity)
        FromLauncher.touch(book.binding.leftImage)
        val info = top<GenBookInfoEditFragment>()
        waitFor { info.binding.faceRecycler.adapter!!.itemCount > 0 } // the covers come in above the choices and move them down
        for (choice in listOf("右开", "苏式", "横版")) tap(choice)
        idle(1500) // the boxes' check animations end
        FromLauncher.screen(activity, "i67-64-book-info-chosen")
        FromLauncher.tap(views(info.binding.typeRecycler).first { it is TextView && it.text == "查看" })
        val viewer = org.robolectric.Robolectric.buildActivity(com.telsalix.app_bxy_common.ui.PictureActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        waitFor { idle(50); (viewer.get().findViewById<ImageView>(R.id.photoView)?.drawable as? BitmapDrawable)?.bitmap?.getPixel(1, 1) == Color.parseColor("#855C5C") }
        idle(300) // the picture fades in
        FromLauncher.screen(viewer.get(), "i67-64-style-picture")
        assertEquals("1 / 1", viewer.get().findViewById<TextView>(R.id.tvTitle).text.toString())
        viewer.pause().stop().destroy()
        AppUnderTest.tap(info.binding.submitButton)
        waitFor { store.get("genealogies", g).let { listOf(it["typeSettingValue"], it["readingOrderValue"], it["styleSettingValue"]) } == listOf("HORIZONTAL", "RIGHT_OPEN", "SU_STYLE") }
        // 修改成功 has the book made anew and, 300 ms on, the page close itself: another page opened before would be closed instead
        waitFor { !info.isAdded && book.binding.pageView.pageLoader.currentPage != null }
        // the cover picker (ChooseGenFaceFragment, which only its route opens) lays out a tile a cover
        FromLauncher.passGuide(activity)
        val faces = open<com.telsalix.app_bxy_main.ui.ChooseGenFaceFragment>("app_bxy_main_ChooseGenFaceFragment", "groupId" to g)
        waitFor { idle(50); faces.binding.recyclerView.childCount == 2 }
        screen("64-choose-cover")
        assertTrue((0 until 2).all { faces.binding.recyclerView.getChildAt(it).height >= 40 })
    }

    /** The book's settings (编辑 in the reader), opened on 版式, come back with its styles when the system makes their activity
     * again, as on a rotation (before the mends of NewsBookEditSettingFragment.kt and NewBookEditCoverFragment.kt: the 版式 and
     * 封面 pages had no constructor without arguments, and making them again threw). */
    @Test
    fun bookSettingsRecreated() {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.dorberen.bxy.com.squareup.picasso") // as the manifest starts it
        genealogy()
        reader()
        tap("编辑")
        val host = org.robolectric.Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content,
            NewBookEditFragment().apply { arguments = top<NewBookEditFragment>().arguments }).commitNow()
        fun pages() = AppUnderTest.all(host.get().supportFragmentManager)
        FromLauncher.tap(pages().filterIsInstance<NewBookEditFragment>().single().binding.tabLayout.getTabAt(1)!!.view) // 版式
        fun styles() = pages().filterIsInstance<NewsBookEditSettingFragment>().any { it.view != null && it.binding.recyclerViewSecond.adapter!!.itemCount == 4 }
        waitFor { idle(50); styles() }
        host.recreate()
        waitFor { idle(50); styles() }
        host.pause().stop().destroy()
    }

    /** From the book's cover page, its edit button opens the book's information; a new subtitle typed is stored by 提交. */
    @Test
    fun editBookSubtitle() {
        val (g, _) = genealogy()
        FromLauncher.touch(book().binding.leftImage)
        val info = top<GenBookInfoEditFragment>()
        waitFor { info.binding.faceRecycler.adapter!!.itemCount == 2 }
        FromLauncher.tap(info.binding.faceRecycler.getChildAt(0)) // its cover
        info.binding.subtitleInput.editText.setText("明公支")
        FromLauncher.tap(info.binding.submitButton)
        waitFor { ShadowToast.getTextOfLatestToast() == "修改成功" }
        assertEquals("明公支", store.get("genealogies", g)["subtitle"])
    }

    /** The text section shown on the current page is opened from the book's edit button and its title saved; on a
     * section page the title bar's back icon goes back (a page), as a finger taps them. */
    @Test
    fun editTextSection() {
        val (g, _) = genealogy()
        val f = book()
        val loader = f.binding.pageView.pageLoader
        val page = loader.pages.indexOfFirst { it.model.menu?.title == "序言" }
        loader.goToPage(page)
        idle(300)
        screen("65-book-section")
        FromLauncher.touch(f.binding.titleView.imgBack)
        assertTrue(f.isResumed && loader.currentPage!!.position < page)
        loader.goToPage(page)
        FromLauncher.touch(f.binding.leftImage)
        val edit = top<GenBookEditForTypeIsTextFragment>()
        waitFor { edit.view != null && edit.binding.recyclerView.adapter!!.itemCount == 1 }
        idle(300)
        screen("65-text-section")
        (views(edit.binding.recyclerView).first { it is EditText } as EditText).setText("家序")
        idle(200)
        AppUnderTest.tap(edit.binding.titleView.rightText)
        waitFor { store.find("bookMenus", "groupId", g).any { it["title"] == "家序" } }
        assertEquals(section(g, "谱序")["id"], section(g, "家序")["pid"])
    }

    /** On the contents editor (opened over the book) a section is added, then the system contents are restored; a section
     * renamed and another deleted, its back and 确定 on its box go to the book, which shows them, and again when opened anew. */
    @Test
    fun editContents() {
        val (g, mine) = genealogy()
        val book = book()
        val f = open<PuWenMenuEditFragment>("app_bxy_main_PuWenMenuEditFragment", "groupId" to g, "genPersionId" to mine)
        val list = all(f.childFragmentManager).filterIsInstance<MenuListFragment>().single()
        waitFor { list.adapter.snapshot().size == 8 }
        idle(300)
        screen("66-contents-list")
        assertTrue(AppUnderTest.texts(list.requireView()).containsAll(listOf("序言", "凡例", "祖祠", "老照片", "吊线图"))) // the sub-sections' rows show their names
        for (group in listOf("谱序", "家族图片")) { // a group row's tap folds its two sections, a second tap unfolds them
            FromLauncher.tap(views(list.requireView()).first { it is TextView && it.text == group }.parent as View)
            waitFor { idle(50); list.adapter.itemCount == 6 }
            screen("66-folded-$group")
            FromLauncher.tap(views(list.requireView()).first { it is TextView && it.text == group }.parent as View)
            waitFor { idle(50); list.adapter.itemCount == 8 }
        }
        AppUnderTest.tap(views(list.requireView()).first { it.id == R.id.tvAddMenu && it.isShown })
        views(activity.window.decorView).filterIsInstance<InputConfirmPopupView>().last().editText.setText("后记")
        screen("66-contents-list-add")
        tap("确定")
        val top = list.adapter.snapshot().first { it?.title == "谱序" }!!
        // the list shows it once the editor has the add's answer: a later answer closes the row pop-up open then (重命名's below)
        waitFor { idle(50); store.find("bookMenus", "title", "后记").any { it["pid"] == top.id } && "后记" in AppUnderTest.texts(list.requireView()) }
        AppUnderTest.tap(f.binding.saveText)
        tap("确定")
        waitFor { idle(50); store.find("bookMenus", "groupId", g).none { it["title"] == "后记" } && "后记" !in AppUnderTest.texts(list.requireView()) }
        // a row's more icon opens its pop-up (重命名, 删除): 序言 is renamed 家序, and 凡例 deleted
        fun more(title: String) = FromLauncher.tap((views(list.requireView()).first { it is TextView && it.text == title }.parent as View).findViewById(R.id.imgMore))
        fun rows() = AppUnderTest.texts(list.requireView())
        more("序言")
        screen("66-row-more")
        tap("重命名")
        views(activity.window.decorView).filterIsInstance<InputConfirmPopupView>().last().editText.setText("家序")
        tap("确定")
        waitFor { idle(50); store.find("bookMenus", "groupId", g).any { it["title"] == "家序" } && "家序" in rows() && "序言" !in rows() }
        more("凡例")
        tap("删除")
        tap("确定")
        waitFor { idle(50); section(g, "凡例")["deleted"] == 1 && "凡例" !in rows() }
        screen("66-row-deleted")
        assertTrue(views(activity.window.decorView).none { it is com.telsalix.app_bxy_main.ui.dialog.GenMyMenuDialog<*> })
        fun titles(b: NewGenBookFragment) = b.binding.pageView.pageLoader.pages.flatMap { p -> listOfNotNull(p.model.menu?.title) +
            ((p.model as? PageDataMenuModel)?.items?.map { (it.data as BookModel.Menu).title } ?: emptyList()) }
        fun edited(b: NewGenBookFragment) = titles(b).let { "家序" in it && "序言" !in it && "凡例" !in it }
        AppUnderTest.tap(f.binding.titleView.imgBack)
        tap("确定") // 因为修改了内容，需要重新生成电子书
        waitFor { idle(50); book.isResumed && edited(book) }
        screen("66-book-edited")
        repeat(3) { if (book.isResumed) AppUnderTest.back(activity) }
        FromLauncher.bottom(activity, top(), "电子书")
        val again = top<NewGenBookFragment>()
        waitFor { idle(50); again !== book && again.binding.pageView.pageLoader.pages.isNotEmpty() }
        FromLauncher.passGuide(activity)
        screen("66-book-edited-again")
        assertTrue(edited(again))
    }

    /** The preface's text is read (the preface reader, its pages the book's sections) and edited. */
    @Test
    fun readAndEditPreface() {
        val (g, mine) = genealogy()
        book()
        val preface = MenuModel.Menu().apply { id = section(g, "序言")["id"].toString(); title = "序言" }
        section(g, "序言")["html"] = "<p>李氏源流</p>"
        val reader = open<PuWenDetailWithMenuFragment>("app_bxy_main_PuWenDetailWithMenuFragment", "groupId" to g, "id" to mine, "title" to "序言")
        val pages = all(reader.childFragmentManager).filterIsInstance<PuWenContentPageFragment>().single().fragmentBaseRcyBinding.recyclerView
        waitFor { idle(50); views(pages).filterIsInstance<MyWebView>().firstOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } == "<p>李氏源流</p>" }
        screen("67-preface-reader")
        AppUnderTest.tap(reader.binding.subtitleText) // 目录: the sections and, under each, its sub-sections by name
        val contents = all(reader.childFragmentManager).filterIsInstance<MenuListFragment>().single()
        waitFor { contents.adapter.snapshot().size == 8 }
        idle(500)
        screen("67-preface-contents")
        assertTrue(AppUnderTest.texts(contents.requireView()).containsAll(listOf("谱序", "序言", "凡例", "祖祠", "老照片", "吊线图")))
        FromLauncher.tap(views(contents.requireView()).first { it is TextView && it.text == "谱序" }.parent as View) // a group row folds its sections
        waitFor { idle(50); contents.adapter.itemCount == 6 && "序言" !in AppUnderTest.texts(contents.requireView()) }
        screen("67-preface-contents-folded")
        val f = open<PuWenContantFragment>("app_bxy_main_PuWenContantFragment", "data" to preface, "sid" to mine)
        waitFor { f.binding.richEdit.html == "<p>李氏源流</p>" }
        screen("67-preface")
        val bar = f.binding.bottomBtns.binding // 打开键盘, 字体, 图片, 撤销, 重做 all on the screen; the font list only after 字体
        assertTrue(bar.rcy.childCount == 5 && bar.rcy.getChildAt(4).right <= activity.window.decorView.width && !bar.rcyFont.isShown)
        shadowOf(f.binding.richEdit).webViewClient.onPageFinished(f.binding.richEdit, "file:///android_asset/editor.html") // Robolectric's WebView never finishes by itself
        idle(300) // the editor's set-up calls, held until then, run
        AppUnderTest.tap(bar.rcy.getChildAt(1))
        screen("67-preface-font")
        AppUnderTest.tap(bar.rcyFont.getChildAt(0)) // 加粗
        assertEquals("javascript:RE.setBold();", shadowOf(f.binding.richEdit).lastEvaluatedJavascript)
        shadowOf(activity.application).grantPermissions(*PermissionGroups.storageGroup.third)
        AppUnderTest.tap(bar.rcy.getChildAt(2)) // 图片: the picture picked in the library's gallery goes into the text
        val pic = File(activity.cacheDir, "pick.jpg").apply { outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) } }
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(pic.path, "image/jpeg").apply { realPath = pic.path }))
        waitFor { idle(50); shadowOf(f.binding.richEdit).lastEvaluatedJavascript.startsWith("javascript:RE.insertImageWH(") }
        f.binding.inputEditText.setText("序")
        f.binding.richEdit.html = "<p>李氏源流，自陇西迁粤</p>"
        AppUnderTest.tap(f.binding.titleView.rightText)
        waitFor { store.find("bookMenus", "groupId", g).any { it["title"] == "序" && it["html"] == "<p>李氏源流，自陇西迁粤</p>" } }
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功" }
    }

    /** 导出 on the reader downloads the volume's PDF, named after the book and volume, and hands it to the share chooser;
     * the preface's PDF is downloaded for preview. */
    @Test
    fun exportAndPreviewPdf() {
        val (g, _) = genealogy()
        shadowOf(activity.application).grantPermissions(*PermissionGroups.storageGroup.third)
        reader()
        synchronized(store) { // the server answers once the book's pop-up, shown while the PDF comes, is drawn
            tap("导出")
            screen("68-exporting")
            assertEquals(listOf("正在生成您的电子谱书...", "取消"), ShadowDialog.getShownDialogs().last().window!!.decorView.let { AppUnderTest.texts(it) })
        }
        waitFor { idle(100); shadowOf(activity).peekNextStartedActivity() != null } // the download's end waits 200 ms on the main thread
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, shared.action)
        val volume = store.find("bookVolumes", "groupId", g).single()["id"]
        val file = File(AppConfig.externalCachePath + "李氏族谱-第一卷_${g}_1_$volume.pdf")
        assertTrue(file.readText().startsWith("%PDF"))
        val url = StubServer.baseUrl() + "/files/" + store.get("genealogies", g)["pdfKey"]
        val pdf = open<PuWenPdfFragment>("app_bxy_main_PuWenPdfFragment", "groupId" to g, "url" to url)
        waitFor { File(pdf.path).length() > 0 && AppUnderTest.requestsIdle } // its download written to the end
        assertEquals(file.length(), File(pdf.path).length())
        screen("68-pdf-preview")
    }

    /** From the side menu's 世系管理, 独立谱: a branch of the genealogy becomes a genealogy of its own. */
    @Test
    fun independentBranchBook() {
        val f = independentForm()
        screen("70-independent")
        assertTrue(!f.binding.saveButton.isEnabled) // 提交 waits for the form
        AppUnderTest.tap(f.binding.typeSpinner.editText)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        waitFor { f.binding.statusSpinner.visibility == View.VISIBLE }
        f.binding.statusSpinner.editText.setText("李明")
        waitFor { (f.binding.statusSpinner.rcy.adapter as com.angcyo.dsladapter.DslAdapter).dataItems.isNotEmpty() }
        idle(300)
        screen("70-independent-manager")
        AppUnderTest.tap(f.binding.statusSpinner.rcy.getChildAt(0))
        FromLauncher.tap(f.binding.categorySpinner.editText)
        val picker = androidx.databinding.DataBindingUtil.getBinding<app.binding.PopAddressPickerBinding>(shadowOf(activity.application).latestPopupWindow.contentView)!!
        val area = picker.verticalRecyclerView
        waitFor { area.adapter!!.itemCount > 0 }
        idle(300)
        AppUnderTest.tap(area.getChildAt(0))
        AppUnderTest.tap(picker.rightText)
        f.binding.etName.setText("李氏明公支谱")
        assertTrue(f.binding.saveButton.isEnabled)
        screen("70-independent-filled")
        FromLauncher.tap(f.binding.saveButton)
        waitFor { store.find("genealogies", "name", "李氏明公支谱").size == 1 }
        val copy = store.find("genealogies", "name", "李氏明公支谱").single()["id"]
        assertEquals(listOf("明", "小明"), store.find("members", "groupId", copy).map { it["name"] })
    }

    /** On 独立谱, after a manager is picked from the name search, another name typed is searched anew and its results shown. */
    @Test
    fun searchManagerAgainAfterPick() {
        val f = independentForm()
        AppUnderTest.tap(f.binding.typeSpinner.editText)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val manager = f.binding.statusSpinner
        waitFor { manager.visibility == View.VISIBLE }
        manager.editText.setText("李明")
        waitFor { idle(50); AppUnderTest.texts(manager.rcy) == listOf("李明") }
        AppUnderTest.tap(manager.rcy.getChildAt(0))
        manager.editText.setText("李小明")
        waitFor { idle(50); AppUnderTest.requestsIdle }
        idle(300)
        assertEquals(listOf("李小明"), AppUnderTest.texts(manager.rcy))
        assertTrue(manager.rcy.isShown)
    }

    /** 独立谱's form, from the side menu's 世系管理, for the branch 明公支 of a genealogy of this user's. */
    private fun independentForm(): IndependentBookFragment {
        val (g, mine) = genealogy()
        store.insert("branches", linkedMapOf<String, Any>("groupId" to g, "title" to "明公支", "rootStId" to mine, "rootName" to "李明"))
        side("世系管理")
        top<com.telsalix.app_bxy_main.ui.ShiXiFragment>()
        tap("独立谱")
        return top()
    }

    /** From the side menu's 授权修谱, book-making is delegated to a unit, the delegation cancelled, and both kept in its history. */
    @Test
    fun delegateBookMaking() {
        val (g, _) = genealogy()
        side("授权修谱")
        val f = top<BookEmpowerBookFragment>()
        waitFor { f.binding.recyclerView.adapter!!.itemCount >= 2 }
        idle(300)
        screen("71-empower")
        AppUnderTest.tap(f.binding.applyButton)
        idle(300)
        tap("确定授权")
        waitFor { f.binding.statusText.text.toString() == "等待同意" }
        assertEquals(0, store.find("empowers", "groupId", g).single()["status"])
        AppUnderTest.tap(f.binding.actionButton)
        waitFor { store.find("empowers", "groupId", g).single()["status"] == -2 }
        AppUnderTest.tap(f.binding.titleBar.rightText)
        val h = top<BookEmpowerHistoryFragment>()
        waitFor { idle(50); h.binding.refreshView.state == RefreshState.None && h.binding.recyclerView.adapter!!.itemCount == 1 }
        idle(300)
        screen("71-empower-history")
        assertTrue(AppUnderTest.texts(h.binding.recyclerView).contains("状态：" + EmpowerBookEnum.Canceled.info))
    }

    /** Rules the jobs rest on: an empty book name is refused before sending; a delegation in making is ended only by
     * asking to cancel, which can be taken back (the unit's agreement is the server's own step, made here in its store). */
    @Test
    fun rules_emptyBookNameAndDelegationStates() {
        val (g, _) = genealogy()
        book()
        val info = open<GenBookInfoEditFragment>("app_bxy_main_GenBookInfoEditFragment", "groupId" to g)
        waitFor { info.binding.faceRecycler.adapter!!.itemCount == 2 }
        idle(300)
        screen("64-book-info")
        info.binding.styleRecycler.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) } // its style lists, scrolled to
        idle(300)
        screen("64-book-info-styles")
        info.binding.nameInput.editText.setText("")
        AppUnderTest.tap(info.binding.submitButton)
        assertEquals("族谱名称不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals("李氏族谱", store.get("genealogies", g)["name"])
        store.insert("empowers", linkedMapOf<String, Any>("groupId" to g, "groupName" to "李氏族谱", "makeId" to store.all("bookMakers")[0]["id"]!!,
            "status" to 1, "createTime" to "2026-01-01 08:00:00"))
        val f = open<BookEmpowerBookFragment>("app_bxy_main_BookEmpowerBookFragment", "groupId" to g)
        waitFor { f.binding.statusText.text.toString() == "修谱中" }
        AppUnderTest.tap(f.binding.actionButton)
        idle(300)
        tap("继续取消")
        waitFor { f.binding.statusText.text.toString() == "取消中..." }
        AppUnderTest.tap(f.binding.actionButton)
        waitFor { f.binding.statusText.text.toString() == "修谱中" }
        assertEquals(1, store.find("empowers", "groupId", g).single()["status"])
    }
}
