/*
 * Lets the user pick images or a video from the device's media and hands the picks back. initData
 * builds the media grid and the chosen strip, attaches drag reordering to the strip and starts
 * loading media. initView derives a type filter and a remaining image quota from an earlier
 * selection. initClick wires the taps: a grid tap toggles a PhotoModel's clicked flag and adds it
 * to or removes it from selectedPhotos, which the strip mirrors and numbers. The confirm button
 * posts selectedPhotos to a sticky LiveData under RESULT_KEY and navigates up.
 */
package com.ellario.app_circle.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlbumItemBinding
import app.binding.AlbumVideoChildBinding
import com.ellario.app_circle.BR
import app.circle.binding.ItemAlbumChooseBinding
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.activity.PlayerActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.MediaLoader
import com.telsalix.app_bxy_common.utils.SpanTextUtils
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import java.util.Collections

/**
 * chooseMode is passed to MediaLoader and also seeds selectedType. With the value 2, neither
 * per-type cap in the grid tap applies until the first pick sets selectedType to 0 or 1.
 */
@SuppressLint("NotifyDataSetChanged")
class AlbumAndVideoChildFragment(
    val chooseMode: Int = 2,
    val initialType: Int? = null,//上次选中的数据类型
    val minCount: Int? = null,//上次选中的最小值
    var maxCount: Int = 9,//初始最大值
    var columnCount: Int = 1
) : BaseFragment<AlbumVideoChildBinding>() {

    private lateinit var baseDataBindingAdapter: BindingQuickAdapter<PhotoModel, AlbumItemBinding>
    private lateinit var adapterChoosed: BindingQuickAdapter<PhotoModel, ItemAlbumChooseBinding>
    /**
     * Set in initView to the opposite of initialType. When it is non-null, every grid item whose
     * type differs from it is shaded.
     */
    private var filterType: Int? = null//null 代表视频和图片都可以选
    /**
     * Cap on image picks. It drops to maxCount - minCount when an earlier image selection exists.
     */
    private var maxSelect: Int = maxCount
    private var initialMaxSelect = maxCount
    /**
     * After each grid tap this becomes 1 if the tapped item has type 0 (video) and 0 otherwise. In
     * state 1 the cap is one item; in state 0 it is maxSelect.
     */
    private var selectedType = chooseMode//chooseMode默认值，1 为视频，0 为图片
    /**
     * Kept in selection order and reordered by dragging in the strip. Each item's tag is its
     * 1-based position here.
     */
    private var selectedPhotos: ArrayList<PhotoModel> = ArrayList()

    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Drag is allowed in all four directions so strip items can move either way. Swipe
            // flags are 0, so onSwiped is never triggered.
            val drag =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            val swipe = 0
            return makeMovementFlags(drag, swipe)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            move(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // After a drop, every strip cell is rebound so it shows its renumbered tag.
            // notifyItemMoved during the drag only moves the views.
            adapterChoosed.notifyDataSetChanged()
        }
    })

    private fun loadMedia() {
        // The grid is emptied before the asynchronous load so a reload does not append duplicates.
        baseDataBindingAdapter.setNewInstance(ArrayList())
        MediaLoader.load(
            requireContext(),
            chooseMode
        ) { mediaFiles: List<MediaFile> ->
            val photoList = ArrayList<PhotoModel>()
            for (mediaFile in mediaFiles) {
                val photo = PhotoModel()
                photo.path = mediaFile.path
                photo.thumbPath = mediaFile.thumbPath
                photo.displayName = mediaFile.displayName
                photo.type = mediaFile.type
                photo.duration = mediaFile.duration
                photo.id = mediaFile.id
                // Every loaded item starts unselected, so earlier picks are not restored visually.
                photo.clicked = false
                photoList.add(photo)
            }
            // The adapter is changed only on the UI thread, whichever thread the loader's callback
            // runs on.
            ThreadUtils.runOnUiThread { baseDataBindingAdapter.addData(photoList) }
        }
    }

    /**
     * Removes the item from both the strip's data and selectedPhotos, then renumbers the remaining
     * tags.
     */
    private fun removeSelected(photo: PhotoModel) {
        adapterChoosed.remove(photo)
        selectedPhotos.remove(photo)
        updateIndexTags()
    }

    private fun refreshChosenAdapter() {
        adapterChoosed.setList(selectedPhotos)
    }

    private fun updateIndexTags() {
        // For example, three selected items get the tags "1", "2" and "3" in list order.
        var index = 0
        for (photoModel in selectedPhotos) {
            photoModel.tag = (++index).toString()
        }
    }


    override fun initClick() {
        adapterChoosed.addChildClickViewIds(R.id.imgDelete)
        adapterChoosed.setOnItemChildClickListener { _, _, position ->
            val photoModel = adapterChoosed.data[position]
            photoModel.clicked = false
            // True when the selection was at its cap before this delete. The grid must then rebind
            // so the "cap reached" shading clears.
            val needUpdate = (selectedType == 1 && selectedPhotos.size == 1) ||
                    (selectedType == 0 && selectedPhotos.size == maxSelect)
            removeSelected(photoModel)
            // In mixed mode, emptying the selection also rebinds the grid so the shading of the
            // other type goes away.
            if (needUpdate || (chooseMode == 2 && selectedPhotos.isEmpty())) {
                baseDataBindingAdapter.notifyDataSetChanged()
            }
            binding.nextButton.text = "确定(${selectedPhotos.size})"
            binding.showNext = !ObjectUtils.isEmpty(selectedPhotos)
        }
        adapterChoosed.setOnItemClickListener { _, _, position ->
            val photoModel: MediaFile = adapterChoosed.data[position]
            //0 为视频，1 为图片
            when (photoModel.type) {
                // Type 0 opens the video player with its cover (empty if null). Type 1 opens a
                // one-image picture viewer.
                0 -> {
                    val intent = Intent(context, PlayerActivity::class.java)
                    intent.putExtra("path", photoModel.path)
                    intent.putExtra("cover", photoModel.cover ?: "")
                    requireContext().startActivity(intent)
                }
                1 -> {
                    val intent = Intent(requireContext(), PictureActivity::class.java)
                    intent.putExtra("pathList", arrayListOf(photoModel.path))
                    intent.putExtra("index", 0)
                    requireContext().startActivity(intent)
                }
            }
        }

        baseDataBindingAdapter.addChildClickViewIds(R.id.img, R.id.tv)
        baseDataBindingAdapter.setOnItemChildClickListener { _, _, position ->
            if (selectedPhotos.size >= 1 && selectedType == 1 && !baseDataBindingAdapter.data[position].clicked) {
                toastOnUiThread("最多选择1个视频")
                return@setOnItemChildClickListener
            } else if (selectedPhotos.size >= maxSelect && selectedType == 0 && !baseDataBindingAdapter.data[position].clicked) {
                toastOnUiThread("最多选择${maxSelect}张图片")
                return@setOnItemChildClickListener
            }
            val photoModel = baseDataBindingAdapter.data[position]
            photoModel.clicked = !photoModel.clicked
            if (photoModel.clicked) {
                selectedPhotos.add(photoModel)
            } else {
                removeSelected(photoModel)
            }
            updateIndexTags()
            refreshChosenAdapter()
            // Picking a video rebinds the whole grid, because the video cap of one shades every
            // other cell at once.
            selectedType = if (photoModel.type == 0) {
                baseDataBindingAdapter.notifyDataSetChanged()
                1
            } else {
                0
            }
            // Reaching the image cap rebinds the grid so all unpicked cells get shaded.
            if (selectedPhotos.size == maxSelect && photoModel.type == 1) {
                baseDataBindingAdapter.notifyDataSetChanged()
            }
            // In mixed mode the first pick rebinds the grid so items of the other type get shaded.
            if (chooseMode == 2 && selectedPhotos.size == 1) {
                baseDataBindingAdapter.notifyDataSetChanged()
            }
            binding.nextButton.text = "确定(${selectedPhotos.size})"
            binding.showNext = !ObjectUtils.isEmpty(selectedPhotos)
        }
        binding.nextButton.setOnClickListener {
            // Being sticky, the posted list reaches an observer that subscribes after this
            // fragment has navigated away.
            LiveDataBus.getInstance().getOrCreateStickyLiveData(RESULT_KEY).postValue(selectedPhotos)
            navController.navigateUp()
        }
        binding.title.setLeftIconClick {
            // Leaves without posting any result.
            NavGraphBuilder.controller.navigateUp()
        }
    }

    override fun initData() {
        adapterChoosed = BindingQuickAdapter<PhotoModel, ItemAlbumChooseBinding>(R.layout.item_album_choose_layout, BR.item)
        itemTouchHelper.attachToRecyclerView(binding.choosedRecycler)
        binding.choosedRecycler.adapter = adapterChoosed
        baseDataBindingAdapter =
            object : BindingQuickAdapter<PhotoModel, AlbumItemBinding>(R.layout.item_album_layout, BR.item) {
                override fun convert(holder: BaseViewHolder, item: PhotoModel) {
                    super.convert(holder, item)
                    val binding = DataBindingUtil.getBinding<AlbumItemBinding>(holder.itemView)
                    // Duration is in milliseconds and is floored to whole seconds. For example,
                    // 15500 becomes 15.
                    binding!!.timeText.text = SpanTextUtils.formatDuration((item.duration / 1000).toInt())
                    val selectMax =
                        if (selectedType == 1) 1 else maxSelect
                    // The item type that may join the current selection: 0 (video) in video state,
                    // otherwise 1 (image).
                    val allowedType = if (selectedType == 1) 0 else 1
                    // The shading rules apply in order, and any one of them forces the shadow
                    // visible. The first shades unpicked cells once the cap is reached; for
                    // example, 9 of 9 images shades every unclicked cell.
                    binding.shadow.visibility =
                        if (!item.clicked && selectedPhotos.size >= selectMax) View.VISIBLE else View.GONE
                    if (allowedType != item.type && selectedPhotos.isNotEmpty()) {//类型隐藏
                        binding.shadow.visibility = View.VISIBLE
                    }
                    // Any item longer than 15000 ms is shaded, whatever its type.
                    if (item.duration > 15000) {
                        binding.shadow.visibility = View.VISIBLE
                    }
                    if (filterType != null && filterType != item.type) {
                        binding.shadow.visibility = View.VISIBLE
                    }
                    // The toast text is chosen by duration first, then by selectedType.
                    binding.shadow.setOnClickListener {
                        if (item.duration > 15000) {
                            toastOnUiThread("请选择不超过15秒的视频")
                        } else if (selectedType != 1) {
                            toastOnUiThread("最多选择${maxSelect}张图片")
                        } else {
                            toastOnUiThread("最多选择1个视频")
                        }
                    }
                }
            }
        binding.picsRecycler.adapter = baseDataBindingAdapter
        loadMedia()
    }

    override fun initView(view: View) {
        // The tip is hidden only when chooseMode is 1.
        binding.tip.visibility = if (chooseMode == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (initialType != null) {
            // The filter is the opposite type: an earlier selection of type 1 allows only type 0
            // now, and any other value allows only type 1.
            filterType = if (initialType == 1) {
                0
            } else {
                1 //互斥，相反事件即可
            }
            if (minCount != null && filterType == 1) {
                // For example, maxCount 9 with minCount 3 leaves 6 images to pick. This only
                // happens when the filter allows images.
                maxSelect = maxCount - minCount //剩余的可选
            }
        }
    }

    private fun move(fromPosition: Int, toPosition: Int) {
        // Swaps the two items in selectedPhotos and in the chosen strip, renumbers the index
        // tags and reports the move to the chosen strip.
        Collections.swap(selectedPhotos, fromPosition, toPosition)
        Collections.swap(adapterChoosed.data, fromPosition, toPosition)
        updateIndexTags()
        adapterChoosed.notifyItemMoved(fromPosition, toPosition)
    }

    override fun layout(): Int {
        return R.layout.fragment_album_and_video_child
    }

    companion object {
        /**
         * Key of the sticky LiveData that carries the chosen PhotoModel list back to the caller.
         */
        val RESULT_KEY = "CHOOSE_RESULT"
    }
}
