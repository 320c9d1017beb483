/*
 * Extension helpers read first and second from android.util.Pair and from the androidx Pair
 * aliased as Tuple. They also convert between these pairs and kotlin.Pair by building a new pair
 * from the same two values.
 */
package app.pair

import android.annotation.SuppressLint
import android.util.Pair
import androidx.core.util.Pair as Tuple

/**
 * Suppresses the nullness lint, since the generic F and S carry no nullability annotation.
 */
@SuppressLint("UnknownNullness")
fun <F, S> Pair<F, S>.pairFirst(): F = first

@SuppressLint("UnknownNullness")
fun <F, S> Tuple<F, S>.tupleFirst(): F = first

@SuppressLint("UnknownNullness")
fun <F, S> Pair<F, S>.pairSecond(): S = second

@SuppressLint("UnknownNullness")
fun <F, S> Tuple<F, S>.tupleSecond(): S = second

fun <F, S> kotlin.Pair<F, S>.kotlinToAndroidPair(): Pair<F, S> {
    return Pair(first, second)
}

fun <F, S> kotlin.Pair<F, S>.kotlinToTuple(): Tuple<F, S> {
    return Tuple(first, second)
}

fun <F, S> Pair<F, S>.androidToKotlinPair(): kotlin.Pair<F, S> {
    return kotlin.Pair(first, second)
}

fun <F, S> Tuple<F, S>.tupleToKotlinPair(): kotlin.Pair<F, S> {
    return kotlin.Pair(first, second)
}
