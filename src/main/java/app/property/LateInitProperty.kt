/*
 * Delegate that holds a non-null value assigned after construction, and throws
 * IllegalStateException naming the property if it is read before the first assignment.
 */
package app.property

import kotlin.reflect.KProperty

class LateInitProperty<T : Any> : ReadWriteProperty<Any?, T> {

    private var value:T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
