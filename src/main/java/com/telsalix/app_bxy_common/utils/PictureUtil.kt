/*
 * Wraps image picking, camera capture, cropping and saving to the system gallery around
 * PictureSelector, UCrop and MediaStore. The startAlbum* and startCamera* entry points only
 * request permissions, handing the work to a separate action object plus a no-op action;
 * openCamera*, selectPicture* and selectLocalMediaFromFragment build a PictureSelector request
 * directly and hand its result to listener classes. When cropping is asked for, PictureSelector
 * calls back into FragmentCropEngine, which opens UCrop. Each UCrop session here, direct or via an
 * engine, is configured by the same two helpers, buildCropOptions and createImageEngine. The save
 * helpers branch on API 29, using MediaStore.insertImage from Q onwards and manual inserts plus a
 * scan below it.
 */
package com.telsalix.app_bxy_common.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import app.util.toTopActivityPx
import java.io.File

/**
 * 图片选择工具类
 * maxResultWidth maxResultHeight 裁剪宽高
 */
object PictureUtil {
    /**
     * UCrop.of(...).start(activity) and start(context, fragment) use UCrop.REQUEST_CROP when no
     * code is given, so callers of cropImageFromActivity or cropImageFromFragment can match the
     * returned result in onActivityResult against this value.
     */
    val requestCode = UCrop.REQUEST_CROP
    private var cropOptions = UCrop.Options()

    /**
     * Activity使用相册给出自定义权限（权限自行文档说明）
     */
    fun startAlbumFromActivity(
        activity: AppCompatActivity,
        permissionsList: ArrayList<Triple<String, String, Array<String>>> = arrayListOf(
            PermissionGroups.storageGroup,
            PermissionGroups.cameraGroup
        ),
        maxSelectNum: Int = 1,
        isDisplayCamera: Boolean = false,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxResultWidth: Int = ScreenUtils.getScreenWidth(),
        maxResultHeight: Int = ScreenUtils.getScreenWidth(),
        onResult: ((ArrayList<String>) -> Unit)? = null
    ) {
        // The flag becomes true once any group's permission array, the third element of its
        // triple, contains CAMERA; it reaches the action next to isDisplayCamera, so the two are
        // separate inputs and both travel to the picker step.
        val isContainCamera = permissionsList.any { it.third.contains(Manifest.permission.CAMERA) }
        // Nothing is opened here: the album launch lives inside StartAlbumActivityAction, which is
        // passed to requestPermissions together with StartAlbumNoOpAction as the alternative
        // action.
        activity.requestPermissions(
            permissionsList,
            StartAlbumActivityAction(
                activity,
                maxSelectNum,
                isContainCamera,
                isDisplayCamera,
                aspectRatioX,
                aspectRatioY,
                maxResultWidth,
                maxResultHeight,
                onResult
            ),
            StartAlbumNoOpAction
        )
    }

    /**
     * Fragment使用相册给出自定义权限（权限自行文档说明）
     */
    fun startAlbumFromFragment(
        fragment: Fragment,
        permissionsList: ArrayList<Triple<String, String, Array<String>>> = arrayListOf(
            PermissionGroups.storageGroup,
            PermissionGroups.cameraGroup
        ),
        maxSelectNum: Int = 1,
        isDisplayCamera: Boolean = false,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxResultWidth: Int = ScreenUtils.getScreenWidth(),
        maxResultHeight: Int = ScreenUtils.getScreenWidth(),
        onResult: ((ArrayList<String>) -> Unit)? = null
    ) {
        val isContainCamera = permissionsList.any { it.third.contains(Manifest.permission.CAMERA) }
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must be called while the fragment has a context; the action keeps the fragment itself,
        // not the context.
        fragment.requireContext().requestPermissions(
            permissionsList,
            StartAlbumFragmentAction(
                fragment,
                maxSelectNum,
                isContainCamera,
                isDisplayCamera,
                aspectRatioX,
                aspectRatioY,
                maxResultWidth,
                maxResultHeight,
                onResult
            ),
            StartAlbumOtherNoOpAction
        )
    }

    /**
     * Fragment使用相册给出自定义权限（权限自行文档说明）
     */
    fun startAlbumReturnLocalMediaFromFragment(
        fragment: Fragment,
        permissionsList: ArrayList<Triple<String, String, Array<String>>> = arrayListOf(
            PermissionGroups.storageGroup,
            PermissionGroups.cameraGroup
        ),
        maxSelectNum: Int = 1,
        isDisplayCamera: Boolean = false,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxResultWidth: Int = ScreenUtils.getScreenWidth(),
        maxResultHeight: Int = ScreenUtils.getScreenWidth(),
        onResult: ((ArrayList<LocalMedia>) -> Unit)? = null
    ) {
        // Same flow as startAlbumFromFragment, but the action and callback work with LocalMedia
        // objects instead of path strings, so callers get the full media entry.
        val isContainCamera = permissionsList.any { it.third.contains(Manifest.permission.CAMERA) }
        fragment.requireContext().requestPermissions(
            permissionsList,
            StartAlbumReturnLocalMediaAction(
                fragment,
                maxSelectNum,
                isContainCamera,
                isDisplayCamera,
                aspectRatioX,
                aspectRatioY,
                maxResultWidth,
                maxResultHeight,
                onResult
            ),
            StartAlbumReturnLocalMediaNoOpAction
        )
    }

    /**
     * AppCompatActivity使用相机给出自定义权限（权限自行文档说明）
     */
    fun startCameraFromActivity(
        activity: AppCompatActivity,
        permissionsList: ArrayList<Triple<String, String, Array<String>>> = arrayListOf(
            PermissionGroups.storageGroup,
            PermissionGroups.cameraGroup
        ),
        isCrop: Boolean = false,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxResultWidth: Int = ScreenUtils.getScreenWidth(),
        maxResultHeight: Int = ScreenUtils.getScreenWidth(),
        onResult: ((ArrayList<String>) -> Unit)? = null
    ) {
        // Unlike the album entry points, no camera flag is derived from the list here; note the
        // activity default asks for storage and camera groups while startCameraFromFragment
        // defaults to the camera group alone.
        activity.requestPermissions(
            permissionsList,
            StartCameraActivityAction(
                activity,
                isCrop,
                aspectRatioX,
                aspectRatioY,
                maxResultWidth,
                maxResultHeight,
                onResult
            ),
            StartCameraActivityNoOpAction
        )
    }

    /**
     * Fragment使用相机给出自定义权限（权限自行文档说明）
     */
    fun startCameraFromFragment(
        fragment: Fragment,
        permissionsList: ArrayList<Triple<String, String, Array<String>>> = arrayListOf(
            PermissionGroups.cameraGroup
        ),
        isCrop: Boolean = false,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxResultWidth: Int = ScreenUtils.getScreenWidth(),
        maxResultHeight: Int = ScreenUtils.getScreenWidth(),
        onResult: ((ArrayList<String>) -> Unit)? = null
    ) {
        fragment.requireContext().requestPermissions(
            permissionsList,
            StartCameraFragmentAction(
                fragment,
                isCrop,
                aspectRatioX,
                aspectRatioY,
                maxResultWidth,
                maxResultHeight,
                onResult
            ),
            StartCameraFragmentNoOpAction
        )
    }

    /**
     * Each UCrop session in this object gets its image engine from here, so the maximum result
     * size limits are forwarded to GlideCropImageEngine as well as to withMaxResultSize.
     */
    private fun createImageEngine(
        maxResultWidth: Int,
        maxResultHeight: Int
    ): UCropImageEngine = GlideCropImageEngine(
        maxResultWidth,
        maxResultHeight
    )

    /**
     * Registers an existing file in two steps: a MediaStore row built from the file's own name,
     * path and length, then a scanner request for the same path. MIME type is fixed to image/jpeg
     * whatever the file's real format.
     */
    fun addImageToMediaStore(context: Context, targetFile: File) {
        val resolver = context.contentResolver
        // 创建文件信息
        val values = ContentValues(5).apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, targetFile.name)
            put(MediaStore.Images.Media.DATA, targetFile.path)
            // MediaStore expects seconds here, hence the division; for example 12_345 ms becomes
            // 12.
            put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.SIZE, targetFile.length())
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // The returned Uri is not kept and its result is not checked; the scan below runs
        // regardless of how the insert went.
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        // 使用MediaScannerConnection将图片添加到媒体库
        MediaScannerConnection.scanFile(
            context,
            arrayOf(targetFile.path),
            null,
            null
        )
    }

    fun cropImageFromActivity(
        activity: AppCompatActivity,
        uri: Uri?,
        destinationUri: Uri?,
        aspectRatioX: Float,
        aspectRatioY: Float,
        maxResultWidth: Int,
        maxResultHeight: Int
    ) {
        // A null source returns silently: no crop screen opens and no result will arrive for
        // requestCode.
        if (uri == null) return
        // When no destination is given, FileUtil.createImageUri is asked for one using the
        // source's MIME type from the resolver; getType may return null for an unknown type and
        // that null is passed on.
        val destinationUriNelo = destinationUri ?: FileUtil.createImageUri(
            activity,
            activity.contentResolver?.getType(uri)
        )
        // The third argument is a one-element list with the source Uri's path, which may itself be
        // null for some Uris.
        UCrop.of(
            uri,
            destinationUriNelo,
            arrayListOf(uri.path)
        ).apply {
            withAspectRatio(aspectRatioX, aspectRatioY)
            withMaxResultSize(maxResultWidth, maxResultHeight)
            withOptions(buildCropOptions())
            setImageEngine(
                createImageEngine(
                    maxResultWidth,
                    maxResultHeight
                )
            )
            // start(activity) delivers the crop result to this activity's onActivityResult under
            // UCrop.REQUEST_CROP.
            start(activity)
        }
    }

    fun cropImageFromFragment(
        fragment: Fragment,
        uri: Uri?,
        destinationUri: Uri?,
        aspectRatioX: Float,
        aspectRatioY: Float,
        maxResultWidth: Int,
        maxResultHeight: Int
    ) {
        if (uri == null) return
        // Both the context used for the destination and the one used to start UCrop come from
        // requireContext, so the fragment must stay attached until start runs.
        val destinationUriNelo = destinationUri ?: FileUtil.createImageUri(
            fragment.requireContext(),
            fragment.requireContext().contentResolver?.getType(uri)
        )
        UCrop.of(
            uri,
            destinationUriNelo,
            arrayListOf(uri.path)
        ).apply {
            withAspectRatio(aspectRatioX, aspectRatioY)
            withMaxResultSize(maxResultWidth, maxResultHeight)
            withOptions(buildCropOptions())
            setImageEngine(
                createImageEngine(
                    maxResultWidth,
                    maxResultHeight
                )
            )
            // Passing the fragment makes the result come back to the fragment's onActivityResult
            // rather than the host activity's.
            start(fragment.requireContext(), fragment)
        }
    }

    /**
     * Reads the label the package manager reports for this application, converted from
     * CharSequence to String.
     */
    private fun getAppName(context: Context): String {
        val applicationInfo = context.applicationInfo
        return context.packageManager.getApplicationLabel(applicationInfo).toString()
    }

    /**
     * A new Options object is built on each call, so changes made to one session's options never
     * leak into another. Toolbar and status bar share one dark colour, logo and toolbar widgets
     * take R.color.white passed through toTopActivityPx, bottom controls are hidden, output is
     * JPEG at quality 100, freestyle cropping is off so the aspect ratio given to withAspectRatio
     * holds, the crop grid is shown and the dimmed layer is rectangular.
     */
    private fun buildCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setToolbarColor(Color.parseColor("#393a3e"))
        options.setStatusBarColor(Color.parseColor("#393a3e"))
        options.setLogoColor(R.color.white.toTopActivityPx())
        options.setToolbarWidgetColor(R.color.white.toTopActivityPx())
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(false)
        options.setCompressionQuality(100)
        options.setCircleDimmedLayer(false)
        options.setShowCropGrid(true)
        return options
    }

    /**
     * Returns false without touching MediaStore when the file is null or missing; otherwise the
     * outcome depends on the API level as described below.
     */
    fun saveImageToGallery(context: Context, file: File?): Boolean {
        // 判断文件是否存在
        if (file == null) return false
        // 判断文件是否存在
        if (!file.exists()) return false
        var result = true
        // From API 29 the file is copied through MediaStore.insertImage. Only this branch can turn
        // the result to false, via an exception or a null result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val inserted = MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    file.absolutePath,
                    file.name,
                    "示例应用"
                )
                if (inserted == null) result = false
            } catch (e: Exception) {
                e.printStackTrace()
                result = false
            }
        } else {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(
                MediaStore.Images.Media.DATE_TAKEN,
                System.currentTimeMillis().toString() + ""
            )
            // Below API 29 the registration goes through addImageToMediaStore, and this branch
            // leaves result at true; an exception thrown there is not caught and reaches the
            // caller.
            addImageToMediaStore(context, file)
        }
        return result
    }

    /**
     * Returns false for a null or empty path; since TextUtils.isEmpty covers null, the path!! that
     * follows does not throw.
     */
    fun saveImagePathToGallery(context: Context, path: String?): Boolean {
        if (TextUtils.isEmpty(path)) return false
        val file = File(path!!)
        val result = true
        // Only the API 29 and later branch checks that the file exists; the older branch inserts
        // the row and broadcasts the scan for any non-empty path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 判断文件是否存在
            if (!file.exists()) return false
            try {
                // insertImage copies the file into the gallery and returns null on failure; that
                // null, like an exception, ends the call with false.
                MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    file.absolutePath,
                    file.name,
                    null
                ) ?: return false
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis().toString())
            // The returned Uri is not checked, so a failed insert here still ends in the broadcast
            // and a true result.
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
            // 通知图库更新
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + file.absolutePath)
                )
            )
        }
        // result is a constant true, so false can only come from the early returns above.
        return result
    }

    /**
     * Activity使用相机
     */
    fun openCameraFromActivity(
        activity: AppCompatActivity,
        cameraType: Int = 3,
        isCrop: Boolean = false,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxResultWidth: Int = ScreenUtils.getScreenWidth(),
        maxResultHeight: Int = ScreenUtils.getScreenWidth(),
        onResult: ((ArrayList<String>) -> Unit)? = null
    ) {
        // Opens the camera directly with no permission request here; callers needing permissions
        // go through startCameraFromActivity. The crop engine is attached only when isCrop is
        // true, and FragmentCropEngine is used here too because it starts UCrop from the fragment
        // PictureSelector passes in.
        val model = PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
        if (isCrop) {
            model.setCropEngine(
                FragmentCropEngine(
                    aspectRatioX,
                    aspectRatioY,
                    maxResultWidth,
                    maxResultHeight,
                )
            )
        }
        // isCrop is handed to the listener as well as deciding whether the crop engine is set.
        model.forResult(CameraActivityResultListener(activity, onResult, isCrop))
    }

    /**
     * Fragment使用相机
     */
    fun openCameraFromFragment(
        fragment: Fragment,
        isCrop: Boolean = false,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxResultWidth: Int = ScreenUtils.getScreenWidth(),
        maxResultHeight: Int = ScreenUtils.getScreenWidth(),
        onResult: ((ArrayList<String>) -> Unit)? = null
    ) {
        val model = PictureSelector.create(fragment)
            .openCamera(SelectMimeType.ofImage())
        if (isCrop) {
            model.setCropEngine(
                FragmentCropEngine(
                    aspectRatioX,
                    aspectRatioY,
                    maxResultWidth,
                    maxResultHeight,
                )
            )
        }
        // Same as the activity variant, but the result listener holds the fragment instead of an
        // activity.
        model.forResult(CameraFragmentResultListener(fragment, onResult, isCrop))
    }

    /**
     * Activity使用相册
     */
    fun selectPictureFromActivity(
        activity: AppCompatActivity,
        maxSelectNum: Int = 1,
        isDisplayCamera: Boolean = true,
        isCrop: Boolean = false,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxResultWidth: Int = ScreenUtils.getScreenWidth(),
        maxResultHeight: Int = ScreenUtils.getScreenWidth(),
        onResult: ((ArrayList<String>) -> Unit)? = null
    ) {
        // Selection must contain between 1 and maxSelectNum images, and thumbnails load through
        // the GlideImageEngine singleton; note isDisplayCamera defaults to true here, while the
        // startAlbum* defaults are false.
        val model = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(1)
            .isDisplayCamera(isDisplayCamera)
            .setImageEngine(GlideImageEngine.getInstance())
        if (isCrop) {
            model.setCropEngine(
                FragmentCropEngine(
                    aspectRatioX,
                    aspectRatioY,
                    maxResultWidth,
                    maxResultHeight,
                )
            )
        }
        // The listener receives the activity, callback and crop flag, so any conversion of the
        // selected items into path strings happens there.
        model.forResult(SelectorPictureWithActivityListener(activity, onResult, isCrop))
    }

    /**
     * Fragment使用相册
     */
    fun selectPictureFromFragment(
        fragment: Fragment,
        maxSelectNum: Int = 1,
        isDisplayCamera: Boolean = true,
        isCrop: Boolean = false,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxResultWidth: Int = ScreenUtils.getScreenWidth(),
        maxResultHeight: Int = ScreenUtils.getScreenWidth(),
        onResult: ((ArrayList<String>) -> Unit)? = null
    ) {
        val model = PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(1)
            .isDisplayCamera(isDisplayCamera)
            .setImageEngine(GlideImageEngine.getInstance())
        if (isCrop) {
            model.setCropEngine(
                FragmentCropEngine(
                    aspectRatioX,
                    aspectRatioY,
                    maxResultWidth,
                    maxResultHeight,
                )
            )
        }
        // Fragment counterpart of selectPictureFromActivity: same selection limits and crop rule,
        // with results routed through SelectorPictureWithFragmentListener.
        model.forResult(SelectorPictureWithFragmentListener(fragment, onResult, isCrop))
    }

    /**
     * Fragment使用相册
     */
    fun selectLocalMediaFromFragment(
        fragment: Fragment,
        maxSelectNum: Int = 1,
        isDisplayCamera: Boolean = true,
        isCrop: Boolean = false,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxResultWidth: Int = ScreenUtils.getScreenWidth(),
        maxResultHeight: Int = ScreenUtils.getScreenWidth(),
        onResult: ((ArrayList<LocalMedia>) -> Unit)? = null
    ) {
        val model = PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(1)
            .isDisplayCamera(isDisplayCamera)
            .setImageEngine(GlideImageEngine.getInstance())
        if (isCrop) {
            model.setCropEngine(
                FragmentCropEngine(
                    aspectRatioX,
                    aspectRatioY,
                    maxResultWidth,
                    maxResultHeight,
                )
            )
        }
        // Only the callback is passed on: the listener gets neither the fragment nor isCrop, and
        // the caller receives LocalMedia entries rather than paths.
        model.forResult(SelectionResultCallback(onResult))
    }

    /**
     * Crop engine that PictureSelector calls when its selection or capture needs cropping; it
     * stores the ratio and size limits given at construction and applies them to each UCrop
     * session it opens.
     */
    class FragmentCropEngine(
        private val aspectRatioX: Float,
        private val aspectRatioY: Float,
        private val maxResultWidth: Int,
        private val maxResultHeight: Int
    ) : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment?,
            srcUri: Uri?,
            destinationUri: Uri?,
            dataSource: ArrayList<String>?,
            requestCode: Int
        ) {
            // srcUri, destinationUri and fragment are force-unwrapped, so a null from the caller
            // throws NullPointerException before UCrop opens.
            UCrop.of(
                srcUri!!,
                destinationUri!!,
                dataSource
            ).apply {
                withAspectRatio(aspectRatioX, aspectRatioY)
                withMaxResultSize(maxResultWidth, maxResultHeight)
                withOptions(buildCropOptions())
                setImageEngine(
                    createImageEngine(
                        maxResultWidth,
                        maxResultHeight
                    )
                )
                // Starting with the fragment and PictureSelector's requestCode returns the crop
                // result to that fragment under the code PictureSelector expects, so it can pick
                // up the cropped file.
                start(fragment!!.requireActivity(), fragment, requestCode)
            }
        }
    }

    /**
     * Variant that starts UCrop from an activity fixed at construction instead of the fragment
     * argument, which it ignores.
     */
    class ActivityCropEngine(
        private val activity: AppCompatActivity,
        private val aspectRatioX: Float,
        private val aspectRatioY: Float,
        private val maxResultWidth: Int,
        private val maxResultHeight: Int
    ) : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment?,
            srcUri: Uri?,
            destinationUri: Uri?,
            dataSource: ArrayList<String>?,
            requestCode: Int
        ) {
            UCrop.of(
                srcUri!!,
                destinationUri!!,
                dataSource
            ).apply {
                withAspectRatio(aspectRatioX, aspectRatioY)
                withMaxResultSize(maxResultWidth, maxResultHeight)
                withOptions(buildCropOptions())
                setImageEngine(
                    createImageEngine(
                        maxResultWidth,
                        maxResultHeight
                    )
                )
                // Starting with the stored activity and the given requestCode returns the crop
                // result to that activity's onActivityResult under that code.
                start(activity, requestCode)
            }
        }
    }
}
