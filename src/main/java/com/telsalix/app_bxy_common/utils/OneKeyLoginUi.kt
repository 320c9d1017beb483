/*
 * Configures the one-key phone-number login page of the gateway authentication SDK held in
 * mAuthHelper. It clears earlier custom views and sets colors, the logo, the slogan, the masked
 * number, the login button, the agreement check box and the agreement web pages. It then adds a
 * custom layout with two entries that leave this page for the app's own login screen.
 */
package com.telsalix.app_bxy_common.utils

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.util.logWarning
import app.util.navigateToLogin
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

class OneKeyLoginUi(private val mAuthHelper: PhoneNumberAuthHelper) {

    private val styleName = "全屏竖屏样式"

    fun applyAuthUi() {
        // Clearing both kinds of custom view registration first means each call starts from none,
        // so the view_login layout added at the end is the only one registered.
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()


        // getTopActivity() is used without a null check, so this call needs an activity in the
        // foreground.
        val darkColor = ActivityUtils.getTopActivity().resources.getColor(R.color.color_main)
        val metaballDrawable = ResourceUtils.getDrawable(R.drawable.ic_logo_circle)
        val logBtnDrawable = ResourceUtils.getDrawable(R.mipmap.btn_login_back)
        val backgroundDrawable = ResourceUtils.getDrawable(R.drawable.login_bg)

        val unCheckedDrawable = ResourceUtils.getDrawable(R.drawable.img_login_un_check)
        val checkedDrawable = ResourceUtils.getDrawable(R.drawable.img_login_check)

        mAuthHelper.setAuthUIConfig(AuthUIConfig.Builder().apply {
            setStatusBarColor(Color.parseColor("#ffffffff"))
            setLightColor(true)
            setNavColor(Color.parseColor("#ffffff"))
            setNavText("")//给标题赋值
            setNavReturnImgPath("img_login_close")//设置导航返回图标
            setNavReturnImgWidth(24)//导航返回图标宽度
            setNavReturnImgHeight(24)//导航返回图标高度
            setNavReturnScaleType(ImageView.ScaleType.FIT_XY)//导航返回按钮图标ScaleType

            setLogoHidden(false)//是否隐藏Logo
            setLogoImgDrawable(metaballDrawable)//设置logo图片
            setLogoScaleType(ImageView.ScaleType.FIT_XY)//设置logo图标scale
            setLogoWidth(60)//logo图片宽度
            setLogoHeight(60)//logo图片高度
            // Vertical order from the top, in the SDK's offset units: logo 60 to 120 (offset 60,
            // height 60), slogan at 128, masked number at 161, login button 202 to 250 (offset
            // 202, height 48), agreement row at 262.
            setLogoOffsetY(60)

            setSloganHidden(false)//是否隐藏slogan
            setSloganText("百姓源 · 中国传统文化")//传入String
            setSloganTextColor(darkColor)//slogan字体颜色
            setSloganTextSizeDp(16)//slogan字体大小
            setSloganOffsetY(128)

            setNumberSizeDp(18)//运营商 手机掩码大小 dp为单位

            setNumFieldOffsetY(161)
            setNumberColor(Color.parseColor("#000000"))//运营商 手机掩码颜色

            setLogBtnBackgroundDrawable(logBtnDrawable)//登录按钮背景
            setLogBtnHeight(48)//登录按钮高度

            setLogBtnOffsetY(202)//登录按钮Y偏移

            // The text is a single full-width space, so no label is drawn over logBtnDrawable.
            setLogBtnText("　")//登录按钮文本




            setAppPrivacyOne("《用户协议》", AppConfig.paymentAgreementUrl)
            setAppPrivacyTwo("《隐私政策》", AppConfig.loginAgreementUrl)

            // The first color is for the surrounding agreement sentence and the second, the brand
            // color, is for the two linked titles.
            setAppPrivacyColor(Color.parseColor("#000000"), darkColor)//协议文本颜色


            setUncheckedImgDrawable(unCheckedDrawable)
            setCheckedImgDrawable(checkedDrawable)

            setCheckBoxWidth(16)
            setCheckBoxHeight(16)

            setPrivacyOffsetY(262)

            setWebViewStatusBarColor(Color.parseColor("#ffffff"));
            setWebNavColor(Color.parseColor("#ffffff"))
            setWebNavTextColor(Color.parseColor("#000000"))
            setWebNavReturnImgPath("img_login_close")
            setSwitchAccHidden(true)
            setPageBackgroundDrawable(backgroundDrawable)

        }.create())
        mAuthHelper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.view_login, object : AbstractPnsViewDelegate(){
                override fun onViewCreated(view: View) {
                    // Each entry clears the custom views and closes the SDK page, then opens the
                    // app's login route with useOneKey = false. llSms keeps the default isPhone,
                    // while llPass passes isPhone = false.
                    findViewById(R.id.llSms).setOnClickListener {
                        mAuthHelper.removeAuthRegisterXmlConfig()
                        mAuthHelper.removeAuthRegisterViewConfig()
                        mAuthHelper.quitLoginPage()
                        logWarning("-----activity = ${ActivityUtils.getTopActivity()}")
                        NavGraphBuilder.controller.navigateToLogin(useOneKey = false)
                    }

                    findViewById(R.id.llPass).setOnClickListener {
                        mAuthHelper.removeAuthRegisterXmlConfig()
                        mAuthHelper.removeAuthRegisterViewConfig()
                        mAuthHelper.quitLoginPage()
                        NavGraphBuilder.controller.navigateToLogin(useOneKey = false, isPhone = false)
                    }
                }

            }).build())
    }
}
