package com.telsalix.app_bxy_main

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telsalix.app_bxy_main.ui.memory.MemoryBrowseFragment
import com.ellario.Gallery
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.all
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.squareup.picasso.PicassoProvider
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_main.ui.AddDeedFragment
import com.telsalix.app_bxy_main.ui.GenMyFragment
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.app_bxy_main.ui.home.HomeNewFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryAddFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryDetailFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryEditCoverFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryEditFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryOpenTypeFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryImageAddFragment
import com.telsalix.app_bxy_main.ui.memory.album.MemoryAlbumAndShotFragment
import com.telsalix.app_bxy_main.ui.memory.album.MemoryAlbumFragment
import com.telsalix.app_bxy_main.ui.person.PersonDeedsFragment
import com.telsalix.app_bxy_main.ui.person.PersonMemoryFragment
import com.telsalix.app_bxy_main.ui.warn.WarnGroupDeleteFragment
import com.telsalix.app_bxy_main.ui.warn.WarnGroupDetailFragment
import com.telsalix.app_bxy_main.ui.warn.WarnGroupNumberFragment
import com.telsalix.app_bxy_main.ui.warn.WarnHomeFragment
import com.telsalix.app_bxy_main.ui.warn.WarnIntroFragment
import com.telsalix.app_bxy_main.ui.warn.WarnPayFragment
import com.telsalix.app_bxy_main.ui.warn.WarnReportFragment
import com.telsalix.app_bxy_main.ui.warn.WarnReportHistoryFragment
import com.telsalix.app_bxy_main.ui.warn.WarnSubscribeSettingFragment
import com.telsalix.app_bxy_main.ui.wufu.WuFuFragment
import com.telsalix.app_bxy_main.ui.wufu.WuFuListFragment
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import androidx.databinding.DataBindingUtil
import app.databinding.ItemMemoryCoverChildBinding
import app.databinding.MemoryAddAlbumBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Memories, dynamics, the reminder book and the WuFu chart from the launcher, through the screens a user taps, against the stand-in server; each screen is drawn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BxyApp::class, shadows = [Online::class])
class MemoryWarnJobsTest {

    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val store get() = StubServer.store()

    /** Every screen made since the start, also those the navigation has since put under a newer one. */
    private val made = ArrayList<Fragment>()

    /** Prints each failure as it happens (a later test's hang would hide it). */
    @get:org.junit.Rule
    val watcher = object : org.junit.rules.TestWatcher() {
        override fun starting(d: org.junit.runner.Description) = println("P07TEST start " + d.methodName)
        override fun failed(e: Throwable, d: org.junit.runner.Description) =
            println("P07TEST FAILED " + d.methodName + ": " + e + "\n" + e.stackTrace.filter { it.className.contains("telsalix") || it.className.contains("ellario") }.take(8).joinToString("\n"))
        override fun succeeded(d: org.junit.runner.Description) = println("P07TEST PASSED " + d.methodName)
    }

    /** The launcher (rules accepted), a new user logged in with an SMS code, through the guide to the tab screen. */
    @Before
    fun start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dorberen.bxy.com.squareup.picasso")
        Gallery.install()
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO)
        // a fresh process: the picture selector's double-tap guard (on the clock that each test restarts) holds no earlier open
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        activity = AppUnderTest.start()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: androidx.fragment.app.FragmentManager, f: Fragment, s: android.os.Bundle?) { made.add(f) }
        }, true)
        me = AppUnderTest.loginByCode(AppUnderTest.fragment<GuidFragment>(activity), AppUnderTest.newPhone()).id!!
    }

    @After
    fun stop() = AppUnderTest.stop()

    /** Like AppUnderTest.waitFor, but the main looper's clock moves on too (refresh animations, delayed posts). */
    private fun waitFor(cond: () -> Boolean) = AppUnderTest.waitFor { AppUnderTest.idle(50); cond() }

    /** The newest screen of type T made since the start. */
    private inline fun <reified T : Fragment> newest(): T = made.filterIsInstance<T>().last()

    /** Waits until a new T (made after before screens) has its view and is the one shown. */
    private inline fun <reified T : Fragment> shown(before: Int): T {
        waitFor { made.drop(before).any { it is T && it.view != null && it.isVisible } }
        return made.drop(before).filterIsInstance<T>().last()
    }

    /** Waits until a new T (made after before screens) has its view; a page that opens another at once is covered by it. */
    private inline fun <reified T : Fragment> madeNew(before: Int): T {
        waitFor { made.drop(before).any { it is T && it.view != null } }
        return made.drop(before).filterIsInstance<T>().last()
    }

    /** A screen the app opens by its route from another part's page (named at each call), made new. */
    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T {
        val before = made.size
        com.telsalix.lib_common.utils.NavGraphBuilder.controller.navigate(com.telsalix.lib_common.utils.NavGraphBuilder.stringToId(route), bundleOf(*args))
        return shown(before)
    }

    /** Draws the screen once its animations (a list's refresh header closing, say) have settled. */
    private fun screen(name: String) { AppUnderTest.idle(1000); AppUnderTest.screen(activity, "i28-$name") }
    /** Taps v as a user does, who first scrolls it into view when it lies below the fold. */
    private fun tap(v: View) {
        scrollTo(v)
        AppUnderTest.idle(100)
        AppUnderTest.tap(v)
        AppUnderTest.idle(100)
    }

    /** Scrolls v into view only when part of it lies outside the screen (a view in full sight asks for no scroll, which would pan the window). */
    private fun scrollTo(v: View) {
        val r = android.graphics.Rect()
        if (!v.getGlobalVisibleRect(r) || r.width() < v.width || r.height() < v.height)
            v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
    }

    /** Draws a pop-up window's content (target/screens/i28-<name>.png) and prints its texts. */
    private fun popupScreen(content: View, name: String) {
        AppUnderTest.idle()
        val root = content.rootView
        val bitmap = Bitmap.createBitmap(maxOf(1, root.width), maxOf(1, root.height), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/i28-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen i28-$name: " + AppUnderTest.texts(root).joinToString(" | "))
    }
    /** Taps the shown view whose text is text, in any window on screen (the activity's, a dialog's or a pop-up's). */
    private fun tap(text: String) {
        // a list that is still loading may rebuild its rows under the finger: the row that is on screen once they settle is tapped
        var v: View? = null
        runCatching {
            waitFor {
                val roots = (android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
                    .get(android.view.WindowManagerGlobal.getInstance()) as List<*>).filterIsInstance<View>()
                v = roots.flatMap { AppUnderTest.views(it) }.lastOrNull { it is TextView && it.text.toString() == text && it.isShown }
                    ?.let { var p: View = it; while (!p.hasOnClickListeners() && p.parent is View) p = p.parent as View; p }
                v?.let {
                    scrollTo(it)
                    AppUnderTest.idle(100)
                    it.isShown && it.width > 0 && it.height > 0 && it.getGlobalVisibleRect(android.graphics.Rect())
                } ?: false
            }
        }
        tap(checkNotNull(v) { "no \"$text\" on screen" })
    }

    /** The view with the id in the latest pop-up window. */
    private fun inPopup(id: Int): View = org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow.contentView.findViewById(id)
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Pulls v down by 60% of the screen, past its refresh header, as a user refreshes a list. */
    private fun pullDown(v: View) {
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + 10f
        val t = android.os.SystemClock.uptimeMillis()
        val root = activity.window.decorView
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..30) {
            AppUnderTest.idle(16)
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16L * i, android.view.MotionEvent.ACTION_MOVE, x, y + i * root.height / 50f, 0))
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16L * 31, android.view.MotionEvent.ACTION_UP, x, y + root.height * 0.6f, 0))
        AppUnderTest.idle(500)
    }

    /** The shown row views of a list, in adapter order. */
    private fun rows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.sortedBy { list.getChildAdapterPosition(it) }

    /** The tab screen, as the guide's last page opens it. */
    private fun tabScreen(): IndexFragment {
        val guide = AppUnderTest.fragment<GuidFragment>(activity)
        guide.binding.banner.setCurrentItem(3, false) // the user swipes to the guide's last page
        AppUnderTest.idle(100)
        guide.binding.enterButton.performClick()
        waitFor { all(activity.supportFragmentManager).any { it is IndexFragment && it.isVisible } }
        return all(activity.supportFragmentManager).filterIsInstance<IndexFragment>().last()
    }

    /** Another user of the server, logged in there with a token of its own. */
    private fun otherUser(name: String): Pair<String, String> {
        val u = store.insert("users", linkedMapOf<String, Any>("nickname" to name, "mobilephone" to "1370000" + (1000..9999).random(), "surname" to "王"))
        store.tokens["t" + u["id"]] = u["id"].toString()
        return u["id"].toString() to "t" + u["id"]
    }

    /** What another user does in their own app: a call to the server with their token. */
    private fun asUser(token: String, path: String): String {
        val con = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        con.setRequestProperty("X-Access-Token", token)
        return String(con.inputStream.readBytes()).also { check(it.contains("\"code\":200")) { it } }
    }

    /** The user's own person in a genealogy (what GenealogyRoutes keeps), with a father. */
    private fun myMember(): String {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏族谱"))["id"]
        val father = store.insert("members", linkedMapOf<String, Any>("groupId" to g!!, "surname" to "王", "name" to "父", "sex" to 1))["id"]
        return store.insert("members", linkedMapOf<String, Any>("groupId" to g, "surname" to "王", "name" to "明", "sex" to 1,
            "userId" to me, "pid" to father!!))["id"].toString()
    }

    /** A memory album of the user's person with two photos, kept by the server. */
    private fun memory(stId: String, open: String = "OPEN_ALL"): Pair<String, List<String>> {
        val r = store.insert("recalls", linkedMapOf<String, Any>("userId" to me, "stId" to stId, "title" to "春节团圆", "displayTime" to System.currentTimeMillis(),
            "openType" to open, "assigns" to arrayListOf<Any>(), "coverUrl" to "", "createTime" to System.currentTimeMillis()))["id"]!!
        val items = (1..2).map {
            store.insert("recallItems", linkedMapOf<String, Any>("recallId" to r, "userId" to me, "url" to StubServer.baseUrl() + "/files/p$it.jpg",
                "type" to 1, "coverUrl" to "", "description" to "照片$it", "createTime" to System.currentTimeMillis()))["id"].toString()
        }
        return r.toString() to items
    }

    /** A photo file on the device. */
    private fun picture(name: String): File {
        val img = File(activity.cacheDir, name)
        FileOutputStream(img).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF6688AA.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return img
    }

    /** The soft keyboard opens (or closes): the height the system reports to the window's keyboard listener (utilcode's, kept as tag -8 on the content view). */
    private fun keyboard(height: Int) {
        val listener = activity.window.findViewById<View>(android.R.id.content).getTag(-8)
        val inner = listener.javaClass.declaredFields.first { com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(listener) as com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener
        inner.onSoftInputChanged(height)
        AppUnderTest.idle(100)
    }

    /** Picks the gallery's photos in the memory picker (each by its selection circle) and confirms; returns the picker. */
    private fun pickInAlbum(count: Int): MemoryAlbumAndShotFragment {
        val picker = newest<MemoryAlbumAndShotFragment>()
        val album = all(picker.childFragmentManager).filterIsInstance<MemoryAlbumFragment>().last()
        waitFor { album.view != null && rows(album.binding.albumList).size >= count }
        screen("album")
        repeat(count) { i -> tap(rows(album.binding.albumList)[i].findViewById(R.id.ll)) }
        tap(album.binding.albumCard)
        return picker
    }

    /** From a member's page (the tree ball's person tap opens it): the memory tab lists the member's albums, an album opens
     *  in its detail page, a photo there opens in the browser; another user can't see a private album. */
    @Test
    fun browseMemory() {
        val stId = myMember()
        val (_, items) = memory(stId)
        val page = open<GenMyFragment>("app_bxy_main_GenMyFragment", "id" to stId)
        waitFor { page.binding.tabLayout.tabCount == 3 }
        tap(page.binding.tabLayout.getTabAt(2)!!.view)
        waitFor { all(page.childFragmentManager).any { it is PersonMemoryFragment && (it.binding.count ?: 0) == 1 } }
        screen("72-memories")
        val tab = all(page.childFragmentManager).filterIsInstance<PersonMemoryFragment>().last()
        val albums = rows(tab.binding.recyclerView)[0].findViewById<RecyclerView>(R.id.recycler_view)
        var n = made.size
        tap(rows(albums)[0])
        val detail = shown<MemoryDetailFragment>(n)
        waitFor { detail.binding.titleText.text.toString() == "春节团圆" && rows(detail.binding.detailList).isNotEmpty() }
        screen("72-detail")
        val photos = rows(detail.binding.detailList)[0].findViewById<RecyclerView>(R.id.recycler_view)
        n = made.size
        tap(rows(photos)[1])
        val browse = shown<MemoryBrowseFragment>(n)
        waitFor { browse.itemList.size == 2 }
        screen("72-browse")
        assertEquals(items[1], browse.itemModel.id)
        val (privateId, _) = memory(myMember(), "OPEN_NOT")
        val (_, token) = otherUser("族人甲")
        assertTrue(runCatching { asUser(token, "/api/recall/group/details?id=$privateId") }.isFailure)
    }

    /** A member's page, on its 回忆 tab, comes back with his album there and his deed on 事迹 when the system makes its activity
     *  again (before the mends of PersonDeedsFragment.kt and PersonMemoryFragment.kt: the tab pages had no constructor without
     *  arguments, and making them again threw). */
    @Test
    fun memberTabsRecreated() {
        val stId = myMember()
        memory(stId)
        store.insert("deeds", linkedMapOf<String, Any>("stId" to stId, "userId" to me, "title" to "修建祠堂", "contents" to "1990年", "isOpen" to 0))
        val page = open<GenMyFragment>("app_bxy_main_GenMyFragment", "id" to stId)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, GenMyFragment().apply { arguments = page.arguments }).commitNow()
        fun again() = host.get().supportFragmentManager.fragments.filterIsInstance<GenMyFragment>().single()
        waitFor { again().binding.tabLayout.tabCount == 3 }
        tap(again().binding.tabLayout.getTabAt(2)!!.view)
        waitFor { all(again().childFragmentManager).any { it is PersonMemoryFragment && it.isResumed && it.binding.count == 1 } }
        host.recreate()
        waitFor { all(again().childFragmentManager).any { it is PersonMemoryFragment && it.isResumed && it.binding.count == 1 } }
        tap(again().binding.tabLayout.getTabAt(1)!!.view)
        waitFor { all(again().childFragmentManager).any { it is PersonDeedsFragment && it.isResumed && "修建祠堂" in AppUnderTest.texts(it.requireView()) } }
        host.pause().stop().destroy()
    }

    /** On the member's memory tab the create card opens the new-memory page with its picker; two photos are picked and
     *  the page comes back with them; the memory is published (photos uploaded first); then on the edit page, which back leaves at once
     *  while nothing is changed, a 公开时间 and a 谁可以看 are picked, each shown in its own row, and saved with a new title and cover. */
    @Test
    fun createAndEditMemory() {
        val stId = myMember()
        Gallery.picture("a.jpg"); Gallery.picture("b.jpg")
        val page = open<GenMyFragment>("app_bxy_main_GenMyFragment", "id" to stId)
        waitFor { page.binding.tabLayout.tabCount == 3 }
        tap(page.binding.tabLayout.getTabAt(2)!!.view)
        waitFor { all(page.childFragmentManager).any { it is PersonMemoryFragment && it.binding.cardView.isShown } }
        screen("73-memory-tab")
        var n = made.size
        tap("+ 创建回忆")
        val add = madeNew<MemoryAddFragment>(n)
        waitFor { made.drop(n).any { it is MemoryAlbumAndShotFragment && it.isVisible } }
        val picker = pickInAlbum(2)
        // the picker closes and the add page is the one shown again, holding both photos
        waitFor { !picker.isAdded && add.isVisible }
        AppUnderTest.idle(500)
        assertTrue(made.filterIsInstance<MemoryAlbumAndShotFragment>().none { it.isVisible })
        screen("73-add")
        add.binding.infoEdit.setText("回乡过年")
        synchronized(store) { // the server answers once the upload's progress, shown while the photos go up, is drawn
            tap(add.binding.submitButton)
            AppUnderTest.waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.progress_bar) != null } }
            FromLauncher.screen(activity, "i28-73-uploading")
        }
        waitFor { store.find("recalls", "stId", stId).isNotEmpty() }
        val r = store.find("recalls", "stId", stId).single()
        assertEquals(2, store.find("recallItems", "recallId", r["id"]).size)
        waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing } || toast() != null }
        screen("73-published")
        if (org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && "知道了" in AppUnderTest.texts(it.window!!.decorView) })
            FromLauncher.tap(activity, "知道了") // the notice that the memory is in review, closed as the user does

        n = made.size
        val detail = open<MemoryDetailFragment>("app_bxy_main_MemoryDetailFragment", "memoryId" to r["id"].toString(), "stId" to stId)
        waitFor { detail.binding.shareIcon.isShown }
        tap(detail.binding.shareIcon)
        // 公开时间 and 谁可以看, each row as the user reads it: its word, then its value
        fun row(page: MemoryEditFragment, id: Int) = AppUnderTest.texts(page.binding.root.findViewById(id))
        fun day(millis: Any?) = java.text.SimpleDateFormat("yyyy-MM-dd").format((millis as Number).toLong())
        val unchanged = shown<MemoryEditFragment>(n)
        waitFor { row(unchanged, R.id.show_time_constraint) == listOf("公开时间", day(r["displayTime"])) }
        assertEquals(listOf("谁可以看", "公开"), row(unchanged, R.id.open_type_constraint))
        tap(unchanged.binding.titleBar.imgLeft) // nothing changed: back leaves at once
        waitFor { detail.isVisible }
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing })
        n = made.size
        tap(detail.binding.shareIcon)
        val edit = shown<MemoryEditFragment>(n)
        waitFor { edit.binding.titleEdit.text.toString() == "回乡过年" }
        // a date picked under 公开时间 shows there, and 谁可以看 keeps its word
        val later = java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, 1) }
        tap(edit.binding.filterLayout)
        val calendar = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        calendar.updateDate(later.get(java.util.Calendar.YEAR), 4, 1)
        tap(calendar.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        val picked = "${later.get(java.util.Calendar.YEAR)}-05-01"
        assertEquals(listOf("公开时间", picked), row(edit, R.id.show_time_constraint))
        assertEquals(listOf("谁可以看", "公开"), row(edit, R.id.open_type_constraint))
        // a 谁可以看 picked shows there, and 公开时间 keeps the picked date
        n = made.size
        tap(edit.binding.contentLayout)
        val types = shown<MemoryOpenTypeFragment>(n)
        waitFor { types.binding.recyclerView.adapter!!.itemCount == 5 }
        tap("族内公开")
        tap(types.binding.confirmButton)
        waitFor { edit.isVisible }
        assertEquals(listOf("公开时间", picked), row(edit, R.id.show_time_constraint))
        assertEquals(listOf("谁可以看", "族内公开"), row(edit, R.id.open_type_constraint))
        screen("93-edit-rows")
        tap(edit.binding.titleBar.imgLeft) // changed: back asks first, and the user stays
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing && "是否放弃编辑？" in AppUnderTest.texts(ask.window!!.decorView))
        tap(ask.findViewById<View>(R.id.close_image_view))
        assertTrue(edit.isVisible)
        edit.binding.titleEdit.setText("二〇二四年春节")
        screen("73-edit")
        // 更换封面: the cover (the first photo) is let go, as only one may be chosen, then the second photo is chosen and saved
        fun shownCover() = DataBindingUtil.getBinding<MemoryAddAlbumBinding>(rows(edit.binding.recyclerView)[0])!!.url
        val first = shownCover()
        n = made.size
        FromLauncher.touch(rows(edit.binding.recyclerView)[0])
        val cover = shown<MemoryEditCoverFragment>(n)
        fun photos() = rows(rows(cover.binding.list)[0].findViewById(R.id.recycler_view))
        // the user looks at the photos once they have come
        waitFor { cover.binding.list.childCount > 0 && photos().size == 2 && photos().all { v ->
            AppUnderTest.views(v).filterIsInstance<com.telsalix.app_bxy_common.widget.CustomImageView>().single().drawable is android.graphics.drawable.BitmapDrawable } }
        // the storage the user has allowed (start()) is the manifest's own: no refusal pop-up over the cover page
        assertTrue(org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow?.isShowing != true)
        AppUnderTest.idle(1000); FromLauncher.screen(activity, "i28-73-cover") // with any pop-up over it
        FromLauncher.touch(photos()[1])
        assertEquals("封面只能选取一张", toast())
        FromLauncher.touch(photos()[0])
        FromLauncher.touch(photos()[1])
        val chosen = DataBindingUtil.getBinding<ItemMemoryCoverChildBinding>(photos()[1])!!.item!!
        assertTrue(chosen.isSelected && chosen.thumbnail != first)
        screen("73-cover-chosen")
        FromLauncher.touch(cover.binding.saveButton)
        waitFor { edit.isVisible && shownCover() == chosen.thumbnail }
        screen("73-edit-cover")
        tap(edit.binding.submitButton)
        waitFor { r["title"] == "二〇二四年春节" && r["coverUrl"] == chosen.thumbnail }
        assertEquals(chosen.thumbnail, r["coverUrl"])
        assertEquals(picked to "OPEN_CLAN", day(r["displayTime"]) to r["openType"])
        // opened again, the page shows what was saved
        waitFor { detail.isVisible }
        n = made.size
        tap(detail.binding.shareIcon)
        val saved = shown<MemoryEditFragment>(n)
        waitFor { row(saved, R.id.show_time_constraint) == listOf("公开时间", picked) }
        assertEquals(listOf("谁可以看", "族内公开"), row(saved, R.id.open_type_constraint))
    }

    /** With one album: the 回忆 tab's + 创建回忆 card gives way to its round button, whose tap starts a second album and then a third;
     *  a relative's tab with an album of his has no round button, as his has no create card. The button is the 回忆 tab's alone: on 事迹
     *  a finger on the deeds page's round 添加/事迹 opens the deed form, and on 资料 there is none; back on 回忆 it shows again. */
    @Test
    fun roundButtonStartsMoreAlbums() {
        val stId = myMember()
        memory(stId)
        Gallery.picture("a.jpg")
        val father = store.get("members", stId)["pid"].toString()
        memory(father)
        val his = open<GenMyFragment>("app_bxy_main_GenMyFragment", "id" to father)
        waitFor { his.binding.tabLayout.tabCount == 3 }
        tap(his.binding.tabLayout.getTabAt(2)!!.view)
        waitFor { all(his.childFragmentManager).any { it is PersonMemoryFragment && it.binding.count == 1 } }
        screen("73-relative-tab")
        assertFalse(his.binding.secondDragView.isShown)
        val page = open<GenMyFragment>("app_bxy_main_GenMyFragment", "id" to stId)
        waitFor { page.binding.tabLayout.tabCount == 3 }
        tap(page.binding.tabLayout.getTabAt(2)!!.view)
        // the albums the 回忆 list shows (its year's), as the user sees them
        fun albums() = all(page.childFragmentManager).filterIsInstance<PersonMemoryFragment>().singleOrNull()
            ?.let { t -> rows(t.binding.recyclerView).firstOrNull()?.let { rows(it.findViewById(R.id.recycler_view)).size } }
        for ((i, text) in listOf("清明踏青", "中秋赏月").withIndex()) {
            // the user looks at the list first: its refresh after the last album (if any) has shown that album
            waitFor { page.isVisible && page.binding.secondDragView.isShown && albums() == i + 1 }
            screen("73-round-button-${i + 1}")
            val n = made.size
            tap(page.binding.secondDragView)
            val add = madeNew<MemoryAddFragment>(n)
            waitFor { made.drop(n).any { it is MemoryAlbumAndShotFragment && it.isVisible } }
            val picker = pickInAlbum(1)
            waitFor { !picker.isAdded && add.isVisible }
            add.binding.infoEdit.setText(text)
            tap(add.binding.submitButton)
            waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && "知道了" in AppUnderTest.texts(it.window!!.decorView) } }
            FromLauncher.tap(activity, "知道了")
            waitFor { store.find("recalls", "stId", stId).size == i + 2 }
        }
        waitFor { page.isVisible && albums() == 3 }
        screen("73-three-albums")
        // the button is the 回忆 page's alone: on 事迹 a finger on the deeds page's round 添加/事迹 opens the deed form
        tap(page.binding.tabLayout.getTabAt(1)!!.view)
        val deeds = all(page.childFragmentManager).filterIsInstance<PersonDeedsFragment>().single()
        waitFor { page.isVisible && deeds.binding.dragView.isShown }
        screen("90-deeds-tab")
        assertFalse(page.binding.secondDragView.isShown)
        val n = made.size
        FromLauncher.touch(deeds.binding.dragView)
        val add = shown<AddDeedFragment>(n)
        add.binding.etName.setText("修建祠堂")
        add.binding.etContent.setText("1990年主持修建祠堂")
        tap(add.binding.btnSubmit)
        waitFor { store.find("deeds", "stId", stId).size == 1 && page.isVisible && "修建祠堂" in AppUnderTest.texts(deeds.requireView()) }
        screen("90-deed-added")
        tap(page.binding.tabLayout.getTabAt(0)!!.view) // 资料: none either
        screen("90-info-tab")
        assertFalse(page.binding.secondDragView.isShown)
        tap(page.binding.tabLayout.getTabAt(2)!!.view) // 回忆 again: the button is back
        waitFor { page.binding.secondDragView.isShown }
    }

    /** The detail page's add button opens the add-photo page and its picker; two picked photos are uploaded into the memory;
     *  in the browser a photo is liked, commented (an empty comment refused), its description edited and it is deleted. */
    @Test
    fun memoryItems() {
        val (id, items) = memory(myMember())
        Gallery.picture("c.jpg"); Gallery.picture("d.jpg")
        val detail = open<MemoryDetailFragment>("app_bxy_main_MemoryDetailFragment", "memoryId" to id)
        waitFor { detail.binding.dragPanel.isShown }
        var n = made.size
        tap("+ 添加照片")
        val add = madeNew<MemoryImageAddFragment>(n)
        waitFor { made.drop(n).any { it is MemoryAlbumAndShotFragment && it.isVisible } }
        val picker = pickInAlbum(2)
        // the picker closes and the add-photo page is the one shown again, holding both photos
        waitFor { !picker.isAdded && add.isVisible }
        screen("74-add")
        add.binding.infoEdit.setText("年夜饭")
        tap(add.binding.button)
        waitFor { store.find("recallItems", "recallId", id).size == 4 && detail.isVisible }
        // the detail shows the added photos without a pull
        waitFor { rows(detail.binding.detailList).sumOf { rows(it.findViewById(R.id.recycler_view)).size } == 4 }
        screen("74-detail")

        n = made.size
        val browse = open<MemoryBrowseFragment>("app_bxy_main_MemoryBrowseFragment", "memoryId" to id, "memoryItemId" to items[0])
        AppUnderTest.idle(500)
        screen("74-browse-start")
        waitFor { browse.itemList.size == 4 && browse.binding.searchIcon.isShown }
        tap(browse.binding.searchIcon)
        waitFor { store.find("recallLikes", "itemId", items[0]).isNotEmpty() }
        tap("评论")
        keyboard(600)
        assertTrue(browse.binding.headerLayout.isShown)
        tap("发送")
        assertEquals("评论内容不能为空", toast())
        browse.binding.searchInput.setText("真好看")
        screen("74-comment")
        tap("发送")
        waitFor { store.find("recallComments", "itemId", items[0]).isNotEmpty() }
        keyboard(0)
        tap("编辑描述")
        val box = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        AppUnderTest.views(box.window!!.decorView).filterIsInstance<android.widget.EditText>().first().setText("除夕夜")
        screen("74-describe")
        tap("确定")
        waitFor { store.get("recallItems", items[0])!!["description"] == "除夕夜" }
        screen("74-browse")
        tap(browse.binding.titleView.rightText)
        tap("同意")
        waitFor { store.get("recallItems", items[0]) == null }
        assertTrue(store.find("recallComments", "itemId", items[0]).isEmpty())
    }

    /** The picker's shot tab shows the camera page; the photo it takes (the test's file: no camera here) is confirmed on the
     *  shot preview and goes into the new memory. */
    @Test
    fun shootPhoto() {
        val stId = myMember()
        var n = made.size
        com.telsalix.lib_common.utils.NavGraphBuilder.controller.navigate(com.telsalix.lib_common.utils.NavGraphBuilder.stringToId("app_bxy_main_MemoryAddFragment"),
            bundleOf("stId" to stId)) // as the memory tab's create card opens it
        val add = madeNew<MemoryAddFragment>(n)
        waitFor { made.drop(n).any { it is MemoryAlbumAndShotFragment && it.isVisible } }
        val picker = newest<MemoryAlbumAndShotFragment>()
        tap(picker.binding.tabLayout.getTabAt(0)!!.view)
        waitFor { all(picker.childFragmentManager).any { it is com.telsalix.app_bxy_main.ui.memory.album.MemoryShotFragment && it.isResumed } }
        screen("76-camera")
        n = made.size
        val preview = open<com.telsalix.app_bxy_main.ui.memory.album.MemoryShotBrowseFragment>("app_bxy_main_MemoryShotBrowseFragment",
            "photoUrl" to picture("captured_picture_0.jpg").path)
        screen("76-preview")
        tap(preview.binding.playButton)
        waitFor { !picker.isAdded && add.isVisible }
        // the shot's compression (begun as the picker closed) has ended: a submit during a pass waits up to 30 s (FileUpdateHelp.startCompress)
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        val help = field(add, "fileUpdateHelper")!!
        waitFor { (field(add, "selectedMedia") as List<*>).all { (it as com.telsalix.app_bxy_common.model.MediaFile).zoomPath.isNotEmpty() } && field(help, "compressJob") == null }
        add.binding.infoEdit.setText("随手拍")
        tap(add.binding.submitButton)
        waitFor { store.find("recalls", "stId", stId).isNotEmpty() }
        assertEquals(1, store.find("recallItems", "recallId", store.find("recalls", "stId", stId).single()["id"]).size)
    }

    /** A picture post of this user, kept by the server (the circle's table). */
    private fun post(userId: String, title: String, rule: String = "ALL"): String =
        store.insert("dynamics", linkedMapOf<String, Any>("userId" to userId, "title" to title, "content" to "$title 的内容",
            "dynamicRule" to rule, "type" to 2, "titleType" to 0, "imgUrl" to StubServer.baseUrl() + "/files/d.jpg", "status" to 1,
            "hlightVoList" to arrayListOf<Any>(), "createTime" to "2024-01-01 10:00:00"))["id"].toString()

    /** The dynamics list (opened by its route) shows public posts once each, newest first, without another's private
     *  post; a post opens in its page, where the user comments, likes and collects it; then reports it with a reason and a picture. */
    @Test
    fun dynamicsCommentReport() {
        // the feed holds this test's posts alone: the store lives for the JVM, and the posts other tests left (public ones too) go
        for (d in store.all("dynamics")) store.remove("dynamics", d["id"].toString())
        val (other, _) = otherUser("族人戊")
        val hidden = post(other, "私密", "MYSELF")
        val shown = post(other, "祠堂修缮")
        open<Fragment>("app_bxy_main_DynamicListFragment")
        val feed = all(activity.supportFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.DynamicItemFragment>().first()
        waitFor { (feed.adapter?.itemCount ?: 0) > 0 }
        AppUnderTest.idle(1000)
        val ids = feed.adapter!!.snapshot().items.map { it.id }
        assertEquals(listOf(shown), ids) // once: a later page is not the first page again
        assertTrue(hidden !in ids)
        screen("77-feed")
        var n = made.size
        tap("祠堂修缮 的内容")
        var page = shown<com.telsalix.app_bxy_main.ui.DynamicDetailPicFragment>(n)
        waitFor { page.model.title == "祠堂修缮" }
        assertTrue(page.binding.contentText.isShown && page.binding.contentText.text.toString() == "祠堂修缮 的内容") // the post's text under its title
        screen("78-post")
        tap(page.binding.authorInfo.inputInclude.inputHint)
        page.binding.actionBarLayout.inputEdit.setText("恭喜")
        // the send shows the new row, then asks the list's pager to reload (BaseDynamicFragment.addComment's refresh); a reload
        // that comes replaces the row with the server's, drawn unliked if the heart was tapped before. The heart is tapped once the
        // list has settled: that reload's first page shown and its next asked for (an empty page answers an error), or no reload
        // begun 2 s after the row showed (when the new row's own list takes the adapter first, the pager makes no new page source)
        val comments = com.telsalix.app_bxy_main.ui.BaseDynamicFragment::class.java.getDeclaredField("commentAdapter")
            .apply { isAccessible = true }.get(page) as androidx.paging.PagingDataAdapter<*, *>
        var states: androidx.paging.CombinedLoadStates? = null
        comments.addLoadStateListener { states = it } // heard from now on: the page's own listener came first, so this one gets no current state
        tap(page.binding.actionBarLayout.submitText)
        waitFor { store.find("comments", "dyId", shown).isNotEmpty() }
        // the comment's heart likes it and unlikes it, drawn and stored
        val pl = store.find("comments", "dyId", shown).single()["id"]
        fun heart(text: String = "恭喜") = AppUnderTest.views(page.binding.root).lastOrNull { it.id == R.id.contentView && (it as TextView).text.toString() == text && it.isShown }
            ?.let { (it.parent as View).findViewById<android.widget.ImageView>(R.id.iconView) }
        fun liked(text: String = "恭喜") = (heart(text)!!.drawable as android.graphics.drawable.GradientDrawable).color?.defaultColor == 0xFFE34D59.toInt()
        var still = System.currentTimeMillis()
        var seen = states
        waitFor {
            if (heart()?.isLaidOut != true || states !== seen || states?.refresh is androidx.paging.LoadState.Loading || states?.append is androidx.paging.LoadState.Loading) { still = System.currentTimeMillis(); seen = states }
            states?.refresh is androidx.paging.LoadState.NotLoading && states?.append is androidx.paging.LoadState.Error || System.currentTimeMillis() - still > 2000
        }
        waitFor { heart()?.isLaidOut == true } // the new row, laid out below the post
        tap(heart()!!)
        waitFor { store.find("commentLikes", "plId", pl).size == 1 && liked() }
        screen("78-comment-liked")
        // the author's two replies, both liked by the user: opened again, the comment and its replies (the first shown under it,
        // the second loaded by 展开) are drawn liked
        for (text in listOf("同喜", "谢谢")) store.insert("commentLikes", linkedMapOf<String, Any>("userId" to me, "plId" to store.insert("comments",
            linkedMapOf<String, Any>("dyId" to shown, "userId" to other, "content" to text, "plId" to pl!!, "toUserId" to me, "createTime" to stubserver.Store.now()))["id"]!!))
        AppUnderTest.back(activity)
        n = made.size
        tap("祠堂修缮 的内容")
        page = shown(n)
        waitFor { heart("同喜")?.isLaidOut == true && liked() && liked("同喜") }
        tap("展开2条评论")
        waitFor { heart("谢谢")?.isLaidOut == true && liked("谢谢") && liked("同喜") }
        scrollTo(heart("谢谢")!!.parent as View) // the reply's row in full
        screen("78-comment-liked-again")
        tap(heart()!!)
        waitFor { store.find("commentLikes", "plId", pl).isEmpty() && !liked() }
        // the heart shows the like state and likes; the star shows the collect state and collects
        val author = page.binding.authorInfo as app.databinding.CommentBindingImpl
        tap(author.collectionIcon)
        waitFor { store.find("dynLikes", "dyId", shown).isNotEmpty() }
        assertTrue(store.find("dynCollects", "dyId", shown).isEmpty())
        waitFor { author.likeNumView.text.toString() == "1" && page.model.isLikes == 1 }
        tap(author.likeIcon)
        waitFor { store.find("dynCollects", "dyId", shown).isNotEmpty() }
        waitFor { author.collectionNumView.text.toString() == "1" }
        screen("78-liked")
        n = made.size
        tap("举报")
        val report = shown<com.telsalix.app_bxy_main.ui.DynamicReportFragment>(n)
        waitFor { report.binding.imageList.adapter?.itemCount ?: 0 > 0 }
        tap("虚假不实")
        report.binding.contentInput.setText("虚假广告")
        tap(rows(report.binding.tagList)[0]) // the add tile opens the picture selector
        val img = picture("evidence.jpg").path
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(img, "image/jpeg").apply { realPath = img }))
        AppUnderTest.idle(300)
        screen("79-report")
        tap(report.binding.submitButton)
        waitFor { store.find("reports", "relId", shown).isNotEmpty() }
        assertEquals("虚假广告", store.find("reports", "relId", shown).single()["reason"])
        // a member of a group chat reported through the same page: the checked reason is what is sent
        waitFor { !report.isAdded } // the sent report's page has closed
        val (member, _) = otherUser("族人群")
        n = made.size
        com.telsalix.app_bxy_main.utils.ReportNavigator.navigateToGroupReport(com.telsalix.app_bxy_common.enums.ReportType.CHAT_GROUP, member, true, "王氏宗亲", "g1")
        val group = shown<com.telsalix.app_bxy_main.ui.DynamicReportFragment>(n)
        waitFor { group.binding.imageList.adapter?.itemCount ?: 0 > 0 }
        tap("谩骂攻击")
        group.binding.contentInput.setText("群里骂人")
        tap(rows(group.binding.tagList)[0])
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(img, "image/jpeg").apply { realPath = img }))
        AppUnderTest.idle(300)
        tap(group.binding.submitButton)
        waitFor { store.find("reports", "relId", member).isNotEmpty() }
        assertEquals("谩骂攻击", store.find("reports", "relId", member).single()["type"])
    }

    /** A video dynamic opens on its own page (its title bar, the player filling the page, the comment bar below it), followed
     *  by the other videos once each; 评论 opens the comments under the title bar. */
    @Test
    fun videoDynamic() {
        val (other, _) = otherUser("族人庚")
        val (first, second) = listOf("祠堂视频", "祭祖视频").map {
            store.insert("dynamics", linkedMapOf<String, Any>("userId" to other, "title" to it, "content" to "$it 的内容", "dynamicRule" to "ALL",
                "type" to 3, "titleType" to 0, "videoUrl" to StubServer.baseUrl() + "/files/v.mp4", "cover" to "", "status" to 1,
                "hlightVoList" to arrayListOf<Any>(), "createTime" to "2024-01-01 10:00:00"))["id"].toString()
        }
        open<Fragment>("app_bxy_main_DynamicListFragment")
        val n = made.size
        tap("祠堂视频 的内容")
        val page = shown<com.telsalix.app_bxy_main.ui.DynamicDetailVideoFragment>(n)
        val videos = madeNew<com.telsalix.app_bxy_main.ui.DynamicVideoFragment>(n)
        waitFor { videos.adapter.itemCount >= 2 }
        AppUnderTest.idle(500)
        assertEquals(listOf(first, second), videos.adapter.snapshot().items.map { it.id }) // the opened video first, the others once each
        val row = videos.fragmentBaseRcyBinding.recyclerView.getChildAt(0)
        val b = androidx.databinding.DataBindingUtil.getBinding<app.databinding.AdapterVideoBinding>(row)!!
        screen("77-video")
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(b.titleView.imgLeft.isShown && b.titleView.height > 0 && y(b.titleView) + b.titleView.height <= y(b.detailPlayer))
        assertTrue(b.detailPlayer.height > row.height / 2)
        tap(b.titleBarInclude.root.findViewById<View>(R.id.llComment))
        waitFor { page.binding.contentRoot.isShown }
        screen("77-video-comments")
        assertTrue(y(page.binding.bottomContainer) >= y(b.titleView) + b.titleView.height)
        listOf(first, second).forEach { store.remove("dynamics", it) } // the store lives for the class: the other tests' lists stay as theirs
    }

    /** A fan follows the user; from the fan's post (the feed opens it) the user follows back: stored, the post's button reads
     *  已关注 and the fans list (the me page opens it) shows the fan as 已互关; the collections page lists the collected post once. */
    @Test
    fun fansFollowsCollections() {
        val (other, token) = otherUser("族人辛")
        asUser(token, "/bxyApi/bxyDynamicRecommends/addUserFollow?type=1&toUserId=$me")
        val id = post(other, "老宅")
        open<Fragment>("app_bxy_main_DynamicListFragment")
        val n = made.size
        tap("老宅 的内容")
        val page = shown<com.telsalix.app_bxy_main.ui.DynamicDetailPicFragment>(n)
        // the post's detail (the author's follow state) has replaced the feed's item
        waitFor { page.model !== page.requireArguments().getParcelable<com.telsalix.app_bxy_common.model.DynamicModel.ContentItem>("data") }
        assertEquals("未关注", page.binding.followButton.text.toString())
        assertEquals("老宅 的内容", page.binding.contentText.text.toString())
        tap(page.binding.followButton)
        waitFor { store.find("follows", "userId", me).any { it["toUserId"].toString() == other } }
        waitFor { page.binding.followButton.text.toString() == "已关注" }
        screen("80-followed-back")
        val fans = open<com.telsalix.app_bxy_main.ui.FansFollowFragment>("app_bxy_main_FansFollowFragment", "flag" to 1)
        waitFor { AppUnderTest.views(fans.requireView()).any { it is TextView && it.text == "已互关" && it.isShown } }
        screen("80-fans")
        store.insert("dynCollects", linkedMapOf<String, Any>("userId" to me, "dyId" to id))
        val my = open<com.telsalix.app_bxy_main.ui.MyFragment>("app_bxy_main_MyFragment")
        val m = made.size
        tap(my.binding.statRight.root) // 收藏
        shown<com.telsalix.app_bxy_main.ui.CollectTabFragment>(m)
        val collected = all(activity.supportFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.DynamicItemFragment>()
            .last { it.type == com.telsalix.app_bxy_common.enums.DynamicEnum.MY_COLL }
        waitFor { (collected.adapter?.itemCount ?: 0) > 0 }
        AppUnderTest.idle(1000)
        assertEquals(listOf(id), collected.adapter!!.snapshot().items.map { it.id })
        screen("80-collections")
        AppUnderTest.back(activity) // the me page shows the store's counts again
        val counts = listOf("dynCollects" to "userId", "follows" to "toUserId", "follows" to "userId").map { (t, k) -> store.find(t, k, me).size.toString() }
        waitFor { AppUnderTest.texts(my.binding.walletLayout) == listOf("收藏", counts[0], "粉丝", counts[1], "关注", counts[2]) }
        screen("80-my")
    }

    /** The home tab's banner that opens the reminder book (its module banner, as the server's admin sets it up); with share, the
     *  intro's 分享 opens its share sheet, which is drawn and closed. */
    private fun reminderHome(share: Boolean = false): WarnHomeFragment {
        for (b in store.find("banners", "position", "index")) store.remove("banners", b["id"].toString())
        store.insert("banners", linkedMapOf<String, Any>("title" to "叮嘱录", "position" to "index", "sort" to 0, "type" to "NONE",
            "operationType" to "MODULE", "operationValue" to "evrotra", "status" to 1))
        tabScreen()
        val home = all(activity.supportFragmentManager).filterIsInstance<HomeNewFragment>().last()
        AppUnderTest.idle(1000)
        screen("81-home")
        val pager = home.binding.banner.viewPager2.getChildAt(0) as RecyclerView
        waitFor { (home.binding.banner.viewPager2.adapter?.itemCount ?: 0) > 0 && rows(pager).any { val r = android.graphics.Rect(); it.getGlobalVisibleRect(r) && r.width() > 0 } }
        var n = made.size
        tap(rows(pager).first { val r = android.graphics.Rect(); it.getGlobalVisibleRect(r) && r.width() > 0 })
        val intro = shown<WarnIntroFragment>(n)
        screen("85-intro")
        if (share) {
            tap(intro.binding.bar.rightText)
            val sheet = org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow
            popupScreen(sheet.contentView, "85-share")
            assertEquals(listOf("分享到", "微信", "朋友圈", "复制连接", "取消"), AppUnderTest.texts(sheet.contentView))
            tap(sheet.contentView.findViewById(R.id.cancel_text_view))
        }
        n = made.size
        tap(intro.binding.headlineText)
        return shown(n)
    }

    /** From the home banner the reminder book's intro and home; a group is created in the add window with a name and a
     *  picked cover and is listed; its page shows its reminders' tabs; it is renamed in its settings; it is deleted from its delete
     *  page, which counts its reminders. */
    @Test
    fun reminderGroups() {
        val home = reminderHome()
        waitFor { home.binding.evrotra != null }
        screen("81-reminder-home")
        tap("+ 新建叮嘱集")
        val window = (home.javaClass.getDeclaredField("warnAddWindow\$delegate").apply { isAccessible = true }.get(home) as Lazy<*>).value
            as com.telsalix.app_bxy_common.widget.pop.WarnAddWindow
        waitFor { window.popup.isShowing }
        val pop = window.popup.contentView
        tap(pop.findViewById(R.id.sure_text_view))
        assertEquals("请输入叮嘱集名称", toast())
        pop.findViewById<android.widget.EditText>(R.id.title_edit_text).setText("给孩子的话")
        tap(pop.findViewById(R.id.sure_text_view))
        assertEquals("请添加叮嘱集封面", toast())
        AppUnderTest.idle(700) // the picture selector ignores a second open within 600 ms
        tap(pop.findViewById(R.id.add_cover_text_view))
        val cover = picture("cover.jpg").path // the selector's crop output (cutPath), as it hands back a cropped pick
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(cover, "image/jpeg").apply { cutPath = cover; isCut = true }))
        val uploaded = window.javaClass.getDeclaredField("coverPath").apply { isAccessible = true } // set by the upload's answer
        waitFor { pop.findViewById<View>(R.id.delete_image_view).isShown && uploaded.get(window) != null }
        popupScreen(pop, "81-add-window")
        tap(pop.findViewById(R.id.sure_text_view))
        waitFor { store.find("evrotras", "userId", me).isNotEmpty() && rows(home.binding.historyRecycler).isNotEmpty() }
        val group = store.find("evrotras", "userId", me).single()
        assertEquals("给孩子的话", group["name"])
        assertTrue(group["coverUrl"].toString().startsWith(StubServer.baseUrl() + "/files/"))
        store.insert("evrotraTopics", linkedMapOf<String, Any>("pid" to group["id"]!!, "userId" to me, "name" to "勤俭", "content" to "勤俭持家",
            "overtType" to "ALL", "type" to 1, "createTime" to stubserver.Store.now(), "status" to 1))
        screen("81-groups")
        var n = made.size
        tap("给孩子的话")
        val detail = shown<WarnGroupDetailFragment>(n)
        waitFor { detail.binding.pager.height > 0 && AppUnderTest.texts(detail.requireView()).contains("勤俭") && detail.binding.record != null }
        screen("81-group")
        // renamed in its settings' name window
        tap(detail.binding.bar.rightText)
        n = made.size
        tap("基本设置")
        shown<com.telsalix.app_bxy_main.ui.warn.WarnGroupEditFragment>(n)
        tap("修改")
        val name = inPopup(R.id.title_edit_text) as android.widget.EditText
        waitFor { name.isShown && name.text.toString() == "给孩子的话" }
        name.setText("家训")
        popupScreen(name, "81-rename")
        tap("确定")
        waitFor { store.get("evrotras", group["id"].toString())["name"] == "家训" }
        activity.onBackPressedDispatcher.onBackPressed()
        tap(detail.binding.bar.rightText)
        n = made.size
        tap("删除")
        val delete = shown<WarnGroupDeleteFragment>(n)
        waitFor { AppUnderTest.texts(delete.requireView()).contains("确认后，该集内的1条叮嘱将跟随删除，删除后不可恢复") }
        screen("81-delete")
        tap("确定删除")
        waitFor { store.get("evrotras", group["id"].toString()) == null }
    }

    /** The user's group (what the server holds of it set up by with), opened from the reminder home. */
    private fun myGroup(name: String, with: (String) -> Unit = {}): Pair<String, WarnGroupDetailFragment> {
        val g = store.insert("evrotras", linkedMapOf<String, Any>("userId" to me, "name" to name, "createTime" to stubserver.Store.now(), "status" to 1))["id"].toString()
        with(g)
        val home = reminderHome()
        waitFor { rows(home.binding.historyRecycler).isNotEmpty() }
        val n = made.size
        tap(name)
        return g to shown(n)
    }

    /** The group page's "+ 新建叮嘱", then the create page's "+ 自定义叮嘱": the type page, on its tab i (发文字, 相册, 拍摄, 录音). */
    private fun typePage(i: Int): com.telsalix.app_bxy_main.ui.warn.WarnCreateWithTypeFragment {
        var n = made.size
        tap("+ 新建叮嘱")
        val create = shown<com.telsalix.app_bxy_main.ui.warn.WarnCreateTopicFragment>(n)
        waitFor { create.binding.evrotraModel != null && AppUnderTest.texts(create.requireView()).contains("生日祝福") }
        n = made.size
        tap("+ 自定义叮嘱")
        val page = shown<com.telsalix.app_bxy_main.ui.warn.WarnCreateWithTypeFragment>(n)
        waitFor { page.binding.tabContainer.childCount == 4 }
        tap(page.binding.tabContainer.getChildAt(i))
        return page
    }

    /** The group's reminder named name, once published and the group's page is back. */
    private fun published(g: String, name: String, detail: WarnGroupDetailFragment): Map<String, Any?> {
        waitFor { store.find("evrotraTopics", "pid", g).any { it["name"] == name } && detail.isVisible }
        return store.find("evrotraTopics", "pid", g).single { it["name"] == name }
    }

    /** In the group a reminder of each kind the create page offers is published: a text (an empty title refused) made
     *  public at a set time, a photo picked in the album, a photo from the camera page (the test's file: no camera here), a recording; the group's own list is
     *  filtered by state; a reminder's detail shows its time, who can see it and who has read it. */
    @Test
    fun reminders() {
        StubServer.markPaid(store.createOrder(me, linkedMapOf<String, Any>("kind" to "EVROTRA_VIP", "days" to 31))["orderNo"].toString()) // a member: no monthly limit
        val (g, detail) = myGroup("给孩子的话")
        val (reader, token) = otherUser("族人甲")
        store.insert("evrotraUsers", linkedMapOf<String, Any>("evrotraId" to g, "userId" to reader, "status" to 1, "subscribe" to 1, "createTime" to stubserver.Store.now()))
        screen("82-create")
        // a text, made public at a set time
        var types = typePage(0)
        val text = madeNew<com.telsalix.app_bxy_main.ui.warn.warnType.WarnTextFragment>(0)
        screen("82-write")
        tap("发布")
        assertEquals("请输入叮嘱录标题", toast())
        text.binding.titleEditText.setText("好好读书")
        text.binding.contentEditText.setText("读书明理")
        tap(text.binding.contentLayout) // 公开时间
        tap(inPopup(R.id.public_limit_text_view)) // 定时公开
        val date = inPopup(R.id.date_text_view) as TextView
        waitFor { date.isShown && date.text.isNotEmpty() }
        // a later year, by a slow drag on its wheel (in the hour after midnight the first hour offered is already past)
        val year = inPopup(R.id.year_recycler_view)
        FromLauncher.drag(year, year.width / 2f, year.height * 0.9f, -year.height * 0.4f)
        assertTrue(date.text.toString() > java.text.SimpleDateFormat("yyyy").format(java.util.Date()))
        popupScreen(date, "82-date")
        val time = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date.text.toString())!!.time
        tap(inPopup(R.id.sure_text_view))
        tap("发布")
        val timed = published(g, "好好读书", detail)
        assertEquals(1, timed["isOver"])
        assertEquals(time.toString(), timed["overtTime"])
        // a photo picked in the album (the device's gallery)
        Gallery.picture("letter.jpg")
        typePage(1)
        var n = made.size
        AppUnderTest.pickInAlbum(activity, 1, "i28-82-album")
        var edit = shown<com.telsalix.app_bxy_main.ui.warn.WarnEditFragment>(n)
        waitFor { rows(edit.binding.recyclerList).size == 2 } // the uploaded photo and the add tile
        edit.binding.titleEditText.setText("家书")
        tap(edit.binding.submitText)
        assertEquals(2, published(g, "家书", detail)["type"])
        // a photo taken on the camera page
        types = typePage(2)
        waitFor { all(types.childFragmentManager).any { it is com.telsalix.app_bxy_main.ui.warn.warnType.WarnShotFragment && it.isResumed } }
        screen("82-shot")
        n = made.size
        val shot = open<com.telsalix.app_bxy_main.ui.memory.album.MemoryShotBrowseFragment>("app_bxy_main_MemoryShotBrowseFragment",
            "photoUrl" to picture("captured_picture_0.jpg").path) // as the capture opens it
        tap(shot.binding.playButton)
        edit = shown(n)
        waitFor { rows(edit.binding.recyclerList).size == 2 } // the uploaded photo and the add tile
        edit.binding.titleEditText.setText("全家福")
        screen("82-shot-edit")
        tap(edit.binding.submitText)
        val photo = published(g, "全家福", detail)
        assertEquals(2, photo["type"])
        assertTrue(photo["imgUrl"].toString().startsWith(StubServer.baseUrl() + "/files/"))
        // a recording (what the microphone records the test writes where the recorder writes it)
        types = typePage(3)
        waitFor { all(types.childFragmentManager).any { it is com.telsalix.app_bxy_main.ui.warn.warnType.WarnSoundFragment && it.isResumed } }
        val sound = all(types.childFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.warn.warnType.WarnSoundFragment>().last()
        screen("82-sound")
        tap(sound.binding.iconImage)
        AppUnderTest.idle(3000)
        File(activity.externalCacheDir, "zoomSoundSd/warnSound.3gp").writeBytes(ByteArray(2048) { it.toByte() })
        screen("82-recording")
        n = made.size
        tap(sound.binding.iconImage)
        val listen = shown<com.telsalix.app_bxy_main.ui.warn.warnType.WarnSoundPreviewFragment>(n)
        screen("82-listen")
        n = made.size
        tap(listen.binding.titleText) // 确定
        edit = shown(n)
        waitFor { edit.binding.soundImage.isShown } // uploaded
        edit.binding.titleEditText.setText("爷爷的话")
        screen("82-sound-edit")
        tap(edit.binding.submitText)
        val audio = published(g, "爷爷的话", detail)
        assertEquals(4, audio["type"])
        assertTrue(audio["audioUrl"].toString().startsWith(StubServer.baseUrl() + "/files/"))
        // the group's own reminders (its page turns to them after a publish), filtered by state
        val mine = all(detail.childFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.warn.WarnGroupChildrenListFragment>()
            .single { it.typeEnum == com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum.MYSELF }
        waitFor { detail.binding.pager.currentItem == 1 && AppUnderTest.texts(mine.requireView()).containsAll(listOf("好好读书", "家书", "全家福", "爷爷的话")) }
        screen("82-group")
        // the reminders' pager fills the page from under its tabs down to the bottom bar
        assertEquals("the reminders' pager ends at the bottom bar", detail.requireView().findViewById<View>(R.id.bottom_linear).top, detail.binding.pager.bottom)
        fun filter(row: Int, shows: List<String>, hides: String? = null) {
            tap(mine.binding.stateLinear)
            val states = inPopup(R.id.recycler_view) as RecyclerView
            waitFor { rows(states).size == 3 && rows(states).all { it.isShown && it.height in 1..states.height / 2 } } // 全部, 已公开, 未公开: one line each
            popupScreen(states, "82-filter")
            tap(rows(states)[row])
            waitFor { AppUnderTest.texts(mine.requireView()).let { t -> t.containsAll(shows) && !t.contains(hides) } }
        }
        filter(1, listOf("家书", "全家福", "爷爷的话"), "好好读书") // 已公开
        screen("82-published")
        filter(2, listOf("好好读书"), "爷爷的话") // 未公开
        // the recording's detail, once a member has read it
        asUser(token, "/api/topic/detail?id=" + audio["id"])
        filter(0, listOf("好好读书", "家书", "全家福", "爷爷的话")) // 全部
        n = made.size
        tap("爷爷的话")
        val page = shown<com.telsalix.app_bxy_main.ui.warn.WarnDetailFragment>(n)
        waitFor { page.binding.topicDetail?.name == "爷爷的话" && page.binding.likeCount.text.isNotEmpty() } // its views are bound on the next frame
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date(audio["overtTime"].toString().toLong())),
            AppUnderTest.texts(page.binding.shareRow)[1]) // 公开时间
        assertEquals("所有人可见", page.binding.replyCount.text.toString()) // 谁可以看
        assertEquals("1人", page.binding.likeCount.text.toString()) // 浏览记录
        screen("82-detail")
        tap(page.binding.likeRow)
        val readers = inPopup(R.id.recycler_view)
        waitFor { AppUnderTest.texts(readers).contains("族人甲") }
        AppUnderTest.idle(1000) // the list's refresh header closes
        popupScreen(readers, "82-readers")
    }

    /** The reminder type page, on each of its tabs (发文字, 相册, 拍摄, 录音), comes back when the system makes its activity again, as on a
     *  rotation (before the mends of WarnTextFragment.kt, WarnAlbumFragment.kt, WarnShotFragment.kt and WarnSoundFragment.kt: the tab
     *  pages had no constructor without arguments, and making them again threw). */
    @Test
    fun reminderTypeTabsRecreated() {
        myGroup("给孩子的话")
        val page = typePage(0)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content,
            com.telsalix.app_bxy_main.ui.warn.WarnCreateWithTypeFragment().apply { arguments = page.arguments }).commitNow()
        fun again() = host.get().supportFragmentManager.fragments.filterIsInstance<com.telsalix.app_bxy_main.ui.warn.WarnCreateWithTypeFragment>().single()
        val tabs = listOf(com.telsalix.app_bxy_main.ui.warn.warnType.WarnTextFragment::class.java, com.telsalix.app_bxy_main.ui.warn.warnType.WarnAlbumFragment::class.java,
            com.telsalix.app_bxy_main.ui.warn.warnType.WarnShotFragment::class.java, com.telsalix.app_bxy_main.ui.warn.warnType.WarnSoundFragment::class.java)
        for ((i, tab) in tabs.withIndex()) {
            waitFor { again().binding.tabContainer.childCount == 4 }
            tap(again().binding.tabContainer.getChildAt(i))
            waitFor { all(again().childFragmentManager).any { tab.isInstance(it) && it.isResumed } }
            host.recreate()
            waitFor { all(again().childFragmentManager).any { tab.isInstance(it) && it.view != null } }
        }
        host.pause().stop().destroy()
    }

    /** 录音: the recorder fails while recording; the next tap on the mic records anew (before the mend of WarnSoundFragment.kt:
     *  the page still took itself for recording, so the tap stopped and opened the preview of a recording never made). */
    @Test
    fun recordAgainAfterRecorderError() {
        myGroup("给孩子的话")
        val types = typePage(3)
        waitFor { all(types.childFragmentManager).any { it is com.telsalix.app_bxy_main.ui.warn.warnType.WarnSoundFragment && it.isResumed } }
        val sound = all(types.childFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.warn.warnType.WarnSoundFragment>().last()
        tap(sound.binding.iconImage)
        waitFor { sound.binding.messageText.text.toString() == "点击结束" }
        // the device's recorder reports an error (Robolectric's recorder keeps the listener the page set)
        val recorder = sound.javaClass.getDeclaredField("recorder").apply { isAccessible = true }.get(sound) as android.media.MediaRecorder
        org.robolectric.Shadows.shadowOf(recorder).errorListener.onError(recorder, android.media.MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, 0)
        waitFor { toast() == "发生未知错误" && sound.binding.messageText.text.toString() == "点击录音" }
        val n = made.size
        tap(sound.binding.iconImage)
        assertEquals("点击结束", sound.binding.messageText.text.toString()) // recording again
        assertTrue(made.drop(n).none { it is com.telsalix.app_bxy_main.ui.warn.warnType.WarnSoundPreviewFragment })
    }

    /** From the group's member page another user found by phone is invited; once they accept, the list shows them joined
     *  (not still invited). A reminder's 谁可以看 (from its detail) is given two of the members, then changed. */
    @Test
    fun inviteMembers() {
        val (a, _) = otherUser("族人子")
        val (b, _) = otherUser("族人丑")
        var t = ""
        val (g, detail) = myGroup("家训") { g ->
            for (u in listOf(a, b)) store.insert("evrotraUsers", linkedMapOf<String, Any>("evrotraId" to g, "userId" to u, "status" to 1, "subscribe" to 1, "createTime" to stubserver.Store.now()))
            t = store.insert("evrotraTopics", linkedMapOf<String, Any>("pid" to g, "userId" to me, "name" to "勤俭", "content" to "勤俭持家",
                "overtType" to "ALL", "type" to 1, "createTime" to stubserver.Store.now(), "status" to 1))["id"].toString()
        }
        val (other, token) = otherUser("族人壬")
        waitFor { detail.binding.record != null } // 更多 does nothing until the group's detail has come
        tap(detail.binding.bar.rightText)
        var n = made.size
        tap("成员管理")
        val members = shown<WarnGroupNumberFragment>(n)
        tap("+ 邀请成员")
        val pop = org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow.contentView
        pop.findViewById<android.widget.EditText>(R.id.phone_edit_Text).setText(store.get("users", other)!!["mobilephone"].toString())
        tap(pop.findViewById(R.id.phone_search_text_view))
        waitFor { (pop.findViewById<TextView>(R.id.phone_name_text).text ?: "") == "族人壬" }
        popupScreen(pop, "83-invite")
        tap(pop.findViewById(R.id.sure_button))
        waitFor { store.find("evrotraUsers", "evrotraId", g).any { it["userId"] == other } }
        // the list, asked again after the invitation, shows them invited
        waitFor { AppUnderTest.texts(members.requireView()).let { t -> t.contains("族人壬") && t.any { it.contains("已邀请") } } }
        screen("83-invited")
        asUser(token, "/api/evrotra/join?id=$g&type=1")
        pullDown(members.binding.recyclerView) // the owner pulls the list down to refresh it
        // the accepted invitation is the member's one row, now joined (not a second, still invited row)
        waitFor { AppUnderTest.texts(members.requireView()).let { t -> t.contains("族人壬") && t.none { it.contains("已邀请") } } }
        assertEquals(1, store.find("evrotraUsers", "evrotraId", g).count { it["userId"] == other })
        screen("83-members")
        // 微信邀请 (WeChat is on the device): the WeChat id typed gets the group's join link, shared to WeChat
        org.robolectric.Shadows.shadowOf(activity.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        tap("+ 邀请成员")
        tap((inPopup(R.id.tab_layout) as com.google.android.material.tabs.TabLayout).getTabAt(1)!!.view) // 微信邀请
        (inPopup(R.id.wei_edit_Text) as android.widget.EditText).setText("zuren_ren")
        popupScreen(inPopup(R.id.wei_edit_Text), "83-invite-weixin")
        val shared = com.umeng.socialize.ShareAction.SHARED.size
        tap(inPopup(R.id.wei_search_text_view))
        waitFor { com.umeng.socialize.ShareAction.SHARED.size > shared }
        val link = (com.umeng.socialize.ShareAction.SHARED.last().media.single() as com.umeng.socialize.media.UMMin).path
        assertTrue(link, link.startsWith("/pagesA/reminder/join?id=$g&") && link.endsWith("&title=家训"))
        // the reminder's 谁可以看: 部分成员 opens the members, chosen (移除) above and not chosen (选择) below, each row named
        activity.onBackPressedDispatcher.onBackPressed()
        n = made.size
        tap("勤俭")
        val page = shown<com.telsalix.app_bxy_main.ui.warn.WarnDetailFragment>(n)
        waitFor { page.binding.topicDetail?.name == "勤俭" }
        fun choose(chosen: String, remove: String?, add: List<String>, shot: String) {
            n = made.size
            tap(page.binding.replyRow)
            val limit = shown<com.telsalix.app_bxy_main.ui.warn.WarnDetailUserLimitFragment>(n)
            // the saved mode and the names chosen so far (none at first), once the page's 加载中 box has gone as its answers came
            waitFor { AppUnderTest.views(activity.window.decorView).none { it is com.telsalix.app_bxy_common.utils.DialogManager.LoadingDialog && it.isShown } &&
                limit.currentOvert.name == store.get("evrotraTopics", t)!!["overtType"] && (chosen.isEmpty() || AppUnderTest.texts(limit.requireView()).contains(chosen)) }
            n = made.size
            tap(limit.binding.overtGenealogy)
            val list = shown<com.telsalix.app_bxy_main.ui.warn.WarnDetailUserLimitListFragment>(n)
            fun row(l: RecyclerView, name: String) = rows(l).firstOrNull { AppUnderTest.texts(it).contains(name) }
            waitFor { chosen.split(",").filter { it.isNotEmpty() }.all { row(list.binding.userList, it) != null } && add.all { row(list.binding.limitList, it) != null } }
            assertTrue(AppUnderTest.texts(list.requireView()).none { it.contains("null") || it.contains("待同意") })
            screen("83-limit-$shot")
            remove?.let { tap(row(list.binding.userList, it)!!.findViewById(R.id.titleView)) } // 移除
            add.forEach { tap(row(list.binding.limitList, it)!!.findViewById(R.id.titleView)) } // 选择
            tap(list.binding.bar.rightText)
            waitFor { limit.isVisible }
            screen("83-limit-names-$shot")
            tap(limit.binding.bar.rightText) // 确定: saved
            waitFor { page.isVisible && page.binding.replyCount.text.toString() == "部分成员可见" }
        }
        fun ids() = store.get("evrotraTopics", t)!!["userIds"].toString().split(",").filter { it.isNotBlank() }.map { it.trim() }.toSet()
        choose("", null, listOf("族人子", "族人丑"), "1")
        assertEquals(setOf(a, b), ids())
        assertEquals("GENEALOGY", store.get("evrotraTopics", t)!!["overtType"])
        choose("族人子,族人丑", "族人子", listOf("族人壬"), "2")
        assertEquals(setOf(b, other), ids())

        // invited in turn to another's group: back on the tab screen, 消息 → 系统通知 lists the invitation, which opens the invitee's
        // page, naming the group and its inviter; 接受邀请 joins
        val (owner, ownerToken) = otherUser("族人癸")
        val g2 = store.insert("evrotras", linkedMapOf<String, Any>("userId" to owner, "name" to "家风", "createTime" to stubserver.Store.now(), "status" to 1))["id"].toString()
        asUser(ownerToken, "/api/evrotra/invite/user?id=$g2&userId=$me")
        val index = all(activity.supportFragmentManager).filterIsInstance<IndexFragment>().last()
        waitFor { index.isVisible.also { if (!it) AppUnderTest.back(activity) } }
        n = made.size
        tap(index.binding.bottomItem.getChildAt(3)) // 消息
        tap(shown<com.telsalix.app_bxy_main.ui.message.MessageFragment>(n).binding.tabLayout.getTabAt(2)!!.view) // 系统通知
        val system = shown<com.telsalix.app_bxy_main.ui.message.SystemMessageFragment>(n)
        waitFor { AppUnderTest.texts(system.binding.recyclerView).contains("邀请加入通知") }
        screen("83-invitation-message")
        n = made.size
        tap("邀请加入通知")
        val invitation = shown<com.telsalix.app_bxy_main.ui.warn.WarnInviteFragment>(n)
        waitFor { invitation.binding.hintText.text.toString() == "族人癸邀请你加入叮嘱分组「家风」" }
        screen("83-invitee")
        tap("接受邀请")
        waitFor { store.find("evrotraUsers", "evrotraId", g2).single()["status"] == 1 }
    }

    /** A group of 25: the member page shows its first 20; a pull up at the list's end loads the other 5. */
    @Test
    fun membersNextPage() {
        val (_, detail) = myGroup("家训") { g ->
            for (i in 1..24) store.insert("evrotraUsers", linkedMapOf<String, Any>("evrotraId" to g, "userId" to otherUser("族人$i").first, "status" to 1,
                "subscribe" to 1, "createTime" to stubserver.Store.now()))
        }
        waitFor { detail.binding.record != null }
        tap(detail.binding.bar.rightText)
        val n = made.size
        tap("成员管理")
        val members = shown<WarnGroupNumberFragment>(n)
        val list = members.binding.recyclerView
        waitFor { list.adapter!!.itemCount == 20 && AppUnderTest.callsIdle }
        list.scrollToPosition(19) // the user scrolls to the list's end and pulls up
        AppUnderTest.idle(300)
        FromLauncher.pull(list, up = true)
        waitFor { members.binding.refreshLayout.state == com.scwang.smart.refresh.layout.constant.RefreshState.None && AppUnderTest.callsIdle }
        assertEquals(25, list.adapter!!.itemCount)
        list.scrollToPosition(24)
        waitFor { "族人24" in AppUnderTest.texts(list) }
        screen("83-members-next-page")
    }

    /** A reminder of another's group (which the user joined) is reported from its page, and the report is in the history. */
    @Test
    fun reportReminder() {
        val (other, _) = otherUser("族人乙")
        val g = store.insert("evrotras", linkedMapOf<String, Any>("userId" to other, "name" to "家训", "createTime" to stubserver.Store.now(), "status" to 1))["id"]
        store.insert("evrotraUsers", linkedMapOf<String, Any>("evrotraId" to g!!, "userId" to me, "status" to 1, "subscribe" to 1, "createTime" to stubserver.Store.now()))
        val t = store.insert("evrotraTopics", linkedMapOf<String, Any>("pid" to g, "userId" to other, "name" to "勤俭", "content" to "勤俭持家", "overtType" to "ALL",
            "type" to 1, "createTime" to stubserver.Store.now(), "status" to 2))["id"].toString()
        val page = open<com.telsalix.app_bxy_main.ui.warn.WarnDetailFragment>("app_bxy_main_WarnDetailFragment", "id" to t) // as the group's list opens it
        waitFor { page.binding.topicDetail?.name == "勤俭" && page.binding.bar.rightText.isShown }
        screen("84-detail")
        var n = made.size
        tap(page.binding.bar.rightText)
        val report = shown<WarnReportFragment>(n)
        fun drawn(v: View) = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(android.graphics.Canvas(it)) }.getPixel(v.width / 4, v.height / 2)
        screen("84-report-empty")
        val disabled = drawn(report.binding.footer) // 提交 with no text: drawn apart from the enabled one
        report.binding.contentEditText.setText("内容不实")
        assertNotEquals(disabled, drawn(report.binding.footer))
        screen("84-report")
        tap("提交")
        waitFor { store.find("evrotraReports", "userId", me).isNotEmpty() && page.isVisible }
        assertEquals("举报成功", toast()) // words, not the report's id
        assertEquals(t, store.find("evrotraReports", "userId", me).single()["reportId"].toString())
        n = made.size
        tap(page.binding.bar.rightText)
        shown<WarnReportFragment>(n)
        n = made.size
        tap("举报历史")
        val history = shown<WarnReportHistoryFragment>(n)
        waitFor { rows(history.binding.historyList).isNotEmpty() }
        screen("84-history")
        n = made.size
        tap(rows(history.binding.historyList)[0])
        val detail = shown<com.telsalix.app_bxy_main.ui.warn.WarnReportDetailFragment>(n)
        waitFor { AppUnderTest.texts(detail.requireView()).containsAll(listOf("勤俭", "内容不实")) }
        screen("84-report-detail")
    }

    /** A member of another's group switches its subscription off on the settings page that the group's menu opens. */
    @Test
    fun subscription() {
        val (other, _) = otherUser("族人丙")
        val g = store.insert("evrotras", linkedMapOf<String, Any>("userId" to other, "name" to "家训", "createTime" to stubserver.Store.now(), "status" to 1))["id"]
        val link = store.insert("evrotraUsers", linkedMapOf<String, Any>("evrotraId" to g!!, "userId" to me, "status" to 1, "subscribe" to 1, "createTime" to stubserver.Store.now()))
        val home = reminderHome(share = true)
        waitFor { rows(home.binding.warnRecycler).isNotEmpty() }
        var n = made.size
        tap("家训")
        val detail = shown<WarnGroupDetailFragment>(n)
        waitFor { detail.binding.record != null }
        tap(detail.binding.bar.rightText)
        n = made.size
        tap("订阅设置")
        val page = shown<WarnSubscribeSettingFragment>(n)
        waitFor { page.binding.subscribed == true }
        screen("85-subscribe")
        tap(page.binding.imageView)
        tap(page.binding.bar.rightText)
        waitFor { link["subscribe"].toString() == "0" }
    }

    /** From the reminder home's upgrade, a VIP package is ordered with the chosen payment type and handed to the cashier
     *  (it stays unpaid); paid by the test, back from the cashier the page says 支付成功 and the reminder home shows the expiry. */
    @Test
    fun buyVip() {
        val home = reminderHome()
        waitFor { home.binding.evrotra != null }
        var n = made.size
        tap(home.binding.moreText)
        val pay = shown<WarnPayFragment>(n)
        waitFor { (pay.binding.listView.adapter?.itemCount ?: 0) > 1 }
        tap("年度会员") // the picked card is drawn chosen, the other not
        assertEquals(listOf(false, true), rows(pay.binding.listView).map { it.findViewById<TextView>(R.id.priceText).currentTextColor == android.graphics.Color.WHITE })
        screen("86-packages")
        tap("立即开通")
        assertEquals("请先阅读并同意服务协议", toast())
        tap(pay.binding.contentLayout)
        tap("立即开通")
        val types = pay.javaClass.getDeclaredField("payTypePopupWindow\$delegate").apply { isAccessible = true }.get(pay)
            .let { (it as Lazy<*>).value as com.zendador.view.pop.PayChooseTypePopupWindow }
        waitFor { types.popupWindow.isShowing && types.popupWindow.contentView.findViewById<View>(R.id.sure).width > 0 }
        tap("支付宝支付")
        popupScreen(types.popupWindow.contentView, "86-pay-type")
        tap(types.popupWindow.contentView.findViewById(R.id.sure))
        waitFor { store.find("orders", "userId", me).any { it["kind"] == "EVROTRA_VIP" && it["payType"] != null } }
        val order = store.find("orders", "userId", me).single { it["kind"] == "EVROTRA_VIP" }
        assertEquals(false, order["paid"])
        assertEquals("ep2", order["packageId"])
        waitFor { org.robolectric.Shadows.shadowOf(activity.application).peekNextStartedActivity()?.component?.className == com.telsalix.app_bxy_common.ui.H5HtmlActivity::class.java.name }
        StubServer.markPaid(order["orderNo"].toString())
        // back from the cashier: the page reads the order paid, says so and closes; the reminder home shows the expiry
        AppUnderTest.pauseResume(pay)
        waitFor { toast() == "支付成功" && home.isVisible && home.binding.timeText.text.startsWith("将于 ") }
        screen("86-vip")
    }

    /** The WuFu chart (the home's genealogy card, its tree ball's bottom menu 五服) shows the degrees around the user's
     *  person; the father's degree opens its list with the father. */
    @Test
    fun wufu() {
        me = FromLauncher.login(activity, "1390001" + (1000..9999).random(), tabs = false) // one who has filled in a profile opens a genealogy
        val mine = store.get("members", myMember())!!
        val father = mine["pid"].toString()
        val kids = listOf("强" to 1, "芳" to 2).map { (name, sex) ->
            store.insert("members", linkedMapOf<String, Any>("groupId" to mine["groupId"]!!, "surname" to "王", "name" to name, "sex" to sex, "pid" to mine["id"]!!))["id"]!! }
        // a son's son is a 孙子; a daughter's son is not (WuFu follows the sons' lines)
        for ((name, parent) in listOf("王小强" to kids[0], "李刚" to kids[1]))
            store.insert("members", linkedMapOf<String, Any>("groupId" to mine["groupId"]!!, "surname" to name.take(1), "name" to name.drop(1), "sex" to 1, "pid" to parent))
        val before = made.size
        FromLauncher.bottom(activity, FromLauncher.ball(activity, "王氏族谱"), "五服")
        val wufu = shown<WuFuFragment>(before)
        waitFor { wufu.binding.contentLayout.childCount == 9 }
        AppUnderTest.idle(300)
        screen("87-chart")
        val n = made.size
        FromLauncher.touch(AppUnderTest.views(wufu.binding.contentLayout).first { it is TextView && it.text == "父亲" })
        val list = shown<WuFuListFragment>(n)
        waitFor { (list.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        waitFor { AppUnderTest.texts(list.binding.recyclerView).contains("父亲") } // the kinship word, not the degree's code FQ
        screen("87-list")
        // the row's more icon shows its pop-up there; 邀请 shares the father's invitation link
        FromLauncher.touch(list.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.more_image))
        val pop = org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow
        assertTrue(pop.isShowing && list.isResumed)
        FromLauncher.screen(activity, "i48-87-pop")
        val shared = com.umeng.socialize.ShareAction.SHARED.size
        tap(pop.contentView.findViewById<View>(R.id.invitation))
        waitFor { com.umeng.socialize.ShareAction.SHARED.size > shared }
        assertTrue((com.umeng.socialize.ShareAction.SHARED.last().media.single() as com.umeng.socialize.media.UMWeb).toUrl().contains("stId=$father"))
        // the sons' degree names a daughter 女儿
        AppUnderTest.back(activity)
        val m = made.size
        FromLauncher.touch(AppUnderTest.views(wufu.binding.contentLayout).first { it is TextView && it.text == "儿子" })
        val sons = shown<WuFuListFragment>(m)
        waitFor { AppUnderTest.texts(sons.binding.recyclerView).containsAll(listOf("儿子", "女儿")) }
        screen("87-sons")
        AppUnderTest.back(activity)
        val g = made.size
        FromLauncher.touch(AppUnderTest.views(wufu.binding.contentLayout).first { it is TextView && it.text == "孙子" })
        val grandsons = shown<WuFuListFragment>(g)
        waitFor { AppUnderTest.texts(grandsons.binding.recyclerView).contains("王小强") }
        screen("87-grandsons")
        assertTrue("李刚" !in AppUnderTest.texts(grandsons.binding.recyclerView))
        assertEquals(listOf("王小强"), (grandsons.binding.recyclerView.adapter as com.telsalix.app_bxy_main.ui.wufu.WuFuListAdapter).list.map { it.name })
    }

    /** A woman's chart: the ball centred on the user's wife (her card's 进入视角) opens 五服 around her, whose 儿子 are her two sons. */
    @Test
    fun motherWufu() {
        me = FromLauncher.login(activity, "1390001" + (1000..9999).random(), tabs = false)
        val mine = store.get("members", myMember())!!
        val wife = store.insert("members", linkedMapOf<String, Any>("groupId" to mine["groupId"]!!, "surname" to "周", "name" to "慧兰", "sex" to 2, "sid" to mine["id"]!!))["id"]!!
        mine["sid"] = wife
        for (name in listOf("启航", "启明")) // her sons carry her as their mother (mid), their father as pid
            store.insert("members", linkedMapOf<String, Any>("groupId" to mine["groupId"]!!, "surname" to "王", "name" to name, "sex" to 1, "pid" to mine["id"]!!, "mid" to wife))
        val ball = FromLauncher.ball(activity, "王氏族谱")
        tap("慧兰")
        tap("进入视角")
        waitFor { (ball.binding.thirdRecyclerView.adapter as com.angcyo.dsladapter.DslAdapter).dataItems.flatMap { (it as com.ellario.app_council.fragment.genball.ColAdapterItem).rowDatas }
            .flatMap { it.memberList.orEmpty() }.any { it.name == "慧兰" && it.groupTypeEnum == com.telsalix.app_bxy_common.model.GroupTypeEnums.myself } }
        val before = made.size
        FromLauncher.bottom(activity, ball, "五服")
        val wufu = shown<WuFuFragment>(before)
        waitFor { wufu.binding.contentLayout.childCount == 9 }
        screen("87-mother-chart")
        assertTrue(AppUnderTest.texts(wufu.binding.root).toString(), "总人数：3" in AppUnderTest.texts(wufu.binding.root))
        val n = made.size
        FromLauncher.touch(AppUnderTest.views(wufu.binding.contentLayout).first { it is TextView && it.text == "儿子" })
        val sons = shown<WuFuListFragment>(n)
        waitFor { AppUnderTest.texts(sons.binding.recyclerView).containsAll(listOf("王启航", "王启明")) }
        screen("87-mother-sons")
    }

    /** Rules the jobs rest on: a free user's fourth reminder in a month is refused; only the author edits a memory or a group. */
    @Test
    fun rules_limitsAndOwnership() {
        val g = store.insert("evrotras", linkedMapOf<String, Any>("userId" to me, "name" to "家书", "createTime" to stubserver.Store.now(), "status" to 1))["id"].toString()
        repeat(3) {
            store.insert("evrotraTopics", linkedMapOf<String, Any>("pid" to g, "userId" to me, "name" to "第$it", "overtType" to "ALL", "type" to 0,
                "createTime" to stubserver.Store.now(), "status" to 1))
        }
        val edit = open<com.telsalix.app_bxy_main.ui.warn.WarnEditFragment>("app_bxy_main_WarnEditFragment",
            "evrotraGroupId" to g, "model" to com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel())
        edit.binding.titleEditText.setText("第四条")
        screen("82-edit")
        tap(edit.binding.submitText)
        waitFor { toast() == "你的本月免费发布次数已用完" }
        assertEquals(3, store.find("evrotraTopics", "pid", g).size)
        val (id, _) = memory(myMember())
        val (_, token) = otherUser("族人癸")
        assertTrue(runCatching { asUser(token, "/api/recall/remove?id=$id") }.isFailure)
        assertTrue(runCatching { asUser(token, "/api/evrotra/remove?id=$g") }.isFailure)
        assertTrue(store.get("recalls", id) != null && store.get("evrotras", g) != null)
    }
}
