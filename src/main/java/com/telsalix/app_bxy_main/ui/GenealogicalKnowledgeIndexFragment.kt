/*
 * Fetches the list of knowledge categories with a GET request, then builds one item fragment per
 * category and wires them into a ViewPager2 with matching tabs. The HTTP listener posts a
 * successful model into a MutableLiveData that loadTypes observes, so tab and page setup run only
 * after data has arrived. typeList and fragments share indexes: the type at position n titles tab
 * n, and its value becomes the categoryId of page n. setupTabsAndPager must run after typeList is
 * set, because createTabView reads it.
 */
package com.telsalix.app_bxy_main.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentGenealogicalKnowledgeIndexBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.GenealogicalKnowledgeTypeApi
import com.telsalix.app_bxy_common.base.AppFonts
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.GenealogicalKnowledgeModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_main.R
import okhttp3.Call
import java.io.IOException

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenealogicalKnowledgeIndexFragment")
class GenealogicalKnowledgeIndexFragment :
    BaseFragment<FragmentGenealogicalKnowledgeIndexBinding>() {
    /**
     * Assigned only inside the LiveData observer, and reading it earlier throws, so createTabView
     * depends on a response having been posted.
     */
    private lateinit var typeList: List<GenealogicalKnowledgeModel.Type>
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * Filled in the same order as typeList, one fragment per type, so a pager position indexes
     * both lists alike.
     */
    private val fragments = mutableListOf<GenealogicalKnowledgeItemFragment>()

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
    }

    override fun initData() {
        loadTypes()
    }

    /**
     * The listener gets no fail or success callbacks, so the LiveData is the only channel that
     * carries a result back here.
     */
    fun loadTypes() {
        val glm = GenealogicalKnowledgeTypeApi()
        val method = HttpMethod.GET
        val liveData = MutableLiveData<GenealogicalKnowledgeModel>()

        // Starts from a GET builder, and the checks below replace it only for POST, DELETE or PUT,
        // so with method set to GET it stays GET.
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
        if (request != null) {
            request.api(glm).request(TypesHttpListener(null, null, liveData))
        }

        // With this fragment as owner, the posted model is delivered only while its lifecycle is
        // at least started. A null result gives an empty type list, which means zero pages and no
        // tabs.
        liveData.observe(this) { model ->
            typeList = model.result ?: mutableListOf()

            typeList.forEach {
                val f = GenealogicalKnowledgeItemFragment()
                f.categoryId = it.value
                fragments.add(f)
            }

            setupTabsAndPager()
        }
    }
    override fun layout(): Int {
        return R.layout.fragment_genealogical_knowledge_index
    }

    override fun initView(view: View) {
    }

    fun setupTabsAndPager() {
        tabLayout = binding.tabLayout
        viewPager = binding.viewPager

        // ViewPager2's default limit leaves page retention to its internal RecyclerView.
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // The adapter returns the instances already held in fragments rather than creating new
        // ones per position, and its item count follows that list's size.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        // === 核心 Mediator ===
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, true, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.setCustomView(createTabView(position))
            }
        })
        tabLayoutMediator.attach()

        // 页面选中监听（同步字体大小）
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // 默认选中
        viewPager.post {
            viewPager.setCurrentItem(0, true)
        }
    }


    /**
     * The ColorStateList lists the selected state first because the first matching state set wins,
     * and the empty set matches every other case. So a selected tab shows the first color and any
     * other tab shows the second.
     */
    fun createTabView(position: Int): View {
        val tv = TextView(requireContext())

        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )

        val colors = intArrayOf(
            Color.parseColor("#855C5C"),
            Color.parseColor("#44000000")
        )

        tv.setTextColor(ColorStateList(states, colors))
        tv.typeface = AppFonts.baseTypeface

        tv.text = typeList[position].title
        tv.textSize = 16f
        return tv
    }

    /**
     * Walks every tab on each page change and sets its text size; each tab needs a custom
     * TextView, as the mediator supplies, or the non-null assertions throw.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                val tv = tab!!.customView as TextView?

                if (tab.position == position) {
                    tv!!.textSize = 16f
                } else {
                    tv!!.textSize = 16f
                }
            }
        }
    }

    // Hides the loading dialog and publishes a result only when the server code is 200
    class TypesHttpListener(
        val onFail: (() -> Unit)?,
        val onSuccess: (() -> Unit)?,
        val liveData: MutableLiveData<GenealogicalKnowledgeModel>
    ) : OnHttpListener<GenealogicalKnowledgeModel> {

        /**
         * A null or non-200 code counts as failure: the fail callback runs and nothing is posted.
         * postValue delivers the result to the observer on the main thread, whatever thread calls
         * this.
         */
        override fun onHttpSuccess(result: GenealogicalKnowledgeModel) {
            DialogManager.getInstance().dismiss()
            val code = result.code
            if (code == null || code != 200) {
                onFail?.invoke()
                return
            }
            onSuccess?.invoke()
            liveData.postValue(result)
        }

        /**
         * The dialog is dismissed here as well as in the success and fail paths, so it is closed
         * at the end of every call.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * Failures are checked from most specific: null gets a fixed message, a
         * RequestHandler.MyException shows its own message, an IOException is only logged with no
         * toast, and anything else gets a general message.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFail?.invoke()
            if (e == null) {
                toastOnUiThread("\u672a\u77e5\u5f02\u5e38")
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
            toastOnUiThread("App\u54cd\u5e94\u5f02\u5e38")
        }
    }

}
