/*
 * Entry page that stretches the splash image to screen height, then checks whether the rules were
 * agreed to under ruleKey in the BXY preferences. If not, a RuleDialog that ignores outside taps
 * and back presses asks first: agreeing saves the flag and continues, and refusing exits the app.
 * Continuing refreshes the user info and then, on success or failure alike, opens the guide or the
 * main index depending on guidKey.
 */
package com.ellario.app_login.ui.fragments

import android.view.View
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_login.R
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.login.binding.FragmentSplashBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(isStart = true, pageUrl = "app_bxy_login_splash")
class SplashFragment : BaseFragment<FragmentSplashBinding>(){
    override fun layout(): Int = R.layout.fragemnt_splash

    override fun initView(view: View) {
        binding.ivSplash.layoutParams.height = ScreenUtils.getScreenHeight()
    }

    override fun initData() {
        // Rules already accepted: go on without asking again
        if(!SPUtils.getInstance("BXY").getBoolean(AppConfig.ruleKey,true)){
            reloadUser()
            return
        }
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(RuleDialog(requireContext(),{
                // Saved before reloadUser so later launches and re-shows skip the dialog.
                SPUtils.getInstance("BXY").put(AppConfig.ruleKey,false)
                reloadUser()
            },{
                onBackPressed()
            }))
            .show()

    }

    private fun reloadUser() {
        val showGuid= SPUtils.getInstance("BXY").getBoolean(AppConfig.guidKey,true)
        // Failure still navigates, so a failed refresh never holds the user on this page.
        UserModelManager.getInstance().refreshUserInfo(viewLifecycleOwner, success = {
            UserModelManager.getInstance().saveUserInfo(it)
            // a saved login logs into IM too, as a new login does
            EventBusHelper.postSticky(Pair(EventBusHelper.imNeedLogin, true))
            navigateNext(showGuid)
        }, failed = {
            navigateNext(showGuid)
        })
    }

    private fun navigateNext(showGuid: Boolean) {
        if(showGuid){
            navController.navigate(NavGraphBuilder.stringToId("app_login_GuidFragment"))

        }else{
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_index"))
        }
    }

    override fun initClick() {

    }

    fun onBackPressed() {
        AppUtils.exitApp()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            // Rerunning initData when the page is shown again repeats the whole check; with
            // ruleKey false that means another refresh and navigation.
            initData()
        }
    }

}
