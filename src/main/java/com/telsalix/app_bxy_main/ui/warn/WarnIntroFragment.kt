/*
 * Shows an intro video fetched from the API and lets the user share a page link or move on to the
 * home page. initData starts the request under a loading dialog, and on success showIntro sets up
 * the player. The player's thumbnail is either the given cover image or, when none is given, a
 * frame pulled from the video on an IO coroutine. Lifecycle callbacks pause, resume or reset the
 * player as the fragment is hidden, paused or resumed. initView fills the share list, and
 * initClick wires the headline, back and share actions.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.databinding.WarnIntroBinding
import app.router.PageRouteWithLevel
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraIntroModel
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_common.widget.pop.ShareBasePopupWindow
import com.telsalix.app_bxy_common.widget.pop.ShareItem
import com.telsalix.app_bxy_common.widget.pop.ShareType
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered under this route string; onHomeClick navigates by the same kind of route string to
 * the home page.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnIntroFragment")
class WarnIntroFragment : BaseFragment<WarnIntroBinding>() {

    /**
     * Set by requestEvrotraIntro on success; it stays null until a request succeeds and is also
     * null after a failure.
     */
    private var introModel: EvrotraIntroModel? = null

    /**
     * Lazy, so requireActivity is only called on the first share tap, when the fragment is
     * attached.
     */
    private val sharePopup: ShareBasePopupWindow by lazy {
        ShareBasePopupWindow(requireActivity())
    }

    /**
     * initView fills this with three entries; onShareClick hands them to the popup together with
     * the number 3.
     */
    private val shareItems = arrayListOf<ShareItem>()
    private var shareUrl =
        "https://h5.reminder.example/reminder/index?bxy://com.dorberen.bxy/com.telsalix.app_bxy_main.MainActivity&action=evrotra_intro&login=true"

    override fun layout(): Int = R.layout.fragment_warn_intro

    /**
     * videoPlayer 隐藏时暂停播放，显示时恢复播放
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isHidden) {
            binding.videoPlayer.onVideoPause()
        } else {
            binding.videoPlayer.onVideoResume(false)
        }
    }

    /**
     * videoPlayer 在页面暂停时 暂停播放
     */
    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    /**
     * The player is reset on every resume, while onHiddenChanged resumes it when the fragment is
     * shown again.
     */
    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoReset()
    }

    override fun initData() {
        requestEvrotraIntro()
    }

    private fun requestEvrotraIntro() {
        DialogManager.getInstance().showLoading()
        // The request runs in lifecycleScope, so it is tied to the fragment's lifecycle. The
        // loading dialog is dismissed on both outcomes, and a failure also resets the player and
        // toasts the message.
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { APIManager.createApiServiceWithConverter().getIndexEvrotraIntroduce() },
            onSuccess = { result ->
                introModel = result
                showIntro(result)
                DialogManager.getInstance().dismiss()
            }, onFailure = { code, message ->
                DialogManager.getInstance().dismiss()
                binding.videoPlayer.onVideoReset()
                message.toastOnUiThread()
                true
            })
    }

    private fun showIntro(introModel: EvrotraIntroModel) {
        with(binding) {
            // A null or empty url hides the player, but the rest of the setup below still runs
            // with that url.
            videoPlayer.isVisible = !introModel.url.isNullOrEmpty()
            videoPlayer.apply {
                // A single ImageView is used as the thumbnail in both branches; CENTER_INSIDE
                // scales the image down to fit without cropping.
                val imageView = ImageView(requireContext())
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                if (introModel.coverUrl.isNullOrEmpty()) {
                    // 没有封面时取视频中的一帧作为封面
                    lifecycleScope.launch(Dispatchers.IO) {
                        // If no frame can be taken, the coroutine returns early and the player is
                        // left without a thumbnail.
                        val bitmap = extractVideoFrame(introModel.url) ?: return@launch
                        // Setting the bitmap and thumbnail touches views, so it must go back to
                        // the main thread.
                        withContext(Dispatchers.Main) {
                            imageView.setImageBitmap(bitmap)
                            this@apply.setThumbImageView(imageView)
                            this@apply.setThumbPlay(true)
                        }
                    }
                } else {
                    ImageLoadUtils.loadImage(introModel.coverUrl, imageView)
                    setThumbImageView(imageView)
                    setThumbPlay(true)
                }
                fullscreenButton.setOnClickListener {
                    onFullscreenClick(it)
                }
                setShrinkImageRes(com.telsalix.app_bxy_common.R.mipmap.ic_play_full_small)
                setEnlargeImageRes(com.telsalix.app_bxy_common.R.mipmap.ic_play_full)
                backButton.isGone = true
                // In the no-cover branch this runs before the IO coroutine finishes, so the
                // thumbnail is attached after setUp.
                setUp(introModel.url, true, "")
            }
        }
    }

    private fun extractVideoFrame(videoUrl: String?): Bitmap? {
        val retriever = MediaMetadataRetriever()
        try {
            // A null or unreadable URL makes this throw, which ends in a null return.
            retriever.setDataSource(videoUrl, hashMapOf<String, String>())
            // frameAtTime with no time argument returns a representative frame, or null when none
            // can be taken.
            return retriever.frameAtTime
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            // Released in finally so the retriever is freed whether extraction succeeds or throws.
            retriever.release()
        }
        return null
    }

    override fun initView(view: View) {
        // This flag is written through DbUtil each time the view is initialised, before the share
        // list is built.
        DbUtil.setShowWarn(true)
        // All three items share the same H5 url, and only the WeChat item carries a title.
        with(shareItems) {
            add(
                ShareItem(
                    shareMedia = SHARE_MEDIA.WEIXIN,
                    iconRes = R.mipmap.ic_share_weixin,
                    title = "叮嘱录介绍页",
                    description = "微信",
                    url = shareUrl,
                    shareType = ShareType.H5
                )
            )
            add(
                ShareItem(
                    shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE,
                    iconRes = R.mipmap.ic_share_wechatcircle,
                    description = "朋友圈",
                    url = shareUrl,
                    shareType = ShareType.H5
                )
            )
            // The MORE item is the one labelled for copying the link.
            add(
                ShareItem(
                    shareMedia = SHARE_MEDIA.MORE,
                    iconRes = R.mipmap.ic_share_copy,
                    description = "复制连接",
                    url = shareUrl,
                    shareType = ShareType.H5
                )
            )
        }
    }

    override fun initClick() {
        with(binding) {
            headlineText.setOnClickListener {
                onHomeClick(it)
            }
            bar.apply {
                enableBackFinish()
            }
            bar.rightText.setOnClickListener {
                onShareClick(it)
            }
        }
    }

    private fun onFullscreenClick(view: View) {
        binding.videoPlayer.startWindowFullscreen(requireContext(), true, true)
    }

    private fun onShareClick(view: View) {
        // Shows the list built in initView; if initView has not run, the list is empty.
        sharePopup.show(shareItems, 3)
    }

    private fun onHomeClick(view: View) {
        // Passes isFromIntro = true as a navigation argument to the home route.
        navController.navigateWithArgs(
            "app_bxy_main_WarnHomeFragment",
            "isFromIntro" to true
        )
    }
}
