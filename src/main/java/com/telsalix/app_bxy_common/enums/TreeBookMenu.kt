/*
 * Genealogy menu items; for every constant, desc equals the constant's own name.
 */
package com.telsalix.app_bxy_common.enums

/**
 * 族谱菜单项枚举
 * */
enum class TreeBookMenu(val desc:String){
    MENU("MENU"),MENU1("MENU1"),FACE("FACE"),WEB("WEB"),TEXT("TEXT"),
    SX("SX"),JS("JS"),PX("PX"),DJ("DJ"),
    IMGS_INFO("IMGS_INFO"),TOP_IMG_INFO("TOP_IMG_INFO"),ONE_IMG_INFO("ONE_IMG_INFO")

}
