package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentPxTempBinding
import app.router.PageRouteWithLevel
import com.blankj.utilcode.util.FragmentUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel
import com.telsalix.lib_common.utils.LiveDataBus

@PageRouteWithLevel(pageUrl = "app_bxy_main_PXTempFragment")
class PXTempFragment(currGenViewModel: CurrGenViewModel? = null) : BaseFragment<FragmentPxTempBinding>() {
    override fun layout(): Int = R.layout.fragment_px_temp
    /**
     * Made without one (by its route, or again by the system with its activity), it takes the view model that the page
     * holding it keeps, or else the activity's, as PuWenFragment and ZuXunFragment take their parent's: a kept view model
     * outlives the activity being made again.
     */
    val currGenViewModel by lazy { currGenViewModel ?: ViewModelProvider(parentFragment ?: requireActivity())[CurrGenViewModel::class.java] }
    override fun initClick() {
    }

    companion object {
        const val REFRESH_EVENT = "EVENT_REFRESH"
    }

    /**
     * Replaces the child container: the detail page when other-person info exists, otherwise the
     * first page seeded with the surname.
     */
    fun showCurrentFragment(){
        val mGpPersonModel = currGenViewModel.otherPersonInfo

        if (mGpPersonModel != null) {
            var detailFragment = PxRealDetailFragment(mGpPersonModel, mGpPersonModel.groupId.toString(), currGenViewModel.isPersonMyself())
            FragmentUtils.replace(childFragmentManager, detailFragment, R.id.container)
        } else {
            var detailFragment = PxFirstFragment(currGenViewModel.surname)
            FragmentUtils.replace(childFragmentManager, detailFragment, R.id.container)
        }
    }

    override fun initData() {

        // Every REFRESH_EVENT value rebuilds the child page from the view model's current state.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(REFRESH_EVENT)
            .observe(this, {
                showCurrentFragment()

            })

        // Also shows a page right away, so the container is filled before any event arrives.
        showCurrentFragment()

    }

    override fun initView(view: View) {

    }
}
