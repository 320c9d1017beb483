/*
 * Collects the text of a report about one warning and submits it. The warning's id, name and type
 * arrive as page arguments; the name is shown, and the id and type are sent with the report. While
 * the user types, a text watcher turns the submit footer on only when there is text and updates a
 * length counter shown against 200. Submitting checks the text again, shows a loading dialog and
 * sends the request in the fragment's lifecycleScope. On success the dialog closes, the returned
 * message is toasted and the page pops back; on failure the dialog closes, the error is toasted
 * and the page stays open.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraReportModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R
import app.databinding.WarnReportBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.navigateWithArgs
import app.util.toastOnUiThread

/**
 * Other pages open this fragment by passing this pageUrl string to navigateWithArgs, just as
 * onHistoryClick opens the history page by its route.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnReportFragment")
class WarnReportFragment : BaseFragment<WarnReportBinding>() {

    //预警id和预警类型，由前置页面传递
    var id: String by DelegateFactory.create("id")

    //预警名称
    var name: String by DelegateFactory.create("name")

    //预警类型
    var type: String by DelegateFactory.create("type")

    override fun layout(): Int {
        return R.layout.fragment_warn_report
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        // The name is read from the page arguments and handed to the layout through its data
        // binding variable.
        binding.name = name
        //点击历史按钮
        binding.bar.rightText.setOnClickListener(::onHistoryClick)
    }

    @SuppressLint("SetTextI18n")
    override fun initClick() {
        //设置返回键功能
        binding.bar.enableBackFinish()
        //给输入框设置监听，动态更改提交框状态和显示字数
        binding.contentEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The footer is on only while there is text. For example, deleting the last
                // character leaves s empty and turns it off, and a null s also counts as off
                // because of the == true check.
                binding.footer.isEnabled = s?.isNotEmpty() == true
                // For example, 12 typed characters show as "12/200".
                binding.subtitle.text = "${s.toString().length}/200"
            }
        })
        //给提交按钮设置点击监听
        binding.footer.setOnClickListener(::onSubmitClick)
    }

    //点击提交按钮
    private fun onSubmitClick(view: View) {
        //请求上传
        requestReport()
    }

    //点击历史按钮
    private fun onHistoryClick(view: View) {
        //history页面
        navController.navigateWithArgs("app_bxy_main_WarnReportHistoryFragment")
    }

    //请求上传预警
    fun requestReport(){
        //组参，如果输入框没内容就提示
        val content = binding.contentEditText.text.toString()
        // requestReport is public and does not rely on the footer being disabled, so it checks for
        // empty text itself and stops here, before any loading dialog is shown.
        if (content.isEmpty()){
            toastOnUiThread("请输入举报内容")
            return
        }
        //组装用来上传的数据
        val model = EvrotraReportModel(content, id, type)
        //显示加载框
        DialogManager.getInstance().showLoading()
        //请求
        APIManager.requestWithCoroutine( lifecycleScope , {
            // This block runs inside the coroutine, and its result's message reaches the success
            // callback as it.
            APIManager.createApiService().reportEvrotra(model)
        } , {
            //关闭加载框
            DialogManager.getInstance().dismiss()
            //提示
            toastOnUiThread(it)
            //finish
            navController.popBackStack()
        } , { _ , it->
            //关闭加载框
            DialogManager.getInstance().dismiss()
            //提示
            toastOnUiThread(it)
            // Unlike success, a failure does not pop back, so the typed text stays on screen and
            // can be submitted again.
            true
        } )
    }
}
