package mx.syrovel.android.testing;

import java.nio.file.Paths;

import mx.syrovel.stubs.server.ApiServer;
import mx.syrovel.stubs.server.Store;

/**
 * Starts the REST server stand-in (stubs/server) in-process, once per JVM (per Robolectric
 * sandbox, which loads its own copy of this class), on a free loopback port, and points the app at
 * it through the settings syrovel.api.url and syrovel.refresh.url.
 */
public final class StandInServer {

    private static ApiServer server;

    private StandInServer() {
    }

    /** Starts the stand-in if needed, sets both settings to it and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = ApiServer.start(0, Paths.get("stubs/server/data"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("syrovel.api.url", server.url());
        System.setProperty("syrovel.refresh.url", server.url());
        return server.url();
    }

    /** The stand-in's in-memory data, for checks. */
    public static Store store() {
        start();
        return server.store;
    }
}
