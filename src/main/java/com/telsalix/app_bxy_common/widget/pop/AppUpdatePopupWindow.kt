/*
 * Shows a version-update prompt in a popup. Forced updates download the APK inside the popup and
 * show progress there; optional updates close the popup and pass the URL to AppUpdateService. The
 * constructor inflates and binds every view, and showPopup must then supply the URL, text and
 * dismiss behaviour before the confirm tap does anything. A storage-permission refusal swaps the
 * update panel for a settings panel. After a successful download the file is kept, so later taps
 * install it again instead of downloading.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.logWarning
import app.util.toastOnUiThread
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.DownManager
import com.telsalix.app_bxy_common.service.AppUpdateService
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_common.widget.CustomCircleProgressView
import com.telsalix.app_bxy_common.widget.CustomProgressView
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Popup that announces a new app version, downloads the APK and starts its installation.
 */
class AppUpdatePopupWindow(val activity: FragmentActivity) {
    var popupWindow: BasePopupWindow
    private lateinit var showView: View

    /**
     * Stays null until showPopup runs; the confirm handler returns early while it is null or
     * empty.
     */
    private var downloadUrl: String? = null
    /**
     * Chooses the confirm path: true downloads inside the popup, false hands the download to
     * AppUpdateService.
     */
    private var forceUpdate = false
    private lateinit var progressView: CustomCircleProgressView
    private lateinit var progressButton: CustomProgressView
    private lateinit var sureCardView: CardView
    private lateinit var progressTextView: TextView
    private lateinit var updateView: View
    private lateinit var sureButton: Button
    private lateinit var titleText: TextView
    private lateinit var contentText: TextView
    private lateinit var cancelImage: ImageView
    private lateinit var settingView: View
    private lateinit var settingSure: Button
    private lateinit var settingCancel: Button

    /**
     * Set only by a successful download; once non-null, the confirm tap installs this file
     * directly.
     */
    private var apkFile: File? = null

    init {
        showView = LayoutInflater.from(activity).inflate(R.layout.pop_app_update_layout, null)
        popupWindow = BasePopupWindow(activity, showView)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup is 84dp narrower than the screen, for example 1080px minus 252px at density 3,
        // giving 828px.
        popupWindow.width = ScreenUtils.getScreenWidth() - dpToPx(84f)
        progressView = showView.findViewById(R.id.progress)
        progressButton = showView.findViewById(R.id.progress_button)
        sureCardView = showView.findViewById(R.id.sure_card_view)
        progressTextView = showView.findViewById(R.id.progress_text_view)
        updateView = showView.findViewById(R.id.pop_update)
        sureButton = showView.findViewById(R.id.sure_button)
        titleText = showView.findViewById(R.id.title_text)
        contentText = showView.findViewById(R.id.content_text)
        cancelImage = showView.findViewById(R.id.cancel_imageView)
        settingView = showView.findViewById(R.id.pop_setting)
        settingSure = settingView.findViewById(R.id.setting_sure)
        settingCancel = settingView.findViewById(R.id.setting_cancel)
        settingView.applyBorderUniform(R.color.white, radius = 8.0f)
        settingCancel.applyBorderUniform(R.color.color_CCCCCC, borderColor = R.color.transparent, radius = 20.0f)

        // Listeners are attached last because their handlers reference the views bound above.
        initListener()
    }

    @SuppressLint("WrongConstant")
    fun requestPermission(grantedAction: () -> Unit) {
        PermissionUtils.permissionGroup(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).rationale { _, shouldRequest -> shouldRequest.again(true) }
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: MutableList<String>) {
                        grantedAction.invoke()
                    }

                    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                        settingView.visibility = View.VISIBLE
                        updateView.visibility = View.GONE
                    }
                }).request()
    }

    /**
     * When forceUpdate is true, the close icon is hidden and the popup is neither focusable nor
     * outside-touchable, so the user cannot easily dismiss it. The title and content fall back to
     * the default strings given here.
     */
    fun showPopup(downUrl: String, title: String? = "版本更新", content: String = "新版本已上线，尽情体验族谱文化~", forceUpdate: Boolean = false) {
        downloadUrl = downUrl
        this.forceUpdate = forceUpdate
        titleText.text = title
        contentText.text = content
        cancelImage.visibility = if (!forceUpdate) View.VISIBLE else View.GONE
        popupWindow.isFocusable = forceUpdate.not()
        popupWindow.isOutsideTouchable = forceUpdate.not()
        popupWindow.toggleWithAlphaNoClip(Gravity.CENTER)
    }

    /**
     * Starts the system installer as a new task. From Android N on, it passes a FileProvider
     * content URI with a temporary read grant, which needs a provider declared under the authority
     * packageName + ".fileprovider". Older versions receive a plain file URI.
     */
    fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uri = FileProvider.getUriForFile(context, activity.packageName + ".fileprovider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    /**
     * Resets the progress bar to 0 and downloads on GlobalScope, so the work is not tied to the
     * activity's lifetime. Success stores the file, launches the installer and re-enables the
     * confirm card. Failure paints both progress colours the same and also re-enables the card,
     * letting the user retry.
     */
    fun requestDownApk(url: String) {
        toastOnUiThread("正在下载更新，请稍后..")
        progressButton.setColors(R.color.color_CCCCCC, R.color.color_855C5C)

        progressButton.setProgress(0)
        GlobalScope.launch {
            // The !! makes a null from createApkFile end this coroutine with an exception before
            // any download starts.
            val file = FileUtil.createApkFile()!!
            DownManager.requestDownFile(this@launch, url, file, onSuccess = { file ->
                apkFile = file
                toastOnUiThread("下载成功 $file")
                installApk(activity, file)
                progressTextView.text = "立即升级"
                sureCardView.isEnabled = true
            }, onProgress = { progress ->
                progressButton.setColors(R.color.color_CCCCCC, R.color.color_855C5C)

                progressButton.setProgress(progress)
                progressTextView.text = "$progress%"
                logWarning("------下载进度 = $progress")

            }, onFailure = {
                val color = R.color.color_855C5C
                logWarning("------下载失败 = $it")
                progressButton.setColors(color, color)
                progressTextView.text = "立即升级"
                sureCardView.isEnabled = true

            })
        }
    }

    private fun initListener() {
        // Checks run in this order: no URL does nothing, then an existing download is reinstalled,
        // and only after that is permission requested and a new download started.
        sureCardView.setOnClickListener {
            if (downloadUrl.isNullOrEmpty()) return@setOnClickListener
            if (apkFile != null) {
                installApk(activity, apkFile!!)
                return@setOnClickListener
            }
            // Disabled so repeated taps cannot start overlapping requests. The grant, denial,
            // success and failure paths each enable it again.
            sureCardView.isEnabled = false

            // If forced, the download runs inside the popup and the card stays disabled until it
            // finishes. Otherwise the popup closes, the card is re-enabled and the URL goes to the
            // service under the "downloadUrl" extra.
            activity.requestPermissions(listOf(PermissionGroups.storageGroup), onAllGranted = {
                if (forceUpdate) {
                    requestDownApk(downloadUrl!!)

                } else {
                    popupWindow.dismiss()
                    sureCardView.isEnabled = true

                    activity.startService(Intent(activity, AppUpdateService::class.java).apply {
                        putExtra("downloadUrl", downloadUrl!!)
                    })
                }
            }, onFailure = {
                settingView.visibility = View.VISIBLE
                updateView.visibility = View.GONE
                sureCardView.isEnabled = true
            })

        }
        sureButton.setOnClickListener {

        }
        // The close icon is visible only for non-forced updates.
        cancelImage.setOnClickListener {
            popupWindow.dismiss()
        }
        settingSure.setOnClickListener {
            // Opens this app's system settings page so the user can grant storage access, then
            // shows the update panel again for a later retry.
            AppUtils.launchAppDetailsSettings()
            settingView.visibility = View.GONE
            updateView.visibility = View.VISIBLE
        }

        settingCancel.setOnClickListener {
            // Returns to the update panel without opening settings; the permission stays denied.
            settingView.visibility = View.GONE
            updateView.visibility = View.VISIBLE
        }
    }
}
