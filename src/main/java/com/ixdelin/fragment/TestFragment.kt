/*
 * A routed fragment that inflates its test layout and leaves view setup, data loading and click
 * handling empty.
 */
package com.ixdelin.fragment

import android.view.View
import com.ixdelin.R
import com.telsalix.app_bxy_common.base.BaseFragment
import app.databinding.TestBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_memory_TestFragment")
class TestFragment :BaseFragment<TestBinding>(){
    override fun layout() = R.layout.fragment_test

    override fun initView(view: View) {

    }

    override fun initData() {

    }

    override fun initClick() {

    }
}
