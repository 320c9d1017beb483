/*
 * Shows the device's media as a grid and lets the user pick items within an overall cap, a
 * separate cap for videos (type 0), a cap for images (type 1) and a maximum video length. initView
 * reads and clamps the limits, builds the adapter and starts loading. Loaded MediaFile entries are
 * copied into PhotoModel objects and appended on the UI thread. Item clicks toggle each model's
 * clicked flag and its place in chosenList, which the click checks, the adapter's shadow logic and
 * the pick numbering all read. The confirm card hands chosenList either to chooseCallback or back
 * as a fragment result after navigating up.
 */
package com.telsalix.app_bxy_main.ui.memory.album

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import app.binding.AlbumItemBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ellario.app_circle.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.utils.MediaLoader
import com.telsalix.app_bxy_common.utils.SpanTextUtils
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import app.databinding.MemoryAlbumBinding
import app.router.PageRouteWithLevel
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.telsalix.app_bxy_main.BR

@PageRouteWithLevel(pageUrl = "app_bxy_main_MemoryAlbumFragment")
class MemoryAlbumFragment : BaseFragment<MemoryAlbumBinding>() {

    companion object{
        /**
         * Used as the request key for the fragment result, so the listening side must register
         * under this same value.
         */
        var pageTag = "MemoryAlbumFragment"
    }

    /**
     * Assigned only in initAdapter, which runs from initView, so initClick throws on access if it
     * runs before initView.
     */
    private lateinit var adapter : BindingQuickAdapter<PhotoModel,AlbumItemBinding>
    private var maxChooseCount : Int = 9
    private var maxVideoChooseCount : Int = 1
    var tipMessage : String = ""
    /**
     * When set, the selection goes to this callback and the fragment does not navigate up or post
     * a fragment result.
     */
    var chooseCallback : ((ArrayList<PhotoModel>) -> Unit)?= null
    /**
     * Applies only once at least one video is chosen; with no video chosen, images may fill the
     * whole maxChooseCount.
     */
    private var maxImageChooseCount : Int = 8
    /**
     * In milliseconds, the same unit as PhotoModel.duration, since the bind code divides it by
     * 1000 to show seconds.
     */
    private var maxVideoTimeSize : Int = 15 * 1000
    /**
     * Kept in the order of picking, which refreshChooseIndex turns into the numbers shown on
     * items.
     */
    private var chosenList = ArrayList<PhotoModel>()
    /**
     * These values go through the clamping in initView only if they are set before it runs; values
     * set later are used as given.
     */
    fun setLimits(maxChoose : Int,maxVideoChoose: Int,maxImageChoose: Int,maxVideoTime : Int = 15*1000){
        this.maxChooseCount = maxChoose
        this.maxVideoChooseCount = maxVideoChoose
        this.maxImageChooseCount = maxImageChoose
        this.maxVideoTimeSize = maxVideoTime
    }

    private fun onMediaLoaded(list: List<MediaFile>) {
        val files = ArrayList<PhotoModel>()
        list.forEach {
            val photo = PhotoModel()
            photo.path = it.path
            photo.thumbPath = it.thumbPath
            photo.displayName = it.displayName
            photo.type = it.type
            photo.duration = it.duration
            photo.id = it.id
            photo.clicked = false
            files.add(photo)
        }
        // The loader callback may arrive on any thread, so the adapter is changed only on the main
        // thread.
        ThreadUtils.runOnUiThread { addFilesToAdapter(files) }
    }

    private fun addFilesToAdapter(f : List<PhotoModel>) {
        adapter.addData(f)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's data, which holds the same PhotoModel objects that
        // chosenList stores.
        val model = this.adapter.data[position]
        // A video over the length cap is ignored here; its toast comes from the shadow's own click
        // listener.
        if (model.type == 0 && model.duration > maxVideoTimeSize){
            return
        }
        val toast = if (tipMessage.isEmpty()) "最多选择${maxChooseCount}张图片或者视频" else tipMessage
        // Each limit check includes !model.clicked, so deselecting is always allowed even when a
        // limit is already met.
        if (chosenList.size >= maxChooseCount && !model.clicked){
            toastOnUiThread(toast)
            return
        }
        val currentChosenVideoSize = chosenList.count { it.type == 0 }
        if (model.type == 0 && currentChosenVideoSize >= maxVideoChooseCount && !model.clicked){
            toastOnUiThread(toast)
            return
        }
        val currentChosenImageSize = chosenList.count { it.type == 1 }
        // Example with limits 9/1/8: with no video chosen, images may reach 9; once a video is
        // chosen, images stop at 8.
        val imageMaxSize = if (currentChosenVideoSize == 0){
            maxChooseCount
        }else{
            maxImageChooseCount
        }
        if (model.type == 1 && currentChosenImageSize >= imageMaxSize && !model.clicked){
            toastOnUiThread(toast)
            return
        }
        model.clicked = !model.clicked
        if (model.clicked){
            chosenList.add(model)
            binding.albumCard.visibility = View.VISIBLE
            // Counts are taken again after the add, so they tell whether this pick just reached a
            // limit.
            val currentChosenVideoListSize = chosenList.count { it.type == 0 }
            val currentChosenImageListSize = chosenList.count { it.type == 1 }
            val maxImageSize = if (currentChosenVideoListSize == 0){
                maxChooseCount
            }else{
                maxImageChooseCount
            }

            // Reaching a limit changes the shadow on every item, so refresh the whole list
            if (model.type == 0 && currentChosenVideoListSize == maxVideoChooseCount){
                this.adapter.notifyItemRangeChanged(0,this.adapter.data.size)
                refreshChooseIndex()
                return
            }
            // Parsed as (image limit reached) || (overall cap reached), so filling the overall cap
            // with any type refreshes every item.
            if (model.type == 1 && currentChosenImageListSize == maxImageSize || chosenList.size == maxChooseCount){
                this.adapter.notifyItemRangeChanged(0,this.adapter.data.size)
                refreshChooseIndex()
                return
            }
            // No limit was reached, so only the tapped item needs its check state and number
            // rebound.
            this.adapter.notifyItemChanged(position)
            // RecyclerView rebinds on its next layout pass, so tags set right after the notify
            // call are still shown.
            refreshChooseIndex()
        }else{
            // Removal relies on object identity, since chosenList holds the same instances as the
            // adapter.
            chosenList.remove(model)
            binding.albumCard.visibility = if (chosenList.isEmpty()) View.GONE else View.VISIBLE
            // Every item is rebound: the picks after the removed one are numbered anew, and leaving a
            // limit (or removing a video, which raises the image limit) clears other items' shadows.
            this.adapter.notifyItemRangeChanged(0,this.adapter.data.size)
            refreshChooseIndex()
        }
    }
    override fun initData() {
    }

    override fun initClick() {
        binding.titleText.setOnClickListener {
            // Leaving through the title discards the selection
            chosenList.clear()
            // The result carries the just-cleared list, so the receiver gets an empty selection.
            if (chooseCallback == null){
                navController.navigateUp()
                setFragmentResult(pageTag, bundleOf("chooseList" to chosenList))
            }else{
                chooseCallback?.invoke(chosenList)
            }
        }
        // Only taps on these two child views reach onItemChildClick; the shadow view has its own
        // listener set in convert.
        adapter.addChildClickViewIds(R.id.ll,R.id.tv)
        binding.albumCard.setOnClickListener {
            // An empty pick is refused here, so a confirmed result always has at least one item.
            if (chosenList.isEmpty()){
                toastOnUiThread("选择不能为空")
                return@setOnClickListener
            }
            if (chooseCallback == null){
                navController.navigateUp()
                setFragmentResult(pageTag, bundleOf("chooseList" to chosenList))
            }else{
                chooseCallback?.invoke(chosenList)
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
    }

    override fun initView(view: View) {
        // The safe cast turns a missing or non-Int argument into null, and then the current value
        // stays.
        val maxChoose = arguments?.get("maxChooseCountLimit") as? Int
        maxChoose?.let { this.maxChooseCount = it }
        val videoMaxSize = arguments?.get("maxVideoChooseCountLimit") as? Int
        videoMaxSize?.let { this.maxVideoChooseCount = it }
        val imageMaxSize = arguments?.get("maxImageChooseCountLimit") as? Int
        imageMaxSize?.let { this.maxImageChooseCount = it }
        val timeSize = arguments?.get("maxVideoTimeSizeLimit") as? Int
        timeSize?.let { this.maxVideoTimeSize = it }
        // Keep the video and image limits within the overall limit
        if (maxVideoChooseCount > maxChooseCount){
            maxVideoChooseCount = maxChooseCount
        }
        // Example: overall 9, video 3, image 8 gives 8 + 3 > 9, so images drop to 6; a video cap
        // of 12 is first cut to 9, leaving images at 0.
        if (maxImageChooseCount + maxVideoChooseCount > maxChooseCount){
            maxImageChooseCount = maxChooseCount - maxVideoChooseCount
        }
        initAdapter()

    }

    override fun layout(): Int {
        return com.telsalix.app_bxy_main.R.layout.fragment_memory_album
    }

    /**
     * Numbers picks from 1 in chosenList order; removing the second of three makes the third one
     * "2".
     */
    private fun refreshChooseIndex(){
        var index = 0
        chosenList.forEach {
            index++
            it.tag = index.toString()
        }
    }

    private fun initAdapter() {
        // Inside the anonymous adapter, this means the adapter, so the fragment's fields are
        // reached through that.
        val that = this
        adapter = object : BindingQuickAdapter<PhotoModel,AlbumItemBinding>(R.layout.item_album_layout,BR.item){
            @SuppressLint("ResourceType")
            override fun convert(holder: BaseViewHolder, item: PhotoModel) {
                super.convert(holder, item)
                val bind = DataBindingUtil.getBinding<AlbumItemBinding>(holder.itemView)!!
                // Duration is in milliseconds, so 15500 shows as 15 seconds after integer
                // division.
                bind.timeText.text = SpanTextUtils.formatDuration((item.duration / 1000).toInt())
                val currentChosenVideoSize = that.chosenList.count { it.type == 0 }
                val currentChosenImageSize = that.chosenList.count { it.type == 1 }
                // True when the video count has reached a nonzero video cap or the overall cap is
                // full; true means videos get the shadow.
                val videoCanChose =  currentChosenVideoSize >=that.maxVideoChooseCount && that.maxVideoChooseCount != 0 || that.chosenList.size == that.maxChooseCount
                // True when images have reached their current cap, which is maxChooseCount with no
                // video chosen and maxImageChooseCount otherwise.
                val imageCanChose = currentChosenImageSize >= if (currentChosenVideoSize == 0){
                    that.maxChooseCount
                }else{
                    that.maxImageChooseCount
                }
                // The shadow covers items that can no longer be chosen
                if (item.type == 1){
                    bind.shadow.visibility = if (!item.clicked && imageCanChose) View.VISIBLE else View.GONE
                }
                if (item.type == 0){
                    bind.shadow.visibility = if (!item.clicked && videoCanChose) View.VISIBLE else View.GONE
                }
                // Checked last so that an over-length item is always covered, whatever its type or
                // chosen state.
                if (item.duration > that.maxVideoTimeSize){
                    bind.shadow.visibility = View.VISIBLE
                }
                // Reset on every bind, so the listener always matches the item now in this holder.
                bind.shadow.setOnClickListener {
                    if (item.type == 0 && item.duration > that.maxVideoTimeSize){
                        val toast = if (that.tipMessage.isEmpty()) "请选择不超过${that.maxVideoTimeSize / 1000}秒的视频" else that.tipMessage
                        toastOnUiThread(toast)
                        return@setOnClickListener
                    }
                    if (item.type == 0){
                        val toast = if (that.tipMessage.isEmpty()) "最多选择${that.maxVideoChooseCount}个视频" else that.tipMessage
                        toastOnUiThread(toast)
                    }else{
                        val toast = if (that.tipMessage.isEmpty()) "最多选择${that.maxChooseCount}张图片或者视频" else that.tipMessage
                        toastOnUiThread(toast)
                    }
                }
            }
        }
        binding.albumList.adapter = adapter
        loadMedia()
    }

    private fun loadMedia() {
        // Clears any earlier items first, because onMediaLoaded only appends.
        adapter.setNewInstance(ArrayList())
        MediaLoader.load(requireContext(), 2) { list -> onMediaLoaded(list) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the status bar is hidden again after the user returns from
        // another screen.
        StatusBarHelper.getInstance().hideStatusBar()
        BarUtils.setStatusBarColor(requireActivity().window, com.telsalix.app_bxy_main.R.color.transparent.toTopActivityPx())
    }
}
