/*
 * Wallet screen, reachable only after login, showing wallet data from WalletViewModel and the
 * user's real-name verification status. initData creates the view model, sets the status text and
 * keeps it current through userInfoLiveData, then loads the wallet. The wallet is loaded again
 * each time the fragment is shown after being hidden. Buttons and rows navigate to top-up, payment
 * management, bank card and withdrawal pages, and the withdrawal page receives the bound wallet
 * info under "data".
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telsalix.app_bxy_common.base.BaseFragmentWithAutoLogin
import com.telsalix.app_bxy_common.model.WalletModel
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.WalletViewModel
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.FragmentWalletBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(needLogin = true, pageUrl = "app_bxy_main_WalletFragment")
class WalletFragment : BaseFragmentWithAutoLogin<FragmentWalletBinding>() {
    /**
     * Stays null until initData runs, so an earlier refreshWallet call does nothing because of the
     * safe calls.
     */
    private var viewModel: WalletViewModel? = null
    override fun layout(): Int {
        return R.layout.fragment_wallet
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        binding.leftButton.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_WalletIntoFragment"),)
        }

        binding.bottomContent.container.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PayManagerFragment"),)
        }

        binding.topContent.container.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_BankCardFragment"),)
        }

        binding.rightButton.setOnClickListener {
            val bundle = Bundle()
            // Passes whatever wallet result was last bound, so it holds no wallet data if loading
            // has not finished.
            bundle.putParcelable("data", binding.info)
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_TiXianFragment"), bundle)
        }
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        // Only realStatus 1 counts as verified. Any other value, or no user info, gives the
        // unverified text. The same rule is repeated in the observer below.
        binding.bottomContent.content=if(UserModelManager.getInstance().userInfo?.realStatus == 1) "已认证" else "未认证"
        UserModelManager.getInstance().userInfoLiveData.observe(this) {
            binding.bottomContent.content=if(UserModelManager.getInstance().userInfo?.realStatus == 1) "已认证" else "未认证"
        }
        refreshWallet()
    }

    private fun refreshWallet() {
        // Each call observes whatever loadWallet returns, with this fragment as the lifecycle
        // owner, and binds its result field to the layout.
        viewModel?.loadWallet(this)?.observe(this) { walletHttpData: WalletModel ->
            binding.info = walletHttpData.result
        }
    }

    /**
     * This runs when the fragment is shown or hidden. Only the shown case reloads, so the wallet
     * is fetched again after returning from pages that hid it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            refreshWallet()
        }
    }

    override fun initView(view: View) {
    }
}
