/*
 * Draws one page of a lineage chart onto a Canvas and turns taps on that page into page jumps, a
 * dialog or navigation. drawPage first draws the base page, then labels five generation rows down
 * the left edge starting from the first PageData's order, then calls drawNode for each model
 * inside that model's own rect. createView wraps drawPage in a View sized from PageLayoutConfig,
 * and its touch handler hit-tests the same rects when the finger lifts. Drawing and tapping both
 * read the shared models list, so each rect is compared directly with view-local touch
 * coordinates.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.utils.ChineseNumberUtils
import com.telsalix.app_bxy_main.ui.dialog.GenreBookLineGraphDialog
import com.telsalix.lib_common.utils.NavGraphBuilder

class PageDataLineGraphModel(models: List<PageData>) : BaseMenuView(
    TreeBookMenu.SX) {

    companion object {

        /**
         * Width of the left generation column, converted from 26dp to pixels once when the
         * companion object is first used.
         */
        val labelWidth: Float = ConvertUtils.dp2px(26.0f).toFloat()
    }

    // 数据来源
    val models: List<PageData> = models

    /**
     * Its style is reassigned for every node in drawNode, so this paint carries the last node's
     * style between draws.
     */
    val circlePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 4f
        color = Color.BLACK
    }
    val linePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 4f
        color = Color.BLACK
    }
    val nameTextPaint = TextPaint().apply {
        color = Color.BLACK
        textSize = ConvertUtils.sp2px(14.0f).toFloat()
    }

    val labelPaint = TextPaint().apply {
        color = Color.BLACK
        textSize = ConvertUtils.sp2px(10.0f).toFloat()
    }

    val countTextPaint = TextPaint().apply {
        color = Color.BLACK
        textSize = ConvertUtils.sp2px(10.0f).toFloat()
    }

    val childTextPaint = TextPaint().apply {
        color = Color.BLACK
        textSize = ConvertUtils.sp2px(10.0f).toFloat()
    }

    /**
     * Draws the base page, then the generation column, then every node; nodes are drawn after the
     * labels, so they paint over the labels wherever they overlap.
     */
    override fun drawPage(canvas: Canvas?) {
        super.drawPage(canvas)

        val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            typeface = PageLayoutConfig.typeface
            textSize = ConvertUtils.sp2px(14.0f).toFloat()
        }

        // 获取起始世代
        var startGen = -1
        // Only the first model's order is read; a null or negative order becomes 1, so an order of
        // null gives the rows 1 to 5.
        if (models.isNotEmpty()) {
            startGen = models[0].order ?: -1
            if (startGen < 0) {
                startGen = 1
            }
        }

        // 绘制世代（模型左侧）
        val layoutConfig = PageLayoutConfig
        val x0 = layoutConfig.pageRect.left
        val x1 = x0 + labelWidth
        var currentY = layoutConfig.pageRect.top
        // Integer division splits the page into five equal rows; with a height of 1003 each row is
        // 200 px and the last 3 px stay unused.
        val cellHeight = layoutConfig.pageRect.height() / 5

        for (i in 0..4) {
            val gen = startGen + i
            var genString = ""
            // Each decimal digit is converted on its own and the results are joined, so 12 becomes
            // the numeral for 1 followed by the numeral for 2, not a positional reading.
            for (n in gen.toString().indices) {
                genString += ChineseNumberUtils.toChineseNumber(gen.toString()[n].toString().toInt())
            }

            // The generation character is appended, and the label is drawn vertically and centred
            // in a column labelWidth wide.
            val text = genString + "世"
            drawText(
                canvas,
                textPaint,
                Rect(x0, currentY, x1.toInt(), currentY + cellHeight),
                text,
                true,
                position = Position.CENTER,
                direction = Direction.VERTICAL
            )
            currentY += cellHeight
        }

        // 绘制节点
        models.forEach {
            drawNode(canvas!!, it)
        }
    }

    /**
     * Lays out one node top to bottom inside its rect: a stub in the top quarter, a circle of
     * radius width/8, the name below the circle, a kind or count caption under the name, then the
     * bottom link to the rect's bottom. With a rect 80 wide and 120 tall at top 0, topHeigth is
     * 30, radius is 10, middleY is 40, and the name starts at y 50.
     */
    private fun drawNode(canvas: Canvas, model: PageData) {
        val rect = model.rect
        val centerX = rect.centerX().toFloat()
        val startX = centerX
        val startY = rect.top.toFloat()
        val topHeigth = rect.height() / 4
        val radius = (rect.width() / 8f)
        val middleY = startY + topHeigth + radius
        val endY = rect.bottom.toFloat()
        var parentName = model.parentName
        val note = model.note
        // The parent caption appears only when note is null or empty; the parent name is cut to 4
        // characters before the suffix is added, and the caption is drawn in the top half of the
        // rect.
        if ((note == null || note.isEmpty()) && parentName.isNotBlank()) {
            if (parentName.length > 4) {
                parentName = parentName.substring(0, 4)
            }
            parentName = parentName + "之子"

            drawText(
                canvas,
                childTextPaint,
                Rect(
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.top + rect.height() / 2
                ),
                parentName,
                false,
                position = Position.HORIZONTAL_CENTER
            )
        }
        // The stub from the rect top down to the circle is drawn for any non-null note, including
        // an empty one, as long as the node has a name.
        if (model.name.isNotBlank() && model.note != null) {
            canvas.drawLine(
                startX,
                startY,
                startX,
                startY + topHeigth,
                linePaint
            )
        }
        // A sex equal to SexEnum.MAN.flag draws a hollow circle; every other value draws a filled
        // one.
        circlePaint.style = if (model.sex == SexEnum.MAN.flag) {
            Paint.Style.STROKE
        } else {
            Paint.Style.FILL_AND_STROKE
        }
        if (model.name.isNotBlank()) {
            canvas.drawCircle(
                startX,
                startY + topHeigth + radius,
                (rect.width() / 8f),
                circlePaint
            )
        }
        // The name is cut to 4 characters so that the vertical text fits the height measured
        // below.
        var name = model.name
        if (name.length > 4) {
            name = name.substring(0, 4)
        }
        val layoutConfig = PageLayoutConfig
        // The width of one CJK character at 14sp is the column width, and the height is one line
        // per character; a 3-character name takes 3 line heights.
        val nameWidth = layoutConfig.measureTextWidth("你", ConvertUtils.sp2px(14.0f))
        val nameHeight =
            layoutConfig.measureTextHeight(ConvertUtils.sp2px(14.0f)) * name.length

        drawText(
            canvas,
            nameTextPaint,
            Rect(
                rect.centerX() - nameWidth/2,
                (middleY + radius).toInt(),
                rect.centerX()- nameWidth/2 + nameWidth,
                (middleY+radius).toInt()+ nameHeight
            ),
            name,
            position = Position.CENTER,
            direction = Direction.VERTICAL
        )
        // 绘制跳转类型或数量
        val kindsText = model.kind?.let {
            // Kind 1 and kind 2 show fixed captions; any other kind, or a null kind, shows the
            // count as text.
            when (it) {
                1 -> {
                    "(另列)"
                }
                2 -> {
                    "(另谱)"
                }
                else -> {
                    "" + model.count
                }
            }
        } ?: "" + model.count
        val countTextheight = layoutConfig.measureTextHeight(ConvertUtils.sp2px(10.0f))

        // The caption is skipped for unnamed nodes and when it reads "0", which only happens for a
        // count of 0 with a kind other than 1 or 2.
        if (model.name.isNotBlank() && kindsText != "0") {
            drawText(
                canvas,
                countTextPaint,
                Rect(rect.left,(middleY+radius).toInt()+ nameHeight, rect.right, (middleY+radius).toInt()+ nameHeight+countTextheight),
                kindsText,
                position = Position.CENTER,
            )
        }
        // The bottom link always starts below the caption row, whether or not a caption was drawn.
        if (model.bottomLink) {
            canvas.drawLine(
                centerX,
                (middleY+radius).toInt()+ nameHeight+countTextheight.toFloat(),
                centerX,
                endY,
                linePaint
            )
        }
        // The left link runs 3dp past half the rect width, while the right link stops at exactly
        // half the width.
        if (model.leftLink) {
            canvas.drawLine(
                centerX,
                startY,
                centerX - rect.width() / 2 - ConvertUtils.dp2px(3.0f),
                startY,
                linePaint
            )
        }
        if (model.rightLink) {
            canvas.drawLine(
                centerX,
                startY,
                centerX + rect.width() / 2,
                startY,
                linePaint
            )
        }
    }

    /**
     * The returned View draws by calling drawPage after its own draw, so the page renders on top
     * of the View's background.
     */
    override fun createView(context: Context): View {

        return object : View(context) {
            override fun draw(canvas: Canvas?) {
                super.draw(canvas)
                drawPage(canvas)
            }

            /**
             * The bounds the parent passes in are ignored; the view is always placed at 0,0 with
             * the page width and the pageRect height.
             */
            override fun layout(l: Int, t: Int, r: Int, b: Int) {
                super.layout(
                    0,
                    0,
                    PageLayoutConfig.pageWidth,
                    PageLayoutConfig.pageRect.height()
                )
            }

            /**
             * Both dimensions are forced to EXACTLY: the page width, and the app screen height
             * minus the pageRect height.
             */
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(
                    View.MeasureSpec.makeMeasureSpec(
                        PageLayoutConfig.pageWidth,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        ScreenUtils.getAppScreenHeight() - PageLayoutConfig.pageRect.height(),
                        View.MeasureSpec.EXACTLY
                    )
                )
            }
            //支持点击事件
            override fun onTouchEvent(event: MotionEvent?): Boolean {
                // A null event is not consumed; every other event is consumed, but only ACTION_UP
                // goes on to the hit test.
                event ?: return false
                // a tap acts once, when the finger lifts (as the picture pages do)
                if (event.action != MotionEvent.ACTION_UP) return true
                val x = event.x.toInt()
                val y = event.y.toInt()
                models.forEach {
                    // Models with a count of 0 never react to taps. Kind 0 jumps straight to the
                    // page number in count, while kind 1, kind 2 and a null kind open the dialog.
                    if (it.rect.contains(x, y) && it.count!=0) {
                        if(it.kind==0){
                            pageLoader?.skipToPage(it.count)
                        } else {
                            // 选中模型
                            XPopup.Builder(context)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(GenreBookLineGraphDialog(context, it) {
                                    //点击了当前模型
                                    if (it.kind == 1) {
                                        //跳转页面
                                        if (it.targetPage > 0) {
                                            // A positive targetPage takes priority; the default of
                                            // -1 falls back to count as the page number.
                                            pageLoader?.skipToPage(it.targetPage)
                                        } else {
                                            pageLoader?.skipToPage(it.count)
                                        }
                                    }
                                    if (it.kind == 2) {
                                        //跳转到另谱选择管理界面

                                        val bundle = Bundle().apply {
                                            // groupId is passed as it is, and it may be null.
                                            putString("groupId", it.groupId)
                                        }
                                        // The destination id is resolved from its string name at
                                        // navigation time.
                                        NavGraphBuilder.controller.navigate(
                                            NavGraphBuilder.stringToId("app_bxy_main_NewBookFragment"),
                                            bundle
                                        )
                                    }
                                }).show()
                            // Returning here means only the first hit model opens a dialog, even
                            // if several rects contain the tap.
                            return true
                        }
                    }
                }
                return true
            }
        }


    }

    /**
     * Holds one node's rect and display fields. This file reads rect, name, note, order, kind,
     * count, parentName, sex, the three link flags, groupId and targetPage. kind and count are
     * mutable, so they can change after construction.
     */
    class PageData(
        val uid: String? = null,
        val note: String? = null,
        val rect: Rect,
        val name: String = "",
        val order: Int? = null, // 对应的世代，1为第一世
        var kind: Int? = null, // 跳转类型：1为另列，2为另谱
        val parentName: String = "", // 父亲的名字
        var count: Int, // 显示的数量，也用作跳转页码
        val siblingName: String = "",
        val sex: Int = SexEnum.MAN.flag, // 性别
        val leftLink: Boolean, // 是否需要绘制左侧连接线
        val flagged: Boolean,
        val rightLink: Boolean, // 绘制右侧连接线
        val bottomLink: Boolean, // 绘制底部连接线
        var motherName: String = "",
        var nickname: String? = null,
        var prefix: String? = null,
        var groupId: String? = null,
        var suffix: String? = null,
        var rank: Int = SexEnum.MAN.flag,
        var tag: String? = null
    ) {
        var label: String? = null
        /**
         * -1 means that no target is set; only a value above 0 is used when the dialog jumps.
         */
        var targetPage: Int = -1
        var columnIndex: Int = -1
        var page: Int = -1 // 所在页码
        var automaticIntroduction: String? = null
        var generationText: String? = null
        var otherGroupName: String? = null
        var generation: Int = 0
        var rootStId: String? = null
    }

}
