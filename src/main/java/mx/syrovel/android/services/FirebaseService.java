/*
 * Wraps FirebaseAnalytics: the constructor gets the analytics instance once from the injected
 * context, and the methods log events without parameters and report the current screen.
 */
package mx.syrovel.android.services;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseService {

    private FirebaseAnalytics firebaseAnalytics;

    @Inject
    public FirebaseService(Context ctx) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
    }

    /**
     * The Bundle is empty, so every event is logged with no parameters.
     */
    public void sendEvent(String event) {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(event, bundle);
    }

    public  void sendCurrentScreen(Activity activity, String screenName) {
        // A null third argument keeps the activity's own class name as the screen class.
        firebaseAnalytics.setCurrentScreen(activity, screenName, null /* class override */);
    }

}
