/*
 * Collects app-wide helpers: Umeng share actions for web links, images and WeChat mini programs, a
 * decrypt-then-gunzip pipeline for server content, checks for installed apps, and price
 * formatting. Each share method builds a UMWeb, UMImage or UMMin and wraps it in a ShareAction on
 * an activity, usually the top one from ActivityUtils. It then attaches one of the nested
 * listeners, which only log callbacks. decryptContent feeds decompressString, which feeds gunzip,
 * and formatPrice feeds groupDigits. The object keeps no mutable state, so its methods can be
 * called in any order.
 */
package com.telsalix.app_bxy_common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import app.util.logDebug
import app.util.logWarning
import app.util.toastOnUiThread
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.text.DecimalFormat
import java.util.zip.GZIPInputStream

object AppUtils2 {

    /**
     * Charset that decompressString passes to gunzip to turn the inflated bytes back into text.
     */
    const val CHARSET_NAME = "UTF-8" //或GBK
    /**
     * Chunk size in bytes for each read in gunzip; it changes how many reads are needed, not the
     * result.
     */
    const val BUFFER_SIZE = 256 //或其他，根据情况定

    /**
     * Logs every callback of the bitmap share made by shareBitmapToWeChat; errors go to both
     * logDebug and LogUtils.e.
     */
    class BitmapImageShareListener : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {
            LogUtils.d(media)
        }

        override fun onResult(media: SHARE_MEDIA?) {
            LogUtils.d(media)
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            logDebug("$throwable")
            LogUtils.e(media, throwable)
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            LogUtils.d(media)
        }
    }

    /**
     * Same logging as BitmapImageShareListener, attached to the file image shares made by
     * shareFileToWeChat.
     */
    class FileImageShareListener : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {
            LogUtils.d(media)
        }

        override fun onResult(media: SHARE_MEDIA?) {
            LogUtils.d(media)
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            logDebug("$throwable")
            LogUtils.e(media, throwable)
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            LogUtils.d(media)
        }
    }

    /**
     * Listener for shareWeb and shareWebLink; its callback parameters are declared non-null, and
     * only errors and cancels log more than a marker.
     */
    class ShareWebListener : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            logWarning("---")
        }

        override fun onResult(share_media: SHARE_MEDIA) {
            logWarning("---")
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            logWarning("---onError = ${throwable.message}")
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            logWarning("---onCancel")
        }
    }

    /**
     * Listener for shareMiniProgram that logs each callback twice: through logWarning with the
     * platform or error, and through LogUtils with only the callback name.
     */
    class MiniProgramShareListener : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {
            logWarning("-----------onStart $media")
            LogUtils.d("onStart")
        }

        override fun onResult(media: SHARE_MEDIA?) {
            logWarning("-----------onResult $media")
            LogUtils.d("onResult")
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            logWarning("-----------onError $throwable")
            LogUtils.e("onError")
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            logWarning("-----------onCancel $media")
            LogUtils.d("onCancel")
        }
    }

    /**
     * 分享链接
     *
     * @param url 分享的地址
     */
    /**
     * Shares a web page from [activity]; [setup] adjusts the UMWeb (thumbnail, description) before
     * the share board opens.
     */
    fun shareWeb(activity: Activity, title: String?, url: String, setup: (UMWeb) -> Unit = {}) {
        val web = UMWeb(url)
        web.title = title
        // setup runs after the title is set, so it may also replace the title.
        setup(web)
        ShareAction(activity).withMedia(web).setCallback(ShareWebListener()).open()
    }

    fun shareWebLink(
        url: String,
        title: String? = "示例应用",
        desc: String? = "示例应用",
        vararg displayList: SHARE_MEDIA
    ) {
        // The link is shared from the top activity, and the title and description default to the
        // app name.
        val web = UMWeb(url)
        web.title = title
        web.description = desc
        val share = ShareAction(ActivityUtils.getTopActivity()).withMedia(web).setCallback(ShareWebListener())
        // Exactly one platform skips the share board and shares to it directly; any other count
        // opens the board limited to the given platforms, so passing (WEIXIN, WEIXIN_CIRCLE) shows
        // just those two.
        if (displayList.size == 1) {
            share.setPlatform(displayList.single())
            share.share()
        } else {
            share.setDisplayList(*displayList)
            share.open()
        }
    }

    /**
     * 解密内容
     */
    fun decryptContent(content: String): String {
        // The content is decrypted with AesDecryptor and then gunzipped. An exception during
        // decryption, or a failed decompression, yields an empty string rather than null.
        var dev: ByteArray? = null
        try {
            val newContent = AesDecryptor.getInstance().decrypt(content)
            dev = newContent.toByteArray()
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        // dev stays null only when decryption threw, because the catch skips the assignment.
        if (dev == null) {
            return ""
        }
        val deCompressContent: String? = decompressString(String(dev))
        return deCompressContent ?: ""
    }

    /**
     * 数据解压缩
     *
     * @param bs      被压缩的数据
     * @param charset 压缩时用的字符编码
     * @return 返回被解压后的数据(异常时返回null)
     */
    fun gunzip(bs: ByteArray?, charset: String?): String? {
        val out = ByteArrayOutputStream()
        // Null or empty input returns null without creating a GZIP stream.
        if (bs == null || bs.isEmpty()) {
            return null
        }
        val `in` = ByteArrayInputStream(bs)
        try {
            // GZIPInputStream reads the gzip header here, so bytes that are not gzip fail with an
            // IOException and the method returns null.
            val gin = GZIPInputStream(`in`)
            val buf = ByteArray(BUFFER_SIZE)
            var num: Int
            // read returns -1 at the end of the stream, and each chunk read is appended to out, so
            // the whole inflated payload is held in memory before it is decoded.
            while (gin.read(buf).also { num = it } >= 0) {
                out.write(buf, 0, num)
            }
            // An unknown charset name throws UnsupportedEncodingException, a subclass of
            // IOException, so it also ends in the catch below and yields null.
            return out.toString(charset)
        } catch (e: IOException) {
            println("解压缩数据失败：")
            return null
        }
    }

    /**
     * @param byteStr 解压前的数据
     * @return 解压后的字符串
     */
    fun decompressString(byteStr: String): String? {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to the single byte of the same value. A
            // string built one char per byte therefore turns back into the original compressed
            // bytes.
            return gunzip(byteStr.toByteArray(Charsets.ISO_8859_1), CHARSET_NAME)
        } catch (unsupportedEncodingException: UnsupportedEncodingException) {
        }
        return null
    }

    /**
     * 是否安装支付宝
     */
    fun isAlipayInstalled(context: Context): Boolean {
        // Asks the package manager whether any activity handles a VIEW intent on this URI; a
        // non-null component means an app that can take it is installed.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    /**
     * 检测本地设备是否安装微信
     *
     * @param context 当前上下文实例
     * @return true:已安装微信，false:未安装微信
     */
    fun isWeChatInstalled(context: Context): Boolean {
        //通过查询本地安裝应用来判断是否安装
        val packageInfos = context.packageManager.getInstalledPackages(0)
        // Scans every installed package for the WeChat package name and returns true on the first
        // match.
        for (i in packageInfos.indices) {
            if (packageInfos[i].packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    fun formatPrice(price: Double?): String? {
        // A null price gives "0.00" directly, without going through groupDigits.
        if (price == null) {
            return "0.00"
        }
        // The pattern always gives two decimals, then groupDigits adds commas and drops a ".00"
        // tail: 1234567.5 becomes "1234567.50" and then "1,234,567.50", while 1000.0 becomes
        // "1,000".
        return groupDigits(3, DecimalFormat("#0.00").format(price))
    }

    /**
     * 整数部分从右往左每 size 位用逗号分隔，小数部分不为 "00" 时保留
     */
    fun groupDigits(size: Int, value: String?): String? {
        if (value == null) {
            return value
        }
        // The length test counts the whole string, including any decimal part. So "12.50" still
        // enters this branch and comes out as "12.50", while a value of at most size chars is
        // returned as is.
        if (value.length > size) {
            var parts: List<String>? = null
            var intPart: String = value
            if (value.contains(".")) {
                parts = value.split(".")
                intPart = parts[0]
            }
            // Grouping runs on the reversed integer digits so that groups are counted from the
            // right: "1234567" reverses to "7654321" and splits into "765", "432" and "1".
            val reversed = intPart.reversed()
            // count is the ceiling of length / size: 7 digits with size 3 give 2 full groups plus
            // 1 for the remainder, so 3.
            var count = reversed.length / size
            if (reversed.length % size > 0) {
                count++
            }
            val groups = ArrayList<String>()
            for (i in 0 until count) {
                val start = i * size
                var end = start + size
                if (end > reversed.length) {
                    end = reversed.length
                }
                groups.add(reversed.substring(start, end))
            }
            var joined = ""
            groups.forEach { joined = "$joined$it," }
            // Dropping the trailing comma and reversing again turns "765,432,1," into "1,234,567".
            val result = joined.substring(0, joined.length - 1).reversed()
            // The fractional part from the split is appended only when there was a dot and the
            // part is not exactly "00".
            return if (!parts.isNullOrEmpty() && "00" != parts[1]) result + "." + parts[1] else result
        }
        return value
    }

    /**
     * 分享Bitmap图片到微信朋友圈/微信好友
     *
     * @param bitmap      Bitmap
     * @param isFriendCir true：分享到朋友圈；false：分享到微信好友
     */
    fun shareBitmapToWeChat(bitmap: Bitmap?, isFriendCir: Boolean = false) {
        // A null bitmap returns without sharing or logging.
        if (bitmap == null) {
            return
        }
        val image = UMImage(ActivityUtils.getTopActivity(), bitmap)
        image.compressStyle = UMImage.CompressStyle.SCALE //大小压缩，默认为大小压缩，适合普通很大的图
        // Shares straight to one WeChat target without a share board: WEIXIN_CIRCLE when
        // isFriendCir is true, otherwise WEIXIN.
        ShareAction(ActivityUtils.getTopActivity())
            .setPlatform(
                if (isFriendCir) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN
            )
            .withMedias(image)
            .setCallback(BitmapImageShareListener())
            .share()
    }

    /**
     * 分享本地图片到微信朋友圈/微信好友
     *
     * @param file        图片的文件
     * @param isFriendCir true：分享到朋友圈；false：分享到微信好友
     */
    fun shareFileToWeChat(file: File?, isFriendCir: Boolean = false) {
        if (file == null) {
            return
        }
        // Same flow as shareBitmapToWeChat, but the UMImage is built from the file.
        val image = UMImage(ActivityUtils.getTopActivity(), file)
        image.compressStyle = UMImage.CompressStyle.SCALE //大小压缩，默认为大小压缩，适合普通很大的图
        ShareAction(ActivityUtils.getTopActivity())
            .setPlatform(
                if (isFriendCir) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN
            )
            .withMedias(image)
            .setCallback(FileImageShareListener())
            .share()
    }

    /**
     * 分享小程序
     */
    fun shareMiniProgram(
        context: Context,
        activity: Activity? = ActivityUtils.getTopActivity(),
        title: String = "示例应用",
        content: String = "点击查看示例应用小程序",
        path: String,
        shareMedia: SHARE_MEDIA = SHARE_MEDIA.WEIXIN,
        thumbImage: String = "https://data.shareapp.example/upload/surname/20220616/KYzWHxpShC_1655343783717.png",
        config: ((UMMin) -> Unit)? = null,
    ) {
        // Returns with a toast before building anything when the WeChat package is not found.
        if (!isWeChatInstalled(context)) {
            toastOnUiThread("请先安装微信")
            return
        }
        // 设置低版本网页地址
        val umMin = UMMin("https://www.shareapp.example")
        // 设置小程序消息的展示图片
        umMin.setThumb(UMImage(context, thumbImage))
        // 设置小程序标题
        umMin.title = title
        // 设置小程序描述
        umMin.description = content
        // 设置路径
        umMin.path = path
        // 设置小程序原始id
        umMin.userName = "gh_YOUR_MINI_PROGRAM_ID"
        // config runs after all the defaults are set, so it can override any of them, including
        // path and userName.
        config?.invoke(umMin)
        //分享：
        ShareAction(activity).withMedia(umMin)
            .setPlatform(shareMedia)
            .setCallback(MiniProgramShareListener())
            .share()
    }

    /**
     * Opens the page at path of the app's WeChat mini program (the one shareMiniProgram shares).
     */
    fun openMiniProgram(context: Context, path: String) {
        // The API is created with the app id from ThirdPartyKeys; here the install check uses the
        // SDK's isWXAppInstalled instead of the package scan in isWeChatInstalled.
        val api = WXAPIFactory.createWXAPI(context, ThirdPartyKeys.wxAppId)
        if (!api.isWXAppInstalled) {
            toastOnUiThread("请先安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = "gh_YOUR_MINI_PROGRAM_ID"
        req.path = path
        // Launches the release build, using the same userName that shareMiniProgram sets.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }
}
