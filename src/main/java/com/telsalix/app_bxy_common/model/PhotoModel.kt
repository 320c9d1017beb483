/*
 * Extends MediaFile with a click state, a tag and an untyped comment path, and the two observed
 * setters refresh every binding on change.
 */
package com.telsalix.app_bxy_common.model

import com.telsalix.app_bxy_common.BR
import java.io.Serializable

/**
 * Setting clicked or tag notifies BR._all.
 */
class PhotoModel : MediaFile, Serializable {

    var clicked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    /**
     * Typed Any?, so callers must check the concrete type before use; it stays null unless the
     * one-argument constructor or a direct assignment sets it.
     */
    var commentPath: Any? = null
    var tag: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    constructor() {}

    /**
     * Sets only commentPath; clicked and tag keep their defaults of false and empty.
     */
    constructor(commentPath: Any?) {
        this.commentPath = commentPath
    }
}
