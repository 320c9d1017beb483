/*
 * Sets a new password either for the SET_PASS flow or for a reset that uses the phone and code
 * passed in arguments. Two checks run first: both entries must match, and the password needs at
 * least eight characters. It then calls setPassword or modifyPassword on UserModelManager and
 * observes the returned result. Each emission opens a confirm dialog that back presses and outside
 * touches cannot dismiss. Confirming returns to login when no user is cached; otherwise it pops to
 * the main index, logs out and opens login.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.core.ModifyTypeEnum
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.SetPasswordBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import app.router.PageRouteWithLevel
import app.util.navigateToLogin
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_main_ModifyPasSetPasFragment" )
class ModifyPasSetPasFragment : BaseFragment<SetPasswordBinding>() {

    /**
     * Assigned in initData; reading code or phone before initData has run throws.
     */
    lateinit var code: String

    lateinit var phone: String

    /**
     * -1 marks that no type was received.
     */
    var type = -1

    override fun layout(): Int {
        return R.layout.fragment_modify_pas_set_pas
    }

    override fun initView(view: View) {

    }

    override fun initClick() {
        binding.submitButton.setOnClickListener(::onConfirmClick)

        binding.titleView.setLeftIconClick(function = {
            KeyboardUtils.hideSoftInput(requireActivity().window)
            navController.navigateUp()
        })
    }

    override fun initData() {
        code = arguments?.getString("code") ?: ""
        phone = arguments?.getString("phone") ?: ""
        // Bundle.getInt returns 0 for a missing key, so type becomes -1 only when there are no
        // arguments at all.
        type = arguments?.getInt("type") ?: -1
    }

    private fun onConfirmClick(view: View) {
        // Hides the keyboard before validation so the toasts and dialog are not covered.
        KeyboardUtils.hideSoftInput(requireActivity().window)
        submitPassword()
    }

    private fun submitPassword() {
        val password = binding.passwordEdit.text.toString()
        // Mismatch is checked before length, so "abc"/"abc" passes the first check and fails on 3
        // < 8, while "abcdefgh" twice passes both.
        if (password != binding.confirmEdit.text.toString()) {
            toastOnUiThread("两次密码不一致")
            return
        }
        if (password.length < 8) {
            toastOnUiThread("密码至少8位")
            return
        }

        // Only the SET_PASS flag uses setPassword with the password alone; any other type,
        // including -1, goes through modifyPassword with phone and code.
        if(type != -1 && type == ModifyTypeEnum.SET_PASS.flag){
            UserModelManager.getInstance().setPassword(this, password).observe(this) {
                XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        "提示","修改成功", "","确定",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                val instance: UserModelManager = UserModelManager.getInstance()
                                // popBackStack with inclusive false keeps the named destination on
                                // top. A missing user returns to the login page; otherwise the
                                // main index is kept and loginOut's callback opens login.
                                if (instance.userInfo == null) {
                                    navController.popBackStack(
                                        NavGraphBuilder.stringToId("app_bxy_login_login"), false
                                    )
                                } else {
                                    navController.popBackStack(
                                        NavGraphBuilder.stringToId("app_bxy_main_index"), false
                                    )
                                    instance.loginOut { navController.navigateToLogin() }
                                }
                            }
                        }, {

                        }
                        , true).show()
            }
        }else {
            // The password field is read again here; it holds the value just validated, since
            // nothing runs between the checks and this call.
            UserModelManager.getInstance().modifyPassword(this,phone,code,binding.passwordEdit.text.toString()).observe(this) {
                XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        "提示","修改成功", "","确定",
                        object : OnConfirmListener {
                            // Same exit rules as the set-password branch: the destination depends
                            // only on whether user info is cached.
                            override fun onConfirm() {
                                val instance: UserModelManager = UserModelManager.getInstance()
                                if (instance.userInfo == null) {
                                    navController.popBackStack(
                                        NavGraphBuilder.stringToId("app_bxy_login_login"), false
                                    )
                                } else {
                                    navController.popBackStack(
                                        NavGraphBuilder.stringToId("app_bxy_main_index"), false
                                    )
                                    instance.loginOut { navController.navigateToLogin() }
                                }

                            }
                        }, {

                        }
                        , true).show()
            }
        }
    }
}
