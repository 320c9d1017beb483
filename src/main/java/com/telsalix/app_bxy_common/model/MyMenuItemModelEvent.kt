/*
 * Three event kinds that a MyMenuItemModel may carry.
 */
package com.telsalix.app_bxy_common.model

enum class MyMenuItemModelEvent {
    VISIBLE,
    EDIT,
    DELETE,
}
