package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lantatec.myplants.app.App

/** The network checks before the game loads. */
object NetworkChecker {

    /** The app's traffic goes through an HTTP proxy (system setting or the network's proxy). */
    fun isProxyEnabled(): Boolean {
        if (!System.getProperty("http.proxyHost").isNullOrEmpty()) return true
        return connectivity().defaultProxy != null
    }

    /** The active network is a plain one, not a VPN. */
    fun isTrusted(): Boolean {
        val manager = connectivity()
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    private fun connectivity() =
        App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
