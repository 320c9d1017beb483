/*
 * Shows a centered dialog with two text inputs and hands both entered strings to the caller's
 * callback when it is accepted. The type argument picks the title. viewCreated stores the binding
 * that accept later reads, so the binding has to exist before accept runs.
 */
package com.ellario.app_council.fragment.councilPrivilege

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import app.council.binding.BaseBinding

import com.ellario.app_council.R
import com.telsalix.app_bxy_common.dialog.BxyCustomCenterDialog

import app.util.applyBorderUniform

class BuyPrivilegeDialog(
    cxt: Context, private val type: Int, val acceptFun: (String, String) -> Unit
) : BxyCustomCenterDialog(cxt) {

    override fun accept() {
        // If the binding or an input is null, the safe call yields null and toString turns it into
        // the text "null", so the callback always gets two strings.
        acceptFun.invoke(buyPrivilegeBinding?.firstInput?.text.toString(), buyPrivilegeBinding?.secondInput?.text.toString())
        dismiss()
    }

    override fun refuse() {
        dismiss()
    }

    override fun view(): Int = R.layout.dialog_buy_privilege

    /**
     * Null until viewCreated binds it.
     */
    private var buyPrivilegeBinding: BaseBinding? = null

    override fun viewCreated(inflate: View) {
        // Binds the dialog's content container rather than the inflated view passed in.
        buyPrivilegeBinding = DataBindingUtil.bind(bxyContent)
        buyPrivilegeBinding?.firstInput?.applyBorderUniform(
            R.color.color_F5F5F5,
            borderWidth = 2f
        )
        buyPrivilegeBinding?.secondInput?.applyBorderUniform(
            R.color.color_F5F5F5,
            borderWidth = 2f
        )
        setAcceptBtn("确定")
        // Only types 0, 1 and 2 set a title; any other value leaves the title as the base dialog
        // had it.
        when (type) {
            0 -> setTitle("开通登记")
            1 -> setTitle("续费登记")
            2 -> setTitle("升级登记")
        }
    }
}
