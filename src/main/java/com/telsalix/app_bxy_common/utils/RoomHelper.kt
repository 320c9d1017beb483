/*
 * Builds and holds one Room AppDatabase through a lazily created shared instance, and initDatabase
 * must run before database is read. The builder registers five migration steps, each raising the
 * schema by one version, so Room chains them from any stored version between 1 and 5 up to 6. For
 * example, a version 3 file runs 3→4, then 4→5, then 5→6. The built database allows queries on the
 * main thread.
 */
package com.telsalix.app_bxy_common.utils

import android.app.Application

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.telsalix.app_bxy_common.base.AppDatabase

import kotlin.LazyThreadSafetyMode

class RoomHelper {

    /**
     * Set only by initDatabase; reading it earlier throws UninitializedPropertyAccessException,
     * and a second call replaces it.
     */
    lateinit var database:AppDatabase

     companion object{
         /**
          * Synchronized lazy creation gives concurrent first callers the same RoomHelper.
          */
         val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
             RoomHelper()
         }
     }


    fun initDatabase(application: Application, name:String){
        // The migration properties below are set when RoomHelper is constructed, so they already
        // hold values when this runs.
        database = Room.databaseBuilder(application, AppDatabase::class.java,name)
        .addMigrations(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6)
        .allowMainThreadQueries()
        .build()
    }

    private val migration1To2 = Migration1To2()
    class Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `MessageModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `snap` TEXT, `title` TEXT, `content` TEXT, `type` INTEGER, `isRead` INTEGER)")
        }
    }

    private val migration2To3 = Migration2To3()
    class Migration2To3 : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Clears all stored messages before altering the table
            database.delete("MessageModel", null,null)
            database.execSQL("ALTER TABLE `MessageModel` ADD msg_id TEXT")
        }
    }
    private val migration3To4 = Migration3To4()
    class Migration3To4 : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Clears all stored messages
            database.delete("MessageModel", null,null)
            // Upgrading from version 3 or earlier drops NotificationModel here, and the 4→5 step
            // then recreates it empty with its current columns.
            database.execSQL("DROP TABLE IF EXISTS `NotificationModel`")
        }
    }
    private val migration4To5 = Migration4To5()
    class Migration4To5 : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Every column but `id` is NOT NULL with a default, so rows inserted without those
            // values get '' or 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS `NotificationModel` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `beReportedName` TEXT NOT NULL DEFAULT '', `initiator` TEXT NOT NULL DEFAULT '', `listContent` TEXT NOT NULL DEFAULT '', `noticeTitle` TEXT NOT NULL DEFAULT '', `receiveId` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `id` TEXT DEFAULT '', `notificationId` INTEGER NOT NULL DEFAULT 0, `skipParam` TEXT NOT NULL DEFAULT '')")
        }
    }
    private val migration5To6 = Migration5To6()
    class Migration5To6 : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `GenBookPictureModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`fileName` TEXT NOT NULL,`groupId` TEXT NOT NULL,`url` TEXT NOT NULL,`statu` INTEGER NOT NULL)")
        }
    }
}
