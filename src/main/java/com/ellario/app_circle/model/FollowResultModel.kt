/*
 * Holds one page of follow records with paging counters; records starts empty, and only current
 * lacks a default.
 */
package com.ellario.app_circle.model

import java.io.Serializable
import java.util.ArrayList

data class FollowResultModel(
        var current: Int,
        var hitCount: Boolean = false,
        var pages: Int = 0,
        var size: Int = 0,
        var total: Int = 0,
        var records: ArrayList<FollowModel> = arrayListOf()
) : Serializable
