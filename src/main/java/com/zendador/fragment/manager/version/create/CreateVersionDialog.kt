/*
 * Centered confirmation popup shown before an order is submitted: onCreate fills the title, count
 * and recipient text from the constructor values. It then wires the close icon to dismiss and the
 * confirm button to run sure and then dismiss.
 */
package com.zendador.fragment.manager.version.create

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.zendador.R
import com.zendador.fragment.create_version.VersionModel
import com.zendador.model.AddressModel
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CreateVersionDialog(
        context: Context,
        val versionBanner: VersionModel.VersionBanner,
        val setNum: String,
        val bookNum: String,
        val addressModel: AddressModel?,
        val sure: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_create_version_sure

    override fun onCreate() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvNum = findViewById<TextView>(R.id.tvNum)
        val tvAddress = findViewById<TextView>(R.id.tvAddress)

        tvTitle.text = versionBanner.name
        // With setNum "2" and bookNum "10" this shows 套数：2套10册.
        tvNum.text = "套数：${setNum}套${bookNum}册"

        // A null addressModel still shows all three labels, each with an empty value, because
        // every field falls back to an empty string.
        SpanUtils.with(tvAddress)
                .append("收件人：")
                .append(addressModel?.name ?: "").appendLine()
                .append("手机：")
                .append(addressModel?.mobile ?: "").appendLine()
                .append("地址：")
                .append(addressModel?.addressInfoStr ?: "")
                .create()

        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
        // The sure callback runs only from this button, and it runs before dismiss(), so it
        // executes while the popup is still showing.
        findViewById<MaterialButton>(R.id.btn).setOnClickListener {
            sure.invoke()
            dismiss()
        }
    }
}
