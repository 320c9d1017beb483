/*
 * Base fragment that inflates a data-binding layout and runs initView, initData and initClick once
 * per view. That setup waits until the fragment is resumed or shown while not hidden. The loaded
 * flag gates it, and onDestroyView clears the flag so a recreated view is set up again.
 */
package com.telsalix.app_bxy_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import contract.IBaseView

abstract class BaseChildFragment<T: ViewDataBinding> : Fragment() ,IBaseView  {
    lateinit var binding: T
    private var loaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var layoutId = layout()
        // layout() must return a positive resource id; zero or a negative value throws at once.
        if (layoutId < 1) {
            throw IllegalArgumentException("请传入 layout")
        }
        // Inflated with no parent, so layout params on the root element are not applied from a
        // container.
        val inflate = View.inflate(context, layoutId, null)
        binding = DataBindingUtil.bind<T>(inflate)!!
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }
    override fun onResume() {
        super.onResume()
        lazyLoad()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        lazyLoad()
    }
    fun lazyLoad() {
        // Both onResume and onHiddenChanged call this; the flag keeps the second call from
        // repeating setup.
        if (!loaded && !isHidden) {
            initAll()
            loaded = true
        }
    }
    fun initAll() {
        initView(binding.root)
        initData()
        initClick()
    }
}
