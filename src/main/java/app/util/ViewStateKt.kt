/*
 * Swaps a view in place for a loading, empty or failure state by moving it into a RelativeLayout
 * wrapper that also holds a tagged state view, and reverses that by putting the view back into the
 * wrapper's slot. Wrappers and state views are found by tag from the view's current parent, one
 * level per tag. The three show…View functions strip existing wrappers before adding one. Border,
 * corner and shadow backgrounds go through CustomImageView or a ShadowRoundRectDrawable.
 */
package app.util

import android.content.Context
import android.graphics.Shader
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.widget.ShadowRoundRectDrawable
import com.telsalix.app_bxy_common.widget.CustomImageView

const val emptyViewTag = "emptyViewTag"//空布局
const val loadingViewTag = "loadingViewTag"//加载布局
const val failViewTag = "failViewTag"//加载失败布局
const val rootViewTag = "rootViewTag"//根布局

/**
 * Makes the view visible and strips only an empty-state wrapper, if its parent holds one.
 */
fun View.showEmpty(){
    this.visibility = View.VISIBLE
    removeStateView(this,emptyViewTag)
}
fun View.showFail(){
    this.visibility = View.VISIBLE
    removeStateView(this,failViewTag)
}
/**
 * The parent is taken as the wrapper; nothing changes unless it holds a view tagged loadingViewTag
 * and has a grandparent.
 */
fun View.unwrapLoading() {
    val parent = this.parent as? ViewGroup
    if (parent != null) {
        val loadingView = parent.findViewWithTag<View>(loadingViewTag)
        if (loadingView != null) {
            val grandParent = (parent.parent ?: return) as ViewGroup
            // 从父容器中找到加载视图应该在的位置的子视图
            val loadingViewIndex = grandParent.indexOfChild(parent)
            if (loadingViewIndex != -1) {
                // 如果在父容器中找到加载视图应该在的位置的子视图，将真实视图添加到该位置
                parent.removeView(loadingView)
                takeWrapperPlace(parent, grandParent, loadingViewIndex)
            }
        }
    }
}

/** Puts this view back where its state wrapper stood in grandParent, with the wrapper's layout params. */
private fun View.takeWrapperPlace(wrapper: ViewGroup, grandParent: ViewGroup, index: Int) {
    // The view leaves the wrapper first because addView throws for a child that still has a
    // parent; the view then takes the wrapper's index and layout params.
    wrapper.removeView(this)
    grandParent.removeViewAt(index)
    grandParent.addView(this, index, wrapper.layoutParams)
}
/**
 * Strips fail, then loading, then empty wrappers, each looked up from whatever parent the view has
 * at that step.
 */
fun View.showContent(){
    this.visibility = View.VISIBLE
    removeStateView(this,failViewTag)
    unwrapLoading()
    removeStateView(this,emptyViewTag)
}

/**
 * Returns without change if the target has no ViewGroup parent or no view tagged stateTag there.
 * Without a grandparent ViewGroup the state view is removed but the target stays in the wrapper.
 */
fun removeStateView(targetView: View, stateTag: String) {
    val parent = targetView.parent as? ViewGroup ?: return
    val stateView = parent.findViewWithTag<View>(stateTag) ?: return
    targetView.layoutParams = if (targetView.parent is androidx.constraintlayout.widget.ConstraintLayout){
        stateView.layoutParams as ConstraintLayout.LayoutParams
    }else{
        stateView.layoutParams
    }
    parent.removeView(stateView)
    val grandParent = parent.parent as? ViewGroup ?: return
    val wrapperIndex = grandParent.indexOfChild(parent)
    if (wrapperIndex != -1) targetView.takeWrapperPlace(parent, grandParent, wrapperIndex)
}

/**
 * The wrapper takes the content's layout params so it fills the content's slot; the content is
 * added before the state view, so the state view draws on top. Fail and empty wrappers get a white
 * background; a loading wrapper has none. With no parent, the wrapper is built but never attached.
 */
fun View.wrapWithStateView(context: Context, showView: View,showViewTag:String) {
    val parent = this.parent as? ViewGroup
    println("ViewEt 创建 --> $parent")
    val contentView = this
    val layout = RelativeLayout(context).apply {
        if (showViewTag == failViewTag || showViewTag == emptyViewTag){
            this.setBackgroundColor(toTopActivityPx(R.color.white))
        }
        gravity = Gravity.CENTER
    }
    layout.layoutParams = when{
        this.parent is androidx.constraintlayout.widget.ConstraintLayout ->{
            this.layoutParams as ConstraintLayout.LayoutParams
        }
        else->{
            this.layoutParams
        }
    }
    showView.layoutParams = contentView.layoutParams
    contentView.tag = rootViewTag
    showView.tag = showViewTag
    // Read before removal so the wrapper goes into the same slot, e.g. content at index 2 leaves
    // and the wrapper is inserted at 2.
    val indexOfChild = parent?.indexOfChild(contentView)
    parent?.apply {
        if (indexOfChild != null){
            parent.removeViewAt(indexOfChild)
        }
    }
    layout.addView(contentView)
    layout.addView(showView)
    parent?.apply {
        if (indexOfChild != null){
            parent.addView(layout,indexOfChild)
        }

    }
}

fun onEmptyClick(v:View){
}
fun onLoadingClick(v:View){
}

fun View.applyBorder(
    backgroundColor: Int = R.color.white,
    borderWidth: Float = 0f,
    borderColor: Int = R.color.color_B3B3B3,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    shader: Shader? = null
) {
    if (this is CustomImageView) {
        // CustomImageView takes the corners in the order top-left, top-right, bottom-right,
        // bottom-left.
        this.setBorderAndCorners(
            backgroundColor,
            borderWidth, borderColor,
            topLeftRadius, topRightRadius,
            bottomRightRadius, bottomLeftRadius
        )
    }else{
        var shadowDrawable: ShadowRoundRectDrawable? = null
        // An existing ShadowRoundRectDrawable is reused rather than replaced, so earlier settings on it are
        // not lost to a fresh instance.
        shadowDrawable = if (this.background != null && this.background is ShadowRoundRectDrawable) {
            this.background as ShadowRoundRectDrawable
        } else {
            ShadowRoundRectDrawable(this)
        }
        shadowDrawable.setStyle(
            backgroundColor,
            borderWidth, borderColor,
            topLeftRadius, topRightRadius,
            bottomRightRadius, bottomLeftRadius,shader
        )
        shadowDrawable.invalidate()

        this.requestLayout()
        this.background = shadowDrawable
    }

}

/**
 * One radius for all four corners; borderColor defaults to backgroundColor, so a default border
 * blends into the fill.
 */
fun View.applyBorderUniform(
    backgroundColor: Int = R.color.white,
    borderWidth: Float = 0f,
    borderColor: Int = backgroundColor,
    radius: Float = 0f,
    shader: Shader? = null
) {
    if (this is CustomImageView) {
        this.setBorderAndCorners(
            backgroundColor,
            borderWidth, borderColor,
            radius, radius,
            radius, radius
        )
    }else{
        applyBorder(
            backgroundColor,
            borderWidth, borderColor,
            radius, radius,
            radius, radius,shader
        )

    }

}
fun View.applyRadius(
    shadowRadius: Float = 0f,
    shadowColor: Int = R.color.color_B3B3B3
) {
    if (this is CustomImageView) {
        this.setShadow(shadowRadius,shadowColor)
    }else{
        // Reuses a drawable already set by applyBorder rather than replacing it.
        var shadowDrawable: ShadowRoundRectDrawable? = null
        shadowDrawable = if (this.background != null && this.background is ShadowRoundRectDrawable) {
            this.background as ShadowRoundRectDrawable
        } else {
            ShadowRoundRectDrawable(this)
        }
        shadowDrawable.setShadow( shadowRadius, shadowColor)
        shadowDrawable.invalidate()
        this.background = shadowDrawable
    }
}

fun View.showEmptyView(customView: View?=null,message: String? = null,imageRes: Int = R.mipmap.empty_1): View {
    // Clears every earlier state first so the new wrapper holds the bare content. Only the default
    // layout_empty gets its title colour, text and image set; a custom view still gets the click
    // listener.
    showContent()
    val emptyView = customView ?: View.inflate(ActivityUtils.getTopActivity(), R.layout.layout_empty, null)
    emptyView.setOnClickListener { onEmptyClick(it) }
    if (customView == null) {
        val empty_title = emptyView.findViewById<TextView>(R.id.empty_title)
        empty_title.setTextColor(toTopActivityPx(R.color.color_999999))
        emptyView.findViewById<ImageView>(R.id.empty_image).setImageResource(imageRes)
        val textMessage = message ?: ""
        empty_title.text = textMessage
    }
    wrapWithStateView(this.context, emptyView,emptyViewTag)
    return emptyView

}
fun View.showFailView(customView: View? = null,message: String? = null,imageRes: Int? = R.mipmap.empty_1): View {
    showContent()
    val errorView = customView ?: LayoutInflater.from(this.context).inflate(R.layout.layout_error, null)
    // Only the default layout_error is filled in; a null message shows the built-in retry prompt
    // and a null imageRes keeps the layout's image. No click listener is set here.
    if (customView == null) {
        val imageView = errorView.findViewById<ImageView>(R.id.error_image)
        val error_info = errorView.findViewById<TextView>(R.id.error_info)
        error_info.text = message ?: "加载失败<br /><font color='#3298e5'>点击重试</font>".fromHtml()
        imageRes?.let {
            imageView.setImageResource(it)
        }
    }
    wrapWithStateView(this.context, errorView,failViewTag)
    return errorView

}
fun View.showLoadingView(customView: View?=null,message: String? = null): View {
    // Same stripping as showContent, but in the order empty, fail, loading.
    showEmpty()
    showFail()
    unwrapLoading()
    val loadingView = customView ?: View.inflate(ActivityUtils.getTopActivity(), R.layout.layout_loading, null)
    if (customView == null) {
        val loadingInfo = loadingView.findViewById<TextView>(R.id.loading_info)
        // A null or empty message hides the info line, so the default loading view shows no text.
        loadingInfo.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        loadingInfo.text = message ?: ""
    }
    loadingView.setOnClickListener { onLoadingClick(it) }
    wrapWithStateView(this.context, loadingView,loadingViewTag)
    return loadingView
}
