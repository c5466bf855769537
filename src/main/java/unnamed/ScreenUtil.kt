/*
 * Screen size in pixels, and pixel-to-dp conversion, taken from the system display metrics.
 */
package unnamed

import android.content.res.Resources

object ScreenUtil {
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Adding 0.5 rounds to the nearest dp. For example, 5 px at density 2 gives 2.5 + 0.5 = 3.
     */
    fun px2dp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
