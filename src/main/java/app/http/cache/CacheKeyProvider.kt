/*
 * A request-cache contract that also supplies the key to cache under.
 */
package app.http.cache

import com.hjq.http.config.IRequestCache

interface CacheKeyProvider : IRequestCache {
	/**
	 * 获取缓存的 key
	 */
	fun cacheKey(): String
}
