/*
 * Declares a routable fragment that shows the fragment_test layout; its click, data and view hooks
 * are all left empty.
 */
package com.telsalix.app_bxy_main.ui.test

import android.view.View
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_main.R
import app.databinding.TestBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_main_TestFragment")
class TestFragment : BaseFragment<TestBinding>() {
    /**
     * The layout returned here is the fragment's only content, since none of the other hooks
     * change anything.
     */
    override fun layout(): Int {
        return R.layout.fragment_test
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun initView(view: View) {

    }
}
