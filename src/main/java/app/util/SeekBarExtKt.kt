/*
 * Wraps up to three optional lambdas in a SeekBar.OnSeekBarChangeListener and installs it on the
 * bar. Both functions behave the same: one passes an inline object, the other first stores the
 * listener in a local value.
 */
package app.util

import android.widget.SeekBar

/**
 * 使用对象表达式实现OnSeekBarChangeListener接口
 * @param onProgress SeekBar执行进度变化会您调用的函数【可选】
 * @param onStartTouch SeekBar开始拖动回掉函数【可选】
 * @param onStopTouch SeekBar结束拖动回掉函数【可选】
 */
fun SeekBar.setSeekBarListener(
    onProgress: ((SeekBar, Int, Boolean) -> Unit)? = null,
    onStartTouch: ((SeekBar) -> Unit)? = null,
    onStopTouch: ((SeekBar) -> Unit)? = null
) {

    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
            // A null bar or a null callback skips the call, so callers can pass only the lambdas
            // they need.
            bar?.let {
                onProgress?.invoke(bar, progress, fromUser)

            }
        }

        override fun onStartTrackingTouch(bar: SeekBar?) {
            bar?.let {
                onStartTouch?.invoke(bar)
            }
        }

        override fun onStopTrackingTouch(bar: SeekBar?) {
            bar?.let {
                onStopTouch?.invoke(bar)
            }
        }
    })
}
/**
 * 使用高阶函数添加OnSeekBarChangeListener接口
 */
fun SeekBar.setSeekBarCallbacks(
    onProgress: ((SeekBar, Int, Boolean) -> Unit)? = null,
    onStartTouch: ((SeekBar) -> Unit)? = null,
    onStopTouch: ((SeekBar) -> Unit)? = null
) {
    // Each call builds a new listener that captures the lambdas passed in.
    val listener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
            bar?.let { onProgress?.invoke(it, progress, fromUser) }
        }

        override fun onStartTrackingTouch(bar: SeekBar?) {
            bar?.let { onStartTouch?.invoke(it) }
        }

        override fun onStopTrackingTouch(bar: SeekBar?) {
            bar?.let { onStopTouch?.invoke(it) }
        }
    }

    // The setter keeps one listener, so this replaces any listener set earlier, including one from
    // setSeekBarListener.
    this.setOnSeekBarChangeListener(listener)
}
