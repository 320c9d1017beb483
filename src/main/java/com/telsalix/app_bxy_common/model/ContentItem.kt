/*
 * Groups ContentItemSub entries under a type and decoration; all fields nullable.
 */
package com.telsalix.app_bxy_common.model

data class ContentItem(
    var type: String?=null,
    var decoration: String?=null,
    var items: List<ContentItemSub>? = null
)
