package com.telsalix.app_bxy_common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

open class BaseViewDataBindingFragment<T : ViewDataBinding> : BaseFragment<T>() {
    override fun layout(): Int {
        return 0
    }

    override fun initView(view: View) {}
    override fun initClick() {}
    override fun initData() {}
    /**
     * Takes the binding class that a subclass gives as T (the first type argument of the
     * instance's generic superclass, so the subclass must name it) and calls its static
     * inflate(inflater, parent, false). Reflection failures are printed and leave binding
     * unassigned.
     */
    fun inflateBinding(inflater: LayoutInflater?, parent: ViewGroup?) {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val clazz = type as Class<*>
        try {
            val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            binding = method.invoke(null, inflater, parent, false) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }
}
