/*
 * A runtime-retained annotation that carries a CacheImplementation choice, HASH_MAP unless another
 * is given.
 */
package viewcache

import kotlinx.android.extensions.CacheImplementation
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class ViewCache(val cache: CacheImplementation = CacheImplementation.HASH_MAP)
