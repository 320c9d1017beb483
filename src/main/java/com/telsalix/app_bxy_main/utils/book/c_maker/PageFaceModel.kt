/*
 * Builds a book's cover page from genInfo. The first createView call picks a face layout from
 * PageLayoutConfig's read order and cover type. It fills that layout with title, subtitle, number,
 * editors, place and month, wraps it in a screen-wide RelativeLayout, measures it, and stores the
 * result in faceView along with a bitmap snapshot. drawPage paints the cover image, or a scaled
 * mipmap fallback, and then draws faceView over it. After the first call, createView returns a
 * bare View whose draw runs drawPage and then strokes white divider lines on the open edge.
 * callback fires once the cover image load finishes or fails, or at once when there is no cover
 * URL.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.book.BookCoverTypeSettingEnum
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_common.utils.ChineseNumberUtils
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.utils.LoadCallback
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import com.telsalix.app_bxy_main.R
import app.util.dpToPx
import app.util.toTopActivityPx

/**
 * Text and images come from the genInfo passed in, but the layout choice and line side come from
 * PageLayoutConfig.genInfo, so the two can describe different books.
 */
class PageFaceModel(val genInfo: BookModel.GenInfo?) :
    BaseMenuView(TreeBookMenu.FACE) {

    /**
     * Stays null until the first createView finishes; once set, it switches every later createView
     * call to the draw-based view.
     */
    private var faceBitmap: Bitmap? = null
    /**
     * The measured container from the first createView; while it is null, drawPage paints only the
     * cover image.
     */
    private var faceView: View? = null
    var callback: (() -> Unit)? = null
    /**
     * Cover text colour, overwritten from genInfo's cover colour in createView; Color.parseColor
     * throws IllegalArgumentException if the string cannot be parsed.
     */
    private var color = "#5C2E12"

    private val bgPaint = Paint()
    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        strokeWidth = ConvertUtils.dp2px(3f).toFloat()
        style = Paint.Style.STROKE
    }

    private val marginPx: Int = ConvertUtils.dp2px(35f)
    private val contentHeight = ScreenUtils.getScreenHeight() - PageLayoutConfig.barTop
    private val lineCount = 4
    /**
     * Dividing by lineCount + 1 gives five equal bands, so the four lines never sit on the bottom
     * edge; for a contentHeight of 2300 the spacing is 460, putting lines at 460, 920, 1380 and
     * 1840.
     */
    private val lineSpacing = (contentHeight / (lineCount + 1)).toFloat()

    override fun drawPage(canvas: Canvas?) {
        // The screen height minus the status and navigation bars; the cover is requested and
        // scaled to full width by this height and drawn at the origin.
        val h = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - BarUtils.getNavBarHeight()
        val resolved = BxyBookUtils.getCoverBitmap(
            groupId = genInfo?.id ?: "",
            coverUrl = genInfo?.cover?.coverUrl ?: "",
            width = ScreenUtils.getScreenWidth(),
            height = h
        )
        // Used when getCoverBitmap returns null; the bundled book mipmap is scaled to the same
        // width and height.
        val finalBitmap = resolved ?: ImageUtils.scale(ImageUtils.getBitmap(R.mipmap.book), ScreenUtils.getScreenWidth(), h)
        finalBitmap?.let {
            canvas?.drawBitmap(it, 0F, 0F, bgPaint)
        }
        // canvas!! throws if a null canvas arrives after faceView has been set.
        faceView?.draw(canvas!!)
    }
    override fun createView(context: Context): View {
        // This branch is reached only after an earlier call has cached faceBitmap, so no layout is
        // inflated or filled again.
        if (faceBitmap != null) {
            return object : View(context) {

                override fun draw(canvas: Canvas?) {
                    super.draw(canvas)
                    drawPage(canvas)
                    // Only RIGHT_OPEN draws lines at the right edge; every other value, including
                    // null, draws them at the left.
                    when (PageLayoutConfig.genInfo?.bookReadEnum) {
                        BookReadOrderEnum.RIGHT_OPEN -> {
                            drawRightLines(canvas)
                        }
                        else -> {
                            drawLeftLines(canvas)
                        }
                    }
                }
            }
        }
        var view: View? = null
        // The right-open layout gets its divider views here, but a HORIZONTAL cover below replaces
        // it with a layout that gets no divider views.
        if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
            view = View.inflate(context, R.layout.view_book_face_rightopen, null)
            val lineLayout = view.findViewById<RelativeLayout>(R.id.line_body_linear)
            addLineViews(context, lineLayout!!)
        }

        when (PageLayoutConfig.genInfo?.bookCoverEnum) {
            BookCoverTypeSettingEnum.HORIZONTAL -> {
                view = View.inflate(context, R.layout.view_book_face_center, null)
            }
            else -> {

            }
        }

        // The left-open layout is the fallback when neither the right-open nor the horizontal
        // layout was chosen.
        if (view == null) {
            view = View.inflate(context, R.layout.view_book_face_leftopen, null)
            val lineLayout = view.findViewById<RelativeLayout>(R.id.line_body_linear)
            addLineViews(context, lineLayout!!)
        }

        // 获取封面路径
        val coverUrl = genInfo?.cover?.coverUrl
        val bookId = genInfo?.id ?: ""
        // 封面图片尚未下载时交给 BxyBookUtils 处理
        if (!BxyBookUtils.isImageDownloaded(coverUrl, bookId) && !coverUrl.isNullOrBlank()) {
            BxyBookUtils.deleteImage(url = coverUrl, groupId = bookId)
        }

        val imgSurname = view!!.findViewById<LinearLayout>(R.id.llSurname)
        val imgBook = view.findViewById<ImageView>(R.id.imgBook)
        val tvName = view.findViewById<TextView>(R.id.tvBookName)
        val tvSubTitle = view.findViewById<TextView>(R.id.tvBookSubName)
        val tvVillageNumber = view.findViewById<TextView>(R.id.tvTangHao)
        val tvAuthor = view.findViewById<TextView>(R.id.tvAuthorTitle)
        val tvTime = view.findViewById<TextView>(R.id.tvAddressAndTime)
        val rcyAuthor = view.findViewById<RecyclerView>(R.id.rcyAuthor)
        // Four rows, flowing horizontally; reverseLayout is true for RIGHT_OPEN, so editor names
        // start from the right.
        rcyAuthor.layoutManager = GridLayoutManager(context, 4, RecyclerView.HORIZONTAL, PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN)

        // callback can run synchronously here, which is why makeViewWithCallback stores it before
        // calling createView.
        if (coverUrl == null) {
            imgBook.setImageResource(R.mipmap.book)
            callback?.invoke()
        } else {
            ImageLoadUtils.loadWithCallback(
                coverUrl,
                imgBook,
                object : LoadCallback {
                    override fun onLoadFail() {
                        callback?.invoke()
                    }

                    override fun onLoadSuccess() {
                        callback?.invoke()
                    }
                }
            )
        }
        // 设置文本内容
        val bookName = genInfo?.name ?: ""
        val villageNumber = genInfo?.villageNumber ?: ""
        val areaName = genInfo?.areaName ?: ""
        color = genInfo?.cover?.color ?: "#5C2E12"
        val timeDateInt = genInfo?.writingTime ?: 0L
        val authorText = (genInfo?.author ?: "")
            .replace("，", ",")
        // Full-width commas are turned into ASCII commas first, so both separators split; a blank
        // author gives a one-item list holding an empty string, which shows as one blank cell.
        val authors = authorText.split(",").toList()
        tvName.setTextColor(Color.parseColor("#5C2E12"))
        tvSubTitle.setTextColor(Color.parseColor("#5C2E12"))
        SpanUtils.with(tvName).apply {
            append(bookName)
            setTypeface(PageLayoutConfig.typeface)
        }.create()
        // INVISIBLE rather than GONE keeps the space, so an empty name does not shift the rest of
        // the layout.
        imgSurname.visibility = if (tvName.text.isEmpty()) View.INVISIBLE else View.VISIBLE
        // Subtitle visibility is only ever turned on here, so a blank subtitle keeps whatever
        // visibility the layout declares.
        if (!genInfo?.subtitle.isNullOrBlank()) {
            tvSubTitle.visibility = View.VISIBLE
        }
        SpanUtils.with(tvSubTitle).apply {
            append(genInfo?.subtitle ?: "")
        }.setTypeface(PageLayoutConfig.typeface).create()
        tvVillageNumber.setTextColor(Color.parseColor(color))
        SpanUtils.with(tvVillageNumber).apply {
            append(villageNumber)
            setTypeface(PageLayoutConfig.typeface)
        }.create()
        tvAuthor?.setTextColor(Color.parseColor(color))
        val spanUtil1 = SpanUtils.with(tvAuthor).apply {
            append("主编 : ")
            // Editor names follow the label only on the horizontal cover.
            if (PageLayoutConfig.genInfo?.bookCoverEnum == BookCoverTypeSettingEnum.HORIZONTAL)
                append(authorText)
        }
        spanUtil1.create()
        tvTime?.setTextColor(Color.parseColor(color))
        val spanUtil2 = SpanUtils.with(tvTime).apply {
            appendLine(areaName)
            setTypeface(PageLayoutConfig.typeface)
            setTypeface(PageLayoutConfig.typeface)
            // A zero or missing writingTime skips the date line, leaving only the area name.
            if (timeDateInt > 0) {
                val times = TimeUtils.millis2String(timeDateInt, "yyyy-MM").split("-")
                if (times.size > 1) {
                    var year = ""
                    times[0].toList().forEach {
                        // Each year character is converted separately, so a four-digit year
                        // becomes four single-digit numerals, and non-digit characters pass
                        // through unchanged; the month is converted as one number, so 12 is passed
                        // as 12 rather than as the digits 1 and 2.
                        year += if ((0..9).toList().map { i -> i.toString() }.contains(it.toString())) {
                            ChineseNumberUtils.toChineseNumber(it.toString().toInt())
                        } else it.toString()
                    }
                    append(
                        year + "年" + ChineseNumberUtils.toChineseNumber(times[1].toInt()) + "月"
                    )
                }
            }
        }
        spanUtil2.create()
        val authorAdapter = AuthorAdapter(authors, color)
        rcyAuthor.adapter = authorAdapter

        val height = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - BarUtils.getNavBarHeight()
        val width = ScreenUtils.getScreenWidth()
        // Sizes the face view to the same full-width, bar-free area that drawPage uses for the
        // cover.
        view.layoutParams = ViewGroup.LayoutParams(width, height)

        val content = RelativeLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ScreenUtils.getScreenWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        content.addView(view)
        // UNSPECIFIED specs let the container and its children take their wanted sizes before the
        // bitmap snapshot is taken.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Caching the view here routes later createView calls to the first branch and lets
        // drawPage overlay it.
        faceView = content
        faceBitmap = ImageUtils.view2Bitmap(content)
        return content
    }

    /**
     * The callback is stored first because createView may invoke it before returning.
     */
    fun makeViewWithCallback(context: Context, callback: (() -> Unit)? = null): View {
        this.callback = callback
        return createView(context)
    }

    /**
     * Existing children are removed so repeated calls do not stack lines. Each line is 3dp tall,
     * with a top margin of acc minus half its height to centre it on the band edge. For example,
     * with a spacing of 460 and 3dp equal to 9px, the first margin is 460 - 4 = 456.
     */
    private fun addLineViews(context: Context, lineLayout: RelativeLayout) {
        lineLayout.removeAllViews()
        // 按等分间距生成分割线
        var acc = 0f
        for (i in 0..<lineCount) {
            acc += lineSpacing
            val view = View(context)
            val lineParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(3f)
            )
            view.setBackgroundColor(R.color.white.toTopActivityPx())
            lineParams.setMargins(0, acc.toInt() - dpToPx(3f) / 2, 0, 0)
            view.layoutParams = lineParams
            lineLayout.addView(view)
        }
    }

    /**
     * Draws a vertical line marginPx in from the left across the app screen height, then four
     * horizontal strokes from it to the left edge, at the same y values addLineViews uses.
     */
    private fun drawLeftLines(canvas: Canvas?) {
        // 左开
        val x = marginPx.toFloat()
        val path = Path()
        path.moveTo(x, 0f)
        path.lineTo(x, ScreenUtils.getAppScreenHeight().toFloat())
        var acc = 0f
        for (i in 0 until lineCount) {
            acc += lineSpacing
            path.moveTo(x, acc)
            path.lineTo(0F, acc)
        }
        canvas?.drawPath(path, linePaint)
    }

    /**
     * Mirrors drawLeftLines: the vertical line sits marginPx in from the right edge, and each
     * stroke runs to the screen width.
     */
    private fun drawRightLines(canvas: Canvas?) {
        // 右开
        val x = ScreenUtils.getScreenWidth().toFloat() - marginPx
        val path = Path()
        path.moveTo(x, 0f)
        path.lineTo(x, ScreenUtils.getAppScreenHeight().toFloat())
        var acc = 0f
        for (i in 0 until lineCount) {
            acc += lineSpacing
            path.moveTo(x, acc)
            path.lineTo(ScreenUtils.getScreenWidth().toFloat(), acc)
        }
        canvas?.drawPath(path, linePaint)
    }

    /**
     * The names are copied into a mutable list for the adapter. Each bound cell gets
     * PageLayoutConfig's typeface and the cover colour, which is parsed again on every bind.
     */
    class AuthorAdapter(datas: List<String>, val textColor: String) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.adapter_author, datas.toMutableList()
    ) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.tvName).typeface =
                PageLayoutConfig.typeface
            holder.setText(R.id.tvName, item)
            holder.setTextColor(R.id.tvName, Color.parseColor(textColor))
        }

    }
}
