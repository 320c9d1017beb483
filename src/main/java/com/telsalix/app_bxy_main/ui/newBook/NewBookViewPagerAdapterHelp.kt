/*
 * Fills the views of book pages. bindBodyPage shows the left or right column according to the read
 * order, then sends the model to a plain text page, a web page, menu rows or a custom text view.
 * Each of these clears the visible column before adding its content. The three applyFontStyle
 * variants copy one model's typeface and hex colour strings onto the horizontal, left-open and
 * right-open cover layouts. renderPdfPage draws one PDF page into a bitmap as wide as the screen,
 * inside the context's lifecycle scope, so that context must be a LifecycleOwner. The display
 * density is read once from the system resources when the helper is created.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import app.databinding.BookFaceBodyBinding
import app.databinding.LayoutBookFaceHorizontalBinding
import app.databinding.LayoutBookFaceLeftOpenBinding
import app.databinding.LayoutBookFaceRightOpenBinding
import app.databinding.PdfBodyBinding
import app.databinding.MenuItemBinding

import com.blankj.utilcode.util.ScreenUtils

import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.newBook.view.BookPageSXTextView
import com.telsalix.app_bxy_main.utils.book.page.view.PageWebView

import androidx.annotation.RequiresApi

import app.evrotra.model.BodyContentModel
import app.evrotra.model.BookFaceModel
import app.evrotra.model.PdfFileModel
import app.evrotra.model.ReportPageModel
import app.evrotra.model.ItemInfo
import app.evrotra.model.BookFaceInfo

import group.GroupSelectionListener

import app.util.configureWebView
import app.util.logWarning

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewBookViewPagerAdapterHelp {
    var bitmap = null as Bitmap?

    private val density = Resources.getSystem().displayMetrics.density

    /**
     * Rebuilds the visible column with one row per bodyList entry, sized and styled from that
     * entry; clicking a row reports the entry's position to the listener.
     */
    fun addSegmentViews(
        context: Context, binding: BookFaceBodyBinding,
        pager: BodyContentModel,
        selectedIndex: GroupSelectionListener? = null
    ) {
        // Matches bindBodyPage, which makes only one column visible; whenever leftLinear is not
        // VISIBLE, the right column is filled.
        val container = if (binding.leftLinear.visibility == View.VISIBLE) {
            binding.leftBodyLinear
        } else {
            binding.rightBodyLinear
        }
        // Clearing first keeps rows from an earlier model out of the column when the binding is
        // reused.
        container.removeAllViews()
        pager.bodyList.forEach { menu ->
            val menuView: MenuItemBinding = MenuItemBinding.inflate(LayoutInflater.from(context), null, false)
            menuView.item = menu
            // menu.height goes straight into LayoutParams, so it is read as pixels, not dp.
            menuView.root.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                menu.height
            )
            menuView.valueView.textSize = menu.textSize.toFloat()
            menuView.valueView.typeface = menu.typeface
            menuView.titleView.textSize = menu.textSize.toFloat()
            menuView.titleView.typeface = menu.typeface
            // Divider and title are hidden together when count is 0 or showDivider is false; for
            // example, count 3 with showDivider true shows both.
            menuView.dividerView.visibility = if (menu.count == 0 || !menu.showDivider) View.GONE else  View.VISIBLE
            menuView.titleView.visibility =  if (menu.count == 0 || !menu.showDivider) View.GONE else  View.VISIBLE
            container.addView(menuView.root)
            // Each listener captures its own menu, so a click reports that row's position.
            menuView.root.setOnClickListener { handleMenuClick(selectedIndex, menu, it) }
        }
    }

    private fun handleMenuClick(
        selectedIndex: GroupSelectionListener?, menu: ItemInfo,
        view: View
    ) {
        // With a null listener a click does nothing.
        selectedIndex?.onPositionChanged(menu.position)
    }

    /**
     * Only a ReportPageModel hands its data to the view; any other BookFaceInfo gets an unfilled
     * BookPageSXTextView that still receives pageListener.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun addSxTextPage(
        context: Context, binding: BookFaceBodyBinding,
        body: BookFaceInfo,
        pageListener: GroupSelectionListener? = null
    ) {
        val container = if (binding.leftLinear.visibility == View.VISIBLE) {
            binding.leftBodyLinear
        } else {
            binding.rightBodyLinear
        }
        container.removeAllViews()
        val textView = BookPageSXTextView(context)
        if (body is ReportPageModel) {
            textView.setBookSxModel(body)
        }
        textView.pageListener = pageListener
        container.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Shows footer as one centred, bold, black 20sp label that fills the column; a null footer
     * gives empty text.
     */
    fun addTextPage(
        context: Context, binding: BookFaceBodyBinding,
        body: BodyContentModel,
        mPageListener: GroupSelectionListener? = null
    ) {
        val container = if (binding.leftLinear.visibility == View.VISIBLE) {
            binding.leftBodyLinear
        } else {
            binding.rightBodyLinear
        }
        container.removeAllViews()

        val textView = TextView(context)
        val text = body.footer ?: ""
        textView.text = text
        textView.textSize = 20f
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.BLACK)
        textView.typeface = Typeface.DEFAULT_BOLD
        container.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Shows header content in a PageWebView that loads the bundled book.html asset.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun addWebPage(
        context: Context, binding: BookFaceBodyBinding,
        body: BodyContentModel,
        mPageListener: GroupSelectionListener? = null
    ) {
        val container = if (binding.leftLinear.visibility == View.VISIBLE) {
            binding.leftBodyLinear
        } else {
            binding.rightBodyLinear
        }
        container.removeAllViews()
        // Changes the model itself, turning a null header into an empty string.
        body.header = body.header ?: ""
        val webView = PageWebView(context)
        webView.configureWebView()
        // Every web page made here has the same fixed id, so a lookup by that id finds the one in
        // whichever container holds it.
        webView.id = R.id.page_web_view
        webView.testTitle = body.pageNum
        webView.content = body.header ?: ""
        // testTitle and content are assigned before loadUrl starts the load.
        webView.loadUrl("file:///android_asset/book.html")
        container.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * 按阅读方向显示左侧或右侧布局，再按内容类型填充页面
     */
    fun bindBodyPage(
        context: Context, binding: BookFaceBodyBinding,
        bodyModel: BookFaceInfo,
        selectedIndex: GroupSelectionListener? = null
    ) {
        // The model is set on the binding first, so its data-bound views show this page before the
        // column content is rebuilt.
        binding.selectedItem = bodyModel
        // Any readOrder other than LEFT_OPEN shows the right column.
        val isLeft = bodyModel.readOrder == BookReadOrderEnum.LEFT_OPEN
        binding.leftLinear.visibility = if (isLeft) View.VISIBLE else View.GONE
        binding.rightLinear.visibility = if (isLeft) View.GONE else View.VISIBLE
        // Footer takes priority over header: a model with both non-empty gets only the text page,
        // and one with neither gets menu rows.
        if (bodyModel is BodyContentModel) {
            if (!bodyModel.footer.isNullOrEmpty())
                addTextPage(context, binding, bodyModel, selectedIndex)
            else if (!bodyModel.header.isNullOrEmpty())
                addWebPage(context, binding, bodyModel, selectedIndex)
            else
                addSegmentViews(context, binding, bodyModel, selectedIndex)
        } else {
            // Every model that is not a BodyContentModel goes to the custom text view.
            addSxTextPage(context, binding, bodyModel, selectedIndex)
        }
    }

    /**
     * Horizontal cover: the title takes titleColor, the subtitle subTitleColor, and price, author
     * and count textColor. A colour string Color.parseColor cannot read makes it throw, and the
     * views after it keep their old styling.
     */
    fun applyFontStyle(
        context: Context,
        binding: LayoutBookFaceHorizontalBinding,
        faceModel: BookFaceModel,
        selectedIndex: GroupSelectionListener? = null
    ) {
        binding.item = faceModel
        binding.titleView.typeface = faceModel.fontFaceType
        binding.titleView.setTextColor(Color.parseColor(faceModel.titleColor))

        binding.subtitleView.setTextColor(Color.parseColor(faceModel.subTitleColor))
        binding.subtitleView.typeface = faceModel.fontFaceType

        binding.priceView.setTextColor(Color.parseColor(faceModel.textColor))
        binding.priceView.typeface = faceModel.fontFaceType

        binding.authorView.setTextColor(Color.parseColor(faceModel.textColor))
        binding.authorView.typeface = faceModel.fontFaceType

        binding.countView.setTextColor(Color.parseColor(faceModel.textColor))
        binding.countView.typeface = faceModel.fontFaceType
    }

    /**
     * Left-open cover maps the colours differently: price takes titleColor, author subTitleColor,
     * and count, title and status textColor.
     */
    fun applyFontStyleAlt(
        context: Context,
        binding: LayoutBookFaceLeftOpenBinding,
        faceModel: BookFaceModel,
        selectedIndex: GroupSelectionListener? = null
    ) {
        binding.item = faceModel
        binding.priceView.typeface = faceModel.fontFaceType
        binding.priceView.setTextColor(Color.parseColor(faceModel.titleColor))

        binding.authorView.setTextColor(Color.parseColor(faceModel.subTitleColor))
        binding.authorView.typeface = faceModel.fontFaceType

        binding.countView.setTextColor(Color.parseColor(faceModel.textColor))
        binding.countView.typeface = faceModel.fontFaceType

        binding.titleView.setTextColor(Color.parseColor(faceModel.textColor))
        binding.titleView.typeface = faceModel.fontFaceType

        binding.statusView.setTextColor(Color.parseColor(faceModel.textColor))
        binding.statusView.typeface = faceModel.fontFaceType
    }

    /**
     * Right-open cover: subtitle takes titleColor, price subTitleColor, and footer, title and
     * count textColor.
     */
    fun applyFontStyleAltTwo(
        context: Context,
        binding: LayoutBookFaceRightOpenBinding,
        faceModel: BookFaceModel,
        selectedIndex: GroupSelectionListener? = null
    ) {
        binding.item = faceModel
        binding.subtitleView.typeface = faceModel.fontFaceType
        binding.subtitleView.setTextColor(Color.parseColor(faceModel.titleColor))

        binding.priceView.setTextColor(Color.parseColor(faceModel.subTitleColor))
        binding.priceView.typeface = faceModel.fontFaceType

        binding.footerView.setTextColor(Color.parseColor(faceModel.textColor))
        binding.footerView.typeface = faceModel.fontFaceType

        binding.titleView.setTextColor(Color.parseColor(faceModel.textColor))
        binding.titleView.typeface = faceModel.fontFaceType

        binding.countView.setTextColor(Color.parseColor(faceModel.textColor))
        binding.countView.typeface = faceModel.fontFaceType
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun renderPdfPage(
        context: Context,
        position: Int,
        binding: PdfBodyBinding,
        pdfModel: PdfFileModel,
        renderer: PdfRenderer?,
        selectedIndex: GroupSelectionListener? = null
    ) {
        // With no renderer, the image view is left showing whatever it showed before.
        if (renderer == null) return
        // Exceptions thrown in the coroutine, such as an out-of-range position or a failed bitmap
        // allocation, reach this handler and appear as a toast.
        val errorHandler = CoroutineErrorHandler()
        (context as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main + errorHandler) {
            // openPage is outside the try block, so if it throws there is no page to close.
            val page = renderer.openPage(position)
            try {
            // The scale maps page points to screen pixels. For example, a 1080px screen and a
            // 300-point page at density 3 give 1080 / 900 = 1.2, and a 400-point page height
            // becomes 400 × 3 × 1.2 = 1440px. The density cancels out, so the height always keeps
            // the page's aspect ratio.
            val width = ScreenUtils.getScreenWidth() / (page.width * density)
            var height = (page.height * density) * width
            logWarning("--------width = ${ScreenUtils.getScreenWidth()},  ${page.width} ${page.height}")
            // ARGB_4444 uses two bytes per pixel, half the memory of ARGB_8888, at lower colour
            // depth.
            val pdfBitmap = Bitmap.createBitmap(
                ScreenUtils.getScreenWidth(), height.toInt(), Bitmap.Config.ARGB_4444
            )
            // With a null clip and a null transform, PdfRenderer scales the whole page to fill the
            // bitmap.
            page.render(pdfBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            withContext(Dispatchers.Main + errorHandler) {
                // Replaces any bitmap the image view showed before.
                binding.pdfImage.setImageBitmap(pdfBitmap)
            }
            } finally {
                // The page is closed once rendering ends, even when it fails; PdfRenderer
                // permits one open page at a time.
                page.close()
            }
        }
    }
}
