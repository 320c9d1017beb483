/*
 * Checks NavGraphBuilder in two ways: directly, and through a full app start. The first test
 * builds a graph from a map of Destination routes into a NavHostController tied to a Robolectric
 * FragmentActivity. It then reads back the start destination, the current destination and the
 * navigator name of each node. The second test starts the app, stops it, launches it again in the
 * same process, and expects the first non-graph back-stack entry to be the splash route.
 */
package com.telsalix.lib_common.utils

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import com.telsalix.lib_common.model.Destination
import com.ellario.Online
import com.ellario.AppUnderTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class NavGraphBuilderTest {

    /**
     * Builds a Destination whose id comes from NavGraphBuilder.stringToId, so tests can find nodes
     * again from the same url. Fragment routes get the Fragment class name and activity routes get
     * the FragmentActivity one. The level defaults to -1, below both start levels used here.
     */
    private fun route(url: String, fragment: Boolean, start: Boolean = false, level: Int = -1) = Destination().apply {
        id = NavGraphBuilder.stringToId(url)
        pageUrl = url
        className = if (fragment) "androidx.fragment.app.Fragment" else "androidx.fragment.app.FragmentActivity"
        isFragment = fragment
        isStart = start
        startLevel = level
    }

    @Test
    fun buildsGraphFromRoutesAndStartsAtTheHighestStartLevel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container needs an id because buildGraph takes an id rather than the view.
        val container = FrameLayout(activity).apply { id = 0x7f7f0001 }
        activity.setContentView(container)
        val controller = NavHostController(activity)
        val routes = hashMapOf(
            "app_low" to route("app_low", true, start = true, level = 1),
            "app_high" to route("app_high", true, start = true, level = 3),
            "app_web" to route("app_web", false)
        )

        NavGraphBuilder.buildGraph(activity, controller, container.id, routes)
        // Runs the work queued on the main thread before the graph is read.
        shadowOf(Looper.getMainLooper()).idle()

        val graph = controller.graph
        // Of the two start routes, level 3 beats level 1, so app_high is expected to be the start.
        // Its id is expected to equal the absolute hashCode of its url.
        assertEquals(Math.abs("app_high".hashCode()), graph.startDestinationId)
        assertEquals(graph.startDestinationId, controller.currentDestination?.id)
        // Fragment routes are expected on the navigator named "fixfragment", and activity routes
        // on the one named "activity".
        assertEquals("fixfragment", graph.findNode(NavGraphBuilder.stringToId("app_low"))?.navigatorName)
        assertEquals("activity", graph.findNode(NavGraphBuilder.stringToId("app_web"))?.navigatorName)
        // A null url is expected to map to -1.
        assertEquals(-1, NavGraphBuilder.stringToId(null))
    }

    /** Fault: the start level the first graph took stayed set, so the app started again in the same process had no start page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [Online::class])
    fun appStartedAgainInTheSameProcessOpensAtTheSplash() {
        AppUnderTest.start() // a new process: its first start builds the graph
        AppUnderTest.stop() // the user leaves the app; the process stays
        // runCatching keeps a failed relaunch from ending the test at once, so the assertion
        // message can show its exception.
        val again = runCatching { AppUnderTest.launch().get() }
        AppUnderTest.stop()
        // Entries that are graphs are dropped so only pages remain; a failed launch gives an empty
        // list, and firstOrNull then yields null.
        val pages = again.getOrNull()?.navController?.currentBackStack?.value.orEmpty().filter { it.destination !is NavGraph }
        assertEquals("first page of the app started again (${again.exceptionOrNull()})",
            NavGraphBuilder.stringToId("app_bxy_login_splash"), pages.firstOrNull()?.destination?.id)
    }
}
