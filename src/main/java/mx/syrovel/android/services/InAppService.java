/*
 * Decides which in-app message to show, if any, from stored preferences and a login counter.
 * whichInAppShouldBeShown checks pending terms first, then a 24-hour cooldown and a sign-up flag,
 * then three feature tips in a fixed order, and stores the current time whenever it returns a tip.
 * updateLoginCounters raises the counter only once the cooldown has passed, so logins within 24
 * hours of a tip are not counted. Results are string resource ids, or null for no message.
 */
package mx.syrovel.android.services;

import android.content.Context;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;

@Singleton
public class InAppService {

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, which fits in an int.
     */
    private static final int INAPPS_INTERVAL_TIME_MILLIS = 1000 * 60 * 60 * 24; //24 hours

    @Inject
    Context context;

    @Inject
    SharedPreferenceCounterService sharedPreferenceCounterService;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    public InAppService() {
    }

    /**
     * Terms come first and skip both the cooldown and the sign-up check, and they store no
     * timestamp, so the terms message is returned on every call while that flag is 1. The tips are
     * tried in the order create movement, edit movement, create budget; only the first match is
     * returned and timestamped.
     */
    public Integer whichInAppShouldBeShown() {

        if (sharedPreferencesService.getSharedPreference(context.getString(R.string.user_has_new_terms_key)) == 1)
            return R.string.title_inapps_terms_sign;

        if (!inAppCanBeShown())
            return null;

        // Without the in-app sign-up flag no tip is offered, even after the cooldown.
        if (!sharedPreferencesService.isSharedPreference(context.getString(R.string.inapp_sign_up_key))) {
            return null;
        }

        if (createMovementInAppShouldBeShown()) {
            setupInAppTimestamp();
            return R.string.title_inapps_create_movement;
        }

        if (editMovementInAppShouldBeShown()) {
            setupInAppTimestamp();
            return R.string.title_inapps_edit_movement;
        }

        if (createBudgetInAppShouldBeShown()) {
            setupInAppTimestamp();
            return R.string.title_inapps_create_budget;
        }
        return null;
    }

    public void updateLoginCounters() {

        if (!inAppCanBeShown())
            return;

        sharedPreferenceCounterService.addCount(R.string.inapp_login_counter_key);
    }

    private boolean createMovementInAppShouldBeShown() {
        boolean createMovementsAlreadyDone = sharedPreferencesService.isSharedPreference( context.getString(R.string.has_created_movements_key));
        int logInNumber = sharedPreferencesService.getSharedPreference(context.getString(R.string.inapp_login_counter_key));
        // Equality is exact, so this tip fires only at login 2 or at the count from InApps, and a
        // counter that moves past both never triggers it.
        return !createMovementsAlreadyDone && (logInNumber == 2 || logInNumber == InApps.CREATE_MOVEMENT_SECOND_LOGIN.getValue());
    }

    private boolean editMovementInAppShouldBeShown() {
        boolean editMovementsAlreadyDone = sharedPreferencesService.isSharedPreference(context.getString(R.string.has_edited_movements_key));
        int logInNumber = sharedPreferencesService.getSharedPreference(context.getString(R.string.inapp_login_counter_key));
        // Same exact match as the create-movement tip, at login 3 or the InApps count.
        return !editMovementsAlreadyDone && (logInNumber == 3 || logInNumber == InApps.EDIT_MOVEMENT_SECOND_LOGIN.getValue());
    }

    private boolean createBudgetInAppShouldBeShown() {
        boolean createBudgetAlreadyDone = sharedPreferencesService.isSharedPreference( context.getString(R.string.has_created_budget_key));
        int logInNumber = sharedPreferencesService.getSharedPreference(context.getString(R.string.inapp_login_counter_key));
        // Same exact match again, at login 5 or the InApps count.
        return !createBudgetAlreadyDone && (logInNumber == 5 || logInNumber == InApps.CREATE_BUDGET_SECOND_LOGIN.getValue());
    }

    /**
     * Uses >=, so exactly 24 hours after the last tip is enough; e.g. a last tip at 1,000 ms
     * allows the next one from 86,401,000 ms.
     */
    private boolean inAppCanBeShown() {
        long lastInAppMillis = sharedPreferencesService.getLongSharedPreference(context.getString(R.string.inapp_last_date_mills_key));
        if (lastInAppMillis == -1) {
            // user has never seen an in app, go on
            return true;
        } else return getNowMillis() - lastInAppMillis >= INAPPS_INTERVAL_TIME_MILLIS;
    }

    /**
     * Stores wall-clock time; if the clock is set back, the difference is negative and tips stay
     * blocked until the clock passes the stored time by 24 hours.
     */
    private void setupInAppTimestamp() {
        sharedPreferencesService.setSharedPreference(context.getString(R.string.inapp_last_date_mills_key), getNowMillis());
    }

    private long getNowMillis() {
        return new Date().getTime();
    }
}
