/*
 * Covers the PIN lock set from security options, and the in-app prompts that follow new terms and
 * a second launch. restartProcess reruns the application's onCreate to stand for a new process.
 * launch then opens the loading screen, and each started intent is followed by hand. forResult and
 * returnResult do the system's part of a start-for-result round trip. nextOfClass scans a screen's
 * started intents for one class and consumes every intent it passes.
 */
package mx.syrovel.android.jobs;

import static mx.syrovel.android.jobs.JobsA.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.inapps.InAppsActivity;
import mx.syrovel.android.activities.inapps.InAppsCreateMovementActivity;
import mx.syrovel.android.activities.inapps.InAppsTermsSignActivity;
import mx.syrovel.android.activities.security.ActivatePinActivity;
import mx.syrovel.android.activities.security.DeactivatePinActivity;
import mx.syrovel.android.activities.security.PinRequestActivity;
import mx.syrovel.android.activities.security.SecurityOptionsActivity;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.stubs.server.Store;

/** PIN lock, in-app prompts and new-terms acceptance. */
@RunWith(RobolectricTestRunner.class)
public class LockAndPromptsJobsTest {

    @Before
    public void setUp() {
        startHost();
    }

    @Test
    public void j27PinSetInOptionsLocksTheNextStartUntilTurnedOff() {
        // The seed user logs in first, so the options and the later launches run with a session.
        JobsC.logIn();
        SecurityOptionsActivity options = start(SecurityOptionsActivity.class, new Intent());
        options.findViewById(R.id.securityOptionsPinSwitch).performClick();
        // The switch starts the activation screen for a result; forResult builds it from that
        // exact intent.
        Activity activate = forResult(options, ActivatePinActivity.class);
        type(activate, R.id.activatePinEditText, "246810");
        type(activate, R.id.activatePinConfirmEditText, "246810");
        click(activate, R.string.layout_activate);
        // Returning the activation result completes turning the PIN on in the options screen.
        returnResult(options, activate);

        // The restart makes the lock state apply on the next start.
        restartProcess();
        DrawerActivity main = start(DrawerActivity.class, next(launch(null)));
        // The main screen may start more than one screen, so nextOfClass skips any that are not
        // the PIN request.
        PinRequestActivity lock = start(PinRequestActivity.class, nextOfClass(main, PinRequestActivity.class));
        type(lock, R.id.pinRequestEditText, "111111");
        click(lock, R.string.layout_enter);
        // A wrong PIN sets the error on the PIN field.
        assertEquals(lock.getString(R.string.pin_request_wrong_pin),
                ((TextView) lock.findViewById(R.id.pinRequestEditText)).getError().toString());
        // The lock screen stays open.
        assertFalse(lock.isFinishing());
        type(lock, R.id.pinRequestEditText, "246810");
        click(lock, R.string.layout_enter);
        // The right PIN finishes the lock screen.
        assertTrue(lock.isFinishing());

        // The options screen from before the restart is reused; with the PIN now on, the same
        // switch starts the deactivation screen.
        options.findViewById(R.id.securityOptionsPinSwitch).performClick();
        Activity deactivate = forResult(options, DeactivatePinActivity.class);
        type(deactivate, R.id.deactivatePinEditText, "246810");
        click(deactivate, R.string.layout_deactivate);
        returnResult(options, deactivate);

        restartProcess();
        DrawerActivity unlocked = start(DrawerActivity.class, next(launch(null)));
        // Null means no PIN request was started after turning the lock off.
        assertNull(nextOfClass(unlocked, PinRequestActivity.class));
    }

    @Test
    public void j33NewTermsAreAcceptedThenTheSecondLoginPromptsAMovement() {
        signUp("teresa@ejemplo.mx");
        // The store's user object is changed in place below, which the app then sees on its next
        // request.
        Store.User user = StandInServer.store().userByEmail("teresa@ejemplo.mx");
        // The server publishes new terms.
        user.termsAccepted = false;

        restartProcess();
        Intent prompt = next(launch(null));
        // The launch intent names the prompt through the inAppId extra, whose value is the
        // terms-sign title resource id.
        assertEquals(R.string.title_inapps_terms_sign, prompt.getIntExtra("inAppId", 0));
        Activity router = start(InAppsActivity.class, prompt);
        // InAppsActivity routes the prompt to the terms screen.
        Activity terms = start(InAppsTermsSignActivity.class, nextOfClass(router, InAppsTermsSignActivity.class));
        click(terms, R.string.inapp_terms_sign_submit);
        assertNext(DrawerActivity.class, next(terms));
        // Submitting the terms sets the flag back in the store.
        assertTrue(user.termsAccepted);

        // The second login of a new user without movements gets the create-movement prompt.
        Intent nudge = next(launch(null));
        assertNext(InAppsActivity.class, nudge);
        assertNext(InAppsCreateMovementActivity.class, next(start(InAppsActivity.class, nudge)));
        // Not again within 24 hours.
        assertNext(DrawerActivity.class, next(launch(null)));
    }

    /** The screen the activity started for a result, started as the system would. */
    private static Activity forResult(Activity caller, Class<? extends Activity> expected) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNext(expected, started.intent);
        // The same start is also in the plain queue; dropping it keeps later next() and
        // nextOfClass calls from seeing it again.
        shadowOf(caller).getNextStartedActivity();
        return start(expected, started.intent);
    }

    /** Hands the finished screen's result back to its caller, as the system does. */
    private static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        // The finished screen's own intent is the one its caller's pending request was made with.
        Intent started = finished.getIntent();
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The first screen of the given class started since the last look, or null. */
    private static Intent nextOfClass(Activity activity, Class<?> screen) {
        // Every intent polled here is consumed, matched or not, so a later call never sees the
        // skipped ones.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        // Returned once the queue is empty without a match.
        return null;
    }
}
