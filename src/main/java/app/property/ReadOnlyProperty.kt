/*
 * Contract for a delegate that returns a property's value on read.
 */
package app.property

import kotlin.reflect.KProperty

interface ReadOnlyProperty<T, V> {

    fun getValue(thisRef: T, property: KProperty<*>): V

}
