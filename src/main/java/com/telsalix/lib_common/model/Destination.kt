/*
 * Plain holder for one page entry in navigation.json, read by NavGraphBuilder to create either a
 * fragment or an activity destination.
 */
package com.telsalix.lib_common.model

class Destination {
    /**
     * Becomes the graph destination id as is; NavGraphBuilder treats 0 as "no start page chosen".
     */
    var id = 0

    var pageUrl: String? = null

    var className: String? = null

    /**
     * [isFragment]：
     * true - [androidx.navigation.fragment.FragmentNavigator]
     * false - [androidx.navigation.ActivityNavigator]
     */
    var isFragment = false

    /**
     * [isStart]
     * 当[isStart]为true时，会在[NavGraphBuilder.buildGraph]中设置startDestination
     */
    var isStart = false

    /**
     * [NavGraph]的开始页面可能有多个，需要明确指定优先级
     */
    var startLevel = -1
    /**
     * Only fragment destinations get it, stored as a needLogin argument.
     */
    var needLogin = false
}
