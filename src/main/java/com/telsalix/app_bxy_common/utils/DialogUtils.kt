/*
 * Builds and shows the app's modal dialogs (flow tip, looping loading animation, custom view,
 * titled base dialog, spinner chooser, progress and confirm) on a plain AlertDialog. Each builder
 * creates the dialog, calls show(), and only then makes the background transparent, sets the
 * content view and reapplies the window attributes. Most of them clear FLAG_ALT_FOCUSABLE_IM and
 * end by wiring click listeners to small helpers that dismiss first and then run the caller's
 * callback. showDialogWithEditText and showConfirmDialog delegate to showBaseDialog, and
 * StringItem supplies the rows for the spinner's list.
 */
package com.telsalix.app_bxy_common.utils

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.telsalix.app_bxy_common.widget.BxySpinner
import app.binding.ProgressViewMakeGenBookBinding
import kotlin.jvm.internal.Ref
import app.util.dpToPx
import app.util.toTopActivityPx

object DialogUtils {
    fun showFlowTipDialog(
        context: Context,
        content: String? = "",
        size: String? = "",
        canceledOnTouchOutside:Boolean = false,
        onSure: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
    ) {
        // A Ref holder (not a plain val) lets the click helpers dismiss the dialog and then set
        // the shared reference to null.
        val alertDialog = Ref.ObjectRef<AlertDialog>()
        alertDialog.element = AlertDialog.Builder(context).create()
        alertDialog.element?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // show() comes before the window is configured, so the content view and size are applied
        // to a window that already exists.
        alertDialog.element?.show()
        val window = alertDialog.element?.window!!
        val params = window.attributes
        // The size is fixed in dp and does not depend on screen size or orientation; params is
        // written back after setContentView.
        params.width = 460f.dpToPx() // 设置宽度
        params.height = 270f.dpToPx() // 设置高度
        // 设置背景透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setContentView(R.layout.dialog_flow_tip_layout)
        window.attributes = params
        val sureImageView = window.findViewById<ImageView>(R.id.sure_image_view) //确定按钮
        val cancelImageView = window.findViewById<ImageView>(R.id.cancel_image_view) //取消按钮
        val contentTextView = window.findViewById<TextView>(R.id.content_text_view) //描述
        val sizeTextView = window.findViewById<TextView>(R.id.size_text_view)
        // A null content becomes an empty string, while size is assigned as given.
        contentTextView.text = content ?: ""
        sizeTextView.text = size
        val w = alertDialog.element!!.window
        // Clearing this flag lets the window take input-method focus, so the soft keyboard can
        // appear for editable views in the content.
        w?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        sureImageView.setOnClickListener {
            dismissAndCallback(alertDialog,onSure,it)
        }

        cancelImageView.setOnClickListener {
            dismissAndCallbackCancel(alertDialog,onCancel,it)
        }
    }
    /**
     * Unlike the other builders it returns the dialog, because the animation loops and the caller
     * must dismiss it when the work is done; the cancel button also dismisses it and then calls
     * cancelAction.
     */
    fun showLoadingDialog(
        context: Context,
        title: String? = "您的电子族谱正在生成中，请等待...",
        textColor: Int = R.color.white.toTopActivityPx(),
        cancelAction: (() -> Unit)? = null,
        setup: (ProgressViewMakeGenBookBinding.() -> Unit)? = null,
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(false)
        // params is read before show() but only changed after it, and setting window.attributes
        // below applies the changes.
        val window = dialog.window!!
        val params = window.attributes
        dialog.show()

        // The width uses the shorter screen side minus 50dp, so the dialog is equally wide in both
        // orientations: on a 2400x1080 landscape screen it is 1080 minus 50dp in pixels, and the
        // height wraps the content.
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            params.width = ScreenUtils.getScreenHeight() - 50f.dpToPx() // 设置宽度

            params.height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置高度
        } else {
            params.width = ScreenUtils.getScreenWidth() - 50f.dpToPx() // 设置宽度

            params.height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置高度
        }
        // 设置背景透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = ProgressViewMakeGenBookBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        window.setContentView(binding.root)
        window.attributes = params
        binding.progressView.apply {
            // The loading animation is loaded from the app's assets and starts playing
            // immediately.
            setPath("assets://loading.pag")
            setRepeatCount(-1)
            play()
        }
        binding.titleText.text = title
        binding.titleText.setTextColor(textColor)
        val w = dialog.window
        w?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        binding.cancelButton.setOnClickListener {
            dismissAndRun(dialog, cancelAction, it)
        }
        // setup runs last, after the title, colour and listener are set, so it can override any of
        // them through the binding.
        setup?.invoke(binding)
        return dialog
    }

    /**
     * The dialog is not returned; with canceled-on-touch-outside set to true, the user closes it
     * by tapping outside it.
     */
    fun showCustomDialog(
        context: Context,
        anchorView: View? = null,
        customView: View,
        gravity: Int? = Gravity.CENTER,
        backDim: Float = 0f
    ) {
        val dialog = AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        val window = dialog.window!!
        val params = window.attributes
        // The window size follows the custom view's own layout params when it has them; otherwise
        // the window wraps the content.
        params.width = customView.layoutParams?.width ?: WindowManager.LayoutParams.WRAP_CONTENT
        params.height = customView.layoutParams?.height ?: WindowManager.LayoutParams.WRAP_CONTENT

        // 设置背景透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setContentView(customView)
        //获取按钮坐标
        val location = IntArray(2)
        anchorView?.getLocationOnScreen(location)
        // A null gravity keeps the window's default gravity instead of CENTER.
        gravity?.let {
            params.gravity = it
        }

        // The default backDim of 0 leaves the screen behind the dialog undimmed.
        window.setDimAmount(backDim)

        window.attributes = params

        val w = dialog.window
        w?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        BxyThemeUtils.applyFontStyle(window.decorView)
    }

    /**
     * The colour arguments are resource ids that go through toTopActivityPx before use. cancelable
     * controls only closing by an outside touch, and the close icon calls the same onCancel as the
     * cancel button.
     */
    fun showBaseDialog(
        context: Context,
        title: String = "提示",
        titleColor: Int = R.color.color_333333,
        showClose: Boolean = true,
        content: String? = null,
        contentColor: Int = R.color.color_333333,
        sure: String = "同意",
        sureColor: Int = R.color.white,
        sureVisible: Boolean = true,
        cancel: String = "取消",
        cancelColor: Int = R.color.color_9F685E,
        cancelVisible: Boolean = false,
        customView: View? = null,
        imageRes: Int = R.mipmap.icon_dialog_body_bg,
        cancelable: Boolean = false,
        onSure: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        setup: ((TextView, TextView, TextView, TextView, ImageView) -> Unit)? = null
    ) {
        val alertDialog = Ref.ObjectRef<AlertDialog>()
        alertDialog.element = AlertDialog.Builder(context).create()
        alertDialog.element?.setCanceledOnTouchOutside(cancelable)
        alertDialog.element?.show()
        val window = alertDialog.element?.window!!
        val params = window.attributes
        // The width rule matches showLoadingDialog: the shorter screen side minus 50dp, with the
        // height wrapping the content.
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            params.width = ScreenUtils.getScreenHeight() - 50f.dpToPx() // 设置宽度

            params.height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置高度
        } else {
            params.width = ScreenUtils.getScreenWidth() - 50f.dpToPx() // 设置宽度

            params.height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置高度
        }
        // 设置背景透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setContentView(R.layout.dialog_base)
        window.attributes = params

        val titleTextView = window.findViewById<TextView>(R.id.title) //标题
        val sureButton = window.findViewById<AppCompatButton>(R.id.sure_button) //确定按钮
        val cancelButton = window.findViewById<AppCompatButton>(R.id.cancel_button) //取消按钮
        val contentLinear = window.findViewById<LinearLayout>(R.id.content_linear) //可以移除替换
        val contentTextView = window.findViewById<TextView>(R.id.content_text) //可以移除替换
        val bgImageView = window.findViewById<ImageView>(R.id.image_bg) //背景
        val closeImageView = window.findViewById<ImageView>(R.id.close_image_view)
        bgImageView.setImageResource(imageRes)
        closeImageView.visibility = if (showClose) View.VISIBLE else View.GONE
        cancelButton.visibility = View.GONE
        titleTextView.text = title
        titleTextView.setTextColor(titleColor.toTopActivityPx())
        sureButton.setTextColor(sureColor.toTopActivityPx())
        sureButton.text = sure
        sureButton.visibility = if (sureVisible) View.VISIBLE else View.GONE
        cancelButton.setTextColor(cancelColor.toTopActivityPx())
        cancelButton.text = cancel
        cancelButton.visibility = if (cancelVisible) View.VISIBLE else View.GONE
        contentTextView.setTextColor(contentColor.toTopActivityPx())
        contentTextView.text = content ?: ""
        // The content text is hidden when content is null or empty, so a dialog with only a title
        // and buttons has no blank gap.
        contentTextView.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        val w = alertDialog.element!!.window
        w?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        BxyThemeUtils.applyFontStyle(window.decorView)
        // A customView replaces every child of content_linear, including the content text view, so
        // in that case the TextView handed to setup is no longer on screen.
        if (customView != null) {
            contentLinear.removeAllViews()
            contentLinear.addView(customView)
        }

        // setup runs after all defaults are applied and before the listeners are attached, so it
        // can restyle the views or change their state, as showDialogWithEditText does by disabling
        // the sure button.
        setup?.invoke(
            titleTextView,
            contentTextView,
            sureButton,
            cancelButton,
            bgImageView
        )


        // Each button's helper dismisses the dialog and clears the shared reference before the
        // callback runs, so a callback that opens another dialog does not stack it over this one.
        sureButton.setOnClickListener {
            dismissAndRunSure(alertDialog,onSure,it)
        }

        cancelButton.setOnClickListener {
            dismissAndRunCancel(alertDialog,onCancel,it)
        }

        closeImageView.setOnClickListener {
            dismissAndRunClose(alertDialog,onCancel,it)
        }
    }

    /**
     * @param onSureCallBack 返回选中项文本
     * */
    fun showDialogWithEditText(
        context: Context,
        title: String,
        list: ArrayList<String>,
        showClose: Boolean = false,
        onSureCallBack: ((String) -> Unit)? = null,
        onSpinnerReady: ((BxySpinner) -> Unit)? = null
    ) {
        // Builds a read-only spinner that acts as the custom content of a base dialog; the sure
        // button stays disabled until a row is picked.
        val bxySpinner = BxySpinner(context)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 16f.dpToPx(), 0, 12f.dpToPx())
        bxySpinner.layoutParams = layoutParams
        bxySpinner.setOnClickListener { view ->
            bxySpinner.toggle()
        }
        val editText = bxySpinner.editText
        // Making the field non-focusable with TYPE_NULL stops the keyboard from opening, so a tap
        // only toggles the dropdown, as it does on the spinner itself.
        editText.apply {
            isFocusable = false
            setInputType(InputType.TYPE_NULL)
            setPadding(16f.dpToPx(), 10f.dpToPx(), 16f.dpToPx(), 10f.dpToPx())
        }
        editText.setOnClickListener { view ->
            bxySpinner.toggle()
        }
        bxySpinner.imageArrow.setColorFilter(R.color.color_855C5C.toTopActivityPx())
        bxySpinner.rcy.adapter = DslAdapter()
        bxySpinner.setArrowVisible(true)
        // Pull-to-refresh and load-more are switched off because the list is fixed, built once
        // from the list argument.
        bxySpinner.refresh.setEnableRefresh(false)
        bxySpinner.refresh.setEnableLoadMore(false)


        // This is filled in by the setup lambda below. That lambda runs synchronously inside
        // showBaseDialog, before any row can be tapped, so the row callbacks see the real sure
        // button.
        var okTextView: TextView? = null

        (bxySpinner.rcy.adapter as DslAdapter).let { adapterP ->
            adapterP.adapterItems.clear()
            adapterP.dataItems.apply {
                addAll(list.map {
                    // Tapping a row enables the sure button and passes the row's text to
                    // setChooseTextClose. With an empty list there is nothing to pick, and the
                    // sure button stays disabled.
                    StringItem(
                        it
                    ) {
                        okTextView?.isEnabled = true
                        bxySpinner.setChooseTextClose(it)
                    }
                })
            }
            adapterP.notifyDataChanged()
        }
        bxySpinner.setProgressVisible(false)


        // Selection is read only when sure is pressed: bxySpinner.text is passed to
        // onSureCallBack. Cancel and close pass no onCancel, so they only dismiss.
        showBaseDialog(
            context,
            title = title,
            showClose = showClose,
            sure = "确定",
            cancel = "关闭",
            cancelVisible = true,
            customView = bxySpinner,
            onSure = {
                onSureCallBack?.invoke(bxySpinner.text)
            },
            setup = { tvTitle, tvContent, tvSure, tvCancel, ivImg ->
                okTextView = tvSure
                tvSure.isEnabled = false
            }
        )
        // This runs after the dialog has been shown, so the caller gets the spinner while it is
        // already on screen.
        onSpinnerReady?.invoke(bxySpinner)
    }

    /**
     * No size is set here: the attributes read from the window are written back unchanged, so the
     * layout decides the dialog's size. The dialog is returned so the caller can update the
     * progress and dismiss it.
     */
    fun showProgressDialog(
        context: Context,
        content: String? = null,
        contentColor: Int = R.color.white,
        cancelable: Boolean = false,
        setup: ((TextView, ProgressBar) -> Unit)? = null
    ): AlertDialog {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setCanceledOnTouchOutside(cancelable)
        alertDialog.show()
        val window = alertDialog.window!!
        val params = window.attributes
        // 设置背景透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setContentView(R.layout.dialog_progress_layout)
        window.attributes = params
        val progressBar = window.findViewById<ProgressBar>(R.id.progress_bar)

        val tvContent = window.findViewById<TextView>(R.id.content_text_view)
        // content may be null and is assigned as given.
        tvContent.text = content
        tvContent.setTextColor(contentColor.toTopActivityPx())

        val w = alertDialog.window
        w?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        BxyThemeUtils.applyFontStyle(window.decorView)
        setup?.invoke(tvContent, progressBar)
        return alertDialog
    }

    fun showConfirmDialog(
        context: Context,
        title: String = "提示",
        showClose: Boolean = false,
        content: String? = null,
        sure: String = "同意",
        sureVisible: Boolean = true,
        cancel: String = "取消",
        cancelVisible: Boolean = false,
        onSure: (() -> Unit)? = null
    ) {
        // Passes the standard colours and background image and gives no onCancel, so cancel and
        // close only dismiss the dialog; closing by an outside touch stays off because cancelable
        // keeps its default of false.
        showBaseDialog(context,
            title = title,
            titleColor = R.color.color_333333,
            showClose = showClose,
            content = content,
            contentColor = R.color.color_333333,
            sure = sure,
            sureColor = R.color.white,
            sureVisible = sureVisible,
            cancel = cancel,
            cancelColor = R.color.color_9F685E,
            cancelVisible = cancelVisible,
            imageRes = R.mipmap.icon_dialog_body_bg,
            onSure = onSure
        )

    }

    /**
     * Used by the loading dialog, which holds the dialog directly rather than through a Ref. The
     * view parameter is not read.
     */
    private fun dismissAndRun(
        dialog: AlertDialog,
        callback: (() -> Unit)?,
        view: View
    ) {
        dialog.dismiss()

        callback?.invoke()
    }

    /**
     * This helper and the four that follow all do the same thing: dismiss if the reference is
     * still set, clear it, then run the callback. Because the reference is cleared, a second call
     * does not dismiss again, but it still runs the callback.
     */
    private fun dismissAndCallback(
        alertDialog: Ref.ObjectRef<AlertDialog>,
        callback: (() -> Unit)?,
        view: View
    ) {
        alertDialog.element?.dismiss()
        alertDialog.element = null

        callback?.invoke()
    }

    private fun dismissAndCallbackCancel(
        alertDialog: Ref.ObjectRef<AlertDialog>,
        callback: (() -> Unit)?,
        view: View
    ) {
        alertDialog.element?.dismiss()
        alertDialog.element = null

        callback?.invoke()
    }

    private fun dismissAndRunSure(
        alertDialog: Ref.ObjectRef<AlertDialog>,
        callback: (() -> Unit)?,
        view: View
    ) {
        alertDialog.element?.dismiss()
        alertDialog.element = null

        callback?.invoke()
    }

    private fun dismissAndRunCancel(
        alertDialog: Ref.ObjectRef<AlertDialog>,
        callback: (() -> Unit)?,
        view: View
    ) {
        alertDialog.element?.dismiss()
        alertDialog.element = null

        callback?.invoke()
    }

    private fun dismissAndRunClose(
        alertDialog: Ref.ObjectRef<AlertDialog>,
        callback: (() -> Unit)?,
        view: View
    ) {
        alertDialog.element?.dismiss()
        alertDialog.element = null

        callback?.invoke()
    }

    /**
     * A list row for the spinner dialog that shows one string and hands that same string to
     * chooseItem when it is clicked.
     */
    class StringItem(
        private val content: String,
        val chooseItem: (String) -> Unit
    ) : DslAdapterItem() {

        init {
            // Set in init so the adapter knows the row layout before the first bind.
            itemLayoutId = R.layout.item_name_layout
        }

        @SuppressLint("SetTextI18n")
        override fun onItemBind(
            itemHolder: DslViewHolder,
            itemPosition: Int,
            adapterItem: DslAdapterItem,
            payloads: List<Any>
        ) {
            super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
            // The text is set only if the layout has a TextView with id tv; the click handler is
            // attached to the whole item either way.
            itemHolder.tv(R.id.tv)?.let {
                it.text = content
            }
            itemHolder.clickItem {
                chooseItem.invoke(content)
            }
        }
    }

}
