// Stand-in for Firebase Realtime Database's DatabaseReference (the library is on no registry this
// build reaches). A value listener gets the node that the local server stand-in keeps at
// GET <syrovel.api.url>/firebase/<path> (JSON, or null when absent): a background thread polls it
// about every 300 ms and hands the node to the listener on the main thread, first once and then on
// each change, until removeEventListener. Failed polls are retried silently, as the real client
// does while offline.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class DatabaseReference {

    private static final String DEFAULT_API_URL = "https://api.budgetapp.example";
    private static final long POLL_MILLIS = 300;

    private final String path;
    private final Map<ValueEventListener, AtomicBoolean> listeners = new ConcurrentHashMap<>();

    DatabaseReference(String path) {
        this.path = path.startsWith("/") ? path.substring(1) : path;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final AtomicBoolean active = new AtomicBoolean(true);
        listeners.put(listener, active);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final String url = System.getProperty("syrovel.api.url", DEFAULT_API_URL) + "/firebase/" + path;
        Thread poller = new Thread(new Runnable() {
            @Override
            public void run() {
                String last = null;
                while (active.get()) {
                    String body = fetch(url);
                    if (body != null && !body.equals(last)) {
                        try {
                            final DataSnapshot snapshot = new DataSnapshot(new JSONTokener(body).nextValue());
                            last = body;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (active.get()) {
                                        listener.onDataChange(snapshot);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // not JSON: treated like a failed poll
                        }
                    }
                    try {
                        Thread.sleep(POLL_MILLIS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "firebase-database " + path);
        poller.setDaemon(true);
        poller.start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        AtomicBoolean active = listeners.remove(listener);
        if (active != null) {
            active.set(false);
        }
    }

    private static String fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            try {
                if (connection.getResponseCode() != 200) {
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
