/*
 * Pages through a memory's photos and videos, showing a cover image for each entry and a VideoView
 * for video entries. Video entries stream through the shared proxy cache. Each bind first sets
 * cover, play icon and video view to gone. It then shows the cover alone for type 1, and all three
 * views for any other type. A video row starts at once only when its position equals
 * playingPosition, and that binding is kept in playingBinding. Prepared, completion and play-icon
 * listeners then swap the icon image and hide the cover as playback changes.
 */
package com.telsalix.app_bxy_main.adapter.memory

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemMemoryBrowseBinding
import app.util.logWarning
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.help.ProxyCacheHolder
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel

class MemoryVideoAdapter(
    val context: Context,
    val list: ArrayList<MemoryItemModel>,
    val playingPosition: Int = 0,
) : SimpleHeadRecyclerViewAdapter<MemoryItemModel>(context, list) {
    var onVideoUrl: ((String) -> Unit)? = null

    /**  数据 */
    private var detailModel: MemoryDetailModel? = null

    /**
     * Stores the detail model and forces a full rebind of every row.
     */
    fun updateDetailModel(detailModel: MemoryDetailModel) {
        this.detailModel = detailModel
        notifyDataSetChanged()
    }

    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        return ItemMemoryBrowseBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * Set to the binding whose video was started because its position matched playingPosition.
     */
    var playingBinding: ItemMemoryBrowseBinding? = null

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: MemoryItemModel, position: Int) {
        super.onBindHolder(holder, item, position)
        val currentBinding = holder.binding as? ItemMemoryBrowseBinding ?: return
        // Tags the root view with its position. For example, position 3 gets the tag "3View".
        currentBinding.root.tag = "${position}View"
        currentBinding.memoryItem = item
        // Every view is hidden first, because a recycled holder may still carry the visibility
        // left by a previous item.
        currentBinding.coverImage.visibility = View.GONE
        currentBinding.playIcon.visibility = View.GONE
        currentBinding.videoView.visibility = View.GONE
        if (item.type == 1) {
            currentBinding.coverImage.visibility = View.VISIBLE
        } else {
            currentBinding.coverImage.visibility = View.VISIBLE
            currentBinding.videoView.visibility = View.VISIBLE
            currentBinding.playIcon.visibility = View.VISIBLE
            //设置视频地址
            //添加缓存
            val cacheUrl: String = ProxyCacheHolder.httpProxyCacheServer.getProxyUrl(item.url)
            logWarning("-----是否已经缓存 ${ProxyCacheHolder.httpProxyCacheServer.isCached(item.url)} $cacheUrl")

            // Plays the proxy URL from ProxyCacheHolder rather than item.url, so the video streams
            // through the local cache server.
            currentBinding.videoView.setVideoURI(Uri.parse(cacheUrl))

            // The pause image stays until the player is prepared or the icon is tapped.
            currentBinding.playIcon.setImageResource(R.mipmap.ic_player_pause)
            // On completion the video is started again, so it loops, and the icon switches to the
            // playing image.
            currentBinding.videoView.setOnCompletionListener {
                onVideoCompleted(currentBinding, it)
            }
            // VideoView accepts start before the media is prepared and begins playback once it is
            // ready.
            if (position == playingPosition) {
                currentBinding.videoView.start()
                playingBinding = currentBinding
            }
            currentBinding.videoView.setOnPreparedListener {
                onVideoPrepared(currentBinding, it)
            }
            currentBinding.playIcon.setOnClickListener {
                togglePlayback(currentBinding, it)
            }
        }
    }

    private fun onVideoCompleted(currentBinding: ItemMemoryBrowseBinding, it: MediaPlayer?) {
        currentBinding.videoView.start()
        currentBinding.playIcon.setImageResource(R.mipmap.ic_player_playing)
    }

    /**
     * Hides the cover once the media is ready, so the video surface replaces the still image.
     */
    private fun onVideoPrepared(currentBinding: ItemMemoryBrowseBinding, it: MediaPlayer) {
        currentBinding.coverImage.visibility = View.GONE
        currentBinding.playIcon.setImageResource(R.mipmap.ic_player_playing)
    }

    /**
     * 切换暂停或播放
     */
    private fun togglePlayback(currentBinding: ItemMemoryBrowseBinding, it: View?) {
        // The current isPlaying state picks the branch, and in both branches the icon is set to
        // match the state just entered.
        if (currentBinding.videoView.isPlaying) {
            currentBinding.videoView.pause()
            currentBinding.playIcon.setImageResource(R.mipmap.ic_player_pause)
        } else {
            currentBinding.playIcon.setImageResource(R.mipmap.ic_player_playing)
            currentBinding.videoView.start()
        }
    }
}
