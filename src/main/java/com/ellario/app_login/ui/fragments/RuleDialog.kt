/*
 * Shows a centered consent dialog whose text carries two tappable links. Each link opens one
 * shared web page route with a type argument and then closes the dialog. The accept and refuse
 * buttons close the dialog and then call the caller's sure or cancle callback, so the caller
 * decides what agreeing or refusing does.
 */
package com.ellario.app_login.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.ellario.app_login.R
import com.telsalix.app_bxy_common.dialog.BxyCustomCenterDialog
import com.telsalix.lib_common.utils.NavGraphBuilder

class RuleDialog(
    context: Context,
    val sure: () -> Unit,
    val cancle: () -> Unit
) : BxyCustomCenterDialog(context) {

    override fun view(): Int {
        return R.layout.rule_dialog
    }

    override fun viewCreated(inflate: View) {
        setTitle("用户协议及隐私协议")
        setAcceptBtn("同意并继续")
        setCancleBtn("退出")
        // SpanUtils styles the segment appended just before each setClickSpan, so only the
        // bracketed titles become links. They are colored with color_main and not underlined, and
        // create() writes the result into the tv view.
        SpanUtils.with(inflate.findViewById<TextView>(R.id.tv))
            .append("欢迎使用“示例商城”，我们非常重视您的个人信息和隐私保护。在您使用“示例商城”服务之前，请仔细阅读")
            .append("《示例商城用户隐私政策》")
            .setClickSpan(context.resources.getColor(R.color.color_main),false,{
                // type 0: privacy policy page
                val bundle= Bundle()
                bundle.putInt("type",0)
                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"),bundle)
                // Closing after navigating keeps the dialog from covering the opened page; neither
                // sure nor cancle runs on this path.
                dismiss()
            })
            .append("和")
            .append("《示例商城用户会员协议》")
            .setClickSpan(context.resources.getColor(R.color.color_main),false,{
                // type 1: membership agreement page
                val bundle= Bundle()
                bundle.putInt("type",1)
                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"),bundle)
                dismiss()
            })
            .append("我们将按照您同意的条款使用您的个人信息，以便为您提供服务。\n" +
                    "如您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。")
            .create()
    }

    override fun refuse() {
        dismiss()
        cancle()
    }

    override fun accept() {
        dismiss()
        sure()
    }
}
