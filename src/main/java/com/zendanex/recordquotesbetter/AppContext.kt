/*
 * Sets the companion field and the preferences file named app in onCreate. Both are lateinit, so
 * instance() and sp throw if used before Application.onCreate.
 */
package com.zendanex.recordquotesbetter

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The Application: one process-wide accessor and the app's shared preferences.
 */
class AppContext : Application() {
    lateinit var sp: SharedPreferences

    override fun onCreate() {
        super.onCreate()
        app = this
        sp = getSharedPreferences("app", Context.MODE_PRIVATE)
    }

    companion object {
        private lateinit var app: AppContext

        fun instance(): AppContext = app
    }
}
