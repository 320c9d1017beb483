package com.telsalix.app_bxy_main.ui.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.databinding.UserImageUpdateBinding
import app.im.ImHelp
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.logWarning
import app.util.toastOnUiThread
import app.viewmodel.FileViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.DownManager
import com.telsalix.app_bxy_common.model.FileModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.TakePhotoContract
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 使用 Fragment 实现的用户图像更新界面。
 * <p>
 * 功能详解：
 * - 支持打开相机拍摄头像或背景图像；
 * - 支持从相册选择图像；
 * - 图像捕获后进行裁剪处理；
 * - 上传图像文件至服务器；
 * - 更新用户信息成功后刷新界面；
 * - 支持保存头像到相册；
 * - 使用 FileViewModel 上传文件并监听结果；
 * - 使用 UserModelManager 单例进行用户资料管理；
 * - 使用 ImHelp 实例更新即时通信中的用户信息；
 */
@PageRouteWithLevel(
    pageUrl = "app_bxy_main_UserImageUpdateFragment"
)
class UserImageUpdateFragment : BaseFragment<UserImageUpdateBinding>() {

    /**
     * 更新类型参数。
     */
    var type: Int by DelegateFactory.create("type")

    /**
     * 图像 URL 参数。
     */
    var url: String by DelegateFactory.create("url")

    /**
     * 当前图像更新类型。
     * <p>
     * 默认为头像更新类型。
     */
    private var updateType = UserInfoUpdateEnum.UPDATE_AVATAR

    /**
     * 待下载的头像 URL，为空时使用用户信息中的头像。
     */
    private var avatarUrl: String? = null

    /**
     * 图像文件对象，用于保存拍摄或裁剪后的图像。
     */
    private var photoFile: File? = null

    /**
     * 初始化视图。
     * <p>
     * 设置更新类型并绑定图像 URL。
     * <p>
     * 参数区域：
     * @param view 当前页面根视图对象。
     */
    override fun initView(view: View) {
        // The routed `type` picks avatar or background mode. That mode is sent as
        // `updateType.type` to editUserInfo, picks which refreshed field is shown, and turns
        // saving off in background mode.
        updateType = UserInfoUpdateEnum.UPDATE_BG.getEnum(type)
        binding.updateType = updateType
        binding.url = url
    }

    /**
     * 初始化数据。
     * <p>
     * 当前页面无额外数据初始化逻辑。
     */
    override fun initData() {
    }

    /**
     * 初始化页面点击事件逻辑。
     * <p>
     * 包括导航栏返回按钮与各信息项的点击事件。
     */
    override fun initClick() {
        binding.titleView.enableBackFinish()
        binding.avatarRow.setOnClickListener {
            showAlbum()
        }
        binding.nameRow.setOnClickListener {
            openCamera()
        }
        binding.genderRow.setOnClickListener {
            requestDownImage()
        }
        binding.birthdayRow.setOnClickListener {
            showAlbum()
        }
        binding.regionRow.setOnClickListener {
            openCamera()
        }
    }

    /**
     * 拍照 ActivityResult Launcher。
     * <p>
     * 该 Launcher 注册了自定义的 TakePhotoContract，并在拍照结束后执行拍照结果处理回调。
     */
    private val takePhotoLauncher = registerForActivityResult(TakePhotoContract()) { uri: Uri? ->
        this.onPhotoTaken(uri)
    }

    /**
     * 打开相机拍照并处理拍照结果的回调。
     * <p>
     * 此方法实现了通过系统相机获取图片 Uri 的功能，
     * 并通过 takePhotoLauncher 处理拍照完成后的回调。
     * <p>
     * 处理步骤：
     * 1. 请求相机权限；
     * 2. 如果获取权限成功，启动拍照；
     * 3. 拍照结果通过 ActivityResultLauncher 的回调处理。
     */
    private fun openCamera() {
        // The capture starts only after camera permission is granted. The contract is launched
        // with no input, and the result comes back through takePhotoLauncher into onPhotoTaken.
        requireContext().requestPermissions(
            listOf(PermissionGroups.cameraGroup),
            onAllGranted = {
                takePhotoLauncher.launch(null) // 启动拍照并处理结果
            }
        )
    }

    /**
     * 请求下载并保存图片的逻辑封装。
     * <p>
     * 此方法封装了通过头像 URL 下载图片，并保存到设备的流程。主要操作包括：
     * - 请求存储权限；
     * - 使用下载管理器下载图片文件；
     * - 保存成功后将图片存储到相册，并显示成功提示；
     * - 下载失败时显示失败信息。
     * <p>
     * 更新背景图时不执行下载。
     */
    private fun requestDownImage() {
        // The URL source order is `avatarUrl` first, then the stored user's avatar. If both are
        // null, the method returns before any permission prompt or dialog.
        val path: String = avatarUrl ?: UserModelManager.getInstance().userInfo?.avatar ?: return
        // In background mode, the method returns before the storage permission request, so no
        // prompt, dialog or download happens.
        if (updateType == UserInfoUpdateEnum.UPDATE_BG) {
            return
        }
        requireContext().requestPermissions(
            listOf(PermissionGroups.storageGroup),
            onAllGranted = {
                DialogManager.getInstance().showLoading(msg = "下载中...")
                DownManager.requestDownFile(
                    scope = lifecycleScope,
                    url = path,
                    file = FileUtil.createImageFile()!!,
                    onSuccess = {
                        logWarning("-----------requestPermission2")
                        DialogManager.getInstance().dismiss()
                        toastOnUiThread("已保存到相册")
                        logWarning("------it = ${it.path}")
                        PictureUtil.saveImageToGallery(requireContext(),it)
                    },
                    onProgress = {
                        logWarning("------下载进度 = $it")
                    },
                    onFailure = {
                        DialogManager.getInstance().dismiss()
                        toastOnUiThread(it)
                        logWarning("------下载失败 = $it")
                    }
                )
            }
        )
    }

    /**
     * 请求上传文件并处理上传结果。
     * <p>
     * 此方法使用 FileViewModel 上传文件，并在上传成功或失败时分别执行对应的回调。
     * 主要步骤包括：
     * - 调用 FileViewModel 上传文件；
     * - 监听上传结果；
     * - 根据上传成功与否执行不同的回调操作。
     * <p>
     * 参数区域：
     * @param owner 用于监听数据变化的生命周期所有者。
     * @param path 要上传的文件路径。
     * @param onSuccess 上传成功时的回调，传递上传成功的 FileModel 对象。
     * @param onFailure 上传失败时的回调。
     */
    private fun requestUpdateFile(
        owner: LifecycleOwner,
        path: String,
        onSuccess: ((FileModel) -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        // The result is observed with the fragment as lifecycle owner, while `owner` goes only to
        // the upload call. An emission with a null or empty `result` is skipped, so neither
        // callback runs for it. Only one carrying a result reaches success or failure.
        FileViewModel.uploadFile(owner, path).observe(this) { baseModel ->
            if (baseModel == null || baseModel.result.isNullOrEmpty()) return@observe
            if (baseModel.success == true) {
                // 上传成功时执行的回调
                onSuccess?.invoke(baseModel)
            } else {
                // 上传失败时执行的回调
                onFailure?.invoke()
            }
        }
    }

    /**
     * 使用上传后的图片地址更新用户信息
     * <p>
     * - 根据当前更新类型修改用户头像或背景图；
     * - 修改成功后刷新用户信息、刷新界面并保存新的用户信息；
     * <p>
     * 参数区域：
     * @param url 上传后的图片地址。
     */
    private fun requestUpdateUserInfo(url: String) {
        // The loading dialog opened by updateImage is closed here, because without a stored user
        // the request below never runs to close it.
        val userInfo = UserModelManager.getInstance().userInfo
        if (userInfo == null) {
            DialogManager.getInstance().dismiss()
            return
        }
        // The dialog is closed as soon as the edit call returns, before the profile refresh. After
        // the refresh, the stored user info, IM profile and shown image are updated. Avatar mode
        // shows `avatar` and background mode shows `backgroundImg`.
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = { APIManager.createApiService().editUserInfo(updateType.type, url) },
            onSuccess = {
                logWarning("--------$it")
                DialogManager.getInstance().dismiss()
                UserModelManager.getInstance().refreshUserInfo(
                    this,
                    success = {
                        // 更新 IM 信息并刷新 UI
                        ImHelp.instance.updateSelfInfo()
                        UserModelManager.getInstance().saveUserInfo(it)
                        binding.url =
                            if (updateType == UserInfoUpdateEnum.UPDATE_AVATAR) it.avatar else it.backgroundImg
                        toastOnUiThread("修改成功")
                    },
                    failed = {}
                )
            },
            onFailure = { _, msg ->
                toastOnUiThread(msg)
                DialogManager.getInstance().dismiss()
                true
            }
        )
    }

    /**
     * 打开相册以选择图片文件。
     * <p>
     * 此方法会调用 `PictureUtil.selectPictureFromFragment` 来启动相册
     * 选择流程（需要存储权限，并启用裁剪），选择后的第一张图片路径将被传递给 `updateImage` 方法进行进一步处理。
     */
    private fun showAlbum() {
        PictureUtil.selectPictureFromFragment(
            fragment = this,
            isCrop = true  // 启用裁剪
        ) { paths ->
            if (paths.isEmpty()) return@selectPictureFromFragment
            // Only the first selected path is uploaded. An empty selection uploads nothing and
            // opens no dialog.
            updateImage(paths.first().toString())
        }
    }

    /**
     * 更新用户的头像或背景图片。
     * <p>
     * 此方法通过上传文件并更新用户信息来更新用户的头像或背景图片。根据上传结果，
     * 执行后续处理，如更新用户信息或清理相关数据。
     * <p>
     * 参数区域：
     * @param path 要上传的文件路径，用于上传用户的图片。
     */
    private fun updateImage(path: String) {
        // 显示加载框
        DialogManager.getInstance().showLoading()
        // 上传文件并处理结果
        requestUpdateFile(viewLifecycleOwner, path,
            onSuccess = {
                // 上传成功后更新用户信息
                requestUpdateUserInfo(it.result ?: "")
                photoFile = null
            },
            onFailure = {
                // 上传失败时关闭加载框
                DialogManager.getInstance().dismiss()
            }
        )
    }

    /**
     * 处理拍照完成后的操作。
     * <p>
     * 该方法接收拍照后的 URI，执行图片裁剪并输出到文件。主要步骤包括：
     * - 接收拍照结果的 URI；
     * - 创建一个用于保存裁剪图片的文件；
     * - 启动协程延迟等待后，在主线程进行裁剪操作。
     * <p>
     * 参数区域：
     * @param uri 拍摄图片的 URI（来自相机或其他数据源）。
     */
    private fun onPhotoTaken(uri: Uri?) {
        // A null URI, such as a cancelled capture, creates no file and starts no crop.
        if (uri != null) {
            // 创建裁剪后的图片文件
            photoFile = FileUtil.createImageFile()
            // 启动协程异步执行裁剪
            lifecycleScope.launch(Dispatchers.Default) {
                // 延迟 300ms 后执行裁剪操作
                delay(300)
                // The 300 ms wait runs on Default, and the crop is started on Main because it
                // launches from this fragment. Width and height are both the screen width, so the
                // output is square, for example 1080 × 1080 on a 1080-pixel-wide screen.
                withContext(Dispatchers.Main) {
                    // 在主线程中进行图片裁剪
                    PictureUtil.cropImageFromFragment(
                        fragment = this@UserImageUpdateFragment,
                        uri = uri,
                        destinationUri = Uri.fromFile(photoFile),
                        aspectRatioX = ScreenUtils.getScreenWidth().toFloat(),
                        aspectRatioY = ScreenUtils.getScreenWidth().toFloat(),
                        maxResultWidth = ScreenUtils.getScreenWidth(),
                        maxResultHeight = ScreenUtils.getScreenWidth(),
                    )
                }
            }
        }
    }

    /**
     * 处理 Activity 返回的结果，用于裁剪后更新图片。
     * <p>
     * 根据返回的 `requestCode` 判断是否是图片裁剪返回的结果，若裁剪文件存在则上传更新图片。
     * <p>
     * 参数区域：
     * @param requestCode 请求码，用于区分不同的请求。
     * @param resultCode 请求结果代码。
     * @param data 返回的数据。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the crop request code with an OK result is handled, and it uploads only when `photoFile` is set. That
        // happens only in the camera flow. A successful upload sets `photoFile` back to null, so a
        // later result with this code does not upload the same file again.
        if (requestCode == PictureUtil.requestCode && resultCode == Activity.RESULT_OK) {
            photoFile?.path?.let { updateImage(it) }
        }
    }

    /**
     * 指定当前 Fragment 使用的布局资源 ID。
     * <p>
     * 该方法返回用户图像更新页面的布局资源 ID。
     * <p>
     * @return Int 返回布局资源 ID。
     */
    override fun layout(): Int {
        return R.layout.fragment_user_image_update
    }
}
