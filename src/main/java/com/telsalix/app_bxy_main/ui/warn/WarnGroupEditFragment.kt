/*
 * Lets the user change a group's cover image and starts name editing in a popup. A cover tap opens
 * the album picker; the chosen path goes to requestUpdateCoverFiles, which shows a loading dialog
 * and uploads the file. If a URL comes back, requestCreateEdit saves it with the group's existing
 * id and name. Each step that ends the chain dismisses that one dialog. The same model object
 * feeds the requests, the popup and the layout binding.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.databinding.WarnGroupEditBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraGroupCreateModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_common.widget.pop.WarnGroupNameEditWindow
import com.telsalix.app_bxy_main.R
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@PageRouteWithLevel(
    pageUrl = "app_bxy_main_WarnGroupEditFragment",
)
/**
 * 描述：告警分组编辑
 *
 */
class WarnGroupEditFragment : BaseFragment<WarnGroupEditBinding>() {

    /**
     * Read and written through the delegate under the key "model". Its id and name are sent
     * unchanged with every cover save.
     */
    private var model by DelegateFactory.create<Any, EvrotraItemRecordsModel>("model")


    /**
     * Built lazily on the first name tap. It uses whatever activity is on top at that moment, cast
     * to AppCompatActivity.
     */
    private val warnGroupNameEditWindow by lazy {
        WarnGroupNameEditWindow(ActivityUtils.getTopActivity() as AppCompatActivity)
    }

    override fun layout(): Int {
        return R.layout.fragment_warn_group_edit
    }


    /**
     * Shows no dialog of its own and dismisses the one opened by the upload step, on success or
     * failure. coverUrl changes locally only after the server accepts the save, and only then is
     * the group id posted with the update event.
     */
    fun requestCreateEdit(imageUrl: String) {
        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                APIManager.createApiServiceWithConverter().saveEvrotraGroup(
                    EvrotraGroupCreateModel(
                        id = model.id,
                        name = model.name,
                        url = imageUrl
                    )
                )
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                model.coverUrl = imageUrl

                EventBusHelper.post(
                 "EVROTRA_GROUP_UPDATE_SUCCESS" to  model.id
                )


                toastOnUiThread("修改成功")
            },
            onFailure = { code, exception ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(exception)
                return@requestWithCoroutine false
            }
        )
    }


    //上传文件，获取url链接，然后保存
    fun requestUpdateCoverFiles(path: String) {
        val paths = File(path)
        val finalFiles: ArrayList<MultipartBody.Part> = ArrayList()
        val requestFile =
            RequestBody.create("image/*".toMediaTypeOrNull(), paths)
        val body = MultipartBody.Part.createFormData(
            "files",
            paths.name,
            requestFile
        )
        finalFiles.add(body)
        // Shown here and dismissed only by the last callback that runs, whether in this method or
        // in requestCreateEdit.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                return@requestWithCoroutine APIManager.createApiServiceWithConverter()
                    .uploadFiles(finalFiles)
            },
            onSuccess = { it ->
                if (it.isNullOrEmpty()) {
                    //上传失败
                    DialogManager.getInstance().dismiss()
                } else {
                    //保存进去
                    requestCreateEdit(it)
                }
            },
            onFailure = { code, exception ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(exception)
                return@requestWithCoroutine false
            }

        )
    }

    fun onNameEditClick(view: View) {
        warnGroupNameEditWindow.bindModel(model)
    }


    fun onCoverClick(view: View) {
        PictureUtil.startAlbumFromFragment(
            this,
            arrayListOf(
                PermissionGroups.storageGroup
            ),
            maxSelectNum = 1,
            isDisplayCamera = true,
            aspectRatioX = 680f,
            aspectRatioY = 245f,
            maxResultWidth = ScreenUtils.getScreenWidth(),
            maxResultHeight = (ScreenUtils.getScreenWidth() * 245/680)
        ) {
            // Cancelling the picker sends no request. With maxSelectNum 1, only the first path is
            // used.
            if (it.isEmpty()) return@startAlbumFromFragment
            //上传文件
            it.firstOrNull()?.let {
                requestUpdateCoverFiles(it)
            }


        }
    }


    override fun initData() {

    }

    override fun initView(view: View) {
        // Binds the model once, so a later change to coverUrl relies on the model's own
        // notifications to show.
        binding.itemRecords = model
    }

    override fun initClick() {
        binding.bar.enableBackFinish()
        binding.nameText.setOnClickListener {
            onNameEditClick(it)
        }
        // The view named countText is the one that opens the cover picker.
        binding.countText.setOnClickListener {
            onCoverClick(it)
        }
    }
}
