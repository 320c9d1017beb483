/*
 * Shows a user's card screen and lets the user share or save it as an image. On start it fetches
 * the card data for userId and binds it to the layout. Separately, it fetches a share link and
 * draws that link's URL as a QR code. Each time either result arrives, the cached card bitmap is
 * cleared. The two share buttons and the save button all use that cached bitmap, so the next
 * action recaptures the card with its current content. A loading dialog is shown before the card
 * request and dismissed in the callbacks of both requests.
 */
package com.ellario.app_circle.fragment.user

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.circle.binding.BusinessCardBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.applyBorderUniform
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.ellario.app_circle.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.ShareAppDwonLoadApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.ScarModel
import com.telsalix.app_bxy_common.model.ShareAppModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.QrCodeUtils
import com.telsalix.app_bxy_common.utils.ShareUtils
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.IOException
import okhttp3.Call

/**
 * 分享自己的二维码名片
 */
@PageRouteWithLevel(
    pageUrl = "app_bxy_circle_BusinessCardFragment",
)
class BusinessCardFragment : BaseFragment<BusinessCardBinding>() {

    /**
     * Latest card data from getUserLink; stays null until the first successful response.
     */
    private var scarModel: ScarModel? = null
    /**
     * Snapshot of headerCard shared by all three buttons; null means it must be recaptured from
     * the view before use.
     */
    private var cardBitmap: Bitmap? = null
    /**
     * Read through a delegate keyed "userId"; requestUserScar passes it to getUserLink.
     */
    var userId: String by DelegateFactory.create("userId")

    override fun layout(): Int {
        return R.layout.fragment_business_card
    }

    /**
     * Runs getUserLink in lifecycleScope behind the loading dialog. On success it stores and binds
     * the model; on failure it toasts the message. Both paths dismiss the dialog.
     */
    private fun requestUserScar() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            APIManager.createApiService().getUserLink(userId)
        }, {
            scarModel = it
            binding.scarModel = scarModel
            // Binding new data changes what headerCard looks like, so the earlier snapshot no
            // longer matches and is dropped.
            cardBitmap = null
            println("------image = ${scarModel?.backgroundImg}")
            DialogManager.getInstance().dismiss()
        }, onFailure = { code, msg ->
            toastOnUiThread(msg)
            DialogManager.getInstance().dismiss()
            false
        })
    }

    override fun initClick() {
        binding.titleView.enableBackFinish()
        binding.weiXinLayout.setOnClickListener {
            // The card image is captured on the first share or save and reused afterwards,
            // until the card data or QR code arrives and the cached image is cleared.
            if (null == cardBitmap) {
                cardBitmap = ImageUtils.view2Bitmap(binding.headerCard)
            }
            cardBitmap?.let { bitmap ->
                ShareUtils.shareImage(null, bitmap, SHARE_MEDIA.WEIXIN)
            }
        }

        // Same capture-and-reuse rule as the WEIXIN button, but sent to WEIXIN_CIRCLE.
        binding.weiXinCircleLayout.setOnClickListener {
            if (null == cardBitmap) {
                cardBitmap = ImageUtils.view2Bitmap(binding.headerCard)
            }
            cardBitmap?.let { bitmap ->
                ShareUtils.shareImage(null, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        }
        binding.downLayout.setOnClickListener {
            val context = requireContext()
            // Capturing and saving only happen inside onAllGranted, after every permission in the
            // storage group is granted.
            context.requestPermissions(
                mutableListOf(PermissionGroups.storageGroup), onAllGranted = {
                    if (null == cardBitmap) {
                        cardBitmap = ImageUtils.view2Bitmap(binding.headerCard)
                    }
                    cardBitmap?.let { bitmap ->
                        val file = FileUtil.saveBitmap(bitmap, 100)
                        // saveBitmap can return null, and then nothing is added to the gallery.
                        file?.let {
                            PictureUtil.saveImageToGallery(requireContext(), it)
                        }
                    }
                    toastOnUiThread("已保存到相册")
                })
        }
    }

    override fun initData() {
        requestUserScar()
    }

    override fun initView(view: View) {
        binding.avatarView.applyBorderUniform(
            R.color.color_F5F5F5,
            2f,
            R.color.white,
            40f
        )
        // The method is fixed to GET, so the builder from EasyHttp.get is the one used. The POST,
        // DELETE and PUT checks replace it only if method is changed.
        val api = ShareAppDwonLoadApi()
        val method = HttpMethod.GET
        val liveData = MutableLiveData<ShareAppModel>()
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        if (request != null) {
            // Results are posted into liveData instead of being applied here, so the view is
            // updated in the observer below.
            request.api(api).request(object : OnHttpListener<ShareAppModel> {
                override fun onHttpSuccess(result: ShareAppModel) {
                    DialogManager.getInstance().dismiss()
                    // only a 200 response is published to the observer
                    if (result.code != 200) {
                        return
                    }
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                // Failures are handled in order: null shows a generic toast, MyException toasts
                // its own message, IOException is only logged, and anything else shows a different
                // generic toast.
                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    if (e == null) {
                        toastOnUiThread("未知异常")
                        return
                    }
                    if (e is RequestHandler.MyException) {
                        toastOnUiThread(e.message)
                        return
                    }
                    if (e is IOException) {
                        LogUtils.e(e)
                        return
                    }
                    toastOnUiThread("App响应异常")
                }
            })
        }
        liveData.observe(this) { model ->
            val url = model?.result?.url
            // The QR code is sized from scarImageView's width and height at the moment the result
            // arrives, so its size depends on that view having been laid out by then.
            val qrCode = QrCodeUtils.createQrCode(url, binding.scarImageView.width, binding.scarImageView.height, "")
            binding.scarImageView.setImageBitmap(qrCode)
            // Clearing the snapshot makes the next share or save include the new QR code.
            cardBitmap = null
        }
    }
}
