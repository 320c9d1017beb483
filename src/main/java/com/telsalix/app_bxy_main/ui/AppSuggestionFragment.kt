/*
 * Runs a feedback screen where the user types text and an optional phone number, picks one to four
 * photos, and submits them in two steps: upload, then suggestion. The shared `selectedImages` list
 * feeds the image grid and holds picked file paths, followed by the add-icon resource id whenever
 * fewer than four images are chosen. Adapter callbacks and the text watcher change that list or
 * the text and then call `updateSubmitEnabled`. `submit` uploads the files first and posts the
 * suggestion with the upload result. If the upload fails, it posts the suggestion with an empty
 * image field. Each request reports through its own `OnHttpListener` class, which posts into a
 * `MutableLiveData` that the fragment observes to finish the page.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.databinding.ChooseImageItemBinding
import app.databinding.FragmentAppSuggestionBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.api.MultFileApis
import com.telsalix.app_bxy_common.api.SuggestApi
import com.telsalix.app_bxy_common.base.BaseFragmentWithAutoLogin
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.MultFileModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_main.R
import okhttp3.Call
import java.io.File
import java.io.IOException

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
@PageRouteWithLevel(needLogin = true, pageUrl = "app_bxy_main_AppSuggestionFragment")
class AppSuggestionFragment : BaseFragmentWithAutoLogin<FragmentAppSuggestionBinding>() {

    /**
     * Drawable id used as a marker item in `selectedImages`; the adapter draws it as the add tile,
     * and every image filter compares against it.
     */
    private val addIconRes = R.mipmap.icon_shangchuan
    /**
     * Holds String file paths, plus `addIconRes` kept as the last element while fewer than four
     * images are chosen, so grid positions of real images run from zero upward.
     */
    val selectedImages = arrayListOf<Any>()
    private lateinit var adapter: ImageAdapter

    override fun layout(): Int = R.layout.fragment_app_suggestion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View) {
        // Starts disabled because the text field is empty and no image is chosen yet;
        // `updateSubmitEnabled` turns it on later.
        binding.submitButton.isEnabled = false
        // The grid starts with only the add tile, so the hint and picker limit both start from
        // zero images.
        selectedImages.add(addIconRes)
        adapter = ImageAdapter(requireContext(), selectedImages)
        binding.imageRecycler.adapter = adapter
    }

    override fun initData() {
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        // The marker is removed before `removeAt` so that `position` indexes only real images; the
        // marker sits last, so any image position stays valid. After a removal fewer than four
        // images remain, so the marker is always re-added.
        adapter.removeListener = { position ->
            selectedImages.remove(addIconRes)
            selectedImages.removeAt(position)
            //已选择图片
            val selectedCount = selectedImages.size
            binding.hintText.text = "$selectedCount/4"
            selectedImages.add(addIconRes)
            updateSubmitEnabled()
            adapter.notifyDataSetChanged()
        }
        // Only fired for the marker tile, so the picker opens only from the add slot.
        adapter.addClickListener = { chooseImages() }
        binding.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's full length rather than `count`, which is only the size of the
                // changed span; for example, pasting 5 chars into 10 shows "15/200".
                binding.countText.text = "${binding.titleEdit.text.length}/200"
                updateSubmitEnabled()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.submitButton.setOnClickListener { submit() }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun chooseImages() {
        // The marker is dropped first so `4 - selectedImages.size` counts only real images: with 3
        // chosen the picker allows 1 more; with 0 it allows 4.
        selectedImages.remove(addIconRes)
        PictureUtil.startAlbumFromFragment(
            this,
            arrayListOf(PermissionGroups.storageGroup),
            4 - selectedImages.size,
            false
        ) { images ->
            selectedImages.addAll(images)

            //已选择图片
            val selectedCount = selectedImages.size
            binding.hintText.text = "$selectedCount/4"
            // The add tile comes back only while there is room; at exactly four images the grid
            // shows no add slot.
            if (selectedImages.size < 4) {
                selectedImages.add(addIconRes)
            }
            updateSubmitEnabled()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * `titleEdit` supplies the suggestion text and `contentEdit` the phone value sent with it.
     */
    fun submit() {
        val content = binding.titleEdit.text.toString()
        val phone = binding.contentEdit.text.toString()
        val filesList = arrayListOf<File>()
        // Excludes the marker so only picked paths are uploaded; the check below stops submission
        // when no photo is chosen.
        val images = selectedImages.filter { it != addIconRes }
        if (images.isEmpty()) {
            toastOnUiThread("请选择意见反馈的照片")
            return
        }
        images.forEach { any ->
            if (any is Int) {
                return@forEach
            }
            filesList.add(File(any as String))
        }

        // The loading dialog stays up across both requests; each callback dismisses it in success,
        // end and fail paths.
        DialogManager.getInstance().showLoading()
        // The user id is read with a safe call, so a missing user info passes null as the id.
        val uploadFileMultiApis = MultFileApis(filesList, UserModelManager.getInstance().userInfo?.id)
        //图片上传失败时不带图片提交
        val onUploadFailure = {
            val suggestApi = SuggestApi(content, "", phone)
            val suggestMethod = HttpMethod.POST
            val suggestLiveData = MutableLiveData<Any>()
            EasyHttp.get(this)
            var suggestRequest: HttpRequest<*>? = EasyHttp.post(this)
            if (suggestMethod == HttpMethod.DELETE) {
                suggestRequest = EasyHttp.delete(this)
            }
            if (suggestMethod == HttpMethod.PUT) {
                suggestRequest = EasyHttp.put(this)
            }
            if (suggestRequest != null) {
                // Runs only as the failure path of the upload, so the image field is sent as an
                // empty string; `SuggestCallback` has no failure handler of its own, so a failure
                // here only toasts and leaves the page open.
                suggestRequest.api(suggestApi).request(SuggestCallback(null, null, suggestLiveData))
            }
            suggestLiveData.observe(this) {
                // Reached only when the suggestion request returned code 200, since the callback
                // posts to this LiveData only in that case.
                DialogManager.getInstance().dismiss()
                toastOnUiThread("提交成功")
                navController.navigateUp()
            }
        }
        val method = HttpMethod.POST
        val uploadLiveData = MutableLiveData<Any>()
        EasyHttp.get(this)
        var request: HttpRequest<*>? = EasyHttp.post(this)
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        if (request != null) {
            // `onUploadFailure` is passed as the failure handler, so an exception or a non-200
            // upload response both fall back to submitting without images.
            request.api(uploadFileMultiApis).request(HttpCallback(onUploadFailure, null, uploadLiveData))
        }
        // Registered after the request starts, but LiveData hands its latest value to an observer
        // once it becomes active, so a fast response is not lost; the observer is tied to this
        // fragment's lifecycle.
        uploadLiveData.observe(this) { suggestionModel ->
            val suggestApi = SuggestApi(content, (suggestionModel as MultFileModel).result, phone)
            val suggestMethod = HttpMethod.POST
            val suggestLiveData = MutableLiveData<Any>()
            EasyHttp.get(this)
            var suggestRequest: HttpRequest<*>? = EasyHttp.post(this)
            if (suggestMethod == HttpMethod.DELETE) {
                suggestRequest = EasyHttp.delete(this)
            }
            if (suggestMethod == HttpMethod.PUT) {
                suggestRequest = EasyHttp.put(this)
            }
            if (suggestRequest != null) {
                // The second step sends the upload's `result` as the image field, so the
                // suggestion is posted only after the files are stored.
                suggestRequest.api(suggestApi).request(SuggestCallbackAfterUpload(null, null, suggestLiveData))
            }
            // Same finish as the fallback path: close loading, toast, leave the page.
            suggestLiveData.observe(this) {
                DialogManager.getInstance().dismiss()
                toastOnUiThread("提交成功")
                navController.navigateUp()
            }
        }
    }

    /**
     * Both conditions must hold: non-empty text and at least one real image. The marker alone does
     * not count.
     */
    fun updateSubmitEnabled() {
        val canSubmit =
            binding.titleEdit.text.isNotEmpty() && selectedImages.any { it != addIconRes }
        binding.submitButton.isEnabled = canSubmit
    }

    /**
     * Inner class so it can read the fragment's `addIconRes` when telling the add tile apart from
     * image items.
     */
    inner class ImageAdapter(
        var context: Context,
        var list: ArrayList<Any>
    ) : SimpleHeadRecyclerViewAdapter<Any>(context, list) {

        var removeListener: ((Int) -> Unit)? = null

        var addClickListener: (() -> Unit)? = null

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return ChooseImageItemBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: Any, position: Int) {
            super.onBindHolder(holder, item, position)
            // Skips binding if the holder carries a different binding type.
            val binding = holder.binding as? ChooseImageItemBinding ?: return
            binding.data = item

            // The remove badge is hidden on the add tile, so `removeListener` only ever receives
            // positions of real images.
            binding.checkIcon.visibility =
                if (item == addIconRes) View.GONE else View.VISIBLE
            // `position` is captured at bind time; every list change calls `notifyDataSetChanged`,
            // which rebinds all items, so captured positions stay current.
            binding.checkIcon.setOnClickListener {
                removeListener?.invoke(position)
            }

            val imageView = binding.imageView
            // Taps on real images do nothing; only the marker tile opens the picker.
            imageView.setOnClickListener {
                if (item == addIconRes) {
                    addClickListener?.invoke()
                }
            }

        }
    }

    /**
     * Handles the upload response. Success carries a `MultFileModel` whose `result` is forwarded
     * through `liveData`; any failure runs `onFailure`.
     */
    class HttpCallback(
        private val onFailure: (() -> Unit)? = null,
        private val onSuccess: (() -> Unit)? = null,
        private var liveData: MutableLiveData<Any>
    ) : OnHttpListener<MultFileModel> {

        override fun onHttpSuccess(result: MultFileModel) {
            DialogManager.getInstance().dismiss()
            // A response with a code other than 200 counts as failure: onFailure runs and
            // liveData.postValue is not called.
            if (result.code != 200) {
                onFailure?.invoke()
                return
            }
            //请求成功回调
            onSuccess?.invoke()
            liveData.postValue(result)
        }

        /**
         * Dismisses again at the end of every request, success or failure, so the dialog closes
         * even on paths that skip the other dismiss calls.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * `onFailure` runs before the exception type is checked, so the fallback submission starts
         * even when only a log line follows. `MyException` shows its own message, IOException is
         * logged without a toast, and any other type shows a generic toast.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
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
    }

    /**
     * Listener for the suggestion sent without images. It is created with no handlers, so only
     * code 200 posts to `liveData` and ends the page.
     */
    class SuggestCallback(
        private val onFailure: (() -> Unit)? = null,
        private val onSuccess: (() -> Unit)? = null,
        private var liveData: MutableLiveData<Any>
    ) : OnHttpListener<BaseModel> {

        /**
         * A non-200 code counts as failure, so nothing is posted and the observer never fires.
         */
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            if (result.code != 200) {
                onFailure?.invoke()
                return
            }
            //请求成功回调
            onSuccess?.invoke()
            liveData.postValue(result)
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * With no `onFailure` supplied, a failed suggestion only dismisses loading and shows or
         * logs the error by type.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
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
    }

    /**
     * Listener for the suggestion sent after a successful upload. It works the same way as
     * `SuggestCallback` but is kept as its own type for this path.
     */
    class SuggestCallbackAfterUpload(
        private val onFailure: (() -> Unit)? = null,
        private val onSuccess: (() -> Unit)? = null,
        private var liveData: MutableLiveData<Any>
    ) : OnHttpListener<BaseModel> {

        /**
         * Only code 200 posts to `liveData`, which lets the fragment's observer finish the page.
         */
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            if (result.code != 200) {
                onFailure?.invoke()
                return
            }
            //请求成功回调
            onSuccess?.invoke()
            liveData.postValue(result)
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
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
    }
}
