package com.telsalix.app_bxy_main

import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ellario.Online
import com.ellario.P12App
import com.ellario.P12App.views
import com.ellario.P12App.all
import com.ellario.P12App.idle
import com.ellario.P12App.waitFor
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

/** The book's numbered pages: job 69's line graph opens a person, job 66's contents page opens its editor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, shadows = [Online::class, SquareGlyphPaint::class])
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class BookMenuGraphJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val store get() = StubServer.store()

    @After
    fun stop() = P12App.stop()

    @Before
    fun start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        activity = P12App.start()
        me = P12App.loginByCode(P12App.fragment<Fragment>(activity), "1390800" + (1000..9999).random()).id!!
    }


    /** A genealogy of the Li (李明, his father, and 王华, a son of another surname) whose book is opened as the tab host does; returns it and 王华's id. */
    private fun book(): Pair<NewGenBookFragment, String> {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "李", "name" to "李氏族谱"))["id"].toString()
        fun member(surname: String, name: String, pid: String?, userId: String? = null) = store.insert("members", linkedMapOf<String, Any?>(
            "groupId" to g, "surname" to surname, "name" to name, "sex" to 1, "pid" to pid, "userId" to userId))["id"].toString()
        val mine = member("李", "明", member("李", "国强", null), me)
        val other = member("王", "华", mine)
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_NewGenBookFragment"), bundleOf("groupId" to g, "selfId" to mine))
        waitFor { all(activity.supportFragmentManager).any { it is NewGenBookFragment && it.view != null } }
        val f = all(activity.supportFragmentManager).filterIsInstance<NewGenBookFragment>().last()
        waitFor { f.binding.pageView.pageLoader.pages.isNotEmpty() }
        return f to other
    }

    /** Job 69: tapping a person of the line graph opens the person's dialog, whose button goes to the person's register page. */
    @Test
    fun job69_tapPersonOpensDialog() {
        val (f, other) = book()
        val loader = f.binding.pageView.pageLoader
        val at = loader.pages.indexOfFirst { it.model is PageDataLineGraphModel }
        loader.goToPage(at)
        val node = (loader.pages[at].model as PageDataLineGraphModel).models.single { it.uid == other }
        f.binding.pageView.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, node.rect.exactCenterX(), node.rect.exactCenterY(), 0))
        idle(300)
        val dialog = views(activity.window.decorView).filterIsInstance<GenreBookLineGraphDialog>().single()
        assertEquals("王华", dialog.findViewById<TextView>(R.id.tvName).text.toString())
        dialog.findViewById<TextView>(R.id.tvBtn).performClick()
        idle()
        assertTrue((loader.currentPage!!.model as PageDataDJModel).items.any { it.title == other })
    }

    /** Job 66 from the book: the book opens on its contents page, whose entries lead to their sections; its edit button opens
     * NewPuWenMenuEditFragment, where a section added is kept by the server. */
    @Test
    fun job66_contentsPageOpensEditor() {
        val (f, _) = book()
        val loader = f.binding.pageView.pageLoader
        val entry = (loader.currentPage!!.model as PageDataMenuModel).items.first { (it.data as BookModel.Menu).title == "家族图片" }
        f.binding.pageView.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, entry.rect.exactCenterX(), entry.rect.exactCenterY(), 0))
        assertEquals("家族图片", (loader.currentPage!!.model as PageLevel1Model).title)
        loader.goToPage(0)
        f.binding.leftImage.performClick()
        waitFor { all(activity.supportFragmentManager).any { it is NewPuWenMenuEditFragment && it.view != null } }
        val edit = all(activity.supportFragmentManager).filterIsInstance<NewPuWenMenuEditFragment>().last()
        waitFor { edit.binding.rcy.adapter!!.itemCount > 0 }
        edit.binding.rcy.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        edit.binding.rcy.getChildAt(0).findViewById<View>(R.id.tvAddMenu).performClick()
        idle(300)
        val dialog = views(activity.window.decorView).filterIsInstance<ModifyNickNameDialog>().last()
        dialog.findViewById<EditText>(R.id.et).setText("后记")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        val preface = store.find("bookMenus", "groupId", f.requireArguments().getString("groupId")).single { it["title"] == "谱序" }
        waitFor { store.find("bookMenus", "title", "后记").any { it["pid"] == preface["id"] } }
    }
}
