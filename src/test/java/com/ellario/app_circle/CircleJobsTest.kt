package com.ellario.app_circle

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ellario.Gallery
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.all
import com.ellario.AppUnderTest.idle
import com.ellario.AppUnderTest.tap
import com.ellario.AppUnderTest.texts
import com.ellario.app_circle.fragment.CircleAttentionFragment
import com.ellario.app_circle.fragment.CircleChildrenFragment
import com.ellario.app_circle.fragment.CircleDetail2Fragment
import com.ellario.app_circle.fragment.HomeCircleFragment
import com.ellario.app_circle.fragment.ReleaseFragment
import com.ellario.app_circle.fragment.ReleaseFriendListFragment
import com.ellario.app_circle.fragment.collection.CollectionFragment
import com.ellario.app_circle.fragment.message.HarvestCommentAndTouchFragment
import com.ellario.app_circle.fragment.message.HarvestGoodFragment
import com.ellario.app_circle.fragment.personDetail.PersonAttentionListFragment
import com.ellario.app_circle.fragment.personDetail.PersonDetailFragment
import com.ellario.app_circle.fragment.specialSession.VoiceFragment
import com.ellario.app_circle.fragment.user.BusinessCardFragment
import com.ellario.app_circle.view.CircleItemView
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.squareup.picasso.PicassoProvider
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_main.FromLauncher
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.lib_common.utils.NavGraphBuilder
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The circle from the launcher, tapping through the screens a user sees (drawn to target/screens/i29-*.png), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        Gallery.install()
        activity = AppUnderTest.start()
        me = AppUnderTest.loginByCode(AppUnderTest.fragment<GuidFragment>(activity), AppUnderTest.newPhone()).id!!
    }

    /** The phone's time zone as the test found it (the comment-and-like test moves it). */
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        AppUnderTest.stop()
        TimeZone.setDefault(zone)
    }

    private inline fun <reified T : Fragment> shown(): T = AppUnderTest.shown(activity)

    /** Waits for cond with the app's clock running: data-binding and layout passes come on its frames. */
    private fun waitFor(cond: () -> Boolean) = AppUnderTest.waitFor { idle(20); cond() }

    private fun screen(name: String) {
        idle(100)
        AppUnderTest.screen(activity, "i29-$name")
    }

    /** Past the guide (swiped to its last page, then its enter button) to the tab screen, then onto tab i. */
    private fun tab(i: Int) {
        val guide = AppUnderTest.fragment<GuidFragment>(activity)
        guide.binding.banner.setCurrentItem(3)
        idle()
        tap(guide.binding.enterButton)
        tap(shown<IndexFragment>().binding.bottomItem.getChildAt(i))
    }

    private fun back() = AppUnderTest.back(activity)

    /** Another user of the server (logged in there with a token of its own). */
    private fun otherUser(name: String): Pair<String, String> {
        val u = store.insert("users", linkedMapOf<String, Any>("nickname" to name, "mobilephone" to "1370000" + (1000..9999).random(), "surname" to "王"))
        val token = "t" + u["id"]
        store.tokens[token] = u["id"].toString()
        return u["id"].toString() to token
    }

    /** A picture post of this user, kept by the server. */
    private fun post(userId: String, title: String, rule: String = "ALL", topic: String? = null): String =
        store.insert("dynamics", linkedMapOf<String, Any>("userId" to userId, "title" to title, "content" to "$title 的内容",
            "dynamicRule" to rule, "type" to 2, "titleType" to 0, "imgUrl" to "", "status" to 1,
            "hlightVoList" to listOfNotNull(topic?.let { linkedMapOf("id" to it, "type" to "HT", "startIndex" to 0, "length" to 0) }),
            "createTime" to "2024-01-01 10:00:00"))["id"].toString()

    /** What another user does in their own app: a call to the server with their token. */
    private fun asUser(token: String, path: String) {
        val con = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.setRequestProperty("X-Access-Token", token)
        check(String(con.inputStream.readBytes()).contains("\"code\":200"))
    }

    private fun popupView(id: Int): View = shadowOf(activity.application).latestPopupWindow.contentView.findViewById(id)

    /** The rows of a list as the user sees them: the post rows of the circle's lists. */
    private fun rows(list: RecyclerView): List<CircleItemView> =
        (0 until list.childCount).mapNotNull { AppUnderTest.views(list.getChildAt(it)).filterIsInstance<CircleItemView>().firstOrNull() }

    /** The circle tab's feed with its first rows shown. */
    private fun feed(): CircleChildrenFragment {
        tab(2)
        val feed = shown<CircleChildrenFragment>()
        waitFor { rows(feed.binding.recyclerView).isNotEmpty() && feed.binding.headerRecycleView.childCount > 0 } // the sessions come in an answer of their own
        idle(300) // the rows finish their text (and its tap) once laid out
        return feed
    }

    /** The circle tab lists the public posts, newest first, each row with its own title and body; a post only its
     * author may see is left out. Back from a poster's page, each row still shows its own post. */
    @Test
    fun circleFeed() {
        val (other, _) = otherUser("族人甲")
        post(other, "私密记", "MYSELF")
        post(other, "修谱记")
        post(other, "祭祖记")
        val feed = feed()
        waitFor { rows(feed.binding.recyclerView).size >= 2 }
        screen("88-feed")
        val shown = texts(feed.binding.recyclerView)
        assertTrue(shown.toString(), "祭祖记" in shown && "祭祖记 的内容" in shown && "修谱记" in shown)
        assertFalse("私密记" in shown)
        assertEquals("祭祖记", rows(feed.binding.recyclerView).first().binding.titleView.text.toString())

        tap(rows(feed.binding.recyclerView).first().binding.avatarView)
        val person = shown<PersonDetailFragment>()
        waitFor { person.binding.name.text.toString() == "族人甲" }
        screen("88-person")
        back()
        shown<CircleChildrenFragment>()
        idle(500)
        screen("88-feed-back")
        // a new post, then the user pulls the feed down: the rows are bound again, each to its own post
        post(other, "新修族谱")
        feed.binding.refresh.autoRefresh()
        waitFor { rows(feed.binding.recyclerView).first().binding.contentView.text.toString() == "新修族谱 的内容" }
        idle(1000)
        screen("88-feed-refreshed")
        rows(feed.binding.recyclerView).forEach {
            assertEquals(it.binding.titleView.text.toString() + " 的内容", it.binding.contentView.text.toString())
        }
    }

    /** The 清明语音 session lists the posts of its topic under its title; the 关注 tab shows the posts of the followed
     * under users it recommends, and a tap on a recommended user's 关注 follows them. */
    @Test
    fun voiceSessionAndFollowTab() {
        val (other, _) = otherUser("族人乙")
        otherUser("族人辛") // one the 关注 tab recommends, also when this test runs alone
        post(other, "清明扫墓", topic = "ht3")
        store.insert("follows", linkedMapOf<String, Any>("userId" to me, "toUserId" to other, "createTime" to 0L)) // followed before
        feed()
        tap(activity, "清明语音")
        val voice = shown<VoiceFragment>()
        waitFor { "清明扫墓" in texts(voice.binding.recyclerView) }
        screen("i33-88-voice")
        back()
        tap(activity, "我的家族圈")
        val family = shown<com.ellario.app_circle.fragment.specialSession.MyFamilyFragment>()
        waitFor { family.binding.recyclerView.childCount > 0 }
        screen("88-family")
        assertTrue(family.binding.recyclerView.height > family.binding.root.height / 2)
        back()
        tap(shown<HomeCircleFragment>().binding.tabLayout.getTabAt(1)!!.view)
        val follow = shown<CircleAttentionFragment>()
        waitFor { "清明扫墓" in texts(follow.binding.recyclerView) && follow.binding.headerRecyclerView.childCount > 0 }
        screen("i33-88-follow-tab")
        fun first() = follow.binding.headerRecyclerView.getChildAt(0).findViewById<TextView>(R.id.attention)
        assertEquals("关注", first().text.toString())
        tap(first())
        waitFor { store.all("follows").count { it["userId"].toString() == me } == 2 && first().text.toString() == "已关注" }
        repeat(24) { post(other, "家事${it + 1}") } // 25 posts of the followed man: 20 on the first page, the rest on a pull up at its end
        fun posts() = (follow.binding.recyclerView.adapter as com.ellario.app_circle.adapter.HomeCircleListAdapter).list.size
        follow.binding.refreshLayout.autoRefresh()
        waitFor { posts() == 20 && follow.binding.refreshLayout.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        follow.binding.refreshLayout.autoLoadMore()
        waitFor { posts() == 25 && follow.binding.refreshLayout.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        screen("88-follow-tab-more")

        // pages that nothing opens (the README's list): the sessions list and the same-city session, by their routes
        val more = AppUnderTest.navigate<com.ellario.app_circle.fragment.specialSession.MoreSpecialFragment>(activity, "app_bxy_circle_MoreSpecialFragment")
        waitFor { "清明语音" in texts(more.binding.recyclerView) && "我的家族圈" in texts(more.binding.recyclerView) }
        screen("88-more-special")
        val session = com.google.gson.Gson().fromJson(com.google.gson.Gson().toJson(store.get("occasions", "oc2")), com.ellario.app_circle.model.SpecialSessionModel::class.java)
        val city = AppUnderTest.navigate<com.ellario.app_circle.fragment.specialSession.InfoCityFragment>(activity, "app_bxy_circle_InfoCityFragment", "model" to session)
        waitFor { "清明扫墓" in texts(city.binding.recyclerView) }
        screen("88-info-city")
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(y(city.binding.titleView) + city.binding.titleView.height <= y(city.binding.recyclerView))
    }

    /** A post's topic opens the list of that topic's posts. */
    @Test
    fun topicList() {
        val (other, _) = otherUser("族人己")
        store.insert("dynamics", linkedMapOf<String, Any>("userId" to other, "title" to "祭祖", "content" to "#清明祭祖 今年回乡", "dynamicRule" to "ALL",
            "type" to 2, "titleType" to 0, "imgUrl" to "", "status" to 1, "createTime" to "2024-01-01 10:00:00",
            "hlightVoList" to listOf(linkedMapOf("id" to "ht3", "type" to "HT", "startIndex" to 0, "length" to 5, "content" to "#清明祭祖"))))
        val text = rows(feed().binding.recyclerView).first().binding.contentView
        // the user's finger on the topic's words
        com.telsalix.app_bxy_main.FromLauncher.touch(text, text.totalPaddingLeft + text.layout.getPrimaryHorizontal(2), text.totalPaddingTop + text.layout.getLineBottom(0) / 2f)
        val topics = shown<com.ellario.app_circle.fragment.topic.TopicListFragment>()
        waitFor { "今年回乡" in texts(topics.binding.recyclerView).joinToString() }
        screen("88-topic")
        assertTrue(topics.binding.recyclerView.height > topics.binding.root.height / 2)
    }

    /** A picture post with title, text, an @-mentioned friend, a place and its visibility is uploaded and published; it
     * can't be sent without a title. The photo is picked in the album page once storage is allowed (refused first). */
    @Test
    fun postToCircle() {
        val friend = "族人" + (100..999).random()
        otherUser(friend)
        tab(2)
        tap(shown<HomeCircleFragment>().binding.sendView)
        val release = shown<ReleaseFragment>()
        screen("89-release")
        // the add tile asks for storage, telling its use above the system's request; refused, the app offers the settings
        val device = shadowOf(activity.application)
        device.denyPermissions(*PermissionGroups.storageGroup.third)
        fun addTile() = release.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.addView)
        tap(addTile())
        // with a field focused (the title may hold it on arrival) the tile first hides the keyboard and asks 200 ms later
        waitFor { device.latestPopupWindow?.isShowing == true }
        assertEquals("获取存储权限使用说明", texts(com.ellario.popupScreen("i29-89-storage-ask").contentView).first())
        val ask = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.close_image_view))
        val settings = com.ellario.popupScreen("i29-89-storage-settings")
        assertEquals(listOf("权限提示", "选择相册中的图片和视频需要存储权限，请前往设置开启", "去设置", "取消"), texts(settings.contentView))
        tap(settings.contentView.findViewById(R.id.sure))
        // allowed in the settings: the add tile opens the album page, which shows the device's gallery; the user picks its photo
        device.grantPermissions(*PermissionGroups.storageGroup.third)
        Gallery.video("clip.mp4")
        val img = Gallery.picture("pick.jpg")
        tap(addTile())
        AppUnderTest.pickInAlbum(activity, 1, "i29-89-album")
        shown<ReleaseFragment>()
        waitFor { release.binding.recyclerView.getChildAt(0)?.findViewById<View>(R.id.cardView)?.isShown == true }
        assertEquals(img.path, (release.binding.recyclerView.adapter as com.ellario.app_circle.adapter.ReleaseAdapter).list.first().path)
        assertFalse(release.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.player).isShown) // a photo shows no play mark
        // the photo opens in the viewer
        tap(release.binding.recyclerView.getChildAt(0).findViewById(R.id.imageView))
        val viewer = Robolectric.buildActivity(PictureActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        AppUnderTest.screen(viewer.get(), "i29-89-photo")
        assertEquals("1 / 1", viewer.get().findViewById<TextView>(R.id.tvTitle).text.toString())
        viewer.pause().stop().destroy()
        // the place, from the address wheels, and who may see the post
        tap(release.binding.addressLinear)
        idle(300)
        screen("89-address")
        tap(activity.window.decorView.findViewById(R.id.tv_finish))
        assertTrue(release.binding.addressText.text.contains("-"))
        FromLauncher.tap(release.binding.limitLinear)
        val rule = com.ellario.popupScreen("i29-89-visibility")
        assertEquals(listOf("所有人可见", "族谱成员可见", "仅自己可见", "取消"), texts(rule.contentView))
        tap(rule.contentView.findViewById(R.id.friend))
        assertEquals("族谱成员可见", release.binding.limitText.text.toString())
        release.binding.content.setText("清明回乡祭祖")
        assertFalse(release.binding.sure.isEnabled)

        tap(release.binding.friend)
        val friends = shown<ReleaseFriendListFragment>()
        friends.binding.searchView.editText.setText(friend)
        waitFor { friend in texts(friends.binding.recyclerView) }
        screen("89-friends")
        tap(activity, friend)
        tap(friends.binding.sureView)
        shown<ReleaseFragment>()
        waitFor { release.binding.content.text.contains("@$friend") }
        release.binding.title.setText("回乡")
        screen("89-release-filled")
        tap(release.binding.sure)
        waitFor { store.find("dynamics", "userId", me).isNotEmpty() }
        val d = store.find("dynamics", "userId", me).single()
        assertEquals("回乡", d["title"])
        assertTrue(d["content"].toString().contains("@$friend"))
        assertTrue(d["imgUrl"].toString().contains("/files/"))
        assertEquals("GENEALOGY", d["dynamicRule"])
    }

    /** A video of the device's gallery, picked in the album, plays in the player page and is posted: its first frame is made
     *  its cover, both are uploaded, the post is stored with 发布成功, and the feed shows it without a pull. The 话题 pop-up lists the
     *  topics. */
    @Test
    @Config(shadows = [VideoDecoder::class])
    fun videoPost() {
        com.ellario.Gallery.install()
        VideoDecoder.decodes(com.ellario.Gallery.video("clip.mp4"), 320, 240)
        post(otherUser("族人庚").first, "修谱记")
        val feed = feed()
        tap(shown<HomeCircleFragment>().binding.sendView)
        val release = shown<ReleaseFragment>()
        tap(release.binding.recyclerView.getChildAt(0).findViewById(R.id.addView))
        // the video is picked in the album as a user does (its circle, then 确定); the image loader does not decode a video's
        // thumbnail here, so the cell stays grey and AppUnderTest.pickInAlbum, which waits for the thumbnails, is not used
        val grid = AppUnderTest.views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rcyPics && it.isShown }
        waitFor { grid.childCount == 1 }
        tap(grid.getChildAt(0).findViewById(R.id.img))
        screen("89-album-video")
        tap(activity, "确定(1)")
        shown<ReleaseFragment>()
        waitFor { release.binding.recyclerView.getChildAt(0)?.findViewById<View>(R.id.player)?.isShown == true }
        tap(release.binding.recyclerView.getChildAt(0).findViewById(R.id.imageView))
        val player = Robolectric.buildActivity(com.ellario.app_circle.activity.PlayerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        AppUnderTest.waitFor { idle(50); player.binding.player.thumbImageView != null }
        AppUnderTest.screen(player, "i29-89-player")
        assertTrue(player.binding.player.height > player.window.decorView.height / 2)
        player.finish()

        tap(release.binding.tip)
        waitFor { popupView(R.id.recyclerView).let { it.isShown && (it as RecyclerView).childCount > 0 } }
        com.telsalix.app_bxy_main.FromLauncher.screen(activity, "i29-89-topics")
        assertTrue(popupView(R.id.sure).height > 0 && popupView(R.id.close).isShown)
        tap(popupView(R.id.close))
        release.binding.title.setText("清明视频")
        release.binding.content.setText("回乡扫墓")
        tap(release.binding.sure)
        waitFor { store.find("dynamics", "userId", me).isNotEmpty() }
        val d = store.find("dynamics", "userId", me).single()
        assertEquals(3, d["type"])
        assertTrue(d["videoUrl"].toString().contains("/files/") && d["cover"].toString().contains("/files/"))
        waitFor { ShadowToast.getTextOfLatestToast() == "发布成功" }
        val page = shown<PersonDetailFragment>()
        waitFor { "清明视频" in texts(page.binding.viewPager) } // the user's page, loaded, lists the post
        back()
        waitFor { rows(feed.binding.recyclerView).any { it.binding.titleView.text.toString() == "清明视频" } }
        screen("89-feed-video")
    }

    /** From the feed the user opens a post, comments and likes; both comments show on the page; an empty comment is refused. */
    @Test
    fun commentAndLike() {
        val (other, token) = otherUser("族人乙")
        val id = post(other, "家谱修成")
        asUser(token, "/api/dynamicRecommends/pl/add?dyId=$id&content=" + URLEncoder.encode("同喜", "UTF-8"))
        // that comment was written 70 minutes ago, and the phone is in a time zone where it is now midday (so the same day)
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - (System.currentTimeMillis() / 3_600_000 % 24).toInt())))
        store.find("comments", "dyId", id).single()["createTime"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis() - 70 * 60_000L)
        store.insert("dynamics", linkedMapOf<String, Any>("userId" to other, "title" to "族谱视频", "content" to "族谱视频 的内容", "dynamicRule" to "ALL",
            "type" to 3, "titleType" to 0, "videoUrl" to StubServer.baseUrl() + "/files/v.mp4", "cover" to "", "status" to 1,
            "hlightVoList" to arrayListOf<Any>(), "createTime" to "2023-01-01 10:00:00"))
        val feed = feed()
        com.telsalix.app_bxy_main.FromLauncher.tap(rows(feed.binding.recyclerView).first { it.binding.titleView.text.toString() == "家谱修成" }.binding.contentView)
        val detail = shown<CircleDetail2Fragment>()
        waitFor { detail.binding.model != null && "同喜" in texts(detail.binding.commentView) }
        val first = AppUnderTest.views(detail.binding.commentView).first { it.id == R.id.body && "同喜" in texts(it) }
        assertEquals("1小时前", first.findViewById<TextView>(R.id.time).text.toString())
        tap(detail.binding.bottomSend)
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())

        detail.binding.bottomEdit.setText("恭喜")
        tap(detail.binding.bottomSend)
        waitFor { store.find("comments", "dyId", id).size == 2 }
        tap(detail.binding.bottomGoodRelative)
        waitFor { store.find("dynLikes", "dyId", id).isNotEmpty() && store.find("messages", "userId", other).size == 2 } // the like's message is stored after it
        waitFor { "恭喜" in texts(detail.binding.commentView) }
        screen("90-detail")
        assertTrue("同喜" in texts(detail.binding.commentView))
        assertEquals(2, store.find("messages", "userId", other).size)
        back()

        tap(rows(feed.binding.recyclerView).first { it.binding.titleView.text.toString() == "族谱视频" }.binding.recyclerView.getChildAt(0))
        val video = shown<com.ellario.app_circle.fragment.dynamic.VideoFragment>()
        waitFor { video.binding.recyclerView.childCount > 0 }
        idle(600)
        screen("90-video")
        val page = video.binding.recyclerView.getChildAt(0)
        assertTrue(page.findViewById<View>(R.id.detail_player).height > page.height / 2)
        assertEquals("族谱视频", page.findViewById<TextView>(R.id.title).text.toString())
        tap(page.findViewById(R.id.bottom_message_linear))
        waitFor { video.binding.commentView.isShown }
        screen("90-video-comments")
        tap(video.binding.contentCloseLinear)
        back()

        // the older detail page (the README's list: nothing opens it) by its route
        val older = AppUnderTest.navigate<com.ellario.app_circle.fragment.CircleDetailFragment>(activity, "app_bxy_circle_CircleDetailFragment", "id" to id)
        waitFor { "恭喜" in texts(older.binding.commentView) && older.binding.headerView.binding.titleView.text.toString() == "家谱修成" }
        screen("90-detail-older")
        assertTrue(older.binding.bottomEdit.isShown && older.binding.commentView.height > 0)
    }

    /** A reply to a comment whose reply list the server left out is kept in that comment's replies (before the mend of
     * CommentView2.kt: it went into a list that nothing kept). */
    @Test
    fun replyToCommentWithoutReplies() {
        val view = com.ellario.app_circle.view.CommentView2(activity)
        fun comment(id: String, plId: String?) = com.ellario.app_circle.model.CommentModel2(plId, null, toUserNickName = null, commendId = "d", id = id)
        view.listModel.add(comment("c1", null).apply { lists = null })
        view.position = 0 // the user has tapped the comment to reply to it
        val reply = comment("r1", "c1")
        view.addReply(reply)
        assertEquals(listOf(reply), view.listModel[0].lists)
    }

    /** On the video page the user deletes their own video, the last one of the list; a like then goes to the video left
     * (the page's position used to stay past the list's end, and the tap threw IndexOutOfBounds). */
    @Test
    fun deleteLastVideoThenLike() {
        fun video(title: String) = store.insert("dynamics", linkedMapOf<String, Any>("userId" to me, "title" to title, "content" to "$title 的内容",
            "dynamicRule" to "ALL", "type" to 3, "titleType" to 0, "videoUrl" to StubServer.baseUrl() + "/files/v.mp4", "cover" to "", "status" to 1,
            "hlightVoList" to arrayListOf<Any>(), "createTime" to "2023-01-01 10:00:00"))["id"].toString()
        store.all("dynamics").filter { it["type"].toString() == "3" }.forEach { store.remove("dynamics", it["id"].toString()) } // other tests' videos: these two are the list
        val gone = video("冬至视频")
        val kept = video("清明视频") // the later post, listed first
        val feed = feed()
        tap(rows(feed.binding.recyclerView).first { it.binding.titleView.text.toString() == "清明视频" }.binding.recyclerView.getChildAt(0))
        val video = shown<com.ellario.app_circle.fragment.dynamic.VideoFragment>()
        val list = video.binding.recyclerView
        waitFor { list.adapter!!.itemCount == 2 && list.childCount > 0 }
        idle(600)
        // the user swipes up to the next (last) video
        val t = android.os.SystemClock.uptimeMillis()
        for ((i, y) in listOf(0.8f, 0.7f, 0.55f, 0.4f, 0.25f, 0.25f).withIndex())
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10L, when (i) { 0 -> 0; 5 -> 1; else -> 2 }, list.width / 2f, list.height * y, 0))
        waitFor { list.scrollState == RecyclerView.SCROLL_STATE_IDLE && list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString() == "冬至视频" }
        tap(list.getChildAt(0).findViewById(R.id.bottom_message_linear))
        tap(video.binding.shareButton)
        tap(popupView(R.id.edit_delete))
        waitFor { store.get("dynamics", gone) == null && ShadowToast.getTextOfLatestToast() == "已删除" }
        tap(video.binding.bottomGoodRelative)
        waitFor { store.find("dynLikes", "dyId", kept).isNotEmpty() }
    }

    /** Another's post is collected from its page and listed under the me tab's collections; a report needs a reason;
     * the user's own post is deleted from its page. */
    @Test
    fun collectDeleteReport() {
        val (other, _) = otherUser("族人丙")
        store.get("dynamics", post(me, "我的动态"))!!["imgUrl"] = StubServer.baseUrl() + "/files/d.jpg"
        post(other, "族谱记事")
        val feed = feed()
        tap(rows(feed.binding.recyclerView).first().binding.contentView)
        var detail = shown<CircleDetail2Fragment>()
        waitFor { detail.binding.model != null }
        val theirs = detail.binding.model!!.id!!
        tap(detail.binding.bottomShareRelative)
        screen("91-share")
        tap(popupView(R.id.share_collect))
        waitFor { store.find("dynCollects", "dyId", theirs).isNotEmpty() && !popupView(R.id.share_report).isShown }
        tap(detail.binding.bottomShareRelative)
        waitFor { popupView(R.id.share_report).isShown }
        tap(popupView(R.id.share_report))
        screen("91-report")
        tap(popupView(R.id.sure))
        assertEquals("举报内容不能为空", ShadowToast.getTextOfLatestToast())
        back()
        waitFor { all(activity.supportFragmentManager).none { it is CircleDetail2Fragment } }

        tap(shown<IndexFragment>().binding.bottomItem.getChildAt(4))
        tap(all(activity.supportFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.user.UserCenterFragment>().last().binding.imageCoupon)
        val collected = shown<CollectionFragment>()
        waitFor { "族谱记事" in texts(collected.binding.recyclerView) }
        screen("91-collection")
        back()

        tap(shown<IndexFragment>().binding.bottomItem.getChildAt(2))
        val feedNow = shown<CircleChildrenFragment>()
        fun open(title: String): CircleDetail2Fragment {
            com.telsalix.app_bxy_main.FromLauncher.tap(rows(feedNow.binding.recyclerView).first { it.binding.titleView.text.toString() == title }.binding.contentView)
            return shown<CircleDetail2Fragment>().also { d -> waitFor { d.binding.model?.title == title } }
        }
        detail = open("我的动态")
        val id = detail.binding.model!!.id!!
        // 编辑: a new title is sent; back on the feed, the row shows it without a pull
        tap(detail.binding.bottomShareRelative)
        tap(popupView(R.id.edit_text))
        val edit = shown<ReleaseFragment>()
        edit.binding.title.setText("老宅新照")
        tap(edit.binding.sure)
        waitFor { store.get("dynamics", id)!!["title"] == "老宅新照" }
        shown<PersonDetailFragment>()
        back()
        back()
        waitFor { rows(feedNow.binding.recyclerView).any { it.binding.titleView.text.toString() == "老宅新照" } }
        screen("91-feed-edited")
        detail = open("老宅新照")
        tap(detail.binding.bottomShareRelative)
        tap(popupView(R.id.edit_delete))
        waitFor { store.get("dynamics", id) == null }
    }

    /** From a post the user opens its author's page and follows; the followed user is then in the attention list of
     * the user's own page (opened from the user's own post). */
    @Test
    fun personPageAndFollow() {
        val (other, _) = otherUser("族人丁")
        post(me, "我家老宅")
        post(other, "族人丁的动态")
        val feed = feed()
        tap(rows(feed.binding.recyclerView).first { it.binding.nameView.text.toString() == "族人丁" }.binding.avatarView)
        val page = shown<PersonDetailFragment>()
        waitFor { page.binding.name.text.toString() == "族人丁" }
        screen("92-person")
        tap(page.binding.attentionNormal)
        waitFor { store.find("follows", "userId", me).isNotEmpty() }
        assertEquals(other, store.find("follows", "userId", me).single()["toUserId"].toString())
        back()

        val mine = rows(shown<CircleChildrenFragment>().binding.recyclerView).first { it.binding.titleView.text.toString() == "我家老宅" }
        tap(mine.binding.avatarView)
        val own = shown<PersonDetailFragment>()
        waitFor { own.binding.attentionText.text.toString() == "1" }
        screen("92-own")
        assertTrue(own.binding.name.bottom <= (own.binding.followText.parent as View).top)
        tap(own.binding.attentionText)
        val attention = shown<PersonAttentionListFragment>()
        waitFor { "族人丁" in texts(attention.binding.recyclerView) }
        screen("92-attention")
        // the older cover page (the README's list: the person page opens UserImageUpdateFragment) by its route
        val cover = AppUnderTest.navigate<com.ellario.app_circle.fragment.personDetail.PersonImageUpdateFragment>(activity,
            "app_bxy_circle_PersonImageUpdateFragment", "userId" to true, "image" to "")
        screen("92-cover-older")
        assertTrue(cover.binding.imageView.height > 0 && cover.binding.titleView.bottom <= cover.binding.imageView.top)
    }

    /** Another user's like and comment on the user's post arrive as received likes and comments, each row with the
     * sender, what was done and the comment itself. */
    @Test
    fun receivedLikesAndComments() {
        val (_, token) = otherUser("族人戊")
        val id = post(me, "老宅照片")
        asUser(token, "/api/dynamicRecommends/addCommendLike?type=1&id=$id")
        asUser(token, "/api/dynamicRecommends/pl/add?dyId=$id&content=" + URLEncoder.encode("好看", "UTF-8"))
        tab(3)
        // the received lists have no entry on screen in this tree (MessageStatusEnum.getUrl names them, nothing calls it): opened by route
        val likes = AppUnderTest.navigate<HarvestGoodFragment>(activity, "app_bxy_circle_HarvestGoodFragment")
        waitFor { "族人戊" in texts(likes.binding.recyclerView) }
        screen("93-likes")
        assertTrue(texts(likes.binding.recyclerView).any { it.startsWith("赞了你的动态") })
        // a long press on a row offers to delete it
        likes.binding.recyclerView.getChildAt(0).performLongClick()
        val menu = com.ellario.popupScreen("i29-93-like-menu")
        assertEquals(listOf("删除", "取消"), texts(menu.contentView))
        tap(menu.contentView.findViewById(R.id.cancel))
        back()
        val comments = AppUnderTest.navigate<HarvestCommentAndTouchFragment>(activity, "app_bxy_circle_HarvestCommentAndTouchFragment")
        waitFor { "族人戊" in texts(comments.binding.recyclerView) }
        screen("93-comments")
        assertEquals(listOf("族人戊", "评论了你的动态", "好看"), texts(comments.binding.recyclerView).filter { it != "关注" }.take(3))
    }

    /** The user's business card (from the user's own page) shows the name, place and introduction, and the QR code
     * of the user's link. */
    @Test
    fun businessCard() {
        store.get("users", me)!!.putAll(mapOf("nickname" to "李明", "currProvince" to "江西", "currCity" to "吉安", "introduction" to "修谱人"))
        post(me, "我的名片")
        val feed = feed()
        tap(rows(feed.binding.recyclerView).first().binding.avatarView)
        val own = shown<PersonDetailFragment>()
        waitFor { own.binding.name.text.toString() == "李明" }
        tap(own.binding.scarImageView)
        val card = shown<BusinessCardFragment>()
        waitFor { card.binding.scarModel != null && card.binding.scarImageView.drawable != null }
        screen("94-card")
        assertEquals("李明", card.binding.nameView.text.toString())
        assertTrue(card.binding.scarModel!!.url.endsWith("/share/user?userId=$me"))
        assertTrue(card.binding.scarImageView.height > 0)
    }
}

/** The device's video decoder, which Robolectric lacks: a video file decodes to the size and first frame given for its bytes, and so
 *  does the app's copy of it (the stand-in VideoProcessor copies a video byte for byte). */
@org.robolectric.annotation.Implements(android.media.MediaMetadataRetriever::class)
class VideoDecoder : org.robolectric.shadows.ShadowMediaMetadataRetriever() {
    @org.robolectric.annotation.Implementation
    override fun setDataSource(path: String) = setDataSource(org.robolectric.shadows.util.DataSource.toDataSource(if (File(path).isFile) key(File(path)) else path))

    companion object {
        private fun key(video: File) = "video:" + video.readBytes().contentHashCode()

        /** What the decoder reads from video: its width and height and a first frame (a plain picture of that size). */
        fun decodes(video: File, width: Int, height: Int) {
            val source = org.robolectric.shadows.util.DataSource.toDataSource(key(video))
            addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "$width")
            addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "$height")
            // the first frame, at time 0 and as the frame that a call without a time asks for (at 1 here)
            val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF557799.toInt()) }
            for (t in 0L..1L) addFrame(source, t, frame)
        }
    }
}
