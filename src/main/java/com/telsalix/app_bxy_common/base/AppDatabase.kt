/*
 * Room database holding four entity tables: cache data, messages, notifications and genealogy book
 * pictures. Each table is reached through its own DAO, and Room generates the concrete class from
 * this abstract one.
 */
package com.telsalix.app_bxy_common.base

import androidx.room.Database
import androidx.room.RoomDatabase
import com.telsalix.app_bxy_common.model.NotificationModel
import com.telsalix.app_bxy_common.model.database.CacheDataModel
import com.telsalix.app_bxy_common.model.database.GenBookPictureModel
import com.telsalix.app_bxy_common.model.database.MessageModel
import app.cache.dao.CacheDataDao
import app.cache.dao.GenBookPictureDao
import app.cache.dao.MessageDao
import app.cache.dao.NotificationDao

/**
 * Raise the version, with a migration or destructive fallback, whenever an entity's schema
 * changes.
 */
@Database(
    entities = [CacheDataModel::class, MessageModel::class, NotificationModel::class, GenBookPictureModel::class],
    version = 6
)
abstract class AppDatabase : RoomDatabase() {
    abstract val cacheDataDao: CacheDataDao
    abstract val messageDao: MessageDao
    abstract val notificationDao: NotificationDao
    abstract val genBookPictureDao: GenBookPictureDao
}
