/*
 * Data holder with an optional id and a required name and url.
 */
package com.telsalix.app_bxy_common.model.evrotra

data class EvrotraGroupCreateModel(
    var id: String? = null,
    var name: String,
    var url: String
)
