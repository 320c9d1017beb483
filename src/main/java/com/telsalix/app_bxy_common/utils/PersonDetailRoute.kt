package com.telsalix.app_bxy_common.utils

object PersonDetailRoute {
  /**
   * Route name of the person detail page and its arguments.
   */
  fun buildRoute(userId: String): Pair<String, Array<Pair<String, Any?>>> {
    // Returns a single-argument array. The target page receives userId under the key "userId".
    val arguments = arrayOf(Pair<String, Any?>("userId", userId))
    return Pair<String, Array<Pair<String, Any?>>>("app_bxy_circle_PersonDetailFragment", arguments)
  }
}
