/*
 * Data-binding adapters style views from layout attributes: enabled state with a gradient, font
 * weight, text size, image loading and background shapes. Each adapter is a static method keyed by
 * XML attribute names. With requireAll = false, a layout may set any subset of them. Unset
 * nullable arguments then arrive as null rather than taking the Kotlin defaults, so each adapter
 * falls back explicitly, for example to R.color.transparent. The background adapters pass color
 * resource ids to applyBorder or applyBorderUniform first, then pass the shadow to applyRadius.
 * The image adapters either go through loadUrlWithDrawable or call Picasso directly.
 */
package app.util

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.Utils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.utils.ImageLoadUtils.loadUrlWithDrawable
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic

object BindingAdapters {


    /**
     * 设置自定义的enabled
     * @param view View
     * @param enabled Boolean
     */
    @JvmStatic
    @BindingAdapter(value = ["customEnabled"])
    fun setCustomEnabled(view: View, enabled: Boolean) {
        // colorId is a color resource id, not a resolved color value, and it is handed on as the
        // background color.
        val colorId = if (enabled) R.color.white else R.color.color_BBA5A3
        view.isEnabled = enabled
        // When enabled, the gradient runs from the bottom-left point (0, measuredHeight) to the
        // top-right point (measuredWidth, 0), using the size measured when the binding runs.
        // REPEAT tiles it past those points; when disabled, no shader is passed and only the flat
        // color applies.
        view.applyBorderUniform(
            backgroundColor = colorId,
            borderWidth = 0F,
            borderColor = R.color.transparent,
            radius = 22f,
            shader = if (view.isEnabled) LinearGradient(0F, view.measuredHeight.toFloat(), view.measuredWidth.toFloat(), 0F, intArrayOf( Color.parseColor("#855C5C"), Color.parseColor("#A87676")), null, Shader.TileMode.REPEAT) else null
        )
    }

    /**
     * 切换字体样式
     * @param textView TextView
     * @param isFontBold Boolean
     * @param isFontMedium Boolean
     * @param isFontNormal Boolean
     */
    @JvmStatic
    @BindingAdapter(value = ["isFontBold", "isFontMedium", "isFontNormal"], requireAll = false)
    fun setFontStyle (textView: TextView,
                      isFontBold: Boolean? = false,
                      isFontMedium: Boolean? = false,
                      isFontNormal: Boolean? = false,) {
        // Checks run in priority order and the first true flag wins, so bold beats medium, which
        // beats normal. Null flags fail the == true test just as false does.
        if (isFontBold == true) {
            val style: Int = Typeface.BOLD
            textView.typeface = Typeface.defaultFromStyle(style)
            return
        }
        if (isFontMedium == true) {
            val style: Int = Typeface.NORMAL
            // Medium weight comes from the sans-serif-medium family with NORMAL style, not from a
            // bold style flag.
            textView.typeface = Typeface.create("sans-serif-medium", style)
            return
        }
        if (isFontNormal == true) {
            val style: Int = Typeface.NORMAL
            textView.typeface = Typeface.defaultFromStyle(style)
            return
        }


        // With no flag set to true, the text falls back to the default normal typeface, so an
        // earlier bold or medium setting is reset.
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

    }

    /**
     * 设置字体大小，bindBigTextSize 暂未使用
     * @param textView TextView
     * @param bindNormalTextSize Float
     * @param bindBigTextSize Float
     */
    @JvmStatic
    @BindingAdapter(value = ["bindNormalTextSize", "bindBigTextSize"], requireAll = false)
    fun setTextSizes(textView: TextView, bindNormalTextSize: Float, bindBigTextSize: Float) {
        // The textSize setter reads the value in sp.
        textView.textSize = bindNormalTextSize
    }

    /**
     * 加载Image
     * @param image ImageView
     * @param url String?
     * @param placeholder Int?
     */
    @JvmStatic
    @BindingAdapter(value = ["loadUrl", "placeholderUrl"], requireAll = false)
    fun loadImage(image: ImageView, url: String?, placeholder: Int? = R.mipmap.icon_pl2) {
        // A null url skips the loader and shows the placeholder resource directly, if one was
        // given. An empty string is not null, so it still reaches the loader.
        if (url == null) {
            placeholder?.let { image.setImageResource(it) }
            return
        }
        // Data binding passes null for an unset placeholder, so the Kotlin default never applies
        // there; this fallback supplies icon_pl2 instead.
        loadUrlWithDrawable(url, image, placeholder ?: R.mipmap.icon_pl2)
    }

    /**
     * 不带占位图
     * @param image ImageView
     * @param url String?
     */
    @JvmStatic
    @BindingAdapter(value = ["loadUrlNotPlaceholder"], requireAll = false)
    fun loadImageNoPlaceholder(image: ImageView, url: String?) {
        // A null or empty url returns early and leaves whatever the ImageView already shows
        // untouched.
        if (url.isNullOrEmpty()) {
            return
        }
        // Requests are tagged with the application object so Picasso can pause, resume or cancel
        // them together by that tag. noPlaceholder and noFade show the image without an interim
        // drawable or a fade-in.
        Picasso.get().load(url)
            .tag(Utils.getApp())
            .noPlaceholder()
            .noFade()
            .into(image)
    }

    /**
     * 设置灵活的参数控制外框样式
     * @receiver View
     * @param enabled Boolean?
     * @param backGroundColor Int?
     * @param unEnableBackGroundColor Int?  不可用的颜色
     * @param strokeColor Int?      描边
     * @param unEnableStrokeColor Int?  不可用的颜色
     * @param strokeWidth Float
     * @param leftTopRadius Float   左上
     * @param leftBottomRadius Float    左下
     * @param rightTopRadius Float  右上
     * @param rightBottomRadius Float   右下
     * @param shadowWidth Float
     * @param shadowColor Int?      可用的阴影颜色
     * @param unShadowColor Int?    不可用的阴影颜色
     * @param selectedShader Shader?
     * @param normalShader Shader?
     */
    @JvmStatic
    @BindingAdapter(
        value = [
            "bindEnabled",
            "bindBackGroundColor",
            "bindUnEnableBackGroundColor",
            "bindStrokeColor",
            "bindUnEnableStrokeColor",
            "bindStrokeWidth",
            "bindLeftTopRadius",
            "bindLeftBottomRadius",
            "bindRightTopRadius",
            "bindRightBottomRadius",
            "bindShadowWidth",
            "bindShadowColor",
            "bindUnShadowColor",
            "bindSelectedShader",
            "bindNormalShader",
        ],
        requireAll = false
    )
    /**
     * Every color argument has an enabled and a disabled variant, and the enabled flag picks one
     * of each pair before everything goes to applyBorder and then to applyRadius.
     */
    fun View.setBackgroundStyle(
        enabled: Boolean? = true,
        backGroundColor: Int? = R.color.transparent,
        unEnableBackGroundColor: Int? = R.color.transparent,
        strokeColor: Int? = R.color.color_B3B3B3,
        unEnableStrokeColor: Int? = R.color.color_B3B3B3,
        strokeWidth: Float = 0f,
        leftTopRadius: Float = 0f,
        leftBottomRadius: Float = 0f,
        rightTopRadius: Float = 0f,
        rightBottomRadius: Float = 0f,
        shadowWidth: Float = 0f,
        shadowColor: Int? = R.color.color_B3B3B3,
        unShadowColor: Int? = R.color.color_B3B3B3,
        selectedShader: Shader? = null,
        normalShader: Shader? = null,
    ) {
        // A null enabled counts as true, matching the enabled != false checks below.
        isEnabled = enabled ?: true
        // Only an explicit false selects the disabled set. For example, enabled = false uses
        // unEnableBackGroundColor, unEnableStrokeColor, unShadowColor and normalShader, while true
        // or null uses backGroundColor, strokeColor, shadowColor and selectedShader.
        val backColor = if (enabled != false) backGroundColor else unEnableBackGroundColor
        val strokeColor2 = if (enabled != false) strokeColor else unEnableStrokeColor
        val shadowColor2 = if (enabled != false) shadowColor else unShadowColor
        val shader2 = if (enabled != false) selectedShader else normalShader
        // Each corner gets its own radius here, and a null color id falls back to
        // R.color.transparent.
        this.applyBorder(
            backgroundColor = backColor?: R.color.transparent,
            borderWidth = strokeWidth,
            borderColor = strokeColor2 ?: R.color.transparent,
            topLeftRadius = leftTopRadius,
            bottomLeftRadius = leftBottomRadius,
            topRightRadius = rightTopRadius,
            bottomRightRadius = rightBottomRadius,
            shader = shader2,

            )
        // The shadow is applied after the border, using shadowWidth as its radius.
        this.applyRadius(
            shadowRadius = shadowWidth,
            shadowColor = shadowColor2 ?: R.color.transparent
        )
    }

    /**
     * 背景图形
     * @receiver View
     * @param backGroundColor Int?
     * @param radius Float
     * @param strokeWidth Float
     * @param strokeColor Int?
     * @param shadowWidth Float
     * @param shadowColor Int?
     * @param shader Shader?
     */
    @JvmStatic
    @BindingAdapter(
        value = [
            "bindBackGroundColor",
            "bindRadius",
            "bindStrokeWidth",
            "bindStrokeColor",
            "bindShadowWidth",
            "bindShadowColor",
            "bindShader",
             ],
        requireAll = false
    )
    /**
     * Unlike setBackgroundStyle, this adapter has no enabled state and uses one radius for all
     * four corners.
     */
    fun View.setBackgroundShape(
        backGroundColor: Int? = R.color.transparent,
        radius: Float = 0f,
        strokeWidth: Float = 0f,
        strokeColor: Int? = R.color.color_B3B3B3,
        shadowWidth: Float = 0f,
        shadowColor: Int? = R.color.color_B3B3B3,
        shader: Shader? = null,
    ) {
        // A null background or stroke color id becomes R.color.transparent, and a null shader is
        // passed through as is.
        this.applyBorderUniform(
            backgroundColor = backGroundColor ?: R.color.transparent,
            borderWidth = strokeWidth,
            borderColor = strokeColor ?: R.color.transparent,
            radius = radius,
            shader = shader

        )
        // The shadow is applied last, as in setBackgroundStyle, and a null shadow color also
        // becomes transparent.
        this.applyRadius(
            shadowRadius = shadowWidth,
            shadowColor = shadowColor ?: R.color.transparent
        )
    }

}
