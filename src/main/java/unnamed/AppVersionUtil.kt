/*
 * Reads this app's versionName from the package manager; it is empty when unset.
 */
package unnamed

import android.content.Context

object AppVersionUtil {
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
