/*
 * Delegate that stores a value and exposes two hooks. On each write, beforeChange sees the old and
 * new values and returns false to keep the old one. afterChange then runs only for writes that
 * were accepted.
 */
package app.property

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {

    private var value : V = initialValue

    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        if(!beforeChange(property, oldValue, value)){
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

}
