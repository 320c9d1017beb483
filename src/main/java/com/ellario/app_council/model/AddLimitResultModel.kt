/*
 * Holds a permission list, a status and typed tip messages, and derives two tip strings by taking
 * the first message of a given type, falling back to built-in text when none fits.
 */
package com.ellario.app_council.model

data class AddLimitResultModel(
        var permissions: ArrayList<AddLimitModel> = arrayListOf(),
        var status: Int = 0,
        var messages: ArrayList<AddTipMessageModel> = arrayListOf()
) {
    //"UPGRADE" "OPEN"
    val openMoreTipString: String
        get() {
            // When several messages share a type only the first counts, and a match with null text
            // still yields the default.
            val upgradeModel = messages.firstOrNull { it.type == "UPGRADE" }
            return upgradeModel?.text ?: "套餐内未包含该功能，需升级套餐后才能使用"
        }
    val unOpenTipString: String
        get() {
            val openModel = messages.firstOrNull { it.type == "OPEN" }
            return openModel?.text ?: "尚未开通家族委员会系统，还不能使用该功能"
        }
}
