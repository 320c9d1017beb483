package app.evrotra.model

import android.graphics.Typeface

/**
 * One catalog row of a contents page (BodyContentModel.bodyList): targetId is the menu it leads to,
 * position the page it is on (set by NewBookViewModel.updateCatalogPages).
 */
class ItemInfo(
    var targetId: String?,
    var type: Int,
    var height: Int,
    var count: Int,
    var showDivider: Boolean,
    var text: String
) {
    var position = 0
    var number = 0
    var textSize = 14
    var typeface: Typeface = Typeface.DEFAULT
}
