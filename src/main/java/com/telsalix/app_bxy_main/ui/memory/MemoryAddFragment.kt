/*
 * Lets the user compose and publish a memory post: on opening it sends the user to the album/shot
 * page, and the picked media, description, display date and open type are collected here.
 * Submitting hands `selectedMedia` to `fileUpdateHelper`, whose callback runs `validateAndSubmit`.
 * On a first submit that leads to `requestUpdateFiles`, then `requestUpdateCoverFiles`, then
 * `requestMemoryCreate`. `memoryModel.items` records whether the media upload has already
 * succeeded, so a later submit skips straight to the create request. `selectedMedia`,
 * `openTypeModel` and `selectedDate` are shared by the click handlers, the fragment-result
 * listeners and the request chain.
 */
package com.telsalix.app_bxy_main.ui.memory

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import app.api.ApiFactory
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.help.FileUpdateHelp
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.utils.ChooseUtils
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_common.utils.PausableCountdownTimer
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.VideoFrameUtils
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.model.memory.MemoryCreateModel
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel
import com.telsalix.app_bxy_main.ui.memory.album.MemoryAlbumAndShotFragment
import app.databinding.MemoryAddBinding
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import circle.api.ApiServiceFactory
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.router.PageRouteWithLevel
import app.util.bundle
import app.util.formatDateWithPattern
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import app.util.toastOnUiThread

/**
 * 记忆发布页面
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_MemoryAddFragment")
class MemoryAddFragment : BaseFragment<MemoryAddBinding>() {

    /**
     * Defaults to today in `initView` and is replaced by the picker's calendar, which may be null;
     * while it is null the submit button stays disabled.
     */
    private var selectedDate: Calendar? = null
    private var fileUpdateHelper: FileUpdateHelp? = null
    /**
     * Read from the fragment arguments under the key "stId", then sent both with the create
     * request and to the open-type page.
     */
    private val stId: String by bundle("stId")
    /**
     * Bound to the layout only; the requests fill and send `memoryModel` instead.
     */
    private var createModel = MemoryCreateModel()
    /**
     * Accumulates every album result and is the list that is uploaded and checked before
     * submitting.
     */
    private var selectedMedia = arrayListOf<MediaFile>()
    private var openTypeModel = MemoryOpenTypeModel()
    /**
     * Its `items` stay empty until `requestUpdateFiles` succeeds, and `validateAndSubmit` uses
     * that to decide whether an upload is still needed.
     */
    private var memoryModel = MemoryCreateModel()

    /**
     * 箭头动画方法
     * @param toTop 是否向上
     */
    private fun arrowAnimator(view: View, toTop: Boolean) {
        // Opening turns the arrow from 0 to 180 degrees and closing from 180 to 360, so after a
        // full open/close cycle it points the original way again; each turn takes 200 ms.
        ObjectAnimator.ofFloat(
            view, "rotation",
            if (toTop) 0f else 180f,
            if (toTop) 180f else 360f
        ).setDuration(200).start()
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyBoard(block: (() -> Unit)? = null) {
        // When the edit box has focus, the 200 ms wait lets the keyboard finish hiding before
        // `block` runs; otherwise `block` runs without delay.
        val time = if (binding.infoEdit.isFocused) 200L else 0L
        if (binding.infoEdit.isFocused) {
            binding.infoEdit.clearFocus()
            KeyboardUtils.hideSoftInput(binding.infoEdit)
        }
        lifecycleScope.launch {
            delay(time)
            withContext(Dispatchers.Main) {
                block?.invoke()
            }
        }
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButton() {
        // Media is not checked here; `validateAndSubmit` rejects an empty media list when the
        // button is pressed.
        binding.submitButton.isEnabled = !binding.infoEdit.text.isNullOrEmpty() && selectedDate != null
    }

    /**
     * 判断是否退出
     */
    private fun judgeClose() {
        // With no media and no text the page closes at once; otherwise the user must confirm
        // discarding the draft.
        val hasInputContent = binding.infoEdit.text.toString().isNotEmpty()
        if (selectedMedia.isEmpty() && !hasInputContent) {
            navController.navigateUp()
            return
        }
        DialogUtils.showBaseDialog(
            context = requireContext(),
            title = "提示？",
            content = "是否放弃发布？",
            sure = "确定",
            cancelVisible = true,
            onSure = {
                navController.navigateUp()
            }
        )
    }

    /**
     * 验证并提交内容
     */
    private fun validateAndSubmit() {
        // An empty date label is treated the same as having no date.
        if (selectedDate == null || binding.titleText.text.toString().isEmpty()) {
            toastOnUiThread("请设置公开时间")
            return
        }
        if (binding.infoEdit.text.toString().isEmpty()) {
            toastOnUiThread("请填写描述信息")
            return
        }
        if (selectedMedia.isEmpty()) {
            toastOnUiThread("请选择图片或视频")
            return
        }
        // Empty items mean the files have not been uploaded yet; that chain ends in
        // `requestMemoryCreate` on its own, so only later submits (for example after a failed
        // create) reuse the uploaded items and show the loading dialog here.
        if (memoryModel.items.isEmpty()) {
            requestUpdateFiles(selectedMedia)
            return
        }
        DialogManager.getInstance().showLoading()
        requestMemoryCreate()
    }

    /**
     * 请求记忆创建接口
     */
    private fun requestMemoryCreate() {
        // Copies the current form state into `memoryModel` right before sending, so edits made
        // after an upload are still included.
        memoryModel.stId = stId
        memoryModel.description = binding.infoEdit.text.toString()
        memoryModel.displayTime = binding.titleText.text.toString()
        memoryModel.openType = openTypeModel.openType
        // Only the `stId` of each user chosen on the open-type page is sent.
        memoryModel.stIds = ArrayList(openTypeModel.userList.map { it.stId })

        // Copies the cover of the first local media with type 0 onto the first uploaded item whose
        // type is "2"; the local and uploaded lists use different type codes.
        selectedMedia.firstOrNull { it.type == 0 }?.let { videoFile ->
            memoryModel.items.find { it.type == "2" }?.let { videoItem ->
                videoItem.coverUrl = videoFile.cover
            }
        }
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiFactory.createService().createMemory(memoryModel) },
            {
                // On success the loading dialog is closed and a review notice is shown; leaving
                // the page and posting the "MEMORY_CREATE" event wait until the user confirms it.
                DialogManager.getInstance().dismiss()
                DialogUtils.showBaseDialog(
                    context = requireContext(),
                    title = "提示",
                    content = "正在审核中...\n预计30分钟内",
                    contentColor = R.color.color_666666,
                    sure = "知道了",
                    cancelVisible = false,
                    onSure = {
                        EventBusHelper.post(Pair("MEMORY_CREATE", null))
                        navController.navigateUp()
                    }
                )
            },
            { _, msg ->
                DialogManager.getInstance().dismiss()
                // The failure callback shows the message and closes the loading dialog;
                // `memoryModel.items` are kept, so a resubmit retries only the create request.
                toastOnUiThread(msg)
                true
            }
        )
    }

    /**
     * 异步更新封面文件
     */
    private fun requestUpdateCoverFiles(
        mediaFiles: ArrayList<MediaFile>,
        onSuccess: (() -> Unit)? = null
    ) {
        // Only the first media with type 0 gets a cover, and one that already has a cover is
        // skipped; every early return still calls `onSuccess`, so a missing frame or bitmap never
        // blocks publishing.
        val videoFile = mediaFiles.firstOrNull { it.type == 0 }
        if (videoFile == null || !videoFile.cover.isNullOrEmpty()) {
            onSuccess?.invoke()
            return
        }
        val frame = VideoFrameUtils().extractFirstFrame(videoFile.path)
        if (frame == null) {
            onSuccess?.invoke()
            return
        }
        val file = FileUtil.saveBitmap(frame, 80)
        if (file == null) {
            onSuccess?.invoke()
            return
        }
        // This is the local file path. It is replaced by the uploaded value when the cover
        // upload succeeds and cleared when it fails.
        videoFile.cover = file.path
        // The log also records the thread name, since frame extraction and saving run on whatever
        // thread called this method.
        logWarning("-----获取封面成功 ${Thread.currentThread().name}  ${file.path}")

        // 封面文件列表
        val uploadList = ArrayList<MultipartBody.Part>()
        // The saved frame is sent as a single "files" part with an image media type.
        val requestBody = RequestBody.create(
            "image/*".toMediaTypeOrNull(),
            file
        )
        val multipartBody = MultipartBody.Part.createFormData("files", file.name, requestBody)
        uploadList.add(multipartBody)
        APIManager.requestWithCoroutine(
            lifecycle.coroutineScope,
            { ApiServiceFactory.createService().uploadFiles(uploadList) },
            { data ->
                videoFile.cover = data.orEmpty()
                // The upload result replaces the local path, and a null result becomes an empty
                // string.
                logWarning("------封面上传成功 $data")
                onSuccess?.invoke()
            },
            { _, msg ->
                videoFile.cover = ""
                // A failed cover upload clears the cover and still calls `onSuccess`, so the
                // memory is created without one.
                toastOnUiThread(msg)
                onSuccess?.invoke()
                false
            }
        )
    }

    /**
     * 上传所选文件
     */
    private fun requestUpdateFiles(selectedMedia: ArrayList<MediaFile>) {
        // Just closes the loading dialog when there is nothing to upload.
        if (selectedMedia.isEmpty()) {
            logWarning("----- 没有新的文件需要提交")
            DialogManager.getInstance().dismiss()
            return
        }
        // Filled in by the dialog's `setup` callback, so the timer and the request callbacks can
        // update the text; it is set back to null once the dialog is gone.
        var progressTv: TextView? = null
        val progressDialog = DialogUtils.showProgressDialog(
            context = requireContext(),
            content = "0%\n正在上传",
            setup = { textView, _ ->
                progressTv = textView
            }
        )

        // The progress depends only on elapsed time, not on bytes sent: 99 steps of 30 ms, and
        // each tick shows (2970 - value) / 30 percent, so a value of 1500 reads 49%. When the
        // timer ends it stays at 99% until the upload and cover finish.
        var timerUtil: PausableCountdownTimer? = PausableCountdownTimer(
            totalMillis = 99 * 30L,
            intervalMillis = 30L,
            onTick = { progressTv?.text = "${(99 * 30 - it) / 30}%\n正在上传" },
            onFinish = { progressTv?.text = "99%\n正在上传" }
        ).apply { start() }

        val uploadList = arrayListOf<MultipartBody.Part>()
        // Media with an empty `zoomPath` is skipped, so only files that have a `zoomPath` are
        // uploaded.
        selectedMedia.filter { it.zoomPath.isNotEmpty() }
            .forEach { mediaFile ->
                val file = File(mediaFile.zoomPath)
                val isVideo = mediaFile.type == 0
                val requestBody = RequestBody.create(
                    (if (isVideo) "video/*" else "image/*").toMediaTypeOrNull(),
                    file
                )
                val multipartBody =
                    MultipartBody.Part.createFormData("files", file.name, requestBody)
                uploadList.add(multipartBody)
            }
        APIManager.requestWithCoroutine(
            lifecycle.coroutineScope,
            { ApiFactory.createService().uploadMemoryFiles(uploadList) },
            { data ->
                memoryModel.items = data
                // The cover step runs only after the items are stored, so `requestMemoryCreate`
                // can attach the cover to them.
                logWarning("------文件上传成功")
                requestUpdateCoverFiles(mediaFiles = selectedMedia, onSuccess = {
                    progressTv?.text = "100%\n正在上传"
                    progressTv = null
                    progressDialog.dismiss()
                    timerUtil?.pause()
                    timerUtil = null
                    requestMemoryCreate()
                })
            },
            { _, msg ->
                toastOnUiThread(msg)
                // The timer is paused and cleared so it can no longer write to the closed dialog;
                // items stay empty, so the next submit uploads again.
                progressTv?.text = "上传失败"
                progressTv = null
                progressDialog.dismiss()
                timerUtil?.pause()
                timerUtil = null
                false
            }
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_memory_add
    }

    /**
     * Registers with the event bus, which `onDestroy` undoes, and goes straight to the album/shot
     * page; its result is handled by the listener set up in `initClick`.
     */
    override fun initView(view: View) {
        EventBusHelper.register(this)
        StatusBarHelper.getInstance().hideStatusBar()
        BarUtils.setStatusBarColor(
            requireActivity().window,
            R.color.white.toTopActivityPx()
        )
        fileUpdateHelper = FileUpdateHelp(requireContext(), lifecycle)
        navController.navigateWithArgs("app_bxy_main_MemoryAlbumAndShotFragment")
        binding.createModel = createModel
        binding.openTypeModel = openTypeModel
        binding.showTimeTipImageView.setColorFilter(R.color.color_855C5C.toTopActivityPx())
        selectedDate = Calendar.getInstance()
        // Uses the same "yyyy-MM-dd" form that the picker's result takes after its slashes are
        // replaced, and this label is sent as `displayTime`.
        binding.titleText.text = System.currentTimeMillis().formatDateWithPattern("yyyy-MM-dd")
    }

    override fun initData() {
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            judgeClose()
        }
        // Dates can be picked from now up to 1 January 2200, since Calendar months start at 0; the
        // picker opens on the current selection, or on today if there is none.
        binding.relativeLayout.setOnClickListener {
            arrowAnimator(binding.showTimeTipImageView, true)
            val endDate = Calendar.getInstance()
            endDate.set(2200, 0, 1)
            ChooseUtils.showTimePicker(
                "yyyy/MM/dd",
                booleanArrayOf(true, true, true, false, false, false),
                Calendar.getInstance(),
                endDate,
                selectedDate ?: Calendar.getInstance(),
                object : ChooseUtils.OnTimeChooseListener {
                    override fun click(time: String?, position: Int, calendar: Calendar?) {
                        // The calendar is stored even when it is null, which disables the submit
                        // button until a new date is picked.
                        selectedDate = calendar
                        if (time != null) {
                            // Turns "2024/05/01"-style picker text into "2024-05-01".
                            binding.titleText.text = time.replace("/", "-")
                        }
                        updateSubmitButton()
                    }

                    // Turns the arrow back when the picker closes, whether or not a date was
                    // chosen.
                    override fun dismiss() {
                        arrowAnimator(binding.showTimeTipImageView, false)
                    }
                }
            )
        }

        setFragmentResultListener(MemoryAlbumAndShotFragment.REQUEST_KEY) { requestKey, bundle ->
            if (requestKey != MemoryAlbumAndShotFragment.REQUEST_KEY) return@setFragmentResultListener
            // Results are appended, so repeated picks add to the list; any entry that is not a
            // `MediaFile` makes the cast throw.
            val albumMedia = bundle.getSerializable("chooseList") as? ArrayList<*>
            albumMedia?.forEach { selectedMedia.add(it as MediaFile) }
            // If nothing has been chosen at all, this page is closed too.
            if (selectedMedia.isEmpty()) {
                navController.navigateUp()
                return@setFragmentResultListener
            }
            // Passes the whole accumulated list to the helper with `false`; the submit button
            // passes `true` together with a callback.
            this.fileUpdateHelper?.compressWithBackgroundOrFront(selectedMedia, false)
        }
        setFragmentResultListener(MemoryOpenTypeFragment.tag) { requestKey, bundle ->
            if (requestKey != MemoryOpenTypeFragment.tag) return@setFragmentResultListener
            // A missing or wrongly typed model leaves the current open type unchanged.
            val model = bundle.get("model") as? MemoryOpenTypeModel ?: return@setFragmentResultListener
            binding.openTypeModel = model
            openTypeModel = model
            updateSubmitButton()
        }
        binding.contentLayout.setOnClickListener {
            // Passes the current open type so the next page opens with it selected.
            navController.navigateWithArgs(
                "app_bxy_main_MemoryOpenTypeFragment", "stId" to stId, "model" to openTypeModel
            )
        }
        binding.infoEdit.addTextChangedListener(
            afterTextChanged = {
                updateSubmitButton()
            }
        )
        binding.root.setOnClickListener {
            hideKeyBoard()
        }
        binding.linearLayout.setOnClickListener {
            hideKeyBoard()
        }
        binding.submitButton.setOnClickListener {
            // Validation and upload run only after the helper calls back with the media.
            this.fileUpdateHelper?.compressWithBackgroundOrFront(selectedMedia, true) {
                validateAndSubmit()
            }
        }
    }

    /**
     * Unregisters what `initView` registered, before the base class is destroyed.
     */
    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * Repeats the status-bar setup from `initView` each time the fragment resumes, including when
     * returning from the pages it opens.
     */
    override fun onResume() {
        super.onResume()
        StatusBarHelper.getInstance().hideStatusBar()
        BarUtils.setStatusBarColor(
            requireActivity().window,
            R.color.white.toTopActivityPx()
        )
    }

    /**
     * Goes through the same discard check as the title bar's back icon.
     */
    fun onBackPressed() {
        judgeClose()
    }
}
