/*
 * Runs sign-in side effects each time the observed lifecycle reaches ON_START. onMoveToForeground
 * does nothing without a user id. Otherwise it reports a login to the three event services, bumps
 * a stored counter keyed by a string resource, refreshes credentials, and passes the current
 * activity, if there is one, to requestAuth. requestAuth starts an authentication request unless
 * that activity is the PIN, biometric or loading screen. All fields are set by Dagger member
 * injection after the empty constructor runs, so injection must finish before the callback fires.
 */
package mx.syrovel.android.lifecycle;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.LoadingActivity;
import mx.syrovel.android.activities.security.BiometricsAuthActivity;
import mx.syrovel.android.activities.security.PinRequestActivity;
import mx.syrovel.android.services.CredentialsService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.RequestAuthService;
import mx.syrovel.android.services.SharedPreferenceCounterService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;

@Singleton
public class AppLifecycleListener implements LifecycleObserver {

    @Inject
    CredentialsService credentialsService;
    @Inject
    FacebookService facebookService;
    @Inject
    FirebaseService firebaseService;
    @Inject
    RequestAuthService requestAuthService;
    @Inject
    SharedPreferenceCounterService sharedPreferenceCounterService;
    @Inject
    SharedPreferencesService sharedPreferencesService;
    @Inject
    MixpanelService mixpanelService;
    @Inject
    UserService userService;

    @Inject
    public AppLifecycleListener() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // No user id means no signed-in session, so the method returns before any event, counter
        // or refresh runs.
        if (userService.getUserId() == null) {
            return;
        }

        mixpanelService.login("App");
        firebaseService.sendEvent("log_in");
        facebookService.sendEvent("log_in");
        sharedPreferenceCounterService.addCount(R.string.log_in_count_key);
        credentialsService.refreshAll(null);

        Activity activity = SyrovelApplication.getCurrentActivity();
        if (activity != null) {
            requestAuth(activity);
        }
    }

    private void requestAuth(Activity activity) {
        // Classes are compared exactly rather than with instanceof, so a subclass of these screens
        // still gets a request. The check keeps a request from starting while one of these screens
        // is in front.
        if (!activity.getClass().equals(PinRequestActivity.class) &&
                !activity.getClass().equals(BiometricsAuthActivity.class) &&
                !activity.getClass().equals(LoadingActivity.class)) {

            requestAuthService.startRequest(activity);
        }
    }
}
