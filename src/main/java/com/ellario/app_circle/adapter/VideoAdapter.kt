/*
 * Binds short-video feed entries into recycler rows, each with a lazily configured player, like,
 * comment, share and follow controls, and post text whose highlight fragments are clickable spans.
 * Row taps go to four optional callbacks set by the host, which receive the bound position, while
 * highlight taps go to a separate callback that receives the matched model. After each bind, a
 * posted pass measures the text lines and caches them per item id in lineModelList, and
 * toggleExpand later reads that cache to grow or shrink the text container. Follow taps call the
 * follow API within the supplied coroutine scope and broadcast the result on the event bus.
 */
package com.ellario.app_circle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope

import app.circle.binding.ItemVideoBinding
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.formatThousands
import app.util.logWarning
import app.util.toTopActivityPx
import app.util.toastOnUiThread

import circle.api.ApiServiceFactory

import com.ellario.app_circle.R
import com.ellario.app_circle.fragment.dynamic.CustomVideoPlayerView
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.DynamicStatusEnum
import com.ellario.app_circle.model.HighlightModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ImageLoadUtils

import kotlin.jvm.internal.Ref

class VideoAdapter(
    val context: Context,
    val list: ArrayList<DynamicRecommendsModel>,
    val lifecycle: LifecycleCoroutineScope
) :
    SimpleHeadRecyclerViewAdapter<DynamicRecommendsModel>(context, list) {

    init {
        //配置空模板
        emptyImage = R.mipmap.empty_5
        emptyTitle = "暂无动态哦~"
    }

    /**
     * Holds only the most recently inflated row binding, because each inflate overwrites it.
     */
    var binding: ItemVideoBinding? = null

    /**
     * Receives the bound position when the comment area is tapped.
     */
    var primaryClickListener: ((Int) -> Unit)? = null

    /**
     * Receives the bound position when the share or "更多" area is tapped.
     */
    var secondaryClickListener: ((Int) -> Unit)? = null

    /**
     * Receives the bound position when the like area is tapped.
     */
    var tertiaryClickListener: ((Int) -> Unit)? = null

    /**
     * Receives the bound position when either the avatar or the name is tapped.
     */
    var quaternaryClickListener: ((Int) -> Unit)? = null

    var highlightClickListener: ((HighlightModel) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
        val binding = ItemVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        this.binding = binding
        // The follow button gets a 12-radius border filled with a two-color gradient running from
        // (0, 24dp) to (56dp, 0), repeated beyond that span.
        binding.attentionNormal.applyBorderUniform(R.color.color_855C5C, radius = 12f, shader = LinearGradient(0f, dpToPx(24f).toFloat(), dpToPx(56f).toFloat(), 0f,
            intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")), null, Shader.TileMode.REPEAT))
        binding.contentMore.applyBorderUniform(R.color.color_40FFFFFF, radius = 3f)
        binding.bottomShareImage.setColorFilter(R.color.white.toTopActivityPx())
        return binding
    }

    override fun onBindHolder(
        holder: BaseRecyclerViewHolder,
        item: DynamicRecommendsModel,
        position: Int
    ) {
        super.onBindHolder(holder, item, position)
        val binding = holder.binding as? ItemVideoBinding

        binding?.apply {
            recommendsModel = item
            // Rows whose status is not NORMAL show "更多", but the same secondaryClickListener runs
            // either way.
            bottomShareText.text = if (item.statusEnum == DynamicStatusEnum.NORMAL) "分享" else "更多"
            // A zero count shows a placeholder label, and any other count is formatted with
            // thousands grouping.
            bottomGoodText.text = if (item.likeNum == 0) "点赞" else item.likeNum.formatThousands()
            bottomMessageText.text = if (item.commentNum == 0) "写评论" else item.commentNum.formatThousands()
            bottomGoodImage.setBackgroundResource(
                if (item.isLikes == 1) R.mipmap.ic_video_good_selected else R.mipmap.ic_video_good_normal
            )

            // 视频播放器配置
            item.videoUrl?.let {
                // Rows without a video URL skip player setup, so the player in a reused row is
                // left as it was.
                setupVideoPlayer(this.detailPlayer, position, it, item.cover)
            }

            ImageLoadUtils.loadUrlWithDrawable(item.headImg, avatar, R.mipmap.icon_pl2)

            // 点击监听
            bottomMessageLinear.setOnClickListener { primaryClickListener?.invoke(position) }
            bottomGoodLinear.setOnClickListener { tertiaryClickListener?.invoke(position) }
            attentionNormal.setOnClickListener { onFollowClick(item, attentionNormal) }
            bottomShareLinear.setOnClickListener { secondaryClickListener?.invoke(position) }
            avatar.setOnClickListener { quaternaryClickListener?.invoke(position) }
            tvName.setOnClickListener { quaternaryClickListener?.invoke(position) }

            // 初始化内容布局
            contentScroll.layoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(30f))
            // The container was reset to 30dp just above, so a reused row starts collapsed until
            // the posted measurement replaces that height.
            contentScroll.invalidate()

            // 内容设置
            content.movementMethod = LinkMovementMethod.getInstance()
            // The LinkMovementMethod set above is what lets the ClickableSpans receive taps.
            bindHighlightText(content, item)

            // 延迟计算行数
            postApplyLineLayout(this, item)

            // “展开”点击
            contentMore.text = "展开"
            // toggleExpand reads this label to pick a direction, so it has to start as "展开" on
            // every bind.
            contentMore.setOnClickListener { toggleExpand(this, item) }
        }
    }

    /**
     * Sets the player up to load url lazily, tags it with its position and makes the thumbnail
     * start playback; only the row at position 0 begins playing during bind.
     */
    private fun setupVideoPlayer(player: CustomVideoPlayerView, position: Int, url: String, cover: String? = null) {
        player.backButton.visibility = View.GONE
        player.setUpLazy(url, true, null, null, "")
        player.setPlayTag(position.toString())
        player.setPlayPosition(position)
        player.setThumbPlay(true)
        cover?.let {
            player.setThumbImageView(createThumbnailView(it))
        }
        player.setIsTouchWiget(false)
        if (position == 0) player.startPlayLogic()
    }

    /**
     * A new ImageView is created and loaded with the cover on every bind.
     */
    private fun createThumbnailView(url: String): ImageView {
        val imageView = ImageView(context)
        ImageLoadUtils.loadImage(url, imageView)
        return imageView
    }

    /**
     * Sends state 2 while following and 1 otherwise; on success it flips isFollow between 1 and 0,
     * hides the button in either direction and posts ("ATTENTION", (null, userId, state == 1)).
     * For example, isFollow 0 sends 1, sets isFollow to 1 and posts true. A failure shows the
     * message as a toast and returns true.
     */
    private fun onFollowClick(model: DynamicRecommendsModel, normalTextView: TextView) {
        val state = if (model.isFollow == 1) 2 else 1

        APIManager.requestWithCoroutine(
            scope = lifecycle,
            block = { ApiServiceFactory.createService().addUserFollow(model.userId, state) },
            onSuccess = {
                model.isFollow = if (model.isFollow == 1) 0 else 1
                normalTextView.visibility = View.GONE
                EventBusHelper.post(Pair("ATTENTION", Triple<Int?, String?, Boolean?>(null, model.userId, state == 1)))
            },
            onFailure = { _, msg ->
                toastOnUiThread(msg)
                true
            }
        )
    }

    /**
     * Marks only the first occurrence of each highlight, and the span length comes from the
     * highlight's length field. For example, content "hi #tag" with highlight "#tag" and length 4
     * gives a span over 3..7, which the appended trailing space keeps inside the string.
     */
    private fun bindHighlightText(tv: TextView, model: DynamicRecommendsModel) {
        val isClick = Ref.BooleanRef()
        val content = "${model.content} "
        val span = SpannableString(content)

        model.highlightModelList?.forEach {
            val clickSpan = HighlightClickSpan(isClick, this, it)
            val start = model.content.indexOf(it.content)
            if (start != -1) span.setSpan(clickSpan, start, start + it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // The text view's own click only clears the flag that a span tap set and triggers nothing
        // else.
        tv.setOnClickListener { if (isClick.element) isClick.element = false }
        tv.text = span
    }

    /**
     * Sets the shared flag and then forwards its highlight; it draws in a fixed color with no
     * underline.
     */
    class HighlightClickSpan(
        private val isClick: Ref.BooleanRef,
        private val adapter: VideoAdapter,
        private val highlight: HighlightModel
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            isClick.element = true
            adapter.highlightClickListener?.invoke(highlight)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#855C5C")
            ds.isUnderlineText = false
        }
    }

    /**
     * Holds cached measurements per item id for the adapter's lifetime, searched linearly on each
     * bind and toggle.
     */
    private val lineModelList = arrayListOf<LineModel>()

    private fun postApplyLineLayout(binding: ItemVideoBinding, model: DynamicRecommendsModel) {
        // Posting defers the measurement until the TextView has a layout, because before layout
        // its lineCount is 0.
        binding.content.post { applyLineLayout(binding, this, model) }
    }

    /**
     * The first bind of an id measures lineCount and lineHeight, collapses to at most 3 lines and
     * caches the result, and later binds reuse the cache. For example, 7 lines at 40px give a
     * 120px container with "展开" shown, while 2 lines give 80px with it hidden.
     */
    private fun applyLineLayout(binding: ItemVideoBinding, adapter: VideoAdapter, model: DynamicRecommendsModel) {
        binding.contentMore.text = "展开"

        val index = lineModelList.indexOfFirst { it.itemId == model.id }
        if (index != -1) {
            val lineModel = lineModelList[index]
            binding.contentScroll.layoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, lineModel.maxLines * lineModel.lineHeight)
            binding.contentMore.visibility = if (lineModel.lineCount > 3) View.VISIBLE else View.GONE
            // Fixing the TextView at its full line count lets the shorter scroll container clip
            // it.
            binding.content.setLines(lineModel.lineCount)
        } else {
            val line = LineModel().apply {
                itemId = model.id ?: ""
                lineCount = binding.content.lineCount
                lineHeight = binding.content.lineHeight
                maxLines = lineCount.coerceAtMost(3)
            }
            binding.contentMore.visibility =
                if (line.lineCount > 3) View.VISIBLE else View.GONE
            logWarning("----height = " + binding.content.measuredHeight+" "+binding.content.lineHeight+" "+binding.content.lineCount)
            binding.contentScroll.layoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, line.maxLines * line.lineHeight)
            binding.content.setLines(line.lineCount)
            lineModelList.add(line)
        }
    }

    private fun toggleExpand(binding: ItemVideoBinding, model: DynamicRecommendsModel) {
        // Returns without change until the posted measurement has cached this item.
        val line = lineModelList.find { it.itemId == model.id } ?: return
        val isExpand = binding.contentMore.text == "展开"
        // Expanding shows min(15, lineCount) lines plus 2.5dp: 20 lines at 40px give 600px plus
        // 2.5dp, and 5 lines give 200px plus 2.5dp. Collapsing returns to maxLines times
        // lineHeight.
        val target = if (isExpand) {
            binding.contentMore.text = "收起"
            (line.lineHeight * 15).coerceAtMost(line.lineHeight * line.lineCount) + dpToPx(2.5f)
        } else {
            binding.contentMore.text = "展开"
            line.maxLines * line.lineHeight
        }
        binding.contentScroll.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, target)
        binding.contentScroll.invalidate()
    }

    /**
     * applyLineLayout overwrites itemId, lineCount, lineHeight and maxLines on creation, so only
     * height keeps its default.
     */
    inner class LineModel {
        var itemId: String = ""
        var lineHeight = dpToPx(40f)
        var height = dpToPx(40f)
        var maxLines = 1 // 当前展示的最大行数
        var lineCount = 10 // 内容最大的行数
    }

}
