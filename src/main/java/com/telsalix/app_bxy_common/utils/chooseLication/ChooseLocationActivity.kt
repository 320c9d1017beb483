/*
 * Runs a picker anchored to the bottom of the screen that walks a region hierarchy one level at a
 * time. The vertical list holds the candidates that loadRegions fetches for one parent area code.
 * Tapping a candidate appends it to the horizontal path list and fetches its children, until the
 * level budget runs out. Tapping a path entry cuts the path back and fetches that level again. The
 * confirm button returns the path to the caller, and the ready flag blocks picks while a request
 * is pending.
 */
package com.telsalix.app_bxy_common.utils.chooseLication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityChooseLocationBinding
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.api.LocationApi
import com.telsalix.app_bxy_common.base.AppFonts

class ChooseLocationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChooseLocationBinding
    private var horizontalList: RecyclerView? = null
    private var verticalList: RecyclerView? = null
    private var selectedAdapter: SelectedLocationAdapter? = null
    private var candidateAdapter: CandidateLocationAdapter? = null
    /**
     * Smallest path length at which the confirm button is shown; it is read from the MIN_LEVEL_KEY
     * extra.
     */
    private var minLevel = 0
    private val rootAreaCode = 44L
    /**
     * Number of picks still allowed before fetching stops. It starts at the MAX_LEVEL_KEY extra
     * and goes down by one with each pick.
     */
    private var levelsLeft = 1
    /**
     * False while a loadRegions request is in flight, so candidate taps are ignored until the list
     * is replaced.
     */
    private var ready = true

    companion object {
        /**
         * 选择的最大level
         */
        const val MAX_LEVEL_KEY = "CHOOSE_MAX_LEVEL"

        /**
         * 选择的最小level
         */
        const val MIN_LEVEL_KEY = "CHOOSE_MIN_LEVEL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //底部弹窗
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度为屏幕全宽
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = params
        window.setGravity(Gravity.BOTTOM) //对齐底部

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_location)

        // Applies full width and content height again once the layout has been inflated.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Confirm stays hidden until enough levels are picked or no deeper level exists.
        binding.title.rightText.isVisible = false
        binding.title.backImage.isVisible = false
        binding.title.titleView.typeface = AppFonts.baseTypeface
        binding.title.titleView.includeFontPadding = false

        // init横向
        horizontalList = binding.rcyHead
        horizontalList!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        selectedAdapter = SelectedLocationAdapter()
        selectedAdapter!!.setNewInstance(mutableListOf())
        horizontalList!!.adapter = selectedAdapter
        /// init竖向
        verticalList = binding.rcyContent
        verticalList!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        candidateAdapter = CandidateLocationAdapter()
        candidateAdapter!!.setNewInstance(mutableListOf())
        verticalList!!.adapter = candidateAdapter

        // With no extra the budget is 0, so the first valid pick drops it below zero and ends the
        // walk after one level.
        levelsLeft = intent.getIntExtra(MAX_LEVEL_KEY, 0)
        minLevel = intent.getIntExtra(MIN_LEVEL_KEY, 0)

        loadRegions(rootAreaCode)

        binding.title.rightText.setOnClickListener {
            onConfirmClick(it)
        }
        binding.title.backImage.setOnClickListener {
            onCloseClick(it)
        }
        selectedAdapter!!.setOnItemClickListener { adapter, view, position ->
            onSelectedItemClick(adapter, view, position)
        }
        candidateAdapter!!.setOnItemClickListener { adapter, view, position ->
            onCandidateItemClick(adapter, view, position)
        }
    }

    private fun onConfirmClick(view: View) {
        // The adapter's list is cast to ArrayList because the Intent extra needs one; the caller
        // reads it under the key datas.
        val selects = selectedAdapter!!.data as ArrayList<LocationModel.Item>
        val intent = Intent()
        intent.putParcelableArrayListExtra("datas", selects)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onSelectedItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the first path entry clears the whole path and restarts from the root list.
        if (position == 0) {
            selectedAdapter!!.setNewInstance(mutableListOf())
            refreshLevel(position)
            loadRegions(rootAreaCode)
            return
        }
        // Example: with the path [A, B, C] and a tap on B at position 1, two entries (B and C) are
        // removed and A's children are fetched, so that level can be picked again.
        val size = selectedAdapter!!.data.size
        val needRemoveCount = size - position
        loadRegions(selectedAdapter!!.data[position - 1].areaCode)

        // Entries are copied out first because removing by index while reading would shift the
        // later ones.
        mutableListOf<LocationModel.Item>().apply {
            for (i in 0 until needRemoveCount) {
                val item = selectedAdapter!!.data[position + i]
                add(item)
            }
        }.forEach {
            selectedAdapter!!.remove(it)
            // Runs once per removed entry with the same position, so the budget always ends at the
            // maximum minus the position.
            refreshLevel(position)
        }
    }

    private fun onCandidateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!ready) {
            return
        }
        val candidateItem = candidateAdapter!!.data[position]
        val selectedList = selectedAdapter!!.data
        // Items with an empty or zero id are ignored entirely.
        if (!ObjectUtils.isEmpty(candidateItem.id) && candidateItem.id != 0) {
            this.levelsLeft--
            if (!selectedList.contains(candidateItem)) {
                selectedAdapter!!.addData(candidateItem)
                candidateAdapter?.setList(mutableListOf())
            }
            if (selectedAdapter!!.data.size >= minLevel) {
                binding.title.rightText.isVisible = true
            }
            // Once the budget is spent, the walk stops here without fetching children.
            if (levelsLeft <= 0) {
                binding.title.rightText.isVisible = true
                return
            }
            loadRegions(candidateItem.areaCode)
        }
    }

    /**
     * Replaces the candidate list with the children of areaCode; both callbacks set ready back to
     * true.
     */
    fun loadRegions(areaCode: Long) {
        ready = false
        EasyHttp.post(this)
            .api(LocationApi(areaCode))
            .request(object : OnHttpListener<LocationModel> {
                override fun onHttpSuccess(result: LocationModel?) {
                    ready = true
                    result?.result.let {
                        // An empty child list means the last pick had no deeper level, so confirm
                        // is offered.
                        if (it?.isEmpty() == true) {
                            binding.title.rightText.isVisible = true
                        }
                        candidateAdapter!!.setNewInstance(it as MutableList<LocationModel.Item>?)
                    }
                }

                override fun onHttpFail(e: Exception?) {
                    ready = true
                    // After a failed request, the current path can still be confirmed.
                    binding.title.rightText.isVisible = true
                }
            })
    }

    /**
     * Recomputes the budget from the original maximum. With a maximum of 3 and a tap at position
     * 1, one entry remains and 2 more picks are allowed. Confirm visibility then follows the
     * current path length.
     */
    fun refreshLevel(position: Int) {
        this.levelsLeft = intent.getIntExtra(MAX_LEVEL_KEY, 0) - position
        if (selectedAdapter!!.data.size >= minLevel) {
            binding.title.rightText.isVisible = true
        } else {
            binding.title.rightText.isVisible = false
        }
    }
}
