/*
 * Renders a tree-style page from a prepared list of DrawItem boxes. drawPage first draws a
 * horizontal divider at baseY. It then handles each item in list order: a selectable item at
 * depthLevel 0 with a parent name gets that name written vertically in a 20dp column above the
 * divider. Items that are not vertical draw their text in their rect with optional bracket lines;
 * vertical items draw white text inside a filled rounded box sized from the text length.
 * createView returns a View whose onDraw delegates to drawPage.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_main.model.GenModel
import kotlin.math.max
import kotlin.math.min

//树谱页面
class ThreoPageData(val items:MutableList<DrawItem>):BaseMenuView(TreeBookMenu.SX) {
    /**
     * This paint is switched between STROKE and FILL for every vertical item, so its style at any
     * moment depends on the last item drawn.
     */
    val linePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1F
    }
    val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeWidth = 1F
    }
    // 分割线画笔
    val dividerPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1F // 线条宽度
    }
    
    // 上半部分字体画笔（14sp）
    val textPaint3 = TextPaint().apply {
        isAntiAlias = true
        textSize = ConvertUtils.sp2px(14f).toFloat()
        color = Color.parseColor("#666666") // 深灰色
    }

    // 中间Y坐标（分割线位置）
    private val baseY = PageLayoutConfig.pageRect.top + ThreoMaker.headerHeight - ConvertUtils.dp2px(5f)
    /**
     * centered is passed to drawText as its bold flag, and vertical chooses boxed rendering over
     * plain text with brackets. The bracket rects serve only as start and end points of straight
     * lines.
     */
    class DrawItem (
        val rect:Rect,
        var text:String,
        val textSize:Int,
        val direction: Direction,
        val position: Position,
        val item: GenModel.Item? = null,
        val centered:Boolean = false,
        val vertical:Boolean = false){
        var parent:DrawItem? = null
        var level:Int = 0
        var topBracket:Rect? = null
        var leftBracket:Rect? = null
        var bottomBracket:Rect? = null
        var rightBracket:Rect? = null
        var index:Int = -1
        var depthLevel:Int = -1
        var selectable:Boolean = false
        var flagged = false
        var color:Int? = null
    }
    override fun drawPage(canvas: Canvas?) {
        super.drawPage(canvas)
        // One paint is reused for all items; its size is reset for each item, and its colour is
        // set to black, the item's colour or white before each draw.
        val paint= TextPaint()
        // 绘制中间的分割线
        canvas?.drawLine(
            PageLayoutConfig.pageRect.left.toFloat(),
            baseY.toFloat(),
            PageLayoutConfig.pageRect.right.toFloat(),
            baseY.toFloat(),
            dividerPaint
        )
        for (i in items){
            if (i.selectable && i.depthLevel == 0){
                //绘制上半部分字体
                if (!i.item?.parentName.isNullOrBlank()){
                    // The parent name column runs from the item's left edge, is 20dp wide, and
                    // spans from the page top down to the divider.
                    val rect = Rect(i.rect.left,PageLayoutConfig.pageRect.top,i.rect.left + ConvertUtils.dp2px(20f),baseY)
                    drawText(canvas, textPaint3, rect, i.item?.parentName!!,false,false,0f, Position.NORMAL, Direction.VERTICAL)
                }
            }
            paint.textSize = i.textSize.toFloat()
            if(!i.vertical){
                paint.color = Color.BLACK
                if (i.color != null){
                    paint.color = i.color!!
                }
                drawText(canvas,paint,i.rect,i.text,i.centered,false,0f, i.position, i.direction)
                if(i.rightBracket != null){
                    // The right bracket's start point is lowered by 5dp.
                    canvas?.drawLine(i.rightBracket!!.left.toFloat(),i.rightBracket!!.top.toFloat() + ConvertUtils.dp2px(5f),i.rightBracket!!.right.toFloat(),i.rightBracket!!.bottom.toFloat(),fillPaint)
                }
                if(i.leftBracket != null){
                    // The left bracket is skipped for blank text, and when drawn its end point is
                    // raised by 5dp.
                    if (i.text.isNotBlank()) {
                        canvas?.drawLine(i.leftBracket!!.left.toFloat(), i.leftBracket!!.top.toFloat(), i.leftBracket!!.right.toFloat(), i.leftBracket!!.bottom.toFloat() - ConvertUtils.dp2px(5f), fillPaint)
                    }
                }
                if(i.bottomBracket != null){
                    canvas?.drawLine(i.bottomBracket!!.left.toFloat(),i.bottomBracket!!.top.toFloat(),i.bottomBracket!!.right.toFloat(),i.bottomBracket!!.bottom.toFloat(),fillPaint)
                }
                if(i.topBracket != null){
                    canvas?.drawLine(i.topBracket!!.left.toFloat(),i.topBracket!!.top.toFloat(),i.topBracket!!.right.toFloat(),i.topBracket!!.bottom.toFloat(),fillPaint)
                }
            }else{
                // Box height is glyph height × character count + 16dp, capped at rect height −
                // 8dp, then raised to half the rect height. The lower bound is applied last, so it
                // wins. Example: 3 chars × 40px + 48px = 168px; with a 200px rect the floor is
                // 100, so 168 stays.
                var realHeight = PageLayoutConfig.measureTextHeight(paint.textSize.toInt(),true)*i.text.length + ConvertUtils.dp2px(16f)
                val halfHeight = i.rect.height() /2
                val maxHei = i.rect.height() - ConvertUtils.dp2px(8f)
                if (realHeight > maxHei){
                    realHeight = maxHei
                }
                if (halfHeight > realHeight){
                    realHeight = halfHeight
                }
                linePaint.style = Paint.Style.STROKE
                // The box is half the rect's width and centred on it. Example: a rect from 0 to
                // 100 gives centerX 50, so the box runs from 25 to 75.
                val realStartLeft = i.rect.centerX() - i.rect.width() / 4
                val realEndRight = realStartLeft + i.rect.width() / 2

                // The (top - top) terms are zero, so the box runs from rect.top down to rect.top +
                // realHeight.
                var RectFrame = RectF(realStartLeft.toFloat(),i.rect.top.toFloat()-(i.rect.top- i.rect.top),realEndRight.toFloat(),i.rect.top.toFloat()+(realHeight-(i.rect.top- i.rect.top)))
                canvas?.drawRoundRect(RectFrame,5f,5f,linePaint)

                linePaint.style = Paint.Style.FILL
                // The filled inner box is inset 4px on every side; min and max keep left at or
                // below right.
                RectFrame = RectF(min(RectFrame.left,RectFrame.right)+4,RectFrame.top+4,max(RectFrame.left,RectFrame.right)-4,RectFrame.bottom-4)
                canvas?.drawRoundRect(RectFrame,5f,5f,linePaint)
                paint.color = Color.WHITE
                // The text is drawn as a centred column inside the inner box, with centered again
                // used as the bold flag.
                drawText(canvas, paint, Rect(RectFrame.left.toInt(), RectFrame.top.toInt(), RectFrame.right.toInt(),RectFrame.bottom.toInt()),i.text,i.centered,false,0F, Position.CENTER, Direction.VERTICAL)
            }
        }
    }

    override fun createView(context: Context): View {
        // The anonymous View has no layout logic of its own; whatever the page draws appears at
        // the canvas coordinates taken from PageLayoutConfig.
        return object :View(context){
            override fun onDraw(canvas: Canvas?) {
                drawPage(canvas)
            }
        }
    }
}
