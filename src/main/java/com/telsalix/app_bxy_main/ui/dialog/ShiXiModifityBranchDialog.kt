/*
 * Shows a centered popup for renaming a branch. The edit box starts with the current name, and the
 * confirm button is enabled only while the text is non-blank. Confirming sends a PUT request built
 * from the id and the new name. A response with code 200 is posted into a LiveData, whose observer
 * calls subFinish and closes the popup. Any other code or a transport failure leaves the popup
 * open, and failures are shown as a toast or logged. onCreate must bind the views before the
 * watcher and click handlers use them.
 */
package com.telsalix.app_bxy_main.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.blankj.utilcode.util.LogUtils
import com.telsalix.app_bxy_common.api.ModifyBranchNameApi
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_main.R
import com.lxj.xpopup.core.CenterPopupView
import app.util.toastOnUiThread
import okhttp3.Call
import java.io.IOException

/**
 * owner scopes both the HTTP request and the LiveData observer, and subFinish is the caller's
 * hook, run after a successful rename.
 */
class ShiXiModifityBranchDialog(
    context: Context,
    val owner: LifecycleOwner,
    val id:String,
    val oldName: String, val subFinish: () -> Unit
) : CenterPopupView(context) {
    private lateinit var imgClose: ImageView
    private lateinit var sureButton: MaterialButton

    override fun getImplLayoutId() = R.layout.dialog_shixi_rename

    /**
     * Blank means empty or whitespace only, so a name of only spaces keeps the button disabled.
     */
    private fun updateSureButton() {
        sureButton.isEnabled = branchNameEdit.text.toString().isNotBlank()
    }

    private fun addTextWatcher() {
        // The watcher is attached after the initial setText in onCreate, so the button's state is
        // first recomputed on the user's first edit.
        branchNameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSureButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun submitModify() {
        val name = branchNameEdit.text.toString()
        val api = ModifyBranchNameApi(id, name)
        val method = HttpMethod.PUT
        val onFail: (() -> Unit)? = null
        val onSuccess: (() -> Unit)? = null
        // Links the HTTP callback to the dialog: only a response with code 200 is posted, so only
        // that case reaches the observer below.
        val liveData = MutableLiveData<BaseModel>()
        // Request builders are created per method; the PUT one is sent
        EasyHttp.get(owner)
        if (method == HttpMethod.POST) {
            EasyHttp.post(owner)
        }
        if (method == HttpMethod.DELETE) {
            EasyHttp.delete(owner)
        }
        val request: HttpRequest<*>? = EasyHttp.put(owner)
        if (request != null) {
            request.api(api).request(object : OnHttpListener<BaseModel> {
                override fun onHttpSuccess(result: BaseModel) {
                    DialogManager.getInstance().dismiss()
                    // A response that arrives with a non-200 code posts nothing, so the dialog
                    // stays open for another try.
                    if (result.code != 200) {
                        onFail?.invoke()
                        return
                    }
                    onSuccess?.invoke()
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                // A null or unrecognised exception shows a generic toast, and the request
                // handler's own exception shows its message. An IOException is only logged and
                // shows no toast.
                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    onFail?.invoke()
                    when (e) {
                        null -> "未知异常".toastOnUiThread()
                        is RequestHandler.MyException -> e.message.toastOnUiThread()
                        is IOException -> LogUtils.e(e)
                        else -> "App响应异常".toastOnUiThread()
                    }
                }
            })
        }
        // postValue delivers on the main thread once owner is active, and subFinish runs before
        // the popup is dismissed.
        liveData.observe(owner) {
            subFinish()
            dismiss()
        }
    }


    private lateinit var branchNameEdit: EditText


    override fun onCreate() {
        super.onCreate()
        imgClose = findViewById(R.id.imgClose)
        sureButton = findViewById(R.id.btnSure)
        branchNameEdit = findViewById(R.id.tvBranchName)
        // The cursor goes to oldName.length, after the last character, for example position 5 for
        // a five-character name.
        branchNameEdit.setText(oldName);branchNameEdit.setSelection(oldName.length)
        addTextWatcher()
        imgClose.setOnClickListener { dismiss() }
        sureButton.setOnClickListener { submitModify() }
    }
}
