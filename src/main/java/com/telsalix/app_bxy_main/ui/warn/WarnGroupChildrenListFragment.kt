/*
 * Shows one group's topics month by month in a pull-to-refresh list. requestGroupTime loads the
 * group's years and months into timeArray and flat "year-month" keys into timeList, then realigns
 * list with those keys and keeps records already loaded. requestList then fetches the records of
 * the single month in selectedDate. Pull-to-refresh and the matching bus events step selectedDate
 * one key back in timeList, load-more steps it one key forward, and the picker and the state popup
 * set the month or the read/public filter directly. list is shared by reference with
 * WarnYearAdapter, which splits each month's records by createShowTime into nested day and row
 * adapters.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentWarnGroupChildrenListBinding
import app.databinding.ItemWarnGroupMonthBinding
import app.databinding.ItemWarnGroupYearBinding
import app.databinding.WarnDayLayoutBinding
import app.util.configureRefresh
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.extension.Pair as MutablePair
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraPublicEnum
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTimeModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.OptionPickerUtils
import com.telsalix.app_bxy_common.widget.pop.ItemPopupWindow
import com.telsalix.app_bxy_main.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * id is the group whose months and topics are requested and is compared with the payloads of bus
 * events; typeEnum is sent with both requests and picks the filter labels; refreshCallback is
 * invoked on every pull-to-refresh and on every matching bus event.
 */
class WarnGroupChildrenListFragment(
    var id: String,
    var typeEnum: EvrotraTopicOvertEnum,
    var refreshCallback: (() -> Unit)? = null
) : BaseFragment<FragmentWarnGroupChildrenListBinding>() {

    /**
     * Created in initView and then used by initClick and markAllRead, so markAllRead checks
     * isInitialized first.
     */
    private lateinit var adapter: WarnYearAdapter

    /**
     * Label to EvrotraPublicEnum id pairs for the state popup; the second value is read back as an
     * Int into selectedType.
     */
    private val titleList = arrayListOf<Pair<String, Any?>>()
    /**
     * Month key sent to getEvrotraTopicList; it should match an entry of timeList, and
     * requestGroupTime resets it to the first key when it does not.
     */
    private var selectedDate: String = ""
    /**
     * Flat "year-month" keys built from timeArray, in response order; list is kept index-aligned
     * with it, and moveMonth and insertGroupRecords index into it.
     */
    private val timeList = arrayListOf<String>()
    /**
     * One entry per month key with that month's loaded records; the same ArrayList instance is
     * handed to WarnYearAdapter, so it is cleared and refilled in place and never replaced.
     */
    private val list = arrayListOf<MutablePair<String, ArrayList<EvrotraTopicDetailModel>>>()
    private val timeArray = arrayListOf<EvrotraTimeModel>()
    /**
     * Read/public filter id sent as the last argument of getEvrotraTopicList.
     */
    private var selectedType = 1
    /**
     * Month of the first visible row, shown in messageText and used as the picker's default; it is
     * separate from selectedDate, which is the month being requested.
     */
    private var dateSelected = ""
    override fun layout(): Int {
        return R.layout.fragment_warn_group_children_list
    }

    override fun initView(view: View) {
        EventBusHelper.register(this)
        binding.emptyView.icon.setImageResource(R.mipmap.empty_9)
        binding.emptyView.text.text = "暂无数据"

        adapter = WarnYearAdapter(requireContext(), typeEnum, list)
        binding.listView.adapter = adapter

        if (typeEnum == EvrotraTopicOvertEnum.ALL) {
            titleList.add("全部" to EvrotraPublicEnum.ALL.id)
            titleList.add("已读" to EvrotraPublicEnum.ReadOrUnPublic.id)
            titleList.add("未读" to EvrotraPublicEnum.UnReadOrOff.id)
        } else {
            titleList.add("全部" to EvrotraPublicEnum.ALL.id)
            titleList.add("已公开" to EvrotraPublicEnum.HavePublic.id)
            titleList.add("未公开" to EvrotraPublicEnum.ReadOrUnPublic.id)
        }
        // Selects the first filter, "全部", so selectedType and the title start out consistent with
        // titleList.
        titleList.firstOrNull()?.let {
            (it.second as? Int)?.let { type -> selectedType = type }
            binding.setTitle(it.first)
        }
        binding.refreshView.configureRefresh()
    }

    override fun initClick() {
        // Refresh moves one key back in timeList before reloading, so the month that is fetched
        // changes along with the refresh.
        binding.refreshView.setOnRefreshListener {
            moveMonth(true)
            refreshCallback?.invoke()
            requestGroupTime()
        }
        // Load-more moves one key forward; at the last key moveMonth leaves selectedDate as it is,
        // and the same month is requested again.
        binding.refreshView.setOnLoadMoreListener {
            moveMonth(false)
            requestGroupTime()
        }
        binding.emptyLayout.setOnClickListener {
            // yearList and monthList are parallel: monthList[i] holds the months of yearList[i],
            // which is the form passed to the two-level picker.
            val yearList = arrayListOf<String>()
            val monthList = arrayListOf<List<String>>()
            timeArray.forEach {
                yearList.add(it.year)
                monthList.add(it.monthList)
            }
            if (dateSelected.isEmpty()) {
                dateSelected = selectedDate
            }
            // With a key such as "Y-MM", the default year is the part before the first "-" and the
            // default month is the last part after it; an empty key gives an empty year and a null
            // month.
            val split = dateSelected.split("-")
            val defaultYear = split.firstOrNull()
            val defaultMonth = split.drop(1).lastOrNull()
            // dateSelected may already have been filled in from selectedDate before this return
            // when there is nothing to pick from.
            if (timeArray.isEmpty()) return@setOnClickListener
            // Loaded records are dropped before the picker opens, so months loaded earlier show up
            // empty until they are fetched again.
            list.forEach {
                it.second.clear()
            }
            OptionPickerUtils.showOptionPicker(
                yearList,
                monthList,
                defaultYear,
                defaultMonth
            ) { yearStr, monthStr ->
                dateSelected = "$yearStr-$monthStr"
                // Both fields take the picked key; requestGroupTime keeps it only if it is in the
                // new timeList, and otherwise falls back to the first key.
                selectedDate = "$yearStr-$monthStr"
                binding.refreshView.resetNoMoreData()
                requestGroupTime()
            }
        }

        binding.stateLinear.setOnClickListener {
            // The index is -1 when selectedType matches none of the titleList ids.
            val selectPosition = titleList.indexOfFirst {
                it.second == selectedType
            }
            itemPopupWindow.show(binding.stateLinear, titleList, selectPosition, 0, 0)
        }

        // Opening a detail marks the row read locally and, a second later, posts the group id so
        // that listeners of EVROTRA_GROUP_UPDATE_SUCCESS can update. item.id must be non-null or
        // the !! throws.
        adapter.itemClickListener = { item ->
            navController.navigateWithArgs("app_bxy_main_WarnDetailFragment", "id" to item.id!!)
            if (item.readState != 1) {
                item.readState = 1
                lifecycleScope.launch {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        EventBusHelper.post("EVROTRA_GROUP_UPDATE_SUCCESS" to id)
                    }
                }
            }
        }

        // The header text follows scrolling: every scroll state change re-reads the first visible
        // month.
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateSelectedYear()
            }
        })
    }

    override fun initData() {
        requestGroupTime()
    }

    /** Marks every loaded topic as read and refreshes the list. */
    fun markAllRead() {
        if (!::adapter.isInitialized) return
        list.forEach { pair ->
            pair.second.forEach {
                it.readState = 1
            }
        }
        adapter.notifyDataSetChanged()
    }

    /** 请求监督分组下的有关时间段列表**/
    private fun requestGroupTime() {
        // On success the whole time index is rebuilt and then requestList runs for selectedDate;
        // on failure the refresh and load-more indicators are closed and no list request is made.
        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                APIManager.createApiService().getTopicTimeList(id, typeEnum.name)
            },
            onSuccess = { it ->
                timeArray.clear()
                timeArray.addAll(it)

                timeList.clear()
                timeArray.forEach {
                    // Each month becomes a "year-month" key, using the year and month text exactly
                    // as returned.
                    it.monthList.forEach { month ->
                        timeList.add("${it.year}-${month}")
                    }
                }

                Calendar.getInstance().let {
                    // Fallback when the group has no months: the current month, 1-based and
                    // zero-padded, so a Calendar.MONTH of 2 gives month1 3 and a suffix of "03".
                    val year = it.get(Calendar.YEAR)
                    val month0 = it.get(Calendar.MONTH)
                    val month1 = month0 + 1
                    if (!timeList.contains(selectedDate) || selectedDate.isEmpty()) {
                        selectedDate = timeList.firstOrNull()
                            ?: "${year}-${if (month1 >= 10) month1 else "0$month1"}"
                    }
                }
                binding.contentLayout.isVisible = it.isNotEmpty()

                val results = arrayListOf<MutablePair<String, ArrayList<EvrotraTopicDetailModel>>>()
                timeList.forEach { item ->
                    val element = list.firstOrNull {
                        it.first == item
                    }
                    val detailList = element?.second ?: arrayListOf()
                    results.add(MutablePair(item, detailList))
                }

                list.clear()
                list.addAll(results)

                requestList()
            },
            onFailure = { _, _ ->
                binding.refreshView.finishRefresh()
                binding.refreshView.finishLoadMore()
                true
            }
        )
    }


    /**
     * Create, time, delete and update events for this group repeat the pull-to-refresh steps.
     * Payloads differ: create carries the group id as a String, time update as the first value of
     * a Pair, and delete and update as the second value. The bare return exits the whole handler,
     * not just the let block.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "EVROTRA_CREATE_SUCCESS" -> {
                event.second?.let {
                    val groupId = it as? String ?: return@let
                    if (id != groupId) return
                    moveMonth(true)
                    refreshCallback?.invoke()
                    requestGroupTime()
                }
            }

            "EVROTRA_TIME_UPDATE_SUCCESS" -> {
                event.second?.let {
                    val pair = it as? Pair<*, *> ?: return@let
                    if (id != pair.first) return
                    moveMonth(true)
                    refreshCallback?.invoke()
                    requestGroupTime()
                }
            }

            "EVROTRA_DELETE_SUCCESS" -> {
                event.second?.let {
                    val pair = it as? Pair<*, *> ?: return@let
                    // The second value is cast to String, so a delete payload whose second value
                    // is not a String throws here.
                    if (id != pair.second as String) return
                    moveMonth(true)
                    refreshCallback?.invoke()
                    requestGroupTime()
                }
            }

            "EVROTRA_LIMIT_UPDATE_SUCCESS" -> {
                binding.refreshView.configureRefresh()
            }

            "EVROTRA_UPDATE_SUCCESS" -> {
                event.second?.let {
                    val pair = it as? Pair<*, *> ?: return@let
                    if (pair.second != id) return
                    moveMonth(true)
                    refreshCallback?.invoke()
                    requestGroupTime()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestList() {
        // Fetches page 1 with a page size of 1000 for one month and the current filter, so each
        // month is loaded in a single request.
        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                APIManager.createApiService()
                    .getEvrotraTopicList(id, 1, 1000, selectedDate, typeEnum.name, selectedType)
            },
            onSuccess = {
                binding.refreshView.finishRefresh()
                val selectMonth = run {
                    // Key of the last month in timeArray. If that year has no months it is the
                    // bare year, which never equals a "year-month" key, so no-more-data is not
                    // reported then.
                    val lastYear = timeArray.lastOrNull()?.year.orEmpty()
                    val lastMonth = timeArray.lastOrNull()?.monthList?.lastOrNull()
                    if (lastMonth != null) {
                        return@run "${lastYear}-${lastMonth}"
                    }
                    return@run lastYear
                }
                if (selectMonth == selectedDate) {
                    binding.refreshView.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshView.finishLoadMore()
                }
                insertGroupRecords(it.records ?: arrayListOf())
                val isNotEmpty = list.any {
                    it.second.isNotEmpty()
                }
                binding.headerLayout.isGone = isNotEmpty
                adapter.notifyDataSetChanged()

                ThreadUtils.runOnUiThreadDelayed({
                    updateSelectedYear()
                }, 300L)
            },
            onFailure = { _, msg ->
                binding.refreshView.finishRefresh()
                val isNotEmpty = list.any {
                    it.second.isNotEmpty()
                }
                binding.headerLayout.isGone = isNotEmpty
                binding.refreshView.finishLoadMore()
                adapter.notifyDataSetChanged()
                toastOnUiThread(msg)
                true
            }
        )
    }

    /**
     * isLast true steps to the previous key and false to the next one, returning false without
     * changing anything at either end. For keys [a, b, c] with b selected, true gives a and false
     * gives c. If selectedDate is not in timeList, true returns false and false moves to the first
     * key.
     */
    fun moveMonth(isLast: Boolean): Boolean {
        val currentIndex = timeList.indexOf(selectedDate)
        val position = if (isLast) currentIndex - 1 else currentIndex + 1
        if (isLast) {
            if (position < 0) return false
        } else {
            if (position > timeList.lastIndex) return false
        }
        selectedDate = timeList[position]
        return true
    }

    private fun updateSelectedYear() {
        val layoutManager = binding.listView.layoutManager as? LinearLayoutManager ?: return
        // Returns without changes while there is no visible item, since position -1 means the list
        // is empty or not yet laid out.
        val position = layoutManager.findFirstVisibleItemPosition().takeIf { it != -1 } ?: return
        dateSelected = list[position].first
        val times = dateSelected.split("-")
        var timeText = ""
        // The first part gets 年 and every later part gets 月, so "Y-MM" becomes "Y年MM月" and a key
        // without "-" gives only the year.
        times.forEachIndexed { index, s ->
            timeText += if (index == 0) {
                "${s}年"
            } else {
                "${s}月"
            }
        }
        binding.messageText.text = timeText
    }

    /**
     * Created on first use, when the state button is first tapped. Picking an entry changes
     * selectedType and the title, clears every loaded month and calls configureRefresh again; it
     * sends no request itself.
     */
    private val itemPopupWindow: ItemPopupWindow by lazy {
        ItemPopupWindow(requireActivity()).apply {
            listener = { title, type ->
                (type as? Int)?.let { selectedType = it }
                binding.setTitle(title)
                list.forEach {
                    it.second.clear()
                }
                binding.refreshView.configureRefresh()
            }
        }
    }

    /** Stores the records of the selected month, inserting a new month group when it is not listed yet. */
    @SuppressLint("SimpleDateFormat")
    private fun insertGroupRecords(currentList: ArrayList<EvrotraTopicDetailModel>) {
        // Usually selectedDate is in timeList, because requestGroupTime resets it, and list shares
        // its indexes; the new records then replace that month's list.
        val index = timeList.indexOf(selectedDate)
        if (index != -1) {
            list[index].second = currentList
            return
        }
        // Parse and compare path for a key missing from timeList: keys are scanned from the end
        // for the first one that is earlier than selectedDate. A key that does not parse, or the
        // lack of an earlier key, makes the method return without storing anything.
        val formatter = SimpleDateFormat("yyyy-MM")
        val currentDate = formatter.parse(selectedDate) ?: return
        var insertIndex = -1
        for (i in timeList.indices.reversed()) {
            val item = timeList[i]
            val date = formatter.parse(item) ?: return
            if (currentDate.time > date.time) {
                insertIndex = i
                break
            }
        }
        if (insertIndex == -1) return
        // The month is inserted at the index of that earlier key, which moves it and the keys
        // after it one place down in list, while timeList stays as it was.
        list.add(insertIndex, MutablePair(selectedDate, currentList))
    }

    /**
     * Top-level adapter over list: one row per month, which holds a nested list of that month's
     * days.
     */
    inner class WarnYearAdapter(
        var context: Context,
        var typeEnum: EvrotraTopicOvertEnum,
        list: ArrayList<MutablePair<String, ArrayList<EvrotraTopicDetailModel>>>
    ) : SimpleHeadRecyclerViewAdapter<MutablePair<String, ArrayList<EvrotraTopicDetailModel>>>(
        context,
        list
    ) {

        var itemClickListener: ((EvrotraTopicDetailModel) -> Unit)? = null

        init {
            emptyImage = R.mipmap.empty_9
            emptyTitle = "暂无数据"
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            data: MutablePair<String, ArrayList<EvrotraTopicDetailModel>>,
            position: Int
        ) {
            super.onBindHolder(holder, data, position)
            // Rows whose binding is not ItemWarnGroupYearBinding are left as the base class bound
            // them, such as head or empty rows.
            val mBinding = holder.binding as? ItemWarnGroupYearBinding ?: return
            val createTimes = arrayListOf<String>()
            // Distinct createShowTime values are kept in the order they first appear, and each one
            // becomes one day group of the month.
            data.second.forEach {
                if (!createTimes.contains(it.createShowTime)) {
                    createTimes.add(it.createShowTime)
                }
            }
            val list = arrayListOf<MutablePair<String, ArrayList<EvrotraTopicDetailModel>>>()
            createTimes.forEach { item ->
                val dayList = arrayListOf<EvrotraTopicDetailModel>()
                dayList.addAll(data.second.filter { it.createShowTime == item })
                val monthList = data.second.filter { it.createShowTime == item }
                // The day group is the result of filter, cast to ArrayList; Kotlin's filter builds
                // an ArrayList, so the cast holds.
                list.add(MutablePair(item, monthList as ArrayList))
            }
            // A new day adapter is built on every bind and is given the current click listener, so
            // a listener set later reaches only rows that are bound after it was set.
            val adapter = WarnMonthItemAdapter(context, typeEnum, list)
            mBinding.recyclerView.adapter = adapter
            adapter.itemClickListener = itemClickListener
            adapter.notifyDataSetChanged()
        }

        override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
            return ItemWarnGroupYearBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        inner class WarnMonthItemAdapter(
            var context: Context,
            var typeEnum: EvrotraTopicOvertEnum,
            var list: ArrayList<MutablePair<String, ArrayList<EvrotraTopicDetailModel>>>
        ) : SimpleHeadRecyclerViewAdapter<MutablePair<String, ArrayList<EvrotraTopicDetailModel>>>(context, list) {

            var itemClickListener: ((EvrotraTopicDetailModel) -> Unit)? = null

            override fun onBindHolder(
                holder: BaseRecyclerViewHolder,
                data: MutablePair<String, ArrayList<EvrotraTopicDetailModel>>,
                position: Int
            ) {
                super.onBindHolder(holder, data, position)
                val mBinding = holder.binding as? ItemWarnGroupMonthBinding ?: return
                // Only the first day group of a month gets showHeader, which turns on enabledFlag
                // for its first row.
                val adapter = WarnDetailAdapter(context, typeEnum, data, position == 0)
                mBinding.recyclerView.adapter = adapter
                // pos indexes data.second, the records of this day, so the click passes on the
                // tapped topic.
                adapter.setOnItemClickListener { _, pos ->
                    itemClickListener?.invoke(data.second[pos])
                }
            }

            override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
                return ItemWarnGroupMonthBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            }

            /**
             * Innermost adapter: one row per topic of a single day; pair.first is that day's
             * createShowTime.
             */
            inner class WarnDetailAdapter(
                var context: Context,
                var typeEnum: EvrotraTopicOvertEnum,
                var pair: MutablePair<String, ArrayList<EvrotraTopicDetailModel>>,
                var showHeader: Boolean = false
            ) : SimpleHeadRecyclerViewAdapter<EvrotraTopicDetailModel>(context, pair.second) {

                override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
                    return WarnDayLayoutBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                }

                override fun onBindHolder(
                    holder: BaseRecyclerViewHolder,
                    data: EvrotraTopicDetailModel,
                    position: Int
                ) {
                    super.onBindHolder(holder, data, position)
                    val mBinding = holder.binding as? WarnDayLayoutBinding ?: return
                    // The state badge is visible only for the MYSELF type, and its background
                    // comes from the record's stateEnum.
                    mBinding.dayText.isVisible = typeEnum == EvrotraTopicOvertEnum.MYSELF
                    mBinding.dayText.setBackgroundResource(data.stateEnum.image)
                    mBinding.detail = data
                    // Only the first row of a day carries the day title; the other rows get null
                    // and show no title.
                    mBinding.title = if (position == 0) pair.first else null
                    mBinding.enabledFlag = position == 0 && showHeader
                }
            }
        }
    }
}
