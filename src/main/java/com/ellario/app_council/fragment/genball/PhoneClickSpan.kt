/*
 * Clickable text span that, when tapped, requests the call permission group and hands a
 * PhoneCallAction for its number to that request.
 */
package com.ellario.app_council.fragment.genball

import android.annotation.SuppressLint
import android.text.style.ClickableSpan
import android.view.View
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions

class PhoneClickSpan(
        private val fragment: GenealogicalNewBallFragment,
        private val phone: String
) : ClickableSpan() {
    /**
     * The call is passed as the permission request's callback rather than guarded by a check here,
     * so the MissingPermission lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    override fun onClick(widget: View) {
        fragment.requireContext()
            .requestPermissions(listOf(PermissionGroups.callGroup), PhoneCallAction(phone))
    }
}
