/*
 * Shows a centered popup that pages through a list of Functional items in a looping banner,
 * starting at the item given by index. Alongside the banner's own CircleIndicator, a RecyclerView
 * fed by a DslAdapter draws one indicator item per entry, and a page listener moves their selected
 * flag as the user swipes. onCreate binds the layout first, then configures the banner and its
 * listener, and only then fills the indicators, since every step goes through the binding.
 */
package com.ellario.app_council.fragment.councilPrivilege

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.ellario.app_council.R
import com.ellario.app_council.model.Functional
import com.lxj.xpopup.core.CenterPopupView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.council.binding.DialogPrivilegeIntroduceBinding
import app.council.binding.PrivilegeBannerBinding

class PrivilegeIntroduceDialog(val dialogContext: Context, private val functionalList: List<Functional>, private val index: Int = 0) : CenterPopupView(dialogContext) {

    private var privilegeintroduceBinding: DialogPrivilegeIntroduceBinding? = null
    /**
     * Once initInd has run, this holds one IndicatorCircleAdapterItem per functionalList entry in
     * the same order, which onPageSelected relies on to map a page position to an item.
     */
    private val indicatorAdapter = DslAdapter()


    inner class DialogBannerAdapter : BannerAdapter<Functional, DialogBannerAdapter.ViewHolder>(functionalList) {

        inner class ViewHolder(view: View, val bind: PrivilegeBannerBinding?) : RecyclerView.ViewHolder(view) {

            fun setData(functional: Functional?) {
                // A null item leaves the holder showing whatever model it was bound to before.
                if (functional == null) return
                bind?.model = functional
            }
        }

        override fun onBindView(holder: DialogBannerAdapter.ViewHolder?, data: Functional?, position: Int, size: Int) {
            holder?.setData(data)
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): DialogBannerAdapter.ViewHolder {
            val itemv = LayoutInflater.from(dialogContext).inflate(R.layout.adapter_privilege_banner, parent, false)
            // The inflated params are replaced so each page fills the banner's full width and
            // height.
            itemv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val binding: PrivilegeBannerBinding? = DataBindingUtil.bind(itemv)
            return ViewHolder(itemv, binding)
        }

    }


    private fun initInd() {
        privilegeintroduceBinding?.recyclerView?.adapter = indicatorAdapter
        repeat(functionalList.size) {
            val indicator = IndicatorCircleAdapterItem()
            // Example: with three items and index 1, only the second indicator starts selected.
            indicator.selected = index == it
            indicatorAdapter.addLastItem(indicator)
        }

        indicatorAdapter.notifyDataChanged()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_privilegeintroduce

    override fun onCreate() {
        super.onCreate()
        // Binds the popup's content view; until this runs the binding is null and every later
        // null-safe call on it would silently do nothing.
        privilegeintroduceBinding = DataBindingUtil.bind(contentView)
        privilegeintroduceBinding?.banner?.setAdapter(DialogBannerAdapter())
        // the looping banner's pages are offset by one
        privilegeintroduceBinding?.banner?.setCurrentItem(index + 1)
        privilegeintroduceBinding?.banner?.setIndicator(CircleIndicator(dialogContext))
        privilegeintroduceBinding?.banner?.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Here index is the lambda's item position, not the dialog's starting index; the
                // banner's position is compared with it directly.
                indicatorAdapter.dataItems.forEachIndexed { index,item ->
                    (item as IndicatorCircleAdapterItem).selected = position == index
                }
                indicatorAdapter.notifyDataChanged()
            }

        })
        privilegeintroduceBinding?.image?.setOnClickListener {
            dismiss()
        }
        initInd()
    }
}
