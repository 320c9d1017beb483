/*
 * Holds nullable display strings, an icon, an intro URL and a start-to-end color pair, each
 * defaulting to null.
 */
package com.ellario.app_council.model

data class Functional(
    val colorEnd: String? = null,
    val colorStart: String? = null,
    val icon: String? = null,
    val intro: String? = null,
    val introUrl: String? = null,
    val subtitle: String? = null,
    val title: String? = null
)
