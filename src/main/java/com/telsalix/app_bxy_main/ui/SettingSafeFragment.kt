/*
 * Security settings page that binds the stored user info and routes item clicks. The phone,
 * password and account deletion items each need a logged-in user: they send the user to login when
 * userInfo is null and otherwise open their own page. Logout goes through a confirm dialog and
 * calls UserModelManager.loginOut only after the user confirms.
 */
package com.telsalix.app_bxy_main.ui

import com.lxj.xpopup.XPopup
import android.view.View
import app.databinding.SettingSafeBinding
import app.router.PageRouteWithLevel
import app.util.navigateToLogin
import app.util.navigateWithArgs
import com.telsalix.app_bxy_common.base.BaseFragmentWithAutoLogin
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(
    needLogin = true,
    pageUrl = "app_bxy_main_SettingSafeFragment"
)
class SettingSafeFragment : BaseFragmentWithAutoLogin<SettingSafeBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_setting_safe
    }

    override fun initView(view: View) {
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.includeFirst.container.setOnClickListener { onPhoneItemClick(it) }
        binding.includeSecond.container.setOnClickListener { onDeleteAccountClick(it) }
        binding.button.setOnClickListener { onLogoutItemClick(it) }
        binding.includeThird.container.setOnClickListener { onPasswordItemClick(it) }
    }

    override fun initData() {
        // The value may be null; the click handlers read userInfo again at click time instead of
        // relying on this binding.
        binding.userInfo = UserModelManager.getInstance().userInfo
    }

    private fun onPasswordItemClick(view: View) {
        if (UserModelManager.getInstance().userInfo == null) {
            navController.navigateToLogin()
            return
        }
        navigateToUpdatePassword()
    }

    private fun onPhoneItemClick(view: View) {
        if (UserModelManager.getInstance().userInfo == null) {
            navController.navigateToLogin()
            return
        }
        navigateToUpdatePhone()
    }

    private fun onLogoutItemClick(view: View) {
        showLogoutDialog()
    }

    private fun onDeleteAccountClick(view: View) {
        if (UserModelManager.getInstance().userInfo == null) {
            navController.navigateToLogin()
            return
        }
        navigateToDeleteAccount()
    }

    fun showLogoutDialog() {
        // The lambda passed to asConfirm runs only when the user confirms, so cancelling just
        // closes the dialog.
        XPopup.Builder(requireContext())
            .asConfirm("提示", "是否确认退出") { logout() }
            .show()
    }

    private fun logout() {
        UserModelManager.getInstance().loginOut()
    }

    fun navigateToUpdatePassword() {
        navController.navigateWithArgs("app_bxy_main_UserUpdatePasswordFragment")
    }

    fun navigateToUpdatePhone() {
        navController.navigateWithArgs("app_bxy_main_UserUpdatePhoneFragment")
    }

    fun navigateToDeleteAccount() {
        // Unlike the two helpers above, this one resolves the route string to a destination id
        // with NavGraphBuilder.stringToId and passes no arguments.
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_DeleteMySelfFragment"))
    }
}
