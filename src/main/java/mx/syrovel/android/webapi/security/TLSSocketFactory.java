/*
 * Builds a TLS SSLContext whose only trust manager applies the key pin, and keeps that context's
 * socket factory as the delegate. Every cipher-suite query and every createSocket overload is
 * forwarded to the delegate unchanged. The pin check runs during each handshake, not when a socket
 * is created, and the constructor must finish before any socket is made.
 */
package mx.syrovel.android.webapi.security;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS sockets that trust a server only when its certificate carries the pinned public key (the
 * hex of its DER SubjectPublicKeyInfo). Any other key fails the handshake with "Syrovel certificate
 * not trusted", which Volley reports as a NoConnectionError carrying that text.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    static final String NOT_TRUSTED = "Syrovel certificate not trusted";

    /**
     * Socket factory of the pinned context. It is set once in the constructor and used by every
     * override.
     */
    private final SSLSocketFactory delegate;

    public TLSSocketFactory(final String publicKey) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and the trailing null selects
        // the default SecureRandom.
        context.init(null, new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Every client chain is rejected with the same message.
                throw new CertificateException(NOT_TRUSTED);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Only the first certificate of the chain is compared. The comparison ignores
                // case, so a pin written in upper- or lower-case hex matches either way.
                if (chain == null || chain.length == 0 || !publicKey.equalsIgnoreCase(toHex(chain[0].getPublicKey().getEncoded()))) {
                    throw new CertificateException(NOT_TRUSTED);
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // Returns an empty array, so no issuers are advertised.
                return new X509Certificate[0];
            }
        }}, null);
        delegate = context.getSocketFactory();
    }

    /**
     * Writes two hex digits per byte with no separators. %02x formats a negative byte by its
     * unsigned value, so the byte -1 gives "ff" and 10 gives "0a", and every byte takes exactly
     * two characters.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
