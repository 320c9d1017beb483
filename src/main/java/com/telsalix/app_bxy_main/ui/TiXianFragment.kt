/*
 * Withdrawal page. initData shows the withdrawable amount from the wallet info in the arguments
 * and loads the user's bank cards, selecting the first one. cards and card are shared by the card
 * picker and the confirm button. The picker opens only once cards is non-empty, and confirm needs
 * a card and a positive amount before it opens the pay-password dialog. That dialog's callback
 * hands the password to cash, which posts the withdrawal and leaves the page on success.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import app.databinding.TixianBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.telsalix.app_bxy_common.api.MyBankCardApi
import com.telsalix.app_bxy_common.api.TiXianApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.MyCardModel
import com.telsalix.app_bxy_common.model.WalletModel
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.dialog.DialogInputPayPass
import com.telsalix.lib_common.utils.Md5Util

/**
 * 提现：选到账银行卡，输入金额，输入支付密码后提交。钱包信息由钱包页放在 "data" 里传入。
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_TiXianFragment")
class TiXianFragment : BaseFragment<TixianBinding>() {
    /**
     * Filled only by the bank card request. It stays empty until that request answers, or for good
     * if it fails, and the picker refuses to open while it is empty.
     */
    private var cards: List<MyCardModel.MyCard> = listOf()
    /**
     * Changed only through showCard, so the label in feeText always names the card the withdrawal
     * will go to.
     */
    private var card: MyCardModel.MyCard? = null

    override fun layout(): Int {
        return R.layout.fragment_tixian
    }

    override fun initView(view: View) {
    }

    override fun initData() {
        val info: WalletModel.Info? = arguments?.getParcelable("data")
        // A missing argument or a null cashEnable shows 0.0, because the fallback is a Double.
        binding.hintText.text = "可提现金额" + (info?.cashEnable ?: 0.0) + "元"
        // 我的银行卡，默认选第一张
        EasyHttp.get(this).api(MyBankCardApi()).request(object : OnHttpListener<MyCardModel> {
            override fun onHttpSuccess(result: MyCardModel) {
                cards = result.result ?: listOf()
                // An empty card list leaves card null, so confirm asks the user to pick a card.
                if (card == null) cards.firstOrNull()?.let { showCard(it) }
            }

            override fun onHttpFail(e: Exception?) {
                toastOnUiThread(e?.message ?: "未知异常")
            }
        })
    }

    private fun showCard(c: MyCardModel.MyCard) {
        card = c
        binding.feeText.text = label(c)
    }

    /** 银行名（卡号后四位） */
    private fun label(c: MyCardModel.MyCard) = c.bankName + "(" + c.bankNum?.takeLast(4) + ")"

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.formLayout.setOnClickListener {
            if (cards.isEmpty()) {
                toastOnUiThread("请先添加银行卡")
                return@setOnClickListener
            }
            // The labels are built from cards in the same order, so position indexes straight back
            // into cards.
            XPopup.Builder(requireContext()).asCenterList("选择银行卡", cards.map { label(it) }.toTypedArray()) { position, _ ->
                showCard(cards[position])
            }.show()
        }
        binding.confirmButton.setOnClickListener {
            val amount = binding.amountInput.text.toString().trim()
            // Copied to a local so the null check still holds inside the dialog callback.
            val c = card
            if (c == null) {
                toastOnUiThread("请选择银行卡")
                return@setOnClickListener
            }
            // Text that doesn't parse counts as 0.0, so both "abc" and "0" stop here. The trimmed
            // text, not the parsed number, is what cash sends.
            if ((amount.toDoubleOrNull() ?: 0.0) <= 0.0) {
                toastOnUiThread("请输入提现金额")
                return@setOnClickListener
            }
            XPopup.Builder(requireContext()).asCustom(DialogInputPayPass(requireContext(), amount) { pass -> cash(amount, c, pass) }).show()
        }
    }

    private fun cash(amount: String, c: MyCardModel.MyCard, pass: String) {
        // The password goes out only as its MD5 hash, with the card number and holder name taken
        // from the selected card.
        EasyHttp.post(this).api(TiXianApi(amount, c.bankNum, Md5Util.stringMd5(pass), c.realName)).request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel) {
                toastOnUiThread("提现申请已提交")
                navController.navigateUp()
            }

            override fun onHttpFail(e: Exception?) {
                toastOnUiThread(e?.message ?: "未知异常")
            }
        })
    }
}
