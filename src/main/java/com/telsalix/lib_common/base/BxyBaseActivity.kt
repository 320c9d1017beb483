/*
 * Hosts a single navigation fragment, builds its graph at startup from the navigation.json asset,
 * and routes every back press through its own onBackPressed. onCreate reads the config, hands it
 * to NavGraphBuilder and then registers the back callback and network listener. Back on the main
 * index page goes to double-press exit. On other pages it goes to a fragment's public
 * onBackPressed found by reflection, or else the navigation pops up. The network listener is kept
 * in a field so onDestroy can unregister the same instance.
 */
package com.telsalix.lib_common.base

import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.lib_common.R
import com.telsalix.lib_common.model.Destination
import com.telsalix.lib_common.utils.FileParseUtils
import com.telsalix.lib_common.utils.NavGraphBuilder
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * 所有Activity的基类
 */
open class BxyBaseActivity : AppCompatActivity() {

    /**
     * Set by the first back press on the main page and cleared by a timer thread after 2000 ms, so
     * a second press inside that window exits.
     */
    private var backPressedOnce = false
    /**
     * Assigned in onCreate, so onBackPressed throws if it runs before onCreate has finished.
     */
    lateinit var navController : NavController
    private var networkListener: NetworkUtils.OnNetworkStatusChangedListener? = null
    /**
     * 注册一个网络变化监听器
     */
    fun registerNetworkListener() {
        // Shows a toast on each connectivity change; the connected callback also logs the network
        // type it receives.
        val listener = object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                Toast.makeText(
                    baseContext, "网络断开,请检查网络", Toast.LENGTH_SHORT
                ).show()
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                Toast.makeText(baseContext, "网络已恢复", Toast.LENGTH_SHORT).show()
                LogUtils.d(networkType)
            }

        }
        networkListener = listener
        NetworkUtils.registerNetworkStatusChangedListener(listener)

    }

    /**
     * 连续两次退出应用程序
     */
    fun exitOnDoubleBack() {
        if (!backPressedOnce) {
            backPressedOnce = true
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show()
            // Each first press starts a new Timer for a single reset task.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    backPressedOnce = false
                }
            }, 2000)
        } else {
            // The exit runs 50 ms later on the main thread rather than at once inside the back
            // press.
            Handler().postDelayed({
                AppUtils.exitApp()
            },50)

        }
    }

    override fun onBackPressed() {
        // The main page is recognised only when the configured destination id equals
        // stringToId("app_bxy_main_index"), the absolute hash of that string.
        val currentDestId = navController.currentDestination!!.id
        if (currentDestId == NavGraphBuilder.stringToId("app_bxy_main_index")) {
            exitOnDoubleBack()
            return
        }
        // Looks for a fragment whose tag is the current destination id as a decimal string.
        val newsFragment =
            supportFragmentManager.findFragmentByTag(currentDestId.toString())
        if (newsFragment != null) {
            try {
                // getMethod finds only public methods; if the fragment has none named
                // onBackPressed, the exception is swallowed and control falls through to
                // navigateUp.
                val onBackPressedMethod = newsFragment.javaClass.getMethod("onBackPressed")
                if (onBackPressedMethod != null) {
                    onBackPressedMethod.isAccessible = true
                }
                if (onBackPressedMethod != null) {
                    onBackPressedMethod.invoke(newsFragment)
                }
                return
            } catch (e: Exception) {
            }
        }
        navController.navigateUp()
    }

    override fun onCreate(savedInstanceStateBundle: Bundle?) {
        ScreenUtils.setPortrait(this)
        super.onCreate(savedInstanceStateBundle)
        setContentView(R.layout.activity_tomorrow_main)
        // The layout must contain nav_host_fragment, or the !! throws here.
        var navHostFragment = supportFragmentManager.findFragmentById(com.telsalix.lib_common.R.id.nav_host_fragment)!!
        navController = NavHostFragment.findNavController(navHostFragment)

        // Keys are the map keys from the JSON, and values carry the page settings; the !! throws
        // if parsing yields null.
        val userMap: HashMap<String, Destination>  = JSON.parseObject(FileParseUtils.readAssetFile("navigation.json"),object :
            TypeReference<HashMap<String, Destination>>() {} )!!
        userMap.forEach {
            LogUtils.d("${it.key} : ${it.value.className}")
        }
        // Must run after navController is set, since the builder adds its navigator to this
        // controller's provider and sets its graph.
        NavGraphBuilder.buildGraph(this,navController,navHostFragment.id,userMap)
        // A back that the dispatcher hands on goes through onBackPressed too: the FragmentManager would pop its own back stack
        // of the pages, and the navigation's back stack would still hold the page that went.
        onBackPressedDispatcher.addCallback(this) { onBackPressed() }
        registerNetworkListener()

    }

    /**
     * Unregisters before super.onDestroy so no toast callback reaches a destroyed activity.
     */
    override fun onDestroy() {
        networkListener?.let { NetworkUtils.unregisterNetworkStatusChangedListener(it) }
        networkListener = null
        super.onDestroy()
    }

}
