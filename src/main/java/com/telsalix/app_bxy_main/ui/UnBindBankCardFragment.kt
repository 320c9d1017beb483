/*
 * Unbinds a bank card. The card comes from the arguments and is shown in the hint. The unbind
 * button is enabled only while the split password field holds a completed entry. The input
 * listener changes password and the button's enabled state together. unbind needs both the card
 * and the password and otherwise does nothing. On success it pops back to the bank card list page.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import app.databinding.UnbindInputPassBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.king.view.splitedittext.SplitEditText
import com.telsalix.app_bxy_common.api.UnBindCardApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.MyCardModel
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.Md5Util
import com.telsalix.lib_common.utils.NavGraphBuilder

/**
 * 解除绑定：银行卡详情页把卡放在 "card" 里传入，输入支付密码后解绑，成功回到银行卡列表。
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_UnBindBankCardFragment")
class UnBindBankCardFragment : BaseFragment<UnbindInputPassBinding>() {
    private var card: MyCardModel.MyCard? = null
    private var password: String? = null

    override fun layout(): Int {
        return R.layout.fragment_unbind_input_pass
    }

    override fun initView(view: View) {
    }

    override fun initData() {
        card = arguments?.getParcelable("card")
        card?.let { binding.hintText.text = "请输入支付密码，解除绑定" + it.bankName + " " + it.bankNum }
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        // Completion stores the text and enables the button, and a change clears both. So password
        // is non-null only while the last event was a completed input.
        binding.passwordInput.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            override fun onTextInputCompleted(text: String?) {
                password = text
                binding.button.isEnabled = true
            }

            override fun onTextInputChanged(text: String?, length: Int) {
                password = null
                binding.button.isEnabled = false
            }
        })
        binding.button.setOnClickListener { unbind() }
    }

    private fun unbind() {
        // A missing card or password returns silently, with no toast.
        val c = card ?: return
        val pass = password ?: return
        // The server gets the card's id and the MD5 hash of the password, never the plain
        // password.
        EasyHttp.post(this).api(UnBindCardApi(c.id, Md5Util.stringMd5(pass))).request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel) {
                toastOnUiThread("解绑成功")
                // With inclusive false, the bank card list stays and becomes the top page, and
                // this page and any pages between them are removed.
                navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_BankCardFragment"), false)
            }

            override fun onHttpFail(e: Exception?) {
                toastOnUiThread(e?.message ?: "未知异常")
            }
        })
    }
}
