/*
 * Provides a property delegate that reads a value by key from a Fragment's arguments or an
 * Activity's intent extras, unless a non-null value has been assigned.
 */
package app.util

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgumentDelegate<U, T>(private val key: String) : ReadWriteProperty<U, T> {

    private var cachedValue: T? = null

    override operator fun getValue(thisRef: U, property: KProperty<*>): T {
        // A stored non-null value skips the lookup. The lookup result is never cached, so each
        // read repeats it. Any thisRef that is not a fragment is cast to Activity.
        return cachedValue ?: when(thisRef){
            is Fragment -> thisRef.arguments?.get(key) as T
            is android.app.Fragment -> thisRef.arguments?.get(key) as T
            else -> {
                // given thisRef is Activity here!
                (thisRef as Activity).intent?.extras?.get(key) as T
            }
        }
    }

    override operator fun setValue(thisRef: U, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
