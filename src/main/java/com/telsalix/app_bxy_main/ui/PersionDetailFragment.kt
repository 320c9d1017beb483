/*
 * Loads one user's profile by the "id" argument and shows it as a header plus two tabbed pages:
 * the profile page and that user's dynamic list. initData reads the arguments and calls
 * loadUserDetail, whose HTTP callback posts a successful result into a LiveData. The observer then
 * fills the binding and only after that builds the ViewPager2 tabs, because the profile page takes
 * its data from binding.person. A page-change callback restyles the custom tab views, and a posted
 * call returns the pager to the first page.
 */
package com.telsalix.app_bxy_main.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PersonDetailBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.GetUserInfoApi
import com.telsalix.app_bxy_common.base.BaseFragmentWithAutoLogin
import com.telsalix.app_bxy_common.enums.DynamicEnum
import com.telsalix.app_bxy_common.model.DynamicPersionModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import okhttp3.Call
import java.io.IOException

@PageRouteWithLevel(pageUrl = "app_bxy_main_PersionDetailFragment", needLogin = true)
class PersionDetailFragment : BaseFragmentWithAutoLogin<PersonDetailBinding>() {

    /**
     * Set only from the "id" argument; if that is missing, initData returns early and no load
     * runs, so the tabs that read it are never built.
     */
    private lateinit var id: String
    var isGroup: Boolean? = null
    var chatName: String? = null
    var chatId: String? = null

    private lateinit var mTabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayoutMediator: TabLayoutMediator
    private lateinit var mFragmentList: List<Fragment>
    private val titles = arrayOf("个人资料", "动态列表")

    override fun layout(): Int {
        return R.layout.fragment_persion_detail
    }

    override fun initData() {
        id = arguments?.getString("id") ?: return
        isGroup = arguments?.getBoolean("isGroup")
        chatName = arguments?.getString("chatName")
        chatId = arguments?.getString("chatId")
        loadUserDetail(id)
    }

    /**
     * Each call creates its own LiveData and observer. The HTTP callback only posts the result,
     * and the observer applies it to the UI while this fragment is active.
     */
    fun loadUserDetail(id: String) {
        val api = GetUserInfoApi(id)
        val method = HttpMethod.GET
        val liveData = MutableLiveData<DynamicPersionModel>()
        val onFail: (() -> Unit)? = null
        val onSuccess: (() -> Unit)? = null
        // 按请求方式选择请求对象
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        request?.api(api)?.request(object : OnHttpListener<DynamicPersionModel> {
            override fun onHttpSuccess(result: DynamicPersionModel) {
                DialogManager.getInstance().dismiss()
                // Only a code of 200 reaches postValue; any other code ends the request without
                // touching the UI.
                if (result.code != 200) {
                    onFail?.invoke()
                    return
                }
                onSuccess?.invoke()
                liveData.postValue(result)
            }

            // The progress dialog is dismissed here as well as in the success and failure paths,
            // so it closes whichever way the request ends.
            override fun onHttpEnd(call: Call?) {
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }

            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                onFail?.invoke()
                // The first matching case wins: a null exception and RequestHandler.MyException
                // show toasts, an IOException is only logged, and anything else shows a generic
                // app-error toast.
                if (e == null) {
                    toastOnUiThread("未知异常")
                    return
                }
                if (e is RequestHandler.MyException) {
                    toastOnUiThread(e.message)
                    return
                }
                if (e is IOException) {
                    LogUtils.e(e)
                    return
                }
                toastOnUiThread("App响应异常")
            }
        })

        liveData.observe(this) {
            // A response without a result payload is ignored and leaves the page as it was.
            val result = it.result ?: return@observe
            binding.lifecycleOwner = this
            // The follow button's click hands this owner to the follow request.
            binding.lifecycleSource = this
            // Compared before any placeholder info is created, so it uses the user id returned by
            // the server; true when the signed-in user's id equals that userId.
            binding.following = UserModelManager.getInstance().userInfo?.id == result.info?.userId
            // A placeholder carrying only the requested id ensures info is non-null for the
            // isFollow copy below and for the profile page's "data" argument.
            if(result.info == null){
                val userInfo = GenOnePersionInfoModel()
                userInfo.userId = id
                result.info = userInfo
            }
            if (result.info != null) {
                result.info?.isFollow = result.isFollow
            }
            binding.person = result
            // Runs every time the observer fires, rebuilding the fragment list, adapter and
            // mediator and registering the page callback again.
            initTabsAndPager()
        }
    }

    override fun initView(view: View) {
    }

    private fun initTabsAndPager() {
        mTabLayout = binding.tabLayout
        viewPager = binding.viewPager

        // Order here fixes tab order: index 0 is the profile page and index 1 the dynamic list,
        // matching titles.
        mFragmentList = listOf(
            GenMyFragment(),
            DynamicItemFragment(DynamicEnum.PERSION_DETAIL, Bundle().apply {
                putString("id", id)
            }),
        )

        // ViewPager2's default limit, so no extra offscreen pages are kept.
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // The same instances from mFragmentList are returned rather than new ones;
                // GenMyFragment gets its arguments only at this point, carrying binding.person's
                // info and showTitle false.
                val fragment = mFragmentList[position]
                if (fragment is GenMyFragment) {
                    val bundle = Bundle()
                    bundle.putParcelable("data", binding.person?.info)  // 传递用户信息
                    bundle.putBoolean("showTitle", false)  // 隐藏标题
                    fragment.arguments = bundle
                }
                return fragment
            }

            override fun getItemCount(): Int = mFragmentList.size
        }

        tabLayoutMediator = TabLayoutMediator(mTabLayout, viewPager, true) { tab, position ->
            bindTabTitle(tab, position)
        }
        tabLayoutMediator.attach()

        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Posted so it runs after the current setup finishes, returning the pager to the first
        // page with smooth scrolling.
        viewPager.post { resetPagerPosition() }
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.customView = createTabView(position)
    }

    var pageChangeCallback: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        // Only the typeface changes: the selected tab is bold and the rest normal, all at 16sp.
        // The non-null assertions hold because bindTabTitle gives every tab a TextView.
        override fun onPageSelected(position: Int) {
            val tabCount = mTabLayout.tabCount
            for (i in 0 until tabCount) {
                val tab = mTabLayout.getTabAt(i)
                val textView = tab!!.customView as TextView?
                val tabPosition = tab.position
                if (tabPosition == position) {
                    textView!!.textSize = 16f
                    textView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    textView!!.textSize = 16f
                    textView.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    private fun createTabView(position: Int): View {
        val tabView = TextView(context)
        // The empty state set matches any state, so it must come after state_selected; both
        // entries use the same colour, so selection does not change the text colour.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected), // 选中
            intArrayOf()                               // 未选中
        )
        val colors = intArrayOf(
            Color.parseColor("#A6886D"), // 选中文字颜色
            Color.parseColor("#A6886D")  // 未选中文字颜色
        )
        val colorStateList = ColorStateList(states, colors)
        tabView.setTextColor(colorStateList)
        tabView.text = titles[position]
        tabView.textSize = 16f
        return tabView
    }

    private fun resetPagerPosition() {
        viewPager.setCurrentItem(0, true)
    }

    fun onBackPressed() {
        navController.navigateUp()
    }

    override fun initClick() {
        binding.titleBar.setLeftIconClick {
            this.onBackPressed()
        }
    }
}
