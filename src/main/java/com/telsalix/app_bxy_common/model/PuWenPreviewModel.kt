/*
 * Holds a title, description and tag title for a preview, all empty strings by default.
 */
package com.telsalix.app_bxy_common.model

class PuWenPreviewModel() {
    var title: String  = ""
    var desc: String  = ""
    var tagTitle: String = ""

    /**
     * Fills all three fields after the primary constructor has set them to empty strings.
     */
    constructor(title: String, desc: String, tagTitle: String) : this() {
        this.title = title
        this.desc = desc
        this.tagTitle = tagTitle
    }
}
