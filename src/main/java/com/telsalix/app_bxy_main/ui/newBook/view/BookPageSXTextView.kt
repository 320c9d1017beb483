/*
 * Renders one page of a book-style genealogy chart on a text view from a ReportPageModel, and
 * sends taps on chart nodes to a listener. setBookSxModel stores the model and, once per model,
 * shifts its rectangles sideways in place according to the reading order in PageLayoutConfig.
 * onDraw then paints, in order, the standalone texts, the ou-style rules and labels, the vertical
 * text blocks with bracket lines, and finally the generation column with the line-graph nodes. The
 * paint fields are shared across these draw methods and are reconfigured on each pass. A tap on a
 * node either jumps to a position through pageListener or opens a detail dialog, whose callback
 * does the same or selects a group.
 */
package com.telsalix.app_bxy_main.ui.newBook.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.evrotra.model.ReportPageModel
import app.util.dpToPx
import app.util.logWarning
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_common.utils.ChineseNumberUtils
import com.telsalix.app_bxy_main.ui.dialog.GenreBookLineGraphDialog
import com.telsalix.app_bxy_main.utils.book.c_maker.Direction
import com.telsalix.app_bxy_main.utils.book.c_maker.OuStylePageData
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataLineGraphModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLayoutConfig
import com.telsalix.app_bxy_main.utils.book.c_maker.Position
import com.telsalix.app_bxy_main.utils.book.c_maker.ThreoMaker
import com.telsalix.app_bxy_main.utils.book.c_maker.drawText
import group.GroupSelectionListener

/**
 * Draws everything itself in onDraw on top of the normal TextView drawing, and borrows the
 * TextView's own paint for the standalone texts.
 */
class BookPageSXTextView : AppCompatTextView {
    // 集团切换的监听器
    var pageListener: GroupSelectionListener? = null

    // 筛选的数据数据
    private var bookSxModel: ReportPageModel? = null

    // 绘画线纸的笔
    private val strokePaint = Paint()
    /**
     * Used for the bracket lines and the node connector lines; its width and style are set only in
     * drawOuStyle and drawAxis.
     */
    private val linePaint = Paint()

    /**
     * Draws the header rule at topOffset.
     */
    private val gridPaint = Paint()
    /**
     * Draws node circles; drawLineGraphItem chooses the style for each node.
     */
    private val circlePaint = Paint()
    /**
     * Draws the vertical node label at 14sp.
     */
    private val titlePaint = TextPaint()
    private val subtitlePaint = TextPaint()
    /**
     * Draws the count or kind tag under each node label at 10sp.
     */
    private val countPaint = TextPaint()
    /**
     * Gray paint that is set to 10sp in initListeners and drawAxis and to 14sp in drawOuStyle and
     * drawThreoPages, so its size depends on which method ran last; the nickname lines get 10sp
     * because drawAxis sets it just before it draws the nodes.
     */
    private val textPaint = TextPaint()

    /**
     * Only this constructor installs the touch listener and the initial textPaint style; the two-
     * and three-argument constructors delegate to super without calling initListeners.
     */
    constructor(context: Context) : this(context, null) {
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    // 画界 大标题
    private val topOffset: Int =
        PageLayoutConfig.pageRect.top + ThreoMaker.headerHeight - ConvertUtils.dp2px(5f)

    // 设置数据，首次设置时对各区域进行偏移
    fun setBookSxModel(model: ReportPageModel?) {
        bookSxModel = model
        // isVisible serves as an already-shifted flag: the shift helpers change the model's rects
        // in place, so setting the same model again must not move them a second time. A null model
        // falls through, and the helpers then do nothing.
        if (model?.isVisible == true) return
        shiftLineGraphs()
        shiftThreoRects()
        shiftOuStyles()
        // Marks the model so that later calls skip the shifts.
        bookSxModel?.isVisible = true
    }

    // 渲染单独文本
    private fun drawPageTexts(canvas: Canvas) {
        val b = bookSxModel ?: return
        // This is the paint TextView uses for its own text, so these settings also carry over to
        // the view's regular text drawing.
        paint.apply {
            color = Color.BLACK
            isAntiAlias = true
            typeface = PageLayoutConfig.typeface
            textSize = ConvertUtils.sp2px(14f).toFloat()
        }
        b.djPageList.forEach {
            drawText(
                canvas,
                paint,
                it.rect,
                it.text,
                it.vertical,
            )
            // A subtitle is drawn into the same rect as its main text, and always passes true for
            // the flag that the main text takes from vertical.
            it.subtitle?.let { subtitle ->
                drawText(
                    canvas,
                    paint,
                    it.rect,
                    subtitle,
                    true,
                )
            }
        }
    }

    // 画轴
    private fun drawAxis(canvas: Canvas) {
        val b = bookSxModel ?: return
        circlePaint.apply {
            isAntiAlias = true
            strokeWidth = 4f
            color = Color.BLACK
        }
        linePaint.apply {
            isAntiAlias = true
            strokeWidth = 4f
            color = Color.BLACK
        }
        titlePaint.apply {
            color = Color.BLACK
            textSize = ConvertUtils.sp2px(14f).toFloat()
        }
        subtitlePaint.apply {
            color = Color.BLACK
            textSize = ConvertUtils.sp2px(10f).toFloat()
        }
        countPaint.apply {
            color = Color.BLACK
            textSize = ConvertUtils.sp2px(10f).toFloat()
        }
        textPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#666666")
            textSize = ConvertUtils.sp2px(10f).toFloat()
        }
        // 世代编号绘制
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            typeface = PageLayoutConfig.typeface
            textSize = ConvertUtils.sp2px(14f).toFloat()
        }.also { paint ->
            val yearNum = if (b.linePageList.isNotEmpty()) {
                val i = b.linePageList.first().order ?: -1
                if (i < 0) 1 else i
            } else -1
            // Column width in px is 10 plus 8dp plus 20dp, and each of the five rows gets one
            // fifth of the page height.
            val textHeight = (0 + 10) + dpToPx(8f) + dpToPx(20f)
            val perHeight = PageLayoutConfig.pageRect.height() / 5
            PageLayoutConfig.applyTextStyle(paint, true)
            (0..<5).forEachIndexed { index, i ->
                val key = i + yearNum
                var yuestring = ""
                // Each decimal digit is converted separately, so key 12 becomes the conversion of
                // 1 followed by that of 2, then the 世 suffix; with yearNum 12 the five rows cover
                // 12 through 16.
                key.toString().forEach { yuestring += ChineseNumberUtils.toChineseNumber(it.toString().toInt()) }
                yuestring += "世"
                val rect = Rect(
                    0,
                    perHeight * index,
                    textHeight,
                    perHeight * index + perHeight
                )
                // For right-opening books the column is mirrored to the right edge: because left
                // starts at 0, the new left is the view width minus the column width.
                if (PageLayoutConfig.bookReadOrder == BookReadOrderEnum.RIGHT_OPEN) {
                    val rectWidth = rect.width()
                    rect.left = width - rect.left - rectWidth
                    rect.right = rect.left + rectWidth
                }
                drawText(
                    canvas,
                    paint,
                    rect,
                    yuestring,
                    true,
                    position = Position.CENTER,
                    direction = Direction.VERTICAL
                )
            }
        }

        // 线纸绘制
        b.linePageList.forEach {
            // Nodes are drawn after the generation column and reuse the paints configured above.
            drawLineGraphItem(canvas, it)
        }

    }

    // 画鸥型底
    private fun drawOuStyle(canvas: Canvas) {
        val b = bookSxModel ?: return
        strokePaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
        }
        gridPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
        }
        linePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = 1f
        }

        textPaint.apply {
            isAntiAlias = true
            textSize = ConvertUtils.sp2px(14f).toFloat()
            color = Color.parseColor("#666666")
        }
        // 鸥型底绘画在次处
        val tempPaint = TextPaint()
        // Each value in OuStylePageData.lines is a y coordinate, and a rule is drawn across the
        // full view width at that height.
        if (OuStylePageData.lines.isNotEmpty()) {
            OuStylePageData.lines.forEach { line ->
                // 从 (0,top) 到 (width,top) 画一条横线
                canvas.drawLine(0f, line.toFloat(), width.toFloat(), line.toFloat(), strokePaint)
            }
        }

        // 鸥型底文字绘制
        b.ouPageList.forEach {
            // One scratch paint serves all items. Its size is reset for each item, and its color
            // is reset to black before the optional override, so neither a previous item's color
            // nor the white of a highlighted item carries over.
            tempPaint.textSize = it.textSize.toFloat()
            // Plain items draw their text directly in their rect; highlighted items get a filled
            // rounded box with white text instead.
            if (!it.highlighted) {
                tempPaint.color = Color.BLACK
                it.color?.let { color -> tempPaint.color = color }
                // Todo drawText 如果需要斜体字，可使用 用画笔设置斜度
                drawText(
                    canvas,
                    tempPaint,
                    it.rect,
                    it.text,
                    it.wrapped,
                    false,
                    position = it.position,
                    direction = it.direction
                )
            } else {
                // Box height is the per-character text height times the character count, plus
                // 16dp, capped at rect height - 8dp. The half-rect-height floor is applied after
                // the cap, so the floor wins. For example, 40 px × 3 chars + 48 gives 168; with
                // rect height 200 the floor is 100, so 168 is kept.
                val textTempRectHeightTemp =
                    ((PageLayoutConfig.measureTextHeight(tempPaint.textSize.toInt(), true)
                            * it.text.length) +
                            ConvertUtils.dp2px(16f))
                val textTempRectHeight = it.rect.height() / 2
                val surplus = (it.rect.height() - ConvertUtils.dp2px(8f))
                val textRectHeight =
                    (if (textTempRectHeightTemp > surplus) surplus else textTempRectHeightTemp).let {
                        if (it < textTempRectHeight) textTempRectHeight else it
                    }
                // 设置样式
                strokePaint.style = Paint.Style.STROKE
                val textRectWidth: Int = (it.rect.width())
                // The box is half the item's width and centered: left is centerX minus a quarter
                // of the width, so a rect from 100 to 180 gives a box from 120 to 160.
                val left = (it.rect.centerX() - textRectWidth / 4)
                val right = (left + textRectWidth / 2)
                // This reduces to centerY minus half the box height, so the box is vertically
                // centered; with top 100, height 200 and box height 168 it spans 116 to 284.
                val top = (it.rect.top + it.rect.centerY() - (it.rect.top + textRectHeight / 2))
                var bottom = top + textRectHeight
                val rect = RectF(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat()
                ) // 定义矩形的范围
                // Outline pass; the same paint is then switched to FILL for the inner block.
                canvas.drawRoundRect(rect, 5f, 5f, strokePaint)
                // 设置实心矩形样式
                strokePaint.style = Paint.Style.FILL
                // 创建比外框小一点的区域
                val borderWidth = 4f
                // Inner block inset 4px on every side and filled with the same paint, so the
                // outline shows as a thin border around it.
                val highlightRect = RectF(
                    minOf(rect.left, rect.right) + borderWidth,
                    rect.top + borderWidth,
                    maxOf(rect.left, rect.right) - borderWidth,
                    rect.bottom - borderWidth
                )
                canvas.drawRoundRect(
                    highlightRect,
                    5f,
                    5f,
                    strokePaint
                )
                // 绘制白色文字
                tempPaint.color = Color.WHITE
                // White text centered vertically in the inner block, on top of the fill.
                drawText(
                    canvas,
                    tempPaint,
                    Rect(
                        highlightRect.left.toInt(),
                        highlightRect.top.toInt(),
                        highlightRect.right.toInt(),
                        highlightRect.bottom.toInt()
                    ),
                    it.text,
                    it.wrapped,
                    false,
                    position = Position.CENTER,
                    direction = Direction.VERTICAL
                )
            }
        }
    }

    // 渲染竖排文本及括号线
    private fun drawThreoPages(canvas: Canvas) {
        val b = bookSxModel ?: return
        val tempTextPaint = TextPaint()
        // The header rule sits at topOffset, which is computed once at construction from the page
        // top, the header height and a 5dp lift.
        canvas.drawLine(
            0f,
            topOffset.toFloat(),
            width.toFloat(),
            topOffset.toFloat(),
            gridPaint
        )
        textPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#666666")
            textSize = ConvertUtils.sp2px(14f).toFloat()
        }
        b.suPageList.forEach {
            // Top-level selectable items with a parent name get that name written vertically in a
            // 20dp column between the page top and the header rule, starting at the item's left
            // edge.
            if (it.selectable && it.depthLevel == 0 && it.item?.parentName?.isNotBlank() == true) {
                val rect = Rect(
                    it.rect.left,
                    PageLayoutConfig.pageRect.top,
                    it.rect.left + ConvertUtils.dp2px(20f),
                    topOffset
                )
                // The non-null assertions are covered by the isNotBlank check in the condition
                // above.
                drawText(
                    canvas,
                    this.textPaint,
                    rect,
                    it.item!!.parentName!!,
                    false,
                    position = Position.NORMAL,
                    direction = Direction.VERTICAL
                )
            }

            // Scratch paint handled as in drawOuStyle: the size is set for each item, and the
            // color is reset before any override.
            tempTextPaint.textSize = it.textSize.toFloat()
            // Non-vertical items are drawn as text plus bracket lines; vertical items are drawn as
            // a boxed highlight with white text.
            if (!it.vertical) {
                tempTextPaint.color = Color.BLACK
                it.color?.let { color -> tempTextPaint.color = color }
                // Todo drawText 如果需要斜体字，可使用 用画笔设置斜度
                drawText(
                    canvas,
                    tempTextPaint,
                    it.rect,
                    it.text,
                    it.centered,
                    false,
                    position = it.position,
                    direction = it.direction
                )
                // The right bracket starts 5dp below its rect top, and the left bracket below ends
                // 5dp above its rect bottom, which leaves small gaps at those ends.
                it.rightBracket?.let { rect ->
                    canvas.drawLine(
                        rect.left.toFloat(),
                        rect.top.toFloat() + ConvertUtils.dp2px(5f),
                        rect.right.toFloat(),
                        rect.bottom.toFloat(),
                        linePaint
                    )
                }
                // The left bracket is drawn only for items with visible text; the other brackets
                // do not depend on the text.
                if (it.text.isNotBlank()) {
                    it.leftBracket?.let { rect ->
                        canvas.drawLine(
                            rect.left.toFloat(),
                            rect.top.toFloat(),
                            rect.right.toFloat(),
                            rect.bottom.toFloat() - ConvertUtils.dp2px(5f),
                            linePaint
                        )
                    }
                }
                it.bottomBracket?.let { rect ->
                    canvas.drawLine(
                        rect.left.toFloat(),
                        rect.top.toFloat(),
                        rect.right.toFloat(),
                        rect.bottom.toFloat(),
                        linePaint
                    )
                }
                it.topBracket?.let { rect ->
                    canvas.drawLine(
                        rect.left.toFloat(),
                        rect.top.toFloat(),
                        rect.right.toFloat(),
                        rect.bottom.toFloat(),
                        linePaint
                    )
                }
            } else {
                // Same sizing as the highlighted ou items: text length plus 16dp, capped at height
                // - 8dp, then floored at half the rect height.
                val textTempRectHeightTemp =
                    ((PageLayoutConfig.measureTextHeight(tempTextPaint.textSize.toInt(), true)
                            * it.text.length) +
                            ConvertUtils.dp2px(16f))
                val textTempRectHeight = it.rect.height() / 2
                val surplus = (it.rect.height() - ConvertUtils.dp2px(8f))
                val textRectHeight =
                    (if (textTempRectHeightTemp > surplus) surplus else textTempRectHeightTemp).let {
                        if (it < textTempRectHeight) textTempRectHeight else it
                    }
                // 设置样式
                strokePaint.style = Paint.Style.STROKE
                // Logs the rect of each vertical item at warning level on every draw.
                logWarning("---------rect = ${it.rect}")
                val textRectWidth = it.rect.width()
                val left = (it.rect.centerX() - textRectWidth / 4)
                val right = (left + textRectWidth / 2)
                // This reduces to it.rect.top, so unlike the ou boxes this box is aligned to the
                // top of its rect rather than centered; its height follows the same cap and floor.
                val top = (it.rect.top  - (it.rect.top - it.rect.top))
                var bottom = (top + textRectHeight)
                val rect = RectF(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat()
                ) // 定义矩形的范围
                canvas.drawRoundRect(rect, 5f, 5f, strokePaint)
                // 设置实心矩形样式
                strokePaint.style = Paint.Style.FILL
                // 创建比外框小一点的区域
                val borderWidth = 4f
                // Same 4px inset block as the ou highlight, filled after the outline.
                val highlightRect = RectF(
                    minOf(rect.left, rect.right) + borderWidth,
                    rect.top + borderWidth,
                    maxOf(rect.left, rect.right) - borderWidth,
                    rect.bottom - borderWidth
                )
                canvas.drawRoundRect(
                    highlightRect,
                    5f,
                    5f,
                    strokePaint
                )
                // 绘制白色文字
                tempTextPaint.color = Color.WHITE
                drawText(
                    canvas,
                    tempTextPaint,
                    Rect(
                        highlightRect.left.toInt(),
                        highlightRect.top.toInt(),
                        highlightRect.right.toInt(),
                        highlightRect.bottom.toInt()
                    ),
                    it.text,
                    it.centered,
                    false,
                    position = Position.CENTER,
                    direction = Direction.VERTICAL
                )
            }
        }
    }

    // 渲染线纸信息
    private fun drawLineGraphItem(
        canvas: Canvas,
        b: PageDataLineGraphModel.PageData
    ) {
        // 每个编号的线纸
        val visualCenterX = (b.rect.centerX()).toFloat()
        // A node cell is laid out from top to bottom: a head line a quarter of the height long, a
        // circle of radius width/8 just below it, the label, the count row, then a bottom link
        // down to the cell's bottom.
        val baseLineHeight = b.rect.height() / 4
        // For an 80 by 200 cell at top 0: the head line runs from 0 to 50, the radius is 10, the
        // circle center is at 60 and the label starts at 70.
        val nodeRadius = b.rect.width() / 8f

        val tempTitle = b.parentName
        // 1 名称/昵称 + 头部
        if (b.nickname.isNullOrEmpty() && tempTitle.isNotBlank()) {
            var nickname = tempTitle
            if (nickname.length > 4) nickname = nickname.substring(0, 4)
            nickname += "之子"
            val top = b.rect.top
            drawText(
                canvas, textPaint,
                Rect(b.rect.left, top, b.rect.right, top + b.rect.height() / 2),
                nickname, false, position = Position.HORIZONTAL_CENTER
            )
        }
        // 头部线条
        val lineTopY = (b.rect.top).toFloat()
        val lineBottomY = lineTopY + baseLineHeight
        // The head line needs both a label and a non-null nickname; an empty nickname still counts
        // as non-null.
        if (!b.label.isNullOrBlank() && b.nickname != null) {
            canvas.drawLine(
                visualCenterX,
                lineTopY,
                visualCenterX,
                lineBottomY,
                linePaint
            )
        }

        // 2 节点
        val cathedYNode = lineBottomY + nodeRadius
        // Hollow circle for the MAN flag, filled circle for any other value.
        circlePaint.style = if (b.sex == SexEnum.MAN.flag) Paint.Style.STROKE else Paint.Style.FILL_AND_STROKE
        // Cells without a label draw no circle.
        if (!b.label.isNullOrBlank()) canvas.drawCircle(
            visualCenterX,
            cathedYNode,
            nodeRadius,
            circlePaint
        )

        // 3 编号权重字
        // 核心编号
        var mngNumber = b.label ?: ""
        // 编号限制
        if (mngNumber.length > 4) mngNumber = mngNumber.substring(0, 4)

        // 计算编号区域
        val yItemHeight = PageLayoutConfig.measureTextHeight(
            ConvertUtils.sp2px(14f)
        ) * mngNumber.length
        // Height stacks one 14sp line per label character, and width is one 10sp character
        // measured with 你, so the label forms a single vertical column centered on the cell.
        val yItemWidth =
            PageLayoutConfig.measureTextWidth("你", ConvertUtils.sp2px(10f))
        val yItemNodeLeft = b.rect.centerX() - yItemWidth / 2
        // The label starts at the circle's bottom edge.
        val yItemTop = (lineBottomY + (nodeRadius * 2)).toInt()
        val yItemRect = Rect(yItemNodeLeft, yItemTop, yItemNodeLeft + yItemWidth, yItemTop + yItemHeight)
        drawText(
            canvas,
            titlePaint,
            yItemRect,
            mngNumber,
            position = Position.CENTER,
            direction = Direction.VERTICAL
        )

        // 4 类型/编号文字
        var typeName = when (b.kind) {
            // Kinds 1 and 2 show a fixed tag; all other kinds show the count.
            1 -> "(另列)"
            2 -> "(另谱)"
            else -> b.count.toString()
        }

        // 间距
        val bottomLineHeight =
            PageLayoutConfig.measureTextHeight(ConvertUtils.sp2px(10f))
        // One 10sp line right under the label, starting 10px left of the cell.
        val itemRect =
            Rect(
                b.rect.left - 10, yItemRect.bottom, b.rect.right, yItemRect.bottom + bottomLineHeight
            )
        // Hidden for unlabeled cells, and when the count is zero for kinds other than 1 and 2.
        if (!b.label.isNullOrBlank() && typeName != "0")
            drawText(canvas, countPaint, itemRect, typeName, position = Position.CENTER)
        // 底部竖线
        val convertLineTop = itemRect.bottom.toFloat()
        val convertLineBottom = b.rect.bottom.toFloat()
        // Bottom link from the bottom of the count row to the bottom of the cell.
        if (b.bottomLink) canvas.drawLine(
            visualCenterX,
            convertLineTop,
            visualCenterX,
            convertLineBottom, linePaint
        )
        // Side links run along the cell top from the center outward; the left one reaches 3dp
        // further than the right one.
        if (b.leftLink) canvas.drawLine(
            visualCenterX, lineTopY,
            visualCenterX - b.rect.width() / 2 - ConvertUtils.dp2px(3f),
            lineTopY, linePaint
        )// 左平行线
        if (b.rightLink) canvas.drawLine(
            visualCenterX, lineTopY,
            visualCenterX + b.rect.width() / 2,
            lineTopY, linePaint
        ) // 右平行线
    }

    // 线纸点击监听
    private fun initListeners() {
        // Initial textPaint style; the draw methods later reset its size.
        textPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#666666")
            textSize = ConvertUtils.sp2px(10f).toFloat()
        }

        // Returns true for every event, including ACTION_DOWN, which keeps the gesture coming to
        // this listener so that ACTION_UP arrives; the view's own onTouchEvent is then not called.
        this.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null) return true
                val x = event.x.toInt()
                val y = event.y.toInt()
                val b = bookSxModel ?: return true
                // 线纸交互
                b.linePageList.let { list ->
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            // Hit test on release: the first line-graph cell that contains the
                            // point and has a nonzero count. Cells with count 0 ignore taps.
                            val clickedPerson =
                                list.firstOrNull { it.count != 0 && it.rect.contains(x, y) } ?: return true
                            // Kind 0 jumps straight to its count as a position; any other kind
                            // opens the detail dialog, which cannot be closed by back or by
                            // tapping outside.
                            if (clickedPerson.kind != 0) {
                                showGenreDialog(clickedPerson)
                            } else {
                                pageListener?.onPositionChanged(clickedPerson.count)
                            }
                        }
                    }
                }
                return true
            }
        })
    }

    // 弹出线纸详情弹窗
    private fun showGenreDialog(clickedPerson: PageDataLineGraphModel.PageData) {
        // 创建悬浮窗口
        XPopup.Builder(context)
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(
                GenreBookLineGraphDialog(context, clickedPerson) { b ->
                    when (b.kind) {
                        // In the dialog callback, kind 1 jumps to targetPage when it is positive
                        // and otherwise to the count, kind 2 selects the group by name when a name
                        // is present, and other kinds do nothing.
                        1 -> if (b.targetPage > 0) {
                            pageListener?.onPositionChanged(b.targetPage)
                        } else {
                            // 编号就是id
                            pageListener?.onPositionChanged(b.count)
                        }

                        2 -> b.name?.let { name -> pageListener?.onGroupSelected(name) }
                    }
                }
            ).show()
    }

    // 画布绘制
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        // Draw order decides what overlaps what: standalone texts come first, then the ou layer,
        // then the vertical blocks, with the line graph on top. Each step is skipped when its list
        // is empty.
        val b = bookSxModel ?: return
        // 单独文本 （也包括 上标的文本）
        if (b.djPageList.isNotEmpty()) drawPageTexts(canvas)
        // 鸥型底
        if (b.ouPageList.isNotEmpty()) drawOuStyle(canvas)
        // 竖排文本及括号线
        if (b.suPageList.isNotEmpty()) drawThreoPages(canvas)
        // 渲染线图
        if (b.linePageList.isNotEmpty()) drawAxis(canvas)
    }

    // -----------> 偏移部分

    // 线纸建筑 偏移
    private fun shiftLineGraphs() {
        // Only right-opening books move the line-graph cells: 26dp to the left, with the width
        // kept.
        if (PageLayoutConfig.bookReadOrder != BookReadOrderEnum.RIGHT_OPEN) return
        bookSxModel?.linePageList?.forEach {
            val width = it.rect.width()
            it.rect.left -= dpToPx(26f)
            it.rect.right = (it.rect.left + width)
        }
    }

    // 鸥型图 偏移
    private fun shiftOuStyles() {
        // Left-opening books move ou items 20dp left; any other order moves them 40dp plus 16dp
        // plus 20px left, which is -188px at density 3.
        val shift = if (PageLayoutConfig.bookReadOrder == BookReadOrderEnum.LEFT_OPEN) {
            dpToPx(-20f)
        } else {
            (-dpToPx(40f) - dpToPx(16f) - 20f).toInt()
        }
        bookSxModel?.ouPageList?.forEach {
            val width = it.rect.width()
            it.rect.left += shift
            it.rect.right = (it.rect.left + width)
        }
    }

    // 竖排文本 偏移
    private fun shiftThreoRects() {
        // Right-opening books use the same 40dp plus 16dp plus 20px shift as the ou items, and
        // other orders use 15dp. Each bracket rect moves by the same amount, so it stays aligned
        // with its text.
        if (PageLayoutConfig.bookReadOrder == BookReadOrderEnum.RIGHT_OPEN) {
            val shiftMax = (-dpToPx(40f) - dpToPx(16f) - 20f).toInt()
            bookSxModel?.suPageList?.forEach {
                val width = it.rect.width()
                it.rect.left += shiftMax
                it.rect.right = (it.rect.left + width)
                // 偏移括号
                it.bottomBracket?.let { bod ->
                    val widthLeft1 = bod.width()
                    bod.left += shiftMax
                    bod.right = (bod.left + widthLeft1)
                }
                it.leftBracket?.let { bod ->
                    val widthLeft1 = bod.width()
                    bod.left += shiftMax
                    bod.right = (bod.left + widthLeft1)
                }
                it.rightBracket?.let { bod ->
                    val widthLeft1 = bod.width()
                    bod.left += shiftMax
                    bod.right = (bod.left + widthLeft1)
                }
                it.topBracket?.let { bod ->
                    val widthLeft1 = bod.width()
                    bod.left += shiftMax
                    bod.right = (bod.left + widthLeft1)
                }
            }
        } else {
            val shiftMax = dpToPx(-15f)
            bookSxModel?.suPageList?.forEach {
                val width = it.rect.width()
                it.rect.left += shiftMax
                it.rect.right = (it.rect.left + width)
                // 偏移括号
                it.bottomBracket?.let { bo ->
                    val widthLeft1 = bo.width()
                    bo.left += shiftMax
                    bo.right = (bo.left + widthLeft1)
                }
                it.leftBracket?.let { bo ->
                    val widthLeft1 = bo.width()
                    bo.left += shiftMax
                    bo.right = (bo.left + widthLeft1)
                }
                it.rightBracket?.let { bo ->
                    val widthLeft1 = bo.width()
                    bo.left += shiftMax
                    bo.right = (bo.left + widthLeft1)
                }
                it.topBracket?.let { bo ->
                    val widthLeft1 = bo.width()
                    bo.left += shiftMax
                    bo.right = (bo.left + widthLeft1)
                }
            }
        }

    }
}
