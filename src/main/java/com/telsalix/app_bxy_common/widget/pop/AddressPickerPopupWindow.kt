/*
 * Shows a bottom popup for drilling down through a hierarchy of areas fetched over HTTP, one level
 * at a time, starting from a fixed root code. A vertical list holds the children of the last
 * chosen area, and a horizontal list holds the chosen path. Both adapters wrap the same mutable
 * lists that the click handlers and request callbacks edit in place before notifying. Picking a
 * child appends it to the path and loads its children until maxSelect levels are chosen, while
 * tapping a path entry cuts the path back. show sets the request lifecycle and the limits, and the
 * confirm text splits the path into named levels for the callback.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ScreenUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.api.LocationApi
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.utils.LocationSplitter
import com.telsalix.app_bxy_common.utils.chooseLication.LocationModel

import app.binding.PopAddressHorizontalItemBinding
import app.binding.PopAddressPickerBinding
import app.binding.VerticalAddressBinding

/**
 * Whole-list notifies are used throughout because both lists are cleared or refilled wholesale
 * rather than edited item by item.
 */
@SuppressLint("NotifyDataSetChanged")
class AddressPickerPopupWindow(val activity: FragmentActivity, val lifecycle: LifecycleOwner) {
    private val binding = PopAddressPickerBinding.inflate(LayoutInflater.from(activity),null,false)
    private var popup = BasePopupWindow(activity,binding.root)

    private var minSelect: Int = 1
    /**
     * Replaced by show, whose default is 3.
     */
    private var maxSelect = Int.MAX_VALUE
    private var callback:((
        province:String,
        city:String,
        district:String,
        town:String,
        village:String,
        street:String,
    )->Unit)? = null

    private var items = arrayListOf<LocationModel.Item>()
    private var selectedItems = arrayListOf<LocationModel.Item>()

    /**
     * Area code whose children form the first level; it is loaded on the first show and whenever
     * the path is reset.
     */
    private val rootCode = 44L

    /**
     * Set by show, and every load request is bound to it.
     */
    private var requestLifecycle: LifecycleOwner? = null

    private var itemAdapter: AreaAdapter
    private var selectedAdapter: SelectedAreaAdapter

    init {
        itemAdapter = AreaAdapter(activity,items)
        binding.verticalRecyclerView.adapter = itemAdapter
        selectedAdapter =  SelectedAreaAdapter(activity,selectedItems)
        binding.horizontalRecyclerView.adapter = selectedAdapter

        // The popup takes three fifths of the screen height; a 2400 px screen gives 1440 px.
        popup.height = ScreenUtils.getScreenHeight() * 3 /5
        popup.width = ScreenUtils.getScreenWidth()
        popup.animationStyle = R.style.take_photo_anim

        initListener()
    }

    fun dismissIfShowing(){
        if (popup.isShowing) {
            popup.dismiss()
        }
    }

    private fun initListener() {
        binding.backImageView.setOnClickListener {
            popup.dismiss()
        }

        selectedAdapter.setOnItemClickListener{ _, position ->
            if (position == 0) {
                // Position 0 resets the whole path and reloads the root level.
                selectedItems.clear()
                selectedAdapter.notifyDataSetChanged()
                loadAreas(rootCode)
                binding.pickerValue = selectedItems.size >= minSelect
                return@setOnItemClickListener
            }
            // Keeps the first position entries: with 4 chosen and position 2, two are removed from
            // the end.
            val removeItemCount = selectedItems.size - position
            for (i in 0 until removeItemCount) {
                selectedItems.removeLast()
            }
            selectedAdapter.notifyDataSetChanged()
            binding.pickerValue = selectedItems.size >= minSelect

            // The path is not empty here because position is at least 1, so last() is the entry
            // that now ends the path.
            loadAreas(selectedItems.last().areaCode)
        }

        // Clicks are ignored once maxSelect levels are chosen; with maxSelect 3, the third pick
        // empties the child list and skips the request for deeper levels.
        itemAdapter.setOnItemClickListener{ _, position ->
            if (selectedItems.size >= maxSelect){
                return@setOnItemClickListener
            }
            val item = items[position]
            selectedItems.add(item)
            selectedAdapter.notifyDataSetChanged()
            if (selectedItems.size >= maxSelect) {
                items.clear()
                itemAdapter.notifyDataSetChanged()
            }
            binding.pickerValue = selectedItems.size >= minSelect
            if (selectedItems.size < maxSelect) {
                loadAreas(item.areaCode)
            }
        }

        binding.rightText.setOnClickListener {
            // The path goes to LocationSplitter, and its six names go to notifyResult, which also
            // dismisses the popup.
            LocationSplitter.splitLocationNames(selectedItems){province,city,district,town,village,street->
                notifyResult(province,city,district,town,village,street)
            }
        }
    }

    private fun loadAreas(areaCode:Long) {
        EasyHttp.post(requestLifecycle)
            .api(LocationApi(areaCode))
            .request(object : OnHttpListener<LocationModel>{
                override fun onHttpSuccess(result: LocationModel?){
                    // A null result leaves the current list as it is.
                    val data = result?.result ?: return
                    // The list is cleared and refilled in place because itemAdapter holds this
                    // same instance; assigning a new list to items would detach it from the
                    // adapter.
                    items.clear()
                    items.addAll(data)
                    itemAdapter.notifyDataSetChanged()
                }

                override fun onHttpFail(e: Exception?) {
                    // The shown level no longer matches the path, so nothing is left to pick from it.
                    items.clear()
                    itemAdapter.notifyDataSetChanged()
                }
            })
    }

    fun show(lifecycle: LifecycleOwner?,minSelect: Int = 1,maxSelect:Int = 3) {
        // A repeated show while the popup is visible is ignored, so it keeps the earlier limits
        // and lifecycle.
        if (popup.isShowing) return
        requestLifecycle = lifecycle
        this.minSelect = minSelect
        this.maxSelect = maxSelect
        // A path built earlier survives dismissal, so reopening resumes from it without reloading
        // the children.
        if (selectedItems.isEmpty()) loadAreas(rootCode)
        binding.pickerValue = selectedItems.size >= this.minSelect
        popup.toggleWithAlphaNoClip(Gravity.BOTTOM)
    }

    private fun notifyResult( province:String, city:String, district:String, town:String, village:String, street:String) {
        // If no callback is set, nothing is delivered, but the popup is still dismissed.
        callback?.invoke(province,city, district, town,village, street)
        popup.dismiss()
    }

    /**
     * Child rows show each area's shortName through the vertical row binding.
     */
    inner class AreaAdapter(var context: Context, var list:ArrayList<LocationModel.Item>):SimpleHeadRecyclerViewAdapter<LocationModel.Item>(context,list) {

        override fun onBindHolder(holder: BaseRecyclerViewHolder,item: LocationModel.Item,position:Int) {
            super.onBindHolder(holder, item, position)
            (holder.binding as? VerticalAddressBinding)?.apply {
                verticalNameText.text = item.shortName
            } ?: return
        }

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return VerticalAddressBinding.inflate(LayoutInflater.from(context),parent,false)
        }
    }

    /**
     * Path rows show each chosen area's shortName through the horizontal row binding.
     */
    inner class SelectedAreaAdapter(var context: Context, var list:ArrayList<LocationModel.Item>):SimpleHeadRecyclerViewAdapter<LocationModel.Item>(context,list) {

        override fun onBindHolder(holder: BaseRecyclerViewHolder,item: LocationModel.Item,position:Int) {
            super.onBindHolder(holder, item, position)
            (holder.binding as? PopAddressHorizontalItemBinding)?.apply {
                horizontalName.text = item.shortName
            } ?: return
        }

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return PopAddressHorizontalItemBinding.inflate(LayoutInflater.from(context),parent,false)
        }
    }

    fun getCallback(): ((
                            province:String,
                            city:String,
                            district:String,
                            town:String,
                            village:String,
                            street:String,)->Unit
        )? {
        return callback
    }

    /**
     * Replaces the single listener; passing null stops result delivery but keeps the dismiss on
     * confirm.
     */
    fun setCallback(callback: ((
                            province:String,
                            city:String,
                            district:String,
                            town:String,
                            village:String,
                            street:String,)->Unit
        )?) {
        this.callback = callback
    }
}
