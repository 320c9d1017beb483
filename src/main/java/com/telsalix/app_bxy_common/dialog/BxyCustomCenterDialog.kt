/*
 * Base centered popup that provides a shared frame (title, confirm, cancel and close controls)
 * into which each subclass inflates its own body layout. onCreate binds the frame views and wires
 * confirm to accept, and both cancel and close to refuse. It then sets the default title, inflates
 * view() into the llContent container and passes the result to viewCreated. The show and set
 * helpers write to lateinit views, so they work only from onCreate onward, for example inside
 * viewCreated.
 */
package com.telsalix.app_bxy_common.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.lxj.xpopup.core.CenterPopupView

abstract class BxyCustomCenterDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bxy
    }

    private lateinit var tvTitle: TextView
    private lateinit var btnSure: AppCompatButton
    private lateinit var btnCancle: AppCompatButton
    private lateinit var rlCancle: RelativeLayout
    /**
     * Assigned only when contentView is a ViewGroup. Otherwise, reading it throws.
     */
    lateinit var bxyContent: View
    abstract fun view(): Int
    abstract fun accept()
    abstract fun refuse()
    abstract fun viewCreated(view: View)
    /**
     * Like the other show and set helpers, this throws if called before onCreate has bound the
     * views.
     */
    fun showCancelBtn(show: Boolean) {
        btnCancle.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    fun showConfirmBtn(show: Boolean) {
        btnSure.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    //显示关闭按钮
    fun shwoRlCancle(show: Boolean) {
        rlCancle.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    fun setAcceptBtn(text: String) {
        btnSure.text = text
    }

    fun setCancleBtn(text: String) {
        btnCancle.text = text
    }

    fun title(): String {
        return "示例平台提示"
    }

    //标题
    fun setTitle(title: String) {
        tvTitle.text = title
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tvTitle)
        btnSure = findViewById(R.id.btnSure)
        btnCancle = findViewById(R.id.btnCancle)
        rlCancle = findViewById(R.id.rlCancle)
        btnSure.setOnClickListener {
            accept()
        }
        btnCancle.setOnClickListener {
            refuse()
        }
        // The close area behaves like cancel, so both go through refuse.
        rlCancle.setOnClickListener {
            refuse()
        }
        // The default title is set before viewCreated, so a subclass calling setTitle there
        // overrides it.
        tvTitle.text = title()
        if (contentView is ViewGroup) {
            // Inflated with no parent and then added to llContent. viewCreated receives this body
            // view, not the whole popup.
            bxyContent = View.inflate(context, view(), null)
            val flContent: LinearLayout = contentView.findViewById(R.id.llContent)
            flContent.addView(bxyContent)
            viewCreated(bxyContent)
        }
        BxyThemeUtils.applyFontStyle(this)
    }
}
