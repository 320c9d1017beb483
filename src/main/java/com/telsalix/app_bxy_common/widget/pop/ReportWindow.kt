/*
 * Shows a popup where the user types a report text and hands that text to a callback when it is
 * confirmed. The constructor inflates the layout, looks up its views, sizes the popup, styles the
 * two buttons and wires every listener through bindListeners. Callers register the receiver with
 * setCallback. Confirm is the only path that reaches the callback, and only with non-empty text.
 * Cancel, the close icon and the header all just dismiss.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.BasePopupWindow

class ReportWindow(private val activity: FragmentActivity) {

    private val contentView = LayoutInflater.from(activity).inflate(R.layout.pop_report_layout, null)
    private val headView = contentView.findViewById<View>(R.id.head_hot)
    private val cancelView = contentView.findViewById<TextView>(R.id.cancel)
    private val confirmView = contentView.findViewById<TextView>(R.id.sure)
    private val editText = contentView.findViewById<AppCompatEditText>(R.id.edit_text)
    private val numberText = contentView.findViewById<TextView>(R.id.number_text)
    private val bodyLayout = contentView.findViewById<ConstraintLayout>(R.id.body_constraint)
    private val closeImage = contentView.findViewById<ImageView>(R.id.close_image_view)
    /**
     * A var so setPopupWindow can swap it. The listeners read this property at click time, so
     * their dismiss calls reach whichever window is current.
     */
    private var popupWindow = BasePopupWindow(activity, contentView)

    private var onReport: ((String) -> Unit)? = null

    init {
        // 初始化pop
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup is 60dp narrower than the screen and as tall as its content.
        popupWindow.width = ScreenUtils.getScreenWidth() - 60f.dpToPx()
        // 圆角
        cancelView.applyBorderUniform(R.color.white, 1f, R.color.color_855C5C, 20f)
        // The confirm button gets a two-colour gradient fill whose x span runs to the screen width
        // minus 32dp.
        confirmView.applyBorderUniform(
            R.color.white, 0f, R.color.transparent, 20f, LinearGradient(
                0F,
                44f.dpToPx().toFloat(), // 起点 y 坐标
                ScreenUtils.getScreenWidth().toFloat() - 32f.dpToPx(),
                0F, // 终点 y 坐标
                intArrayOf(
                    Color.parseColor("#855C5C"),
                    Color.parseColor("#A87676")
                ), // 线性渐变的颜色数组
                null, // 颜色在渐变线上的停止点，null 表示均匀分布
                Shader.TileMode.REPEAT
            )
        )
        // This runs after all the view fields above are assigned, because Kotlin initialises
        // properties in declaration order before the init block.
        bindListeners()
    }

    fun setCallback(callback: ((String) -> Unit)?) {
        this.onReport = callback
    }

    fun setPopupWindow(popupWindow: BasePopupWindow) {
        this.popupWindow = popupWindow
    }

    fun getActivity(): FragmentActivity = activity

    fun getCallback(): ((String) -> Unit)? = onReport

    fun getPopupWindow(): BasePopupWindow = popupWindow

    /**
     * setOnClickListener replaces earlier click handlers, but addTextChangedListener adds one, so
     * each extra call registers another counter watcher.
     */
    fun bindListeners() {
        // Tapping anywhere in the body opens the soft keyboard for the text field.
        bodyLayout.setOnClickListener {
            KeyboardUtils.showSoftInput(editText)
        }
        cancelView.setOnClickListener { popupWindow.dismiss() }
        closeImage.setOnClickListener { popupWindow.dismiss() }
        confirmView.setOnClickListener {
            // This is true when the text is null or has length 0, so whitespace-only input passes.
            // The toast says the report content must not be empty, and the popup stays open.
            if (editText.text?.isEmpty() != false) {
                "举报内容不能为空".toastOnUiThread()
                return@setOnClickListener
            }
            // The popup is dismissed before the callback runs, and the text is still read from
            // editText afterwards.
            popupWindow.dismiss()
            onReport?.invoke(editText.text?.toString() ?: "")
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 60, for example 12 characters gives "12/60" and
                // null gives "0/60"; nothing here caps the length.
                numberText.text = "${(s?.length ?: 0)}/60"
            }
        })
        // Tapping the header dismisses the popup, the same as cancel.
        headView.setOnClickListener {
            popupWindow.dismiss()
        }
    }

}
