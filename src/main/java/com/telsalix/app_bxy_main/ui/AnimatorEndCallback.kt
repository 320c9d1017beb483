/*
 * Adapts an optional no-argument lambda to Animator.AnimatorListener, running it only from
 * onAnimationEnd; start, cancel and repeat events are ignored.
 */
package com.telsalix.app_bxy_main.ui

import android.animation.Animator

class AnimatorEndCallback(private val callback: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) { callback?.invoke() }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
