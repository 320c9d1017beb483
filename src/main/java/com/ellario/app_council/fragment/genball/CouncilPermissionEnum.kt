/*
 * Maps role key strings to council roles, each carrying a display title.
 */
package com.ellario.app_council.fragment.genball

enum class CouncilPermissionEnum(val title: kotlin.String) {
    SUPER_ADMIN("主编"),
    ADMIN("副主编"),
    SECRETARY_GENERAL("秘书长"),
    STANDING_MEMBER("常务委员"),
    FINANCE("财务"),
    COUNSELOR("顾问"),
    PROOFREAD("校对"),
    COMMON("族员");

    /**
     * Matches are exact and case-sensitive against the constant names. Any other key, including
     * "COMMON" itself, falls to else and returns COMMON. It is an instance method, so it is called
     * on some constant: COMMON.getEnum("ADMIN") returns ADMIN.
     */
    fun getEnum(roleKey: String): CouncilPermissionEnum {
        when (roleKey) {
            "STANDING_MEMBER" -> {
                return STANDING_MEMBER
            }
            "SECRETARY_GENERAL" -> {
                return SECRETARY_GENERAL
            }
            "COUNSELOR" -> {
                return COUNSELOR
            }
            "FINANCE" -> {
                return FINANCE
            }
            "ADMIN" -> {
                return ADMIN
            }
            "SUPER_ADMIN" -> {
                return SUPER_ADMIN
            }
            "PROOFREAD" -> {
                return PROOFREAD
            }
            else -> {
                return COMMON
            }
        }
    }
}
