/*
 * Shows a centered popup with one person's genealogy details and a set of action buttons, each of
 * which hands the person to one of the constructor callbacks and then closes the popup. onCreate
 * binds the layout to the person and colors the edit, visit and add-member buttons grey when the
 * tree is locked. It then sets button visibility from the show flags, fills the labelled info
 * lines through infoText, and wires the click listeners. Edit, visit and add-member clicks are
 * refused with a toast while the tree is locked, and the popup stays open.
 */
package com.ellario.app_council.fragment.genball

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.GenBallModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.lxj.xpopup.core.CenterPopupView
import app.council.binding.DialogBallPersonInfoBinding
import app.util.toTopActivityPx
import app.util.toastOnUiThread

/**
 * 处理人相关的弹窗
 */
class PersionDetailDialog(
    context: Context,
    val genealogyInfo: GenBallModel.GenealogyInfo?,
    val showVisit: Boolean = false,
    val showThisBallRelation: Boolean = false,
    val showAddNew: Boolean = false,
    val showEdit: Boolean = false,
    val persion: GenOnePersionInfoModel,//处理的人
    val editInfo: (GenOnePersionInfoModel) -> Unit,//编辑
    val visit: (GenOnePersionInfoModel) -> Unit,//拜访
    val wifeGenBall: (GenOnePersionInfoModel) -> Unit,//妻子的族谱
    val motherGenBall: (GenOnePersionInfoModel) -> Unit,//母亲的族谱
    val thisBallRelation: (GenOnePersionInfoModel) -> Unit,//本谱分房
    val persionDetail: (GenOnePersionInfoModel) -> Unit,//个人详情
    val addNew: (GenOnePersionInfoModel) -> Unit,//增加家庭成员
    val sendMessage: (GenOnePersionInfoModel) -> Unit,//发消息
) : CenterPopupView(context) {

    /**
     * Writes the label and then the value into tv as one spanned string. Only the value gets the
     * main color, because SpanUtils applies the color to the last appended piece. A null value
     * becomes empty, so a null pname shows the father label alone.
     */
    private fun infoText(text1: String, tv: TextView, text2: String?) {
        SpanUtils.with(tv)
            .append(text1)
            .append(text2 ?: "")
            .setForegroundColor(context.resources.getColor(R.color.color_main))
            .create()
    }

    /**
     * The popup inflates this layout, and popupImplView in onCreate is its root view.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_ball_persion_info

    override fun onCreate() {
        super.onCreate()
        // The binding is forced non-null, so the popup throws a NullPointerException if this
        // layout is not a data binding layout of this type.
        val persionBinding = DataBindingUtil.bind<DialogBallPersonInfoBinding>(popupImplView)!!
        persionBinding.apply {
            this.personInfo = persion
            // The tree counts as locked only when isLock() returns exactly 1, and a null
            // genealogyInfo counts as unlocked. When locked, the visit and edit buttons get grey
            // text and a grey stroke on white, and the add-member button gets only grey text.
            if (genealogyInfo?.isLock() == 1) {
                blockButton.setTextColor(R.color.color_999999.toTopActivityPx())
                blockButton.setStrokeColorResource(R.color.color_999999)
                blockButton.setBackgroundColor(R.color.white.toTopActivityPx())
                callButton.setTextColor(R.color.color_999999.toTopActivityPx())
                callButton.setStrokeColorResource(R.color.color_999999)
                callButton.setBackgroundColor(R.color.white.toTopActivityPx())
                followButton.setTextColor(R.color.color_999999.toTopActivityPx())
            } else {
                blockButton.setTextColor(R.color.color_main.toTopActivityPx())
                blockButton.setStrokeColorResource(R.color.color_main)
                blockButton.setBackgroundColor(R.color.white.toTopActivityPx())
                callButton.setTextColor(R.color.color_main.toTopActivityPx())
                callButton.setStrokeColorResource(R.color.color_main)
                callButton.setBackgroundColor(R.color.white.toTopActivityPx())
                followButton.setTextColor(R.color.color_main.toTopActivityPx())
            }

            // Visibility follows the action, not the view name: blockButton is visit, reportButton
            // is the in-tree relation, followButton is add member and callButton is edit. The
            // message entry, ageText, is shown only when visit is hidden.
            blockButton.isVisible = showVisit
            reportButton.isVisible = showThisBallRelation
            followButton.isVisible = showAddNew
            ageText.isVisible = !showVisit
            callButton.isVisible = showEdit
            // This runs after the showVisit rule, so it takes precedence. A person who is the
            // logged-in user never gets the message entry, even when showVisit is false.
            if (persion.userId == UserModelManager.getInstance().userInfo?.id) {
                ageText.isVisible = false
            }
            infoText("世系: ", heightText, persion.generationText)
            // The spouse label depends on sex: a woman shows the husband's name label and anyone
            // else the wife's, both filled from sname.
            infoText(
                (if (persion.sex == SexEnum.WOMAN.flag) "丈夫" else "妻子") + "姓名: ", jobText, persion.sname
            )
            infoText("父亲姓名: ", introText, persion.pname)
            infoText("母亲姓名: ", weightText, persion.mname)
            infoText("户籍地址: ", cityText, persion.hjAddress)
            // 编辑
            callButton.setOnClickListener {
                // While locked, the click only shows the toast and returns before dismiss, so the
                // popup stays open.
                if (genealogyInfo?.isLock() == 1) {
                    AppConfig.lockedTreeMessage.toastOnUiThread()
                    return@setOnClickListener
                }
                editInfo(persion)
                dismiss()
            }
            ageText.setOnClickListener {
                sendMessage(persion)
                dismiss()
            }
            blockButton.setOnClickListener {
                if (genealogyInfo?.isLock() == 1) {
                    AppConfig.lockedTreeMessage.toastOnUiThread()
                    return@setOnClickListener
                }
                visit(persion)
                dismiss()
            }
            // inviteButton, shareButton and chatButton have no lock check and no visibility set
            // here. They open the wife's tree, the mother's tree and the personal detail view.
            inviteButton.setOnClickListener {
                wifeGenBall(persion)
                dismiss()
            }
            shareButton.setOnClickListener {
                motherGenBall(persion)
                dismiss()
            }
            reportButton.setOnClickListener {
                thisBallRelation(persion)
                dismiss()
            }
            chatButton.setOnClickListener {
                persionDetail(persion)
                dismiss()

            }
            followButton.setOnClickListener {
                if (genealogyInfo?.isLock() == 1) {
                    AppConfig.lockedTreeMessage.toastOnUiThread()
                    return@setOnClickListener
                }
                addNew(persion)
                dismiss()
            }

            // genderIcon acts as the close control and dismisses without calling any callback.
            genderIcon.setOnClickListener {
                dismiss()
            }
        }
    }
}
