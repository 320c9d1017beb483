/*
 * Shows a popup form for creating a group from a title and an uploaded cover image, and sends the
 * create request. Picking a cover shows it at once and starts its upload, but the cover is only
 * recorded once the upload returns a value. The confirm button needs both a non-empty title and
 * that recorded cover before it calls the create API. Callers set successCallback and call reset
 * to clear the form and toggle the popup.
 */
package com.telsalix.app_bxy_common.widget.pop

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.PopWarnAddBinding
import app.util.dpToPx
import app.util.showToast
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraGroupCreateModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

@SuppressLint("NotifyDataSetChanged")
class WarnAddWindow(val activity: AppCompatActivity) {

    private val binding: PopWarnAddBinding = PopWarnAddBinding.inflateFrom(LayoutInflater.from(activity), null, false)

    var popup: BasePopupWindow

    // Set only once the selected cover has been uploaded
    private var coverPath: String? = null

    var successCallback: (() -> Unit)? = null

    init {
        // The popup wraps the inflated layout and is 30dp narrower than the screen.
        popup = BasePopupWindow(activity, binding.root)
        popup.height = WindowManager.LayoutParams.WRAP_CONTENT
        popup.width = ScreenUtils.getScreenWidth() - dpToPx(30f)


        initListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun initListeners() {

        binding.closeImageView.setOnClickListener {
            popup.dismiss()
        }

        binding.titleEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The counter only shows the current length against 20; this listener does not cut
                // longer text.
                binding.titleNumberTextView.text = "${s?.length?: 0}/20"
            }
        })

        binding.cancelTextView.setOnClickListener {
            popup.dismiss()
        }

        binding.addCoverTextView.setOnClickListener {
            // The album is cropped to 680:245, with output height screen width * 245 / 680 in
            // integer division. For example, a 1080-pixel-wide screen gives 1080 * 245 / 680 =
            // 389.
            PictureUtil.startAlbumFromActivity(activity, arrayListOf(PermissionGroups.storageGroup), 1, true, 680f, 245f, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 245 / 680) {
                if (it.isEmpty()) {
                    return@startAlbumFromActivity
                }
                val currentPath = it.firstOrNull() ?: return@startAlbumFromActivity
                // The shown path is set before the upload starts, so the upload's success handler
                // can later compare against it.
                binding.setPath(currentPath)
                requestUpdateCoverFiles(currentPath)
            }
        }

        binding.deleteImageView.setOnClickListener {
            // Clearing coverPath here means confirm is blocked until a new cover finishes
            // uploading.
            coverPath = null
            binding.setPath(null)
        }

        // Both checks show a toast and stop, so no request is sent until a title and an uploaded
        // cover exist.
        binding.sureTextView.setOnClickListener {
            val name = binding.titleEditText.text.toString()
            if (name.isEmpty()) {
                showToast("请输入叮嘱集名称")
                return@setOnClickListener
            }
            val cover = coverPath
            if (cover.isNullOrEmpty()) {
                showToast("请添加叮嘱集封面")
                return@setOnClickListener
            }

            requestCreateWarn(name, cover)
        }
    }

    fun dismissIfShowing() {
        if (popup.isShowing) {
            popup.dismiss()
        }
    }

    private fun requestCreateWarn(name: String, cover: String) {
        // The loading dialog is dismissed in both the success and failure handlers, so it never
        // outlives the request.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(activity.lifecycleScope, {
            APIManager.createApiService().saveEvrotraGroup(EvrotraGroupCreateModel(null, name, cover))
        }, { response ->
            DialogManager.getInstance().dismiss()
            // On success the popup closes before successCallback runs.
            popup.dismiss()
            successCallback?.invoke()
        }, { code, msg ->
            DialogManager.getInstance().dismiss()
            showToast(msg)
            false
        })
    }

    private fun requestUpdateCoverFiles(path: String) {
        val file = File(path)
        val fileList: ArrayList<MultipartBody.Part> = ArrayList()
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        fileList.add(MultipartBody.Part.createFormData("files", file.name, requestBody))
        APIManager.requestWithCoroutine(activity.lifecycleScope, {
            APIManager.createApiService().uploadFiles(fileList)
        }, { response ->
            // Only the cover still shown takes the answer; a later pick or a clear has replaced it.
            if (path == binding.path) {
                // The server's response value, not the local path, becomes the cover sent at
                // creation.
                coverPath = response
            }
        }, { code, msg ->
            showToast(msg)
            false
        })
    }

    fun reset() {
        binding.titleEditText.setText(null)
        binding.setPath(null)
        coverPath = null
        // The form is emptied first, so toggling the popup open always shows a blank title, an
        // empty cover and a 0/20 counter.
        popup.toggleWithAlphaNoClip(Gravity.CENTER)
    }

}
