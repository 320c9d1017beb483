/*
 * Finishes the image path of a release: it fills the empty slots of the URL list with the paths
 * just uploaded, then releases the post. The comma-joined list is stored as the image URL. An
 * empty result stops with a toast and reports false; otherwise the release request carries success
 * and failure actions that share the finish callback.
 */
package com.ellario.app_circle.viewModel

import app.util.logWarning
import app.util.toastOnUiThread

/**
 * 媒体文件检验的回调
 * 图片校验通过，
 * 封装好url路径，执行发布动作到服务器
 */
class CheckOfImageUrlsCallback(
    private val urlList: ArrayList<String>,
    private val viewModel: ReleaseFragmentViewModel,
    private val onFinish: ((Boolean) -> Unit)?
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        logWarning("-----更改不需要上传部分的位置， 开始提交")

        // Returned paths fill empty slots in order. For example, list ["a","","b"] with "x,y"
        // becomes ["a","x","b"], and "y" is dropped because no empty slot is left.
        it?.let {
            it.split(",").forEach { path_ ->
                val index = urlList.indexOfFirst { path -> path == "" }
                if (index != -1) {
                    urlList[index] = path_
                }
            }
        }
        // The list is changed in place, so the caller sees the filled slots.
        val urlJoin = urlList.joinToString(",")

        /**
         * 检测文件上传，合成url路径地址，
         * 更新peopleDymanic文件
         * 发布动态
         */
        viewModel.dynamicModel.imgUrl = urlJoin
        // Empty only when the list is empty or holds one empty string; imgUrl has already been
        // set.
        if (urlJoin.isEmpty()) {
            toastOnUiThread("请选择图片或者视频")
            onFinish?.invoke(false)
            return
        }
        viewModel.requestRelease(
            RequestCheckSuccessAction(viewModel, onFinish),
            RequestCheckFailureAction(onFinish)
        )
    }
}
