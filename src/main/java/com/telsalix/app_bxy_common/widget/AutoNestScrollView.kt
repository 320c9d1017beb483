/*
 * A ScrollView used as a horizontal ticker. setListText lays out one TextView per message in a
 * single horizontal LinearLayout child and jumps to its right end. A timer then lowers scrollX by
 * one pixel per tick until it reaches 0, where the row is hidden and onStarScrollEnd fires.
 * isScrolling is null when idle or finished, true while running and false after stopScroll.
 * sendNotification reuses the same child for a temporary notice.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.model.StarMessageModel
import com.telsalix.app_bxy_common.utils.PausableCountdownTimer
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.dpToPx
import app.util.fromHtml
import app.util.logDebug
import app.util.toTopActivityPx

class AutoNestScrollView : ScrollView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // 水平容器
    private var contentLayout = LinearLayout(context)

    // 滚动相关
    private var isScrolling: Boolean? = null
    private var messages = ArrayList<StarMessageModel>()
    private var timer: PausableCountdownTimer? = null

    // 滚动结束回调
    var onStarScrollEnd: (() -> Unit)? = null

    private var textColor = R.color.color_333333

    /**
     * 创建消息视图
     */
    private fun createMessageView(
        index: Int,
        message: StarMessageModel
    ): Pair<TextView, Int> {
        val textView = TextView(context).apply {
            textSize = 13f
            setLines(1)
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(textColor.toTopActivityPx())
        }
        // Uses this view's laid-out height (0 before its first layout): HomeFragment fills it from a post, after that layout.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        // Width 400 px at density 3 gives baseWidth 400 - 60 = 340 and sectionWidth 85.
        val baseWidth = width - 20f.dpToPx()
        val sectionWidth = baseWidth.toFloat() / 4

        // 设置消息文本
        textView.text =
            "<font color='#ED8C6C'>${message.name}</font>创建了<font color='#ED8C6C'>${message.tabletName}</font>之牌位"
                .fromHtml()
        val textWidth = textView.paint.measureText(textView.text.toString())

        // حساب عرض الرسالة
        val sim = if(index == messages.lastIndex && textWidth < baseWidth){
            if(baseWidth - textWidth < sectionWidth){
                textWidth+sectionWidth
            }else{
                baseWidth.toFloat()
            }
        }else{
            textWidth + sectionWidth
        }

        // The first item is pushed right by baseWidth, so at scrollX 0 the viewport shows mostly
        // empty lead-in. A first item with text 200, among several, reports 200 + 340 + 85 = 625.
        val startMargin = if (index == 0) baseWidth else 0
        val rightMargin = if (index != messages.lastIndex) sectionWidth else (sim - textWidth)
        lp.setMargins(startMargin, 0, ceil(rightMargin).toInt(), 0)
        lp.width = ceil(textWidth).toInt()
        textView.layoutParams = lp

        textView.setOnClickListener {
            // 根据 groupId 是否为空分别处理点击事件
            if (message.groupId.isEmpty()) {
                onNotificationCallBack?.invoke(message)
            } else {
                onNotificationCallBack?.invoke(message)
            }
        }

        return Pair(textView, ceil(textWidth + startMargin + rightMargin).toInt())
    }


    fun resumeScroll(): Boolean {
        // Only a paused run (false) restarts; null (never started or finished) and true (running)
        // both return false.
        if (isScrolling != null && isScrolling != true) {
            startTimeUtil()
            return true
        }
        return false
    }

    fun stopScroll() {
        if (isScrolling == true) {
            isScrolling = false
        }
        timer?.pause()
        timer = null
    }


    /**
     * 设置滚动展示消息
     *
     * @param list 消息列表
     */

    fun setListText(coroutineScope: CoroutineScope, list: ArrayList<StarMessageModel>, textColor: Int = R.color.color_333333) {
        // Color and messages are stored before the loop because createMessageView reads both.
        this.textColor = textColor

        this.messages.clear()
        this.messages.addAll(list)


        contentLayout.orientation = LinearLayout.HORIZONTAL
        contentLayout.visibility = INVISIBLE
        contentLayout.removeAllViews()
        var allWidth = 0

        // 添加消息视图到水平视图中
        list.forEachIndexed { index, message ->
            val (view, w) = createMessageView(index, message)
            contentLayout.addView(view)
            allWidth += w
        }

        // ScrollView takes one child, and addView rejects a view that still has a parent, so the
        // old child is detached first. The explicit width makes the row exactly the summed item
        // widths.
        removeAllViews()
        addView(contentLayout, allWidth, height)

        // ScrollView.scrollTo clamps x to the child width minus the visible width, which needs the
        // row laid out first. After the delay, allWidth lands on the right end.
        postDelayed({
            // 显示内容
            contentLayout.visibility = VISIBLE
            // 滚动到起始位置
            scrollTo(allWidth, 0)

            coroutineScope.launch {
                delay(300)
                withContext(Dispatchers.Main) {
                    logDebug(
                        "----------post2 = " + scrollX + " " + width + " " + contentLayout.width + " " + allWidth + "  list.size = " + list.size + " " + list.firstOrNull()?.tabletName
                    )
                    // 开始滚动
                    startTimeUtil()
                }
            }
        }, 400)
    }

    private fun startTimeUtil() {
        // Any earlier timer is dropped so only one ever scrolls the view.
        timer?.pause()
        timer = null
        timer = PausableCountdownTimer(Int.MAX_VALUE.toLong(), 20, {
            // A 965 px row in a 400 px view starts at scrollX 565 and reaches this branch after
            // 565 ticks.
            if (scrollX == 0) {
                // 滚动结束，隐藏内容
                logDebug("------ 不能滚动了")
                onStarScrollEnd?.invoke()
                contentLayout.visibility = INVISIBLE
                isScrolling = null
                timer?.pause()
                timer = null
            } else {
                scrollBy(-1, 0)
            }
        }, {
            timer?.pause()
            isScrolling = null
            timer = null
        })
        timer?.start()
        isScrolling = true
    }


    // 消息项点击回调
    var onNotificationCallBack: ((StarMessageModel) -> Unit)? = null

    /**
     * Shows one notice in place of the scrolling messages for duration ms, then removes it.
     */
    fun sendNotification(text: String, duration: Long) {
        // Stopping first keeps a live timer from scrolling or hiding the notice. An active run is
        // left false, so a later resumeScroll restarts at scrollX 0 and ends on its first tick.
        stopScroll()
        val textView = TextView(context).apply {
            textSize = 13f
            setLines(1)
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(textColor.toTopActivityPx())
            this.text = text
        }
        contentLayout.removeAllViews()
        contentLayout.addView(textView)
        contentLayout.visibility = VISIBLE
        if (contentLayout.parent == null) addView(contentLayout)
        scrollTo(0, 0)
        // Only the notice is removed; the row stays visible and empty.
        postDelayed({ contentLayout.removeView(textView) }, duration)
    }
}
