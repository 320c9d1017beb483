package com.telsalix.app_bxy_common.model

/**
 * description：添加表
 */
data class AddGroupTableModel (var surname:String?="",var groupTabletId:String="")
