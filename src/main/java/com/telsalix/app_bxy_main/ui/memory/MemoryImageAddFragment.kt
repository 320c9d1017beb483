/*
 * Lets the user pick up to maxImageAndVideoCount photos and videos, caption them and attach them
 * to the memory identified by id. On open, and on each tap of the add cell, it asks for camera and
 * storage permissions and then navigates to the album picker; the picks come back through a
 * fragment result into selectedFiles, which also holds one add-button placeholder at the end while
 * there is room. Submitting compresses selectedFiles and then runs three requests in order: upload
 * the media, upload a video cover if one is needed, then send addModel. Any entry whose id is -1
 * is the placeholder, so the button state, the limits and the toasts all count only entries with
 * other ids.
 */
package com.telsalix.app_bxy_main.ui.memory

import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiFactory
import app.databinding.MemoryImageAddBinding
import app.router.PageRouteWithLevel
import app.util.bundle
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import com.blankj.utilcode.util.KeyboardUtils
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.help.FileUpdateHelp
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_common.utils.PausableCountdownTimer
import com.telsalix.app_bxy_common.utils.VideoFrameUtils
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_main.adapter.memory.MemoryMediaAdapter
import com.telsalix.app_bxy_main.model.memory.FileItemModel
import com.telsalix.app_bxy_main.model.memory.MemoryFileAddModel
import com.telsalix.app_bxy_main.ui.memory.album.MemoryAlbumAndShotFragment
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

@PageRouteWithLevel(pageUrl = "app_bxy_main_MemoryImageAddFragment")
class MemoryImageAddFragment : BaseFragment<MemoryImageAddBinding>() {

    /**
     * Read from the "maxCount" argument; used as the total slot count and as the threshold for
     * showing the placeholder cell.
     */
    private val maxImageAndVideoCount: Int by bundle("maxCount")
    private val tipStrings: String? by bundle("tips")
    /**
     * Copied into addModel.id in initView, so it must be present in the arguments before the view
     * is set up.
     */
    var id: String by bundle("id")

    /**
     * Created in initView, so initClick must run after initView or this lateinit property is not
     * yet set.
     */
    private lateinit var adapter: MemoryMediaAdapter
    private var fileUpdateHelp: FileUpdateHelp? = null

    /**
     * 选择的图片|视频集合
     */
    private var selectedFiles = ArrayList<MediaFile>()

    // 添加按钮的占位项，id为-1
    private val addButtonFile = MediaFile(
        -1,
        1, // 图片
        "",
        "",
        0L,
        "",
        0L
    )

    override fun layout(): Int = R.layout.fragment_memory_image_add

    private var addModel: MemoryFileAddModel = MemoryFileAddModel()

    override fun initData() {
    }

    override fun initView(view: View) {
        addModel.id = id
        //权限申请
        val permissions = mutableListOf(PermissionGroups.cameraGroup, PermissionGroups.storageGroup)
        // The first picker launch gets the full limit, since nothing has been chosen yet; tips are
        // sent only when the limit differs from 9.
        requireContext().requestPermissions(permissions, onAllGranted = {
            val lTips = if (maxImageAndVideoCount == 9)"" else (tipStrings ?: "")
            // 先进入选择照片或视频页面
            navController.navigateWithArgs(
                "app_bxy_main_MemoryAlbumAndShotFragment",
                "maxChooseCountLimit" to maxImageAndVideoCount,
                "tips" to lTips
            )
        })
        fileUpdateHelp = FileUpdateHelp(requireContext(), lifecycle)
        adapter = MemoryMediaAdapter(requireContext(), selectedFiles)
        adapter.emptyImage = com.ellario.app_circle.R.mipmap.empty_2
        adapter.emptyViewBackGroundColor = R.color.color_F5F5F5
        binding.recyclerView.adapter = adapter
        // Three columns with scrolling turned off in both directions.
        binding.recyclerView.layoutManager = object : GridLayoutManager(requireContext(), 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        adapter.notifyDataSetChanged()
        // selectedFiles is still empty at this point, so the button starts disabled until picks
        // arrive.
        binding.button.isEnabled = selectedFiles.firstOrNull { it.id != -1 } != null
    }

    override fun initClick() {
        binding.imageView.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.infoEdit)
            navController.navigateUp()
        }
        binding.infoEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only the file list decides the button state; the caption text itself is not
                // checked.
                binding.button.isEnabled = selectedFiles.firstOrNull { it.id != -1 } != null
            }
        })
        // it is the adapter position of the tapped entry, which is removed only after the user
        // confirms the dialog.
        adapter.onPositionClick = {
            //删除图片，如果当前集合数量少于最大数量，则添加按钮应该显示
            KeyboardUtils.hideSoftInput(binding.infoEdit)
            DialogUtils.showBaseDialog(requireContext(), "提示", cancelable = false, content = "确定需要删除该照片吗\n", cancelVisible = true, onSure = {
                selectedFiles.removeAt(it)
                selectedFiles.removeIf { it.id == -1 }
                if (selectedFiles.size < maxImageAndVideoCount) {
                    // For example, with a limit of 9 and nine real entries (no placeholder), one
                    // deletion leaves 8 and the add cell comes back.
                    selectedFiles.add(addButtonFile)
                }
                binding.button.isEnabled = selectedFiles.any { it.id != -1 }
                adapter.notifyDataSetChanged()
            })
        }
        // The limits exclude what is already chosen. With a limit of 9, three images, one video
        // and the placeholder: total 9-4=5, video 1-1=0, images 9-1-3=5. The placeholder has type
        // 1, so it never lowers the video count.
        adapter.onAddClick = {
            KeyboardUtils.hideSoftInput(binding.infoEdit)
            //添加图片
            //限定条件：视频只能有一个，图片最大张数减去视频数量或者编辑页面可添加的图片数量
            val permissions = mutableListOf(PermissionGroups.cameraGroup, PermissionGroups.storageGroup)
            requireContext().requestPermissions(permissions, onAllGranted = {
                var mChooseLimpt = maxImageAndVideoCount - selectedFiles.count { it.id != -1 }
                var mChooseVideoLimpt = 1 - selectedFiles.count { it.type == 0 }
                var mChooseImageLimpt =
                    maxImageAndVideoCount - 1 - selectedFiles.count { it.type == 1 && it.id != -1 }

                val lTips = if (maxImageAndVideoCount == 9)"" else (tipStrings ?: "")
                // 先进入选择照片或视频页面
                navController.navigateWithArgs(
                    "app_bxy_main_MemoryAlbumAndShotFragment",
                    "maxChooseCountLimit" to mChooseLimpt,
                    "maxVideoChooseCountLimit" to mChooseVideoLimpt,
                    "maxImageChooseCountLimit" to mChooseImageLimpt,
                    "tips" to lTips
                )
            })
        }
        setFragmentResultListener(MemoryAlbumAndShotFragment.REQUEST_KEY) { requestKey, bundle ->
            if (requestKey != MemoryAlbumAndShotFragment.REQUEST_KEY) return@setFragmentResultListener
            // A missing or non-list result gives null, so nothing is appended; each element that
            // is present is cast directly to MediaFile.
            val tempList = bundle.getSerializable("chooseList") as? ArrayList<*>
            tempList?.forEach { file ->
                selectedFiles.add(file as MediaFile)
            }
            // This is true only when the picker returned nothing and nothing was chosen before, so
            // the screen closes instead of showing an empty grid.
            if (selectedFiles.isEmpty()) {
                navController.navigateUp()
                return@setFragmentResultListener
            }
            // Any old placeholder is dropped before new picks are appended, then one placeholder
            // is re-added at the end while there are fewer than maxImageAndVideoCount entries.
            selectedFiles.removeIf { it.id == -1 }
            if (selectedFiles.size < maxImageAndVideoCount) {
                selectedFiles.add(addButtonFile)
            }
            // Compression starts as soon as picks arrive, and the submit button runs it again on
            // the same list before uploading.
            fileUpdateHelp?.compressWithBackgroundOrFront(selectedFiles, false)
            binding.button.isEnabled = selectedFiles.any { it.id != -1 }
            adapter.notifyDataSetChanged()
        }
        binding.button.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.infoEdit)
            // 提交数据
            fileUpdateHelp?.compressWithBackgroundOrFront(selectedFiles, true) {
                requestUpdateFiles(selectedFiles)
            }
        }
        binding.root.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.infoEdit)
        }
    }

    private fun requestUpdateFiles(fileList: ArrayList<MediaFile>) {
        // An empty list clears the shared dialog and stops, without showing the progress dialog.
        if (fileList.isEmpty()) {
            logWarning("----- 没有新的文件需要提交")
            DialogManager.getInstance().dismiss()
            return
        }
        var mTextView: TextView? = null
        var progressDialog = DialogUtils.showProgressDialog(requireContext(), "0%\n正在上传") { textView, _ ->
            mTextView = textView
        }
        // Simulated progress: a 2970 ms countdown with 30 ms ticks. With remainingTime 1500 the
        // label reads (2970-1500)/30 = 49%; when it finishes, the label stays at 99% until the
        // real response arrives.
        var timer: PausableCountdownTimer? = PausableCountdownTimer(99 * 30L, 30L, { remainingTime ->
            mTextView?.text = "${(99 * 30 - remainingTime) / 30}%\n正在上传"
        }, {
            mTextView?.text = "99%\n正在上传"
        })
        timer?.start()
        var files = ArrayList<MultipartBody.Part>()
        fileList.filter { it.zoomPath.isNotEmpty() }.forEach { file ->
            val upfile: File = File(file.zoomPath)
            val requestFile: RequestBody = RequestBody.create(
                (if (file.type == 0) "video/*" else "image/*").toMediaTypeOrNull(),
                upfile
            )
            files.add(MultipartBody.Part.createFormData("files", upfile.name, requestFile))
        }
        APIManager.requestWithCoroutine(lifecycle.coroutineScope, {
            ApiFactory.createService().uploadMemoryFiles(files)
        }, {
            logWarning("-----文件上传成功")
            // The cover step runs before 100% is shown and before addModel is sent, so the video's
            // cover value is settled first.
            requestUpdateCoverFiles(fileList, {
                mTextView?.text = "100%\n正在上传"
                mTextView = null
                progressDialog.dismiss()
                timer = null
                requestMemoryImageAdd(it)
            })
        }, { code, message ->
            //非常规错误
            DialogManager.getInstance().dismiss()
            mTextView?.text = "上传失败"
            mTextView = null
            progressDialog.dismiss()
            // The countdown is paused before the reference is dropped, so it stops moving the
            // failed label.
            timer?.pause()
            timer = null
            toastOnUiThread(message)
            return@requestWithCoroutine false
        })
    }

    /**
     * 提交数据到服务器
     */
    private fun requestMemoryImageAdd(fileItemList: ArrayList<FileItemModel>) {
        // The caption is read at send time, after all uploads have finished.
        addModel.description = binding.infoEdit.text.toString()
        addModel.items = fileItemList
        //判断是否有视频，有视频就封面
        val videoFile = selectedFiles.firstOrNull { it.type == 0 }
        if (videoFile != null) {
            // The item whose type is the string "2" receives the cover of the first selected
            // video.
            val imgFileModel = addModel.items.firstOrNull { it.type == "2" }
            imgFileModel?.coverUrl = videoFile.cover
        }
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiFactory.createService().addMemoryItem(addModel)
        }, {
            DialogManager.getInstance().dismiss()
            EventBusHelper.post(Pair("MEMORY_DETAIL_ADD_IMAGE_AND_VIDEO", null))
            navController.navigateUp()
            // Only real entries decide the toast: all videos gives the video message, a mix gives
            // the generic one, and anything else gives the image message.
            val dataList = selectedFiles.filter { it.id != -1 }
            val tips = when{
                dataList.all { it.type == 0 }->"回忆视频添加成功"
                dataList.any { it.type == 0 }&&dataList.any { it.type == 1 }->"添加成功"
                else->"回忆图片添加成功"
            }
            toastOnUiThread(tips)
        }, { code, message ->
            //非常规错误
            DialogManager.getInstance().dismiss()
            toastOnUiThread(message)
            return@requestWithCoroutine true
        })
    }

    /**
     * 提交视频封面数据到服务器
     */
    private fun requestUpdateCoverFiles(
        fileList: ArrayList<MediaFile>,
        onSuccess: (() -> Unit)? = null
    ) {
        //判断是否有视频，有视频就封面
        val videoFile = fileList.firstOrNull { it.type == 0 }
        // Only the first video is handled, and only when it has no cover yet; otherwise the else
        // branch continues at once.
        if (videoFile != null && videoFile.cover.isNullOrEmpty()) {
            //获取视频封面图path
            val bitmap: Bitmap = VideoFrameUtils().extractFirstFrame(videoFile.path)
                ?: return onSuccess?.invoke() ?: Unit
            // If saving the bitmap fails, the flow also continues without a cover.
            val coverFile: File = FileUtil.saveBitmap(bitmap, 80) ?: run {
                onSuccess?.invoke()
                return
            }
            // The local path is stored first and then replaced by the server value once the upload
            // answers.
            videoFile.cover = coverFile.path
            logWarning("-----获取封面成功 ${Thread.currentThread().name}  ${coverFile.path}")
            val files: ArrayList<MultipartBody.Part> = ArrayList()
            val requestFile: RequestBody =
                RequestBody.create("image/*".toMediaTypeOrNull(), coverFile)
            files.add(MultipartBody.Part.createFormData("files", coverFile.name, requestFile))
            APIManager.requestWithCoroutine(lifecycle.coroutineScope, {
                ApiServiceFactory.createService().uploadFiles(files)
            }, {
                // A null response leaves an empty cover, the same as the failure branch.
                videoFile.cover = it ?: "" // 保存网络地址
                logWarning("------封面上传成功 $it")
                onSuccess?.invoke()
            }, { code, message ->
                toastOnUiThread(message)
                videoFile.cover = ""
                // Even on failure onSuccess runs, so the memory item is still sent, with an empty
                // cover.
                onSuccess?.invoke()
                return@requestWithCoroutine false
            })
        } else {
            onSuccess?.invoke()
        }
    }
}
