/*
 * Lets the user set a new password by typing it into two fields that must match before it can be
 * sent. A text watcher on each field enables the submit button only when that field's text is
 * non-empty and equals the other field's text. Toggle buttons switch each field between masked and
 * visible input and swap the toggle's icon. On submit, both entries are MD5-hashed and sent
 * through updatePassword in a coroutine tied to the lifecycle, with a loading dialog shown
 * meanwhile. Success pops back to the index page, refreshes user info and opens login; failure
 * shows the server message as a toast.
 */
package com.telsalix.app_bxy_main.ui.user

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.UserUpdatePasswordBinding
import app.router.PageRouteWithLevel
import app.util.navigateToLogin
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.Md5Util
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(pageUrl = "app_bxy_main_UserUpdatePasswordFragment")
class UserUpdatePasswordFragment: BaseFragment<UserUpdatePasswordBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_user_update_password
    }

    override fun initData() {
    }

    override fun initView(view: View) {
    }

    override fun initClick() {
        // The back icon in the title bar goes up one destination.
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.run {
            // Each toggle affects only the field beside it: oldPasswordToggle switches
            // oldPasswordEdit, and newPasswordToggle switches newPasswordEdit.
            oldPasswordToggle.setOnClickListener(::toggleNewPasswordVisibility)
            newPasswordToggle.setOnClickListener(::toggleConfirmPasswordVisibility)
            submitButton.setOnClickListener(::onSubmitClick)
            oldPasswordEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Enables submit only when this text is non-empty and exactly equal to
                // newPasswordEdit. For example, "abc" against "abc" enables it, while "abc"
                // against "abd", or two empty fields, disables it.
                override fun afterTextChanged(s: Editable?) {
                    submitButton.isEnabled =
                        s.toString().isNotEmpty() && s.toString() == newPasswordEdit.text.toString()
                }
            })
            newPasswordEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // This mirrors the first watcher, so a change in either field re-evaluates the
                // match and the result does not depend on which field was edited last.
                override fun afterTextChanged(s: Editable?) {
                    submitButton.isEnabled =
                        s.toString().isNotEmpty() && s.toString() == oldPasswordEdit.text.toString()
                }
            })
        }
    }

    private fun toggleNewPasswordVisibility(v: View) {
        binding.run {
            // Current visibility is read back from inputType rather than kept in a flag. The test
            // is an exact equality, so any other value counts as masked.
            val isPlainText = oldPasswordEdit.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            oldPasswordToggle.setImageResource(if (isPlainText) R.mipmap.preview_off else R.mipmap.preview_on)
            // Masked mode combines TYPE_CLASS_TEXT with the password variation, while the visible
            // variation is assigned alone.
            oldPasswordEdit.inputType = if (isPlainText) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }
    }

    private fun toggleConfirmPasswordVisibility(v: View) {
        binding.run {
            // Same flip as for oldPasswordEdit, applied to newPasswordEdit and its toggle icon.
            val isPlainText = newPasswordEdit.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            newPasswordToggle.setImageResource(if (isPlainText) R.mipmap.preview_off else R.mipmap.preview_on)
            newPasswordEdit.inputType = if (isPlainText) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }
    }

    private fun onSubmitClick(v: View) {
        requestUpdatePhone()
    }

    private fun requestUpdatePhone() {
        // Both entries are hashed before sending, so no plain text goes into the request. Since
        // submit is enabled only on a match, the two hashes are equal here.
        val onePasswordMd5 = Md5Util.stringMd5(binding.oldPasswordEdit.text.toString())
        val twoPasswordMd5 = Md5Util.stringMd5(binding.newPasswordEdit.text.toString())
        // The loading dialog stays visible until the success or the failure callback dismisses it.
        DialogManager.getInstance().showLoading()

        // Running the request in lifecycleScope cancels it if the fragment's lifecycle ends before
        // a response arrives.
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                APIManager.createApiService().updatePassword(
                    onePasswordMd5,
                    twoPasswordMd5
                )
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
                UserModelManager.getInstance().refreshUserInfo(this)
                parentFragmentManager.executePendingTransactions() // the pop done before the user is cleared: the pages it shows on the way find the user
                navController.navigateToLogin()
            },
            onFailure = { code, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }
}
