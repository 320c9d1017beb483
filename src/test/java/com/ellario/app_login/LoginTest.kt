package com.ellario.app_login

import android.view.View
import android.widget.TextView
import app.login.binding.LoginBindingBase
import com.blankj.utilcode.util.SPUtils
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.idle
import com.ellario.AppUnderTest.tap
import com.ellario.AppUnderTest.waitFor
import com.ellario.app_login.ui.fragments.LoginFragment
import com.telsalix.app_bxy_common.enums.LoginTypeEnum
import com.telsalix.app_bxy_common.help.OneKeyLoginHelp
import com.telsalix.app_bxy_common.model.UserModel
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.ui.ModifyPasSetPasFragment
import com.telsalix.app_bxy_main.ui.ModifyPassSendCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The login page (LoginFragment in the app's navigation) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Online::class])
class LoginTest {
    private fun token() = SPUtils.getInstance("BXY").getString("TOKEN")

    private fun openLogin(): LoginFragment = AppUnderTest.navigate<LoginFragment>(AppUnderTest.start(), "app_bxy_login_login").also { idle(200) }

    private fun lit(b: LoginBindingBase) = shadowOf(b.loginButton.drawable).createdFromResId == R.mipmap.btn_login_background_checked

    /** Ticks a check box that is shown on screen (a box takes taps without a click listener). */
    private fun tick(box: android.widget.CheckBox) {
        check(box.isShown && box.width > 0 && box.height > 0 && box.getGlobalVisibleRect(android.graphics.Rect())) { "not on screen: $box" }
        box.performClick()
        idle()
    }

    /** A finger's tap on the icon that a field draws at its right end (only while the field holds text). */
    private fun tapIcon(field: com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView) {
        val e = field.editText
        val icon = checkNotNull(e.compoundDrawables[2]) { "no icon on the field" }.bounds
        val at = IntArray(2).also { e.getLocationInWindow(it) }
        val x = at[0] + e.width - e.paddingRight - icon.width() + icon.centerX().toFloat()
        val y = at[1] + e.height / 2f
        val root = e.rootView
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** The text of the input tip that the app shows above a field. */
    private fun tip() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView
        ?.findViewById<TextView>(com.telsalix.app_bxy_common.R.id.tv)?.text?.toString()

    @Test
    fun logsInWithPhoneAndSmsCode() {
        val login = openLogin()
        val b = login.binding
        AppUnderTest.screen(login.requireActivity(), "i24-login")
        val phone = "13912000301"
        assertEquals(LoginTypeEnum.LOGIN_BY_PHONE, b.loginType)
        b.phoneInput.setContent(phone)
        tap(b.getCodeButton)
        waitFor { !b.getCodeButton.isEnabled }
        b.codeInput.setContent(StubServer.smsCode(phone)!!)
        fun box() = (b.checkRule.buttonDrawable!!.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        assertEquals(0xFFFFFFFF.toInt(), box())
        tick(b.checkRule)
        AppUnderTest.screen(login.requireActivity(), "i33-login-ticked")
        assertEquals(0xFFFF5B05.toInt(), box()) // the ticked agreement box looks ticked
        tap(login.requireActivity(), "登录")
        waitFor { token().isNotEmpty() && UserModelManager.getInstance().userInfo != null }
        assertEquals(phone, UserModelManager.getInstance().userInfo?.mobilephone)
    }

    /** The rules the SMS-code login rests on: a code needs a valid phone (the field's tip says so), login needs phone, code and the agreement; the server refuses a wrong code. */
    @Test
    fun refusesMissingInputAndWrongCode() {
        val b = openLogin().binding
        b.phoneInput.setContent("1391200")
        tap(b.getCodeButton)
        assertEquals("手机号格式错误", tip())
        assertTrue(b.getCodeButton.isEnabled)
        val phone = "13912000302"
        b.phoneInput.setContent(phone)
        b.codeInput.setContent("123456")
        assertFalse(lit(b))
        tick(b.checkRule)
        assertTrue(lit(b))
        b.codeInput.setContent("")
        assertFalse(lit(b))
        tap(b.loginClickArea)
        assertEquals("请输入验证码", tip())
        idle(1100)
        tap(b.getCodeButton)
        waitFor { !b.getCodeButton.isEnabled }
        b.codeInput.setContent(if (StubServer.smsCode(phone) == "000000") "111111" else "000000")
        idle(1100)
        tap(b.loginClickArea)
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("", token())
    }

    /** Password login from the password-login switch on screen, with the password set through forgot password (code, then the new password twice). */
    @Test
    fun setsPasswordThroughForgotPasswordThenLogsInWithIt() {
        val login = openLogin()
        val activity = login.requireActivity()
        val b = login.binding
        val phone = "13912000303"
        AppUnderTest.loginByCode(login, phone) // the account exists; then nobody is logged in
        SPUtils.getInstance("BXY").put("TOKEN", "")
        DbUtil.setUserInfo(null)
        tap(activity, "密码登录")
        assertEquals(LoginTypeEnum.LOGIN_BY_PASS, b.loginType)
        AppUnderTest.screen(activity, "i24-login-password")
        assertFalse("获取验证码" in AppUnderTest.texts(activity.window.decorView)) // the code's button goes with the code field
        b.phoneInput.setContent(phone)
        tap(activity, "忘记密码?")
        waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is ModifyPassSendCode && it.view != null } }
        val sendCode = AppUnderTest.all(activity.supportFragmentManager).filterIsInstance<ModifyPassSendCode>().single()
        waitFor { StubServer.smsCode(phone) != null && !sendCode.binding.tvTip2.isEnabled }
        AppUnderTest.screen(activity, "i24-forgot-code")
        sendCode.binding.editText.setText(StubServer.smsCode(phone))
        tap(activity, "下一步")
        waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is ModifyPasSetPasFragment && it.view != null } }
        val setPass = AppUnderTest.all(activity.supportFragmentManager).filterIsInstance<ModifyPasSetPasFragment>().single()
        setPass.binding.passwordEdit.setText("abc12345")
        setPass.binding.confirmEdit.setText("abc12346")
        tap(activity, "确定")
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast())
        setPass.binding.confirmEdit.setText("abc12345")
        AppUnderTest.screen(activity, "i24-set-password")
        tap(activity, "确定")
        waitFor { AppUnderTest.views(activity.window.decorView).any { it is TextView && it.text.toString() == "修改成功" && it.isShown } }
        AppUnderTest.screen(activity, "i24-password-saved")
        tap(activity, "确定")
        waitFor { AppUnderTest.fragment<LoginFragment>(activity) == login && login.isResumed }
        idle(200)
        val b2 = login.binding
        assertEquals(LoginTypeEnum.LOGIN_BY_PASS, b2.loginType) // the login page below is kept as it was left
        b2.phoneInput.setContent(phone)
        b2.passwordInput.setContent("abc12346")
        tick(b2.checkRule)
        tap(activity, "登录")
        waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertEquals("", token())
        b2.passwordInput.setContent("")
        assertFalse(lit(b2))
        b2.passwordInput.setContent("abc12345")
        // the password's eye shows the password and hides it again; the phone's clear icon empties the phone
        AppUnderTest.screen(activity, "i24-login-icons")
        fun shown() = b2.passwordInput.editText.transformationMethod !is android.text.method.PasswordTransformationMethod
        assertFalse(shown())
        tapIcon(b2.passwordInput)
        assertTrue(shown())
        AppUnderTest.screen(activity, "i24-login-password-shown")
        tapIcon(b2.passwordInput)
        assertFalse(shown())
        tapIcon(b2.phoneInput)
        assertEquals("", b2.phoneInput.getInput())
        AppUnderTest.screen(activity, "i24-login-phone-cleared")
        b2.phoneInput.setContent(phone)
        idle(1100)
        tap(activity, "登录")
        waitFor { token().isNotEmpty() && UserModelManager.getInstance().userInfo != null }
        assertEquals(phone, UserModelManager.getInstance().userInfo?.mobilephone)
    }

    /** Forgot password for a phone that has no account: its code passes, the new password is refused, and the page says why. */
    @Test
    fun forgotPasswordOfUnknownPhoneSaysWhy() {
        val login = openLogin()
        val activity = login.requireActivity()
        val phone = AppUnderTest.newPhone()
        tap(activity, "密码登录")
        login.binding.phoneInput.setContent(phone)
        tap(activity, "忘记密码?")
        waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is ModifyPassSendCode && it.view != null } }
        val sendCode = AppUnderTest.all(activity.supportFragmentManager).filterIsInstance<ModifyPassSendCode>().single()
        waitFor { StubServer.smsCode(phone) != null }
        sendCode.binding.editText.setText(StubServer.smsCode(phone))
        tap(activity, "下一步")
        waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is ModifyPasSetPasFragment && it.view != null } }
        val setPass = AppUnderTest.all(activity.supportFragmentManager).filterIsInstance<ModifyPasSetPasFragment>().single()
        setPass.binding.passwordEdit.setText("abc12345")
        setPass.binding.confirmEdit.setText("abc12345")
        tap(activity, "确定")
        waitFor { ShadowToast.getTextOfLatestToast() == "该手机号未注册" }
    }

    /** The carrier stand-in has no connection, so the page offers phone and password login only; a carrier token logs in. */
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
