/*
 * Shows a centered popup for editing a version item's name and remark, prefilled from the item,
 * and sends them to the version-setting endpoint. onCreate binds the views and wires the button to
 * getSubmit and the close icon to dismiss. getSubmit checks both fields, sends a SettingApi
 * through EasyHttp tied to lifecycleOwner, and watches a new LiveData. SubmitCallback puts a
 * code-200 result into that LiveData, and its observer then runs success and closes the popup.
 */
package com.zendador.fragment.manager.version.sure

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zendador.R
import com.google.android.material.button.MaterialButton
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.lxj.xpopup.core.CenterPopupView
import app.util.toastOnUiThread
import okhttp3.Call
import java.io.IOException

class SetDialog(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val item: VersionItemStatuModel.Model,
    val success: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.set_dialog
    }

    /**
     * Both fields must hold a non-whitespace character; a blank one shows a prompt toast and
     * returns before any request is built.
     */
    fun getSubmit() {
        val name = etName.text.toString()
        val desc = etDesc.text.toString()

        if (name.isBlank()) {
            toastOnUiThread("请输入版本名")
            return
        }

        if (desc.isBlank()) {
            toastOnUiThread("请输入版本说明")
            return
        }

        // A null item id is sent as an empty string.
        val api = SettingApi(item.id ?: "", name, desc)
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()

        // Pick the request type matching the HTTP method
        var request: HttpRequest<*>? = EasyHttp.get(lifecycleOwner)
        // With method fixed to POST, this branch replaces the default GET builder, so the request
        // goes out as POST.
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(lifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycleOwner)
        }
        // The callback gets no error or success hooks, so the LiveData is its only way to report
        // success.
        request?.api(api)?.request(SubmitCallback(null, null, liveData))

        // The observer fires only after a code-200 result is set, and only while lifecycleOwner is
        // at least started.
        liveData.observe(lifecycleOwner) {
            success.invoke()
            dismiss()
        }

    }


    class SubmitCallback(
        val onError: (() -> Unit)?,
        val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<BaseModel>
    ) : OnHttpListener<BaseModel> {
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            // Any other code runs onError, which is null here, and shows no message.
            if (result.code == 200) {
                onSuccess?.invoke()
                liveData.value = result
            } else {
                onError?.invoke()
            }
        }

        override fun onHttpFail(throwable: Exception?) {
            DialogManager.getInstance().dismiss()
            onError?.invoke()

            // A MyException shows its own message; an IOException is only logged, with no toast.
            when (throwable) {
                null -> {
                    toastOnUiThread("未知异常")
                }

                is RequestHandler.MyException -> {
                    toastOnUiThread(throwable.message)
                }

                is IOException -> {
                    LogUtils.e(throwable)
                }

                else -> {
                    toastOnUiThread("App响应异常")
                }
            }
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

    }


    /**
     * Set in onCreate; calling getSubmit before that throws UninitializedPropertyAccessException.
     */
    private lateinit var etName: EditText
    private lateinit var etDesc: EditText
    private lateinit var btn: MaterialButton
    private lateinit var imgClose: ImageView


    override fun onCreate() {
        super.onCreate()

        etName = findViewById(R.id.etName)
        etDesc = findViewById(R.id.etDesc)
        etName.setText(item.name)
        etDesc.setText(item.remark)
        // Puts the cursor after the prefilled name, or at 0 when the name is null.
        etName.setSelection(item.name?.length ?: 0)

        btn = findViewById(R.id.btn)
        imgClose = findViewById(R.id.imgClose)

        btn.setOnClickListener {
            getSubmit()
        }

        imgClose.setOnClickListener {
            dismiss()
        }
    }


}
