/*
 * Sets up process-wide state at start-up. It stores itself in the static field that instance,
 * instanceOf, getContext and asContext all read, and installs the pull-to-refresh header and
 * footer for every SmartRefreshLayout. It also registers two activity-lifecycle callbacks.
 * UMConfigure.init runs here only when UserPrefs already records consent; otherwise it waits for
 * initUmeng. Because app is lateinit, every accessor throws until onCreate has run.
 */
package com.lantatec.myplants.app

import android.content.Context
import com.lantatec.myplants.base.application.BaseApplication
import com.lantatec.myplants.widget.RefreshFooterView
import com.lantatec.myplants.widget.RefreshHeaderView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.commonsdk.UMConfigure
import unnamed.AppManager
import unnamed.FeedbackManager
import unnamed.UserPrefs

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before the calls below so that anything they reach can already use the
        // companion accessors.
        app = this
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderView(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooterView(context) }
        registerActivityLifecycleCallbacks(AppManager.instance)
        registerActivityLifecycleCallbacks(FeedbackManager.Foreground())
        // The SDK starts only once the user has agreed (SplashActivity calls initUmeng on consent).
        if (UserPrefs.isUmPermission) initUmeng()
    }

    fun initUmeng() {
        UMConfigure.init(this, UMENG_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    companion object {
        private const val UMENG_KEY = "myidleplants"
        private const val CHANNEL = "google"

        private lateinit var app: App

        @JvmStatic
        val instance: App
            get() = app

        @JvmStatic
        @JvmName("instanceOf")
        fun getInstance(): App = app

        @JvmStatic
        fun getContext(): Context = app.applicationContext

        /** The application as a Context, for callers that need one at any time (RequestParam). */
        @JvmStatic
        fun asContext(): Context = app
    }
}
