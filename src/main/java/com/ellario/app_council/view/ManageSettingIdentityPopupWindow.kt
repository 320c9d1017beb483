/*
 * Shows a bottom popup listing the family roles for an identity, lets the user mark at most one,
 * and reports the confirmed pick through onSelected. The list is fetched once by requestLimit and
 * cached in sourceItems. Each later show copies the cache into displayItems, which the adapter
 * renders and changes as rows are tapped. updateSureButton enables titleView, the confirm control,
 * only while a displayed row is marked. Confirming writes displayItems back into sourceItems, so
 * the next show starts from that state.
 */
package com.ellario.app_council.view

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.AddMemberLimitModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.APIManager
import app.council.binding.ItemPopManageRoleBinding
import app.council.binding.PopManageLimitLayoutBinding
import app.service.ApiServiceFactory
import app.util.applyBorder
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toastOnUiThread
import kotlinx.coroutines.CoroutineScope

class ManageSettingIdentityPopupWindow(
    activity: FragmentActivity,
    val coroutineScope: CoroutineScope?
) {

    /**
     * Inflated with no parent; its root becomes the popup's content view.
     */
    var binding: PopManageLimitLayoutBinding =
        PopManageLimitLayoutBinding.inflate(LayoutInflater.from(activity), null, false)

    private val popupWindow: BasePopupWindow = BasePopupWindow(
        activity,
        binding.root
    )

    /**
     * The adapter holds this same list, so it is changed in place with clear and add and never
     * reassigned.
     */
    private val displayItems = arrayListOf<AddMemberLimitModel>()

    /**
     * Cached roles; while empty, every show call fetches instead of opening the popup.
     */
    private val sourceItems = arrayListOf<AddMemberLimitModel>()

    private var identityId = ""

    /**
     * Role key to preselect; a null key matches only items whose roleKey is also null.
     */
    private var selectedRoleKey: String? = null

    var onSelected: ((AddMemberLimitModel) -> Unit)? = null

    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    init {
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.animationStyle = com.telsalix.app_bxy_common.R.style.take_photo_anim
        binding.root.applyBorder(
            backgroundColor = R.color.white,
            topLeftRadius = 8f,
            topRightRadius = 8f
        )
        binding.descriptionView.text = "设置身份"
        binding.recyclerView.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL, false
        )
        binding.recyclerView.adapter = ItemAdapter(activity, this, displayItems)
        initListeners()
    }

    /**
     * On the first call the cache is empty, so this returns right after starting the request, and
     * the success callback opens the popup. Later calls copy the cache so that taps do not change
     * it.
     */
    fun show(identityId: String, selectedRoleKey: String? = null) {
        this.identityId = identityId
        this.selectedRoleKey = selectedRoleKey
        if (sourceItems.isEmpty()) {
            requestLimit()
            return
        }
        displayItems.clear()
        sourceItems.forEach { displayItems.add(it.copy()) }
        val selectedItem = displayItems.firstOrNull { it.roleKey == selectedRoleKey }
        // Marks only the matching copy, but copies also keep any isClick already set in the cache.
        selectedItem?.isClick = true
        if (displayItems.isNotEmpty()) {
            binding.recyclerView.adapter?.notifyItemRangeChanged(0, displayItems.size)
        }
        updateSureButton()
        popupWindow.toggle2Bottom(Gravity.BOTTOM)
    }

    // Shows the list without preselecting a role
    fun showWithoutSelection(identityId: String) {
        // selectedRoleKey is left as it is, so if the cache is empty, requestLimit preselects
        // whatever key an earlier show call stored.
        this.identityId = identityId
        updateSureButton()
        if (sourceItems.isEmpty()) {
            requestLimit()
            return
        }
        displayItems.clear()
        sourceItems.forEach { displayItems.add(it.copy()) }
        if (displayItems.isNotEmpty()) {
            binding.recyclerView.adapter?.notifyItemRangeChanged(0, displayItems.size)
        }
        popupWindow.toggle2Bottom(Gravity.BOTTOM)
    }

    fun getSelectedRoleName(): String {
        // Returns an empty string when no row is marked.
        return displayItems.firstOrNull { it.isClick }?.roleName.orEmpty()
    }

    /**
     * Refreshes neither the adapter nor the confirm button; rows change only when they are next
     * bound.
     */
    fun clearSelection() {
        displayItems.forEach { it.isClick = false }
        sourceItems.forEach { it.isClick = false }
    }

    fun dismiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    private fun initListeners() {
        binding.iconView.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.titleView.setOnClickListener {
            sourceItems.clear()
            // Adds the displayed objects themselves, not copies, so the cache now shares them with
            // displayItems.
            displayItems.forEach { sourceItems.add(it) }
            // The cache is replaced before this guard, even when nothing is marked and the popup
            // stays open.
            val selectedItem = displayItems.firstOrNull { it.isClick } ?: return@setOnClickListener
            dismiss()
            onSelected?.invoke(selectedItem)
        }
        // The first lambda forwards to onCancel and the second to onConfirm.
        popupWindow.setPopListener({
            onCancel?.invoke()
        }, {
            onConfirm?.invoke()
        })
    }

    private fun requestLimit() {
        APIManager.requestWithCoroutine(
            coroutineScope,
            {
                ApiServiceFactory
                    .createService()
                    .listFamilyRoles(identityId)
            },
            { list ->
                displayItems.clear()
                // The display gets the response objects and the cache gets copies, so marking a
                // row leaves the cache untouched.
                displayItems.addAll(list)
                sourceItems.clear()
                list.forEach { sourceItems.add(it.copy()) }
                val selectedItem = displayItems.firstOrNull { it.roleKey == selectedRoleKey }
                selectedItem?.isClick = true
                if (displayItems.isNotEmpty()) {
                    binding.recyclerView.adapter?.notifyItemRangeChanged(0, displayItems.size)
                }
                updateSureButton()
                popupWindow.toggle2Bottom(Gravity.BOTTOM)
            },
            { code, msg ->
                msg.toastOnUiThread()
                true
            }
        )
    }

    private fun updateSureButton() {
        val isEnable = displayItems.any { it.isClick }
        binding.titleView.isEnabled = isEnable
        binding.titleView.applyBorderUniform(
            backgroundColor = if (isEnable) R.color.white else R.color.color_BBA5A3,
            borderColor = R.color.transparent,
            radius = 22f,
            shader = if (isEnable) {
                // The gradient runs from (0, 44dp) to (screen width minus 32dp, 0), so it goes
                // from the lower left to the upper right; on a 360px-wide screen at density 1, it
                // ends at x = 328.
                LinearGradient(
                    0f, dpToPx(44f).toFloat(), ScreenUtils.getScreenWidth().toFloat() - dpToPx(32f), 0f,
                    intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")),
                    null, Shader.TileMode.REPEAT
                )
            } else {
                null
            }
        )
    }

    private class ItemAdapter(
        private val activity: FragmentActivity,
        private val window: ManageSettingIdentityPopupWindow,
        list: ArrayList<AddMemberLimitModel>
    ) : SimpleHeadRecyclerViewAdapter<AddMemberLimitModel>(activity, list) {

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            item: AddMemberLimitModel,
            position: Int
        ) {
            super.onBindHolder(holder, item, position)
            val binding = holder.binding as? ItemPopManageRoleBinding
            binding?.model = item
            binding?.container?.setOnClickListener {
                // Clears every row and then toggles the tapped one, so at most one row is marked;
                // tapping a marked row unmarks it and disables confirm.
                window.displayItems.forEach { it.isClick = false }
                item.isClick = !item.isClick
                window.updateSureButton()
            }
        }

        /**
         * Every row uses the same item layout, whatever the position.
         */
        override fun getItemBindingId(i: Int, parent: ViewGroup): ViewDataBinding? {
            return ItemPopManageRoleBinding.inflate(LayoutInflater.from(activity), parent, false)
        }
    }
}
