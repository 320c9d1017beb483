package mapext

/**
 * Returns the value for the given [key], or [defaultValue] if the key is missing.
 */
@SinceKotlin("1.2")
public inline fun <K, V> Map<out K, V>.getOrDefaultValue(key: K, defaultValue: V): V =
    (this as Map<K, V>).getOrDefault(key, defaultValue)

/**
 * Removes the entry for [key] only if it is currently mapped to [value].
 */
@SinceKotlin("1.2")
public inline fun <K, V> MutableMap<out K, out V>.removeIfMatches(key: K, value: V): Boolean =
    (this as MutableMap<K, V>).remove(key, value)
