/*
 * Shows one topic, chosen by the id argument. It fetches the topic and then lays out an image
 * banner or a video player, an audio clip and a footer that appears when the viewer may not see
 * the content. requestWarnDetail loads the topic and runs from initData, from every onResume,
 * after a successful time change, and for EventBus events about this topic. On success it stores
 * detailModel, which the click handlers, popups and delete request read when they run. The owner
 * gets an edit, visibility, time and delete menu, and other users get a report page. Audio
 * playback lives in mediaPlayer, which is rebuilt on each play and released on stop, error or
 * destroy.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.databinding.WarnDetailBinding
import app.router.PageRouteWithLevel
import app.util.bundle
import app.util.dpToPx
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum
import com.telsalix.app_bxy_common.model.evrotra.EvrotraVisibleTypeEnum
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.utils.VideoFrameUtils
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_common.widget.pop.MenuPopup
import com.telsalix.app_bxy_common.widget.pop.WarnDateWindow
import com.telsalix.app_bxy_common.widget.pop.WarnSeeHistoryWindow
import com.telsalix.app_bxy_main.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.libpag.PAGFile

import java.io.IOException

/**
 *功能描述:警示详情
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnDetailFragment")
class WarnDetailFragment : BaseFragment<WarnDetailBinding>() {
    /**
     * Read from the fragment arguments under "id". It is the topic id sent in every request and
     * compared against event payloads.
     */
    var id: String by bundle("id")
    /**
     * Null until the first successful load, then replaced on each reload.
     */
    private var detailModel: EvrotraTopicDetailModel? = null
    /**
     * At most one player is held; playAudio releases the old one before creating the next.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The banner adapter is built over this same list instance, so it is cleared and refilled in
     * place rather than reassigned.
     */
    private var imageList = arrayListOf<String>()
    /**
     * Created the first time an image topic is loaded and reused on later reloads.
     */
    private var bannerAdapter: BannerImageAdapter<String>? = null

    override fun layout(): Int {
        return R.layout.fragment_warn_detail
    }

    override fun initView(view: View) {
        // Paired with the unregister in onDestroy; this registration is what delivers
        // onDataSynEvent.
        EventBusHelper.register(this)
        binding.animation.apply {
            setRepeatCount(0)
            // The sound animation is loaded from assets once here. It is shown and played only
            // while audio is playing.
            setComposition(PAGFile.Load(requireContext().assets, "ic_sound.pag"))
        }
    }

    override fun initData() {
        // No request method shows a loading dialog of its own; requestWarnDetail's callbacks
        // dismiss the one shown here.
        DialogManager.getInstance().showLoading()
        requestWarnDetail()
    }

    override fun initClick() {
        binding.bar.enableBackFinish()
        binding.bar.rightText.setOnClickListener {
            // When the detail is not loaded yet, this check is false, so the report page opens
            // with an empty name.
            if (detailModel?.isMyselfBoolean == true) {
                showSettingPopup()
            } else {
                navController.navigateWithArgs(
                    "app_bxy_main_WarnReportFragment",
                    "id" to id,
                    "name" to detailModel?.name.orEmpty(),
                    "type" to "TOPIC"
                )
            }
        }
        // Does nothing until a detail has loaded, because the arguments come from detailModel.
        binding.replyRow.setOnClickListener {
            detailModel?.apply {
                navController.navigateWithArgs(
                    "app_bxy_main_WarnDetailUserLimitFragment",
                    "id" to id!!,
                    "evrotraGroupId" to evrotraId
                )
            }
        }

        binding.likeRow.setOnClickListener {
            // Uses the fragment's id, so it works before the detail arrives.
            warnHistoryWindow.showForTopic(id)
        }
        binding.shareRow.setOnClickListener {
            detailModel?.apply {
                // The window opens with the current public time and visibility type. A pick flows
                // through its callback into requestEvrotraSettingTime.
                dateWindow.show(overtTime, evrotraVisibleTypeEnum)
            }
        }
        binding.cover.setOnClickListener {
            // While a player exists and is playing, a tap stops it; otherwise a fresh player is
            // built. During prepareAsync isPlaying is still false.
            if (mediaPlayer?.isPlaying == true) {
                stopAudio()
            } else {
                playAudio()
            }
        }
        // While audio plays the cover is hidden and the animation takes its place, so this is the
        // usual stop path.
        binding.animation.setOnClickListener {
            stopAudio()
        }
    }


    /**
     * 播放音频
     */
    private fun playAudio() {
        val audioUrl = detailModel?.audioUrl
        // A topic without audioUrl leaves the tap with no effect.
        audioUrl?.let {
            // Drops any earlier player so two clips never play over each other.
            mediaPlayer?.release()
            val player = MediaPlayer()
            try {
                //设置播放的音乐url
                player.setDataSource(it) //准备播放
                // prepareAsync() returns at once and playback starts when the source is ready. A
                // source that can't be set throws IOException, and the catch puts the UI back to idle.
                player.setOnPreparedListener { it.start() } //开始播放
                player.prepareAsync()
                // The UI switches to the playing state as soon as preparation is queued, before
                // any sound starts.
                binding.playIcon.visibility = View.GONE
                binding.animation.visibility = View.VISIBLE
                binding.animation.play()
                binding.cover.setImageResource(R.mipmap.ic_sound_3)
                binding.cover.visibility = View.GONE
            } catch (e: IOException) {
                binding.animation.stop()
                binding.cover.setImageResource(R.mipmap.ic_sound_2)
                binding.cover.visibility = View.VISIBLE
                binding.animation.visibility = View.GONE
            }
            // Restores the idle UI. The player is not released here; it stays in mediaPlayer until
            // the next play, stop or destroy.
            player.setOnCompletionListener {
                binding.animation.stop()
                binding.playIcon.visibility = View.VISIBLE
                binding.cover.setImageResource(R.mipmap.ic_sound_2)
                binding.cover.visibility = View.VISIBLE
                binding.animation.visibility = View.GONE
            }
            // Stored before the error listener is set, so the listener's release reaches this
            // player.
            mediaPlayer = player
            // Returning true marks the error as handled, which per MediaPlayer's contract means
            // the completion listener is not also called.
            player.setOnErrorListener { _, _, _ ->
                mediaPlayer?.release()
                toastOnUiThread("setOnErrorListener")
                mediaPlayer = null
                binding.animation.stop()
                binding.playIcon.visibility = View.VISIBLE
                binding.cover.setImageResource(R.mipmap.ic_sound_2)
                binding.cover.visibility = View.VISIBLE
                binding.animation.visibility = View.GONE
                true
            }
        }
    }

    /**
     * Releasing and nulling the player means the cover's isPlaying check sees null and starts
     * fresh next time.
     */
    private fun stopAudio() {
        mediaPlayer?.release()
        mediaPlayer = null
        binding.animation.stop()
        binding.playIcon.visibility = View.VISIBLE
        binding.cover.visibility = View.VISIBLE
        binding.animation.visibility = View.GONE
        binding.cover.setImageResource(R.mipmap.ic_sound_2)
    }


    /**
     * Only reloads when the event concerns this topic. The limit event carries the topic id as a
     * String, and the update event carries a Pair whose first value is the topic id. Other payload
     * types fail the safe casts and are ignored.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        if (event.first == "EVROTRA_LIMIT_UPDATE_SUCCESS") {
            val evrotraId = event.second as? String
            if (evrotraId == null) {
                return
            }
            if (evrotraId != id) {
                return
            }
            requestWarnDetail()
        } else if (event.first == "EVROTRA_UPDATE_SUCCESS") {
            val evrotraId = event.second as? Pair<*, *>
            if (evrotraId == null) {
                return
            }
            if (evrotraId.first != id) {
                return
            }
            requestWarnDetail()
        }
    }

    /**
     * The animation is stopped before super runs; the player is released after unregistering.
     */
    override fun onDestroy() {
        binding.animation.stop()
        super.onDestroy()
        EventBusHelper.unregister(this)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Reloads whenever the page returns, so changes made on the edit and visibility pages show on
     * return.
     */
    override fun onResume() {
        super.onResume()
        requestWarnDetail()
    }


    /**
     * Image topics reuse one adapter across reloads. Video topics set the player up again on every
     * call.
     */
    private fun updateStyle(detailModel: EvrotraTopicDetailModel) {
        if (detailModel.typeEnum == EvrotraTypeEnum.Image) {
            imageList.clear()
            imageList.addAll(detailModel.imageList)
            if (bannerAdapter == null) {
                // Each page opens PictureActivity with the whole list and the tapped position.
                bannerAdapter = object : BannerImageAdapter<String>(imageList) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: String?,
                        position: Int,
                        size: Int
                    ) {
                        holder?.imageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        holder!!
                        ImageLoadUtils.loadBanner(data, holder.imageView)
                        holder.imageView.setOnClickListener {
                            val intent = Intent(requireActivity(), PictureActivity::class.java)
                            intent.putExtra("pathList", imageList)
                            intent.putExtra("index", position)
                            startActivity(intent)
                        }
                    }
                }
                // Banner setup runs once, together with adapter creation, with a 3000 ms loop.
                binding.banner.addBannerLifecycleObserver(this).setIndicator(binding.indicator, false).setIndicatorGravity(1).setLoopTime(3000L)
                    .setAdapter(bannerAdapter)
            }
            // Runs on the first load and on reloads, after the shared list has been refilled.
            bannerAdapter?.notifyDataSetChanged()
        } else if (detailModel.typeEnum == EvrotraTypeEnum.Video) {
            val player = binding.videoPlayer
            // A new thumbnail view is made on every call and attached only if a frame is
            // extracted.
            val thumb = ImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            if (detailModel.videoUrl.isNotEmpty()) {
                // Extraction runs on the IO dispatcher and the bitmap is applied on Main. A null
                // frame leaves the player without a thumbnail, and lifecycleScope cancels the job
                // with the fragment.
                lifecycleScope.launch(Dispatchers.IO) {
                    val firstFrame: Bitmap? = VideoFrameUtils().extractFirstFrame(detailModel.videoUrl)
                    if (firstFrame == null) {
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        thumb.setImageBitmap(firstFrame)
                        player.setThumbImageView(thumb)
                        player.setThumbPlay(true)
                    }
                }
            }

            player.fullscreenButton.setOnClickListener {
                binding.videoPlayer.startWindowFullscreen(requireContext(), true, true)
            }
            player.shrinkImageRes = com.telsalix.app_bxy_common.R.mipmap.ic_play_full_small
            player.enlargeImageRes = com.telsalix.app_bxy_common.R.mipmap.ic_play_full
            player.backButton.visibility = View.GONE
            player.setUp(
                detailModel.videoUrl,
                true, ""
            )
        }
    }

    /**
     * Each lazy popup is built on first use against whatever activity is on top at that moment,
     * cast as shown, and then reused.
     */
    private val itemPopup: MenuPopup by lazy {
        MenuPopup(ActivityUtils.getTopActivity() as FragmentActivity)
    }

    private val warnHistoryWindow: WarnSeeHistoryWindow by lazy {
        WarnSeeHistoryWindow(ActivityUtils.getTopActivity() as AppCompatActivity)
    }
    private val dateWindow: WarnDateWindow by lazy {
        WarnDateWindow(ActivityUtils.getTopActivity() as AppCompatActivity).apply {
            // Forwards the chosen visibility type and time straight to the update request.
            setCallback { evte, time ->
                logWarning("-----------date = $time")
                requestEvrotraSettingTime(evte, time)
            }
        }
    }

    /**
     * The four items are added on every open, and each reads detailModel when clicked, not when
     * the menu opens.
     */
    private fun showSettingPopup() {
        itemPopup.reset()
        itemPopup.addItem(requireContext(), "编辑").setOnClickListener {
            itemPopup.dismiss()
            detailModel?.apply {
                navController.navigateWithArgs(
                    "app_bxy_main_WarnEditFragment",
                    "model" to this,
                    "evrotraGroupId" to evrotraId
                )
            }
        }
        itemPopup.addItem(requireContext(), "谁可以看").setOnClickListener {
            itemPopup.dismiss()
            detailModel?.apply {
                navController.navigateWithArgs(
                    "app_bxy_main_WarnDetailUserLimitFragment",
                    "id" to id!!,
                    "evrotraGroupId" to evrotraId
                )
            }
        }
        itemPopup.addItem(requireContext(), "公开时间").setOnClickListener {
            itemPopup.dismiss()
            detailModel?.apply {
                dateWindow.show(overtTime, evrotraVisibleTypeEnum)
            }
        }
        // Delete runs only after the confirmation dialog's sure button.
        itemPopup.addItem(requireContext(), "删除").setOnClickListener {
            itemPopup.dismiss()
            DialogUtils.showBaseDialog(
                requireContext(),
                title = "",
                content = "确定删除改叮嘱录吗？",
                sure = "确定",
                onSure = {
                    requestEvrotraDelete()
                })
        }
        // Anchored under the title bar's right text, with 16 dp converted to pixels.
        itemPopup.showAt(binding.bar.rightText, 16f.dpToPx())
    }

    private fun requestEvrotraDelete() {
        // Nothing is sent until the detail has loaded, because the success event needs its
        // evrotraId.
        if (detailModel == null) {
            return
        }
        // On success it posts (topic id, evrotraId) so other pages can react, then leaves this
        // page.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, block = {
            APIManager.createApiService().removeTopic(id)
        }, onSuccess = {
            DialogManager.getInstance().dismiss()
            EventBusHelper.post("EVROTRA_DELETE_SUCCESS" to (id to detailModel!!.evrotraId))
            navController.navigateUp()
        }, onFailure = { code, message ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(message)
            true
        })
    }

    @SuppressLint("SimpleDateFormat")
    private fun requestEvrotraSettingTime(evte: EvrotraVisibleTypeEnum, time: Long) {
        // The success path does not dismiss this loading dialog itself; the reload it starts does.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, block = {
            APIManager.createApiService().setTopicTime(id, evte.id, time)
        }, onSuccess = {
            detailModel?.apply {
                // The payload order here is (evrotraId, topic id), the reverse of the delete
                // event.
                EventBusHelper.post("EVROTRA_TIME_UPDATE_SUCCESS" to (evrotraId to id))
            }
            requestWarnDetail()
        }, onFailure = { code, message ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(message)
            true
        })
    }

    /**
     * Shows no loading dialog of its own but dismisses any already showing, on success and on
     * failure.
     */
    private fun requestWarnDetail() {
        APIManager.requestWithCoroutine<EvrotraTopicDetailModel>(lifecycleScope, block = {
            APIManager.createApiService().getTopicDetail(id)
        }, onSuccess = {
            DialogManager.getInstance().dismiss()
            detailModel = it
            binding.apply {
                topicOvert = it.evrotraTopicOvertEnum
                topicDetail = it
                // A missing width or height counts as 1. For example, 1080 by 1920 gives a ratio
                // of about 1.78; on a 1080 px wide screen that is 1920 px, and on a 2400 px tall
                // screen it is capped at 3/5, so 1440 px.
                val ratio = (it.height ?: 1f) / (it.width ?: 1f)

                var height = ratio * ScreenUtils.getScreenWidth()
                // Holds the same value as the uncapped height and is only used for the comparison.
                val maxHeight = ratio * ScreenUtils.getScreenWidth()
                if (maxHeight > ScreenUtils.getScreenHeight() * 3f / 5f) {
                    height = ScreenUtils.getScreenHeight() * 3f / 5f
                }
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height.toInt()
                )
                // Applied to the banner whatever the topic type.
                banner.layoutParams = lp
                // The owner, or any viewer when status is 2, gets the normal view. Other viewers
                // get the footer: status -1, 0 or 3 shows "you have no permission to view this
                // content", and every other status shows "deleted or taken down". The right-hand
                // action is hidden in both blocked cases.
                if (!it.isMyselfBoolean && it.status != 2) {
                    if (it.status != -1 && it.status != 0 && it.status != 3) {
                        footer.visibility = View.VISIBLE
                        emptyContent.icon.setImageResource(R.mipmap.empty_7)
                        emptyContent.text.text = "非常抱歉！该内容已被删除或下架，无法访问。"
                        bar.rightText.visibility = View.GONE
                    } else {
                        footer.visibility = View.VISIBLE
                        emptyContent.icon.setImageResource(R.mipmap.empty_6)
                        emptyContent.text.text = "对不起，您没有权限查看此内容。"
                        bar.rightText.visibility = View.GONE
                    }
                } else {
                    footer.visibility = View.GONE
                    emptyContent.icon.setImageResource(it.emptyImage)
                    emptyContent.text.text = it.statusStr
                    bar.rightText.visibility = View.VISIBLE
                }
                // Media is still set up behind the footer in the blocked cases.
                updateStyle(it)
            }
        }, onFailure = { code, message ->
            binding.bar.rightText.visibility = View.GONE
            DialogManager.getInstance().dismiss()
            if (code == 500) {
                // A 500 response is shown as a deleted or removed topic; other failures only toast
                // the message.
                binding.footer.visibility = View.VISIBLE
                binding.emptyContent.icon.setImageResource(R.mipmap.empty_6)
                binding.emptyContent.text.text = "非常抱歉！该内容已被删除或下架，无法访问。"
            } else {
                toastOnUiThread(message)
            }
            true
        })
    }
}
