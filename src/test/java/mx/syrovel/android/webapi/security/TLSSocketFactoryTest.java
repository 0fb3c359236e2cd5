/*
 * Starts a TLS server on a free loopback port with a key loaded from a test resource, whose
 * acceptor thread handshakes and closes each connection. The test first sends a request through
 * the app's Volley queue and expects it to fail with the pin message, then pins a TLSSocketFactory
 * to that server's own public key and completes a handshake directly. stopTlsServer closes the
 * socket after each test, which ends the acceptor loop.
 */
package mx.syrovel.android.webapi.security;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import mx.syrovel.android.testing.Await;
import mx.syrovel.android.volley.MyJsonObjectRequest;
import mx.syrovel.android.webapi.VolleyRequestQueueService;

/**
 * The pin: a TLS server whose key is not the app's is refused the way the web API services
 * recognise (NoConnectionError with "Syrovel certificate not trusted"); pinned to that server's own
 * key, the same factory completes the handshake.
 */
@RunWith(RobolectricTestRunner.class)
public class TLSSocketFactoryTest {

    private SSLServerSocket server;
    /**
     * Kept after setup so the test can read the server certificate's public key for the pin.
     */
    private KeyStore keyStore;

    @Before
    public void startTlsServer() throws Exception {
        keyStore = KeyStore.getInstance("PKCS12");
        // The resource name is resolved relative to this class's package.
        try (InputStream in = getClass().getResourceAsStream("pin-test-key.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // Only key managers are given, since the server presents a key but does not check clients;
        // the nulls select the default trust managers and random source.
        context.init(kmf.getKeyManagers(), null, null);
        // Port 0 asks for any free port, read back later with getLocalPort.
        server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0);
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                // A refused handshake throws here and is swallowed; after close, accept throws
                // too, and the loop condition then ends the thread.
                try (SSLSocket socket = (SSLSocket) server.accept()) {
                    socket.startHandshake();
                } catch (Exception ignored) {
                    // refused handshakes end here
                }
            }
        });
        // A daemon thread cannot keep the JVM running if the loop is still blocked in accept.
        acceptor.setDaemon(true);
        acceptor.start();
    }

    @After
    public void stopTlsServer() throws Exception {
        server.close();
    }

    @Test
    public void appQueueRefusesAnotherKeyAndFactoryAcceptsThePinnedOne() throws Exception {
        VolleyRequestQueueService queue = new VolleyRequestQueueService(RuntimeEnvironment.getApplication());
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        // The future serves as both success and error listener, so either outcome completes it.
        queue.getRequestQueue().add(new MyJsonObjectRequest(Request.Method.GET,
                "https://127.0.0.1:" + server.getLocalPort() + "/api/me", null, future, future));
        // Volley delivers on the main looper, which Robolectric only runs when idled, so
        // future.get alone would block without completing.
        Await.until(future::isDone);
        try {
            future.get();
            fail("a server with another key was trusted");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof NoConnectionError);
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("Syrovel certificate not trusted"));
        }

        // The alias "server" names the entry in the test key store; getEncoded gives the key's
        // standard X.509 encoding.
        byte[] key = keyStore.getCertificate("server").getPublicKey().getEncoded();
        StringBuilder hex = new StringBuilder();
        for (byte b : key) {
            // Each byte becomes two lowercase hex digits, so 0x0a gives "0a" and the negative byte
            // -16 gives "f0".
            hex.append(String.format("%02x", b));
        }
        try (SSLSocket socket = (SSLSocket) new TLSSocketFactory(hex.toString())
                .createSocket("127.0.0.1", server.getLocalPort())) {
            // A refused pin would throw here and fail the test, so returning normally means the
            // handshake was accepted.
            socket.startHandshake();
        }
    }
}
