/*
 * Shows a bottom sheet of genealogy records that match a searched name. From it the user can open
 * a record's detail screen, start certifying a record, call the service contact, or leave through
 * caller-supplied callbacks. bindMatchModel must run before the popup is useful: it sets which
 * buttons are visible, fills the list shared with the adapter, stores matchModel and opens the
 * popup. The click handlers wired in init read that state later. The nested adapter draws each
 * record as certified, open or locked, and reports taps on open, unlocked records through
 * onItemSelected, which the popup forwards as onMemberSelected with the match's id.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.model.genealogy.GenMatchModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogySearchMemberModel
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.binding.ItemGenMatchLayoutBinding
import app.binding.PopMatchResultBinding
import app.util.applyBorderUniform
import app.util.applyRadius
import app.util.navigateTo
import app.util.toTopActivityPx
import app.util.toastOnUiThread

/**
 * Until bindMatchModel runs, list is empty and matchModel is null, so row taps and selections have
 * nothing to act on.
 */
class GenMatchResultPopupWindow(val activity: Activity) {

    private var name : String? = null

    private val binding = PopMatchResultBinding.inflate(
        LayoutInflater.from(activity), null, false
    )

    /**
     * Set only by bindMatchModel. Its id becomes rootId for onMemberSelected and for state-0
     * detail navigation; while it is null, selections are dropped and rootId is put as null.
     */
    private var matchModel : GenMatchModel? = null

    /**
     * Fires only for a record the adapter lets through (state 0, not locked) and only when
     * matchModel has a non-null id.
     */
    var onMemberSelected : ((rootId: String, member: GenealogySearchMemberModel)->Unit)? = null
    var onEnterCallback: (() -> Unit)? = null
    var onBackCallback: (() -> Unit)? = null

    /**
     * The adapter receives this same ArrayList instance, so bindMatchModel clears and refills it
     * in place and then notifies the adapter; assigning a new list here would leave the adapter
     * showing the old rows.
     */
    private val list = arrayListOf<GenealogySearchMemberModel>()
    private val popup = BasePopupWindow(activity, binding.root)
    private val adapter =
        GenealogyMemberAdapter(
            activity,
            list,

            )

    private var isFromCiTang = false

    init {
        binding.recyclerView.adapter = adapter
        // The multiply happens before the integer division, e.g. a 2400 px screen gives 2400 * 4 /
        // 5 = 1920 px.
        popup.height = ScreenUtils.getScreenHeight() * 4 / 5
        popup.isClippingEnabled = false
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.setAnimationStyle(R.style.take_photo_anim)

        // 确定按钮点击（可关闭弹窗）
        binding.sureButton.setOnClickListener { onCloseClick(it) }
        // 点击条目进入族谱详情
        adapter.setOnItemClickListener { _, position ->

            popup.dismiss()

            // The row is read straight from the shared list by position, so the list must match
            // what the adapter last drew.
            val model = list[position]
            val bundle = Bundle().apply {
                putString("groupId", model.id)
                putBoolean("isShowGen", true)
                putBoolean("detailNoBtn", true)
                putBoolean("isFromCiTang", isFromCiTang)
                putString("stId", model.stId)

                // For state-0 records only rootId is added; stId and isShowGen are put again with
                // the same values, so rootId is the only difference from other records.
                if (model.state == 0) {
                    putString("stId", model.stId)
                    putString("rootId", matchModel?.id)
                    putBoolean("isShowGen", true)
                }
            }
            NavGraphBuilder.controller.navigateTo("app_bxy_main_SurnameFindItemDetailFragment", bundle)
        }

        binding.phoneTextView.setOnClickListener { onCallClick(it) }
        binding.bottomButton.setOnClickListener { onEnterClick(it) }
        binding.createButton.setOnClickListener { onBackClick(it) }
        // Bridges the adapter to the popup: the selected record is paired with the current match
        // id as rootId.
        adapter.onItemSelected = { item ->
            matchModel?.id?.let {
                onMemberSelected?.invoke(it, item)
            }
        }
        binding.backTextView.setOnClickListener { onCancelClick(it) }
        binding.createBottomButton.setOnClickListener { onCreateTreeClick(it) }
    }

    private fun onCloseClick(view: View) = popup.dismiss()

    private fun onCallClick(view: View) {
        // If no service contact or phone number is loaded, the tap does nothing. The call starts
        // only after the call permission group is granted, and an exception from the request shows
        // a toast instead.
        UserModelManager.getInstance().kfListLiveData.value?.let { kf ->
            kf.mobilePhone?.let { phone ->
                try {
                    activity.requestPermissions(permissionsList = listOf(PermissionGroups.callGroup), onAllGranted = {
                        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
                    })
                } catch (e: Exception) {
                    toastOnUiThread("请在设置中打开，拨打号码权限")
                }
            }
        }
    }

    private fun onEnterClick(view: View) {

        popup.dismiss()
        onEnterCallback?.invoke()
    }

    private fun onBackClick(view: View) {

        popup.dismiss()

        onBackCallback?.invoke()
    }

    private fun onCancelClick(view: View) {

        popup.dismiss()
    }


    private fun onCreateTreeClick(view: View) {

        // Only confirming the dialog closes the popup and calls onBackCallback, the same callback
        // createButton uses; choosing cancel leaves the popup open.
        DialogUtils.showBaseDialog(activity, cancel = "返回匹配", sure = "确定创建", content = "为了减少同一个家族创建多本冗余族谱，请尽量先匹配并认证对应的族谱。如若确实没有匹配到对应的族谱，再创建族谱不迟。",
            cancelVisible = true,
            onSure = {
                popup.dismiss()
                onBackCallback?.invoke()
            })
    }

    fun dismissPopup() {
        popup.dismiss()
    }

    fun bindMatchModel(
        treeAuth: Boolean? = false,
        isFromCiTang: Boolean? = false,
        model: GenMatchModel,
        name :String?  = null
    ) {

        // Nullable flags count as set only when exactly true, so null behaves like false.
        this.isFromCiTang = isFromCiTang == true

        // bottomLinear shows only when opened from CiTang, and sureButton shows only otherwise, so
        // exactly one of them is visible.
        binding.bottomLinear.isGone = !(isFromCiTang==true)

        binding.sureButton.isGone = isFromCiTang == true

        binding.createButton.isGone = treeAuth == true || isFromCiTang==true
        binding.tipLinear.isGone = binding.createButton.isGone

        // bottomLinear.isGone is false exactly when isFromCiTang is true, so that term repeats the
        // second one. The create row therefore shows only when neither flag is true and records
        // exist, e.g. treeAuth=false, isFromCiTang=null with 3 records gives false, and the row is
        // shown.
        val isNoRecords = treeAuth == true || isFromCiTang==true || binding.bottomLinear.isGone == false || model.lists.isEmpty()

        binding.bottomCreateButtonLinear.isGone = isNoRecords

        binding.name = name
        this.name = name
        matchModel = model
        list.clear()
        list.addAll(model.lists)
        binding.genMatchModel = model
        // The label depends on whether any record matched.
        binding.bottomButton.text = if (list.isEmpty().not()) "无需认证，进入云祠堂" else "进入云祠堂"
        adapter.notifyDataChangedNoFlash()
        // Opened last so the popup appears with its data and visibility already set.
        popup.togglePopupWindowFromCenter(Gravity.BOTTOM)
    }

    /**
     * Rows are styled by state: state 1 is drawn as certified, and any other state is drawn as
     * open or locked by isLock.
     */
    class GenealogyMemberAdapter(
        var context: Context,
        var list: ArrayList<GenealogySearchMemberModel>,


        ) : SimpleHeadRecyclerViewAdapter<GenealogySearchMemberModel>(context, list) {

        var onItemSelected: ((model: GenealogySearchMemberModel) -> Unit)? = null

        private fun onCertifyClick(
            item: GenealogySearchMemberModel,
            adapter: SimpleHeadRecyclerViewAdapter<GenealogySearchMemberModel>,
            view: View? = null
        ) {
            // The lock check runs first, so a locked record never reaches onItemSelected even when
            // its state is 0.
            if (item.isLock==1) {
                toastOnUiThread(AppConfig.lockedTreeMessage)
                return
            }
            // Records in any other state, such as certified ones, ignore the tap.
            if (item.state == 0) {
                onItemSelected?.invoke(item)
            }
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            item: GenealogySearchMemberModel,
            position: Int
        ) {
            super.onBindHolder(holder, item, position)
            val itemBinding = holder.binding as? ItemGenMatchLayoutBinding ?: return
            // The listener is set again on every bind so a recycled holder captures its current
            // item.
            itemBinding.realCardView.setOnClickListener {
                onCertifyClick(item, this, it)
            }
            itemBinding.sexImageView.setColorFilter(R.color.white.toTopActivityPx())
            itemBinding.sexCardView.setCardBackgroundColor(
                (if (item.sex == 1) R.color.color_A8D5FA else R.color.color_FEA4C0).toTopActivityPx()
            )
            itemBinding.member = item
            // Certified rows get grey borders and a masked-phone line. In the else branch,
            // unlocked rows turn orange and locked rows stay grey with grey text. States other
            // than 0 and 1 are styled as open here, but onCertifyClick ignores them.
            if (item.state == 1) {
                itemBinding.realCardView.applyBorderUniform(
                    backgroundColor = R.color.color_F9F9F9,
                    borderWidth = 4f
                )

                itemBinding.tipCardView.applyBorderUniform(
                    backgroundColor = R.color.color_bbbbbb,
                    borderWidth = 4f
                )

                SpanUtils.with(itemBinding.stateTextView).append("尾号")
                    .setForegroundColor(R.color.color_888888.toTopActivityPx())
                    .append(item.authMobile)
                    .setForegroundColor(R.color.color_855C5C.toTopActivityPx())
                    .append("用户")
                    .setForegroundColor(R.color.color_888888.toTopActivityPx())
                    .append(" 已认证")
                    .setForegroundColor(R.color.color_888888.toTopActivityPx()).create()
            } else {

                SpanUtils.with(itemBinding.stateTextView).append("点此认证")
                    .setForegroundColor((if (item.isLock==1) R.color.color_888888 else R.color.color_FF5B05).toTopActivityPx()).create()

                if (item.isLock!=1) {
                    itemBinding.realCardView.applyBorderUniform(
                        backgroundColor = R.color.color_FFF2F2,
                        borderWidth = 4f
                    )

                    itemBinding.tipCardView.applyBorderUniform(
                        backgroundColor = R.color.color_FF5B05,
                        borderWidth = 4f
                    )
                } else {

                    itemBinding.realCardView.applyBorderUniform(
                        backgroundColor = R.color.color_F9F9F9,
                        borderWidth = 4f
                    )

                    itemBinding.tipCardView.applyBorderUniform(
                        backgroundColor = R.color.color_bbbbbb,
                        borderWidth = 4f
                    )
                }

            }
        }

        override fun getItemBindingId(
            viewType: Int,
            parent: ViewGroup
        ): ViewDataBinding {
            // Each row starts with a white bordered background and radius 2 before per-item
            // styling is applied.
            val binding = ItemGenMatchLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.applyBorderUniform(
                backgroundColor = R.color.white,
                borderWidth = 4f
            )
            binding.root.applyRadius(2f)
            return binding
        }

    }
}
