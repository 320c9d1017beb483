package com.ellario.app_origin

import androidx.recyclerview.widget.RecyclerView
import com.ellario.Online
import com.ellario.P12App
import com.ellario.P12App.waitFor
import com.ellario.app_origin.activity.H5UrlActivity
import com.ellario.app_origin.fragment.HomeOriginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Job 8 on the surname-origin home (HomeOriginFragment in the app's navigation) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Online::class])
class HomeOriginTest {
    @Test
    fun showsBannersAndSearchesOriginsAndABannerOpensItsPage() {
        val activity = P12App.start()
        val home: HomeOriginFragment = P12App.open(activity, "app_bxy_origin_HomeOriginFragment")
        val b = home.binding
        waitFor { b.banner.realCount == 2 && b.recyclerView.adapter!!.itemCount == 4 }
        b.searchView.editText.setText("欧阳")
        waitFor { b.recyclerView.adapter!!.itemCount == 1 }
        b.searchView.editText.setText("")
        waitFor { b.recyclerView.adapter!!.itemCount == 4 }
        val pages = b.banner.viewPager2.getChildAt(0) as RecyclerView
        waitFor { pages.childCount > 0 }
        pages.getChildAt(0).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(H5UrlActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra("url")!!.startsWith("https://web.example/origin/"))
    }
}
