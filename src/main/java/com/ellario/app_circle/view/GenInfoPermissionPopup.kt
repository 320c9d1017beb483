/*
 * Presents a full-width sheet from pop_permission_layout with three visibility choices and a
 * cancel button. Each choice button maps to one GenInfoPermissionEnum value. It records that
 * value, reports it through onPermissionSelected and then closes the popup; cancel closes without
 * reporting. The popup is public, so callers show it themselves.
 */
package com.ellario.app_circle.view

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.applyBorder
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.enums.GenInfoPermissionEnum

class GenInfoPermissionPopup(
    activity: FragmentActivity
) {
    
    private var contentView: View = LayoutInflater.from(activity).inflate(R.layout.pop_permission_layout, null)
    var popupWindow: BasePopupWindow = BasePopupWindow(activity, contentView)
    
    private var allButton: TextView = contentView.findViewById(R.id.all)
    private var friendButton: TextView = contentView.findViewById(R.id.friend)
    private var onlyButton: TextView = contentView.findViewById(R.id.only)
    private var cancelButton: TextView = contentView.findViewById(R.id.cancel)
    
    /**
     * Invoked with ALL, GENEALOGY or MYSELF before the popup is dismissed; if the callback is
     * null, the popup still closes.
     */
    var onPermissionSelected: ((GenInfoPermissionEnum) -> Unit)? = null
    /**
     * Remains null until a choice is clicked; cancel leaves it unchanged.
     */
    private var selectedPermission: GenInfoPermissionEnum? = null
    
    private fun onAllClicked(view: View) {
        selectedPermission = GenInfoPermissionEnum.ALL
        onPermissionSelected?.invoke(GenInfoPermissionEnum.ALL)
        popupWindow.dismiss()
    }
    
    private fun onGenealogyClicked(view: View) {
        selectedPermission = GenInfoPermissionEnum.GENEALOGY
        onPermissionSelected?.invoke(GenInfoPermissionEnum.GENEALOGY)
        popupWindow.dismiss()
    }
    
    private fun onMyselfClicked(view: View) {
        selectedPermission = GenInfoPermissionEnum.MYSELF
        onPermissionSelected?.invoke(GenInfoPermissionEnum.MYSELF)
        popupWindow.dismiss()
    }
    
    private fun onCancelClicked(view: View) {
        popupWindow.dismiss()
    }
    
    /**
     * Runs after the property initializers above it, so the inflated views already exist when the
     * listeners are attached.
     */
    init {
        popupWindow.apply {
            width = ScreenUtils.getScreenWidth()
            animationStyle = R.style.take_photo_anim
        }
        
        contentView.applyBorder(
            backgroundColor = R.color.white,
            topLeftRadius = 8f,
            topRightRadius = 8f
        )
        
        initClickListeners()
    }
    
    private fun initClickListeners() {
        allButton.setOnClickListener { onAllClicked(it) }
        // View ids and enum values differ in name: friend maps to GENEALOGY and only maps to
        // MYSELF.
        friendButton.setOnClickListener { onGenealogyClicked(it) }
        onlyButton.setOnClickListener { onMyselfClicked(it) }
        cancelButton.setOnClickListener { onCancelClicked(it) }
    }
}
