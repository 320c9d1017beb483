/*
 * Holds a response payload whose fields all default to null, so any value left unset reads as
 * null.
 */
package com.ellario.app_council.model

data class Result(
    val buttonBottomText: String? = null,
    val buttonText: String? = null,
    val commitMessage: String? = null,
    val functionalList: List<Functional>? = null,
    val isCommit: Int? = null,
    val levelList: List<Level>? = null,
    val type: Int? = null,
    val info: Info? = null
)
