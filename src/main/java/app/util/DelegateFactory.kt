/*
 * Builds a StoredKeyDelegate for a key, so callers supply only the key and the two type
 * parameters.
 */
package app.util

object DelegateFactory {

    fun <U,T> create(key: String): StoredKeyDelegate<U, T> {
        return StoredKeyDelegate(key)
    }

}
