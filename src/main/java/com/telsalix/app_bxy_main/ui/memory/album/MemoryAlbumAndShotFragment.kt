/*
 * Hosts a two-page pager, a shooting page and an album page, under a tab strip, and passes
 * whatever either page picks back to the caller as a "chooseList" fragment result under
 * REQUEST_KEY. initView reads selection limits from the arguments, builds both child pages, wires
 * their callbacks and binds the tab strip to the pager. initClick adds the tab listener that
 * restyles tabs and asks the shooting page for permissions. Each exit path navigates up first and
 * then posts the result, and onBackPressed posts an empty list. onResume requests audio focus and
 * onPause releases it; both also set the status bar color.
 */
package com.telsalix.app_bxy_main.ui.memory.album

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentMemoryAlbumAndShotBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.toTopActivityPx
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.utils.AudioFocusManager
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_main.R

/**
 * 相册和相机
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_MemoryAlbumAndShotFragment")
class MemoryAlbumAndShotFragment : BaseFragment<FragmentMemoryAlbumAndShotBinding>() {
    companion object {

        /**
         * Key under which every result of this page is posted; callers listen on it to receive
         * "chooseList".
         */
        var REQUEST_KEY = "MemoryAlbumAndShotFragment"
    }


    /**
     * Tip text read through DelegateFactory under "tips"; it is handed to the album page, with an
     * empty string used when it is null.
     */
    val tipStrings: String? by DelegateFactory.create("tips");

    /**
     * 标题
     */
    private val tabTitles = arrayOf("拍摄", "相册")

    /**
     * 页面
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * 当前索引
     */
    var currentIndex = 1

    /**
     * 最大选中数量
     */
    private var maxChooseCount = 9;

    /**
     * 最大选中视频
     */
    private var maxVideoChooseCount = 1;

    /**
     * 最大选中图片
     */
    private var maxImageChooseCount = 8;

    /**
     * 视频最大时长
     */
    private var maxVideoTimeSize = 15000;


    /**
     * 页面改变监听
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {}
    private var memoryHelper: AudioFocusManager? = null;

    override fun initClick() {
        StatusBarHelper.getInstance().hideStatusBar();
        BarUtils.setStatusBarColor(requireActivity().window, R.color.white.toTopActivityPx());
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The cast relies on fragments[0] being the MemoryShotFragment that initView adds
                // first.
                if (tab?.position == 0) {
                    (fragments[0] as MemoryShotFragment).requestPermissions();
                }
                // No position is passed, so setCustomTab keeps the text of the tab's current
                // custom view.
                tab?.apply { setCustomTab(this, true); };
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply { setCustomTab(this, false) };
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initView(view: View) {
        memoryHelper = context?.let { AudioFocusManager(it) };

        // Each limit falls back to its default when the argument is absent or not an Int, e.g. no
        // "maxChooseCountLimit" gives 9.
        maxChooseCount = arguments?.get("maxChooseCountLimit") as? Int ?: 9;

        maxVideoChooseCount = arguments?.get("maxVideoChooseCountLimit") as? Int ?: 1;

        maxImageChooseCount = arguments?.get("maxImageChooseCountLimit") as? Int ?: 8;

        maxVideoTimeSize = arguments?.get("maxVideoTimeSizeLimit") as? Int ?: 15000;

        //初始化页面
        val memoryShotFragment = MemoryShotFragment();//相机页面
        val memoryAlbumFragment = MemoryAlbumFragment();//相册页面
        // Only the album page receives the limits; the shooting page gets none here.
        memoryAlbumFragment.setLimits(maxChooseCount, maxVideoChooseCount, maxImageChooseCount, maxVideoTimeSize)
        // Clearing keeps the list at exactly two entries if initView runs again, so positions 0
        // and 1 still match tabTitles.
        fragments.clear();
        fragments.add(memoryShotFragment);
        fragments.add(memoryAlbumFragment);
        memoryAlbumFragment.tipMessage = tipStrings ?: ""
        // Navigates up and then posts the picked list to the caller under REQUEST_KEY.
        memoryAlbumFragment.chooseCallback = {
            //回调子页面
            navController.navigateUp();
            setFragmentResult(
                REQUEST_KEY, bundleOf(
                    "chooseList" to it
                )
            )
        };
        memoryShotFragment.setSelectionCallback {
            //回调子页面
            navController.navigateUp();
            setFragmentResult(
                REQUEST_KEY, bundleOf(
                    "chooseList" to it
                )
            )
        };
        //监听子页面传值进行调用
        setFragmentResultListener(MemoryShotBrowseFragment.tag) { requestKey, bundle ->
            if (requestKey != MemoryShotBrowseFragment.tag) {
                return@setFragmentResultListener
            }
            // A bundle without a serializable list of PhotoModel is ignored, with no navigation
            // and no result.
            val chooseList = bundle.getSerializable("chooseList") as? ArrayList<PhotoModel> ?: return@setFragmentResultListener
            navController.navigateUp();
            setFragmentResult(
                REQUEST_KEY, bundleOf(
                    "chooseList" to chooseList
                )
            )
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        //设置Adapter
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // Returns the prebuilt instances instead of new ones, so the limits and callbacks set
            // above stay on the pages shown.
            override fun createFragment(position: Int): Fragment {
                return fragments[position];
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }
        //这里做TabLayout和ViewPager绑定
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            setCustomTab(tab, position == currentIndex, position)
        }.attach()
        // Posted so the jump to currentIndex runs after the adapter and mediator are attached.
        binding.viewPager.post { binding.viewPager.setCurrentItem(currentIndex, true) }


    }

    override fun initData() {

    }

    override fun layout(): Int {
        return R.layout.fragment_memory_album_and_shot;
    }

    /**
     * Posts an empty list, so a listener on REQUEST_KEY gets a result even when nothing was
     * chosen.
     */
    fun onBackPressed() {
        navController.navigateUp();
        //回调
        val chooseList = arrayListOf<PhotoModel>();
        setFragmentResult(
            REQUEST_KEY, bundleOf(
                "chooseList" to chooseList
            )
        )
    }

    /**
     * 解除绑定
     */
    override fun onDestroy() {
        super.onDestroy()
        //移除监听
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onPause() {
        super.onPause()
        memoryHelper?.releaseAudioFocus();
        StatusBarHelper.getInstance().hideStatusBar();
        BarUtils.setStatusBarColor(requireActivity().window, R.color.white.toTopActivityPx());
    }

    override fun onResume() {
        super.onResume();
        memoryHelper?.requestAudioFocus();
        // Page 0 gets a transparent status bar color and any other page white; onPause always sets
        // white.
        if (binding.viewPager.currentItem == 0) {
            StatusBarHelper.getInstance().hideStatusBar();
            BarUtils.setStatusBarColor(
                requireActivity().window,
                R.color.transparent.toTopActivityPx()
            );
        } else {
            StatusBarHelper.getInstance().hideStatusBar();
            BarUtils.setStatusBarColor(requireActivity().window, R.color.white.toTopActivityPx());
        }
    }

    /**
     * Replaces the tab's custom view with a new TextView on each call. The title is
     * tabTitles[integer] when a position is given, otherwise the old view's text. Selected tabs
     * get a bold font and the white rounded drawable; unselected tabs get sans-serif-medium on
     * color_D0D0D2.
     */
    fun setCustomTab(tab: TabLayout.Tab, isSelect: Boolean, integer: Int? = null) {
        // Read before customView is set to null, so a restyle without a position keeps the same
        // title.
        val s: CharSequence? = (tab.customView as? TextView)?.text;
        val txt = integer?.let { tabTitles[it] }
        tab.customView = null;
        var background: Int = R.color.color_D0D0D2
        var typeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        if (isSelect) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            background = R.drawable.shape_rect_radius_white_6;
        }
        val textView = TextView(context)
        val layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.layoutParams = layoutParams
        textView.typeface = typeface;
        textView.setBackgroundResource(background)
        textView.textSize = 14f;
        textView.setTextColor(Color.parseColor("#333333"));
        textView.text = txt ?: s;
        textView.gravity = Gravity.CENTER
        tab.customView = textView;
    }


}
