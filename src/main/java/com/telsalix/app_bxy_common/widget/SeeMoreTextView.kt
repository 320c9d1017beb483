/*
 * Draws a block of text on its own canvas one character at a time, wrapping it to the view's
 * measured width, and collapses it to maxLength lines with a tappable label after the last kept
 * line. setConfig stores the text and label styles, then posts a drawLines pass with no canvas
 * that only computes positions and resizes the view to the text height. onDraw runs the same pass
 * with a canvas to paint the text. drawLines leaves left, top and textRect describing where the
 * label sits. The touch listener reads textRect on finger-up to flip expanded, redraw and resize
 * again, so left, top and line carry state between drawing, touch and layout.
 */
package com.telsalix.app_bxy_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_common.R
import app.util.dpToPx
import app.util.logWarning
import app.util.toTopActivityPx

/**
 * Description：自定义使用canvas绘制的加载更多组件,点击之后可以展开更多文字，起到折叠作用，适合长文本展开折叠
 *
 */
class SeeMoreTextView : RelativeLayout {

    /**
     * Each constructor ends in initView, so the body paint and touch listener are set up however
     * the view is created; a null context throws here because of the !! assertion.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
        initView()
    }

    // 是否展开标识
    private var expanded = false

    //文本x值
    var left = 0f

    //文本y值
    var top = 0f

    //文本行数
    var line = 0

    //文本内容
    var content = ""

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
    private val paint = TextPaint()

    //展开时画笔
    private val closePaint = TextPaint()

    //正文画笔
    private val paint2 = TextPaint()

    // 尾部文本区域
    private var textRect = Rect()

    /**
     * Configures the fixed body paint and the tap handling; the label paints are set only later,
     * in setConfig.
     */
    private fun initView() {
        // 布局默认不绘制自身，清除该标记后 onDraw 才会被调用
        setWillNotDraw(false)
        // Body text is always drawn in this grey at 14dp; setConfig changes only the label paints.
        paint2.color = Color.parseColor("#666666")
        paint2.textSize = dpToPx(14f).toFloat()

        // Returning true for every non-up event keeps the gesture's later events, including
        // ACTION_UP, coming to this listener; on ACTION_UP it returns false.
        setOnTouchListener(object : OnTouchListener {

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                    val x = event.x.toInt();
                    val y = event.y.toInt()
                    logWarning("----------${x} ${y} ${textRect.left}-${(textRect.left + textRect.width())}, ${textRect.top}-${textRect.top + textRect.height()} ")
                    // textRect holds the label's area from the last drawLines pass that reached
                    // the label; while it is still empty, no tap toggles.
                    if (textRect.contains(x, y)) {
                        expanded = !expanded
                        invalidate()
                        //更新最新布局
                        ThreadUtils.runOnUiThreadDelayed({
                            // top is read when this delayed task runs, so the height is the
                            // last-line baseline from whichever drawLines pass ran most recently,
                            // plus 6dp below it.
                            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, top.toInt() + dpToPx(6f))
                        }, 20)
                    }

                    return false
                } else {
                    return true
                }
            }

        })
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
        this.openTextColor = openTextColor
        this.closeTextSize = closeTextSize
        this.closeTextColor = closeTextColor
        // Sizes are taken as dp and colours as resource ids, and both are converted before
        // reaching the label paint.
        paint.textSize = dpToPx(openTextSize).toFloat()
        paint.color = toTopActivityPx(openTextColor)
        closePaint.textSize = dpToPx(closeTextSize).toFloat()
        closePaint.color = toTopActivityPx(closeTextColor)
        // Posted so it runs after the current layout pass. invalidate() only schedules a redraw, so
        // the lines are laid out here without drawing, and top is that of this content.
        post {
            invalidate()
            drawLines(null)
            //更新最新布局
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, top.toInt() + dpToPx(6f))
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Every frame repeats the full wrap, which also refreshes left, top and textRect for the
        // touch listener.
        drawLines(canvas)
        logWarning("------------onDraw")
    }

    /**
     * 测量
     * @param text String
     * @return Float
     */
    private fun measureTextWidth(text: String): Float {
        // A fresh paint at openTextSize measures whichever label is passed, so both labels reserve
        // space at that size; getTextBounds gives the ink width, not the advance.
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
     * Greedy wrapping: resets left, top and line, then walks content one character at a time,
     * adding each character's bound width plus 1.2dp to left until the line is full.
     */
    private fun drawLines(canvas: Canvas?) {
        left = 0f
        top = 0f
        line = 0
        //分割后的文本集合
        val lines = ArrayList<String>()
        //分割过渡变量
        var str = ""

        //计算显示行数
        var maxLineCount = if (expanded) Int.MAX_VALUE else maxLength

        // A '\n' is measured and kept like any other character; it does not start a new line here.
        for (ch in content) {
            //文字
            val text = ch
            //文字宽度
            val rect = Rect()
            paint2.getTextBounds(text.toString(), 0, 1, rect)

            //最大宽度
            var maxWidth = measuredWidth.toFloat()
            //如果到达最大行，文字宽度减去更多区域宽度
            if (line == maxLineCount - 1) {
                // On the last allowed line the label's width is reserved first. When expanded,
                // maxLineCount is Int.MAX_VALUE, so in practice this trims only while collapsed,
                // e.g. line index 2 for maxLength 3.
                maxWidth -= if (expanded) measureTextWidth(closeString) else measureTextWidth(openString)
            }
            //每个字符额外加1.2dp间隙
            val nextCharWidth = rect.width().toFloat() + dpToPx(1.2f)
            // Example: with measuredWidth 300px and each character 10px plus a 3px gap, left
            // reaches 286 after 22 characters, the 23rd gives 299 and fits, and the 24th (312)
            // wraps; with a 60px label reserved, the last line holds 18. Before the first measure,
            // maxWidth is 0 and no character fits its line.
            if (left + nextCharWidth < maxWidth) {
                //如果 当前绘制的字符 + 上个字符的累积长度值 还小于本行最大值,以此获取提前判断当前行其实已经绘制到头的bug
                // str是一行的文字
                left += rect.width().toFloat() + dpToPx(1.2f)
                str += ch
            } else {
                //一行放不下了，换行
                //累计行数
                line += 1
                // str是一整行的文字[]
                lines.add(str)
                // When collapsed, reaching maxLength ends the walk; the overflowing character is
                // dropped and left stays at the end of the last kept line, where the label will be
                // drawn.
                if (line == maxLineCount) {
                    //该行已加入集合，不再重复添加
                    str = ""
                    break
                }
                //下一行开始，left记录下一行文字已绘制长度，初始第一个字长度
                left = nextCharWidth
                // The overflowing character opens the next line, so left already counts its width.
                str = "$text"
            }
        }
        // Adds the partial last line when the text ran out before a wrap.
        if (str.length > 0) {
            lines.add("$str")
        }

        //绘制行
        logWarning("-----------line = ")
        lines.forEach { string ->
            top += (dpToPx(16f)).toFloat();
            logWarning("-----------line = ${string}")
            canvas?.drawText("$string", 0f, top, paint2)
        }

        // There is no label with fewer than maxLength lines; text filling exactly maxLength lines
        // still gets one. On this early return, textRect keeps its earlier bounds.
        if (lines.size < maxLength) {
            return
        }
        val openStr = if (expanded) closeString else openString
        // All four sides are replaced below, giving a box one line high that runs from the label's
        // x across its measured width and ends at the last baseline.
        paint.getTextBounds(content, 0, content.length, textRect)
        textRect.left = left.toInt()
        textRect.top = top.toInt() - dpToPx(16f)
        textRect.right = left.toInt() + measureTextWidth(openStr).toInt()
        textRect.bottom = top.toInt()
        // The label is drawn with paint, set from the open style in setConfig, in both states.
        canvas?.drawText(openStr, left, top, paint)
    }
}
