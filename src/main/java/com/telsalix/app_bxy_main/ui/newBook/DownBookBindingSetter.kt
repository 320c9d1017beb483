/*
 * Stores each binding it receives in a shared reference, so callbacks holding the same reference
 * can update those views later.
 */
package com.telsalix.app_bxy_main.ui.newBook

import app.binding.ProgressViewMakeGenBookBinding
import kotlin.jvm.internal.Ref

internal class DownBookBindingSetter(
    private val downBookBinding: Ref.ObjectRef<ProgressViewMakeGenBookBinding>
) : (ProgressViewMakeGenBookBinding) -> Unit {
    override fun invoke(it: ProgressViewMakeGenBookBinding) {
        downBookBinding.element = it
    }
}
