/*
 * Application subclass that adds no behaviour of its own.
 */
package com.ellario.app_login

import android.app.Application

class App: Application() {}
