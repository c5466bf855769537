/*
 * Builds a fresh AndroidAdsParam on each call from the Build values, the Android ID, the context's
 * display metrics and the default Locale's country and language.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.lantatec.myplants.http.utils.AndroidAdsParam
import java.util.Locale

/**
 * Collects the device info that device authentication sends (RequestParam.requestParamAuthDeviceParam).
 */
object AdsParamProvider {
    /**
     * Declared nullable, but apply always returns the new object; only androidId can come back
     * null, when the secure setting has no value.
     */
    fun getAndroidAdsParam(context: Context): AndroidAdsParam? = AndroidAdsParam().apply {
        brand = Build.BRAND
        model = Build.MODEL
        osRelease = Build.VERSION.RELEASE
        manufacturer = Build.MANUFACTURER
        fingerprint = Build.FINGERPRINT
        product = Build.PRODUCT
        board = Build.BOARD
        bootloader = Build.BOOTLOADER
        minSdk = Build.VERSION.SDK_INT.toString()
        androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val metrics = context.resources.displayMetrics
        // Width then height in pixels: 1080 and 2340 give "1080x2340".
        screenSize = "${metrics.widthPixels}x${metrics.heightPixels}"
        screenDensity = metrics.densityDpi.toString()
        country = Locale.getDefault().country
        lang = Locale.getDefault().language
    }
}
