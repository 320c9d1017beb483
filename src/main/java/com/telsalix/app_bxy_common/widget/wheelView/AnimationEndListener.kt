/*
 * Adapts an optional no-argument callback to Animator.AnimatorListener, running it only when an
 * animation reports its end and ignoring start, cancel and repeat events.
 */
package com.telsalix.app_bxy_common.widget.wheelView

import android.animation.Animator

class AnimationEndListener(
    private val callback: (() -> Unit)?
) : Animator.AnimatorListener {


    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        this.callback?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
