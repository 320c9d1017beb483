/*
 * Abstract base for the app's Application classes, built on multidex support without adding
 * startup work.
 */
package com.telsalix.lib_common.base

import androidx.multidex.MultiDexApplication

/**
 * 所有Application的基类
 */
abstract class App:MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
    }
}
