/*
 * Catches uncaught exceptions for the whole process, shows a toast, and writes a crash report to
 * one file in the external cache. The report holds the app version, the Build fields and the stack
 * traces. init must run before any crash, because handleException passes the lateinit mContext to
 * collectDeviceInfo. init also remembers the handler that was installed before. After the report
 * is written, uncaughtException passes the throwable on to that earlier handler, or kills the
 * process when there is none. deviceInfo is shared between collecting and saving.
 */
package com.telsalix.app_bxy_common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.util.toastOnUiThread
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.telsalix.app_bxy_common.base.AppConfig
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale


object CrashHandler : Thread.UncaughtExceptionHandler {
    const val TAG: String = "CrashHandlerUtil"
    private lateinit var mContext: Context
    /**
     * This map is never cleared, so entries from earlier collectDeviceInfo calls stay in place and
     * are overwritten key by key.
     */
    private val deviceInfo: MutableMap<String, String> = HashMap()
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA)
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    fun getInstance(): CrashHandler = this
    /*** 设置Toast提示文字  */
    var crashTip:String = "应用开小差了，重启下，亲！"
    /*** 收集设备参数信息  */
    fun collectDeviceInfo(context: Context) {
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            // A missing versionName is stored as the text "null", and versionCode as its decimal
            // string.
            val versionName = if (pi.versionName == null) "null" else pi.versionName
            val versionCode = "" + pi.versionCode
            deviceInfo["versionName"] = versionName
            deviceInfo["versionCode"] = versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.e(
                "an error occured when collect package info:$e"
            )
        }
        // The Build fields are static, so each one is read through reflection with a null
        // receiver. A field whose read throws is logged and skipped, and the loop carries on.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                deviceInfo[field.name] = field[null].toString()
            } catch (e: Exception) {
                LogUtils.e("an error occured when collect crash info:$e")
            }
        }
    }

    /*** 发生异常时处理的方法  */
    fun handleException(e: Throwable?): Boolean {
        // A null throwable returns false, with no toast and no file.
        if (e == null) {
            return false
        }
        // 显示崩溃提示
        toastOnUiThread(crashTip)
        // 收集设备参数信息
        collectDeviceInfo(mContext)
        // 保存日志文件
        saveCrashInfoToFile(e)
        return true
    }
    /*** 初始化  */
    fun init(context: Context) {
        this.mContext = context
        // takeIf stops this object from being saved as its own predecessor, so a second init
        // cannot make uncaughtException call itself over and over.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()?.takeIf { it !== this }
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * 保存错误信息到文件中
     */
    fun saveCrashInfoToFile(e: Throwable): String? {
        // The report is laid out as one "key=value" line per deviceInfo entry, then the trace of
        // e, then the trace of each cause in the chain, walked in order.
        val sb = StringBuffer()
        for ((key, value) in deviceInfo) {
            sb.append("$key=$value\n")
        }
        val writer: Writer = StringWriter()
        val printer: PrintWriter = PrintWriter(writer)
        e.printStackTrace(printer)
        var cause: Throwable? = e.cause
        while (cause != null) {
            cause.printStackTrace(printer)
            cause = cause.cause
        }
        printer.close()
        sb.append(writer.toString())
        val fileName = sb.toString()
        val file = File(AppConfig.externalCachePath,AppConfig.crashLogFile)
        // The file is deleted and created again, so only the most recent crash report is kept.
        FileUtils.createFileByDeleteOldFile(file)
        FileIOUtils.writeFileFromString(file, fileName)
        return null
    }

    /*** 实现父类的异常栈信息打印重写方法  */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        LogUtils.e(ex)
        // After the report is saved, the previous handler is called, or the process is ended
        // when there is none.
        try {
            // Because of the finally block, the earlier handler still runs, or the process is
            // still killed, even when writing the report throws.
            handleException(ex)
        } finally {
            if (defaultHandler != null) {
                defaultHandler?.uncaughtException(thread, ex)
            } else {
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        }
    }

}
