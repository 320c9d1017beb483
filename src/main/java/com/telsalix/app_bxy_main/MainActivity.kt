/*
 * Hosts the main screen and handles links: each Intent from onCreate or onNewIntent goes to
 * setShareData, which either records a push-notification click or saves the link's query
 * parameters as a ShareToAppModel and, for links of id 1, waits on the back stack (and login, if
 * asked) before opening the page. It also pushes its pages below a coloured status-bar strip, runs
 * two services only while resumed, pins resources to a default Configuration and keeps no saved
 * state.
 */
package com.telsalix.app_bxy_main

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.util.navigateToLogin
import app.util.navigateWithArgs
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.telsalix.app_bxy_common.model.share.ShareToAppEnum
import com.telsalix.app_bxy_common.model.share.ShareToAppModel
import com.telsalix.app_bxy_common.service.EmptyManThreadService
import com.telsalix.app_bxy_common.service.EmptyService
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.base.BxyBaseActivity
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.unity3d.player.UnityPlayerActivity
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.util.logWarning

class MainActivity : BxyBaseActivity() {

    // 保存 Service Intent，在 onResume 中重启、onPause 中停止
    private lateinit var emptyService: Intent
    private lateinit var emptyMainThreadService: Intent

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.getInstance().hideStatusBar()
        // A page's status bar colour (BarUtils.setStatusBarColor) is a strip over the top of the window's content: while it is
        // coloured, the pages stand below it, so that it covers no title bar; under a transparent one they fill the window.
        val content = findViewById<ViewGroup>(android.R.id.content)
        // Runs before each draw; returning false cancels that frame so layout reruns with the new
        // margin, and true once the margin matches. Example: a visible, opaque strip 72 px high
        // gives top = 72, so a topMargin of 0 becomes 72 and the frame is skipped; the next pass
        // finds 72 == 72 and draws.
        content.viewTreeObserver.addOnPreDrawListener {
            val strip = content.children.firstOrNull { it.tag == "TAG_STATUS_BAR" } // BarUtils adds it beside the pages
            val top = if (strip != null && strip.isShown && ((strip.background as? ColorDrawable)?.alpha ?: 0) > 0) strip.height else 0
            val pages = content.getChildAt(0)
            // The first child of content must carry MarginLayoutParams, or this cast throws.
            val params = pages.layoutParams as ViewGroup.MarginLayoutParams
            if (params.topMargin == top) true else { params.topMargin = top; pages.layoutParams = params; false }
        }
        // onResume and onPause both run after onCreate, so these lateinit fields are set before
        // they are used.
        emptyService = Intent(this, EmptyService::class.java)
        emptyMainThreadService = Intent(this, EmptyManThreadService::class.java)
        setShareData(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is passed on directly, since getIntent is not replaced here.
        setShareData(intent)
    }

    fun setShareData(intent: Intent?){
        // With no data Uri there is nothing to handle; the suspending waits below run on the main
        // thread and end with the activity's lifecycle.
        val uri = intent?.data ?: return
        lifecycleScope.launch(Dispatchers.Main){
            //推送的id信息记录
            uri.getQueryParameter("type")?.let {
                // A type parameter that is present, even if empty, marks a notification click, and
                // nothing else in the link is read.
                TUIOfflinePushManager.getInstance().clickNotification(intent)
                DbUtil.setImType(it)
                return@launch
            }
            // Every field below is overwritten, so a parameter missing from this link becomes
            // null, or false for the two flags; groupId fills both shareGroupId and groupId.
            val model = DbUtil.getShareToAppModel() ?: ShareToAppModel()
            model.apply {
                action = uri.getQueryParameter("action")
                shareGroupId = uri.getQueryParameter("groupId")
                shareStId = uri.getQueryParameter("stId")
                shareTabletId = uri.getQueryParameter("tabletId") //牌位id
                shareSurname = uri.getQueryParameter("surname") //姓氏
                recommendUserId = uri.getQueryParameter("reUserId") //推荐人id
                shareFlag = uri.getBooleanQueryParameter("shareFlag",false)
                isNeedLogin = uri.getBooleanQueryParameter("login",false)
                groupId = uri.getQueryParameter("groupId") //分享家族群id
            }
            DbUtil.setShareToAppModel(model)
            logWarning("----------share Uri = $uri")
            logWarning("----------share Uri = ${model.action}")
            // A later call with this same Intent then returns at once instead of handling the link
            // again.
            intent?.data = null
            // The page the link names (id 1: intro, star with its groupId and stId, hall) opens once, on the tab screen (past the
            // splash), and first the login page where the link asks for one and nobody is logged in
            val enum = model.getEnum()
            if (enum.id != 1) return@launch
            if (enum == ShareToAppEnum.GenealogyStar && (model.shareGroupId.isNullOrEmpty() || model.shareStId.isNullOrEmpty())) return@launch
            val index = NavGraphBuilder.stringToId("app_bxy_main_index")
            // Suspends until the tab screen is the current destination.
            navController.currentBackStackEntryFlow.first { it.destination.id == index }
            // Example: a link with login=true opened while logged out shows the login page, waits
            // for a non-null user, then waits for the tab screen again.
            if (model.isNeedLogin && UserModelManager.getInstance().userInfo == null) {
                navController.navigateToLogin()
                UserModelManager.getInstance().userInfoLiveData.asFlow().first { it != null }
                navController.currentBackStackEntryFlow.first { it.destination.id == index }
            }
            // Any other id-1 value starts the Unity activity with groupId, stId, surname and the
            // TOKEN string from the BXY preferences.
            when (enum) {
                ShareToAppEnum.EvrotraIntro -> navController.navigateWithArgs("app_bxy_main_WarnIntroFragment")
                ShareToAppEnum.GenealogyStar -> navController.navigateWithArgs("app_bxy_council_GenealogicalNewBallFragment",
                    "groupId" to model.shareGroupId, "stId" to model.shareStId)
                else -> ActivityUtils.startActivity(Intent(this@MainActivity, UnityPlayerActivity::class.java)
                    .putExtra("groupId", model.shareGroupId).putExtra("stId", model.shareStId).putExtra("surname", model.shareSurname)
                    .putExtra("token", SPUtils.getInstance("BXY").getString("TOKEN")))
            }
        }
    }

    /**
     * A service still running is stopped and started again on each resume; onPause stops both, so
     * they run only while the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
            stopService(emptyService)
            startService(emptyService)
            stopService(emptyMainThreadService)
            startService(emptyMainThreadService)
    }

    override fun onPause() {
        super.onPause()
            stopService(emptyService)
            stopService(emptyMainThreadService)
    }

    /**
     * Every lookup rewrites the Resources with a default Configuration, whose fontScale is 1, so
     * the system font size does not change this activity's resources.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.getDisplayMetrics())
        return resources
    }

    /**
     * The bundle is emptied after super fills it, so a recreated activity restores nothing from
     * it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
