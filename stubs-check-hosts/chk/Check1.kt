package chk

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.danikula.videocache.HttpProxyCacheServer
import com.hw.videoprocessor.VideoProcessor
import com.meituan.android.walle.WalleChannelReader
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.BaseVideoCallback
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager
import com.tencent.tpns.baseapi.base.util.NetworkUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class VideoCallback(private val utils: OrientationUtils) : BaseVideoCallback() {
    override fun onVideoEvent(s: String?, vararg objects: Any?) { utils.resolveByClick() }
}

class L : UMShareListener {
    override fun onStart(share_media: SHARE_MEDIA) {}
    override fun onResult(media: SHARE_MEDIA?) {}
    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {}
    override fun onCancel(share_media: SHARE_MEDIA) {}
}

class Eng : UCropImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {}
    override fun loadImage(context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>) { call.onCall(null) }
}

class A : Activity(), IUnityPlayerLifecycleEvents {
    var p: UnityPlayer? = null
    override fun onUnityPlayerUnloaded() {}
    override fun onUnityPlayerQuitted() {}
    fun t(ctx: Context, act: Activity?, frag: Fragment, player: StandardGSYVideoPlayer, uri: Uri, bm: Bitmap, f: File, app: AppCompatActivity) {
        p = UnityPlayer(this); p?.quit(); p!!.newIntent(intent)
        UnityPlayer.UnitySendMessage("UCall", "x", "y")
        XGPushManager.registerPush(act, object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {}
            override fun onFail(data: Any?, errCode: Int, msg: String?) {}
        })
        XGPushManager.unregisterPush(act); XGPushConfig.enableOtherPush(ctx, true); XGPushConfig.enableShowInMsg(act, true); XGPushConfig.resetBadgeNum(act)
        NetworkUtil.isNetworkConnected(act)
        TUIOfflinePushManager.getInstance().clickNotification(intent)
        val web = UMWeb("u"); web.title = "t"; web.description = "d"; web.setThumb(UMImage(act, "x")); web.setTitle("a"); web.setDescription("b")
        val image = UMImage(act, bm); image.compressStyle = UMImage.CompressStyle.SCALE
        UMImage(ctx, f); UMImage(this, 1)
        val m = UMMin("x"); m.title = "t"; m.description = "d"; m.path = "p"; m.userName = "u"; m.setThumb(UMImage(ctx, "s"))
        ShareAction(act).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(L()).open()
        ShareAction(act).setPlatform(SHARE_MEDIA.WEIXIN).withMedias(image).setCallback(L()).share()
        val list = arrayOf(SHARE_MEDIA.MORE)
        val s = ShareAction(act).withText("t").withMedia(image).withMedia(m); s.setDisplayList(*list); s.open()
        player.thumbImageView = ImageView(ctx); player.setThumbPlay(true); player.backButton.visibility = View.GONE
        player.fullscreenButton.setOnClickListener { player.startWindowFullscreen(ctx, false, true) }
        player.setUp("u", true, ""); player.setUpLazy("u", true, null, null, ""); player.setPlayTag("1"); player.setPlayPosition(1)
        player.setIsTouchWiget(false); player.startPlayLogic(); player.onVideoPause(); player.onVideoResume(false); player.onVideoReset()
        player.shrinkImageRes = 1; player.enlargeImageRes = 2; player.getTitleTextView().visibility = View.GONE
        GSYVideoManager.releaseAllVideos()
        GSYVideoHelper.GSYVideoHelperBuilder().setUrl("u").setVideoAllCallBack(VideoCallback(OrientationUtils(this, player))).build(player)
        val srv: HttpProxyCacheServer = HttpProxyCacheServer.Builder(ctx).maxCacheSize(1024L * 1024 * 1024).maxCacheFilesCount(50).build()
        srv.getProxyUrl("x"); srv.isCached("x")
        VideoProcessor.processor(ctx).input("p").output("o").bitrate(480000).frameRate(10).iFrameInterval(0).progressListener { i -> println(i * 100) }.process()
        VideoProcessor.processor(ctx).input("p").output("o").bitrate(1).frameRate(1).iFrameInterval(-1).progressListener({ println(it) }).process()
        val ch: String? = WalleChannelReader.getChannel(ctx); println(ch)
        Luban.with(ctx).load(f).ignoreBy(100).setTargetDir(f.parent).setRenameListener { f.name ?: "no" }.filter { !it.isNullOrBlank() }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(index: Int, file: File?) {}
                override fun onError(index: Int, e: Throwable?) {}
            }).launch()
        val o = UCrop.Options(); o.setToolbarColor(Color.RED); o.setStatusBarColor(1); o.setLogoColor(1); o.setToolbarWidgetColor(1)
        o.setHideBottomControls(true); o.setCompressionFormat(Bitmap.CompressFormat.JPEG); o.setCompressionQuality(100); o.setFreeStyleCropEnabled(false)
        o.setCircleDimmedLayer(false); o.setShowCropGrid(true)
        val rc = UCrop.REQUEST_CROP
        UCrop.of(uri, uri, arrayListOf(uri.path)).apply {
            withAspectRatio(1f, 1f); withMaxResultSize(1, 1); withOptions(o); setImageEngine(Eng()); start(app); start(app, rc); start(ctx, frag); start(frag.requireActivity(), frag, rc)
        }
        val h = PhoneNumberAuthHelper.getInstance(act, object : TokenResultListener {
            override fun onTokenSuccess(result: String?) { val r = TokenRet.fromJson(result); println(r.code + r.msg + r.token) }
            override fun onTokenFailed(result: String?) {}
        })
        h.reporter?.setLoggerEnable(false); h.setAuthSDKInfo("x"); h.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
        h.getLoginToken(act, 1800); h.setUIClickListener { code, c, json -> println(code + c + json) }
        h.hideLoginLoading(); h.quitLoginPage(); h.removeAuthRegisterXmlConfig(); h.removeAuthRegisterViewConfig()
        h.setAuthUIConfig(AuthUIConfig.Builder().apply {
            setStatusBarColor(1); setLightColor(true); setNavText(""); setNavReturnScaleType(ImageView.ScaleType.FIT_XY); setLogoImgDrawable(null)
            setAppPrivacyOne("a", "b"); setAppPrivacyColor(1, 2); setPageBackgroundDrawable(null); setSwitchAccHidden(true)
        }.create())
        h.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder().setLayout(1, object : AbstractPnsViewDelegate() {
            override fun onViewCreated(view: View) { findViewById(1).setOnClickListener { } }
        }).build())
        println(act is LoginAuthActivity)
    }
}
