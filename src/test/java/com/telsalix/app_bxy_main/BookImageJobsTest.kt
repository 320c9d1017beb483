package com.telsalix.app_bxy_main

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.all
import com.ellario.AppUnderTest.idle
import com.ellario.AppUnderTest.waitFor
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_main.ui.GenBookEditForMoreImgFragment
import com.telsalix.app_bxy_main.ui.GenBookEditForOneImgFragment
import com.telsalix.app_bxy_main.ui.book.NewGenBookFragment
import com.telsalix.app_bxy_main.utils.book.c_maker.LimitedTextItem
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.io.FileOutputStream

/** The book's image sections: the one-image and many-images editors, opened from the book's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, shadows = [Online::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookImageJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val store get() = StubServer.store()

    @After
    fun stop() = AppUnderTest.stop()

    @Before
    fun start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The picture selector ignores an open within 600 ms of the last (a static time), and the clock starts again each test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        activity = AppUnderTest.start()
        me = FromLauncher.login(activity, AppUnderTest.newPhone(), tabs = false)
    }

    /** A genealogy of this user whose book has one image section (category) holding one picture, as the server keeps it; returns its sectionId. */
    private fun bookWithImage(category: String, title: String): String {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "李", "name" to "李氏族谱"))["id"].toString()
        store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "李", "name" to "明", "sex" to 1, "userId" to me))
        fun menu(pid: String, level: Int, title: String, category: String) = store.insert("bookMenus", linkedMapOf<String, Any?>("groupId" to g,
            "pid" to pid, "level" to level, "sort" to level, "title" to title, "category" to category, "html" to "", "hidden" to 0, "deleted" to 0))["id"].toString()
        val s = menu(menu("0", 1, "家族图片", "MENU1"), 2, title, category)
        store.insert("bookImgs", linkedMapOf<String, Any?>("extId" to s, "imgUrl" to StubServer.baseUrl() + "/files/cover-C1.png", "imgTitle" to "祠堂旧照", "content" to "清代所建"))
        return s
    }

    /** Opens the book from the genealogy ball's bottom menu (电子书) and turns to the section's page. */
    private fun bookAt(title: String): NewGenBookFragment {
        FromLauncher.bottom(activity, FromLauncher.ball(activity, "李氏族谱"), "电子书")
        val book = FromLauncher.reached<NewGenBookFragment>(activity)
        val loader = book.binding.pageView.pageLoader
        waitFor { loader.pages.any { it.model.menu?.title == title } }
        FromLauncher.passGuide(activity)
        loader.goToPage(loader.pages.indexOfFirst { it.model.menu?.title == title })
        return book
    }

    /** Opens the book at the section's page (bookAt) and taps its edit button. */
    private inline fun <reified T : Fragment> editFromBook(title: String): T {
        AppUnderTest.tap(bookAt(title).binding.leftImage)
        val edit = FromLauncher.reached<T>(activity)
        idle(700)
        return edit
    }

    /** The user's pick in the picture selector (the library's gallery screen hands back its choice). */
    private fun pick(): String {
        val f = File(activity.cacheDir, "pick.jpg")
        FileOutputStream(f).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(f.path, "image/jpeg").apply { realPath = f.path }))
        return f.path
    }

    /** One image with text: the picture is replaced and its caption changed; the server keeps the same image with the uploaded file (saveImgOne). */
    @Test
    fun editOneImageSection() {
        val s = bookWithImage("TOP_IMG_INFO", "宗祠")
        val edit = editFromBook<GenBookEditForOneImgFragment>("宗祠")
        assertEquals("祠堂旧照", edit.binding.contentInput.text.toString())
        assertEquals("清代所建", edit.binding.titleInput.text.toString())
        AppUnderTest.screen(activity, "i27-65-one-image")
        AppUnderTest.tap(edit.binding.imageView)
        pick()
        waitFor { idle(50); edit.binding.titleView.rightText.isClickable } // the picked picture differs from the loaded one
        edit.binding.contentInput.setText("宗祠正门")
        AppUnderTest.tap(edit.binding.titleView.rightText)
        waitFor { store.find("bookImgs", "extId", s).single()["imgTitle"] == "宗祠正门" }
        val img = store.find("bookImgs", "extId", s).single()
        assertEquals("清代所建", img["content"])
        assertEquals(true, img["imgUrl"].toString().let { it.contains("/files/") && !it.endsWith("/cover-C1.png") })
        assertEquals(40 to 30, img["width"] to img["height"]) // the new picture's own size, for the book to draw it in its shape
        waitFor { all(activity.supportFragmentManager).none { it is GenBookEditForOneImgFragment } }
        val loader = all(activity.supportFragmentManager).filterIsInstance<NewGenBookFragment>().last().binding.pageView.pageLoader
        waitFor { idle(50); loader.pages.any { it.model.menu?.title == "宗祠" } }
        loader.goToPage(loader.pages.indexOfFirst { it.model.menu?.title == "宗祠" })
        waitFor { idle(50); "加载中" !in AppUnderTest.texts(activity.window.decorView) }
        AppUnderTest.screen(activity, "i27-65-one-image-page")
    }

    /** A tap on the section's picture on the book's page, as a finger taps, opens that picture in the viewer. */
    @Test
    fun tapPictureOnPage() {
        bookWithImage("TOP_IMG_INFO", "宗祠")
        val page = bookAt("宗祠").binding.pageView
        waitFor { idle(50); "加载中" !in AppUnderTest.texts(activity.window.decorView) }
        val picture = (page.pageLoader.currentPage!!.model as SpecialPageData).items.filterIsInstance<LimitedTextItem>().single()
        AppUnderTest.screen(activity, "i27-65-picture-tap") // drawn as the user sees it: the page notes where it drew the picture
        val at = IntArray(2).also { page.getLocationInWindow(it) }
        FromLauncher.touch(activity.window.decorView, at[0] + picture.startX + 10f, at[1] + picture.startY + 10f)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PictureActivity::class.java.name, started?.component?.className)
        assertEquals(arrayListOf(BxyBookUtils.getImagePath(picture.text!!)), started.getSerializableExtra("pathList"))
    }

    /** Many images: the section's picture shows with its caption; a second picture is added with a caption; the server
     * keeps both, the first under its own id (saveGroupImgs), the new one with the caption typed; the book's page draws both
     * pictures at their size, their captions apart. */
    @Test
    fun addImageToManyImagesSection() {
        val s = bookWithImage("IMGS_INFO", "老照片")
        shadowOf(activity.application).grantPermissions(*PermissionGroups.storageGroup.third, *PermissionGroups.cameraGroup.third)
        val old = store.find("bookImgs", "extId", s).single()["id"]
        val edit = editFromBook<GenBookEditForMoreImgFragment>("老照片")
        @Suppress("UNCHECKED_CAST") val rows = edit.binding.imageList.adapter as BaseQuickAdapter<BookModel.ImgContent, *>
        assertEquals(listOf("祠堂旧照"), rows.data.map { it.imgTitle })
        fun row(i: Int) = edit.binding.imageList.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals("祠堂旧照", row(0).findViewById<EditText>(R.id.editText).text.toString())
        AppUnderTest.screen(activity, "i27-65-many-images")
        AppUnderTest.tap(edit.binding.saveButton)
        idle(300)
        AppUnderTest.tap(row(1).findViewById<View>(R.id.img))
        val path = pick()
        waitFor { rows.data[1].imgUrl == path }
        row(1).findViewById<EditText>(R.id.editText).setText("新修宗祠")
        idle(300)
        AppUnderTest.screen(activity, "i27-65-many-images-added")
        AppUnderTest.tap(edit.binding.titleView.rightText)
        waitFor { store.find("bookImgs", "extId", s).size == 2 }
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val imgs = store.find("bookImgs", "extId", s)
        assertEquals(old, imgs.first { it["imgTitle"] == "祠堂旧照" }["id"])
        val added = imgs.single { it["id"] != old }
        assertEquals("新修宗祠", added["imgTitle"])
        assertEquals(true, added["imgUrl"].toString().contains("/files/"))
        val loader = all(activity.supportFragmentManager).filterIsInstance<NewGenBookFragment>().last().binding.pageView.pageLoader
        waitFor { idle(50); loader.pages.filter { it.model.menu?.title == "老照片" }.sumOf { (it.model as SpecialPageData).items.count { i -> i is LimitedTextItem } } == 2 } // the book shows both
        loader.goToPage(loader.pages.indexOfFirst { it.model.menu?.title == "老照片" })
        waitFor { idle(50); "加载中" !in AppUnderTest.texts(activity.window.decorView) }
        AppUnderTest.screen(activity, "i27-65-pictures-page")
        val items = (loader.pages.first { it.model.menu?.title == "老照片" }.model as SpecialPageData).items
        val pictures = items.filterIsInstance<LimitedTextItem>()
        assertEquals(listOf(60 to 80, 40 to 30), pictures.map { it.data.width to it.data.height }) // each picture's own size, kept by the server
        assertTrue(pictures.all { it.height > it.leftLimit!! / 2 }) // drawn at that size, not as a strip
        val boxes = items.filterIsInstance<SpecialPageDataItemDataForText>().map { Rect(it.startX, it.startY, it.startX + it.indent, it.endY) }
        assertTrue(boxes.indices.all { i -> (0 until i).none { Rect.intersects(boxes[i], boxes[it]) } }) // the captions stand apart
    }

    /** Many images: a picture added and then gone from the device before saving fails to upload; the page says so instead of loading on. */
    @Test
    fun addedPictureGoneBeforeSaving() {
        bookWithImage("IMGS_INFO", "老照片")
        shadowOf(activity.application).grantPermissions(*PermissionGroups.storageGroup.third, *PermissionGroups.cameraGroup.third)
        val edit = editFromBook<GenBookEditForMoreImgFragment>("老照片")
        @Suppress("UNCHECKED_CAST") val rows = edit.binding.imageList.adapter as BaseQuickAdapter<BookModel.ImgContent, *>
        AppUnderTest.tap(edit.binding.saveButton)
        idle(300)
        AppUnderTest.tap(edit.binding.imageList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.img))
        val path = pick()
        waitFor { rows.data[1].imgUrl == path }
        File(path).delete()
        AppUnderTest.tap(edit.binding.titleView.rightText)
        waitFor { ShadowToast.getTextOfLatestToast() == "图片上传失败" }
    }
}
