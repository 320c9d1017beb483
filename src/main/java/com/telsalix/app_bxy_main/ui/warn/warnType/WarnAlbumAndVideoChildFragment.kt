/*
 * Lets the user pick media from the device album. loadAlbum fills a grid of PhotoModel tiles from
 * MediaLoader, and tapping a tile toggles it in selectedList. The chosen strip mirrors
 * selectedList, with 1-based order tags. A selection is either one video or several images up to
 * maxImageCount, and after changes the grid is redrawn so a shadow covers tiles that can no longer
 * be picked. Dragging in the strip reorders selectedList, and the confirm button posts
 * selectedList to a sticky LiveData under the key returned by getKey.
 */
package com.telsalix.app_bxy_main.ui.warn.warnType

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.activity.PlayerActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.MediaLoader
import com.telsalix.app_bxy_common.utils.SpanTextUtils
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.binding.AlbumItemBinding
import app.binding.AlbumVideoChildBinding
import app.circle.binding.ItemAlbumChooseBinding
import app.util.toastOnUiThread
import com.telsalix.app_bxy_main.BR
import java.util.Collections

/**
 * chooseType is passed to MediaLoader and hides the tip when it is 1. initialSelect limits the
 * pickable type: 1 allows only videos, any other value only images. With the image limit,
 * initialCount is subtracted from maxSelect to give the remaining image cap.
 */
@SuppressLint("NotifyDataSetChanged")
class WarnAlbumAndVideoChildFragment(
    val chooseType: Int = 2,
    val initialSelect: Int? = null,
    val initialCount: Int? = null,
    var maxSelect: Int = 9,
    var minSelect: Int = 1
) : BaseFragment<AlbumVideoChildBinding>() {

    private lateinit var albumAdapter: BindingQuickAdapter<PhotoModel, AlbumItemBinding>
    private lateinit var chosenAdapter: BindingQuickAdapter<PhotoModel, ItemAlbumChooseBinding>
    /**
     * null means no fixed type. 0 allows only type-0 (video) tiles and 1 only type-1 (image)
     * tiles; initView sets it.
     */
    private var selectMode: Int? = null
    private val selectedList = ArrayList<PhotoModel>()
    /**
     * Starts as chooseType, then becomes 1 after tapping a video or 0 after tapping an image.
     * While it is 1 the selection is capped at one item.
     */
    private var selectMediaType: Int = chooseType
    /**
     * Image cap, which initView may lower by initialCount. defaultMaxCount keeps the unlowered
     * maxSelect for the delete check.
     */
    private var maxImageCount: Int = maxSelect
    private var defaultMaxCount: Int = maxSelect

    override fun layout(): Int = R.layout.fragment_album_and_video_child

    override fun initData() {
        val brId = BR.item
        chosenAdapter = BindingQuickAdapter<PhotoModel, ItemAlbumChooseBinding>(R.layout.item_album_choose_layout, brId)
        // Lets picked items be reordered by dragging in the strip.
        itemTouchHelper.attachToRecyclerView(binding.choosedRecycler)
        binding.choosedRecycler.adapter = chosenAdapter
        albumAdapter = object : BindingQuickAdapter<PhotoModel, AlbumItemBinding>(R.layout.item_album_layout, brId) {
            override fun convert(holder: BaseViewHolder, item: PhotoModel) {
                super.convert(holder, item)
                val binding = DataBindingUtil.getBinding<AlbumItemBinding>(holder.itemView)!!
                // Duration is in milliseconds and shown in whole seconds, e.g. 15500 becomes 15.
                binding.timeText.text = SpanTextUtils.formatDuration((item.duration / 1000).toInt())
                val adjustedMaxCount = if (selectMediaType == 1) 1 else maxImageCount
                // Type that may still be picked once something is selected (0 = video, 1 = image)
                val allowedType = if (selectMediaType == 1) 0 else 1
                // Picked tiles never get this shadow, so they stay tappable for deselecting once
                // the cap is full. With a cap of 9 and 9 picked, every other tile is covered.
                binding.shadow.visibility = if (!item.clicked && selectedList.size >= adjustedMaxCount) View.VISIBLE else View.GONE
                if (allowedType != item.type && !selectedList.isEmpty()) {
                    binding.shadow.visibility = View.VISIBLE
                }
                // Videos over 15000 ms are covered whatever is selected.
                if (item.duration > 15 * 1000L) {
                    binding.shadow.visibility = View.VISIBLE
                }
                if (selectMode != null && selectMode != item.type) {
                    binding.shadow.visibility = View.VISIBLE
                }
                // The shadow covers items that cannot be picked; tapping it explains why
                binding.shadow.setOnClickListener {
                    // When a video is picked, the message distinguishes an over-long video, an
                    // image and a second video. Otherwise a video gets the length or mixed-type
                    // message, and an image gets the image-cap message.
                    if (selectMediaType == 1) {
                        if (item.duration > 15 * 1000L) {
                            "请选择不超过15秒的视频".toastOnUiThread()
                        } else {
                            val msg = if (item.type == 1) "您已选择了视频，不能再选择图片" else "最多选择1个视频"
                            msg.toastOnUiThread()
                        }
                    } else {
                        val msg = if (item.type == 0) {
                            if (item.duration > 15 * 1000L) "请选择不超过15秒的视频" else "您已选择了图片，不能再选择视频"
                        } else {
                            "最多选择${maxImageCount}张图片"
                        }
                        msg.toastOnUiThread()
                    }
                }
            }
        }
        binding.picsRecycler.adapter = albumAdapter
        loadAlbum()
    }

    private fun loadAlbum() {
        // Clears the grid at once. The loader callback may arrive off the main thread, so the
        // converted list is appended on the UI thread.
        albumAdapter.setNewInstance(arrayListOf<PhotoModel>())
        MediaLoader.load(requireContext(), chooseType) { list ->
            val newList = arrayListOf<PhotoModel>()
            for (media in list) {
                val photoModel = PhotoModel()
                photoModel.path = media.path
                photoModel.thumbPath = media.thumbPath
                photoModel.displayName = media.displayName
                photoModel.type = media.type
                photoModel.duration = media.duration
                photoModel.id = media.id
                // Every loaded tile starts unpicked.
                photoModel.clicked = false
                newList.add(photoModel)
            }
            ThreadUtils.runOnUiThread { albumAdapter.addData(newList) }
        }
    }

    /**
     * Removes the item from both the strip and selectedList, then renumbers the remaining tags.
     */
    private fun removeSelected(index: PhotoModel) {
        chosenAdapter.remove(index)
        selectedList.remove(index)
        updateSelectionTags()
    }

    private fun refreshChosenList() {
        // Without an initial restriction the type falls back to chooseType here. The album tap
        // handler sets it again right after calling this.
        if (initialSelect == null) {
            selectMediaType = chooseType
        }
        chosenAdapter.setList(selectedList)
    }

    private fun updateSelectionTags() {
        var index = 0
        for (item in selectedList) {
            // Tags are 1-based positions, e.g. three picks get "1", "2" and "3".
            item.tag = (++index).toString()
        }
    }

    override fun initClick() {
        chosenAdapter.addChildClickViewIds(R.id.imgDelete)
        chosenAdapter.setOnItemChildClickListener({ _, _, position ->
            val item = chosenAdapter.data[position]
            item.clicked = false
            // Checked before removal. If the count equals 0, the unlowered cap or the current cap,
            // deleting changes which tiles are covered, so the whole grid is redrawn. With a cap
            // of 9 and 9 picked, deleting one uncovers the rest.
            val maxItems = listOf(0, defaultMaxCount, if (selectMediaType == 1) 1 else maxImageCount)
            val resetAlbumVisibility = maxItems.contains(selectedList.size)
            removeSelected(item)
            // When both types are allowed, emptying the list also lifts the mixed-type shadow.
            if (resetAlbumVisibility || (chooseType == 2 && selectedList.isEmpty())) {
                albumAdapter.notifyDataSetChanged()
            }
            // The confirm button shows the count and is hidden when nothing is picked.
            binding.nextButton.text = "确定(${selectedList.size})"
            binding.showNext = !ObjectUtils.isEmpty(selectedList)
        })
        chosenAdapter.setOnItemClickListener({ _, _, position ->
            val item = chosenAdapter.data[position]
            // Tapping a picked item previews it. Type 0 opens the player with its path and cover
            // (empty if null); type 1 opens the picture viewer on a one-path list at index 0.
            when (item.type) {
                0 -> {
                    val intent = Intent(context, PlayerActivity::class.java)
                    intent.putExtra("path", item.path)
                    intent.putExtra("cover", item.cover ?: "")
                    requireContext().startActivity(intent)
                }
                1 -> {
                    val intent = Intent(requireContext(), PictureActivity::class.java)
                    intent.putExtra("pathList", arrayListOf(item.path))
                    intent.putExtra("index", 0)
                    requireContext().startActivity(intent)
                }
            }
        })
        albumAdapter.addChildClickViewIds(R.id.img, R.id.tv)
        // A new pick is refused when a video is already picked or the image cap is reached.
        // Tapping an already-picked tile skips both checks, so it can be deselected.
        albumAdapter.setOnItemChildClickListener({ _, _, position ->
            if (selectedList.size >= 1 && selectMediaType == 1 && !albumAdapter.data[position].clicked) {
                "最多选择1个视频".toastOnUiThread()
            } else if (selectedList.size >= maxImageCount && selectMediaType == 0 && !albumAdapter.data[position].clicked) {
                "最多选择${maxImageCount}张图片".toastOnUiThread()
            } else {
                // Reached while the current cap still has room, or to deselect a picked tile.
                val item = albumAdapter.data[position]
                item.clicked = !item.clicked
                if (item.clicked) {
                    selectedList.add(item)
                } else {
                    removeSelected(item)
                }
                updateSelectionTags()
                refreshChosenList()
                // The type of the last tapped tile sets the mode. Tapping a video redraws the grid
                // so the one-video cap covers every other tile.
                selectMediaType = if (item.type == 0) {
                    albumAdapter.notifyDataSetChanged()
                    1
                } else {
                    0
                }
                // Reaching or leaving the image cap needs every unpicked tile redrawn.
                if ((selectedList.size == maxImageCount || (!item.clicked && selectedList.size == maxImageCount - 1)) && item.type == 1) {
                    // With a cap of 9, picking the ninth image or deselecting one of nine (leaving
                    // 8) triggers this.
                    albumAdapter.notifyDataSetChanged()
                }
                // When both types are allowed, the first pick redraws the grid so tiles of the
                // other type get covered.
                if (chooseType == 2 && selectedList.size == 1) {
                    albumAdapter.notifyDataSetChanged()
                }
                binding.nextButton.text = "确定(${selectedList.size})"
                binding.showNext = !ObjectUtils.isEmpty(selectedList)
            }
        })
        // Posts the selectedList object itself. Observers find it with getKey(), and because the
        // LiveData is sticky, observers that subscribe later still receive it.
        binding.nextButton.setOnClickListener { LiveDataBus.getInstance().getOrCreateStickyLiveData(RESULT_KEY).postValue(selectedList) }
        // Back arrow leaves the picker.
        binding.title.setLeftIconClick { NavGraphBuilder.controller.navigateUp() }
    }

    override fun initView(view: View) {
        // The tip is hidden only for chooseType 1.
        binding.tip.visibility = if (chooseType != 1) View.VISIBLE else View.GONE
        // Without initialSelect there is no type restriction and the cap stays maxSelect.
        if (initialSelect == null) return
        selectMode = if (initialSelect != 1) 1 else 0
        if (initialCount == null) return
        if (selectMode == 1) {
            // E.g. maxSelect 9 and initialCount 4 leave room for 5 more images.
            maxImageCount = maxSelect - initialCount
        }
    }

    /**
     * Built when the fragment is constructed. It allows dragging in all four directions, and swipe
     * flags are 0, so onSwiped does nothing.
     */
    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Each callback swaps the two positions through move, and returning true lets the
            // helper continue the drag from the new position.
            move(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    private fun move(fromPosition: Int, toPosition: Int) {
        // Keeps selectedList and the chosen strip in the dragged order, so the published result
        // follows that order, and renumbers the tags.
        Collections.swap(selectedList, fromPosition, toPosition)
        Collections.swap(chosenAdapter.data, fromPosition, toPosition)
        updateSelectionTags()
        chosenAdapter.notifyItemMoved(fromPosition, toPosition)
    }

    companion object {
        /**
         * Shared with observers through getKey.
         */
        private val RESULT_KEY = "WARN_CHOOSE_RESULT"

        fun getKey(): String = RESULT_KEY
    }
}
