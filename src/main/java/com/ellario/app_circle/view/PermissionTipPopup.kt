/*
 * Shows a confirmation popup narrower than the screen from pop_permisstion_tip_layout, with a sure
 * button and a cancel button styled as rounded pills. Either button dismisses the popup first and
 * then calls its optional callback. Each callback therefore runs after the popup has closed.
 */
package com.ellario.app_circle.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.util.applyBorderUniform
import app.util.dpToPx
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.telsalix.app_bxy_common.base.BasePopupWindow

@SuppressLint("NotifyDataSetChanged")
class PermissionTipPopup(
    val activity: FragmentActivity,
    val lifecycle: LifecycleOwner,
) {

    private var contentView: View = LayoutInflater.from(activity).inflate(R.layout.pop_permisstion_tip_layout, null)
    var popupWindow: BasePopupWindow = BasePopupWindow(activity, contentView)

    private var sureButton: TextView = contentView.findViewById(R.id.sure)
    private var cancelButton: TextView = contentView.findViewById(R.id.cancel)

    var onSure: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    init {
        popupWindow.apply {
            // Leaves 80dp of the screen width unused. For example, on a 1080px-wide screen at 3px
            // per dp, the popup is 1080 - 240 = 840px wide.
            width = ScreenUtils.getScreenWidth() - 80f.dpToPx()
        }

        contentView.applyBorderUniform(
            backgroundColor = R.color.white,
            radius = 8f,
        )

        // A radius of 20 with a transparent border gives the buttons rounded ends; cancel gets a
        // flat gray fill.
        cancelButton.applyBorderUniform(
            backgroundColor = R.color.color_CCCCCC,
            borderColor = R.color.transparent,
            radius = 20f,
        )

        // The gradient runs diagonally from the bottom-left point (0, 44dp) to the top-right point
        // (screen width minus 32dp, 0). With null positions the two colors are spread evenly, and
        // REPEAT repeats the ramp beyond those end points.
        sureButton.applyBorderUniform(
            backgroundColor = R.color.white,
            borderColor = R.color.transparent,
            radius = 20f,
            shader = LinearGradient(
                0f,
                44f.dpToPx().toFloat(),
                ScreenUtils.getScreenWidth() - 32f.dpToPx().toFloat(),
                0f,
                intArrayOf(
                    Color.parseColor("#855C5C"), Color.parseColor("#A87676")
                ),
                null,
                Shader.TileMode.REPEAT,
            )
        )

        initClickListeners()
    }

    private fun onCancelClicked(view: View) {
        popupWindow.dismiss()
        onCancel?.invoke()
    }

    private fun onSureClicked(view: View) {
        popupWindow.dismiss()
        onSure?.invoke()
    }

    private fun initClickListeners() {
        cancelButton.setOnClickListener { onCancelClicked(it) }
        sureButton.setOnClickListener { onSureClicked(it) }
    }
}
