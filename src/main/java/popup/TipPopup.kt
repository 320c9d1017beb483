/*
 * Builds a PopupWindow from an inflated layout holding the tip text, places it above the anchor
 * view, and dismisses it when an Rx timer completes.
 */
package popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec.UNSPECIFIED
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.telsalix.app_bxy_common.R
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Shows a tip in a popup above a view and dismisses it once a short timer completes.
 */
object TipPopup {
    @JvmStatic
    fun showTip(
        context: Context,
        view: View, tip: String,
    ) {
        val popup = PopupWindow(context)
        val inflate = View.inflate(context, R.layout.attch_popup, null)
        val textView = inflate.findViewById<TextView>(R.id.tv)
        textView.text = tip
        // set view
        popup.contentView = inflate
        // set background
        popup.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.tran_drawable))
        // Measuring gives the content its natural height before showing. The y offset of minus
        // view height minus popup height plus 20 lifts the popup from below the view to above it,
        // overlapping by 20 pixels; a view of 100 and popup of 60 gives -140.
        inflate.measure(UNSPECIFIED, UNSPECIFIED)
        // calculate popup
        popup.showAsDropDown(view, 0, -view.height - inflate.measuredHeight + 20, Gravity.START)
        // Emits 0 at once and 1 a second later, then completes, so doFinally dismisses the popup
        // after about one second on the main thread.
        Observable.intervalRange(0, 2, 0, 1L, TimeUnit.SECONDS).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissWindow(popup) }
            .subscribe()
    }

    @JvmStatic
    fun dismissWindow(popup: PopupWindow) {
        popup.dismiss()
    }
}
