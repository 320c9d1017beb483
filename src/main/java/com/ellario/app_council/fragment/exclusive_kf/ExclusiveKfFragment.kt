/*
 * Shows the dedicated customer-service contact for the group whose id arrives in the "groupId"
 * argument. initView makes the status bar transparent and registers a draw listener that keeps the
 * content's top margin in step with the bar, title and avatar heights. initData fetches the
 * contact over HTTP and hands a successful result to a LiveData. The LiveData observer then binds
 * the model, the sex icon, an underlined callable phone number and the button text. Request
 * failures dismiss the loading dialog and are either shown as a toast or logged.
 */
package com.ellario.app_council.fragment.exclusive_kf

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import app.council.binding.FragmentExclusiveBinding
import app.router.PageRouteWithLevel
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.ellario.app_council.R
import com.ellario.app_council.http.ExclusiveKfApi
import com.ellario.app_council.model.ExclusiveModel
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_common.widget.enableBackFinish
import okhttp3.Call
import java.io.IOException

/**
 * 专属客服
 */
@PageRouteWithLevel(pageUrl = "app_bxy_council_ExclusiveKfFragment")
class ExclusiveKfFragment : BaseFragment<FragmentExclusiveBinding>() {

    /**
     * Kept from the fragment arguments once initData finds one; it stays null when the argument is
     * missing.
     */
    private var groupId: String? = null

    /**
     * Held so the draw listener registered in initView can be unregistered in onDestroyView.
     */
    private var drawListener: ViewTreeObserver.OnDrawListener? = null

    override fun initClick() {
        binding.titleView.enableBackFinish()
    }

    @SuppressLint("MissingPermission")
    override fun initData() {
        // Without a group id nothing is requested and the view stays unbound.
        val id = arguments?.getString("groupId") ?: return
        groupId = id
        val api = ExclusiveKfApi(id)
        // Bridges the network callback to the UI; postValue hands the value to the main thread,
        // where the observer below updates the bindings.
        val live = MutableLiveData<BaseModel>()
        EasyHttp.get(this).api(api).request(object : OnHttpListener<ExclusiveModel> {
            override fun onHttpEnd(call: Call?) {
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }

            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                // Server-side errors (MyException) show their own message, and I/O failures are
                // only logged with no toast. A null or any other exception gets a generic toast.
                when (e) {
                    null -> toastOnUiThread("未知异常")
                    is RequestHandler.MyException -> toastOnUiThread(e.message)
                    is IOException -> LogUtils.e(e)
                    else -> toastOnUiThread("App响应异常")
                }
            }

            override fun onHttpSuccess(result: ExclusiveModel) {
                DialogManager.getInstance().dismiss()
                // Any response code other than 200 is dropped silently, so the view keeps its
                // unbound state.
                if (result.code != 200) {
                    return
                }
                live.postValue(result)
            }
        })
        live.observe(this) {
            it as ExclusiveModel
            // A response whose result is null binds nothing.
            val result = it.result ?: return@observe
            binding.model = result
            // A null sex leaves the icon as laid out; any flag other than MAN's shows the woman
            // icon.
            result.sex?.let { sex ->
                binding.sex.setImageResource(
                    if (sex != SexEnum.MAN.flag) R.mipmap.icon_sex_woman
                    else R.mipmap.icon_sex_man
                )
            }
            // A missing number is rendered as an empty underlined string.
            SpanUtils.with(binding.phone)
                .append(result.mobilephone.orEmpty())
                .setUnderline()
                .create()
            binding.phone.setOnClickListener {
                // Dialling happens only when a number exists and every permission in the call
                // group is granted.
                result.mobilephone?.let { mobilephone ->
                    requireContext().requestPermissions(
                        listOf(PermissionGroups.callGroup),
                        onAllGranted = {
                            PhoneUtils.call(mobilephone)
                        }
                    )
                }
            }
            // The button keeps its layout text unless the server sends a non-blank intro.
            if (!result.intro.isNullOrBlank()) {
                binding.button.text = result.intro
            }
        }
    }

    override fun initView(view: View) {
        StatusBarHelper.getInstance().setStatusBarShown(true)
        BarUtils.setStatusBarColor(
            requireActivity().window,
            R.color.transparent.toTopActivityPx()
        )
        val listener = ViewTreeObserver.OnDrawListener {
            // Top margin of the content block, measured from 250dp minus the status bar and title heights, offset by half the avatar height
            val statusBarHeight = BarUtils.getStatusBarHeight()
            val height = binding.titleView.height
            // For example, at density 3 (250dp = 750px) with a 72px status bar, a 132px title and
            // a 180px avatar: 750 + 90 − 204 − 180 = 456px.
            val i = ConvertUtils.dp2px(250f) + binding.avatar.height / 2 -
                    (statusBarHeight + height) - binding.avatar.height
            (binding.root.layoutParams as LinearLayout.LayoutParams).topMargin = i
        }
        drawListener = listener
        binding.root.viewTreeObserver.addOnDrawListener(listener)
    }

    override fun onDestroyView() {
        drawListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnDrawListener(it) }
        drawListener = null
        super.onDestroyView()
    }

    override fun layout(): Int =
        R.layout.fragment_exclusive_kf
}
