/*
 * A clickable text span that opens the head detail page, passing the parent entry's name as
 * "title" and its spectralOrderContent as "content".
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import com.telsalix.lib_common.utils.NavGraphBuilder

class PxHeadLinkSpan(private val fragment: PxRealDetailFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val bundle = Bundle()
        // Both the bound item and its parent must be non-null here; the fragment sets binding.item
        // before it attaches this span.
        fragment.binding.item!!.parentSmallGenealogyVo!!.let { item ->
            bundle.putString("title", item.name)
            bundle.putString("content", item.spectralOrderContent)
            fragment.navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_PxHeadDetailFragment"),
                bundle
            )
        }
    }
}
