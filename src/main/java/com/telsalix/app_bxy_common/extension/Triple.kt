package com.telsalix.app_bxy_common.extension

/** A triple whose values can be replaced. */
data class Triple<A, B, C>(var first: A, var second: B, var third: C)
