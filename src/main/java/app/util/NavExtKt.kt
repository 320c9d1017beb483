/*
 * Wraps NavController with helpers that turn string routes into destination ids through
 * NavGraphBuilder.stringToId, then navigate or pop. popUpToRoute works on
 * NavGraphBuilder.controller and its back stack, not on the receiver. navigateToLogin clears the
 * saved user and the token header. It then either opens the one-key login page, throttled by the
 * shared lastLoginClickTime, or falls back to navigateLoginDelayed. navigateWithArgs builds a
 * Bundle from typed pairs. popToFixFragment pops entries one by one through the fixfragment
 * navigator before it navigates.
 */
package app.util

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.EasyConfig
import com.telsalix.app_bxy_common.help.OneKeyLoginHelp
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.mobile.auth.gatewayauth.LoginAuthActivity
import navigator.FragmentNavigatorImpl
import java.io.Serializable

/**
 * 自定义 Navigation 扩展的内容
 */

var lastLoginClickTime: Long = 0

@SuppressLint("RestrictedApi")
/**
 * @param reserveRoute, reserveRoute 为null时, pop 到上一个页面
 * */
fun NavController.popUpToRoute(
    reserveRoute: String? = null,
    offset: Int = 1
) {
    // With no route this is -1, so no entry matches and the fallback below picks the target.
    var pupToConfigId = reserveRoute?.let { NavGraphBuilder.stringToId(it) } ?: -1
    val backQueue = NavGraphBuilder.controller.currentBackStack.value

    val isContains = backQueue.any { it.destination.id == pupToConfigId }

    if (!isContains) {

        // With 5 entries and offset 1 this is 3, so the entry at index 2 becomes the target. Any
        // value of 2 or less picks index 1.
        val finalPromt = backQueue.size - offset - 1

        val backStackEntries = backQueue.toTypedArray()

        pupToConfigId =
            backStackEntries[if (finalPromt - 1 > 0) finalPromt - 1 else 1].destination.id
    }

    // Because inclusive is false, the target entry stays and becomes the current one.
    NavGraphBuilder.controller.popBackStack(pupToConfigId, false)
}

@SuppressLint("MissingPermission", "RestrictedApi")
fun NavController.navigateToLogin(
    useOneKey: Boolean = true,
    isPhone: Boolean = true
) {
    // These resets run before any branch, so they happen even when the call returns early below.
    DbUtil.setUserInfo(null)
    EasyConfig.getInstance().addHeader("X-Access-Token", "" /* 清空 Token */)

    if(useOneKey){
        val h = OneKeyLoginHelp
        if(h.canUseOneKey){
            val isPermit = NetworkUtils.getMobileDataEnabled()
            if (isPermit) {
                // Does nothing when the one-key auth screen is already on top.
                if(ActivityUtils.getTopActivity() is LoginAuthActivity) return
                // 添加按钮1500ms限制
                if (System.currentTimeMillis() - lastLoginClickTime < 1500) {
                    return
                }
                // The time is recorded only when the page is opened, so another call within 1500
                // ms returns without doing anything.
                lastLoginClickTime = System.currentTimeMillis()

                h.prepareLoginPage()
                return
            }
        }
    }

    // Reached when one-key is off or unavailable, or when mobile data is disabled.
    navigateLoginDelayed(isPhone, this)
}

fun navigateLoginDelayed(
    isPhone: Boolean,
    navController: NavController
) {
    // Runs on the UI thread after 50 ms. singleTop keeps a second login entry from stacking on top
    // of an existing one, and isPhone is passed to it as a boolean argument.
    ThreadUtils.runOnUiThreadDelayed({
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .build()

        val bundle = Bundle()
        bundle.putBoolean("isPhone", isPhone)

        navController.navigate(
            NavGraphBuilder.stringToId("app_bxy_login_login"), bundle, navOptions
        )
    }, 50)
}

fun NavController.navigateTo(url: String, bundle: Bundle) {
    // Blank routes are ignored and never reach stringToId.
    if(url.isBlank()) return
    navigate(NavGraphBuilder.stringToId(url), bundle)
}

fun NavController.navigateWithArgs(url: String, vararg pair: Pair<String, Any?>?) {
    if (url.isBlank()) return
    // The bundle stays null when no pairs are given, so navigate receives a null bundle.
    var bundle: Bundle? = null

    for (item in pair) {
        // A null pair ends the loop, so every pair after it is dropped. For example, (a, null, b)
        // keeps only a.
        if(item == null) break
        if (bundle == null) {
            bundle = Bundle()
        }
        val v = item.second
        // The first matching branch stores the value. A null value or an unlisted type stores
        // nothing, because logWarning is empty.
        when (v) {

            is Int -> bundle.putInt(item.first, v)
            is Long -> bundle.putLong(item.first, v)
            is CharSequence -> bundle.putCharSequence(item.first, v)
            is String -> bundle.putString(item.first, v)
            is Float -> bundle.putFloat(item.first, v)
            is Double -> bundle.putDouble(item.first, v)
            is Char -> bundle.putChar(item.first, v)
            is Short -> bundle.putShort(item.first, v)
            is Boolean -> bundle.putBoolean(item.first, v)
            is Serializable -> bundle.putSerializable(item.first, v)
            is Bundle -> bundle.putBundle(item.first, v)
            is Parcelable -> bundle.putParcelable(item.first, v)

            // 数组
            is IntArray -> bundle.putIntArray(item.first, v)
            is LongArray -> bundle.putLongArray(item.first, v)
            is FloatArray -> bundle.putFloatArray(item.first, v)
            is DoubleArray -> bundle.putDoubleArray(item.first, v)
            is CharArray -> bundle.putCharArray(item.first, v)
            is ShortArray -> bundle.putShortArray(item.first, v)
            is BooleanArray -> bundle.putBooleanArray(item.first, v)

            else -> logWarning(" ---- 类型未添加， 请扩展")
        }
    }
    val id = NavGraphBuilder.stringToId(url)
    navigate(id, bundle)
}

/**
 * 路由跳转，新页面替换原有页面
 */
@Deprecated("")
fun NavController.navigateReplacingFragment(
    url: String,
    fragmentManager: FragmentManager,
    bundle: Bundle? = null
) {
    val fragments = fragmentManager.fragments

    val fragment: Fragment? = fragments.getOrNull(fragments.size - 2)

    // Pops the current entry first, so the new destination takes its place.
    popBackStack()

    navigate(
        NavGraphBuilder.stringToId(url),
        bundle,
    )
}


@SuppressLint("RestrictedApi")
fun NavController.navigateAndPopUpTo(openUrl: String, stopUrl: String, bundle: Bundle) {
    // Pops the entries above stopUrl's destination, which is kept because inclusive is false, then
    // pushes openUrl's destination.
    NavOptions.Builder().setPopUpTo(NavGraphBuilder.stringToId(stopUrl), false).let {
        navigate(
            NavGraphBuilder.stringToId(openUrl), bundle, it.build()
        )
    }
}

@SuppressLint("RestrictedApi")
fun NavController.popToFixFragment(openUrl: String, stopUrl: String, bundle: Bundle) {
    try {
        // Requires a navigator registered as "fixfragment" that is a FragmentNavigatorImpl.
        // Otherwise the cast throws and the catch below logs the error.
        val mNavigatorImp = navigatorProvider.getNavigator<Navigator<*>>("fixfragment") as FragmentNavigatorImpl

        val goalId = NavGraphBuilder.stringToId(openUrl)
        val popTopId = NavGraphBuilder.stringToId(stopUrl)

        // The last matching entry wins. With no match, index stays 0, so every entry above the
        // root is popped.
        var index = 0
        for ((i, e) in currentBackStack.value.withIndex()) {
            if (popTopId == e.destination.id) {
                index = i
            }
        }
        var popUpNum = index + 1
        // One preparePop and navigateUp() per entry above index. For example, size 6 with the match at
        // index 2 runs 3 times.
        val popUpSeq = (popUpNum until currentBackStack.value.size)


        val endIds = popUpSeq.map {
            // preparePop is called on the custom navigator before each single navigateUp.
            mNavigatorImp.preparePop()
            navigateUp()
        }


        navigate(goalId, bundle)
    } catch (e: Exception) {
        // Any failure, including one from the final navigate, is only logged.
        LogUtils.e(e)
    }


}
