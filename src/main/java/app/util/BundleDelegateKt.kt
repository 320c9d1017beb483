package app.util

/**
 * A property read from the Fragment's arguments (or the Activity's extras) under key; see
 * ArgumentDelegate.
 */
fun <T> bundle(key: String): ArgumentDelegate<Any, T> = ArgumentDelegate(key)
