/*
 * For a property declared with this delegate, provideDelegate runs when the property is set up and
 * returns an ArgumentDelegate built from the stored key; prop is not read.
 */
package app.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Provides an [ArgumentDelegate] bound to [key].
 */
class StoredKeyDelegate<U,T>(var key: String) {
    operator fun provideDelegate(thisRef: U, prop: KProperty<*>): ReadWriteProperty<U,T> {
        return ArgumentDelegate(key);
    }
}
