package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/**
 * A socket adapter for BouncyCastle Provider.
 */
internal class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // An empty protocol means none was selected
        return (sslSocket as BCSSLSocket).applicationProtocol.let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                it
            }
        }
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Only BCSSLSocket instances get ALPN protocols; other sockets are left unchanged.
        if (matchesSocket(sslSocket)) {
            (sslSocket as BCSSLSocket).also {
                // The edited parameters are assigned back to the socket, so the socket takes the
                // new ALPN list.
                it.parameters = it.parameters.also {
                    it.applicationProtocols = TlsPlatform.alpnMapper.toStrings(protocols).toTypedArray()
                }
            }
        }
    }

    override val isSupported: Boolean
        get() = BouncyCastleCheck.checker.isAvailable

    companion object {
        private val FACTORY: SocketAdapters.PlatformFactory = object : SocketAdapters.PlatformFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // A BCSSLSocket is not matched unless the BouncyCastle availability check also
                // passes.
                return BouncyCastleCheck.checker.isAvailable && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }

        @JvmStatic
        val factory: SocketAdapters.PlatformFactory
            get() = FACTORY
    }
}
