/*
 * Single-method callback that hands a piece of text to its receiver.
 */
package com.telsalix.app_bxy_main.ui.book

interface TextCallback {
    fun accept(text: String)
}
