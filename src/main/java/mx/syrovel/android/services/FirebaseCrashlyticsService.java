/*
 * Tags Crashlytics reports with the current user's email from UserService, and replaces that tag
 * with an empty string on logout.
 */
package mx.syrovel.android.services;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseCrashlyticsService {

    @Inject
    UserService userService;

    @Inject
    FirebaseCrashlyticsService() {
    }

    /**
     * Reads the email at call time, so it has to be called again after the signed-in user changes.
     */
    public void identify() {
        FirebaseCrashlytics.getInstance().setUserId(userService.getEmail());
    }

    public void logout() {
        FirebaseCrashlytics.getInstance().setUserId("");
    }
}
