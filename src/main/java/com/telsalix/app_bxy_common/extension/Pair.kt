package com.telsalix.app_bxy_common.extension

/** A pair whose values can be replaced. */
data class Pair<A, B>(var first: A, var second: B)
