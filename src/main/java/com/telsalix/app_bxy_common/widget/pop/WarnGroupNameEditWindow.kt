/*
 * Builds and manages a popup for renaming a record and saving the new name through the API. The
 * constructor inflates the layout, sizes the popup and wires the listeners. bindModel must be
 * called first: it stores the record, pre-fills the edit field and shows the popup. Confirming
 * then sends the stored record's id and cover URL with the typed name, and on success posts an
 * update event, mutates the stored record's name and closes the popup.
 */
package com.telsalix.app_bxy_common.widget.pop

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.WarnNameEditBinding
import app.util.dpToPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraGroupCreateModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

@SuppressLint("NotifyDataSetChanged")
class WarnGroupNameEditWindow(val activity: AppCompatActivity) {
    /**
     * Stays null until bindModel runs; submitName does nothing while it is null.
     */
    private var model: EvrotraItemRecordsModel? = null

    private var binding: WarnNameEditBinding
    var popupWindow: BasePopupWindow

    init {
        val inflater = LayoutInflater.from(activity)
        binding = WarnNameEditBinding.inflate(inflater, null, false)
        val view = binding.root

        popupWindow = BasePopupWindow(activity, view).apply {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            // Width is the screen width minus dpToPx(30f); for example, a 1080px screen where that
            // call gives 90 yields a 990px popup.
            setWidth(ScreenUtils.getScreenWidth() - dpToPx(30f))
        }

        bindListeners()
    }

    fun dismissIfShowing() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindListeners() = binding.run {
        closeImage.setOnClickListener { popupWindow.dismiss() }
        titleEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 20, with 0 when the Editable is null. Nothing
                // here stops input past 20.
                binding.titleNumberText.text = "${s?.length ?: 0}/20"
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        cancelText.setOnClickListener { popupWindow.dismiss() }
        sureText.setOnClickListener {
            val editText = titleEdit.text.toString()
            // An empty field only shows a toast and never reaches the API; whitespace-only text
            // still passes.
            if (editText.isEmpty()) {
                toastOnUiThread("请输入叮嘱录名称")
                return@setOnClickListener
            }
            submitName(editText)
        }
    }

    fun submitName(name: String) {
        // Captured locally so the request lambdas use a non-null record even though the field is
        // mutable.
        val newModel = model ?: return
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(activity.lifecycleScope, {
            // A null cover URL is sent as an empty string.
            val model = EvrotraGroupCreateModel(
                id = newModel.id,
                name = name,
                url = newModel.coverUrl ?: "",
            )
            APIManager.createApiService().saveEvrotraGroup(model)
        }, { _ ->
            DialogManager.getInstance().dismiss()
            // 叮嘱录修改
            EventBusHelper.post("EVROTRA_GROUP_UPDATE_SUCCESS" to newModel.id)
            toastOnUiThread("修改成功")
            // This changes the same object given to bindModel, so anyone holding that instance
            // sees the new name.
            this.model?.name = name
            popupWindow.dismiss()
        }, { _, msg ->
            DialogManager.getInstance().dismiss()
            // The loading dialog is dismissed on both success and failure paths before any toast.
            toastOnUiThread(msg)
            false
        })
    }

    fun uploadCover(file: String) {
        val newFile = File(file)
        val fileList = arrayListOf<MultipartBody.Part>()
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), newFile)
        // The file goes in a multipart part named "files", using the file's own name.
        val body = MultipartBody.Part.createFormData("files", newFile.name, requestBody)
        fileList.add(body)
        APIManager.requestWithCoroutine(activity.lifecycleScope, {
            APIManager.createApiService().uploadFiles(fileList)
        }, { }, { _, msg ->
            toastOnUiThread(msg)
            false
        })
    }

    fun bindModel(model: EvrotraItemRecordsModel) {
        this.model = model
        binding.titleEdit.setText(model.name)
        popupWindow.toggleWithAlphaNoClip(17)
    }
}
