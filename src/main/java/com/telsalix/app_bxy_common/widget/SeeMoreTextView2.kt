/*
 * Shows long text in a child TextView cut to maxLength lines, with a label appended after the cut,
 * instead of drawing it itself. Every constructor adds the TextView. setConfig stores the text and
 * label styles and posts updateText, which predicts where the TextView would wrap by summing
 * per-character widths against this view's measured width. updateText builds minContent, the
 * prefix that fits, and hands it and the label to SpanUtils. The expanded flag picks between the
 * two labels and lifts the line limit.
 */
package com.telsalix.app_bxy_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.telsalix.app_bxy_common.R
import app.util.dpToPx
import app.util.toTopActivityPx

class SeeMoreTextView2 : RelativeLayout {

    /**
     * A null context throws on the !! assertion; each constructor then creates the child TextView,
     * so textView is set before setConfig can run.
     */
    constructor(context: Context?) : super(context!!) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
        initViews()
    }

    // 是否展开标识
    private var expanded = false

    //文本内容
    var content = ""

    //截取后的文本内容
    var minContent = ""

    //显示最大行数
    private var maxLength = 3

    //关闭时显示文本
    private var openString = ""

    //关闭时显示文本大小
    private var openTextSize = 14f

    //关闭时显示文本颜色
    private var openTextColor = toTopActivityPx(R.color.color_333333)

    //展开时显示文本
    private var closeString = ""

    //展开时显示文本大小
    private var closeTextSize = 14f

    //展开时显示文本颜色
    private var closeTextColor = toTopActivityPx(R.color.color_333333)

    //画笔
    private val openPaint = TextPaint()

    //展开时画笔
    private val closePaint = TextPaint()

    lateinit var textView: TextView

    private fun initViews() {
        // TextView.setTextSize(float) takes sp; updateText measures with this same view's paint,
        // so its predicted wraps follow this size.
        textView = TextView(context);
        textView.setTextSize(14f);
        // Simple breaking fills each line greedily, the same way updateText counts characters,
        // rather than balancing line lengths.
        textView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
        textView.setTextColor(toTopActivityPx(R.color.color_666666));
        textView.setVisibility(View.VISIBLE);
        // Match-parent width keeps the TextView as wide as this view, which is the width
        // updateText measures against; its height wraps the text.
        addView(textView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 设置配置
     */
    @SuppressLint("ResourceAsColor")
    fun setConfig(
        content: String,
        maxLength: Int = 3,
        openString: String = "",
        openTextSize: Float = 14f,
        openTextColor: Int = R.color.color_333333,
        closeString: String = "",
        closeTextSize: Float = 14f,
        closeTextColor: Int = R.color.color_333333
    ) {
        this.content = content
        this.maxLength = maxLength
        this.openString = openString
        this.closeString = closeString
        //设置文字大小
        this.openTextSize = openTextSize
        // Colours arrive as resource ids and are resolved through toTopActivityPx before being
        // stored; sizes are dp, converted with dpToPx.
        this.openTextColor = toTopActivityPx(openTextColor)
        this.closeTextSize = closeTextSize
        this.closeTextColor = toTopActivityPx(closeTextColor)
        openPaint.textSize = dpToPx(openTextSize).toFloat()
        openPaint.color = this.openTextColor
        closePaint.textSize = dpToPx(closeTextSize).toFloat()
        closePaint.color = this.closeTextColor
        // updateText reads measuredWidth, which is 0 until the view is measured; posting defers
        // the split until work already queued on the main thread has run.
        post {
            //更新文本
            updateText()
        }
    }

    /**
     * 测量
     * @param text String
     * @return Float
     */
    private fun measureTextWidth(text: String): Float {
        // Both labels are measured at openTextSize with a fresh paint; the result is the ink width
        // from getTextBounds.
        var mPaint = TextPaint()
        var textSize = dpToPx(openTextSize).toFloat()
        mPaint.textSize = textSize
        mPaint.color = openTextColor
        var bounds = Rect();
        mPaint.getTextBounds(
            text, 0, text.length, bounds
        )
        return bounds.width().toFloat()
    }

    /**
     * 更新文本
     */
    private fun updateText() {
        // minContent is rebuilt from empty on each call, so repeated setConfig calls don't
        // accumulate text.
        minContent = ""
        var lines = ArrayList<String>()
        var str = ""

        //计算显示行数
        var maxLineCount = if (expanded) Int.MAX_VALUE else maxLength
        //已绘制长度
        var currentWidth = 0f

        var currentLineCountIndex = 0
        var truncated = false
        for (ch in content) {
            // A '\n' ends the current line on its own. If that reaches the line limit, the walk
            // stops before copying the newline into minContent; otherwise the newline is kept so
            // the TextView breaks there too.
            if (ch == '\n') {
                currentLineCountIndex += 1
                lines.add(str)
                str = ""
                currentWidth = 0f
                if (currentLineCountIndex == maxLineCount) {
                    truncated = true
                    break
                }
                minContent = "${minContent}${ch}"
                continue
            }
            //文字
            val text = ch
            //文字宽度
            val rect = Rect()
            // Characters are measured with textView's own paint, so widths match what the TextView
            // will draw.
            textView.paint.getTextBounds(text.toString(), 0, 1, rect)

            //最大宽度
            var maxWidth = measuredWidth.toFloat()
            //如果到达最大行，文字宽度减去更多区域宽度
            if (currentLineCountIndex == maxLineCount - 1) {
                // The last allowed line gives up the label's width, e.g. line index 2 for
                // maxLength 3; with Int.MAX_VALUE when expanded, this trim does not come into
                // play.
                maxWidth -= if (expanded) measureTextWidth(closeString) else measureTextWidth(openString)
            }

            //字符加1.2dp间隙后宽度
            val nextCharWidth = rect.width().toFloat() + dpToPx(1.2f)
            //当前宽度
            currentWidth += nextCharWidth
            // currentWidth already includes this character. Example: maxWidth 300 and 13px per
            // character (10px bounds plus a 3px gap) fits 23 characters (299px), and the 24th
            // makes 312 and wraps.
            if (currentWidth < maxWidth) {
                //如果 当前绘制的字符 + 上个字符的累积长度值 还小于本行最大值,以此获取提前判断当前行其实已经绘制到头的bug
                // str是一行的文字
                minContent = "${minContent}${ch}"
                str += ch
            } else {
                //一行放不下了，换行
                //累计行数
                currentLineCountIndex += 1
                // str是一整行的文字[]
                lines.add(str)
                // Reaching the limit through width marks truncated; the overflowing character is
                // dropped along with everything after it.
                if (currentLineCountIndex == maxLineCount) {
                    //该行已加入集合，不再重复添加
                    str = ""
                    truncated = true
                    break
                }
                //下一行开始，currentWidth记录下一行文字已绘制长度，初始第一个字长度
                currentWidth = nextCharWidth
                // minContent holds only the content's own line breaks; the TextView wraps it again on its own.
                minContent = "${minContent}${ch}"
                str = "$ch"
            }
        }
        // lines is used only for its size in the label check below.
        if (str.length > 0) {
            lines.add("$str")
        }
        // create() puts minContent, plus the current state's label when the text is long, into
        // textView. The label is appended without styling, so it takes the TextView's size and colour.
        val spanUtils = SpanUtils.with(textView);
        spanUtils.append(minContent)
        // The label is added only when content was cut, or when expanded text runs past maxLength
        // lines. With maxLength 3, five wrapped lines while collapsed stop at three and get
        // openString, while two lines get no label.
        if (truncated || (expanded && lines.size > maxLength)) {
            spanUtils.append(if (expanded) closeString else openString)
        }
        spanUtils.create()
    }

    private fun applyText(lines : ArrayList<String>,left : Int){
        val final = lines.first().trim().toString()
        val tempRect = Rect()
        val paint = if (expanded) closePaint else openPaint;
        paint?.getTextBounds(final, 0, final.toString().length, tempRect)
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            dpToPx(16f))
        params.setMargins(left, top - dpToPx(14f),
            0, 0)
        textView?.layoutParams = params
        if (expanded) {
            textView.setTextSize(closeTextSize);
            textView.setTextColor(closeTextColor)
            textView.setText(closeString)
        } else {
            textView.setTextSize(openTextSize);
            textView.setTextColor(openTextColor)
            textView.setText(openString)
        }
    }
}
