package optional

import java.util.Optional

/**
 * Returns a [Sequence] of all values from this optional.
 *
 * The sequence can be iterated multiple times.
 */
@SinceKotlin("1.8")
public fun <T> Optional<out T>.asSequence(): Sequence<T> 
    = if (isPresent) sequenceOf(get()) else emptySequence()


/**
 * Returns the encapsulated value if this instance represents [present][Optional.isPresent] result
 * or the [default] value if it is [absent][Optional.isEmpty].
 *
 * Note, that an exception thrown by [get] will *not* be caught and will be rethrown from this function.
 */
@SinceKotlin("1.8")
public inline fun <T> Optional<out T>.getOrDefault(default: T): T =
    if (isPresent) get() else default

/**
 * Returns the encapsulated value if this instance represents [present][Optional.isPresent] result
 * or the result of [defaultValue] function if it is [absent][Optional.isEmpty].
 *
 * Note, that an exception thrown by [get] or the [defaultValue] function
 * will *not* be caught and will be rethrown from this function.
 */
@SinceKotlin("1.8")
public inline fun <T> Optional<out T>.getOrElse(defaultValue: () -> T): T =
    if (isPresent) get() else defaultValue()


/**
 * Returns the encapsulated value if this instance represents [present][Optional.isPresent] result
 * or `null` if it is [absent][Optional.isEmpty].
 *
 * Note, that an exception thrown by [get] will *not* be caught and will be rethrown from this function.
 */
@SinceKotlin("1.8")
public inline fun <T> Optional<T>.getOrNull(): T? =
    orElse(null)


/**
 * Appends the encapsulated value to the given [destination] [MutableCollection]
 * if the instance represents [present][Optional.isPresent] result, or does nothing if it is [absent][Optional.isEmpty].
 *
 * Note, that exception thrown by [get] will *not* be caught and will be rethrown from this function.
 *
 * @return the destination collection.
 */
@SinceKotlin("1.8")
public inline fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    // Checking `isPresent` first avoids `get()`, which throws on an empty Optional.
    if (isPresent) {
        // At most one element is added. If `destination` is a set that already holds the value, it
        // stays unchanged.
        destination.add(get())
    }
    // The same `destination` instance is returned, so calls can be chained onto it.
    return destination
}

/**
 * Returns a singleton [List] with the encapsulated value
 * if this instance represents [present][Optional.isPresent] result
 * or an empty list if it is [absent][Optional.isEmpty].
 *
 * Note, that exception thrown by [get] will *not* be caught and will be rethrown from this function.
 */
@SinceKotlin("1.8")
public fun <T> Optional<out T>.toList(): List<T> =
    if (isPresent) listOf(get()) else emptyList()


/**
 * Returns a singleton [Set] with the encapsulated value
 * if this instance represents [present][Optional.isPresent] result
 * or an empty set if it is [absent][Optional.isEmpty].
 *
 * Note, that exception thrown by [get] will *not* be caught and will be rethrown from this function.
 */
@SinceKotlin("1.8")
public fun <T> Optional<out T>.toSet(): Set<T> =
    if (isPresent) setOf(get()) else emptySet()
