// Stand-in for Umeng common (com.umeng.commonsdk): com.umeng.umsdk:common is served, but its
// classes fail the JVM's bytecode verifier (no stack map frames), so they can't run here. Only
// the members this program calls; it sends nothing and records the calls.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    /** The last privacy-policy answer submitted, null before any. */
    @JvmStatic
    var policyGrantResult: Boolean? = null
        private set

    @JvmStatic
    var sAppkey: String? = null
        private set

    @JvmStatic
    var sChannel: String? = null
        private set

    /** True once init ran. */
    @JvmStatic
    var isInit = false
        private set

    @JvmStatic
    fun preInit(context: Context, appkey: String?, channel: String?) {
        sAppkey = appkey
        sChannel = channel
    }

    @JvmStatic
    fun submitPolicyGrantResult(context: Context, granted: Boolean) {
        policyGrantResult = granted
    }

    @JvmStatic
    fun init(context: Context, appkey: String?, channel: String?, deviceType: Int, pushSecret: String?) {
        sAppkey = appkey
        sChannel = channel
        isInit = true
    }
}
