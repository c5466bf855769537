// Stands in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure), which Maven Central
// does not serve: it only records the consent and the start that the app asks for.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    @JvmStatic
    var policyGranted: Boolean? = null
        private set

    @JvmStatic
    var initialized = false
        private set

    @JvmStatic
    fun submitPolicyGrantResult(context: Context, granted: Boolean) {
        policyGranted = granted
    }

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String) {
        initialized = true
    }
}
