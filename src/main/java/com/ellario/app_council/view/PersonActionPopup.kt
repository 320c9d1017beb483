/*
 * Shows a centred popup with one person's genealogy details and a row of action buttons, and hands
 * each press to a callback the caller set, with the current person. The constructor inflates the
 * layout, sets the window's size and wires every click once. Each call to show() stores the
 * person, the mate and the genealogy info, recolours the buttons, fills the text and visibility,
 * and then opens the window. Select, copy and share stop with a toast when the genealogy's isLock
 * is 1. show() must run before any handler, because every handler reads the lateinit personModel.
 */
package com.ellario.app_council.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.council.binding.DialogBallPersonInfoBinding
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.GenBallModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.NavGraphBuilder

class PersonActionPopup(var activity: FragmentActivity) {
    /**
     * Its width is the screen width minus 60dp. For example, a 1080px screen at density 3 gives
     * 1080 - 180 = 900px, and the height wraps the content.
     */
    val popupWindow: BasePopupWindow
    /**
     * Set only by show(), and read by every click handler.
     */
    lateinit var personModel: GenOnePersionInfoModel
    var mateModel: GenOnePersionInfoModel? = null
    /**
     * A null value counts as unlocked and as not the user's own genealogy in every check below.
     */
    var genealogyInfo: GenBallModel.GenealogyInfo? = null
    var binding: DialogBallPersonInfoBinding

    /**
     * Any of these may be null. The matching handler then just dismisses the popup, apart from the
     * mate handlers.
     */
    var onSelectListener: ((GenOnePersionInfoModel) -> Unit)? = null
    var onShareListener: ((GenOnePersionInfoModel) -> Unit)? = null
    var onEditListener: ((GenOnePersionInfoModel) -> Unit)? = null
    var onDeleteListener: ((GenOnePersionInfoModel) -> Unit)? = null
    /**
     * Receives the mate genealogy's id and stId, with "" for null. When this is null, the popup
     * navigates to the genealogy screen itself.
     */
    var onMateSelectListener: ((String,String) -> Unit)? = null
    var onConfirmListener: ((GenOnePersionInfoModel) -> Unit)? = null

    init {
        binding = DialogBallPersonInfoBinding.inflate(LayoutInflater.from(activity), null, false)

        popupWindow = BasePopupWindow(activity!!, binding.root)
        popupWindow!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow!!.width = ScreenUtils.getScreenWidth() - dpToPx(60f)

        bindClickListeners()
    }

    private fun onConfirmClick(it: View) {
        onConfirmListener?.invoke(personModel)
        popupWindow!!.dismiss()
    }

    private fun onSelectClick(it: View) {
        if (genealogyInfo != null && genealogyInfo!!.isLock==1){
            toastOnUiThread(AppConfig.lockedTreeMessage)
            return
        }

        onSelectListener?.invoke(personModel)
        popupWindow!!.dismiss()
    }

    /**
     * If the person has no mateGenealogy, this returns before dismissing, so the popup stays open.
     */
    private fun openMateGenealogy(view:View){
        val mateModel = personModel.mateGenealogy
        if (mateModel==null)return
        if (onMateSelectListener==null){
            val bundle = Bundle()
            bundle.putString("groupId",mateModel.id)
            bundle.putString("stId",mateModel.stId)
            // The destination is looked up by its string name, and the bundle keys groupId and
            // stId carry the mate's values.
            NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"),
                bundle
            )
        } else{
            onMateSelectListener?.invoke(mateModel.id?:"",mateModel.stId?:"")
        }
        popupWindow.dismiss()
    }

    /**
     * Same steps as openMateGenealogy.
     */
    private fun openMateGenealogyAgain(view:View){
        val mateModel = personModel.mateGenealogy
        if (mateModel==null)return
        if (onMateSelectListener==null){
            val bundle = Bundle()
            bundle.putString("groupId",mateModel.id)
            bundle.putString("stId",mateModel.stId)
            NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"),
                bundle
            )
        } else{
            onMateSelectListener?.invoke(mateModel.id?:"",mateModel.stId?:"")
        }
        popupWindow.dismiss()
    }

    private fun onEditClick(it: View) {
        onEditListener?.invoke(personModel)
        popupWindow!!.dismiss()
    }

    private fun onDeleteClick(it: View) {
        onDeleteListener?.invoke(personModel)
        popupWindow!!.dismiss()
    }
    private fun onCopyClick(it: View) {
        if (genealogyInfo != null && genealogyInfo!!.isLock==1){
            toastOnUiThread(AppConfig.lockedTreeMessage)
            return
        }

        // This clears the id on the object passed to show() only while onSelectListener runs, and
        // then puts it back. onSelectListener gets the person without an id, which is the only
        // difference between copy and select.
        val savedId = personModel.id
        personModel.id = null

        onSelectListener?.invoke(personModel)
        personModel.id = savedId
        popupWindow!!.dismiss()
    }

    private fun onShareClick(it: View) {
        if (genealogyInfo != null && genealogyInfo!!.isLock==1){
            toastOnUiThread(AppConfig.lockedTreeMessage)
            return
        }
        // The lock check runs first, so a locked tree shows the lock message even when WeChat is
        // missing. This toast asks the user to install WeChat.
        if (!AppUtils2.isWeChatInstalled(activity!!)) {
            toastOnUiThread("请先安装微信")
            return
        }
        onShareListener?.invoke(personModel)
        popupWindow!!.dismiss()
    }

    private fun onCloseClick(it: View) {
        popupWindow!!.dismiss()
    }

    fun show(
        genealogyInfo: GenBallModel.GenealogyInfo?,
        model: GenOnePersionInfoModel,
        mateModel: GenOnePersionInfoModel?
    ) {
        // A call while the popup is open is ignored, so the person already shown and their
        // callbacks' target stay unchanged.
        if (popupWindow.isShowing)return

        personModel = model
        this.mateModel = mateModel
        this.genealogyInfo = genealogyInfo
        // Sets the layout's data-binding variable before the manual text and visibility updates
        // below.
        binding.personInfo = model
        updateButtonStyles()
        bindPersonInfo()
        popupWindow!!.toggleWithAlpha(Gravity.CENTER)
    }

    private fun updateButtonStyles() {
        // When locked, the call and block buttons get grey text and stroke on white, and the
        // follow button only gets grey text. Otherwise the same parts use the main colour.
        if (genealogyInfo != null&& genealogyInfo!!.isLock == 1){
            // 设置封锁按钮为灰色
            binding.blockButton.setTextColor(R.color.color_999999.toTopActivityPx())
            binding.blockButton.setStrokeColorResource(R.color.color_999999)
            binding.blockButton.setBackgroundColor(R.color.white.toTopActivityPx())
            // 设置召集按钮为灰色
            binding.callButton.setTextColor(R.color.color_999999.toTopActivityPx())
            binding.callButton.setStrokeColorResource(R.color.color_999999)
            binding.callButton.setBackgroundColor(R.color.white.toTopActivityPx())
            // 设置关注按钮为灰色
            binding.followButton.setTextColor(R.color.color_999999.toTopActivityPx())
        } else{
            // 设置封锁按钮为主色
            binding.blockButton.setTextColor(R.color.color_main.toTopActivityPx())
            binding.blockButton.setStrokeColorResource(R.color.color_main)
            binding.blockButton.setBackgroundColor(R.color.white.toTopActivityPx())

            binding.callButton.setTextColor(R.color.color_main.toTopActivityPx())
            binding.callButton.setStrokeColorResource(R.color.color_main)
            binding.callButton.setBackgroundColor(R.color.white.toTopActivityPx())
            // 设置关注按钮为主色
            binding.followButton.setTextColor(R.color.color_main.toTopActivityPx())
        }
    }

    private fun bindPersonInfo() {
        var item = personModel
        val groupInfo  = genealogyInfo

        // Each row appends a plain label and then the value. setForegroundColor applies to the
        // value span, and a null value shows as empty text.
        SpanUtils.with(binding.heightText)
            .append("世系: ").append(item.generationText?:"")
            .setForegroundColor(activity.resources.getColor(R.color.color_main))
            .create()

        // The label names the spouse. A person whose sex equals SexEnum.WOMAN's flag gets the
        // husband label, and any other value, including null, gets the wife label.
        val sexName = if (item.sex == SexEnum.WOMAN.flag){
            "丈夫"
        } else{
            "妻子"
        }

        SpanUtils.with(binding.jobText)
            .append("${sexName}姓名: ").append(item.sname?:"")
            .setForegroundColor(activity.resources.getColor(R.color.color_main))
            .create()

        SpanUtils.with(binding.introText)
            .append("父亲姓名: ").append(item.pname?:"")
            .setForegroundColor(activity.resources.getColor(R.color.color_main))
            .create()

        SpanUtils.with(binding.weightText)
            .append("母亲姓名: ").append(item.mname?:"")
            .setForegroundColor(activity.resources.getColor(R.color.color_main))
            .create()

        SpanUtils.with(binding.cityText)
            .append("户籍地址: ").append(item.hjAddress?:"")
            .setForegroundColor(activity.resources.getColor(R.color.color_main))
            .create()

        SpanUtils.with(binding.nameText)
            .append("简介: ").append(item.introduction?:"")
            .setForegroundColor(activity.resources.getColor(R.color.color_main))
            .create()

        // The edit action is always offered.
        binding.reportButton.visibility = View.VISIBLE

        // Later checks use isMy to hide the copy, share and confirm buttons outside the user's own
        // genealogy.
        var isMy = groupInfo != null && groupInfo.isMyGenealogy
        if (item.isShowAdd && isMy){
            binding.followButton.visibility = View.VISIBLE
            // If the user info is null and the person's userId is also null, both sides are null
            // and the button is hidden.
            if (item.userId == UserModelManager.getInstance().userInfo?.id){
                binding.followButton.visibility = View.GONE
            }
        }else{
            binding.followButton.visibility = View.GONE
        }

        // The share button depends only on isShowInvite and isMy, not on the current user.
        if (item.isShowInvite && isMy){
            binding.blockButton.visibility = View.VISIBLE
        }else{
            binding.blockButton.visibility = View.GONE
        }

        binding.ageText.visibility = if (item.isShowInvite) View.GONE else View.VISIBLE
        binding.ageText.visibility = View.GONE
        // ageText ends visible only when isShowInvite is false, isMy is true and the person is not
        // the logged-in user. For example, isShowInvite=false with isMy=false leaves it GONE.
        if (!item.isShowInvite && isMy) {
            binding.ageText.visibility = View.VISIBLE
        }
        if (item.userId == UserModelManager.getInstance().userInfo?.id){
            binding.ageText.visibility = View.GONE
        }

        // The select button follows isEdit alone, whatever the lock or ownership state.
        binding.callButton.visibility = if (!item.isEdit) View.GONE else View.VISIBLE
    }

    /**
     * Which view runs which handler goes by this code, not by the view names: call selects, invite
     * opens the mate genealogy, report edits, chat deletes, follow copies, block shares,
     * genderIcon closes and ageText confirms.
     */
    private fun bindClickListeners() {
        binding.callButton.setOnClickListener {
            onSelectClick(it)
        }
        // the second listener on inviteButton replaces the first
        binding.inviteButton.setOnClickListener {
            openMateGenealogy(it)
        }
        binding.inviteButton.setOnClickListener {
            openMateGenealogyAgain(it)
        }

        binding.reportButton.setOnClickListener {
            onEditClick(it)
        }
        binding.chatButton.setOnClickListener {
            onDeleteClick(it)
        }
        binding.followButton.setOnClickListener {
            onCopyClick(it)
        }
        binding.blockButton.setOnClickListener {
            onShareClick(it)
        }
        binding.genderIcon.setOnClickListener { onCloseClick(it) }
        binding.ageText.setOnClickListener {
            onConfirmClick(it)
        }
    }
}
