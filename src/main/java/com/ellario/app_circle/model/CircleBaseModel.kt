/*
 * Wraps a response whose payload sits under result, which stays null when missing.
 */
package com.ellario.app_circle.model

data class CircleBaseModel(
    var result: CircleModel? = null
)
