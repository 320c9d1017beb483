package com.ellario.app_login

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.login.binding.LoginBindingBase
import com.blankj.utilcode.util.SPUtils
import com.ellario.Online
import com.ellario.P12App
import com.ellario.P12App.idle
import com.ellario.P12App.waitFor
import com.ellario.app_login.ui.fragments.LoginFragment
import com.telsalix.app_bxy_common.enums.LoginTypeEnum
import com.telsalix.app_bxy_common.help.OneKeyLoginHelp
import com.telsalix.app_bxy_common.model.UserModel
import com.telsalix.app_bxy_common.utils.UserModelManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import viewmodel.LoginViewModel

/** Jobs 3, 4, 5 and 7 on the login page (LoginFragment in the app's navigation) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Online::class])
class LoginTest {
    private fun token() = SPUtils.getInstance("BXY").getString("TOKEN")

    private fun openLogin(): LoginFragment = P12App.open(P12App.start(), "app_bxy_login_login")

    private fun lit(b: LoginBindingBase) = shadowOf(b.loginButton.drawable).createdFromResId == R.mipmap.btn_login_background_checked

    /** Job 3. */
    @Test
    fun logsInWithPhoneAndSmsCode() {
        val b = openLogin().binding
        val phone = "13912000301"
        assertEquals(LoginTypeEnum.LOGIN_BY_PHONE, b.loginType)
        b.phoneInput.setContent(phone)
        b.getCodeButton.performClick()
        waitFor { !b.getCodeButton.isEnabled }
        b.codeInput.setContent(StubServer.smsCode(phone)!!)
        b.checkRule.isChecked = true
        b.loginClickArea.performClick()
        waitFor { token().isNotEmpty() && UserModelManager.getInstance().userInfo != null }
        assertEquals(phone, UserModelManager.getInstance().userInfo?.mobilephone)
    }

    /** The rules job 3 rests on: a code needs a phone, login needs phone, code and the agreement; the server refuses a wrong code. */
    @Test
    fun refusesMissingInputAndWrongCode() {
        val b = openLogin().binding
        b.getCodeButton.performClick()
        idle()
        assertTrue(b.getCodeButton.isEnabled)
        val phone = "13912000302"
        b.phoneInput.setContent(phone)
        b.codeInput.setContent("123456")
        assertFalse(lit(b))
        b.checkRule.isChecked = true
        assertTrue(lit(b))
        b.codeInput.setContent("")
        assertFalse(lit(b))
        idle(1100)
        b.getCodeButton.performClick()
        waitFor { !b.getCodeButton.isEnabled }
        b.codeInput.setContent(if (StubServer.smsCode(phone) == "000000") "111111" else "000000")
        b.loginClickArea.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("", token())
    }

    /** Job 7 (the reset code and new password of the forgot-password pages), then job 4 with that password. */
    @Test
    fun resetsPasswordThenLogsInWithIt() {
        val login = openLogin()
        val b = login.binding
        val phone = "13912000303"
        P12App.loginByCode(login, phone)
        SPUtils.getInstance("BXY").put("TOKEN", "")
        b.forgotPasswordText.performClick()
        assertEquals(login, P12App.fragment<LoginFragment>(login.requireActivity()))
        var sent = false
        ViewModelProvider(login)[LoginViewModel::class.java].sendCode(login, phone) { sent = true }
        waitFor { sent }
        var saved: Int? = null
        UserModelManager.getInstance().modifyPassword(login, phone, StubServer.smsCode(phone)!!, "abc12345").observe(login) { saved = it.code }
        waitFor { saved != null }
        assertEquals(200, saved)
        b.loginTypeViews.passLayout.performClick()
        assertEquals(LoginTypeEnum.LOGIN_BY_PASS, b.loginType)
        b.phoneInput.setContent(phone)
        b.passwordInput.setContent("abc12346")
        b.checkRule.isChecked = true
        b.loginClickArea.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertEquals("", token())
        b.passwordInput.setContent("")
        assertFalse(lit(b))
        b.passwordInput.setContent("abc12345")
        idle(1100)
        b.loginClickArea.performClick()
        waitFor { token().isNotEmpty() && UserModelManager.getInstance().userInfo != null }
    }

    /** Job 5: the carrier stand-in has no connection, so the page offers phone and password login only; a carrier token logs in. */
    @Test
    fun oneClickFallsBackWithoutCarrier() {
        val b = openLogin().binding
        var available: Boolean? = null
        OneKeyLoginHelp.checkAvailable { available = it }
        idle()
        assertNotEquals(true, available)
        assertEquals(View.GONE, b.loginTypeViews.oneKeyLayout.visibility)
        assertEquals(View.VISIBLE, b.loginTypeViews.passLayout.visibility)
        var user: UserModel.UserInfo? = null
        UserModelManager.getInstance().login(LoginTypeEnum.LOGIN_BY_ONEKEY, token = StubServer.carrierToken("13912000304"), success = { user = it })
        waitFor { user != null }
        assertEquals("13912000304", user?.mobilephone)
    }
}
