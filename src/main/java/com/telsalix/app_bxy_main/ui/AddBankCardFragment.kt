/*
 * Lets the user bind a bank card. initData fetches the bank list into cards, and tapping the row
 * opens a list popup that sets selectedCard. One text watcher copies both inputs into holderName
 * and cardNumber on every edit. The submit button is enabled only when all three are set, and it
 * sends those fields plus the selected bank id. A code-200 reply reaches a LiveData observer that
 * toasts and navigates up, and initView turns the agreement text into a link to the agreement web
 * page.
 */
package com.telsalix.app_bxy_main.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.FragmentAddBankCardBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.hjq.http.EasyHttp
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.BanksApi
import com.telsalix.app_bxy_common.api.UpBankCardApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BankCardModel
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder

/**
 * 添加银行卡页面：加载银行列表，输入持卡人与卡号后提交。
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_AddBankCardFragment")
class AddBankCardFragment : BaseFragment<FragmentAddBankCardBinding>() {

    /**
     * 当前选中的银行（可为空表示未选择）
     */
    private var selectedCard: BankCardModel.Card? = null

    /**
     * 从接口加载的银行列表
     */
    private var cards:ArrayList<BankCardModel.Card>? = arrayListOf()

    /**
     * 输入的持卡人姓名
     */
    private var holderName: String? = ""

    /**
     * 输入的银行卡号
     */
    private var cardNumber: String? = ""

    /**
     * Both inputs share this watcher and only afterTextChanged acts, so the button state is
     * recomputed after every edit of either field.
     */
    private var textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
           updateSubmitButton()
        }

    }

    /**
     * Copies both fields into holderName and cardNumber, so submitCard sends whatever was typed
     * last. The button is enabled only while both fields are filled and a bank is selected.
     */
    private fun updateSubmitButton() {
        holderName = binding.cardHolderInput.text.toString()
        cardNumber = binding.cardNumberInput.text.toString()

        val canSubmit = !holderName.isNullOrEmpty() && !cardNumber.isNullOrEmpty() && selectedCard != null
       binding.submitButton.isEnabled = canSubmit
    }

    /**
     * 收集所有银行名称。
     */
    private fun showBankNames() {
        // Names are added in the same order as cards, so a popup position indexes straight into
        // cards.
        val bankName1 = arrayListOf<String>()
        // cards becomes null when a bank-list reply has no result, since the observer in
        // loadBanksFromNet assigns result?.records directly. Before any reply arrives it is still
        // the initial empty list, so the popup opens empty.
        if (cards == null){
            "银行卡信息为空".toastOnUiThread()
            return
        }
        cards!!.forEach{ deed ->
            val bankName = deed.bankName ?: ""
            // A null bank name is kept as an empty entry rather than skipped, which keeps the
            // indexes aligned with cards.
            bankName1.add(bankName)
        }
        // Choosing a bank can be the last missing condition, so the callback re-runs
        // updateSubmitButton after storing the choice and showing its name.
        XPopup.Builder(requireContext()).asCenterList("选择银行", bankName1.toTypedArray()) { position, text ->
            selectedCard = cards!![position]
            binding.hintText.text = text
            updateSubmitButton()
        }.show()
    }

    private fun loadBanksFromNet(){
        val api = BanksApi()
        // The method is GET, so request stays the get builder made first and none of the later
        // branches replace it.
        val method = HttpMethod.GET
        val liveData = MutableLiveData<BankCardModel>()
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        if (request != null) {
            // This is an anonymous subclass of the open listener with no callbacks, so only
            // code-200 replies are posted to liveData.
            request.api(api).request(object : BankListListener<BankCardModel>(null, null, liveData) {})
        }
        liveData.observe(this) { data ->
            cards = data.result?.records
        }
    }


    private fun submitCard(){
        // selectedCard!! relies on the button being enabled only with a bank selected. holderName
        // and cardNumber are the values copied on the last edit.
        val api = UpBankCardApi(holderName,cardNumber, selectedCard!!.id)
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        if (request != null) {
            // Each tap builds a new LiveData and observer, so every code-200 reply triggers one
            // toast and one navigateUp.
            request.api(api).request(SubmitCardListener(null, null, liveData))
        }
        // Reached only after a code-200 response: the toast is shown, then the page leaves through
        // navController.navigateUp().
        liveData.observe(this) {
            "添加成功".toastOnUiThread()
            navController.navigateUp()
        }
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        binding.cardRow.setOnClickListener { showBankNames() }

        // 监听输入变化，动态验证并控制提交按钮状态。
        binding.cardHolderInput.addTextChangedListener(textWatcher)
        binding.cardNumberInput.addTextChangedListener(textWatcher)

        // 提交按钮点击：提交银行卡，成功后提示并返回。
     binding.  submitButton.setOnClickListener { submitCard() }

    }

    override fun initData() {
        loadBanksFromNet()
    }

    override fun layout(): Int {
     return R.layout.fragment_add_my_bank_card
    }

    override fun initView(view: View) {
        // Builds plain 同意 followed by a clickable 《服务协议》 span in the given colour without
        // underline. Tapping the span opens the agreement web page with type USER_TYPE.
        SpanUtils.with(binding.errorText)
            .append("同意")
            .append("《服务协议》")
            .setClickSpan(Color.parseColor("#A6886D"), false) { _: View ->
                val bundle = Bundle()
                bundle.putInt("type",PrivacyAndUserWebFragment.USER_TYPE)
                navController.navigate(
                    NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"),
                    args = bundle
                )
            }
            .create()
    }
}
