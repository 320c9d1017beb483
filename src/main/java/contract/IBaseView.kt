package contract

import android.view.View

/**
 * The steps of a page: its layout, then initView, initData and initClick once the view exists.
 */
interface IBaseView {
    fun layout(): Int

    fun initView(view: View)

    fun initData()

    fun initClick()
}
