/*
 * Shows one system message about a member's request to become administrator, and lets the reader
 * accept or decline it. initData reads the "id" argument and loads the message detail; a
 * successful load binds the message, stores the applicant's userId and builds two styled texts
 * from its adminVo. Each button sends a decision code (3 or 4) with the stored id, then reloads
 * the detail so the screen shows the updated message. Tapping the applicant's name span or the
 * content text opens the person detail page for that userId.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.IsBindApi
import com.telsalix.app_bxy_common.api.MessageDetailApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.SystemMsgDetailModel
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.ApplyManagerSysMsgBinding
import app.viewmodel.HttpUtils
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_main_ApplyForManagerFragment")
class ApplyForManagerFragment : BaseFragment<ApplyManagerSysMsgBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_apply_for_manager_sysmsg
    }

    private lateinit var userId: String
    private lateinit var id: String

    override fun initView(view: View) {}

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.secondButton.setOnClickListener { submitApplication(4) }
        binding.firstButton.setOnClickListener { submitApplication(3) }
        // userId is assigned only when a detail load succeeds; until then a tap here does nothing.
        binding.contentText.setOnClickListener { if (::userId.isInitialized) navigateToPersonDetail(userId) }
    }

    override fun initData() {
        // The fragment must be opened with a string "id" argument: a missing one throws here, and
        // submitApplication relies on this field being set first.
        id = arguments?.getString("id")!!
        fetchMessageDetail(id)
    }

    // Sends the decision on the application, then reloads the message
    private fun submitApplication(i: Int) {
        // The decision is sent as IsBindApi(i, id); only on success is a toast shown and the
        // message fetched again.
        HttpUtils.get<BaseModel>(IsBindApi(i, id), this, {
            toastOnUiThread("操作成功")
            fetchMessageDetail(id)
        })
    }

    private fun fetchMessageDetail(messageId: String) {
        EasyHttp.get(this)
            .api(MessageDetailApi(messageId))
            .request(object : OnHttpListener<SystemMsgDetailModel> {
                // Failures are ignored, so the last loaded content stays on screen.
                override fun onHttpFail(e: Exception?) {}
                override fun onHttpSuccess(result: SystemMsgDetailModel?) {
                    if (result != null) {
                        val apply = result.result
                        val adminVo = apply.adminVo
                        binding.systemMsg = apply
                        // A null adminVo or userId throws here, which is why the later adminVo
                        // accesses need no null checks.
                        userId = adminVo?.userId!!
                        // Puts the applicant's name as an underlined, clickable span between two
                        // fixed phrases; the click goes to the same person page as the content
                        // text.
                        SpanUtils.with(binding.timeText)
                            .append("尊敬的超级管理您好，王氏族谱中的 ")
                            .append(adminVo.name ?: "").setUnderline()
                            .setClickSpan(requireContext().resources.getColor(R.color.color_main), true) {
                                navigateToPersonDetail(adminVo.userId)
                            }
                            .append(" 申请成为管理员，是否同意？")
                            .create()
                        // Name and sex come first, enlarged to 1.2x and in the main color,
                        // followed by a blank line and then the father, mother, phone and
                        // household address lines, each falling back to a placeholder when null.
                        SpanUtils.with(binding.contentText).append("${adminVo.name ?: "姓名无"} ${adminVo.sex ?: "无"}")
                            .setFontProportion(1.2f).setForegroundColor(requireContext().resources.getColor(R.color.color_main))
                            .appendLine().appendLine().appendLine("父亲 : ${adminVo.pname ?: "无"}")
                            .appendLine("母亲 : ${adminVo.mname ?: "无"}")
                            .appendLine("手机号 : ${adminVo.phone ?: "无"}")
                            .appendLine("户籍地 : ${adminVo.hjAddress ?: "无"}")
                            .create()
                    }
                }
            })
    }

    private fun navigateToPersonDetail(userId: String?) {
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PersionDetailFragment"), Bundle().apply {
            putString("id", userId)
        })
    }
}
