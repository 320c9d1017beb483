/*
 * Shows a centered confirm popup built from pop_tip_layout2. init inflates the layout, sizes the
 * window, finds and styles the title, content, cancel and confirm views, then binds the listeners.
 * show only sets the two texts and toggles the window. Confirm dismisses and then runs
 * confirmCallback, while cancel and the head_hot view only dismiss.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.BasePopupWindow
import app.util.applyBorderUniform
import app.util.dpToPx

/**
 * Modal-style tip popup wrapper used to show a confirm dialog-like popup.
 */
@SuppressLint("NotifyDataSetChanged")
class TipPopup(val activity: FragmentActivity, val lifecycle: LifecycleOwner) {

    /**
     * Read when confirm is tapped, so it can be set after construction. When it is null, confirm
     * only dismisses.
     */
    var confirmCallback: (() -> Unit)? = null
    private lateinit var contentView: View
    lateinit var popup: BasePopupWindow

    private lateinit var titleText: TextView
    private lateinit var contentText: TextView
    private lateinit var cancelView: TextView
    private lateinit var sureView: TextView
    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_tip_layout2, null)
        popup = BasePopupWindow(activity, contentView)
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Width is the screen width less 60 dp, so a 1080 px screen at density 3 gives 900 px.
        popup.setWidth(ScreenUtils.getScreenWidth() - 60f.dpToPx())


        with(contentView){
            sureView = findViewById<TextView>(R.id.sure)
            contentText = findViewById(R.id.content)
            titleText = findViewById(R.id.title)
            cancelView = findViewById(R.id.cancel)

            cancelView.applyBorderUniform(backgroundColor = R.color.white, radius = 20f,borderWidth = 1f,borderColor = R.color.color_855C5C)
            // The confirm button's fill is a two-color linear gradient running from (0, 44 dp) to
            // (screen width minus 32 dp, 0), with REPEAT tiling beyond that span.
            sureView.applyBorderUniform(
                backgroundColor = R.color.white,
                borderColor = R.color.transparent,
                radius = 22f,
                shader = LinearGradient(0f, 44f.dpToPx().toFloat(), ScreenUtils.getScreenWidth().toFloat() - 32f.dpToPx().toFloat(), 0f, intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")), null, Shader.TileMode.REPEAT)
            )

            sureView = findViewById(R.id.sure)
        }

        // Must run after the views are found, because sureView is lateinit and reading it earlier
        // throws UninitializedPropertyAccessException.
        bindListeners()
    }

    fun dismiss() {
        if (popup.isShowing()) popup.dismiss()
    }

    fun bindListeners() {
        contentView.findViewById<TextView>(R.id.cancel).setOnClickListener { popup.dismiss() }
        contentView.findViewById<View>(R.id.head_hot).setOnClickListener { popup.dismiss() }
        sureView.setOnClickListener {
            popup.dismiss()
            confirmCallback?.invoke()
        }
    }

    /**
     * title is nullable, and a null value leaves the title empty. content defaults to an empty
     * string.
     */
    fun show(title: String? = "提示", content: String = "") {
        titleText.text = title
        contentText.text = content
        popup.toggleWithAlphaNoClip(Gravity.CENTER)
    }
}
