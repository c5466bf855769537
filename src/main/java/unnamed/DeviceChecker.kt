package unnamed

import android.content.Context
import android.os.Build

/** The device checks MainActivity runs before the game starts. */
object DeviceChecker {
    private val hookClasses = listOf(
        "de.robv.android.xposed.XposedBridge",
        "de.robv.android.xposed.XposedHelpers",
        "com.saurik.substrate.MS\$2"
    )

    /** A hooking framework (Xposed, Substrate) is loaded in the app or on its call stack. */
    fun isHookDetected(): Boolean {
        val loader = DeviceChecker::class.java.classLoader
        if (hookClasses.any { runCatching { Class.forName(it, false, loader) }.isSuccess }) return true
        return Throwable().stackTrace.any {
            it.className.startsWith("de.robv.android.xposed") || it.className.startsWith("com.saurik.substrate")
        }
    }

    /** The device's build values are an emulator's. */
    fun isEmulator(context: Context): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.PRODUCT.startsWith("sdk") ||
            Build.PRODUCT == "google_sdk" ||
            Build.HARDWARE in setOf("goldfish", "ranchu", "vbox86")
}
