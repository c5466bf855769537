package com.lantatec.myplants.server

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.robolectric.Shadows.shadowOf

/**
 * Stands in for the Play Store's install referrer service (the Play Store is not on this host):
 * the service that Play's Install Referrer library binds (action BIND_GET_INSTALL_REFERRER_SERVICE
 * in package com.android.vending) and asks, through its AIDL interface IGetInstallReferrerService,
 * for the referrer of the app that asks. [install] puts it on the host: the package manager then
 * knows a Play Store new enough for the library and resolves the service, and binding it hands out
 * this Binder. It answers the interface's one call (transaction 1, a Bundle with "package_name"
 * in, the details Bundle out) with [referrer], the referrer the app was installed with, for the
 * package it was installed for, and with no details for any other package.
 */
class InstallReferrerServiceStub(
    /** The text the install's link carried, e.g. a friend's invite, or Play's organic default. */
    val referrer: String = System.getProperty(REFERRER_PROPERTY) ?: ORGANIC
) : Binder() {
    private var installedPackage: String? = null
    private var clickSeconds = 0L
    private var installBeginSeconds = 0L

    /** Installs [application]'s package from a link carrying [referrer], and puts the service on the host. */
    fun install(application: Application): InstallReferrerServiceStub {
        installedPackage = application.packageName
        installBeginSeconds = System.currentTimeMillis() / 1000
        clickSeconds = installBeginSeconds - 5
        val component = ComponentName(PLAY_STORE, SERVICE)
        val packageManager = shadowOf(application.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            packageName = PLAY_STORE
            @Suppress("DEPRECATION")
            versionCode = PLAY_STORE_VERSION
        })
        packageManager.addServiceIfNotPresent(component)
        packageManager.addIntentFilterForService(component, IntentFilter(ACTION))
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
            Intent(ACTION).setComponent(component), component, this
        )
        return this
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != GET_INSTALL_REFERRER) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        val request = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else Bundle()
        val packageName = request.getString("package_name")
        val details = Bundle()
        if (packageName != null && packageName == installedPackage) {
            details.putString("install_referrer", referrer)
            details.putLong("referrer_click_timestamp_seconds", clickSeconds)
            details.putLong("install_begin_timestamp_seconds", installBeginSeconds)
            details.putBoolean("google_play_instant", false)
        }
        reply!!.writeNoException()
        reply.writeInt(1)
        details.writeToParcel(reply, 0)
        return true
    }

    companion object {
        /** The setting the start command reads: the referrer of the install it starts. */
        const val REFERRER_PROPERTY = "myplants.installReferrer"
        /** What Play reports for an install that came from no link. */
        const val ORGANIC = "utm_source=google-play&utm_medium=organic"

        /** The referrer of an install from a friend's invite link carrying their invite code. */
        fun invitedBy(code: String) = "utm_source=invite&utm_medium=friend&utm_content=$code"

        private const val PLAY_STORE = "com.android.vending"
        private const val SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
        private const val ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
        private const val DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService"
        private const val GET_INSTALL_REFERRER = FIRST_CALL_TRANSACTION
        private const val PLAY_STORE_VERSION = 80837300
    }
}
