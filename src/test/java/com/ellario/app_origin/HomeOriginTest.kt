/*
 * Drives the surname-origin tab end to end: the app is started, the guide is left by moving its
 * banner to page 3 and tapping enter, and the 寻根 tab is opened. The list is then checked against
 * the surnameOrigins records in StubServer as records are inserted, with pull-to-refresh, search,
 * a detail page and back, a banner tap, and a pull-up for the next page. Each step polls with
 * waitFor until the views reflect the store, so the steps must run in this order. The same
 * HomeOriginFragment and its binding are reused after returning from the detail page.
 */
package com.ellario.app_origin

import androidx.recyclerview.widget.RecyclerView
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.tap
import com.ellario.AppUnderTest.waitFor
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.ellario.app_origin.activity.H5UrlActivity
import com.ellario.app_origin.adapter.DynamicContentAdapter
import com.ellario.app_origin.fragment.HomeOriginFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.telsalix.app_bxy_main.FromLauncher
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.app_bxy_main.ui.SurnameDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The surname-origin tab (HomeOriginFragment) against the stand-in server; a pull reloads its list, a pull-up loads its next page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Online::class])
class HomeOriginTest {
    @Test
    fun showsBannersAndSearchesOriginsOpensOneAndABannerOpensItsPage() {
        val activity = AppUnderTest.start()
        val guide = AppUnderTest.fragment<GuidFragment>(activity)
        guide.binding.banner.currentItem = 3 // swiped to the last guide page
        AppUnderTest.idle()
        tap(guide.binding.enterButton)
        // The check on view != null waits until IndexFragment's view has been created, not just
        // until the fragment is attached; the same pattern is used for each fragment below.
        waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is IndexFragment && it.view != null } }
        tap(activity, "寻根")
        waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is HomeOriginFragment && it.view != null } }
        // single() throws if the tab has attached more than one HomeOriginFragment.
        val home = AppUnderTest.all(activity.supportFragmentManager).filterIsInstance<HomeOriginFragment>().single()
        val b = home.binding
        // Two banners and four rows are what the store holds before any insert here; the later
        // counts of 5 and 25 build on these.
        waitFor { b.banner.realCount == 2 && b.recyclerView.adapter!!.itemCount == 4 }
        AppUnderTest.screen(activity, "i24-origin")
        // childCount counts laid-out rows, so all four must fit on screen, not only be present in
        // the adapter.
        assertEquals(4, b.recyclerView.childCount)
        // a surname origin comes in meanwhile: a pull on the list reloads it, and the list lets go
        StubServer.store().insert("surnameOrigins", linkedMapOf<String, Any>("surname" to "钱", "synopsis" to "钱姓出自彭姓，以官为氏。"))
        FromLauncher.pull(b.recyclerView)
        // The refresh header must also be back at RefreshState.None and the list back at
        // translationY 0, so the screenshot is not taken mid-bounce; idle(100) advances the main
        // looper on each poll.
        waitFor { AppUnderTest.idle(100); b.recyclerView.adapter!!.itemCount == 5 && b.refresh.state == RefreshState.None && b.recyclerView.translationY == 0f }
        AppUnderTest.screen(activity, "i24-origin-pulled")
        b.searchView.editText.setText("欧阳")
        // Typing narrows the five rows to the one record whose surname matches.
        waitFor { b.recyclerView.adapter!!.itemCount == 1 }
        AppUnderTest.screen(activity, "i24-origin-search")
        tap(b.recyclerView.getChildAt(0))
        waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is SurnameDetailFragment && it.view != null } }
        val detail = AppUnderTest.all(activity.supportFragmentManager).filterIsInstance<SurnameDetailFragment>().single()
        // The detail's surnameResult arrives after its view exists, so it is awaited separately.
        waitFor { detail.binding.surnameResult != null }
        assertEquals("欧阳", detail.binding.surnameResult!!.surname)
        AppUnderTest.screen(activity, "i24-origin-detail")
        tap(detail.binding.titleView.imgLeft)
        // Searching before home is resumed and its list is shown would act on a hidden fragment.
        waitFor { home.isResumed && home.binding.recyclerView.isShown }
        home.binding.searchView.editText.setText("")
        // With the query cleared, the count goes back to the 4 initial records plus the one
        // inserted before the pull.
        waitFor { home.binding.recyclerView.adapter!!.itemCount == 5 }
        // The ViewPager2 keeps its pages in an inner RecyclerView at child 0; tapping that view's
        // first child taps a banner page.
        val pages = home.binding.banner.viewPager2.getChildAt(0) as RecyclerView
        waitFor { pages.childCount > 0 }
        tap(pages.getChildAt(0))
        // nextStartedActivity removes and returns the intent Robolectric recorded for the banner
        // tap.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(H5UrlActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra("url")!!.startsWith("https://web.example/origin/"))
        // 20 more origins (25, more than the list's page of 20): pulled up, the list shows each once
        for (sn in "赵孙周吴郑冯陈褚卫蒋沈韩杨朱秦尤许何吕施".map(Char::toString))
            StubServer.store().insert("surnameOrigins", linkedMapOf<String, Any>("surname" to sn, "synopsis" to sn + "姓源出多支。"))
        val list = home.binding.recyclerView
        FromLauncher.pull(list)
        waitFor { AppUnderTest.idle(100); list.adapter!!.itemCount >= 20 && home.binding.refresh.state == RefreshState.None }
        // The pull-up is retried on every poll until more than 20 rows are shown and
        // canScrollVertically(1) is false, meaning the list is at its end.
        waitFor { FromLauncher.pull(list, up = true); list.adapter!!.itemCount > 20 && !list.canScrollVertically(1) }
        waitFor { AppUnderTest.idle(100); home.binding.refresh.state == RefreshState.None && list.translationY == 0f } // let go
        AppUnderTest.screen(activity, "i67-08-origins-end")
        // Comparing the full ordered surname lists checks that each record appears exactly once
        // and in the store's order; the non-null assertion expects no null placeholders left in
        // the snapshot.
        assertEquals(StubServer.store().all("surnameOrigins").map { it["surname"] }, (list.adapter as DynamicContentAdapter).snapshot().map { it!!.surname })
    }
}
