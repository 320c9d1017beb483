package app.property

import kotlin.SinceKotlin
import kotlin.reflect.KProperty

/**
 * A getter for a read-only delegated property.
 * @param T the type of object which owns the delegated property.
 * @param D the type of the delegated property.
 */
@SinceKotlin("1.4")
public fun interface PropertyGetter<T, D> {
    /**
     * Returns the value of the delegated property [property]
     * of the specified object [thisRef].
     */
    public operator fun getValue(thisRef: T, property: KProperty<*>): D
}
