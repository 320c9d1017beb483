package com.ellario

import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.telsalix.app_bxy_main.MainActivity
import com.telsalix.app_bxy_main.ui.book.NewGenBookFragment
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.enums.LoginTypeEnum
import com.telsalix.app_bxy_common.model.UserModel
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.NavGraphBuilder
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import com.hjq.http.EasyConfig
import stubserver.StubServer
import viewmodel.LoginViewModel
import java.time.Duration

/** The app as the job tests start it: the launcher at the app's start page (the splash). */
object AppUnderTest {
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until cond holds: answers of the stand-in server come from other threads. */
    fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            Thread.sleep(20)
            idle()
        }
    }

    /** The stand-in EasyHttp's request threads. */
    val requests get() = Class.forName("com.hjq.http.request.HttpRequest").getDeclaredField("EXECUTOR").apply { isAccessible = true }.get(null) as java.util.concurrent.ThreadPoolExecutor

    /** No request running or queued. */
    val requestsIdle get() = requests.activeCount == 0 && requests.queue.isEmpty()

    /** No request running, EasyHttp's nor APIManager's (the OkHttp client that the Retrofit calls go through). */
    val callsIdle get() = requestsIdle && (com.telsalix.app_bxy_common.http.APIManager.client?.dispatcher?.runningCallsCount() ?: 0) == 0

    /** The fragments of fm and, in turn, of their child managers. */
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** Rules accepted, nobody logged in; the splash goes on to the guide, where a touch stops the auto-advance. */
    fun start(): FragmentActivity {
        System.setProperty("bxy.apiHost", StubServer.start())
        // the last test's requests end first: their answers would otherwise come in during this test's login
        val end = System.currentTimeMillis() + 10_000
        while (requests.activeCount > 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        idle()
        EasyConfig.getInstance().addHeader("X-Access-Token", "") // a fresh process holds no token of an earlier test
        NavGraphBuilder.startLevel = 0
        SPUtils.getInstance("BXY").clear()
        SPUtils.getInstance().clear()
        DbUtil.setUserInfo(null)
        // nor the last test's user's genealogies in memory: the home card would open that user's book until this one's list came
        UserModelManager.getInstance().genealogyLiveData = androidx.lifecycle.MutableLiveData()
        SPUtils.getInstance("BXY").put(AppConfig.ruleKey, false)
        // native graphics' JNI class table is filled here, on the test's thread: filled first by an image decode on a loader's
        // thread, it may not find its classes there and abort the JVM ("JniConstants: Class not found: java/nio/FloatBuffer")
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        val activity = launch().get()
        idle()
        // the last test's screens end now: stopped, they would still take this login's app-wide events and reload, and a
        // "not logged in" answer to that logs this test out; this app is on top, which some screens' onDestroy needs
        previous?.let { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }
        previous = activity
        return activity
    }

    private var previous: FragmentActivity? = null

    /** Starts the launcher activity; a touch lands on the guide as soon as it shows, before its timed auto-advance can finish. */
    fun launch(): ActivityController<MainActivity> {
        // what utilcode's own start-up provider does for each new application, which Robolectric leaves out
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is GuidFragment) f.binding.banner.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            }
        }, true)
        return controller.start().postCreate(null).resume().visible().also { launched = it }
    }

    private var launched: ActivityController<MainActivity>? = null

    /** Leaves and comes back to the page, as the user does after the payment app. */
    fun pauseResume(f: Fragment) {
        f.parentFragmentManager.beginTransaction().setMaxLifecycle(f, androidx.lifecycle.Lifecycle.State.STARTED).commitNow()
        f.parentFragmentManager.beginTransaction().setMaxLifecycle(f, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow()
    }

    /** The launcher activity again as a new process starts it: the guide was seen, a saved login is kept. */
    fun relaunch(): ActivityController<MainActivity> {
        SPUtils.getInstance("BXY").put(AppConfig.guidKey, false)
        NavGraphBuilder.startLevel = 0
        return launch()
    }

    /** Puts the app of the last launch in the background (stopped), so that its screens take no late answers in the next test;
     * its views' coroutines end (no list loads a page any more), and a book's, whose pages are made on a worker in its screen's
     * own scope (its cover, posted on the way, comes now, not in the next test's set-up, before Robolectric has made that
     * test's activity thread), a page load under way (run on a worker thread, which the wait on EasyHttp's threads in start
     * misses) answered with this test's login: sent after the next start has cleared the token, it would be answered "log in
     * again", whose login page would open over the next test's app. */
    fun stop() {
        launched?.pause()?.stop()
        val jobs = launched?.get()?.let { all(it.supportFragmentManager) }.orEmpty()
            .flatMap { listOfNotNull(it.viewLifecycleOwnerLiveData.value?.lifecycleScope, (it as? NewGenBookFragment)?.lifecycleScope) }
            .mapNotNull { it.coroutineContext[kotlinx.coroutines.Job] }
        jobs.forEach { it.cancel() }
        waitFor { jobs.all { it.isCompleted } }
        // the requests its screens started are answered now, while its activity stands: a late answer would run in the next
        // test's set-up, before Robolectric has made that test's activity thread
        waitFor { callsIdle.also { idle() } && callsIdle }
        launched = null
    }

    /** The newest shown screen of type T, once its view is made (the app's clock runs between looks). */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        waitFor { idle(20); all(activity.supportFragmentManager).any { it is T && it.isResumed && it.view != null } }
        return all(activity.supportFragmentManager).filterIsInstance<T>().last { it.isResumed }
    }

    /** The system back, as a user presses it, and the page below given time to come back. */
    fun back(activity: FragmentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(300)
    }

    /** Navigates to route and returns the new T once its view is made (not an instance that was already there). */
    inline fun <reified T : Fragment> navigate(activity: FragmentActivity, route: String, vararg args: Pair<String, Any?>): T {
        val before = all(activity.supportFragmentManager).filterIsInstance<T>()
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId(route), bundleOf(*args))
        waitFor { all(activity.supportFragmentManager).any { it is T && it !in before && it.view != null } }
        return all(activity.supportFragmentManager).filterIsInstance<T>().last { it !in before }
    }

    /** The visible texts below v, in drawing order. */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is android.widget.TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity's window to target/screens/<name>.png (the test class runs GraphicsMode NATIVE) and prints its texts. */
    fun screen(activity: android.app.Activity, name: String) {
        idle()
        val root = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen $name: " + texts(root).joinToString(" | "))
    }

    /** Taps v as a user does: it must be shown, on screen and big enough to hit; then the main looper runs. */
    fun tap(v: View) {
        val seen = android.graphics.Rect()
        val end = System.currentTimeMillis() + 5_000 // a view just shown is laid out on the next frames, as the user sees it
        while (!(v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(seen)) && System.currentTimeMillis() < end) { Thread.sleep(20); idle(20) }
        check(v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(seen)) { "not on screen: $v ${v.width}x${v.height}" }
        check(v.performClick()) { "nothing happens on a tap: $v" }
        idle()
    }

    /** Taps the shown view whose text is text, in the activity's window or an open dialog. */
    fun tap(activity: android.app.Activity, text: String) {
        val roots = listOf(activity.window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
        val hit = roots.flatMap { views(it) }.lastOrNull { it is android.widget.TextView && it.text.toString() == text && it.isShown }
        tap(clickable(checkNotNull(hit) { "no \"$text\" on screen" }))
    }

    /** v, or the nearest view above it that takes taps. */
    private fun clickable(v: View): View = if (v.hasOnClickListeners() || v.parent !is View) v else clickable(v.parent as View)

    /** v and every view below it. */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** In the shown album picker (its grid holds the device's gallery, newest first): a tap on the selection circle of each of
     * the first n cells, then (with shot, drawn as <shot>.png) the picker with its chosen strip, then its next button. */
    fun pickInAlbum(activity: FragmentActivity, n: Int = 1, shot: String? = null) {
        fun page() = all(activity.supportFragmentManager).lastOrNull { f -> f.isResumed && f.view?.findViewById<View>(R.id.rcyPics)?.parent == f.view }
        waitFor { idle(20); (page()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcyPics)?.childCount ?: 0) >= n }
        val view = page()!!.requireView()
        val grid = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcyPics)
        repeat(n) { tap(grid.getChildAt(it).findViewById(R.id.img)) }
        // the picked photos show in their cells and in the chosen strip once loaded (a video's frame is not decoded here)
        val chosen = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcy_choosed)
        waitFor { idle(50); chosen.childCount == n && (0 until n).all { i -> grid.getChildAt(i).findViewById<View>(R.id.time_text).isShown ||
            listOf(grid, chosen).all { it.getChildAt(i).findViewById<android.widget.ImageView>(R.id.photoView).drawable != null } } }
        shot?.let { idle(100); screen(activity, it) }
        tap(view.findViewById(R.id.btnNext))
    }

    inline fun <reified T : Fragment> open(activity: FragmentActivity, route: String, args: Bundle? = null): T {
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId(route), args)
        idle(200)
        return fragment(activity)
    }

    private val phones = mutableSetOf<String>()

    /** A phone that no account holds yet: the stand-in's store lives for the whole test class, and an earlier test's
     * phone would log in as that test's user. */
    fun newPhone(): String = generateSequence { "1390000" + (1000..9999).random() }
        .first { phones.add(it) && StubServer.store().first("users", "mobilephone", it) == null }

    /** Logs in with an SMS code (LoginViewModel + UserModelManager), making the account on first login. */
    fun loginByCode(owner: Fragment, phone: String): UserModel.UserInfo {
        var sent = false
        var user: UserModel.UserInfo? = null
        ViewModelProvider(owner)[LoginViewModel::class.java].getCode(owner, phone) { sent = true }
        waitFor { sent }
        UserModelManager.getInstance().login(LoginTypeEnum.LOGIN_BY_PHONE, phone, smsCode = StubServer.smsCode(phone), success = { user = it })
        waitFor { user != null }
        return user!!
    }
}

/** The device is online (the stand-in server runs on this machine): NetworkUtils pings no outside address. Shared by the job tests. */
@Implements(NetworkUtils::class)
class Online {
    companion object {
        @JvmStatic
        @Implementation
        fun isAvailable() = true
    }
}

/** The device's gallery: MediaStore's provider (authority "media") holding the pictures and videos that a test puts there. */
class Gallery : android.content.ContentProvider() {
    companion object {
        /** Each item: its file, media_type (1 a picture, 3 a video) and duration in ms. */
        private val items = ArrayList<Triple<java.io.File, Int, Long>>()

        /** Registers the gallery on the device, empty, and (with allowed) grants the app the storage permissions. */
        fun install(allowed: Boolean = true) {
            Robolectric.setupContentProvider(Gallery::class.java, "media")
            items.clear()
            if (allowed) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO")
        }

        /** A photo (a 40x30 JPEG of one colour) taken on the device, newest in the gallery. */
        fun picture(name: String, colour: Int = 0xFF6688AA.toInt()): java.io.File = add(name, 1, 0L) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }

        /** A video of durationMs recorded on the device (its bytes are not decoded), newest in the gallery. */
        fun video(name: String, durationMs: Long = 5_000): java.io.File = add(name, 3, durationMs) { it.write(ByteArray(1024)) }

        private fun add(name: String, type: Int, duration: Long, write: (java.io.OutputStream) -> Unit): java.io.File {
            val f = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, name)
            f.outputStream().use(write)
            items += Triple(f, type, duration)
            return f
        }
    }

    override fun onCreate() = true

    /** The items of the asked types (MediaStore's "media_type IN (..)", or the images or video table), newest first, in the
     * asked columns. */
    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): android.database.Cursor {
        val types = Regex("media_type IN \\(([0-9, ]+)\\)").find(selection ?: "")?.groupValues?.get(1)?.split(",")?.map { it.trim().toInt() }
            ?: when { "/images/" in uri.path.orEmpty() -> listOf(1); "/video/" in uri.path.orEmpty() -> listOf(3); else -> listOf(1, 3) }
        val columns = projection ?: arrayOf("_id", "_data", "_display_name", "_size", "duration", "media_type", "mime_type")
        val cursor = android.database.MatrixCursor(columns)
        items.withIndex().reversed().filter { it.value.second in types }.forEach { (i, item) ->
            val (f, type, duration) = item
            cursor.addRow(columns.map { c -> when (c) {
                "_id" -> i + 1; "_data" -> f.path; "_display_name" -> f.name; "_size" -> f.length(); "duration" -> duration
                "media_type" -> type; "mime_type" -> if (type == 1) "image/jpeg" else "video/mp4"; "date_added", "date_modified" -> 1_700_000_000L + i
                else -> null } }.toTypedArray())
        }
        return cursor
    }

    override fun getType(uri: android.net.Uri): String? = null
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
}
