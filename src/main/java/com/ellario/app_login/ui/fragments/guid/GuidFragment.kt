/*
 * Shows four guide pages in the banner, steps through them from a background task and leaves for
 * the main index page when the enter button is pressed or the automatic run ends. The shared
 * stopped flag ties these parts together: a touch on the banner sets it, which halts the loop and
 * any page change or navigation still pending on the UI thread, and onDestroyView sets it before
 * cancelling the task. finishGuide stores false under the guide key in the BXY preferences before
 * navigating.
 */
package com.ellario.app_login.ui.fragments.guid

import android.view.View
import app.login.binding.FragmentBannerBinding
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ellario.app_login.R
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_login_GuidFragment")
class GuidFragment : BaseFragment<FragmentBannerBinding>() {

    /**
     * Only assigned in initData, so onDestroyView checks isInitialized before cancelling it.
     */
    lateinit var task: ThreadUtils.SimpleTask<Boolean>;
    // 用户触摸轮播后置为 true，停止自动翻页和自动跳转
    private var stopped = false

    /**
     * Reached from the button and from the task's onSuccess; it cancels the task and tears down
     * the banner before recording the guide as seen and navigating.
     */
    private fun finishGuide() {
        ThreadUtils.cancel(task)
        binding.banner.onDestroy(this)
        SPUtils.getInstance("BXY").put(AppConfig.guidKey, false)
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_index"))
    }

    override fun initClick() {
        binding.enterButton.setOnClickListener(View.OnClickListener {
            finishGuide()
        })
    }

    override fun initData() {
        val pages = listOf(
            GuidPageItem(R.drawable.img_1, "免费建谱", "家族姓氏 追本溯源"),
            GuidPageItem(R.drawable.img_2, "方便查询", "全站族谱 随时查阅"),
            GuidPageItem(R.drawable.img_3, "便捷修谱", "高效留存 血脉传承"),
            GuidPageItem(R.drawable.img_4, "传记记载", "生平事迹 传之久远"),
        )
        binding.banner
            .isAutoLoop(false)
            .setAdapter(GuidBannerAdapter(requireContext(), pages), false)
            .setIndicator(CircleIndicator(requireContext()))
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // With four pages, pages.size - 1 is 3, so the button shows only on the last
                    // page.
                    binding.enterButton.visibility =
                        if (position >= pages.size - 1) View.VISIBLE else View.GONE
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            .start()
        // MyBanner calls this on a touch down or a mainly horizontal move, so any touch stops both
        // automatic paging and the automatic exit.
        binding.banner.intercept = {
            stopped = true
            binding.banner.stop()
        }
        binding.banner.addBannerLifecycleObserver(this)

        // Reset so a true value left by an earlier onDestroyView on this instance does not end the
        // new loop at once.
        stopped = false
        task = object : ThreadUtils.SimpleTask<Boolean>() {
            override fun onSuccess(bool: Boolean?) {
                if (!stopped) {
                    // Checked again on the UI thread because a touch can land between onSuccess
                    // and this block running.
                    ThreadUtils.runOnUiThread { if (!stopped) finishGuide() }
                }
            }

            override fun doInBackground(): Boolean {
                // One step per page, i from 0 to 3; with a 1500 ms sleep after each, the loop ends
                // about 6 seconds later and returns true to onSuccess.
                for (i in 0..3) {
                    if (stopped) return false

                    ThreadUtils.runOnUiThread {
                        // Re-checked here because the posted block may run after a touch has
                        // already set the flag.
                        if (!stopped) {
                            binding.banner.setCurrentItem(i, true)
                        }
                    }
                    Thread.sleep(1500)
                }

                return true
            }

        }

        ThreadUtils.executeBySingle(task)
    }

    override fun layout(): Int {
        return R.layout.fragment_banner;
    }

    override fun initView(view: View) {
    }

    override fun onDestroyView() {
        stopped = true
        if (::task.isInitialized) {
            ThreadUtils.cancel(task)
        }
        super.onDestroyView()
    }

}
