package com.zalvara.android

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import di.AppComponent

/**
 * The app's Application: it creates the one AppComponent when the process starts, and gives the
 * code that has no Context of its own the application and its context. WorkManager starts on
 * demand and runs its work in the app's own process, named after the package.
 */
class MyApplication : Application(), Configuration.Provider {

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().setDefaultProcessName(packageName).build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        // What the Firebase init provider does in a Gradle build: the default app from res/values/firebase.xml.
        FirebaseApp.initializeApp(this)
        AppComponent.create(this)
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        @JvmStatic
        fun getAppInstance(): MyApplication = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        @JvmStatic
        fun getContext(): Context = instance.applicationContext
    }
}
