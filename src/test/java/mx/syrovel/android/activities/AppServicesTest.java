package mx.syrovel.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.inapps.InAppsCreateBudgetActivity;
import mx.syrovel.android.activities.security.PinRequestActivity;
import mx.syrovel.android.services.InApps;
import mx.syrovel.android.services.MyFirebaseMessagingService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.stubs.server.Store;

/**
 * The services the component joins: preferences and counters as the in-app prompts read them, the
 * auth request when the app comes back, the push token reaching the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    private Application app;
    private LoadingActivity injected;
    private SharedPreferencesService preferences;

    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        injected = new LoadingActivity();
        ((SyrovelApplication) app).getApplicationComponent().inject(injected);
        preferences = injected.sharedPreferencesService;
    }

    @Test
    public void inAppPromptsReadTheCountersAndPreferences() {
        // Logins are counted while no in-app was shown in the last 24 hours: the last one below is
        // not, so the counter stands at CREATE_BUDGET_SECOND_LOGIN and the prompt drops "Later".
        for (int i = 0; i < InApps.CREATE_BUDGET_SECOND_LOGIN.getValue(); i++) {
            injected.inAppService.updateLoginCounters();
        }
        preferences.setSharedPreference(app.getString(R.string.inapp_last_date_mills_key), System.currentTimeMillis());
        injected.inAppService.updateLoginCounters();
        preferences.setSharedPreference(app.getString(R.string.username_key), "Ana");

        InAppsCreateBudgetActivity prompt = Robolectric.buildActivity(InAppsCreateBudgetActivity.class).setup().get();
        assertEquals(View.GONE, prompt.findViewById(R.id.inAppCreateBudgetLaterButton).getVisibility());
        assertEquals(app.getString(R.string.greetings_hello_message, "Ana"),
                ((TextView) prompt.findViewById(R.id.inAppCreateBudgetNameTextView)).getText().toString());

        prompt.onDismissButtonClicked(null);
        assertTrue(preferences.isSharedPreference(app.getString(R.string.has_created_budget_key)));
    }

    @Test
    public void pinIsRequestedWhenTheAppComesBack() {
        // The system starts this provider at process start; Robolectric starts none.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        injected.userService.setUserId("1");
        preferences.setSharedPreference(app.getString(R.string.security_pin_key), "123456");
        // A login registers the lifecycle observer.
        injected.loginService.setLoginEvents("Email");

        ActivityController<OnboardingActivity> screen = Robolectric.buildActivity(OnboardingActivity.class).setup();
        shadowOf(screen.get()).getNextStartedActivity();
        // To the background (the process lifecycle waits 700 ms before it stops) and back.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();

        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(PinRequestActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newPushTokenReachesTheServerForTheUserInSession() {
        Store store = StandInServer.store();
        Store.User ana = store.userByEmail("ana@ejemplo.mx");
        store.accessTokens.put("push-test-token", ana.id);
        injected.userService.setAccessToken("push-test-token");

        MyFirebaseMessagingService messaging = Robolectric.setupService(MyFirebaseMessagingService.class);
        messaging.onNewToken("fcm-token-1");

        Await.until(() -> "fcm-token-1".equals(ana.fcmToken));
    }
}
