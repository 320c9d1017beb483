/*
 * Declares a single callback with no arguments that implementers run for a chat "more" click.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.interfaces

interface ImRightModelInterface {
    fun chatMoreClick()
}
