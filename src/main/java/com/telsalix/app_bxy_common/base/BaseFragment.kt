/*
 * Generic base fragment that inflates a data-binding layout, optionally wraps it in a zoomable
 * container with an exit button, and applies the elderly-mode text size to every TextView in the
 * tree. onCreateView builds and caches the content view. onViewCreated then resolves the
 * NavController, starts collecting elderly-mode changes and calls the subclass hooks initView,
 * initData and initClick in that order. Lifecycle callbacks pair analytics page start and end,
 * reset the zoom when the page is hidden or destroyed, and drop the cached views in onDestroyView.
 */
package com.telsalix.app_bxy_common.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.util.logWarning
import app.util.bundle
import com.angcyo.dsladapter.className
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.button.MaterialButton
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.AdvertiseTypeEnum
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.widget.ScaleLayout
import com.telsalix.app_bxy_common.widget.pop.AdvertisementPopupWindow
import com.telsalix.lib_common.base.BxyBaseActivity
import com.telsalix.lib_common.utils.LiveDataBus
import com.umeng.analytics.MobclickAgent
import contract.IBaseView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

abstract class BaseFragment<T : ViewDataBinding> : Fragment(), IBaseView {
    /**
     * Assigned only in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * Weakly held content view; it lets onCreateView hand back the same view instead of inflating
     * again.
     */
    private var root: WeakReference<View>? = null
    private var scaleLayout: ScaleLayout? = null
    private var btnReSet: MaterialButton? = null
    /**
     * The getter ignores the stored value and reports whether onCreateView has already assigned
     * binding.
     */
    var isInitializedBinding: Boolean = false//是否已经初始化Binding
        get() = ::binding.isInitialized
    /**
     * Left unassigned if both lookups in onViewCreated fail, and reading it then throws.
     */
    lateinit var navController: NavController

    // 返回 true 时在页面外层包裹可缩放布局
    open fun canScale(): Boolean {
        return false
    }

    /**
     * Walks the view tree recursively and shifts every TextView by 4sp, up for true and down for
     * false; null leaves sizes alone. textSize reads in px, so with a scaled density of 3 a 42px
     * label becomes 14sp and is set to 18sp.
     */
    fun onChangeTextSizeFromElderlyModel(targetView: View?, isElderly: Boolean? = null) {
        if (isElderly == null) return
        val rootView: ViewGroup? = targetView as? ViewGroup
        if (rootView == null) return
        for (childView in rootView.children) {
            if (childView is TextView) {
                if (isElderly) {
                    val textView = childView as TextView
                    val size = textView.textSize
                    val sp = ConvertUtils.px2sp(textView.textSize)
                    textView.textSize = sp + 4f
                } else {
                    val textView = childView as TextView
                    textView.textSize = ConvertUtils.px2sp(textView.textSize) - 4f
                }
            } else if (childView is ViewGroup) {
                // Nested groups are visited depth-first, so TextViews at any depth are changed.
                onChangeTextSizeFromElderlyModel(childView, isElderly)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A live cached view is detached from its old parent before reuse, since a view cannot
        // have two parents. onDestroyView clears root, so reuse happens only if onCreateView runs
        // again first.
        var view: View? = root?.get()
        if (view != null) {
            val parent = view.parent as ViewGroup?
            parent?.removeView(view)
            return view
        }
        root = null
        val layout = layout()
        // layout() must return a real resource id; anything below 1 throws
        // IllegalArgumentException.
        require(layout >= 1) { "请传入 layout" }
        val bindingTmp: ViewDataBinding? = DataBindingUtil.bind(
            View.inflate(requireContext(), layout, null)
        )
        // The cast to T is unchecked, and !! turns a null binding into an exception.
        this.binding = bindingTmp!! as T
        root = WeakReference(binding.root)
        if (canScale()) {
            // In the zoomable path the fragment's view is this wrapper, not binding.root, and the
            // keyboard hiding and elderly sizing of the other branch are skipped.
            return RelativeLayout(requireContext())
                .apply {
                    layoutParams = RelativeLayout.LayoutParams(-1, -1)
                    scaleLayout = ScaleLayout(requireContext())
                        .apply {
                            layoutParams = RelativeLayout.LayoutParams(-1, -1)
                        }
                    scaleLayout?.addView(root?.get(), RelativeLayout.LayoutParams(-1, -1))
                    btnReSet = MaterialButton(requireContext())
                        .apply {
                            cornerRadius = ConvertUtils.dp2px(30f)
                        }
                    btnReSet?.text = "退出缩放模式"
                    btnReSet?.textSize = 14f.toFloat()
                    btnReSet?.setTextColor(Color.WHITE)
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    layoutParams.topMargin = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(16f)
                    btnReSet?.visibility = View.GONE
                    btnReSet?.setOnClickListener {
                        scaleLayout?.resetScale()
                        btnReSet?.visibility = View.GONE
                    }
                    addView(scaleLayout)
                    addView(btnReSet!!, layoutParams)
                    // The exit button is shown while zoomState is false and hidden while it is
                    // true; clicking it resets the scale and hides it.
                    scaleLayout?.zoomState?.observe(viewLifecycleOwner) {
                        btnReSet?.visibility = if (it) View.GONE else View.VISIBLE
                    }
                }
        } else {
            // An empty click listener makes the root clickable, so taps on blank areas do not
            // reach views behind it.
            root?.get()?.setOnClickListener {  }
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
            // Only true is passed on; any other stored value becomes null, so the layout's own
            // sizes stay as they are.
            val isElderly = if (DbUtil.getElderly() == true) true else null
            onChangeTextSizeFromElderlyModel(binding.root, isElderly)
            logWarning("--------fragment 修改字体 create $this  $isElderly")
            return root?.get()
        }
    }

    /**
     * EventBus delivers on the main thread, and sticky means the last posted Pair arrives as soon
     * as this subscriber registers. Only the login event name is acted on; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onDataSynEvent(event: Pair<String, Any?>) {
        val eventName = event.first
        when (eventName) {
            LiveDataBus.loginEventName -> refreshOfLoginChange()
        }
    }

    open fun refreshOfLoginChange() {
        logWarning("-----refreshOfLoginChange = $this ")
        //子类实现
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
        LogUtils.d("------onDestroy ${javaClass.simpleName}被回收")
        // Leaves no zoom applied when the fragment goes away.
        scaleLayout?.resetScale()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cache so the next onCreateView inflates a fresh view.
        root = null
        scaleLayout = null
        btnReSet = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("onHiddenChanged : ${javaClass.simpleName}")
        if (hidden) {
            // Hiding through a show/hide transaction resets the zoom, so the page comes back
            // unscaled.
            scaleLayout?.resetScale()
        }
    }

    override fun onPause() {
        super.onPause()
        logWarning("--------fragment onPause $this")
        // Ends the analytics page that onResume started under the same className().
        MobclickAgent.onPageEnd(this.className())
    }

    override fun onResume() {
        super.onResume()
        logWarning("--------fragment onResume $this")
        MobclickAgent.onPageStart(this.className())
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logWarning("fragment onViewCreated = $this")
        // Prefers the host activity's controller and falls back to the one found from the view. A
        // lookup failure is only logged.
        if (activity is BxyBaseActivity) {
            navController = (activity as BxyBaseActivity).navController
        } else {
            try {
                navController = Navigation.findNavController(view)
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        // Collected in the view's lifecycleScope. Every emission shifts sizes
        // again relative to the current ones.
        viewLifecycleOwner.lifecycleScope.launch {
            DbUtil.elderlyFlow.collect(object : FlowCollector<Boolean?> {
                private suspend fun applyTextSize(value: Boolean?) {
                    logWarning("--------fragment 修改字体 observe ${this@BaseFragment}  $value")
                    onChangeTextSizeFromElderlyModel(binding.root, value)
                }

                override suspend fun emit(value: Boolean?) { applyTextSize(value) }
            })
        }
        // Subclass hooks run after the collector starts and before the theme font style is applied
        // to the view.
        initView(view)
        initData()
        initClick()
        BxyThemeUtils.applyFontStyle(view)
        LogUtils.w("当前界面 : ${this.className()}")
    }

    /**
     * Read and written through the fragment's arguments under the key "backUrl".
     */
    var backUrl: String? by bundle("backUrl")

    private var advertisementPopupWindow: AdvertisementPopupWindow? = null
    /**
     * Runs in the fragment's lifecycleScope rather than the view's. An empty list shows nothing,
     * and one popup is created lazily and reused for later results. The error handler returns
     * false.
     */
    fun requestAdvertisement(advertiseTypeEnum: AdvertiseTypeEnum) {
        APIManager.requestWithCoroutine(lifecycleScope, {
            APIManager.createApiService().getPopoutList(advertiseTypeEnum.info)
        }, onSuccess = {
            if (it.isEmpty()) return@requestWithCoroutine
            if (advertisementPopupWindow == null) {
                advertisementPopupWindow = AdvertisementPopupWindow(ActivityUtils.getTopActivity(), this)
            }
            advertisementPopupWindow?.showAdvertisements(it)
        }) { _, _ -> false }
    }
}
