/*
 * Hosts a RecyclerView that scrolls itself. setCustomAdapter installs a vertical list and starts a
 * repeating step posted on this view's message queue, and detaching from the window stops it.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SmoothScrollBinding

/**
 * A list (layout_smooth_scroll) that scrolls itself slowly upwards while it is attached, e.g. the
 * endless record ticker of the genealogy search page.
 */
class SmoothScrollLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = SmoothScrollBinding.inflate(LayoutInflater.from(context), this, true)

    private val step = object : Runnable {
        override fun run() {
            // Moves 2 px every 30 ms, which is about 67 px per second.
            binding.newsList.scrollBy(0, 2)
            postDelayed(this, 30)
        }
    }

    fun setCustomAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.newsList.layoutManager = LinearLayoutManager(context)
        binding.newsList.adapter = adapter
        // Removing the step first keeps a second call from running two loops at double speed.
        removeCallbacks(step)
        post(step)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }
}
