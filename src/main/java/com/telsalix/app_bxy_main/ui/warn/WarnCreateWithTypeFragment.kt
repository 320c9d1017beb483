/*
 * Builds a creation screen whose tabs come from the typeList argument: each type id becomes one
 * child page (shot, sound recording, album or text) in a ViewPager2 that cannot be swiped, plus
 * one inflated tab view. Tab clicks ask for the needed permissions, and only when all are granted
 * does the page change and the tab styling update. Results arrive through two fragment-result
 * listeners on the activity's fragment manager and one LiveDataBus sticky entry. Each result
 * replaces selectedMedia and calls navigateToEdit, which either returns the list to the caller or
 * opens WarnEditFragment.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentWarnCreateWithTypeBinding
import app.databinding.MessageTabItemBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum
import com.telsalix.app_bxy_common.model.evrotra.RecommendTopicModel
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.memory.album.MemoryShotBrowseFragment
import com.telsalix.app_bxy_main.ui.warn.warnType.WarnAlbumAndVideoChildFragment
import com.telsalix.app_bxy_main.ui.warn.warnType.WarnAlbumFragment
import com.telsalix.app_bxy_main.ui.warn.warnType.WarnShotFragment
import com.telsalix.app_bxy_main.ui.warn.warnType.WarnSoundFragment
import com.telsalix.app_bxy_main.ui.warn.warnType.WarnSoundPreviewFragment
import com.telsalix.app_bxy_main.ui.warn.warnType.WarnTextFragment
import com.telsalix.lib_common.utils.LiveDataBus

@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnCreateWithTypeFragment")
class WarnCreateWithTypeFragment :
    BaseFragment<FragmentWarnCreateWithTypeBinding>() {
    /**
     * Holds the latest selection from whichever source delivered last; every result handler clears
     * it before refilling, so selections never accumulate.
     */
    val selectedMedia = ArrayList<PhotoModel>()
    /**
     * tabNames, fragmentList and tabBindingList share indices: initView appends a name and a page
     * together, then builds one tab binding per name in the same order.
     */
    private val tabNames = ArrayList<String>()
    private val tabBindingList = ArrayList<MessageTabItemBinding>()
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Read by updateTabStyles, so selectTab must set it before restyling.
     */
    private var selectedIndex = 0

    /**
     * Set only when typeList contains the Shot type; stays null otherwise.
     */
    var shotFragment: WarnShotFragment? = null

    private var topicModel by DelegateFactory.create<Any, RecommendTopicModel?>("topicModel")

    private var evrotraGroupId by DelegateFactory.create<Any, String?>("evrotraGroupId")

    /**
     * initView dereferences this with !!, so the argument must be present; evrotraGroupId is
     * likewise required whenever any known type is listed.
     */
    private var typeList by DelegateFactory.create<Any, ArrayList<Int>?>("typeList")

    /**
     * Compared with == true everywhere, so a null value behaves like false.
     */
    private var isFromEdit by DelegateFactory.create<Any, Boolean?>("isFromEdit")

    /**
     * In edit mode this is the number of items already chosen; for images it lowers the limit,
     * e.g. 3 gives filterCount 9 - 3 = 6. A null value skips the zero branch and gives 9 - 0 = 9.
     */
    private var chooseSize by DelegateFactory.create<Any, Int?>("chooseSize")

    /**
     * Shared with WarnTextFragment and passed on to the edit page; navigateToEdit sets its type
     * first.
     */
    private var model = EvrotraTopicDetailModel()
    override fun layout(): Int {
        return R.layout.fragment_warn_create_with_type
    }

    override fun initView(view: View) {
        // Ids that getEnum maps to no handled constant fall into the empty else branch and produce
        // no tab. A list containing both Image and Video yields two separate album tabs.
        typeList!!.forEach { intType ->
            when (EvrotraTypeEnum.Audio.getEnum(intType)) {
                EvrotraTypeEnum.Shot -> {
                    tabNames.add("拍摄")
                    shotFragment = WarnShotFragment(evrotraGroupId!!, topicModel)
                    fragmentList.add(shotFragment!!)
                }
                EvrotraTypeEnum.Audio -> {
                    tabNames.add("录音")
                    fragmentList.add(WarnSoundFragment(evrotraGroupId!!, topicModel))
                }

                EvrotraTypeEnum.Image, EvrotraTypeEnum.Video -> {
                    tabNames.add("相册")
                    val chooseType = ArrayList<Int>()
                    // The default of 1 survives only for Video in edit mode with a nonzero
                    // chooseSize.
                    var filterCount = 1
                    if (isFromEdit == true) {
                        // Nothing chosen yet in edit mode, so the full mixed choice (2, 0, 1) and
                        // the limit of 9 apply, the same as when creating.
                        if (chooseSize == 0) {
                            chooseType.add(2)
                            chooseType.add(0)
                            chooseType.add(1)
                            filterCount = 9
                        } else if (EvrotraTypeEnum.Audio.getEnum(intType) == EvrotraTypeEnum.Video) {
                            chooseType.add(1)
                        } else {
                            // 编辑时图片数量不能超过剩余的可选数量
                            filterCount = 9 - (chooseSize ?: 0)
                            chooseType.add(0)
                        }
                    } else {
                        chooseType.add(2)
                        chooseType.add(0)
                        chooseType.add(1)
                        filterCount = 9
                    }
                    fragmentList.add(
                        WarnAlbumFragment(
                            evrotraGroupId!!,
                            topicModel,
                            chooseType,
                            filterCount
                        )
                    )
                }
                EvrotraTypeEnum.Text -> {
                    tabNames.add("发文字")
                    fragmentList.add(WarnTextFragment(evrotraGroupId!!, topicModel, model))
                }

                else -> {

                }
            }
        }

        // 设置 Tab 和 ViewPager2
        binding.tabBar.visibility =
            if (fragmentList.size < 2) View.GONE else View.VISIBLE

        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // With swiping off, pages change only through selectTab, so the permission requests on tab
        // clicks cannot be bypassed.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = fragmentList.size
            // Positions map directly onto the fragments built above, rather than creating new
            // ones.
            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }

        // 设置 Tab 和 ViewPager2 点击监听
        binding.tabContainer.removeAllViews()
        tabNames.forEachIndexed { index, text ->
            val bk = MessageTabItemBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            )

            // Inflating with a null parent leaves layoutParams null, so the fallback is used: a
            // quarter of the screen width and -1 (match parent) height, then weight 1 shares the
            // row equally.
            var params = bk.root.layoutParams as? LinearLayout.LayoutParams
                ?: LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 4, -1)
            // Dividers separate tabs, so only the last tab hides its own.
            bk.divider.visibility = if (index == tabNames.lastIndex) View.GONE else View.VISIBLE
            params.weight = 1f
            bk.messageText.text = text
            bk.root.layoutParams = params
            tabBindingList.add(bk)
            binding.tabContainer.addView(bk.root)

            bk.root.setOnClickListener {
                // Dispatch goes by label text, so these strings must match the ones added in
                // initView; the text tab needs no permission.
                when (text) {
                    "相册" -> requireContext().requestPermissions(
                        listOf(
                            PermissionGroups.storageGroup
                        ), onAllGranted = {
                            selectTab(index)
                        })
                    "拍摄" -> requireContext().requestPermissions(
                        listOf(
                            PermissionGroups.cameraGroup,
                            PermissionGroups.storageGroup
                        ), onAllGranted = {
                            selectTab(index)
                        })
                    "录音" -> requireContext().requestPermissions(
                        listOf(
                            PermissionGroups.micGroup,
                            PermissionGroups.storageGroup
                        ), onAllGranted = {
                            selectTab(index)
                        })
                    "发文字"->{
                        selectTab(index)
                    }
                }
            }
        }

        // Posting waits until the pager's queued work has run. Tab 0 is selected here directly,
        // without any permission request.
        binding.viewPager.post { selectTab(0) }
    }

    override fun onDestroyView() {
        // Pairs with the registration in initClick on the same activity window; without it the
        // listener would outlive the view.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun initData() {

    }

    override fun initClick() {
        // Hides the tab bar while the keyboard is up. On close it waits 200 ms, then reapplies the
        // initView rule of showing the bar only for two or more tabs.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            val tabBar = binding.tabBar
            if (height > 0) {
                tabBar.visibility = View.GONE  // 软键盘显示，隐藏 tabBar
            } else {
                ThreadUtils.runOnUiThreadDelayed({
                    tabBar.visibility =
                        if (fragmentList.size < 2) View.GONE else View.VISIBLE // 软键盘收起，显示 tabBar
                }, 200)
            }
        }

        // Registered on the activity's manager but tied to viewLifecycleOwner, so it is removed
        // when this view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            MemoryShotBrowseFragment.tag,
            viewLifecycleOwner
        ) { key, bundle ->
            if (key == MemoryShotBrowseFragment.tag) {
                // A missing or wrongly typed list ends the handler without touching selectedMedia.
                val chooseList =
                    bundle.getSerializable("chooseList") as? ArrayList<PhotoModel> ?: return@setFragmentResultListener
                selectedMedia.clear()
                selectedMedia.addAll(chooseList)
                // Navigation waits 300 ms. A first item with type 0 goes to Video and any other
                // goes to Image; an empty list clears selectedMedia and navigates nowhere.
                ThreadUtils.runOnUiThreadDelayed({
                    // 根据选择的媒体文件类型决定导航到图片或视频编辑
                    chooseList.firstOrNull()?.let {
                        if (it.type == 0) navigateToEdit(EvrotraTypeEnum.Video.id)
                        else navigateToEdit(EvrotraTypeEnum.Image.id)
                    }
                }, 300)
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            WarnSoundPreviewFragment.pageName,
            viewLifecycleOwner
        ) { key, bundle ->
            if (key == WarnSoundPreviewFragment.pageName) {
                val soundPth =
                    bundle.getSerializable("soundPth") as? String ?: return@setFragmentResultListener
                val time =
                    bundle.getLong("time", 0)

                // The recording is wrapped as a single media item with type 2; a missing time
                // gives a duration of 0.
                val chooseList = PhotoModel().apply {
                    path = soundPth
                    zoomPath = soundPth
                    type = 2
                    duration = time
                }
                selectedMedia.clear()
                selectedMedia.add(chooseList)
                navigateToEdit(EvrotraTypeEnum.Audio.id)
            }
        }
        // Observed with the fragment itself as owner, not its view. Unlike the shot result above,
        // an empty list still navigates: first is null, so it takes the Image branch.
        LiveDataBus.getInstance()
            .getOrCreateStickyLiveData(WarnAlbumAndVideoChildFragment.getKey())
            .observe(this) {
                val chooseList =
                    it as? ArrayList<PhotoModel> ?: return@observe
                selectedMedia.clear()
                selectedMedia.addAll(chooseList)
                // 根据选择的媒体文件类型决定导航到图片或视频编辑
                val first = selectedMedia.firstOrNull()
                if (first != null && first.type == 0)
                    navigateToEdit(EvrotraTypeEnum.Video.id)
                else
                    navigateToEdit(EvrotraTypeEnum.Image.id)
            }
    }

    private fun selectTab(index: Int) {
        selectedIndex = index
        binding.viewPager.setCurrentItem(selectedIndex, false)
        updateTabStyles()
    }

    /**
     * Every result handler above ends here after refilling selectedMedia.
     */
    private fun navigateToEdit(type: Int) {
        // When editing, the selection goes back under WarnEditFragment.tag on the parent
        // fragment manager. The type argument is not used on this path.
        if (isFromEdit==true) {
            // 将选择结果回传给编辑页
            this.setFragmentResult(
                WarnEditFragment.tag,
                bundleOf("chooseList" to selectedMedia)
            )
            navController.navigateUp()
        } else {
            // On the create path the type is recorded on the shared model, this page is popped,
            // and then the edit page opens with the group id, selection and model.
            model.type = type
            navController.navigateUp()
            if (topicModel != null) {
                // Both branches pass the same arguments, so topicModel does not change the
                // destination or its data.
                navController.navigateWithArgs("app_bxy_main_WarnEditFragment",
                    "evrotraGroupId" to evrotraGroupId,
                    "selectedUnPostList" to selectedMedia,
                    "model" to model,
                )
            } else {
                navController.navigateWithArgs("app_bxy_main_WarnEditFragment",
                    "evrotraGroupId" to evrotraGroupId,
                    "selectedUnPostList" to selectedMedia,
                    "model" to model,
                )
            }
        }
    }

    /**
     * Every tab is first reset to the unselected colors, then only the tab at selectedIndex gets
     * the highlight colors, so exactly one tab is highlighted.
     */
    private fun updateTabStyles() {
        val selectedBinding = tabBindingList[selectedIndex]
        tabBindingList.forEach{
            it.messageText.setTextColor(R.color.color_333333.toTopActivityPx())
            it.messageText.setBackgroundColor(R.color.white.toTopActivityPx())
        }
        selectedBinding.messageText.setTextColor(R.color.white.toTopActivityPx())
        selectedBinding.messageText.setBackgroundColor(R.color.color_855C5C.toTopActivityPx())
    }

}
