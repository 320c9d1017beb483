/*
 * Reads and writes CacheDataModel rows through Room, matched by their cacheKey column;
 * getCacheByKey returns null when no row has that key.
 */
package app.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telsalix.app_bxy_common.model.database.CacheDataModel

@Dao
interface CacheDataDao {
    /**
     * 添加缓存
     */
    @Insert
    fun insertCache(cacheData: CacheDataModel)

    /**
     * 更新缓存
     */
    @Update
    fun updateCache(cacheData: CacheDataModel)

    /**
     * 通过id获取缓存
     */
    @Query("SELECT * FROM CacheDataModel WHERE cacheKey = :key")
    fun getCacheByKey(key: String): CacheDataModel?
}
