package mx.syrovel.android.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.credentials.CredentialsMixpanelListener;
import mx.syrovel.android.lifecycle.AppLifecycleListener;

/**
 * This service bundles what follows a successful login: analytics events, counters, the push token
 * and the lifecycle observer, then the switch to the main screen.
 */
@Singleton
public class LoginService {

    @Inject
    Context                                 context;

    @Inject
    AppLifecycleListener                    appLifecycleListener;

    @Inject
    FacebookService                         facebookService;

    @Inject
    FirebaseService                         firebaseService;

    @Inject
    FirebaseCrashlyticsService              firebaseCrashlyticsService;

    @Inject
    SharedPreferenceCounterService          sharedPreferenceCounterService;

    @Inject
    MixpanelService                         mixpanelService;

    @Inject
    PushNotificationService                 pushNotificationService;

    @Inject
    SharedPreferencesService                sharedPreferencesService;

    @Inject
    UserService                             userService;

    @Inject
    public LoginService() {
    }

    public void processLogin(final Activity activity) {
        setLoginEvents(userService.getOrigin(activity));
        Intent mainActivity = new Intent(activity, DrawerActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing back stack, so DrawerActivity becomes the
        // root and back does not return to the login screen.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mainActivity);
    }

    public void setLoginEvents(final String origin) {
        // Mixpanel login waits until the credential properties are set. It is skipped if that
        // callback never reports success.
        mixpanelService.setCredentialMixpanelProperties(new CredentialsMixpanelListener() {

            @Override
            public void onSuccess() {
                mixpanelService.login(origin);
            }
        });

        firebaseService.sendEvent("log_in");
        facebookService.sendEvent("log_in");
        sharedPreferenceCounterService.addCount(R.string.log_in_count_key);
        // This raises the count that LocationService.canBeUsed reads, so location sending needs at
        // least one login.
        sharedPreferenceCounterService.addCount(R.string.login_location_count_key);

        firebaseCrashlyticsService.identify();
        pushNotificationService.sendFcmToken(null);

        // This runs on every login and registers the same listener object again. addObserver must
        // be called on the main thread.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleListener);
    }
}
