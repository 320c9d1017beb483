/*
 * Fragment base that finds a navigation controller, then sends users without login info away from
 * destinations marked as needing login. onViewCreated takes the controller from a BxyBaseActivity
 * host or else from the view. It then checks the destination's needLogin flag and runs initView,
 * initClick and initData in that order. Showing the fragment again after it was hidden navigates
 * up if there is still no user info.
 */
package com.telsalix.app_bxy_common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import app.util.navigateToLogin
import com.blankj.utilcode.util.LogUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.base.BxyBaseActivity

abstract class BaseFragmentWithAutoLogin<T : ViewDataBinding> : BaseFragment<T>() {

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (UserModelManager.getInstance().userInfo == null) {
                navController.navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (activity is BxyBaseActivity){
            navController = (activity as BxyBaseActivity).navController
        }else {
            try {
                navController = Navigation.findNavController(view)
            } catch (e: Exception) {
                // A failed lookup is only logged, and setup carries on.
                LogUtils.e(e)
            }
        }
        if (isLoginRequired()) {
            redirectToLogin()
        }
        initView(view)
        initClick()
        initData()
    }
    fun redirectToLogin() {
        if (UserModelManager.getInstance().userInfo != null) {
            return
        }
        // The current screen is popped before login opens, so backing out of login skips this
        // screen.
        navController.navigateUp()
        navController.navigateToLogin()
    }
    fun isLoginRequired(): Boolean {
        navController.currentDestination?.route
        // 根据 Destination 获取参数信息
        val arguments = navController.currentDestination?.arguments?.get("needLogin")?.defaultValue as? Bundle
        return arguments?.getBoolean("needLogin", false) ?: false
    }
}
