/*
 * Holds nullable profile fields, with sex as an Int, all defaulting to null when absent.
 */
package com.ellario.app_council.model

data class ExclusiveModelResult(
    val avatar: String? = null,
    val intro: String? = null,
    val mobilephone: String? = null,
    val nickname: String? = null,
    val sex: Int? = null
)
