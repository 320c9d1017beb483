/*
 * Full-screen share sheet that shows a card with a QR code for a given URL. It lets the user send
 * the card as an image through AppUtils2's WeChat share in two variants, or save it to the photo
 * album. showImage draws the QR code and opens the popup. Each action button captures the card
 * view as a bitmap at tap time, so the image matches what is on screen then.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.QrCodeUtils
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import app.binding.RecommendShareItemBinding
import app.util.toastOnUiThread

@SuppressLint("NotifyDataSetChanged")
class RecommendSharePopupWindow(val activity: FragmentActivity) {

    private var binding = RecommendShareItemBinding.inflateWithParent(LayoutInflater.from(activity),null,false)
    var popupWindow: BasePopupWindow = BasePopupWindow(activity, binding.root)

    init {
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow.setWidth(ScreenUtils.getScreenWidth())
        initListener()
    }

    var listener: ((String) -> Unit)? = null

    fun dismissIfShowing(){
        if(popupWindow.isShowing){
            popupWindow.dismiss()
        }
    }

    fun initListener() {

        binding.closeImage.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.llWeChat.setOnClickListener {
            popupWindow.dismiss()
            Color.parseColor("#FF999999")
            AppUtils2.shareBitmapToWeChat(ImageUtils.view2Bitmap(binding.card))

        }
        binding.llCircle.setOnClickListener {
            popupWindow.dismiss()
            // The only difference from the llWeChat handler is the extra true argument.
            AppUtils2.shareBitmapToWeChat(ImageUtils.view2Bitmap(binding.card),true)

        }
        binding.llSave.setOnClickListener {
            // The card is captured and the popup dismissed only inside the callback given to
            // requestPermissions, after storage access is requested.
            activity.requestPermissions(mutableListOf(PermissionGroups.storageGroup),{
                val saved = ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.card),Bitmap.CompressFormat.PNG,true)
                popupWindow.dismiss()
                // A null result from save2Album is treated as failure and shown as the failure
                // toast.
                if (saved != null) {
                    toastOnUiThread("已保存到相册")
                } else {
                    toastOnUiThread("保存失败")
                }
            })
        }

    }


    fun showImage(url: String){

        // The QR code is built inside post because its size comes from the image view's width and
        // height, which are read when the posted block runs rather than at call time.
        binding.scarImage.post {
            val bitmap=QrCodeUtils.createQrCode(url,binding.scarImage.width,binding.scarImage.height,"1")
            binding.scarImage.setImageBitmap(bitmap)
        }
        popupWindow.toggleWithAlpha()
    }


}
