/*
 * A bottom-anchored popup edits one piece of text and passes it to onSureCallBack when confirmed.
 * Callers set onSureCallBack and then call show, which toggles the popup closed if it is already
 * open. Otherwise show resets the limit, text, cursor, hint and filters, and swaps in a watcher
 * that enables the confirm button only for non-empty text. It also registers a keyboard listener
 * that lifts the bottom bar above the keyboard. The watcher added in init keeps the length counter
 * current against maxNumber, and dismiss hides the keyboard and unregisters that listener.
 */
package com.unity3d.player.view

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.util.applyBorderUniform
import app.util.logWarning
import app.util.toastOnUiThread
import com.lxj.xpopup.util.KeyboardUtils
import com.unity3d.player.R
import com.unity3d.player.databinding.PopEditUnityLayoutBinding
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope

class EditPopupFromUnityWindow(val activity: Activity) : PopupWindow() {

    // 绑定View
    private val binding = PopEditUnityLayoutBinding.inflate(LayoutInflater.from(activity), null, false)

    /**
     * 确定
     */
    var onSureCallBack: ((String) -> Unit)? = null
    private var scopes: CoroutineScope? = null
    /**
     * The confirm-state watcher added by the latest show, kept so the next show can remove it
     * rather than stacking another on the same EditText.
     */
    private var sureWatcher: TextWatcher? = null

    init {
        // 设置该PopupWindow的View
        contentView = binding.root
        // 设置弹出窗体可获取焦点
        isFocusable = true
        // 设置弹出窗体动画效果
        animationStyle = R.style.take_photo_anim
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isClippingEnabled = false

        binding.editText.applyBorderUniform(R.color.color_F2F2F2, radius = 10f)
        binding.sureTextView.applyBorderUniform(R.color.color_F2F2F2, radius = 10f)
        initListener()
    }

    private fun getColor(color: Int) = ContextCompat.getColor(activity, color)


    /**
     * Used only as the counter's denominator; it stays Int.MAX_VALUE until show assigns the
     * caller's limit.
     */
    private var maxNumber = Int.MAX_VALUE
    private fun initListener() {

        binding.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Example: with maxNumber 500 and 12 characters entered, the counter reads 12/500;
                // null text counts as 0.
                binding.numberTextView.text = "${s?.toString()?.length ?: 0}/$maxNumber"
            }
        })
        binding.sureTextView.setOnClickListener {
            val string = binding.editText.text.toString()
            // Empty input gets a toast and the popup stays open; text of only spaces passes
            // because nothing trims it.
            if (string.isEmpty()) {
                return@setOnClickListener toastOnUiThread("输入内容不能为空")
            }
            // The popup is closed before the callback runs, so isShowing is already false and the
            // callback can call show again to reopen it.
            dismiss()
            onSureCallBack?.invoke(string)
        }
    }

    override fun dismiss() {
        // Routing every dismissal through this override also unregisters the keyboard listener
        // that show registered.
        KeyboardUtils.hideSoftInput(binding.root)
        com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
        super.dismiss()
    }

    /**
     * @param content String 默认值
     * @param hide String 提示文案
     * @param i Int 光标位置
     * @param maxNumber Int 最大输入长度
     */
    fun show(scope: CoroutineScope, content: String = "", hide: String = "请输入", i: Int = 0, maxNumber: Int = 500) {
        this.scopes = scope
        // The limit is assigned before the toggle check, so a call that closes an open popup still
        // changes the counter's denominator.
        this.maxNumber = maxNumber
        if (this.isShowing) {
            dismiss()
            return
        }
        // 添加monitor
        sureWatcher?.let { binding.editText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text, spaces included, enables the button and switches it to the
                // filled color with white text.
                val isSure = !s?.toString().isNullOrEmpty()
                binding.sureTextView.isEnabled = isSure
                binding.sureTextView.applyBorderUniform(
                    if (isSure) R.color.color_855C5C else R.color.color_F2F2F2,
                    radius = 10f
                )
                binding.sureTextView.setTextColor(
                    getColor(
                        if (isSure) R.color.white else R.color.color_999999
                    )
                )
            }
        }
        binding.editText.addTextChangedListener(watcher)
        sureWatcher = watcher
        // setText runs after the watcher is added, so the button state and counter reflect the
        // preset content. This call's filters are assigned only afterwards, so they do not check
        // this preset text.
        binding.editText.setText(content)
        // A cursor position of 0 means the end of the text: content "abc" with i = 0 puts the
        // cursor at 3.
        binding.editText.setSelection(if (i == 0) content.length else i)
        binding.editText.hint = hide
        // Filters run in array order: the length cap trims an insertion first, then
        // TextInputFilter may reject what remains entirely.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxNumber), inputFilter)
        KeyboardUtils.showSoftInput(binding.root)
        binding.editText.requestFocus()
        // The popup is anchored at the bottom of the decor view with no offset. Full width and
        // disabled clipping let it span the bottom edge of the screen.
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        // 软键盘高度变化时调整底部边距
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity.window) { height: Int ->
            val layoutParams = binding.bottomLinear.layoutParams ?: LinearLayout.LayoutParams(-1, -2)
            val params = layoutParams as? LinearLayout.LayoutParams
            params?.setMargins(0, 0, 0, height)
            binding.bottomLinear.layoutParams = params
        }
    }

    private val emojiInputFilter = EmojiInputFilter()

    /**
     * emoji表情过滤器
     */
    private class EmojiInputFilter : InputFilter {

        var emoji: Pattern = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", 66
        )

        override fun filter(
            source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence {
            if (source == null || source.isEmpty()) {
                return ""
            }
            if (emoji.matcher(source).find()) {
                toastOnUiThread("暂不支持输入表情")
                return ""
            }
            return source
        }
    }

    private val inputFilter = TextInputFilter()

    /**
     * 特殊符号过滤器
     */
    private class TextInputFilter : InputFilter {
        // Matches one ASCII digit or letter, a literal '|' (inside brackets it is not
        // alternation), or a CJK unified ideograph in the given range.
        private val pattern =  //允许输入的字母、数字和汉字
            Pattern.compile("^[0-9a-zA-Z|\u4E00-\u9FA5]")

        private val patternEmoJi = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", 66
        )
        private val patternEn =  //允许输入的英文符号
            Pattern.compile("^[`~!@#$%^&*()_\\-+=<>?:\"{},.\\\\/;' \\[\\]]\$")
        private val patternCn =  //允许输入的中文符号
            Pattern.compile("^[\\n\\t\\r·！#￥（——） ：；“”‘、，|《。》？、【】\\[\\]]\$")

        override fun filter(
            source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence {
            // Returning an empty string drops the whole inserted source.
            if (source == null) return ""
            val s = source.toString()
            // Only the span between the first and last non-whitespace characters is checked, so
            // surrounding whitespace of any kind passes untested.
            val trim = s.trim()
            // Each character is tried against letters, digits and ideographs, then ASCII symbols,
            // then Chinese punctuation. The first character matching none rejects the entire
            // insertion, so pasting "ab€" inserts nothing. Emoji fail here too, because each
            // surrogate half is checked as its own character.
            for (c in trim) {
                if (c.toString().isNotEmpty()) {
                    logWarning("--------------char-$c-$s")
                    if (pattern.matcher(c.toString()).find()) {
                        logWarning("--------------char1-$c-$s")
                    } else if (patternEn.matcher(c.toString()).find()) {
                        logWarning("--------------char2-$c-$s")
                    } else if (patternCn.matcher(c.toString()).find()) {
                        logWarning("--------------char3-$c-$s")
                    } else {
                        toastOnUiThread("暂不支持特殊符号")
                        return ""
                    }
                }
            }
            // Returning source itself accepts the insertion unchanged.
            return source
        }
    }
}
