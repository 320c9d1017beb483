/*
 * Inflates an address form into a popup as wide as the screen, gives the panel, description input,
 * address row and sure button rounded borders, and wires the close icon to dismiss and the
 * addLinear row to onConfirm. Callers set onConfirm, then call updateAddress with a region and
 * sub-region; that stores both, writes their joined names into the address text and toggles the
 * popup. region and subRegion stay readable afterwards, so the confirm handler can read the
 * current choice from them.
 */
package com.ellario.app_circle.view

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.circle.help.CityModel
import app.util.applyBorder
import app.util.applyBorderUniform
import app.util.dpToPx
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.telsalix.app_bxy_common.base.BasePopupWindow

class AddAddressPopupWindow(
    activity: FragmentActivity
) {

    private val contentView: View =
        LayoutInflater.from(activity).inflate(R.layout.pop_add_address_layout, null)

    var popupWindow = BasePopupWindow(activity, contentView).also {
        it.animationStyle = R.style.take_photo_anim
    }

    private val describeEdit: EditText

    private val sureView: TextView

    private val addressView: TextView

    /**
     * Last region passed to updateAddress; null here or in subRegion leaves the address text
     * empty.
     */
    var region: CityModel? = null

    var subRegion: CityModel? = null

    /**
     * Called with no arguments when the addLinear row is tapped, so handlers read region and
     * subRegion themselves; nothing happens if it is unset.
     */
    var onConfirm: (() -> Unit)? = null

    init {
        describeEdit = contentView.findViewById(R.id.describeAddressEdit)
        sureView = contentView.findViewById(R.id.sure)
        addressView = contentView.findViewById(R.id.addressText)
        contentView.applyBorder(
            R.color.white,
            topLeftRadius = 8f,
            topRightRadius = 8f
        )

        contentView.findViewById<LinearLayout>(R.id.addLinear).applyBorderUniform(
            R.color.white,
            borderWidth = 1f,
            borderColor = R.color.color_855C5C,
            radius = 20f
        )

        describeEdit.applyBorderUniform(
            R.color.white,
            borderWidth = 1f,
            radius = 20f,
            borderColor = R.color.color_855C5C
        )

        contentView.findViewById<LinearLayout>(R.id.addLinear).applyBorderUniform(
            R.color.white,
            borderWidth = 1f,
            radius = 20f,
            borderColor = R.color.color_855C5C
        )

        sureView.applyBorderUniform(
            R.color.white,
            borderColor = R.color.transparent,
            radius = 22f,
            shader = LinearGradient(
                0f,
                 44f.dpToPx().toFloat(),
                (ScreenUtils.getScreenWidth() - 32f.dpToPx()).toFloat(),
                0f,
                intArrayOf(
                    Color.parseColor("#855C5C"),
                    Color.parseColor("#A87676")
                ),
                null,
                Shader.TileMode.REPEAT
            )
        )

        // Set after construction so the popup always spans the full current screen width.
        popupWindow.width = ScreenUtils.getScreenWidth()

        initListeners()
    }

    fun initListeners() {
        contentView.findViewById<ImageView>(R.id.close).setOnClickListener(this::onCloseClick)
        contentView.findViewById<LinearLayout>(R.id.addLinear).setOnClickListener(this::onConfirmClick)
    }

    private fun onCloseClick(view: View) {
        popupWindow.dismiss()
    }

    private fun onConfirmClick(view: View) {
        onConfirm?.invoke()
    }

    fun updateAddress(region: CityModel?, subRegion: CityModel?) {
        this.region = region
        this.subRegion = subRegion
        // Names are joined with no separator, so region "A" and sub-region "B" show "AB"; if
        // either is null the text is cleared rather than showing half an address.
        addressView.text = if (region != null && subRegion != null) region.getName() + subRegion.getName() else ""
        // The text is written before toggle runs, so the popup never shows the previous address.
        popupWindow.toggle()
    }
}
