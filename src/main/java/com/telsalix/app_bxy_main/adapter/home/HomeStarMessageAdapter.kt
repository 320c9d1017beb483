/*
 * Shows a horizontal ticker of star messages and animates it by scrolling one pixel to the left on
 * every 10ms tick. notifyDataChangedAndScroll refreshes the data, jumps to the last item, replaces
 * any previous timer and starts the new one after 500ms on the main dispatcher. Once the list can
 * no longer scroll left, scrollEndCallback fires and the timer is dropped. startTimer, stopTimer
 * and cancelTimer resume, pause or discard the current timer. itemWidth drives each message's
 * width and should be set by the caller before binding.
 */
package com.telsalix.app_bxy_main.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StarMessageItemBinding
import app.util.dpToPx
import app.util.fromHtml
import app.util.logWarning
import app.util.measureStringWidth
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.StarMessageModel
import com.telsalix.app_bxy_common.utils.PausableCountdownTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *描述：滚动全局消息
 */
class HomeStarMessageAdapter(val context: Context, val list: ArrayList<StarMessageModel>) : SimpleHeadRecyclerViewAdapter<StarMessageModel>(context, list) {

    /**
     * Holds the current countdown. It is set to null whenever scrolling ends or is cancelled,
     * after which startTimer has nothing to resume.
     */
    private var timer: PausableCountdownTimer? = null
    var scrollEndCallback: (() -> Unit)? = null
    /**
     * Reference width in pixels used to size each message; it stays 100 unless the caller sets it.
     */
    var itemWidth = 100

    override fun getItemBindingId(i: Int, parent: ViewGroup): ViewDataBinding {
        return StarMessageItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: StarMessageModel, i: Int) {
        super.onBindHolder(holder, item, i)
        val binding = holder.binding as? StarMessageItemBinding ?: return
        val lp = binding.messageText.layoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A quarter of itemWidth minus 20dp is added as spacing. With itemWidth 1000 and 20dp =
        // 60px, this gives (1000 - 60) / 4 = 235px.
        val defaultWidth = (itemWidth - dpToPx(20f)).div(4)
        // Plain copy of the shown text without the HTML tags, used only to measure its width at
        // 14sp.
        val text = "[${item.name}] 创建了[${item.tabletName}]之牌位"
        val width: Int
        if (item.name.isNotEmpty()){
            binding.messageText.text = "<font color='#ED8C6C'>${item.name}</font> 创建了<font color='#ED8C6C'>${item.tabletName}</font>之牌位".fromHtml()
            width = defaultWidth + text.measureStringWidth(spSize = 14F).toInt()
        }else{
            // With an empty name the entry is blank and spans itemWidth minus 20dp.
            width = itemWidth - dpToPx(20f)
            binding.messageText.text = ""
        }
        lp.width = width
        binding.messageText.layoutParams = lp
        binding.messageText.setOnClickListener {
            if (item.groupId.isEmpty()){
                list.firstOrNull {it.groupId.isNotEmpty()}
            }
        }
    }

    fun notifyDataChangedAndScroll(coroutineScope: CoroutineScope, recyclerView: RecyclerView) {
        super.notifyDataChangedNoFlash()
        if (list.isEmpty()) {
            cancelTimer()
            return
        }
        // Starting at the last item lets the leftward scroll pass over every entry toward position
        // 0.
        recyclerView.scrollToPosition(list.lastIndex)
        // The old timer is paused and cleared before a new one is built, so two timers never drive
        // the list at the same time.
        timer?.pause()
        timer = null
        // The total is Integer.MAX_VALUE with a tick of 10, so onFinish comes only after a very
        // long run, and scrolling normally ends in the can't-scroll branch below.
        timer = PausableCountdownTimer((Integer.MAX_VALUE).toLong(), 10L, onTick = {
            logWarning("------ canScrollHorizontally =  ${recyclerView.canScrollHorizontally(-1)}")
            if (recyclerView.canScrollHorizontally(-1)){
                // canScrollHorizontally(-1) is true while there is still content to the left.
                recyclerView.scrollBy(-1, 0)
            }else{//不能继续往后滚动
                scrollEndCallback?.invoke()
                timer?.pause()
                timer = null
            }
        }, onFinish = {
            scrollEndCallback?.invoke()
            timer?.pause()
            timer = null
            recyclerView.scrollToPosition(0)
        })
        // Ticking starts 500ms after the jump, on Main. If the timer was cancelled during the
        // wait, timer is null and nothing starts.
        coroutineScope.launch {
            delay(500)
            withContext(Dispatchers.Main) { timer?.start() }
        }
    }

    fun cancelTimer(){
        timer?.pause()
        timer = null
    }

    fun startTimer(){
        // With an empty list there is nothing to scroll. After the end or a cancel, timer is null
        // and the call does nothing.
        if (list.isEmpty())return
        timer?.start()
    }

    fun stopTimer(){
        // Pauses without discarding the timer, so startTimer can resume from the same state.
        timer?.pause()
    }
}
