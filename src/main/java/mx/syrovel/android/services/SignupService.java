/*
 * Runs the post-sign-up steps in a fixed order inside processSignup. Three boolean flags are
 * stored, the sign-up event goes to the Mixpanel, Firebase and Facebook service wrappers, the FCM
 * token is requested, the lifecycle observer is registered, and the first-steps flow starts last.
 * All collaborators arrive by field injection, which SignupService_Factory performs right after
 * construction.
 */
package mx.syrovel.android.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.activities.firststeps.NameActivity;
import mx.syrovel.android.lifecycle.AppLifecycleListener;

/**
 * Bundles what follows a successful sign-up: the sign-up flags, analytics events, the push token
 * and the lifecycle observer, then the first-steps screens starting at NameActivity.
 */
@Singleton
public class SignupService {

    @Inject
    AppLifecycleListener appLifecycleListener;

    @Inject
    FacebookService facebookService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    MixpanelService mixpanelService;

    @Inject
    PushNotificationService pushNotificationService;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    UserService userService;

    @Inject
    Context context;

    @Inject
    public SignupService() {
    }

    public void processSignup(final Activity activity, String promotionalCode) {
        // Each of the three flags is stored as true through the one-argument setSharedPreference;
        // nothing in this method clears them.
        sharedPreferencesService.setSharedPreference(context.getString(R.string.sign_up_key));
        sharedPreferencesService.setSharedPreference(context.getString(R.string.inapp_sign_up_key));
        sharedPreferencesService.setSharedPreference(context.getString(R.string.first_steps_key));

        mixpanelService.signup(userService.getOrigin(activity), promotionalCode);
        firebaseService.sendEvent("sign_up");
        facebookService.sendEvent("sign_up");

        // Passing null makes PushNotificationService ask Firebase for the current token and send
        // it later, after this method has already returned.
        pushNotificationService.sendFcmToken(null);
        // The observer is added again on every call; the lifecycle registry ignores an observer
        // that is already registered.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleListener);

        Intent nameActivity = new Intent(activity, NameActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair empties the task, so Back
        // cannot return to the sign-up screens.
        nameActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(nameActivity);
    }
}
