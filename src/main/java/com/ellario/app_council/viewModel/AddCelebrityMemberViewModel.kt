/*
 * Backs a form that adds or edits a celebrity entry, holding the form state in addModel.
 * fillFromModel prefills that state and the caller's image list from an existing CelebrityModel.
 * initNameSpinnerView wires a searchable spinner whose paged lookups let the user pick a person,
 * which sets title and stId. sureClick runs submission in order: it compresses local images off
 * the main thread, records which slots already hold remote URLs, and uploads the rest through
 * requestUpdateFiles. It then splices the returned URLs into the empty slots and saves through
 * requestCelebrityAdd, which updates celebrityModel and posts an EventBus event.
 */
package com.ellario.app_council.viewModel

import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.service.ApiServiceFactory
import app.service.GenealogyApi
import app.util.dpToPx
import app.util.logWarning
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_council.R
import com.ellario.app_council.fragment.memberManage.StringItem
import com.ellario.app_council.model.CelebrityAddModel
import com.ellario.app_council.model.CelebrityEnum
import com.ellario.app_council.model.CelebrityModel
import com.ellario.app_council.model.ManageAddModel
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_common.widget.BxySpinner2
import com.telsalix.app_bxy_common.widget.BxySpinnerEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AddCelebrityMemberViewModel: ViewModel() {
    /**
     * Current page of the name search; the spinner's request callback sets it, and requestName
     * replaces the results on page 1 and appends them on later pages.
     */
    private var page = 1
    /**
     * Form state sent to editDt; filled by fillFromModel, by a spinner pick and by the merged
     * image URLs in sureClick.
     */
    var addModel = CelebrityAddModel()
    /**
     * The picked person, set when prefilling a FAMILY_CELEBRITY entry or when a search result is
     * clicked.
     */
    var chosenManager = MutableLiveData<ManageAddModel>()
    /**
     * Called after a non-null model is prefilled and after a search result is picked.
     */
    var onCompleted: (() -> Unit)? = null
    /**
     * Last text reported by the spinner's edit callback; the request callback searches with this
     * value.
     */
    private var searchName: String? = null
    var job: Job? = null
    /**
     * When set, a successful save rewrites it in place and posts it with the update event; when
     * null, null is posted.
     */
    var celebrityModel: CelebrityModel? = null

    //保存图片
    fun compressImage(list: ArrayList<MediaFile>) {
        //不存在需要压缩的图片就退出
        if (list.all { it.zoomPath.isNullOrEmpty().not() }) return

        // runBlocking blocks the calling thread until every launched IO coroutine finishes, so the
        // logged time covers the whole batch; sureClick calls this inside withContext(IO) so the
        // UI thread is not held.
        val startTime = System.currentTimeMillis()
        //压缩图片 保存到压缩Path里面
        runBlocking {
            // One IO coroutine per file lets files compress in parallel; each coroutine writes
            // only its own file's zoomPath.
            list.forEach {
                launch(Dispatchers.IO) {
                    it.path.run {
                        // These returns end only this file's coroutine, so files with no path or
                        // an existing zoomPath are left as they are.
                        if (this.isNullOrEmpty()) return@launch
                        if (it.zoomPath.isNotEmpty()) return@launch
                        // If decoding or saving yields null, zoomPath stays empty, and
                        // requestUpdateFiles later leaves that file out of the upload.
                        val bitmap = FileUtil.getSmallBitmap(this, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), 200)
                            ?: return@launch
                        val file = FileUtil.saveBitmap(bitmap) ?: return@launch
                        it.zoomPath = file.path
                    }

                }
            }
        }
        logWarning("-----图片压缩总耗时 = ${System.currentTimeMillis() - startTime}")
    }

    /**
     * A null model does nothing at all, including not calling onCompleted.
     */
    fun fillFromModel(model: CelebrityModel?, list: ArrayList<MediaFile>) {
        model?.let {
            addModel.groupId = it.groupId
            addModel.content = it.content
            addModel.type = it.celebrityEnum
            addModel.id = it.id
            addModel.life = it.life
            addModel.sort = it.sort
            addModel.stId = it.stId
            addModel.title = it.title
            addModel.subTitle = it.subTitle
            if (addModel.type == CelebrityEnum.FAMILY_CELEBRITY) {
                chosenManager.value = ManageAddModel(name = it.title, id = it.stId ?: "")
            }
            val uploadList = arrayListOf<String>()
            it.imgList?.forEach {
                if (it.isNotEmpty()) {
                    uploadList.add(it)
                }
            }
            // imageList is read only when imgList yields no non-empty entries, so the two sources
            // are never merged.
            if (uploadList.isEmpty()) {
                it.imageList.forEach {
                    if (it.isNotEmpty()) {
                        uploadList.add(it)
                    }
                }
            }
            // Each URL becomes a MediaFile with id 0 and every path set to the URL. It is added to
            // both addModel.fileList and the caller's list. Its non-empty zoomPath makes
            // compressImage skip it. If the URL starts with "http", sureClick keeps it rather than
            // uploading it.
            uploadList.forEach {
                MediaFile().apply {
                    id = 0
                    type = 1
                    zoomPath = it
                    path = it
                    thumbPath = it
                    cover = it
                    addModel.fileList.add(this)
                    list.add(this)
                }
            }

            onCompleted?.invoke()
        }
    }
    fun initNameSpinnerView(nameSpinnerManager:BxySpinner2,groupId:String){

        val textView = nameSpinnerManager.binding.editText
        textView.hint = "请输入姓名全称查询"
        textView.textSize = 16.0f
        textView.gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 makes the field take the rest of the row; setting the weight after
        // assignment still applies because it is the same params object.
        val params = LinearLayout.LayoutParams(0, 48f.dpToPx())
        textView.layoutParams = params
        params.weight = 1.0f
        textView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        textView.isSingleLine = true
        nameSpinnerManager.binding.arrowImage.visibility = View.VISIBLE

        nameSpinnerManager.binding.recyclerView.adapter = DslAdapter()
        nameSpinnerManager.binding.arrowImage.setColorFilter(R.color.color_855C5C.toTopActivityPx())
        // Refresh and load-more report the page number; the search reuses the text last captured
        // by onEditChangeCallBack.
        nameSpinnerManager.onRequestCallBack = {
            page = it
            requestName(nameSpinnerManager,groupId,searchName)
        }
        nameSpinnerManager.onEditChangeCallBack = {
            searchName = it
        }
    }

    private fun requestCelebrityAdd(
        lifecycle: LifecycleOwner,
        model: CelebrityAddModel,
        onSuccess: (() -> Unit)? = null
    ) {
        //审核步骤
        val barrier = model.isJudgeStep()
        // isJudgeStep gives a message and a pass flag; on failure the message is toasted and
        // nothing is sent.
        if (barrier.second.not()) {
            toastOnUiThread(barrier.first)
            return
        }
        // The success path does not dismiss this dialog; the onSuccess passed by sureClick does.
        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(
            lifecycle
                .lifecycle
                .coroutineScope,
            {
                val api = ApiServiceFactory.createService()
                api.editDt(
                    model.groupId,
                    model.type.type,
                    model.content,
                    model.id,
                    model.imgUrl,
                    model.life,
                    model.sendTime,
                    model.showTime,
                    model.sort,
                    model.stId,
                    model.subTitle,
                    model.title
                )
            },
            {
                // "a,b" becomes [a, b]; a null imgUrl becomes a single empty string.
                val list = ArrayList<String>().apply {
                    model.imgUrl?.split(",")?.let { addAll(it) }
                    if (model.imgUrl == null) add("")
                }

                // Null form values fall back to empty strings or 0 so the shared model holds no
                // nulls in these fields.
                celebrityModel?.apply {
                     imgUrl = model.imgUrl ?: ""
                     groupId = model.groupId
                     type = model.type.type
                     content = model.content ?: ""
                     imgList = list
                     life = model.life ?: ""
                     sort = model.sort ?: 0
                     stId = model.stId ?: ""
                     title = model.title ?: ""
                     subTitle = model.subTitle ?: ""
                 }
                // the lists and the detail page of this entry reload on it
                EventBusHelper.post("CELEBRITY_UPDATE_OR_ADD" to celebrityModel)
                onSuccess?.invoke()
            },
            { code, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                false
            })
    }

    private fun requestName(nameSpinnerManager:BxySpinner2,groupId:String,name:String?){

        // Null or one-character names are refused; both refresh indicators are finished so the
        // spinner does not keep spinning.
        if (name==null||name.length<2){
            toastOnUiThread("请尽量输入全名查询")
            nameSpinnerManager.binding.refreshLayout.finishRefresh()
            nameSpinnerManager.binding.refreshLayout.finishLoadMore()
            return
        }
        nameSpinnerManager.showProgress = true
        nameSpinnerManager.binding.editText.requestFocus()

        APIManager.requestWithCoroutine(
            viewModelScope,
            {
                val api = ApiServiceFactory.createService()
                // Pages are 20 records long.
                api.getCelebrityList(groupId, page, 20, name)

            },
            {
                val adapter = nameSpinnerManager.binding.recyclerView.adapter as? DslAdapter ?: return@requestWithCoroutine
                nameSpinnerManager.binding.refreshLayout.finishLoadMore()
                nameSpinnerManager.binding.refreshLayout.finishRefresh()
                // Page 1 replaces the list, so a new search does not mix with older results.
                if (page == 1) adapter.dataItems.clear()
                adapter.dataItems.addAll(
                    it.records?.map { manager -> StringItem(manager, manager.name) { chooseManager ->
                        nameSpinnerManager.binding.editText.setText(chooseManager.name)
                        nameSpinnerManager.binding.editText.clearFocus()
                        chosenManager.value = manager
                        addModel.title = manager.name
                        addModel.stId = manager.id
                        onCompleted?.invoke()

                    } } ?: listOf())
                adapter.notifyDataChanged()
                // The Empty state shows only when the adapter has no items after this update.
                nameSpinnerManager.enum = if (adapter.adapterItems.isEmpty()) BxySpinnerEnum.Empty else BxySpinnerEnum.None
                nameSpinnerManager.showProgress = false


            },
                    { code, msg ->
                toastOnUiThread(msg)
                nameSpinnerManager.enum = BxySpinnerEnum.None
                nameSpinnerManager.binding.refreshLayout.finishLoadMore()
                nameSpinnerManager.binding.refreshLayout.finishRefresh()
                        nameSpinnerManager.showProgress = false
                true
            }
        )

    }

    fun requestUpdateFiles(
        lifecycle: LifecycleOwner,
        lists: ArrayList<MediaFile>,
        onSuccess: ((String?) -> Unit)? = null
    ) {
        // This check repeats the one in requestCelebrityAdd. On failure it also dismisses the
        // loading dialog that sureClick opened.
        val barrier = addModel.isJudgeStep()
        if (barrier.second.not()) {
            DialogManager.getInstance().dismiss()
            toastOnUiThread(barrier.first)
            return
        }

        // With nothing to upload, onSuccess gets null at once and no request is made.
        if (lists.isEmpty()) {
            onSuccess?.invoke(null)
            return
        }

        DialogManager.getInstance().showLoading()
        val builderList = ArrayList<MultipartBody.Part>()
        // Files whose compression failed have no zoomPath and are dropped here, so fewer URLs may
        // come back than there are empty slots.
        val imageList = ArrayList<MediaFile>().apply {
            lists.forEach {
                if (it.zoomPath.isNotEmpty()) {
                    add(it)
                }
            }
        }

        imageList.forEach {
            val imageFile = File(it.zoomPath)
            val parse = "image/*".toMediaTypeOrNull()
            val requestBody = RequestBody.create(parse, imageFile)
            builderList.add(MultipartBody.Part.createFormData("files", imageFile.name, requestBody))
        }
        APIManager.requestWithCoroutine(
            lifecycle
                .lifecycle
                .coroutineScope,
            {
                val createService = APIManager.createApiService()
                createService.uploadFiles(builderList)
            },
            {
                logWarning("------图片文件上传成功")
                // sureClick later overwrites this with the merged list of old and new URLs.
                addModel.imgUrl = it
                DialogManager.getInstance().dismiss()
                onSuccess?.invoke(it)
            },
            { code, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                false
            })
    }

    fun sureClick(lifecycle: LifecycleOwner, list: ArrayList<MediaFile>, onSuccess: (() -> Unit)? = null) {
        DialogManager.getInstance().showLoading()
        lifecycle.lifecycle.coroutineScope.launch {
        logWarning("---- 图片开始压缩")
        withContext(Dispatchers.IO) { compressImage(list) }
        logWarning("---- 图片压缩完毕 保存回显时候移动的位置")
        //回显列表 先取出有id && 已经有网络地址的图片 再去取压缩的图片
        val uploadList = ArrayList<MediaFile>()
        //记录移动的位置 待会儿填回网络地址的图片
        val urlList = ArrayList<String>()

        list.forEach {
            // Entries with id -1 are neither kept nor uploaded.
            if (it.id == -1) return@forEach
            if (it.path.startsWith("http")) {
                urlList.add(it.path)
            } else {
                urlList.add("")
                uploadList.add(it)
            }
        }
        logWarning("---- 回显移动的位置保存完毕")

        //上传图片
        requestUpdateFiles(lifecycle, uploadList) {
            logWarning("---- 图片上传文件完毕 开始修改回显的图片数据")
            it?.let {
                val newPathList = it.split(",")
                newPathList.forEach {
                    val index = urlList.indexOf("")
                    if (index != -1) urlList[index] = it
                }
            }
            // Joined with commas in the original display order, so remote and new images keep
            // their positions.
            addModel.imgUrl = urlList.joinToString(separator = ",")
            logWarning("---- 回显的图片数据修改完毕， 开始发布")
            //上传内容
            requestCelebrityAdd(lifecycle, addModel) {
                // The loading dialog shown at the start of sureClick is dismissed only on success
                // here.
                DialogManager.getInstance().dismiss()
                onSuccess?.invoke()
                logWarning("---- ${addModel.type.describe} 发布完成")
            }
        }
        }
    }
}
