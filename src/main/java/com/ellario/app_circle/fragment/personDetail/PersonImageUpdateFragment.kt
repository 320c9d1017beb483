/*
 * Shows an existing image and a title that reads as avatar or background, using values read
 * through delegated properties. A photo-result launcher is registered as a property. When that
 * launcher returns a uri, a new image file is created. After a short pause on a background
 * dispatcher, cropping then starts on the main thread. Both crop sizes use the screen width, so
 * the output is square and is written to that file.
 */
package com.ellario.app_circle.fragment.personDetail

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.circle.binding.PersonImageUpdateBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.TakePhotoContract
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PageRouteWithLevel(pageUrl = "app_bxy_circle_PersonImageUpdateFragment")
class PersonImageUpdateFragment : BaseFragment<PersonImageUpdateBinding>() {

    var image: String? by DelegateFactory.create("image")
    var userId: Boolean? by DelegateFactory.create("userId")
    var isUpdateAvatar: Boolean? by DelegateFactory.create("isUpdateAvatar")
    private var imagePath: String? = null
    private var photoFile: File? = null

    override fun layout(): Int {
        return R.layout.fragment_person_image_update
    }

    override fun initView(view: View) {
        // Without a userId the setup stops here, so neither the image nor the title is set.
        if (userId == null) {
            toastOnUiThread("用户id不能为空")
            return
        }
        binding.imageView.setImageUrl(image)
        // Only an explicit true picks the avatar title; both null and false show the background
        // title.
        binding.titleView.setTitle(if (isUpdateAvatar == true) "头像" else "背景图")
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    /**
     * Initialised as a property because registerForActivityResult has to run before the fragment
     * reaches the created state.
     */
    private val takePhotoLauncher = registerForActivityResult(
        TakePhotoContract()
    ) { uri ->
        if (uri != null) {
            // Kept in photoFile, where the crop target remains after this callback returns.
            photoFile = FileUtil.createImageFile()
            lifecycleScope.launch(Dispatchers.Default) {
                delay(300)
                // The crop is started from the fragment and opens UI, so it has to run on the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    // The screen width is passed as both the aspect values and the output size, so
                    // a 1080 px wide screen gives a 1080 by 1080 crop.
                    PictureUtil.cropImageFromFragment(
                        this@PersonImageUpdateFragment,
                        uri,
                        Uri.fromFile(photoFile),
                        ScreenUtils.getScreenWidth().toFloat(),
                        ScreenUtils.getScreenWidth().toFloat(),
                        ScreenUtils.getScreenWidth(),
                        ScreenUtils.getScreenWidth()
                    )
                }
            }
        }
    }
}
