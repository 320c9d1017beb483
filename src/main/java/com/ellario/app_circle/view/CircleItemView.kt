/*
 * Renders one feed post as a reusable row view. bindData stores the model and lifecycle owner,
 * fills the binding, sizes a non-scrolling picture grid and, after layout, truncates the content
 * text and lays clickable highlight spans over it. The button and avatar listeners are wired once
 * in each constructor and route through companion functions back to instance methods. All of these
 * handlers except report check that a model has been bound. Like and follow taps call the API,
 * change the shared model in place, post the new state on the event bus and, for follow, redraw
 * the button. For type 3 posts with no cover, a background coroutine extracts the first video
 * frame, stores the saved file path as the cover and reloads the grid.
 */
package com.ellario.app_circle.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.circle.binding.CircleItemBinding
import circle.api.ApiServiceFactory
import com.ellario.app_circle.R
import com.ellario.app_circle.fragment.LinkTouchMovementMethod
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.DynamicTypeEnum
import com.ellario.app_circle.model.HighlightModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.VideoFrameUtils
import com.telsalix.lib_common.utils.NavGraphBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.applyBorderUniform
import app.util.getTextOfLines
import app.util.logWarning
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import app.util.truncateWithSuffix

class CircleItemView : LinearLayout {

    /**
     * A span for one highlighted range. A tap sets the shared flag before navigating, so if the
     * content view's own click listener also fires for that tap, it skips the item callback. It is
     * drawn in a fixed color with no underline.
     */
    class HighlightClickSpan(
        private val ref: Ref.BooleanRef,
        private val view: CircleItemView,
        private val model: HighlightModel
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            ref.element = true
            onHighlightClick(view, model)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#855C5C")
            ds.isUnderlineText = false
        }
    }

    /**
     * Set by bindData. The click handlers check isInitialized because a tap can arrive before the
     * first bind.
     */
    lateinit var model: DynamicRecommendsModel
    /**
     * Set together with model in bindData. It supplies the scope for the like request and the
     * cover extraction coroutine.
     */
    lateinit var lifecycle: LifecycleOwner
    /**
     * Read once at construction, and empty when there is no user info. A later change of user is
     * not seen by a view that already exists.
     */
    private val userId: String
    var onItemClickCallBack: ((DynamicRecommendsModel) -> Unit)? = null
    var onReportClickCallBack: (() -> Unit)? = null
    var onShareClickCallBack: ((DynamicRecommendsModel) -> Unit)? = null
    var onAvatarClickCallBack: ((DynamicRecommendsModel) -> Unit)? = null
    var onVideoClickCallBack: ((DynamicRecommendsModel) -> Unit)? = null
    /**
     * Must be set before bindData, which copies it to maxLines. ellipsizeContent reads it again
     * after layout.
     */
    var contentLines: Int = 5
    var binding: CircleItemBinding

    constructor(context: Context) : super(context) {
        userId = UserModelManager.getInstance().userInfo?.id ?: ""
        // Inflating with attachToParent true adds the layout as this LinearLayout's child. This
        // must happen before the style and listener setup, which touch the binding's views.
        binding = CircleItemBinding.inflate(LayoutInflater.from(context), this, true)
        initImageStyles()
        initClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        userId = UserModelManager.getInstance().userInfo?.id ?: ""
        binding = CircleItemBinding.inflate(LayoutInflater.from(context), this, true)
        initImageStyles()
        initClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        userId = UserModelManager.getInstance().userInfo?.id ?: ""
        binding = CircleItemBinding.inflate(LayoutInflater.from(context), this, true)
        initImageStyles()
        initClickListeners()
    }

    /**
     * isAttention only feeds the binding's followed variable and defaults to true. The follow
     * button itself is driven by model.isFollow.
     */
    fun bindData(model: DynamicRecommendsModel, lifecycle: LifecycleOwner, isAttention: Boolean = true) {
        this.model = model
        this.lifecycle = lifecycle
        binding.recommendsModel = model
        binding.followed = isAttention
        binding.userId = userId
        // Without this movement method the ClickableSpans added later would not receive taps.
        binding.contentView.movementMethod = LinkTouchMovementMethod.getInstance()

        model.headImg?.let { ImageLoadUtils.loadUrlWithDrawable(it, binding.avatarView, R.mipmap.icon_pl2) }
        binding.contentView.text = model.content
        binding.contentView.maxLines = contentLines
        // Deferred with post because line counts are only known after the TextView has laid out
        // the full text. The text set above is then replaced by the truncated version carrying the
        // spans.
        binding.contentView.post { ellipsizeContent(this, model) }
        setRecycleView(model)
        refreshFollowButton()

        // Only type 3 posts try to fill in a missing cover.
        if (model.type == 3) {
            setVideoCoverImageView(model)
        }
    }

    private fun setRecycleView(model: DynamicRecommendsModel) {
        this.model = model
        // Column count: 2 for titleType 1, 1 for video or a single image, 2 for two or four
        // images, otherwise 3. For example, 4 urls lay out as 2 by 2, while 5 urls give rows of 3
        // and 2.
        val spanCount = if (model.titleType == 1) {
            2
        } else if (model.typeEnum == DynamicTypeEnum.VIDEO) {
            1
        } else if (model.urlList.size == 1) {
            1
        } else if (model.urlList.size == 2 || model.urlList.size == 4) {
            2
        } else {
            3
        }

        logWarning("-----------${model.title} $spanCount")
        binding.recyclerView.isNestedScrollingEnabled = false
        // Both scroll directions are disabled, so the grid never scrolls on its own inside the
        // row.
        binding.recyclerView.layoutManager = object : GridLayoutManager(context, spanCount) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // A fresh adapter is created on every bind, so recycled rows never keep the previous
        // post's list.
        binding.recyclerView.adapter = PictureGridAdapter(model, context, model.urlList)
    }

    /**
     * Picks one of three item layouts using the same order of checks as the column count. The
     * video check comes before the single-image check, so a video post with one url still gets the
     * default layout.
     */
    private inner class PictureGridAdapter(
        private val model: DynamicRecommendsModel,
        context: Context,
        list: ArrayList<String>
    ) : SimpleHeadRecyclerViewAdapter<String>(context, list) {
        /**
         * Item types are 0, 1 and 2. Type 0 is used only for titleType 1 posts.
         */
        var textType = 0
        val defaultType = 1
        val singleType = 2

        override fun getCustomItemType(position: Int): Int {
            return when {
                model.titleType == 1 -> textType
                model.typeEnum == DynamicTypeEnum.VIDEO -> defaultType
                model.urlList.size == 1 -> singleType
                else -> defaultType
            }
        }

        /**
         * Type 0 falls through to the else branch, which is the titleType 1 layout.
         */
        override fun getItemLayoutId(inType: Int): Int {
            return when {
                inType == defaultType -> R.layout.item_circle_list_picture_layout
                inType == singleType -> R.layout.item_circle_list_picture_layout2
                else -> R.layout.item_circle_list_find_gen_layout
            }
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: String, position: Int) {
            bindItemHolder(this@CircleItemView, model, holder, item, position)
        }
    }

    /**
     * Only runs once lifecycle has been set. The coroutine does its checks off the main thread and
     * returns early if a cover already exists or a type 3 post has no video url.
     */
    private fun setVideoCoverImageView(model: DynamicRecommendsModel) {
        if (!::lifecycle.isInitialized) {
            return
        }
        // Without a cover, the first video frame is saved to a file and used as the cover
        lifecycle.lifecycleScope.launch(Dispatchers.IO) {
            if (!model.cover.isNullOrEmpty()) {
                return@launch
            }
            if (model.type == 3 && model.videoUrl.isNullOrEmpty()) {
                return@launch
            }
            // If frame extraction or saving returns null, the cover stays unset.
            VideoFrameUtils().extractFirstFrame(model.videoUrl!!)?.let { bitmap ->
                FileUtil.saveBitmap(bitmap)?.let {
                    model.cover = it.path
                }
            }
            // The redraw happens even when no frame was saved. bindPictures then reads whatever
            // cover the model holds.
            withContext(Dispatchers.Main) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * A highlight of type AT opens the person page with its id as userId. Any other type is
     * treated as a topic, passing the id and the trimmed content as the title.
     */
    private fun openHighlightPage(model: HighlightModel) {
        val data = Bundle()
        if (model.type == "AT") {
            data.putString("userId", model.id)
            NavGraphBuilder.controller.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
                data
            )
            return
        }

        data.putString("topic", model.id)
        data.putString("title", model.content.trim().toString())
        NavGraphBuilder.controller.navigate(
            NavGraphBuilder.stringToId("app_bxy_circle_TopicListFragment"),
            data
        )
    }

    /**
     * isFollow 0 means not followed, and any other value shows the followed state. The text, the
     * text color and the border color all switch on that same check.
     */
    fun refreshFollowButton() {
        binding.attentionView.text = if (model.isFollow == 0) "关注" else "已关注"
        binding.attentionView.setTextColor(toTopActivityPx(if (model.isFollow == 0) R.color.color_855C5C else R.color.color_CCCCCC))
        binding.attentionView.applyBorderUniform(
            backgroundColor = R.color.white,
            borderWidth = 0.6f,
            borderColor = if (model.isFollow == 0) R.color.color_855C5C else R.color.color_CCCCCC,
            radius = 14f
        )
    }

    /**
     * Each listener passes this view to a companion function, which reads the currently bound
     * model at tap time.
     */
    private fun initClickListeners() {
        binding.goodLayout.setOnClickListener { onLikeClick(this, it) }
        binding.reportLayout.setOnClickListener { onReportClick(this, it) }
        binding.shareLayout.setOnClickListener { onShareClick(this, it) }
        binding.attentionView.setOnClickListener { onAttentionClick(this, it) }
        binding.avatarBgView.setOnClickListener { onAvatarClick(this, it) }
        binding.avatarView.setOnClickListener { onNicknameClick(this, it) }
    }

    /**
     * Each highlight is found at the first occurrence of its content in the already truncated
     * text. Its end comes from its length field, clamped to the text end: content of length 20
     * with a highlight at 17 and length 5 gives end 22, clamped to 20. Highlights not found, for
     * example because truncation cut them off, are skipped.
     */
    private fun applyHighlightSpans(view: TextView, model: DynamicRecommendsModel, content: String) {
        // Set by a highlight span click so that the following item click is skipped
        val isClick = Ref.BooleanRef()
        val text = SpannableString(content)
        model.highlightModelList?.forEach {
            val span: ClickableSpan = HighlightClickSpan(isClick, this, it)
            val start = content.indexOf(it.content, 0)
            var end = start + it.length
            if (end > content.length) {
                end = content.length
            }
            if (start != -1) {
                // With inclusive flags on both ends, text inserted at either edge would extend the
                // span.
                text.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        // The content view stays enabled so that taps on its text open the item.
        view.isEnabled = true
        // Replaces any earlier listener. It shares a fresh flag with the spans created above.
        view.setOnClickListener {
            onItemClick(isClick, this, model, it)
        }
        view.text = text
    }

    /**
     * Sends type 1 to follow and 2 to unfollow, based on the state before the call. On success
     * isFollow flips, a toast shows, an ATTENTION event carries the post id, user id and new
     * follow state, and the button is redrawn. The scope comes from the view tree lifecycle owner,
     * which is null while the view is detached.
     */
    private fun requestAttention(model: DynamicRecommendsModel) {
        val type = if (model.isFollow == 0) 1 else 2
        APIManager.requestWithCoroutine(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope, {
            ApiServiceFactory.createService().addUserFollow(model.userId, type)
        }, {
            model.isFollow = if (model.isFollow == 0) 1 else 0
            toastOnUiThread(if (this.model.isFollow == 1) "已关注" else "已取消关注")
            EventBusHelper.post(Pair("ATTENTION", Triple(model.id, this.model.userId, this.model.isFollow == 1)))
            refreshFollowButton()
        }, { _, msg ->
            toastOnUiThread(msg)
            true
        })
    }

    /**
     * Sends type 2 to remove a like when isLikes is 1, otherwise type 1 to add one. On success the
     * flag and count change together, so likeNum 10 with isLikes 1 becomes 9 and 0. A GOOD_CIRCLE
     * event carries the id, count and flag, and no view is redrawn here.
     */
    private fun requestLike(model: DynamicRecommendsModel) {
        val type = if (model.isLikes == 1) 2 else 1
        APIManager.requestWithCoroutine(lifecycle.lifecycle.coroutineScope, {
            ApiServiceFactory.createService().addCommentLike(type, model.id ?: "")
        }, {
            if (model.isLikes == 1) {
                model.isLikes = 0
                model.likeNum -= 1
            } else {
                model.isLikes = 1
                model.likeNum += 1
            }
            EventBusHelper.post(Pair("GOOD_CIRCLE", Triple(model.id, model.likeNum, model.isLikes)))
        }, { _, msg ->
            toastOnUiThread(msg)
            true
        })
    }

    /**
     * These rounded gray backgrounds do not depend on the model, so they are applied once at
     * construction.
     */
    private fun initImageStyles() {
        binding.avatarView.applyBorderUniform(backgroundColor = R.color.color_F5F5F5, radius = 20f)
        binding.statusView.applyBorderUniform(backgroundColor = R.color.color_F5F5F5, radius = 2f)
        binding.toExamineView.applyBorderUniform(backgroundColor = R.color.color_F5F5F5, radius = 2f)
    }

    companion object {
        /**
         * Takes the text of the first contentLines lines. Only when the full text has more lines,
         * for example 8 lines with contentLines 5, is that text shortened to make room for the
         * suffix at size 14f and then given "...".
         */
        private fun ellipsizeContent(view: CircleItemView, model: DynamicRecommendsModel) {
            var content = view.binding.contentView.getTextOfLines(0, view.contentLines)
            if (view.binding.contentView.lineCount > view.contentLines) {
                content =
                    view.binding.contentView.truncateWithSuffix("...", content, 14f) + "..."
            }
            view.applyHighlightSpans(view.binding.contentView, model, content)
        }

        /**
         * Consumes the flag set by a highlight tap. The first click after such a tap resets the
         * flag and is skipped, and any other click invokes the item callback.
         */
        private fun onItemClick(
            isClick: Ref.BooleanRef,
            view: CircleItemView,
            model: DynamicRecommendsModel,
            it: View
        ) {
            if (isClick.element) {
                isClick.element = false
            } else {
                view.onItemClickCallBack?.invoke(model)
            }
        }

        private fun onLikeClick(view: CircleItemView, v: View) {
            if (!view::model.isInitialized) {
                return
            }
            view.requestLike(view.model)
        }

        private fun onReportClick(view: CircleItemView, v: View) {
            view.onReportClickCallBack?.invoke()
        }

        private fun onShareClick(view: CircleItemView, v: View) {
            if (!view::model.isInitialized) {
                return
            }
            view.onShareClickCallBack?.invoke(view.model)
        }

        private fun onAttentionClick(view: CircleItemView, v: View) {
            if (!view::model.isInitialized) {
                return
            }
            view.requestAttention(view.model)
        }

        private fun onAvatarClick(view: CircleItemView, v: View) {
            if (!view::model.isInitialized) {
                return
            }
            view.onAvatarClickCallBack?.invoke(view.model)
        }

        /**
         * The avatar image shares the callback used by the avatar background.
         */
        private fun onNicknameClick(view: CircleItemView, v: View) {
            if (!view::model.isInitialized) {
                return
            }
            view.onAvatarClickCallBack?.invoke(view.model)
        }

        /**
         * A public bridge so the adapter's holder binding reaches the private bindPictures.
         */
        fun bindItemHolder(
            view: CircleItemView,
            item: DynamicRecommendsModel,
            holder: BaseRecyclerViewHolder,
            imageUrl: String,
            position: Int
        ) {
            view.bindPictures(item, holder, imageUrl, position)
        }

        private fun onHighlightClick(view: CircleItemView, model: HighlightModel) {
            view.openHighlightPage(model)
        }

        /**
         * titleType 1 cells ignore taps, and video cells hand off to the video callback. Other
         * cells start PictureActivity with the whole url list and the tapped index.
         */
        private fun onImageClick(
            model: DynamicRecommendsModel,
            view: CircleItemView,
            position: Int,
            it: View?
        ) {
            if (model.titleType == 1) {
                return
            }
            if (model.typeEnum == DynamicTypeEnum.VIDEO) {
                view.onVideoClickCallBack?.invoke(model)
                return
            }
            val intent = Intent(view.context, PictureActivity::class.java)
            intent.putExtra("pathList", model.urlList)
            intent.putExtra("index", position)
            view.context.startActivity(intent)
        }
    }

    /**
     * Holders are recycled, so the listener is set again on every bind to capture the current
     * model and position.
     */
    private fun bindPictures(
        model: DynamicRecommendsModel,
        holder: BaseRecyclerViewHolder,
        imageUrl: String,
        position: Int
    ) {
        holder.itemView.setOnClickListener(null)
        holder.itemView.setOnClickListener { onImageClick(model, this, position, it) }
        // The gradient runs from the bottom-left to the top-right corner of the cell's measured
        // size.
        if (model.titleType == 1) {
            val imageView = holder.getView(R.id.circle_image_view) as View
            imageView.applyBorderUniform(
                backgroundColor = R.color.color_F5F5F5,
                radius = 4f,
                shader = LinearGradient(
                    0f, imageView.measuredHeight.toFloat(),
                    imageView.measuredWidth.toFloat(), 0f,
                    intArrayOf(Color.parseColor("#AD8C8B"), Color.parseColor("#CEC0C1")),
                    null, Shader.TileMode.REPEAT
                )
            )
            holder.setTextValue(R.id.surname, model.surname ?: "")
            holder.setTextValue(R.id.address_text, model.address ?: "")
        } else if (model.typeEnum == DynamicTypeEnum.VIDEO) {
            (holder.getView(R.id.player) as ImageView).visibility = View.VISIBLE
            // Remote covers load as they are, a local cover file gets the file scheme
            if ((model.cover ?: "").startsWith("http") || (model.cover == null) || model.cover?.isNotEmpty() == false) {
                // Null and empty covers also take this branch and load an empty string.
                ImageLoadUtils.loadImage(
                    model.cover ?: "",
                    holder.getView(R.id.circle_image_view) as ImageView
                )
            } else {
                ImageLoadUtils.loadImage(
                    "file://" + model.cover,
                    holder.getView(R.id.circle_image_view) as ImageView
                )
            }
        } else {
            (holder.getView(R.id.player) as ImageView).visibility = View.GONE
            // Non-video cells hide the play icon and load their own url, not the cover.
            ImageLoadUtils.loadImage(imageUrl, holder.getView(R.id.circle_image_view) as ImageView)
        }
    }
}
