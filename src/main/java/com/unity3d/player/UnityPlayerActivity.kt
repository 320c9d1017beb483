/*
 * Embeds a Unity player inside an activity and connects it to native screens, network requests and
 * a loading overlay. onCreate builds the layout, puts the UnityPlayer below the overlay and fills
 * in the PAG loading animation. After the progress bar is laid out, it starts a local countdown
 * that moves the bar, until Unity takes the bar over through SetProgressFromUnity and hides the
 * overlay through EnterGame. The public capitalised methods act on requests from Unity and answer
 * through UnitySendMessage to the "UCall" object. Payment runs as create order, then send pay,
 * then a status query on the next onResume, with the pending order number held in order.
 */
package com.unity3d.player

import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zendador.fragment.order.OrderHelp
import com.zendador.model.OrderStateEnum
import com.zendador.model.PaymentsModel
import com.google.gson.Gson
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.help.dataPicker.PickerHelp
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.ui.BaseActivity
import com.telsalix.app_bxy_common.utils.ChooseUtils
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_common.utils.PausableCountdownTimer
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.TakePhotoContract
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.unity3d.player.databinding.ActivityUnityBinding
import com.unity3d.player.model.UnityOrderModel
import com.unity3d.player.view.EditPopupFromUnityWindow
import com.unity3d.player.view.PayPopupWindow
import com.unity3d.player.view.SharePopupFromUnityWindow
import app.util.DelegateFactory
import app.util.dpToPx
import app.util.logDebug
import app.util.logWarning
import app.util.toastOnUiThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.libpag.PAGFile
import org.libpag.PAGText
import java.io.File
import java.text.DecimalFormat
import com.unity3d.player.requestQueryOrder as queryOrderCall
import com.unity3d.player.requestSendPay as sendPayCall

/**
 * Lifecycle, focus, configuration and input events are passed on to mUnityPlayer; the input
 * overrides dereference it with !!, so they depend on onCreate having created it.
 */
class UnityPlayerActivity : BaseActivity(), IUnityPlayerLifecycleEvents {

    var mUnityPlayer: UnityPlayer? = null

    private val CAMER_REQUEST_CODE = 1001
    /**
     * Number of the order still awaiting a status check; set when an order is created, cleared by
     * every payment result, and checked in onResume.
     */
    private var order: String? = null
    private var orderHelp: OrderHelp? = null
    private lateinit var binding: ActivityUnityBinding

    var groupId = ""

    var exchangeId: String? = null
    private var surname: String? by DelegateFactory.create(key = "surname")

    /**
     * Width in pixels that the filled bar covers at 100%, measured in startTimeUtil.
     */
    private var progressMax = 0
    /**
     * The pattern adds a leading space and two decimals, so 12.5 formats as " 12.50".
     */
    private val df = DecimalFormat(" 0.00")

    var timeUtils: PausableCountdownTimer? = null

    var gson = Gson()

    var pickerHelp: PickerHelp? = null

    /**
     * Target file for cropping the most recent photo, replaced each time a photo Uri arrives.
     */
    var cropCropFile: File? = null

    private var path: String? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires; a null Uri is ignored.
     */
    private val takePhotoLauncher = registerForActivityResult(TakePhotoContract()) { uri: Uri? ->
        uri?.let {
            cropCropFile = FileUtil.createImageFile()
            // Cropping runs on Dispatchers.Default, off the main thread.
            lifecycleScope.launch(Dispatchers.Default) {
                cropTakenPhoto(it)
            }
        }
    }

    /**
     * Built on first use; its item clicks go to PayItemCallback with this activity.
     */
    val payPopupWindow by lazy {
        PayPopupWindow(this).apply {
            onClick = PayItemCallback(this@UnityPlayerActivity)
        }
    }

    private val sharePopupFromUnityWindow by lazy {
        SharePopupFromUnityWindow(this)
    }

    private val editPopupFromUnityWindow by lazy {
        EditPopupFromUnityWindow(this).apply {
            onSureCallBack = EditContentCallback
        }
    }

    /**
     * 请求创建订单
     */
    fun requestCreateOrder(
        groupID: String,
        payModel: PaymentsModel
    ) {
        // The loading dialog stays up until sendPaySuccessOrFailToUnity dismisses it, or until
        // onResume finds no order pending.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            scope = lifecycle.coroutineScope,
            block = { requestCreateOrder(groupID) },
            onSuccess = { orderModel: UnityOrderModel? ->
                if (orderModel == null) {
                    sendPaySuccessOrFailToUnity(false, "返回支付信息为空")
                } else {
                    // The order number is stored before paying so that onResume can query its
                    // status when the activity returns to the foreground.
                    order = orderModel.orderNo
                    requestSendPay(orderModel.orderNo, payModel)
                }
            },
            onFailure = { code: Int, msg: String ->
                sendPaySuccessOrFailToUnity(false, msg)
                false
            }
        )
    }

    /**
     * 请求订单查询
     */
    private fun requestQueryOrder(orderNo: String) {
        APIManager.requestWithCoroutine(
            scope = lifecycle.coroutineScope,
            block = { queryOrderCall(orderNo) },
            onSuccess = { model: UnityOrderModel? ->
                if (model == null) {
                    sendPaySuccessOrFailToUnity(false, "订单查询失败")
                } else {
                    // Only ALREADY_PAID counts as success; any other status is reported as a
                    // failure with that status's info text.
                    if (model.orderStatusEnum == OrderStateEnum.ALREADY_PAID) {
                        sendPaySuccessOrFailToUnity(true)
                    } else {
                        sendPaySuccessOrFailToUnity(false, model.orderStatusEnum.info)
                    }
                }
            },
            onFailure = { code: Int, msg: String ->
                sendPaySuccessOrFailToUnity(false, msg)
                false
            }
        )
    }

    /**
     * 请求支付
     */
    private fun requestSendPay(orderNo: String, payModel: PaymentsModel) {
        // Success handling goes to RequestSendPayCallback, which receives the payment model and
        // this activity.
        APIManager.requestWithCoroutine(
            scope = lifecycle.coroutineScope,
            block = { sendPayCall(orderNo, payModel) },
            onSuccess = RequestSendPayCallback(payModel, this),
            onFailure = { code: Int, msg: String ->
                sendPaySuccessOrFailToUnity(false, msg)
                false
            }
        )
    }

    /**
     * 请求上传图片
     */
    fun requestUpdateImage(
        path: ArrayList<String>
    ) {
        val multipartBody: ArrayList<MultipartBody.Part> = arrayListOf()
        path.forEach { item: String ->
            val file = File(item)
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            multipartBody.add(
                MultipartBody.Part.createFormData(
                    "files",
                    file.name,
                    requestFile
                )
            )
        }

        DialogManager.getInstance().showLoading(false, "正在上传中...")
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = { requestUpdateImage(multipartBody) },
            onSuccess = { str: String? ->
                DialogManager.getInstance().dismiss()
                sendImageToUnity(str)
            },
            onFailure = UpdateImageErrorHandler
        )
    }

    /**
     * 发送图片到Unity
     */
    private fun sendImageToUnity(str: String?) {
        val resultPaths: ArrayList<String> = arrayListOf()
        // The response is read as comma-separated paths, so "a,,b" gives [a, b]; a null or
        // all-empty response stops here and Unity is not notified.
        str?.split(",")?.forEach {
            if (it.isNotEmpty()) {
                resultPaths.add(it)
            }
        }
        if (resultPaths.isEmpty()) {
            return
        }
        // Unity receives a JSON object such as {"picPaths":["a","b"]}.
        val resultJson = JSONObject().apply {
            put("picPaths", resultPaths)
        }
        logWarning("---------list = $resultPaths")
        UnityPlayer.UnitySendMessage("UCall", "UCallPhotoPath", resultJson.toJSONString())
    }

    /**
     * 通知 Unity 支付结果
     */
    fun sendPaySuccessOrFailToUnity(success: Boolean, info: String? = null) {
        // Clearing order first stops onResume from querying the same order again once a result has
        // been reported.
        order = null
        if (success) {
            UnityPlayer.UnitySendMessage("UCall", "UCallPaySuccess", "")
            DialogManager.getInstance().dismiss()
            return
        }
        // A failure always carries text and falls back to a default message when info is null.
        UnityPlayer.UnitySendMessage("UCall", "UCallPayFail", info ?: "未知错误")
        DialogManager.getInstance().dismiss()
    }

    private fun sendShareResultToUnity(success: Boolean, info: String? = null) {}

    /**
     * androidProgress is the percentage the local timer had reached when it stopped, and it is the
     * base for Unity's progress. currentProgress is a fraction during local ticks but a percentage
     * after SetProgressFromUnity.
     */
    private var androidProgress = 0f
    private var currentProgress = 0f

    private fun startTimeUtil() {
        currentProgress = 0f
        // This needs the laid-out width, which is why onCreate posts the first call to the view; 2
        // dp is subtracted from that width.
        progressMax = binding.progressSelectedNormalView.width - dpToPx(2f)

        // Each 100 ms tick adds 0.0005, or 0.05%, so the bar reaches 60% after about 1200 ticks
        // (120 s), well before the 600 s total.
        timeUtils = PausableCountdownTimer(
            totalMillis = 600 * 1000L,
            intervalMillis = 100.toLong(),
            onTick = {

                currentProgress += 0.0005f

                updateProgressTextView((currentProgress * 100).toString())

                // 假如达到 60 将会停止
                if (currentProgress * 100 >= 60) {
                    // The percentage reached at the stop point is saved as the baseline that
                    // SetProgressFromUnity scales from.
                    androidProgress = (currentProgress * 100)
                    timeUtils?.pause()
                    timeUtils = null
                }

            },
            onFinish = {
                // 计时结束时停止
                timeUtils?.pause()
                timeUtils = null
            }
        )
        timeUtils?.start()
    }

    private fun updateProgressTextView(currentSize: String) {
        // Takes values with or without a trailing "%"; a non-numeric string makes toFloat throw
        // NumberFormatException.
        val progress = currentSize.replace("%", "").toFloat()
        // For example, progress 40 with progressMax 500 gives a fill 200 px wide.
        val progressWidth = (progress / 100) * progressMax
        // New params are created only when the view has none.
        val layoutParams = binding.progressSelectedImageView.layoutParams ?: RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.FILL_PARENT,
            dpToPx(10f)
        )
        layoutParams.width = progressWidth.toInt()
        // Exactly 100 fills the parent instead of using the computed width.
        if (progress == 100f) {
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        }
        binding.progressSelectedImageView.layoutParams = layoutParams
        binding.progressTextView.text = df.format(progress) + "%"
    }

    // Quit Unity
    override fun onDestroy() {
        // The timer is stopped and dropped before the Unity player is destroyed.
        timeUtils?.pause()
        timeUtils = null
        mUnityPlayer?.destroy()
        super.onDestroy()
    }

    override fun onUnityPlayerUnloaded() {
        // Sends the task to the background instead of finishing the activity.
        moveTaskToBack(true)
    }

    override fun onUnityPlayerQuitted() {}

    // Low Memory Unity
    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer?.lowMemory()
    }

    // Trim Memory Unity
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Every trim level, however mild, is passed on as a low-memory signal.
        mUnityPlayer?.lowMemory()
    }

    // This ensures the layout will be correct.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityPlayer?.configurationChanged(newConfig)
    }

    // Notify Unity of the focus change.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityPlayer?.windowFocusChanged(hasFocus)
    }

    // For some reason the multiple keyevent type is not supported by the ndk.
    // Force event injection by overriding dispatchKeyEvent().
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_MULTIPLE is injected directly; other key events go through normal dispatch,
        // which reaches onKeyDown and onKeyUp below.
        return if (event.action == KeyEvent.ACTION_MULTIPLE) mUnityPlayer!!.injectEvent(event) else super.dispatchKeyEvent(
            event
        )
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return mUnityPlayer!!.injectEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return mUnityPlayer!!.injectEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mUnityPlayer!!.injectEvent(event)
    }

    /*API12*/override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        return mUnityPlayer!!.injectEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with a null parent and attached through setContentView.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_unity,
            null,
            false
        )
        setContentView(binding.root)

        mUnityPlayer = UnityPlayer(this)

        mUnityPlayer?.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Index 0 makes the Unity view the container's first child, so the children from the
        // layout draw above it.
        binding.unityPlayerBody.addView(mUnityPlayer, 0)

        orderHelp = OrderHelp(this, this)


        // The "unity" extra goes through updateUnityCommandLineArguments and is written back into
        // the intent.
        val stm = intent.getStringExtra("unity")
        val processedStm = updateUnityCommandLineArguments(stm)
        intent.putExtra("unity", processedStm)

        val pagFile = PAGFile.Load(assets, "ci_tang_loading.pag")
        // This default text stays when the animation has no text layers.
        binding.surname = "云祠堂"

        // 替换第一个文本图层的文字
        if (pagFile.numTexts() > 0) {
            val textData: PAGText = pagFile.getTextData(0).apply {
                // The surname is cut to seven characters before the suffix, so a nine-character
                // surname keeps only its first seven; a null or empty surname uses the fallback
                // text.
                text = if (surname.isNullOrEmpty()) {
                    "祠堂"
                } else {
                    "${surname?.take(7)}氏祠堂"
                }
            }
            binding.surname = textData.text
            // Modify the text
            pagFile.replaceText(0, textData)
        }

        binding.pagView.setComposition(pagFile)
        binding.pagView.repeatCount = -1
        binding.pagView.play()
        binding.pagView.visibility = View.VISIBLE

        mUnityPlayer?.requestFocus()

        binding.backImageView.setOnClickListener {
            // Quits Unity and then finishes the activity.
            mUnityPlayer?.quit()
            finish()
        }

        // Posting waits until the bar view has been measured, so startTimeUtil reads a real width.
        binding.progressSelectedNormalView.post {
            startTimeUtil()
        }

        pickerHelp = PickerHelp(this, lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        mUnityPlayer?.resume()

        // With no pending order, any leftover loading dialog is dismissed; otherwise the order's
        // status is queried, and the result clears order.
        if (order.isNullOrEmpty()) {
            DialogManager.getInstance().dismiss()
            return
        }
        // 去查询支付订单状态
        requestQueryOrder(order!!)
    }

    override fun onPause() {
        super.onPause()
        mUnityPlayer?.pause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The new intent replaces the activity's intent, so later reads such as those in GetToken
        // see its extras.
        mUnityPlayer!!.newIntent(intent)
    }

    fun GetToken() {
        // The debugger flag and the API host are sent on every call, before the token is checked.
        UnityPlayer.UnitySendMessage("UCall", "USetDebugger", "false")

        val s = AppConfig.getApiHost()
        logWarning("http = $s")
        UnityPlayer.UnitySendMessage("UCall", "USetURLBase", s)
        val token = intent.getStringExtra("token") ?: ""
        // groupId is stored even when the token is empty, though nothing more is sent to Unity in
        // that case.
        groupId = intent.getStringExtra("groupId") ?: ""
        val stid = intent.getStringExtra("stId") ?: ""
        val tabletId = intent.getStringExtra("tabletId")
        val shareFlag = intent.getBooleanExtra("shareFlag", false)
        if (token.isNotEmpty()) {

            // 把 token、groupId、stId、tabletId 和 shareFlag 合并到一起返回给Unity
            val groupId2 = "$token,$groupId,$stid,${tabletId ?: "null"},$shareFlag"
            logWarning("-------groupId2 of UnityPlayerActivity = $groupId2")

            // For example, token "t", groupId "g", an empty stId, no tabletId and shareFlag false
            // give "t,g,,null,false".
            UnityPlayer.UnitySendMessage("UCall", "USetToken", groupId2)
        }
    }

    fun CallTocast(msg: String) {
        LogUtils.d("收到的Toast : $msg")
        toastOnUiThread(msg)
    }

    private fun printMemoryLevel(level: Int): String {
        // Maps a trim level to readable text; unknown levels give an empty string.
        return when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                "虽然进程不会被高优杀死, 但系统已经开始准备杀死LRU列表中的其他进程，应该释放无用资源以防止性能下降"
            }
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> {
                "系统已经进入了低内存的状态，进程正在运行但是不会被杀死"
            }
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> {
                "虽然进程不会被高优杀死, 但系统已经开始准备杀死LRU列表中的其他进程，应该释放不必要的资源来提供系统性能"
            }
            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> {
                "进程在LRU头部,虽然本进程不会被高优杀死, 但系统已经开始准备杀死LRU列表中的其他进程"
            }
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> {
                "进程在LRU中部,如果系统进一步需要内存, 可能会被杀死"
            }
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                "进程在LRU尾部,如果没有足够的内存, 将很快被杀死"
            }
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                "内存不足，界面不可见，释放UI资源"
            }
            else -> ""
        }
    }

    /**
     * 结束游戏
     */
    fun Back() = runOnUiThread {
        // quit runs on the UI thread through runOnUiThread.
        mUnityPlayer?.quit()
    }

    /**
     * 请求支付列表
     */
    fun RequestPayListFromUnity(exchangeId: Int) {
        // Stored as a string in exchangeId, while the pay-list callback receives the original Int.
        this.exchangeId = exchangeId.toString()
        lifecycleScope.launch(Dispatchers.Main) {
            APIManager.requestWithCoroutine(
                scope = lifecycle.coroutineScope,
                block = { requestPayList() },
                onSuccess = PayListCallback(this@UnityPlayerActivity, exchangeId),
                onFailure = PayFailCallback(this@UnityPlayerActivity)
            )
        }
    }

    /**
     * 更改进度条内容
     */
    fun SetProgressFromUnity(progress: String, description: String) {
        // Runs on the main dispatcher because it changes views and the timer.
        lifecycleScope.launch(Dispatchers.Main) {
            // Unity 接管进度后停止本地计时, 记录当前已走的进度
            timeUtils?.let {
                // The local percentage is frozen here as the baseline. If the timer had already
                // stopped, the baseline recorded earlier stays in use.
                androidProgress = (currentProgress * 100)
                timeUtils?.pause()
                timeUtils = null
            }

            // 按剩余比例换算 Unity 的进度
            val start = progress.replace("%", "").toFloat()
            // For example, baseline 60 and Unity "50%" give sub 40 and result 0.5, so the bar
            // shows 80; a baseline of 0 passes Unity's value through unchanged.
            val result = start / 100
            val sub = 100 - androidProgress
            currentProgress = androidProgress + result * sub

            // A Unity value of 100 shows a full bar and resets currentProgress to 0.
            if (start == 100f) {
                updateProgressTextView("100.00%")
                currentProgress = 0f
                return@launch
            }

            // Clamped so that values over 100% cannot widen the bar past progressMax.
            if (currentProgress > 100) currentProgress = 100f
            updateProgressTextView(currentProgress.toString())
        }
    }

    /**
     * 进入游戏时隐藏加载界面
     */
    fun EnterGame() {
        logDebug("EnterGame")
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            // Hides the loading overlay so the Unity view underneath shows.
            binding.bgConstraint.visibility = View.GONE
        }
    }

    fun NetworkFlowTipFromUnity(size: String, content: String) {
        // Local progress is paused while the dialog is shown.
        timeUtils?.pause()
        DialogUtils.showFlowTipDialog(this, content, size,
            onSure = {
                UnityPlayer.UnitySendMessage("UCall", "StartUpdateResources", "")
                lifecycleScope.launch(Dispatchers.Main) {
                    startTimeUtil()
                    binding.tipLayout.tipCl.visibility = View.GONE
                }
            }, onCancel = {
                finish()
            })
    }


    // 取值返回。
    fun GetTime() {
        // The picker is shown on the UI thread, and the chosen time is sent to Unity as
        // "UCallTime".
        ThreadUtils.runOnUiThread {
            ChooseUtils.showBirthdayPicker { time, _ ->
                LogUtils.d("时间 : $time")
                UnityPlayer.UnitySendMessage("UCall", "UCallTime", time)
            }
        }
    }

    /**
     * 展示公历和农历，及选择框时间
     */
    fun ShowSolarAndLunarTimeFromUnity(json: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            showSolarAndLunarTime(json)
        }
    }

    /**
     * 系统分享相关
     */
    fun RequestShareFromUnity(
        groupId: String,
        stId: String,
        shareTitle: String,
        shareContent: String,
        surname: String,
        isShareFlag: Boolean,
        tabletId: String? = null
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            // The share window is created lazily on the first request and shown from the main
            // dispatcher.
            sharePopupFromUnityWindow.show(
                groupId,
                stId,
                shareTitle,
                shareContent,
                surname,
                isShareFlag,
                tabletId
            )
        }
    }

    fun OpenKeyboardWithContentFromUnity(
        content: String = "",
        hide: String = "请输入",
        selectionIndex: Int = 0,
        maxNumber: Int = 500
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Passes lifecycleScope with the text, placeholder, cursor index and length limit; the
            // defaults are "", "请输入", 0 and 500.
            editPopupFromUnityWindow.show(lifecycleScope, content, hide, selectionIndex, maxNumber)
        }
    }

    /**
     * 打开富文本，其中content为字符串信息
     */
    fun OpenWebViewWithContent(content: String) {
        val intent = Intent(this, RichTextH5Activity::class.java)
        intent.putExtra("url", content)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * 打开网址，其中url为单独网址
     */
    fun OpenWebViewWithUrl(url: String) {
        val intent = Intent(this, UnityH5Activity::class.java)
        intent.putExtra("url", url)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun CreateTabletSuccessFromUnity() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // The broadcast is sent from the main thread.
                sendCreateTabletSuccessBroadcast()
            }
        }
    }

    /**
     * 购买未完成提示
     */
    fun BuyUnCompleteTip() {
        lifecycle.coroutineScope.launch {
            withContext(Dispatchers.Main) {
                showBuyUnCompleteTip()
            }
        }
    }

    /**
     * 图片选择弹窗（相册）
     */
    fun StartAlubm(residueNumber: Int) {
        // A zero or negative remaining count opens nothing.
        if (residueNumber < 1) return
        lifecycleScope.launch(Dispatchers.Main) {
            val permissionArr = arrayListOf(PermissionGroups.storageGroup)
            val height = ScreenUtils.getScreenHeight()
            val width = ScreenUtils.getScreenWidth()
            // residueNumber caps how many images can be selected, and the screen width and height
            // cap the size of each result image.
            PictureUtil.startAlbumFromActivity(
                activity = this@UnityPlayerActivity,
                permissionsList = permissionArr,
                maxSelectNum = residueNumber,
                false,
                maxResultWidth = width,
                maxResultHeight = height,
                onResult = AlbumCallback(this@UnityPlayerActivity)
            )
        }
    }

    /**
     * 图片选择弹窗（相机）
     */
    fun StartCamera() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The camera flow asks for both the camera and storage permission groups; its results
            // go to CameraImageCallback.
            val permissionArr = arrayListOf(
                PermissionGroups.cameraGroup,
                PermissionGroups.storageGroup
            )
            val height = ScreenUtils.getScreenHeight()
            val width = ScreenUtils.getScreenWidth()
            PictureUtil.startCameraFromActivity(
                activity = this@UnityPlayerActivity,
                permissionsList = permissionArr,
                false,
                maxResultWidth = width,
                maxResultHeight = height,
                onResult = CameraImageCallback(this@UnityPlayerActivity)
            )
        }
    }

    /**
     * Returns the command line unchanged, null included.
     */
    fun updateUnityCommandLineArguments(cmdLine: String?): String? {
        // 可根据游戏的需要来更改此处(格式: -key=value)
        return cmdLine
    }
}
