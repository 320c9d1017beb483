/*
 * Builds a NavGraph by hand from the parsed page map and installs it on a NavController. Fragment
 * pages go through the custom fragment navigator registered on the controller's provider, and all
 * other pages become activity destinations. One start page is chosen by the isStart and startLevel
 * values. Page ids in the config are plain ints, which stringToId produces by hashing names.
 */
package com.telsalix.lib_common.utils

import android.annotation.SuppressLint
import android.content.ComponentName
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.telsalix.lib_common.model.Destination
import navigator.FragmentNavigatorImpl
import java.util.HashMap
import kotlin.math.abs

/**
 * 如何简单的创建[androidx.navigation.NavGraph]
 */
@SuppressLint("StaticFieldLeak")
object NavGraphBuilder {
    // 当前起始页面的优先级
    var startLevel = 0
    @JvmStatic
    fun stringToId(toId: String?): Int {
        return if (toId == null) {
            -1
        } else abs(toId.hashCode())
    }
    /**
     * Holds the controller from the latest buildGraph call and throws if read before the first
     * one.
     */
    lateinit var controller: NavController
    /**
     * @param activity   activity
     * @param controller navController
     * @param container  fragment的容器Id
     * @param userMap 用户配置
     */
    fun buildGraph(activity: FragmentActivity, controller: NavController, container: Int, userMap: HashMap<String, Destination>?) {
        val provider = controller.navigatorProvider
        this.controller = controller
        val graph = NavGraph(NavGraphNavigator(provider))

        // Registered before any destination is created, since the fragment destinations below come
        // from this navigator.
        val fragmentNavigator = FragmentNavigatorImpl(activity, activity.supportFragmentManager, container)
        provider.addNavigator(fragmentNavigator)
        val activityNavigator = provider.getNavigator(ActivityNavigator::class.java)

        // A null map returns after the navigator is registered but before any graph is assigned to
        // the controller.
        if (userMap == null) {
            LogUtils.e("没有界面节点")
            return
        }
        //由于startDestination只能存在一个，而它又必须和graph存在关联，所以我们在用户配置列表中找到它，并设置给graph
        var startDestId = 0
        // Only numbers the debug log lines.
        var index = 0
        for (dest in userMap.values) {
            if (dest != null && dest.isFragment) {
                val destination = fragmentNavigator.createDestination()
                destination.id = dest.id
                LogUtils.d((index++).toString(), dest.needLogin, dest.className)
                // The argument's default value is a Bundle holding the boolean under "needLogin",
                // not the boolean itself, so readers must unwrap it.
                destination.addArgument("needLogin",NavArgument.Builder().setDefaultValue(Bundle().apply {
                    putBoolean("needLogin",dest.needLogin)
                }).build())
                destination.setClassName(dest.className.toString())
                // A non-null pageUrl becomes a deep link, so the page can also be reached by that
                // URL.
                dest.pageUrl?.let { destination.addDeepLink(it) }
                graph.addDestination(destination)
            } else {
                val destination = activityNavigator.createDestination()
                if (dest != null) {
                    destination.id = dest.id
                }
                if (dest != null) {
                    val context = Utils.getApp()
                    // The component pairs the app's own package with className, so className has
                    // to be the fully qualified activity name.
                    destination.setComponentName(
                        dest.className?.let { ComponentName(context.packageName, it) }
                    )
                }
                if (dest != null) {
                    dest.pageUrl?.let { destination.addDeepLink(it) }
                }
                graph.addDestination(destination)
            }

            //如果配置中没有配置startDestination，graph.startDestination将为0，页面跳转的时候就会出错。为了兼容多个起点，startLevel进行优先级判定
            if (dest != null && dest.isStart) {
                // The first start page is taken while no start page has been chosen, and a higher level replaces
                // it later. For example, levels 1 then 3 pick the second page, while 3 then 1 keep
                // the first. HashMap order is unspecified, so the winner among equal levels is not
                // fixed. startLevel persists across calls.
                if (startDestId == 0) {
                    startLevel = dest.startLevel
                    startDestId = dest.id
                }
                if (dest.startLevel > startLevel) {
                    startLevel = dest.startLevel
                    startDestId = dest.id
                }
            }
        }
        // With no start page flagged, setStartDestination is skipped.
        if (startDestId != 0) {
            graph.setStartDestination(startDestId)
        }
        // Setting the graph makes the controller show the start destination.
        controller.graph = graph
    }

    fun reset() {
    }
}
