/*
 * Data class carrying one group tablet id string, empty by default.
 */
package com.telsalix.app_bxy_common.model

data class UnityGroupAddTabletModel(
        var groupTabletId:String=""
)
