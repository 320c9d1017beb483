/*
 * Abstract popup for choosing a payment method. Choosing WeChat, Alipay or balance passes the
 * choice to onPayWaySelected and then dismisses the popup. On creation it fetches the wallet with
 * a GET request bound to lifecycleOwner. The nested listener pushes code-200 results into a
 * LiveData, and that LiveData's observer writes the available cash into the balance button. Every
 * HTTP outcome dismisses the DialogManager singleton's dialog. Failures run the optional callback
 * and either show a toast or write a log.
 */
package com.telsalix.app_bxy_common.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.api.WalletApi
import com.telsalix.app_bxy_common.enums.PayWayEnum
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.WalletModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.TitleView
import com.lxj.xpopup.core.CenterPopupView
import app.util.toastOnUiThread
import okhttp3.Call
import java.io.IOException

/**
 * lifecycleOwner binds the balance request and its LiveData observer. The request ends with that
 * owner; the observer is also removed when this popup is dismissed.
 */
abstract class PayWayDialog(context: Context, val lifecycleOwner: LifecycleOwner) : CenterPopupView(context) {
    /**
     * This keeps the LiveData created in onCreate, so onDismiss can remove observers from that
     * same instance.
     */
    private var balanceLiveData: MutableLiveData<WalletModel>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pay_way
    }

    abstract fun onPayWaySelected(payWay: PayWayEnum?)

    /**
     * The subclass callback runs before dismiss, while the popup is still showing.
     */
    fun handlePayWay(pwe : PayWayEnum){
        onPayWaySelected(pwe)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        val titleView = findViewById<TitleView>(R.id.title)
        titleView.setTitle("选择支付方式")
        ThreadUtils.runOnUiThreadDelayed(
            {
                showBackIcon(titleView)
            }, 200L
        )
        titleView.setLeftIconClick(this::onBackClicked)
        findViewById<View>(R.id.btnWx).setOnClickListener(this::onWxPayClicked)
        findViewById<View>(R.id.btnZfb).setOnClickListener(this::onAliPayClicked)
        //可用余额支付
        val balanceView = findViewById<TextView>(R.id.btnBanlance)
        // The wallet request is built here, and its result reaches the UI only through liveData.
        val api = WalletApi()
        val method = HttpMethod.GET
        val liveData = MutableLiveData<WalletModel>()
        balanceLiveData = liveData
        var request: HttpRequest<*>? = EasyHttp.get(lifecycleOwner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(lifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycleOwner)
        }
        if (request != null) {
            // The listener gets no success or failure callbacks, so its only effect besides toasts
            // and logs is setting liveData.
            request.api(api).request(object : PayWayHttpListener<WalletModel>(null, null, liveData) {})
        }
        liveData.observe(lifecycleOwner) {
            // Responses with a null result are ignored. Otherwise the label gets a grey suffix
            // such as "(可用12.5元)" built from cashAmount.
            if (it.result == null) return@observe
            SpanUtils.with(balanceView)
                .append("账户余额")
                .append("(可用" + it.result.cashAmount + "元)")
                .setForegroundColor(Color.parseColor("#999999"))
                .create()
        }
        // The balance option can be clicked before the balance has loaded.
        balanceView.setOnClickListener(this::onBalancePayClicked)
    }

    private fun showBackIcon(titleView: TitleView) {
        titleView.titImgBack.setImageResource(R.mipmap.ic_back)
        titleView.titImgBack.visibility = View.VISIBLE
    }

    private fun onBackClicked(v: View) {
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        balanceLiveData?.removeObservers(lifecycleOwner)
    }


    /**
     * 微信支付
     */
    private fun onWxPayClicked(v: View) {
        handlePayWay(PayWayEnum.WX_PAY)
    }


    /**
     * 支付宝
     */
    private fun onAliPayClicked(v: View) {
        handlePayWay(PayWayEnum.AL_PAY)
    }
    /**
     * 余额支付
     */
    private fun onBalancePayClicked(v: View) {
        handlePayWay(PayWayEnum.BANALENCE_PAY)
    }

    /**
     * Shared HTTP listener. Both callbacks are optional, and liveData receives only successful
     * results.
     */
    open class PayWayHttpListener<T : BaseModel>(private val onFailure: (() -> Unit)?,private val onSuccess: (() -> Unit)?,private val liveData: MutableLiveData<T>) :
        OnHttpListener<T> {
        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            // Only code 200 counts as success. Any other code, for example 500, runs onFailure and
            // leaves liveData unchanged.
            if (result.code == 200) {
                onSuccess?.invoke()
                // This uses setValue, which LiveData accepts only on the main thread.
                liveData.value = result
            }else{
                onFailure?.invoke()
            }

        }

        override fun onHttpEnd(call: Call?) {
            // The dismiss here also runs after success or failure has already dismissed, so
            // DialogManager sees repeated dismiss calls for one request.
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: java.lang.Exception?) {
            DialogManager.getInstance().dismiss()

            onFailure?.invoke()
            // A null exception still gets a generic toast after onFailure.
            if (e == null) {
                toastOnUiThread("未知异常")
                return
            }
            // A MyException's message is shown to the user. An IOException is only logged with no
            // toast. Anything else gets a generic toast.
            if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

    }
}
