/*
 * Holds the state behind composing and publishing a post: the chosen locations, the tagged friends
 * and topics, and a DynamicRecommendsModel that is sent as the JSON body of the publish request.
 * While the user types, text watchers call onTextEdited. It finds each friend's "@name" or
 * "#name", or its longest prefix, in the EditText and restyles it as a clickable span, or appends
 * a space once a tag is complete. submitMedia branches on the first file's type. Images are
 * compressed on the calling thread, uploaded, and merged in order with links that are already
 * remote. Videos are scaled and compressed in the coroutine kept in job, then the cover and the
 * video are uploaded before the post itself is published.
 */
package com.ellario.app_circle.viewModel

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import circle.api.ApiServiceFactory

import app.circle.help.CityModel

import com.blankj.utilcode.util.ActivityUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.HighlightModel
import com.ellario.app_circle.model.ReleaseFriendModel
import com.google.gson.Gson
import com.hjq.http.model.ContentType
import com.telsalix.app_bxy_common.enums.GenInfoPermissionEnum
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager

import java.io.File

import kotlin.jvm.internal.Ref
import kotlin.math.min

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import app.util.logWarning
import app.util.toTopActivityPx

class ReleaseFragmentViewModel : ViewModel() {

    /**
     * buildReleaseParams joins the names of location and subLocation, in that order and with no
     * separator, into dynamicModel.address; either one may be null and is then left out.
     */
    var location: CityModel? = null
    var subLocation: CityModel? = null

    /**
     * Handle of the current video compression coroutine: startZoomVideo sets it, compressVideo
     * joins it, compressVideoFromBackGround cancels it, and the exception handler sets it back to
     * null.
     */
    var job: Job? = null
    /**
     * editCount works with lastInput so that onTextEdited can skip a repeated call whose content
     * has not changed; both are reset after a tag is completed.
     */
    private var editCount = 0
    private var gson = Gson()
    /**
     * Read once, when the view model is constructed; it is null when no user info is available at
     * that moment.
     */
    val userId = UserModelManager.getInstance().userInfo?.id
    /**
     * Tagged people and topics; updateHighlights uses "@" only for htType "AT", while onTextEdited
     * uses "#" only for htType "HT", and any other value gets the other prefix in each.
     */
    var friends: ArrayList<ReleaseFriendModel> = arrayListOf()
    /**
     * Request body filled in step by step by buildReleaseParams and the upload callbacks, then
     * serialized whole by requestRelease.
     */
    var dynamicModel = DynamicRecommendsModel(
        content = "",
        dynamicRule = GenInfoPermissionEnum.ALL.flag,
        title = "",
        titleType = 0,
        address = "",
        durations = 0,
        type = 0,
        cover = ""
    )
    private var lastInput = ""

    private fun setClickSpanStyle(
        editText: EditText,
        editable: Editable,
        startIndex: Int,
        endIndex: Int,
        text: String,
        isHighlightBackGround: Boolean
    ): Editable {
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(R.color.color_855C5C.toTopActivityPx()),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickHighlight = if (isHighlightBackGround) R.color.color_F5F5F5
        else R.color.white


        spannableString.setSpan(
            BackgroundColorSpan(clickHighlight.toTopActivityPx()),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val firstSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A click on the first half of the tag moves the caret to the start of the tag.
                viewModelScope.launch {
                    editText.setSelection(startIndex)
                }
                logWarning("------- 点击了话题${text} 的前半部分")
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }
        val lastSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModelScope.launch {
                    // A click on the second half moves the caret to the end of the tag only while
                    // the tag is not highlighted.
                    if (!isHighlightBackGround) {
                        editText.setSelection(endIndex)
                    }
                }
                logWarning("------- 点击了话题${text} 的后半部分")
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }
        spannableString.setSpan(
            firstSpan,
            0,
            text.trim().length - (text.trim().length / 2),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            lastSpan,
            (text.trim().length / 2),
            (text.trim().length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return editable.replace(
            startIndex,
            endIndex,
            spannableString
        )
    }

    private fun updateHighlights(content: String) {
        dynamicModel.highlightModelList?.clear()
        if (dynamicModel.highlightModelList == null) {
            dynamicModel.highlightModelList = arrayListOf()
        }
        friends.forEach {
            val name = it.nickname.trim()
            val prefix = if (it.htType == "AT") "@$name" else "#$name"
            val index = content.indexOf(prefix)
            if (index != -1) {
                val model = HighlightModel(
                    index,
                    prefix.length,
                    it.id,
                    it.htType,
                    prefix
                )
                dynamicModel.highlightModelList?.add(model)
            }
        }
    }

    /**
     * Restyles the friend tags found in the EditText after an edit. isBackPress is true when the
     * text got shorter. Some branches rewrite the text and return at once, which skips every
     * remaining friend and the final setText.
     */
    fun onTextEdited(editText: EditText, isBackPress: Boolean = false) {
        var index = editText.selectionStart

        val content = editText.text.toString()
        if (content.isEmpty()) {
            return
        }
        // A call whose content equals the last one seen, while fewer than two edits have been
        // counted, resets the counter and does nothing else.
        if (editCount < 2 && lastInput == content) {
            lastInput = content.trim()
            editCount = 0
            return
        }
        lastInput = content
        editCount++
        index = if (index == -1) editText.text.toString().length else index
        var editable = editText.text
        friends.forEach { friend ->
            val name = friend.nickname.trim()
            val fullName = if (friend.htType == "HT") "#$name" else "@$name"
            var index1 = content.indexOf(fullName)

            var innerStr = fullName
            // Shorten the tag from its end until a prefix of it is found in the content
            (fullName.lastIndex downTo 1).forEach {
                if (index1 == -1 && (innerStr != "#" || innerStr != "@")) {
                    index1 = content.indexOf(innerStr.substring(0, it))
                    innerStr = innerStr.substring(0, it)
                }

            }
            // When neither the full tag nor any of its prefixes appears, this friend is skipped.
            // For example, "@Anna" in "hi @An" fails at "@Ann" and matches "@An" at index 3.
            if (index1 == -1) {
                return@forEach
            }
            // End index of the matched text within content.
            val length = index1 + innerStr.length
            // The match counts as inside a tag when the next character is not a space, when it
            // runs to the end of the text, when the friend is already highlighted, or when the
            // caret lies within the full tag's range.
            var isInnerHighlight = length < content.length && content[length].toString() != " "
            if (friend.isHighlightBackGround) {
                isInnerHighlight = true
            }
            if (content.length == length) {
                isInnerHighlight = true
            }
            if (index > index1 && index < index1 + fullName.length) {
                isInnerHighlight = true
            }
            if (isInnerHighlight) {
                // A backspace onto a tag that is already highlighted deletes the whole matched
                // text and drops the friend from the list.
                if (friend.isHighlightBackGround && isBackPress) {
                    friends.remove(friend)
                    editText.text.replace(index1, index1 + innerStr.length, "")
                    return
                }
                // When typing completes a tag, a space is added after each occurrence of the match
                // (String.replace replaces all of them) and the caret moves one place further. For
                // example, "@Anna" with the caret at 5 becomes "@Anna " with the caret at 6.
                if (!isBackPress) {
                    friend.isHighlightBackGround = false
                    editText.setText(
                        content.replace(
                            innerStr,
                            "$innerStr "
                        )
                    )
                    editText.setSelection(index + 1)
                    lastInput = ""
                    editCount = 0
                    return
                }
            }
            // The friend is marked highlighted only when the caret sits exactly at the end of the
            // match, so a later backspace there goes to the deletion branch above.
            friend.isHighlightBackGround = index == length
            logWarning("------ name = $innerStr contet = ${editText.text}")
            editable = setClickSpanStyle(
                editText, editable, index1,
                length, innerStr, friend.isHighlightBackGround
            )
        }
        // Writes the restyled editable back and restores the caret that was measured before the
        // edit.
        editText.setText(editable)
        editText.setSelection(index)
    }

    /**
     * Reads the video's size, which throws if the width or height metadata is missing. The
     * retriever is released in finally, whether or not reading succeeds. The scaled size and a new
     * output path are then passed to the compression overload inside a coroutine on the IO
     * dispatcher.
     */
    suspend fun startZoomVideo(context: Context, element: MediaFile) {
        val startCompressTime = System.currentTimeMillis()
        val media = MediaMetadataRetriever()
        val videoWidth = Ref.IntRef()
        val videoHeight = Ref.IntRef()
        try {
            media.setDataSource(element.path)
            videoWidth.element = media.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
            )!!.toInt()
            videoHeight.element = media.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
            )!!.toInt()
        } finally {
            media.release()
        }
        // The size is scaled down, keeping its aspect ratio, to fit 720 by 1080 before the ratio is
        // taken. For 1920 by 1080 it becomes 720 by 405 and the ratio is 1; for 480 by 640 it is
        // min(1.5, 1.6875) = 1.5.
        val scale = minOf(1f, 720f / videoWidth.element, 1080f / videoHeight.element)
        videoWidth.element = (videoWidth.element * scale).toInt()
        videoHeight.element = (videoHeight.element * scale).toInt()

        // Throws when external storage is not mounted, because createZoomVideoFile then returns
        // null.
        val zoomVideoFile = createZoomVideoFile()!!
        val paths = zoomVideoFile.path

        // A failed compression only clears job and logs the error, so it does not crash the app.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            job = null
            logWarning(throwable.toString())
        }
        // Kept in job so that compressVideo can wait for this work to finish before calling its
        // callback.
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val ratio = min(720f / videoWidth.element, 1080f / videoHeight.element)
            startZoomVideo(context, element, paths, videoWidth, videoHeight, this@ReleaseFragmentViewModel)
        }
    }

    /**
     * Builds a File named after the current millisecond under "zoomImgSd" in the top activity's
     * external cache directory, creating that directory first when it is missing. Only the path is
     * built; no file is created. Returns null when external storage is not mounted.
     */
    private fun createZoomVideoFile(): File? {
        var file: File? = null
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDir = ActivityUtils.getTopActivity().externalCacheDir
            var father = File(externalCacheDir, "zoomImgSd")
            if (!father.exists()) {
                father.mkdir()
                father = File(externalCacheDir, "zoomImgSd")
                file = File(father, "${System.currentTimeMillis()}.mp4")
            } else {
                file = File(father, "${System.currentTimeMillis()}.mp4")
            }
        }
        return file
    }

    /**
     * Hands the full text to onContentChange after every change; the other two TextWatcher
     * callbacks do nothing.
     */
    fun addTextChangeListener(editText: EditText, onContentChange: (content: String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                onContentChange(s.toString())
            }

        })
    }

    /**
     * Returns at once when every file already has a non-empty zoomPath, which is also the case for
     * an empty list. Otherwise runBlocking holds the calling thread until compressImagesInScope
     * completes.
     */
    fun compressImage(files: ArrayList<MediaFile>) {
        if (files.all { it.zoomPath?.isNotEmpty() == true }) {
            return
        }
        val imageTimer = System.currentTimeMillis()
        runBlocking {
            compressImagesInScope(files)
        }
        logWarning("-----图片压缩总耗时 = " + (System.currentTimeMillis() - imageTimer))
    }

    /**
     * The callback runs once the compression job has finished, whether it succeeded or failed,
     * because join returns in both cases.
     */
    fun compressVideo(
        context: Context,
        file: MediaFile,
        callback: (suspend () -> Unit)?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            startZoomVideo(context, file)
            job?.join()
            callback?.invoke()
        }
    }

    /**
     * Cancels any compression still running, then starts a new one without waiting for it or
     * calling back.
     */
    fun compressVideoFromBackGround(context: Context, file: MediaFile) {
        viewModelScope.launch(Dispatchers.IO) {
            job?.cancel()
            job = null
            startZoomVideo(context, file)
        }
    }

    /**
     * Does nothing for an empty list. A video (type 0) becomes post type 3 and copies the cover
     * and the duration in whole seconds, for example 15500 ms becomes 15. Any other type becomes
     * post type 2. The highlight list is then rebuilt from the current content.
     */
    fun buildReleaseParams(files: ArrayList<MediaFile>) {
        val type = files.firstOrNull()?.type ?: return
        dynamicModel.type = if (type == 0) {
            3
        } else {
            2
        }
        if (type == 0) {
            dynamicModel.type = 3
            dynamicModel.cover = files.first().cover
            dynamicModel.durations = (files.first().duration / 1000).toInt()
        } else {
            dynamicModel.type = 2
        }

        var location = ""
        this.location?.let {
            location += it.getName()
        }
        this.subLocation?.let {
            location += it.getName()
        }
        dynamicModel.address = location
        updateHighlights(dynamicModel.content)
    }

    /**
     * Keeps the text from before each change and compares lengths afterwards: a shorter text calls
     * onTextEdited as a backspace, a longer one as typing. An edit that keeps the length the same
     * triggers nothing, and a null result counts as unchanged.
     */
    fun createTextWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            private var lastText: String = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                lastText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (lastText.length > (s?.length ?: lastText.length)) {
                    onTextEdited(editText, true)
                }
                if (lastText.length < (s?.length ?: lastText.length)) {
                    onTextEdited(editText)
                }
            }
        }
    }

    fun resetInputState(clearInput: Boolean = false) {
    }


    /**
     * An empty list returns before the loading dialog is shown. Type 1 takes the image path; every
     * other type goes through the video path.
     */
    fun submitMedia(context: Context, files: ArrayList<MediaFile>, callback: ((Boolean) -> Unit)? = null) {
        val type = files.firstOrNull()?.type ?: return
        DialogManager.getInstance().showLoading()
        if (type == 1) {
            requestCheckOfImage(files, callback)
        } else {
            requestCheckOfVideo(context, files, callback)
        }
    }

    /**
     * The steps must run in this order: compression fills zoomPath, buildReleaseParams fills the
     * model, and only then are the files sorted into kept links and uploads.
     */
    private fun requestCheckOfImage(
        files: ArrayList<MediaFile>,
        callback: ((Boolean) -> Unit)? = null
    ) {
        logWarning("-----图片开始压缩")
        compressImage(files)
        // 发布请求参数拼凑，内容，话题，地址启
        logWarning("-----图片开始完毕 开始拼凑发布参数")
        buildReleaseParams(files)

        // 拼凑参数需要的图片列表，过滤已经是服务器链接的内容
        logWarning("-----发布参数拼凑完成， 开始解析不需要上传的部分")
        val waitingForZoomFiles = arrayListOf<MediaFile>()
        val waitingUploadedHttpMediaList = arrayListOf<String>()
        // Files with id -1 get no slot at all. Remote paths keep their link in place. Each local
        // file gets an empty slot, in list order, and is queued for upload.
        files.forEach { media ->
            if (media.id == -1) {
                return@forEach
            }
            if (media.path.startsWith("http")) {
                waitingUploadedHttpMediaList.add(media.path)
                return@forEach
            }
            waitingUploadedHttpMediaList.add("")
            waitingForZoomFiles.add(media)
        }
        logWarning("-----不需要上传的部分保存完毕， 开始上传图片")
        requestUpdateFiles(
            waitingForZoomFiles,
            { urlStr ->
                // Fill the placeholders of the new uploads with the returned links
                val uploadedUrls = urlStr?.split(",").orEmpty()
                var uploadedIndex = 0
                // For example, slots [remote A, "", ""] and the reply "u1,u2" become [remote A,
                // u1, u2]. If fewer links come back, the later slots stay empty.
                for (position in waitingUploadedHttpMediaList.indices) {
                    if (waitingUploadedHttpMediaList[position].isEmpty() && uploadedIndex < uploadedUrls.size) {
                        waitingUploadedHttpMediaList[position] = uploadedUrls[uploadedIndex++]
                    }
                }
                dynamicModel.imgUrl = waitingUploadedHttpMediaList.joinToString(",")
                requestRelease(RequestCheckSuccessAction(this, callback), { callback?.invoke(false) })
            },
            { callback?.invoke(false) }
        )
    }

    /**
     * The steps run one after another: params, video compression, cover upload, video upload, then
     * the publish request. Any failed step reports false.
     */
    private fun requestCheckOfVideo(
        context: Context,
        files: ArrayList<MediaFile>,
        callback: ((Boolean) -> Unit)? = null
    ) {
        var videoCompressTimer = System.currentTimeMillis()
        var totalTimer = System.currentTimeMillis()
        buildReleaseParams(files)
        compressVideo(
            context,
            files.first()
        ) {
            videoCompressTimer = System.currentTimeMillis() - videoCompressTimer
            requestUpdateCover(files) { success ->
                if (success) {
                    requestUpdateFiles(files, { urlStr ->
                        dynamicModel.videoUrl = urlStr
                        requestRelease({
                            totalTimer = System.currentTimeMillis() - totalTimer
                            RequestCheckSuccessAction(this, callback)()
                        }, { callback?.invoke(false) })
                    }, { callback?.invoke(false) })
                } else {
                    callback?.invoke(false)
                }
            }
        }
    }

    /**
     * Serializes dynamicModel when the call is made, so every field must be filled before this
     * runs.
     */
    internal fun requestRelease(onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        APIManager.requestWithCoroutine(viewModelScope, {
            ApiServiceFactory.createService().addDynamic(
                RequestBody.create(ContentType.JSON, gson.toJson(dynamicModel))
            )
        }, { onSuccess?.invoke() }, ReleaseFailCallback(onFailure))
    }

    /**
     * Uploads the first file's cover as an image part named "files" and stores the returned link
     * in dynamicModel.cover. An empty list reports false. For type 3 without a non-empty zoomPath
     * it returns without calling the callback.
     */
    internal fun requestUpdateCover(
        files: ArrayList<MediaFile>,
        callback: ((success: Boolean) -> Unit)? = null
    ) {
        val formDataFiles = arrayListOf<MultipartBody.Part>()
        val characteristic: MediaFile = files.firstOrNull() ?: run {
            callback?.invoke(false)
            return
        }
        // a picked video has no cover yet: its first frame is made the cover and uploaded
        if (characteristic.cover.isNullOrEmpty()) return requestUpdateCover(characteristic, { ok -> if (ok) dynamicModel.cover = characteristic.cover; callback?.invoke(ok) }, formDataFiles)
        if (characteristic.type == 3) {
            val path = characteristic.zoomPath ?: return
            if (path.isEmpty()) {
                return
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val uploadFile = File(characteristic.cover)
            val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), uploadFile)
            formDataFiles.add(MultipartBody.Part.createFormData("files", uploadFile.name, requestFile))
            APIManager.requestWithCoroutine(viewModelScope, {
                ApiServiceFactory.createService().uploadFiles(formDataFiles)
            }, { urlStr ->
                dynamicModel.cover = urlStr
                callback?.invoke(true)
            }, UploadFailCallback { callback?.invoke(false) })
        }
    }

    /**
     * An empty list calls back with null and sends nothing. The MIME type comes from the first
     * file and is used for every part. Only files with a non-empty zoomPath are sent, from that
     * compressed path. A failure runs onFinish.
     */
    internal fun requestUpdateFiles(
        files: ArrayList<MediaFile>,
        callback: ((urlStr: String?) -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        if (files.isEmpty()) {
            logWarning("----- 没有新的文件需要提交")
            callback?.invoke(null)
            return
        }
        val characteristic: MediaFile = files.first()
        val type = if (characteristic.type == 0) "video/*" else "image/*"
        val formDataFiles = arrayListOf<MultipartBody.Part>()
        files.filter {
            it.zoomPath.isNotEmpty()
        }.forEach {
            val uploadFile = File(it.zoomPath)
            val requestFile = RequestBody.create(type.toMediaTypeOrNull(), uploadFile)
            val fileBodyPart: MultipartBody.Part =
                MultipartBody.Part.createFormData("files", uploadFile.name, requestFile)
            formDataFiles.add(fileBodyPart)
        }

        APIManager.requestWithCoroutine(viewModelScope, {
            ApiServiceFactory.createService().uploadFiles(formDataFiles)
        }, { callback?.invoke(it) }, UploadFailCallback(onFinish))
    }
}
