/*
 * An image view whose static data binding adapters load images through Glide. bindImage builds a
 * single request: a circle crop or rounded corners, optional grayscale, a size override when the
 * layout params are fixed, and an optional placeholder. The instance helpers go through
 * bindCircleImage, which passes no placeholder, no radius and no grayscale.
 */
package com.telsalix.lib_common.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.jvm.JvmStatic

class PPImageView : AppCompatImageView {
    companion object ImageLoader {
        /**
         * Both attributes are required here, because requireAll defaults to true.
         */
        @BindingAdapter(value = ["image_url", "isCircle"])
        fun bindCircleImage(image: PPImageView, imgUrl: Any?, isCircle: Boolean) {
            bindImage(image, imgUrl, 0, isCircle, 0, false)
        }

        /**
         * With requireAll = false, attributes left out arrive as null, 0 or false.
         */
        @BindingAdapter(
            value = ["image_url", "place", "isCircle", "radius", "isGray"],
            requireAll = false
        )
        @JvmStatic
        fun bindImage(
            image: PPImageView,
            drawable: Any?,
            place: Int,
            isCircle: Boolean,
            radius: Int,
            isGray: Boolean
        ) {
            val builder = Glide.with(image)
                .load(drawable)
            val transforms = mutableListOf<Transformation<Bitmap>>()
            // The circle crop wins over the radius. The radius is given in dp and converted to px
            // with a margin of 0, so radius 8 on a 3x screen becomes 24 px.
            if (isCircle) {
                transforms.add(CircleCrop())
            } else if (radius > 0) {
                transforms.add(RoundedCornersTransformation(ConvertUtils.dp2px(radius.toFloat()), 0))
            }
            if (isGray) {
                transforms.add(GrayscaleTransformation())
            }
            // Transforms are applied together in list order, shape before grayscale. With none,
            // Glide keeps its default behavior.
            if (transforms.isNotEmpty()) {
                builder.transform(*transforms.toTypedArray())
            }
            val param = image.layoutParams
            if (null != param) {
                val width = param.width
                // The override applies only when both sizes are positive. MATCH_PARENT (-1) and
                // WRAP_CONTENT (-2) skip it.
                if (width > 0) {
                    val height = param.height
                    if (height > 0) {
                        builder.override(width, height)
                    }
                }
            }
            // A value of 0 means no placeholder resource.
            if (place != 0)
                builder.placeholder(place)
            builder.into(image)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * A String argument selects this overload; it behaves the same as the Any? version.
     */
    fun setImageUrl(avatarUrl: String?) {
        bindCircleImage(this, avatarUrl, false)
    }

    fun setImageUrl(avatarUrl: Any?) {
        bindCircleImage(this, avatarUrl, false)
    }

    fun loadImage(imgUrl: Any?, isCircle: Boolean) {
        bindCircleImage(this, imgUrl, isCircle)
    }
}
