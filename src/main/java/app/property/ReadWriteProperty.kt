/*
 * Extends the read-only contract with setValue, so a delegate can also store a property's new
 * value.
 */
package app.property

import kotlin.reflect.KProperty

interface ReadWriteProperty<T, V> : ReadOnlyProperty<T, V> {


    /**
     * 获取
     */
    override fun getValue(thisRef: T, property: KProperty<*>): V

    /**
     * 设置
     */
    fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
