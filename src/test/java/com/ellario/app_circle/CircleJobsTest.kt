package com.ellario.app_circle

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ellario.Online
import com.ellario.P12App
import com.ellario.P12App.all
import com.ellario.P12App.idle
import com.ellario.P12App.waitFor
import com.ellario.app_circle.fragment.AlbumAndVideoChildFragment
import com.ellario.app_circle.fragment.CircleChildrenFragment
import com.ellario.app_circle.fragment.CircleDetail2Fragment
import com.ellario.app_circle.fragment.ReleaseFragment
import com.ellario.app_circle.fragment.collection.CollectionFragment
import com.ellario.app_circle.fragment.dynamic.VideoFragment
import com.ellario.app_circle.fragment.message.HarvestCommentAndTouchFragment
import com.ellario.app_circle.fragment.message.HarvestGoodFragment
import com.ellario.app_circle.fragment.personDetail.PersonAttentionListFragment
import com.ellario.app_circle.fragment.personDetail.PersonDetailFragment
import com.ellario.app_circle.fragment.user.BusinessCardFragment
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.FollowModel
import com.ellario.app_circle.model.MessageModel
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.squareup.picasso.PicassoProvider
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.lib_common.utils.LiveDataBus
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** P08's jobs (88-94) from the app's start page, through its navigation and screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, shadows = [Online::class])
class CircleJobsTest {

    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val store get() = StubServer.store()

    /** The app from its start page (rules accepted), logged in with an SMS code as a new user. */
    @Before
    fun start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // the system starts the image loader's provider (declared in the manifest) with the app
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dorberen.bxy.com.squareup.picasso")
        activity = P12App.start()
        me = P12App.loginByCode(P12App.fragment<GuidFragment>(activity), "1380000" + (1000..9999).random()).id!!
    }

    @After
    fun stop() = P12App.stop()

    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T = P12App.open(activity, route, bundleOf(*args))

    /** Another user of the server (logged in there with a token of its own). */
    private fun otherUser(name: String): Pair<String, String> {
        val u = store.insert("users", linkedMapOf<String, Any>("nickname" to name, "mobilephone" to "1370000" + (1000..9999).random(), "surname" to "王"))
        val token = "t" + u["id"]
        store.tokens[token] = u["id"].toString()
        return u["id"].toString() to token
    }

    /** A picture post of this user, kept by the server. */
    private fun post(userId: String, title: String, rule: String = "ALL"): String =
        store.insert("dynamics", linkedMapOf<String, Any>("userId" to userId, "title" to title, "content" to "$title 的内容",
            "dynamicRule" to rule, "type" to 2, "titleType" to 0, "imgUrl" to "", "status" to 1,
            "hlightVoList" to arrayListOf<Any>(), "createTime" to "2024-01-01 10:00:00"))["id"].toString()

    /** What another user does in their own app: a call to the server with their token. */
    private fun asUser(token: String, path: String) {
        val con = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.setRequestProperty("X-Access-Token", token)
        check(String(con.inputStream.readBytes()).contains("\"code\":200"))
    }

    private fun popupView(id: Int): View = shadowOf(activity.application).latestPopupWindow.contentView.findViewById(id)

    /** The rows of a list screen (its adapter's backing list). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> feed(list: RecyclerView): List<T> =
        list.adapter?.let { it.javaClass.getMethod("getList").invoke(it) as List<T> } ?: emptyList()

    /** Job 88: the circle tab lists the public posts, newest first; a post only its author may see is left out. */
    @Test
    fun job88_circleFeed() {
        val (other, _) = otherUser("族人甲")
        val private = post(other, "私密记", "MYSELF")
        val public = post(other, "祭祖记")
        open<Fragment>("app_bxy_circle_HomeCircleFragment")
        val list = all(activity.supportFragmentManager).filterIsInstance<CircleChildrenFragment>().last().binding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val ids = feed<DynamicRecommendsModel>(list).map { it.id }
        assertEquals(public, ids.first())
        assertTrue(private !in ids)
    }

    /** Job 89: a picture post with title and text is uploaded and published; an empty title is refused first. */
    @Test
    fun job89_postToCircle() {
        val release = open<ReleaseFragment>("app_bxy_circle_ReleaseFragment")
        val img = File(activity.cacheDir, "pick.jpg")
        FileOutputStream(img).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val photo = PhotoModel().apply { id = 1; type = 1; path = img.path }
        LiveDataBus.getInstance().getOrCreateStickyLiveData(AlbumAndVideoChildFragment.RESULT_KEY).postValue(arrayListOf(photo))
        idle()
        release.binding.content.setText("清明回乡祭祖")
        release.binding.sure.performClick()
        idle()
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(store.find("dynamics", "userId", me).isEmpty())

        release.binding.title.setText("回乡")
        release.binding.sure.performClick()
        waitFor { store.find("dynamics", "userId", me).isNotEmpty() }
        val d = store.find("dynamics", "userId", me).single()
        assertEquals("回乡", d["title"])
        assertTrue(d["imgUrl"].toString().contains("/files/"))
    }

    /** Job 90: on a post's page the user comments and likes, then opens it in the video page; an empty comment is refused. */
    @Test
    fun job90_commentAndLike() {
        val (other, _) = otherUser("族人乙")
        val id = post(other, "家谱修成")
        val detail = open<CircleDetail2Fragment>("app_bxy_circle_CircleDetailFragment2", "id" to id)
        waitFor { detail.binding.model != null }
        detail.binding.bottomSend.performClick()
        idle()
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())

        detail.binding.bottomEdit.setText("恭喜")
        detail.binding.bottomSend.performClick()
        waitFor { store.find("comments", "dyId", id).isNotEmpty() }
        assertEquals("恭喜", store.find("comments", "dyId", id).single()["content"])
        detail.binding.bottomGoodRelative.performClick()
        waitFor { store.find("dynLikes", "dyId", id).isNotEmpty() }
        assertEquals(2, store.find("messages", "userId", other).size)
        // the post opened in the video player page
        val video = open<VideoFragment>("app_bxy_circle_VideoFragment", "model" to detail.binding.model)
        waitFor { feed<DynamicRecommendsModel>(video.binding.recyclerView).isNotEmpty() }
        assertEquals(id, feed<DynamicRecommendsModel>(video.binding.recyclerView)[0].id)
    }

    /** Job 91: another's post is collected and listed under collections; the user's own post is deleted; a report needs a reason. */
    @Test
    fun job91_collectDeleteReport() {
        val (other, _) = otherUser("族人丙")
        val theirs = post(other, "族谱记事")
        val mine = post(me, "我的动态")
        var detail = open<CircleDetail2Fragment>("app_bxy_circle_CircleDetailFragment2", "id" to theirs)
        waitFor { detail.binding.model != null }
        detail.binding.bottomShareRelative.performClick()
        popupView(R.id.share_collect).performClick()
        waitFor { store.find("dynCollects", "dyId", theirs).isNotEmpty() }
        popupView(R.id.share_report).performClick()
        popupView(R.id.sure).performClick()
        assertEquals("举报内容不能为空", ShadowToast.getTextOfLatestToast())
        val collected = open<CollectionFragment>("app_bxy_circle_CollectionFragment")
        waitFor { feed<DynamicRecommendsModel>(collected.binding.recyclerView).isNotEmpty() }
        assertEquals(theirs, feed<DynamicRecommendsModel>(collected.binding.recyclerView).single().id)

        detail = open("app_bxy_circle_CircleDetailFragment2", "id" to mine)
        waitFor { detail.binding.model != null }
        detail.binding.bottomShareRelative.performClick()
        popupView(R.id.edit_delete).performClick()
        waitFor { store.get("dynamics", mine) == null }
    }

    /** Job 92: the person page of another user: follow, then that user is in the user's attention list. */
    @Test
    fun job92_personPageAndFollow() {
        val (other, _) = otherUser("族人丁")
        val page = open<PersonDetailFragment>("app_bxy_circle_PersonDetailFragment", "userId" to other)
        waitFor { page.binding.name.text.toString() == "族人丁" }
        page.binding.attentionNormal.performClick()
        waitFor { store.find("follows", "userId", me).isNotEmpty() }
        assertEquals(other, store.find("follows", "userId", me).single()["toUserId"].toString())
        val attention = open<PersonAttentionListFragment>("app_bxy_circle_PersonAttentionListFragment", "type" to 1, "userId" to me)
        waitFor { feed<FollowModel>(attention.binding.recyclerView).isNotEmpty() }
        assertEquals("族人丁", feed<FollowModel>(attention.binding.recyclerView).single().nikeName)
    }

    /** Job 93: another user's like and comment on the user's post arrive as received likes and comments. */
    @Test
    fun job93_receivedLikesAndComments() {
        val (_, token) = otherUser("族人戊")
        val id = post(me, "老宅照片")
        asUser(token, "/api/dynamicRecommends/addCommendLike?type=1&id=$id")
        asUser(token, "/api/dynamicRecommends/pl/add?dyId=$id&content=" + URLEncoder.encode("好看", "UTF-8"))
        val likes = open<HarvestGoodFragment>("app_bxy_circle_HarvestGoodFragment")
        waitFor { feed<MessageModel>(likes.binding.recyclerView).isNotEmpty() }
        assertEquals("族人戊", feed<MessageModel>(likes.binding.recyclerView).single().nickName)
        val comments = open<HarvestCommentAndTouchFragment>("app_bxy_circle_HarvestCommentAndTouchFragment")
        waitFor { feed<MessageModel>(comments.binding.recyclerView).isNotEmpty() }
        assertEquals("好看", feed<MessageModel>(comments.binding.recyclerView).single().content)
    }

    /** Job 94: the user's business card with its link, and the app download link for the QR code. */
    @Test
    fun job94_businessCard() {
        val card = open<BusinessCardFragment>("app_bxy_circle_BusinessCardFragment", "userId" to me)
        waitFor { card.binding.scarModel != null }
        assertTrue(card.binding.scarModel!!.url.endsWith("/share/user?userId=$me"))
    }
}
