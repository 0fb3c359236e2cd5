package mx.syrovel.android.jobs;

import static mx.syrovel.android.jobs.JobsA.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.OnboardingActivity;
import mx.syrovel.android.activities.access.LoginActivity;
import mx.syrovel.android.activities.access.SignupActivity;
import mx.syrovel.android.activities.firststeps.NameActivity;
import mx.syrovel.android.activities.inapps.InAppsActivity;
import mx.syrovel.android.testing.StandInServer;

/** Start and routing, onboarding, sign up, log in. */
@RunWith(RobolectricTestRunner.class)
public class AccessJobsTest {

    @Before
    public void setUp() {
        // Every test relies on this having run first, and none of them starts the host itself.
        startHost();
    }

    @Test
    public void j1LauncherRestoresTheSessionAndRoutesDeepLinks() {
        // Without a session: onboarding, or sign-up for a sign-up link.
        assertNext(OnboardingActivity.class, next(launch(null)));
        assertNext(SignupActivity.class, next(launch("syrovel://signup")));

        // The restart between log-in and launch makes the drawer check depend on session state
        // that outlives the process, not on objects left from the earlier run.
        JobsC.logIn();
        restartProcess();
        assertNext(DrawerActivity.class, next(launch(null)));

        // A tab link opens the drawer with the tab's menu id in the itemId extra; 0 is what is
        // read when the extra is missing, so a missing extra fails.
        Intent tab = next(launch("syrovel://budgets"));
        assertNext(DrawerActivity.class, tab);
        assertEquals(R.id.nav_budgets, tab.getIntExtra("itemId", 0));

        // An in-app link carries the in-app's title string id as inAppId.
        Intent inApp = next(launch("syrovel://inapp-create-credential"));
        assertNext(InAppsActivity.class, inApp);
        assertEquals(R.string.title_inapps_create_credential, inApp.getIntExtra("inAppId", 0));
    }

    @Test
    public void j1SessionTheServerNoLongerKnowsGoesBackToOnboarding() {
        // Removing every access and refresh token the store maps to the new user's id leaves the
        // app holding a session the server no longer honours.
        signUp("pedro@ejemplo.mx");
        String userId = StandInServer.store().userByEmail("pedro@ejemplo.mx").id;
        StandInServer.store().accessTokens.values().removeIf(userId::equals);
        StandInServer.store().refreshTokens.values().removeIf(userId::equals);

        restartProcess();
        assertNext(OnboardingActivity.class, next(launch(null)));
    }

    @Test
    public void j2OnboardingLeadsToSignUpAndLogIn() {
        // next is read after each click, so each assertion checks the screen that click started.
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        onboarding.findViewById(R.id.onboardingSignupButton).performClick();
        assertNext(SignupActivity.class, next(onboarding));
        onboarding.findViewById(R.id.onboardingLoginButton).performClick();
        assertNext(LoginActivity.class, next(onboarding));
    }

    @Test
    public void j3SignUpWithEmail() {
        Activity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        type(signup, R.id.signupEmailEditText, EMAIL);
        // A short password fails before any server call: the error lands on the password field and
        // the form stays open.
        type(signup, R.id.signupPasswordEditText, "corta");
        signup.findViewById(R.id.signupSubmitButton).performClick();
        assertEquals(signup.getString(R.string.login_password_matches),
                ((EditText) signup.findViewById(R.id.signupPasswordEditText)).getError().toString());

        type(signup, R.id.signupPasswordEditText, "Segura2024");
        // The terms control is clicked before this submit; EMAIL already has an account, so the
        // server's refusal comes back as a toast.
        signup.findViewById(R.id.s_terms_privacy).performClick();
        signup.findViewById(R.id.signupSubmitButton).performClick();
        assertEquals(signup.getString(R.string.signup_email_exists), toast());

        // Only the email changes; the password and terms state carry over, and the store keeps the
        // password exactly as typed.
        type(signup, R.id.signupEmailEditText, "luis@ejemplo.mx");
        signup.findViewById(R.id.signupSubmitButton).performClick();
        assertNext(NameActivity.class, next(signup));
        assertEquals("Segura2024", StandInServer.store().userByEmail("luis@ejemplo.mx").password);
    }

    @Test
    public void j4LogInWithEmail() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A wrong password for the known account yields the invalid-data toast, while PASSWORD
        // then reaches the drawer.
        type(login, R.id.loginEmailEditText, EMAIL);
        type(login, R.id.loginPasswordEditText, "equivocada");
        login.findViewById(R.id.loginSubmitButton).performClick();
        assertEquals(login.getString(R.string.login_data_invalid), toast());

        type(login, R.id.loginPasswordEditText, PASSWORD);
        login.findViewById(R.id.loginSubmitButton).performClick();
        assertNext(DrawerActivity.class, next(login));
    }
}
