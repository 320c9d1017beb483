/*
 * A fragment registered under route "app_bxy_council_CustomerServiceFragment" that shows the
 * fragment_customer_service layout and has no view setup, data loading or click handling.
 */
package com.ellario.app_council.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.council.binding.FragmentCustomerServiceBinding
import app.router.PageRouteWithLevel
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.base.BaseFragment

@PageRouteWithLevel(pageUrl = "app_bxy_council_CustomerServiceFragment")
class CustomerServiceFragment : BaseFragment<FragmentCustomerServiceBinding>() {


    override fun layout(): Int {

        return R.layout.fragment_customer_service
    }

    /**
     * Inflates the layout with the plain inflater and returns it, so no data-binding object is
     * created here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_customer_service, container, false)
    }

    override fun initView(view: View) {

    }

    override fun initData() {

    }

    override fun initClick() {

    }
}
