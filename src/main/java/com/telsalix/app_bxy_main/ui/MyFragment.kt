package com.telsalix.app_bxy_main.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.MyFragmentBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.api.UpInfoApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.DynamicEnum
import com.telsalix.app_bxy_common.model.UserModel
import com.telsalix.app_bxy_common.ui.KFActivity
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.dialog.ModifyNickNameDialog
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(pageUrl = "app_bxy_main_MyFragment")
class MyFragment : BaseFragment<MyFragmentBinding>() {

    private lateinit var mTabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    /**
     * Created once and returned by createFragment by position, so index 0 is the same
     * DynamicItemFragment that initData refreshes. Keep this array and tabTitles the same length
     * and order.
     */
    private val fragments: Array<Fragment> = arrayOf(DynamicItemFragment(DynamicEnum.Mine))
    /**
     * Read by position in createTabView, so each entry must line up with the fragment at the same
     * index in fragments.
     */
    private val tabTitles = arrayOf("我的动态")
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun layout(): Int = R.layout.fragment_my
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            // Each time the fragment is shown again, the user info is fetched once more and saved;
            // the empty second lambda ignores failures.
            UserModelManager.getInstance().refresh(this,{
                UserModelManager.getInstance().saveUserInfo(it)
            },{})
        }
    }
    override fun initView(view: View) {
        mTabLayout = binding.tabLayout
        viewPager = binding.viewPager
        SpanUtils.with(binding.nameText)
            .append("功能介绍").setBold()
            .append("　　众多功能·尽在掌握").setFontProportion(0.7f)
            .create()
        viewPager.apply {
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            adapter =
                object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                    override fun getItemCount(): Int =
                        fragments.size

                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                }
        }
        // With auto-refresh on, configureTab runs again for every tab whenever the adapter's data
        // changes, which replaces each tab's custom view.
        tabLayoutMediator = TabLayoutMediator(
            mTabLayout, viewPager, true
        ) { tab, position ->
            configureTab(tab, position)
        }
        tabLayoutMediator?.attach()
        // Registered after the mediator is attached, so the tabs and their custom TextViews exist
        // before onPageSelected walks them.
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Posted so that moving to page 0 runs after the current setup pass rather than during
        // initView.
        viewPager.post { resetPagerPosition() }
    }

    override fun initData() {
        UserModelManager.getInstance().userInfoLiveData.observe(this) {
            binding.userInfo = it
            // Checked before the cast, so replacing the first fragment with another type only
            // skips the refresh.
            if (fragments[0] is DynamicItemFragment) {
                (fragments[0] as DynamicItemFragment).refresh()
            }
            // A null user shows zero for all three counts.
            updateUserCounts(it)
        }
    }

    /**
     * Expects every tab's custom view to be a TextView, as configureTab sets it; a tab without one
     * fails on the non-null assertion. Both branches use 16sp, so only the typeface marks the
     * selected tab, bold versus default.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until mTabLayout.tabCount) {
                    val tab = mTabLayout.getTabAt(i)!!
                    val textView = tab.customView as TextView?
                    if (tab.position == position) {
                        textView!!.textSize = 16f
                        textView.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        textView!!.textSize = 16f
                        textView.typeface = Typeface.DEFAULT
                    }
                }
            }
        }


    /**
     * Shows the follow, fans and collection counts of the given user on the screen.
     *
     * @param user The UserInfo object containing user information.
     */
    private fun updateUserCounts(user: UserModel.UserInfo?) {
        if (user == null) {
            // If the user information is null, set the default values for user counts.
            binding.followNum = "0"
            binding.fansNum = "0"
            binding.remark = "0"
        } else {
            // If user information is available, update the UI with actual user counts.
            binding.followNum = user.followNum.toString()
            binding.fansNum = user.fansNum.toString()
            // The remark field shows the collection count.
            binding.remark = user.collectionNum.toString()
        }
    }

    /**
     * Configures the UI for a specific Tab in the TabLayout.
     *
     * @param tab The Tab to be configured.
     * @param position The position of the Tab in the TabLayout.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val customView = createTabView(position)
        tab.customView = customView
    }


    /**
     * Resets the position of the ViewPager to the first page (index 0).
     */
    private fun resetPagerPosition()    {
        viewPager.setCurrentItem(0, true)
    }

    /**
     * Creates a custom TextView for use as the content view of a Tab in the TabLayout.
     *
     * @param position The position of the Tab in the TabLayout.
     * @return A custom TextView with proper styling and text for the Tab.
     */
    private fun createTabView(position: Int): View {
        val textView: TextView = TextView(context)
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )

        // The state_selected entry must stay first because the empty state list matches
        // everything. Both colors are equal, so selection never changes the color;
        // pageChangeCallback shows it through the typeface instead.
        val colors = intArrayOf(
            Color.parseColor("#A6886D"),  // Selected color
            Color.parseColor("#A6886D")   // Normal color
        )
        val colorStateList = ColorStateList(states, colors)

        // Apply the text colors for the selected and normal states.
        textView.setTextColor(colorStateList)
        // Set the text to the corresponding tab title based on the provided position.
        textView.text = tabTitles[position]
        // Set the initial text size of the custom TextView to 16sp.
        textView.textSize = 16f

        // Return the custom TextView as the content view for the Tab.
        return textView
    }

    // Shows a dialog for entering a new nickname and submits it.
    private fun showModifyNickNameDialog() {
        XPopup.Builder(requireContext())
            .asCustom(ModifyNickNameDialog(
                requireContext(),"修改昵称","请输入昵称",
                object : ModifyNickNameDialog.ModifyCallback {
                    override fun submit(it: String?) {
                        val request = UpInfoApi()
                        request.setNickname(it)
                        // Tied to the view lifecycle, so the success toast is dropped once the
                        // view is destroyed.
                        UserModelManager.getInstance().updateInfo(viewLifecycleOwner, request) {
                            toastOnUiThread("修改成功")
                        }
                    }
                })
            ).show()
    }

    /**
     * The flag tells the target page which list to open: FLAG_FOLLOW from the follow stat,
     * FLAG_FANS from the fans stat.
     */
    private fun navigateToFansFollow(from: Int) {
        val bundle = Bundle()
        bundle.putInt("flag",from)
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_FansFollowFragment"),bundle)
    }


    /**
     * Initializes the click events for UI elements in the fragment.
     */
    override fun initClick() {
        // Each view is wired by the handler it calls, which does not always match the view's name;
        // fansText opens profile editing, and balanceText goes to login.
        binding.titleView.setLeftIconClick { showScanToast() }

        binding.titleView.setRightIconClick { navigateToSettings() }
        binding.fansText.setOnClickListener { onEditInfoClick(it) }
        binding.avatar.setOnClickListener { onAvatarClick(it) }
        binding.balanceText.setOnClickListener { onProfileClick(it) }
        binding.statLeft.root.setOnClickListener { onFollowClick(it) }
        binding.statCenter.root.setOnClickListener { onFansClick(it) }
        binding.statRight.root.setOnClickListener { onCollectClick(it) }
        binding.menuFirst.root.setOnClickListener { onWalletClick(it) }
        binding.menuSecond.root.setOnClickListener { onKfClick(it) }
        binding.badge.setOnClickListener { onNickNameClick(it) }
        binding.bottomLayout.setOnClickListener { onIntroduceClick(it) }
    }

    private fun showScanToast() {
        toastOnUiThread("扫一扫")
    }

    private fun navigateToSettings() {
        // 跳转至设置页
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_MySettingFragment"))
    }

    private fun onAvatarClick(it: View?) {
        UserModelManager.getInstance().navigateToLogin(navController)
    }

    private fun onProfileClick(it: View?) {
        UserModelManager.getInstance().navigateToLogin(navController)
    }

    private fun onFansClick(it: View?) {
        navigateToFansFollow(FansFollowFragment.FLAG_FANS)
    }

    private fun onFollowClick(it: View?) {
        navigateToFansFollow(FansFollowFragment.FLAG_FOLLOW)
    }

    private fun onCollectClick(it: View?) {
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_CollectTabFragment"))
    }

    private fun onWalletClick(it: View?) {
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_WalletFragment"))
    }

    private fun onKfClick(it: View?) {
        // Without user info this opens login in place of KFActivity.
        if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)){
            UserModelManager.getInstance().navigateToLogin(navController)
            return
        }else
            ActivityUtils.startActivity(KFActivity::class.java)
    }

    private fun onIntroduceClick(it: View?) {
        ActivityUtils.startActivity(AppIntroduceActivity::class.java)
    }

    private fun onNickNameClick(it: View?) {
        showModifyNickNameDialog()
    }

    private fun onEditInfoClick(it: View?) {
        // 编辑资料页
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_EditMyInfoFragment"))
    }


}
