/*
 * Wraps another SSLSocketFactory so that every socket it creates has TLSv1.2 added to its enabled
 * protocols. Each createSocket overload forwards its arguments to the delegate and passes the
 * result through enableTls12. Cipher suite queries go straight to the delegate. The companion
 * holds the platform's default X509 trust manager, built on first use.
 */
package id.belvotra.network

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TLS12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {
    companion object {
        /**
         * Initialising the factory with a null KeyStore loads the system's default trust store;
         * first throws NoSuchElementException if none of the managers is an X509TrustManager.
         */
        val trustManager by lazy {
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                init(null as KeyStore?)
            }.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }
    }
    
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return enableTls12(delegate.createSocket(s, host, port, autoClose))
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    override fun createSocket(host: String, port: Int): Socket {
        return enableTls12(delegate.createSocket(host, port))
    }

    override fun createSocket(
        host: String,
        port: Int,
        localHost: InetAddress,
        localPort: Int
    ): Socket {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort))
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableTls12(delegate.createSocket(host, port))
    }

    override fun createSocket(
        address: InetAddress,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ): Socket {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort))
    }

    // adds TLSv1.2 to the enabled protocols of an SSL socket
    private fun enableTls12(socket: Socket): Socket {
        return if (socket is SSLSocket) {
            socket.apply {
                // Appending keeps every protocol the delegate already enabled; sockets that are
                // not SSLSocket are returned unchanged.
                enabledProtocols = enabledProtocols + "TLSv1.2"
            }
        } else {
            socket
        }
    }
}
