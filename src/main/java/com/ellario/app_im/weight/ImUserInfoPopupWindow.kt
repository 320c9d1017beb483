/*
 * Shows a centered popup with genealogy details for either the logged-in user or another user,
 * loaded from the member-details API as a list of entries, one per genealogy group. loadUserInfo
 * picks the side by comparing the id with the logged-in id. requestUserInfo then fills selfList or
 * otherList and calls updatePanel, which binds the entry for the remembered group id and shows or
 * hides the window. When a user has several entries, the header or arrow opens a dropdown backed
 * by displayList, and picking an item rebinds the panel in place. Buttons close the popup and
 * navigate using ids from the currently selected entry.
 */
package com.ellario.app_im.weight

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.tencent.qcloud.tuikit.tuichat.R
import app.binding.SurnameItemBinding
import app.binding.UserInfoPopBinding
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import kotlinx.coroutines.CoroutineScope
import com.blankj.utilcode.util.ScreenUtils

class ImUserInfoPopupWindow(val activity: Activity) {

    /**
     * Inflated with no parent because its root becomes the popup's content view.
     */
    private val binding = UserInfoPopBinding.inflate(LayoutInflater.from(activity), null, false)

    /**
     * The window wraps its content in height and is 32dp narrower than the screen.
     */
    var popupWindow = BasePopupWindow(activity, binding.root).apply {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = (ScreenUtils.getScreenWidth() - 32f.dpToPx())
    }

    /**
     * Lists genealogy names and gives a highlight color to the row whose groupId equals
     * selectedGroupId.
     */
    class GenealogyNameAdapter(
        val context: Context,
        val list: ArrayList<GenOnePersionInfoModel>
    ) :
        SimpleHeadRecyclerViewAdapter<GenOnePersionInfoModel>(context, list) {

        private var selectedGroupId: String? = null

        /**
         * notifyDataSetChanged rebinds every row so the highlight moves. A null argument matches
         * only items whose groupId is also null.
         */
        fun setSelectedGroupId(new: String? = null) {
            selectedGroupId = new
            notifyDataSetChanged()
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            item: GenOnePersionInfoModel,
            position: Int
        ) {
            super.onBindHolder(holder, item, position)
            when (val binding = holder.binding) {
                is SurnameItemBinding -> {
                    binding.setName(item.genealogyName)
                    binding.nameTextView.setTextColor(
                        if (selectedGroupId == item.groupId)
                            R.color.color_855C5C.toTopActivityPx()
                        else
                            R.color.color_666666.toTopActivityPx()
                    )
                    binding.nameTextView.setTextSize(14f)
                }
            }
        }

        override fun getItemBindingId(
            viewType: Int,
            parent: ViewGroup
        ): ViewDataBinding {
            return SurnameItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }

    }

    /**
     * The adapter holds this same instance, and the dropdown refills it in place, so assigning a
     * new list here would detach it from the adapter.
     */
    private var displayList = ArrayList<GenOnePersionInfoModel>()
    var adapter = GenealogyNameAdapter(activity, displayList)
    /**
     * Chooses which of the paired fields every method reads: selfList/otherList,
     * selfGroupId/otherGroupId and selfAvatar/otherAvatar.
     */
    private var isSelfTab: Boolean = false
    /**
     * Kept across reloads: updatePanel prefers the entry with this group id and falls back to the
     * first entry.
     */
    private var selfGroupId: String? = null
    private var otherGroupId: String? = null
    private var selfList = ArrayList<GenOnePersionInfoModel>()
    private var otherList = ArrayList<GenOnePersionInfoModel>()
    /**
     * Flipped before each animateArrow call, because animateArrow reads it to choose the rotation
     * angles.
     */
    private var isExpanded = false
    var selfUserId: String? = ""
    var otherUserId: String? = ""
    var otherAvatar: String? = ""
    var selfAvatar: String? = ""
    /**
     * Called with the requested user id when a request made with isShow returns an empty list.
     */
    var onUserNotFoundListener: ((String) -> Unit)? = null

    init {
        binding.nameRecycler.adapter = adapter

        // If there is no logged-in id, a self request returns early and fetches nothing.
        selfUserId = UserModelManager.getInstance().userInfo?.id

        binding.root.applyBorderUniform(
            R.color.white,
            radius = 10f
        )

        initListeners()
    }


    // 所有的点击事件处理方法
    private fun onCloseClick(view: View) {
        popupWindow.dismiss()
    }

    private fun onRootClick(view: View) {
        collapsePanel()
    }

    // 展开下拉框的逻辑
    private fun onDownArrowClick(view: View) {
        // On expanding, the card becomes visible only when the 200ms arrow animation ends, but its
        // data is refilled at once so the rows are ready by then.
        val list = if (isSelfTab) selfList else otherList
        if (!isExpanded) {
            isExpanded = true
            binding.downImage.animateArrow(
                action = {
                    // 在动画结束后显示列表
                    binding.groupRecyclerCard.visibility = View.VISIBLE
                }
            )
            // 刷新适配器数据
            displayList.clear()
            displayList.addAll(list)
            // This also triggers notifyDataSetChanged, which makes the adapter pick up the
            // refilled displayList.
            adapter.setSelectedGroupId(if (isSelfTab) selfGroupId else otherGroupId)
        } else {
            isExpanded = false
            binding.downImage.animateArrow(
                action = {
                    // 在动画结束后隐藏列表
                    binding.groupRecyclerCard.visibility = View.GONE
                }
            )
        }
    }

    // 头部卡片点击逻辑
    private fun onHeaderClick(view: View) {
        // Same toggle as the arrow. updatePanel disables this card when there is only one entry,
        // so it only responds when there are several.
        val list = if (isSelfTab) selfList else otherList

        if (!isExpanded) {
            isExpanded = true
            binding.downImage.animateArrow(
                action = {
                    // 在动画结束后显示列表
                    binding.groupRecyclerCard.visibility = View.VISIBLE
                }
            )

            displayList.clear()
            displayList.addAll(list)
            adapter.setSelectedGroupId(if (isSelfTab) selfGroupId else otherGroupId)
        } else {
            isExpanded = false
            binding.downImage.animateArrow(
                action = {
                    // 在动画结束后隐藏列表
                    binding.groupRecyclerCard.visibility = View.GONE
                }
            )
        }
    }

    // 打开当前人物的族谱球
    private fun onBallClick(view: View) {
        // Dismissing first also fires the dismiss callback, which collapses the dropdown. The
        // current entry's groupId and id are then passed as groupId and stId.
        popupWindow.dismiss()
        getCurrentModel()?.let { model ->
            navigateToBall(model.groupId, model.id)
        }
    }

    private fun onMateClick(view: View) {
        popupWindow.dismiss()
        // Passes the mate genealogy's id as groupId and its stId as stId. Nothing is opened when
        // the entry has no mate genealogy.
        getCurrentModel()?.let { model ->
            model.mateGenealogy?.let { mate ->
                navigateToBall(mate.id, mate.stId)
            }
        }
    }

    private fun onMotherClick(view: View) {
        popupWindow.dismiss()
        getCurrentModel()?.let { model ->
            model.matherGenealogy?.let { mother ->
                navigateToBall(mother.id, mother.stId)
            }
        }
    }


    private fun onMyGenealogyClick(view: View) {
        popupWindow.dismiss()
        getCurrentModel()?.let {
            // Sends the entry id under the key "id". Nothing happens when the id is null.
            it.id?.let {
                Bundle().apply {
                    putString("id", it)
                }.let { bundle ->
                    NavGraphBuilder.controller.navigate(
                        NavGraphBuilder.stringToId("app_bxy_main_GenMyFragment"),
                        bundle
                    )
                }
            }
        }

    }

    // 折叠面板方法
    private fun collapsePanel(): Boolean {
        // Hides the keyboard on every call. The end action reads isExpanded when the animation
        // finishes, so if the list is reopened within 200ms the card stays visible. Returns true
        // only when something was collapsed.
        KeyboardUtils.hideSoftInput(activity.window)
        if (isExpanded) {
            isExpanded = false
            binding.downImage.animateArrow(
                action = {
                    binding.groupRecyclerCard.visibility = if (isExpanded) View.VISIBLE else View.GONE
                }
            )
            return true
        }
        return false
    }

    // 初始化事件监听
    private fun initListeners() {
        // Every dismissal, including the ones the buttons trigger, resets the dropdown state.
        popupWindow.setDismissCallback {
            collapsePanel()
        }

        binding.cancelImage.setOnClickListener(::onCloseClick)
        // A tap on the card background outside the child controls only collapses the dropdown.
        binding.root.setOnClickListener(::onRootClick)
        binding.openCard.setOnClickListener(::onDownArrowClick)
        binding.groupCard.setOnClickListener(::onHeaderClick)

        // The position indexes displayList, which holds the current side's entries. For example,
        // with entries A(g1) and B(g2) and g1 selected, tapping B stores g2 and rebinds the panel
        // to B. Passing true keeps the window from toggling.
        adapter.setOnItemClickListener { _, position ->
            collapsePanel()
            val model = displayList[position]
            if (isSelfTab) {
                selfGroupId = model.groupId
            } else {
                otherGroupId = model.groupId
            }
            updatePanel(if (isSelfTab) selfList else otherList, true)
            binding.surnameText.setText(model.genealogyName)
        }

        // 事件监听
        binding.thisBallRelationButton.setOnClickListener(::onBallClick)
        binding.wifeGenButton.setOnClickListener(::onMateClick)
        binding.motherGenButton.setOnClickListener(::onMotherClick)
        binding.detailButton.setOnClickListener(::onMyGenealogyClick)
    }

    // request
    fun requestUserInfo(coroutineScope: CoroutineScope, isSelf: Boolean, isShow: Boolean) {
        // A null id returns before any loading dialog or request.
        val userId = if (isSelf) selfUserId else otherUserId
        userId ?: return
        if (isShow) {
            DialogManager.getInstance().showLoading()
        }
        // 用不同的容器
        APIManager.requestWithCoroutine(
            coroutineScope,
            { APIManager.createApiService().getMemberDetails(userId) },
            { list ->
                if (isSelf) {
                    // Only a successful response replaces the requested side's list, and an empty
                    // response leaves it empty.
                    selfList.clear()
                    if (list.isNotEmpty()) {
                        selfList.addAll(list)
                    }
                } else {
                    otherList.clear()
                    if (list.isNotEmpty()) {
                        otherList.addAll(list)
                    }
                }
                // Without isShow the lists refresh quietly and the panel is left unchanged.
                if (isShow) {
                    if (list.isEmpty()) {
                        onUserNotFoundListener?.invoke(userId)
                    } else {
                        DialogManager.getInstance().dismiss()
                        // updatePanel chooses the group id and avatar by isSelfTab, not by isSelf.
                        // loadUserInfo passes isSelfTab, so the two agree there.
                        updatePanel(list)
                    }
                }
            },
            { _, msg ->
                DialogManager.getInstance().dismiss()
                // On failure the loading dialog is closed and the message is shown as a toast, and
                // true is returned to the request helper.
                msg.toastOnUiThread()
                true
            }
        )
    }

   private fun updatePanel(
        list: ArrayList<GenOnePersionInfoModel>,
        isNoShowPopupWindow: Boolean = false
    ) {
        // 1. 更新绑定数据
        binding.groupCard.isEnabled = list.size > 1
        // For zero or one entry the arrow is hidden and the header is disabled, so no dropdown can
        // open.
        binding.openCard.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        // 2. 获取选中项
        val selectedGroupId = if (isSelfTab) selfGroupId else otherGroupId
        // For [g1, g2], a stored g2 selects g2, while a stored g9 or null falls back to g1. An
        // empty list gives null, so the fields bind blank values.
        val selectedItem = list.firstOrNull {
            it.groupId == selectedGroupId
        } ?: list.firstOrNull()
        binding.personInfo = selectedItem
        binding.avatar = if (isSelfTab) selfAvatar else otherAvatar
        // 3. 更新选中项ID
        if (isSelfTab) {
            // Writing the id back keeps getCurrentModel and the next dropdown highlight in step
            // with the entry shown.
            selfGroupId = selectedItem?.groupId
        } else {
            otherGroupId = selectedItem?.groupId
        }

        binding.levelText.setSpannedText(
            prefix = "世系: ",
            value = selectedItem?.generationText
        )

        // The label reads 丈夫 (husband) when the entry's sex equals the WOMAN flag. Otherwise,
        // including when there is no entry, it reads 妻子 (wife).
        val spounseStr = """${if ((selectedItem?.sex == SexEnum.WOMAN.flag)) {
            "丈夫"
        } else {
            "妻子"
        }}姓名: """

        binding.wifeText.setSpannedText(
            prefix = spounseStr,
            value = selectedItem?.sname,
        )
        binding.fatherText.setSpannedText(
            prefix = "父亲姓名: ",
            value = selectedItem?.pname
        )
        binding.motherText.setSpannedText(
            prefix = "母亲姓名: ",
            value = selectedItem?.mname
        )
        binding.hjdText.setSpannedText(
            prefix = "户籍地址: ",
            value = selectedItem?.hjAddress
        )

        binding.introText.setSpannedText(
            prefix = "简介: ",
            value = selectedItem?.introduction
        )

        binding.surnameText.text = selectedItem?.genealogyName ?: ""

        // Taken by the item-click path, which rebinds without touching the window.
        if (isNoShowPopupWindow) {
            return
        }
        // Works as a toggle, so a load made while the popup is showing closes it instead of
        // showing it again.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            popupWindow.toggleWithAlphaNoClip(Gravity.CENTER)
        }
    }

    /**
     * Only the other user's avatar comes from the caller, and it defaults to "". When the id
     * matches the logged-in user, otherUserId keeps its previous value.
     */
    fun loadUserInfo(coroutineScope: CoroutineScope, userId: String, avatar: String? = "") {
        this.otherAvatar = avatar
        this.selfAvatar = UserModelManager.getInstance().userInfo?.avatar
        // 根据用户ID判断是否为当前登录用户
        isSelfTab = userId == selfUserId
        if (!isSelfTab) {
            otherUserId = userId
        }
        requestUserInfo(coroutineScope, isSelfTab, true)
    }
    // 设置箭头的旋转动画
    private fun ImageView.animateArrow(
        action: (() -> Unit)? = null,
    ) {
        // Expanding rotates 0 to 180 degrees, and collapsing rotates 180 to 360, a 180-degree turn
        // each time. Android also calls onAnimationEnd after a cancel, so the action runs in both
        // cases.
        ObjectAnimator.ofFloat(
            this,
            "rotation",
            if (isExpanded) 0f else 180f,
            if (!isExpanded) 360f else 180f
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    action?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
            this.duration = 200
            start()
        }
    }
    /**
     * Uses the same selection rule as updatePanel: the entry with the stored group id, else the
     * first, else null.
     */
    private fun getCurrentModel(): GenOnePersionInfoModel? {
        val list = if (isSelfTab) selfList else otherList
        val id = if (isSelfTab) selfGroupId else otherGroupId

        return list.firstOrNull { it.groupId == id } ?: list.firstOrNull()
    }

    /**
     * Either value may be null, and it is then put into the bundle as null.
     */
    private fun navigateToBall(id: String?, stId: String?) {
        Bundle().apply {
            putString("groupId", id)
            putString("stId", stId)
        }.let { bundle ->
            NavGraphBuilder.controller.navigate(
                NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"),
                bundle
            )
        }

    }

    private fun TextView.setSpannedText(prefix: String, value: String?) {
        // SpanUtils applies the color to the last appended segment, so only the value is colored.
        // A null value leaves just the prefix.
        SpanUtils.with(this).append(prefix).append(value ?: "")
            .setForegroundColor(
                activity.resources.getColor(
                    R.color.color_main
                )
            ).create()
    }
}
