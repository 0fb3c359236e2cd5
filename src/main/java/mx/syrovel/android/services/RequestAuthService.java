/*
 * Decides which lock screen to start over an activity by checking two stored string preferences,
 * in a fixed order.
 */
package mx.syrovel.android.services;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.activities.security.BiometricsAuthActivity;
import mx.syrovel.android.activities.security.PinRequestActivity;

/**
 * Puts the lock screen the user chose (PIN or biometrics) over the given activity. With neither
 * chosen, nothing happens.
 */
@Singleton
public class RequestAuthService {

    private final SharedPreferencesService sharedPreferencesService;

    @Inject
    public RequestAuthService(SharedPreferencesService sharedPreferencesService) {
        this.sharedPreferencesService = sharedPreferencesService;
    }

    /**
     * The PIN is checked first: if both keys hold a value, only PinRequestActivity starts. Any
     * stored string counts as chosen, whatever its content; only a key that reads null is treated
     * as not chosen.
     */
    public void startRequest(Activity activity) {
        if (sharedPreferencesService.getStringSharedPreference(activity.getString(R.string.security_pin_key)) != null) {
            // No flags are set, so the lock screen is pushed on top of the given activity in the
            // same task.
            activity.startActivity(new Intent(activity, PinRequestActivity.class));
        } else if (sharedPreferencesService.getStringSharedPreference(activity.getString(R.string.biometrics_key)) != null) {
            activity.startActivity(new Intent(activity, BiometricsAuthActivity.class));
        }
    }
}
