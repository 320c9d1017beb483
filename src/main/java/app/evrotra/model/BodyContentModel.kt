/*
 * Holds a page body: ItemInfo entries plus optional header, footer and note text.
 */
package app.evrotra.model

import java.util.ArrayList

class BodyContentModel(
     var bodyList:ArrayList<ItemInfo> = ArrayList(),
     var header: String? = null,
     var footer: String? = null, var note: String? = null,
): BookFaceInfo() {
}
