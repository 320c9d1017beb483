/*
 * Shows the details of one bank card received as the "card" parcelable and passes that same card
 * on to the unbind page. A long card number is shortened to its last four digits before display.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.MyCardModel
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.BankCardInfoBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_main_BankCardInfoFragment")
class BankCardInfoFragment : BaseFragment<BankCardInfoBinding>() {
    var card: MyCardModel.MyCard? = null
    override fun layout(): Int {
        return R.layout.fragment_bank_card_info
    }

    override fun initView(v: View) {
    }

    var placeholder: String? = ""
    override fun initData() {
        if (arguments != null) {
            card = arguments!!.getParcelable("card")
        }
        // Without a card nothing is bound, and the submit button would forward null.
        if (card == null) return
        binding.card = card!!
        // Long card numbers keep only their last four digits
        if (card!!.bankNum != null) {
            if (card!!.bankNum!!.length > 10) {
                // For "6222021234567890123" this gives "**** **** **** ****0123": the last four
                // digits follow the fourth group with no space.
                card!!.bankNum = "**** **** **** " + "****" + card!!.bankNum!!.substring(card!!.bankNum!!.length - 4)
            }
        }
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.submitButton.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_UnBindBankCardFragment"), Bundle().apply {
                putParcelable("card", card)
            })

        }
    }
}
