/*
 * Holds two lists of style settings, split into common and more.
 */
package com.telsalix.app_bxy_common.model

data class StyleValueSettingModel(
    var commonList: ArrayList<StyleSettingModel> = ArrayList(),
    var moreList: ArrayList<StyleSettingModel> = ArrayList()
) {

}
