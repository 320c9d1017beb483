/*
 * Hosts a bottom-navigation screen for one genealogy that shows one of five child fragments at a
 * time inside R.id.fragment. initData copies the fragment arguments into a CurrGenViewModel, then
 * loadGenInfo asks the view model for the genealogy. On the result it stores the person info,
 * decides whether the "my" tab is visible, and adds the child fragments. Three LiveDataBus events
 * let other code return to the first tab, hide or show the navigation bar, or rebuild the children
 * after a new genealogy is created.
 */
package com.telsalix.app_bxy_main.ui

import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.GenealogicalTreeIndexBinding
import app.router.PageRouteWithLevel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_common.base.BaseFragmentWithAutoLogin
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel
import com.telsalix.lib_common.utils.LiveDataBus
import com.shuyu.gsyvideoplayer.GSYVideoManager

@PageRouteWithLevel(
    needLogin = true,
    pageUrl = "app_bxy_main_GenealogicalTreeIndexFragment"
)
class GenealogicalTreeIndexFragment : BaseFragmentWithAutoLogin<GenealogicalTreeIndexBinding>() {

    companion object{
        val genIdKey  = "GENID_KEY"
        val uidKey  = "UID_KEY"
        val genNameKey  = "GENNAME_KEY"
        val showPxKey  = "SHOW_PX"
        val eventShowHome: String = "EVENT_SHOW_HOME"
        val eventHideBottom: String = "EVENT_HIDE_BOTTOM"
        val eventCreateNewGen: String = "EVENT_CREATE_NEW_GEN"
    }

    private lateinit var genId: String
    private var groupId: String? = null
    private lateinit var viewModel: CurrGenViewModel
    private var selectedItem: MenuItem? = null
    private var showPx = false

    /**
     * The list order matches the tab mapping in initView: index 0 is ball, 1 px, 2 mrt, 3 vr and 4
     * my. The same instances are added again whenever loadGenInfo runs.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf(
        GenealogicalBallFragment(),
        PuWenFragment(),
        BigNameFragment(),
        ZuXunFragment(),
        GenMyFragment()
    )

    override fun layout() = R.layout.fragment_genealogical_tree_index

    override fun initClick() {
        // The observer is tied to this fragment's lifecycle. A true value selects the ball tab,
        // which runs the selection listener and shows fragments[0]; false does nothing.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(eventShowHome)
            .observe(this) {
            val refreshComment = it as Boolean
            if (refreshComment){
                if (refreshComment){
                    binding.bottomNavigation.setSelectedItemId(R.id.ball)
                }
            }
        }

        LiveDataBus.getInstance().getOrCreateStickyLiveData(eventHideBottom).observe(this) {
            val hide = it as Boolean
            if (hide) {
                // GONE is used rather than INVISIBLE so the bar also gives up its layout space.
                binding.bottomNavigation.visibility = View.GONE
            } else {
                binding.bottomNavigation.visibility = View.VISIBLE
            }
        }

        LiveDataBus.getInstance().getOrCreateStickyLiveData(eventCreateNewGen).observe(this) {
            // The posted value is ignored. Every emission re-shows the "my" tab, removes all child
            // fragments, and reloads, so loadGenInfo can add the fragment list again.
            binding.bottomNavigation.menu.findItem(R.id.my).isVisible = true
            FragmentUtils.removeAll(childFragmentManager)
            ThreadUtils.runOnUiThread{
                loadGenInfo()
            }
        }
    }

    override fun initData() {
        // genId and viewModel are assigned only after this check, and loadGenInfo reads both of
        // them.
        if(UserModelManager.getInstance().userInfo == null){
            return
        }
        StatusBarHelper.getInstance().showStatusBar()
        // A missing genId argument becomes an empty string instead of null.
        genId = arguments?.getString(genIdKey) ?: ""
        groupId = arguments?.getString("groupId")
        var genName = arguments?.getString(genNameKey)
        var uid = arguments?.getString(uidKey)
        // The flag defaults to false when the key is absent or there are no arguments.
        showPx = arguments?.getBoolean(showPxKey,false) ?: false

        viewModel = ViewModelProvider(this).get(CurrGenViewModel::class.java)
        viewModel.surname = genName
        viewModel.genName = genId
        viewModel.searchKey = uid
        viewModel.genBookId = groupId

        loadGenInfo()
    }

    override fun initView(view: View) {
        // Until the user taps a tab, onBackPressed treats the first menu item as the current one.
        selectedItem = binding.bottomNavigation.menu.getItem(0)
        // Returning true makes the navigation view show the tapped item as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            resetMenuIcons()
            selectedItem = it
            when (it.itemId) {
                R.id.ball -> {
                    StatusBarHelper.getInstance().showStatusBar()
                    it.setIcon(R.mipmap.ic_genealogy_sel)
                    FragmentUtils.showHide(fragments[0], fragments)
                }
                R.id.px -> {
                    it.setIcon(R.mipmap.icon_puxu_sel)
                    FragmentUtils.showHide(fragments[1], fragments)
                }
                R.id.mrt -> {
                    it.setIcon(R.mipmap.icon_mrt_sel)
                    FragmentUtils.showHide(fragments[2], fragments)
                }
                R.id.vr -> {
                    it.setIcon(R.mipmap.ic_zuxn_sel)
                    FragmentUtils.showHide(fragments[3], fragments)
                }
                R.id.my -> {
                    it.setIcon(R.mipmap.ic_own_sel)
                    FragmentUtils.showHide(fragments[4], fragments)
                }
            }
            true
        }
        setupOptionalViews()
    }

    private fun setupOptionalViews() {
    }

    fun loadGenInfo() {
        // Both the callback passed here and the observer below add the same fragment list, with
        // index 0 as the fragment shown.
        viewModel.loadGenealogyInfo(this@GenealogicalTreeIndexFragment, genId, groupId) {
            FragmentUtils.add(
                childFragmentManager, fragments, R.id.fragment, null, 0
            )
        }.observe(this) {
            var result = it?.result
            // A null result leaves any earlier personInfo and otherPersonInfo unchanged.
            if(null != result){
                viewModel.personInfo = result
                viewModel.otherPersonInfo = result
            }
            val currPerson = viewModel.isPersonMyself()
            // The "my" tab is visible only when the loaded person is the current user.
            binding.bottomNavigation.menu.findItem(R.id.my).isVisible = currPerson
            FragmentUtils.add(
                childFragmentManager, fragments, R.id.fragment, null, 0
            )
            BarUtils.setStatusBarColor(requireActivity().getWindow(), ColorUtils.getColor(R.color.transparent))
            if(showPx){
                // Selecting px goes through the listener, so fragments[1] is shown and its icon is
                // highlighted.
                binding.bottomNavigation.setSelectedItemId(R.id.px)
            }
        }
    }

    private fun resetMenuIcons() {
        // This runs before every tab change, so switching tabs stops any video playing and resets
        // all five icons to their default images.
        GSYVideoManager.releaseAllVideos()
        StatusBarHelper.getInstance().hideStatusBar()
        binding.bottomNavigation.menu.findItem(R.id.ball).setIcon(R.mipmap.ic_genealogy_def)
        binding.bottomNavigation.menu.findItem(R.id.px).setIcon(R.mipmap.icon_puxu_def)
        binding.bottomNavigation.menu.findItem(R.id.mrt).setIcon(R.mipmap.icon_mrt_def)
        binding.bottomNavigation.menu.findItem(R.id.vr).setIcon(R.mipmap.ic_zuxn_def)
        binding.bottomNavigation.menu.findItem(R.id.my).setIcon(R.mipmap.ic_own_def)
    }

    fun onBackPressed() {
        // From the ball tab, back leaves the screen. From any other tab it posts true to
        // eventShowHome, whose observer selects ball, so a second back press then navigates up.
        if (selectedItem?.itemId == R.id.ball) {
            navController.navigateUp()
        } else {
            LiveDataBus.getInstance().getOrCreateStickyLiveData(eventShowHome).setValue(true)
        }
    }

    /**
     * Undoes the shared status-bar and video state and forces the activity back to portrait.
     */
    override fun onDestroy() {
        super.onDestroy()
        StatusBarHelper.getInstance().hideStatusBar()
        GSYVideoManager.releaseAllVideos()
        ScreenUtils.setPortrait(requireActivity())
    }

}
