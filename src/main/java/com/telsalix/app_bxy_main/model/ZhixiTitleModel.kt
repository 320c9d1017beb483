/*
 * Expandable tree node that is also a data-binding Observable, so views bound to it refresh when
 * its isAlive or isSetTimeOpen flag changes. It starts collapsed, and its children are the child
 * list given at construction. Callbacks are held in a PropertyChangeRegistry created on first
 * registration, and the notify methods do nothing until a callback has been added.
 */
package com.telsalix.app_bxy_main.model

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.telsalix.app_bxy_common.model.ZhixiListModel
import com.telsalix.app_bxy_main.BR
import com.telsalix.app_bxy_main.R
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class ZhixiTitleModel(
    val id: String,
    val title: String,
    val img: Any? = R.mipmap.ic_logo,
    val child: MutableList<BaseNode>?,
    val data: ZhixiListModel.GenPermissionItem
) : BaseExpandNode(), Observable {
    /**
     * Setting either flag notifies with BR._all, so every bound property is treated as changed.
     */
    var isAlive = false
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var isSetTimeOpen = false

        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    init {
        isExpanded = false
    }

    /**
     * Transient keeps the registry out of Java serialization; null means no callback was ever
     * registered.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    override val childNode: MutableList<BaseNode>? get() = child

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    /**
     * Passing 0 reports a change to every property.
     */
    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, fieldId, null)
    }


}
