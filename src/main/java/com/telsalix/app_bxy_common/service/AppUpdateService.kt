/*
 * Acts as a started service that downloads an APK from the "downloadUrl" extra and hands it to the
 * system installer. onStartCommand starts downloadApk, which runs DownManager in a GlobalScope
 * coroutine. On success the service calls successCallback, installs the file and stops itself. On
 * failure it calls errorCallback with the target file and also stops.
 */
package com.telsalix.app_bxy_common.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ActivityUtils
import com.telsalix.app_bxy_common.http.DownManager
import com.telsalix.app_bxy_common.utils.FileUtil
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.logWarning
import app.util.toastOnUiThread

class AppUpdateService : Service() {
    // 定义成功下载apk的回调函数
    var successCallback: ((File) -> Unit)? = null

    // 定义下载apk失败的回调函数
    var errorCallback: ((File) -> Unit)? = null
    private fun downloadApk(downloadUrl:String){
        "正在下载更新，请稍后..".toastOnUiThread()

        GlobalScope.launch {
            // If createApkFile returns null, the !! throws inside the coroutine and no download
            // starts.
            val file = FileUtil.createApkFile()!!
            DownManager.requestDownFile(this,downloadUrl,file,{
                //下载成功
                successCallback?.invoke(it)
                "下载成功 $it".toastOnUiThread()
                logWarning("------it = ${it.path}")
                // The top activity is preferred as the install context, and the service itself is
                // the fallback when none is shown.
                installApk(ActivityUtils.getTopActivity() ?: this@AppUpdateService, it)
                //下载完成
                stopSelf()
            },{progress: Int ->
                //下载中
                logWarning("------下载进度 = $progress")
            },{error: String ->
                //下载失败
                errorCallback?.invoke(file)
                "下载失败 $error".toastOnUiThread()
                stopSelf()
                logWarning("------下载失败 = $error")
            })
        }

    }

    private fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is needed because the context may be the service, which cannot start an
        // activity without it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = packageName + ".fileprovider"
            val apkUri = FileProvider.getUriForFile(context, authority, file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        // 执行安装操作
        context.startActivity(intent)
    }
    override fun onBind(intent: Intent?): IBinder? {
        logWarning("service = onBind")
        return null
    }

    override fun onCreate() {
        logWarning("service = onCreate")
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        logWarning("service = onStartCommand")
        intent?.getStringExtra("downloadUrl")?.let {
            downloadApk(it)
        }
        // The default Service result can restart the service with a null intent. In that case the
        // safe call above skips the download.
        return super.onStartCommand(intent, flags, startId)
    }


}
