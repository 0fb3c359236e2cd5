/*
 * On create it injects its services, records any deep link from the launching intent, then asks
 * UserService whether a token exists. With a token it calls WebApiMeService.me. Every failure on
 * either call ends in goToStart. On success processSession picks one route in fixed priority: an
 * in-app link, then a deep-link tab, then a due in-app, and otherwise LoginService.processLogin.
 * The url field is the only state the steps share, and every screen this class starts itself uses
 * NEW_TASK plus CLEAR_TASK, which removes this screen from the back stack.
 */
package mx.syrovel.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.access.SignupActivity;
import mx.syrovel.android.activities.inapps.InAppsActivity;
import mx.syrovel.android.services.DeepLinks;
import mx.syrovel.android.services.DeepLinksService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.InAppService;
import mx.syrovel.android.services.LoginService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.WebApiMeService;
import mx.syrovel.android.webapi.interfaces.ApiMeResponse;
import mx.syrovel.android.webapi.interfaces.HasAccessTokenResponse;

/**
 * Launcher screen. A stored session is restored through /api/me and continues to the main screen,
 * an in-app prompt or the tab a deep link names; without a session it goes to onboarding (or to
 * sign-up for a sign-up link).
 */
public class LoadingActivity extends AppCompatActivity {

    @Inject
    DeepLinksService deepLinksService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    InAppService inAppService;

    @Inject
    LoginService loginService;

    @Inject
    MixpanelService mixpanelService;

    @Inject
    PushNotificationService pushNotificationService;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    UserService userService;

    @Inject
    WebApiMeService webApiMeService;

    /**
     * The deep link this launch came with, or null.
     */
    private String url;

    /**
     * Injection has to happen after setContentView and before processDeepLink, which already uses
     * deepLinksService.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        // Must run before restoreSession because the session callbacks read url to choose a route.
        processDeepLink();
        restoreSession();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen as "Loading" to Firebase on every resume, not only on the first one.
        firebaseService.sendCurrentScreen(this, "Loading");
    }

    /**
     * A link's id is stored in the deep link preference, where the screens that act on it read it.
     */
    private void processDeepLink() {
        Uri data = getIntent().getData();
        // A plain launcher start has no data, so url stays null and every later url check falls
        // through.
        if (data == null) {
            return;
        }
        url = data.toString();
        // Runs even when no session exists, so goToStart and getDeepLinkItemId can both rely on
        // the link having been processed.
        deepLinksService.processUrl(url);
    }

    private void restoreSession() {
        // Without a token it goes straight to start and never calls /api/me.
        userService.hasAccessToken(new HasAccessTokenResponse() {
            @Override
            public void onSuccess() {
                me();
            }

            @Override
            public void onError() {
                goToStart();
            }
        });
    }

    private void me() {
        webApiMeService.me(new ApiMeResponse() {
            @Override
            public void onSuccess() {
                processSession();
            }

            @Override
            public void onError(Exception ex) {
                // Any general error from /api/me counts as having no session.
                goToStart();
            }

            // Connection, timeout and certificate failures each show their own toast first, and
            // then leave the same way as having no session.
            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(LoadingActivity.this);
                goToStart();
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(LoadingActivity.this);
                goToStart();
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(LoadingActivity.this);
                goToStart();
            }
        });
    }

    /**
     * The session is valid again. A new app start asks for the PIN or biometrics once on the main
     * screen (DrawerActivity.requestAuth).
     */
    private void processSession() {
        // Written before choosing any route, so every path that follows, early or default, sees
        // the started flag.
        sharedPreferencesService.setSharedPreference(getString(R.string.app_started_key), 1);
        // Runs on every restored session, including the routes that return early below, and before
        // whichInAppShouldBeShown is asked.
        inAppService.updateLoginCounters();

        // An in-app link takes precedence over everything else and always opens the
        // create-credential in-app, whatever in-app the link names.
        if (url != null && deepLinksService.isAnInApp(url)) {
            // Each early route records the login events itself, using the origin that UserService
            // reports for this activity.
            loginService.setLoginEvents(userService.getOrigin(this));
            goToInApp(R.string.title_inapps_create_credential);
            return;
        }

        Integer itemId = getDeepLinkItemId();
        if (itemId != null) {
            loginService.setLoginEvents(userService.getOrigin(this));
            Intent intent = new Intent(this, DrawerActivity.class);
            // The cast unboxes the Integer so that the int overload of putExtra is chosen.
            intent.putExtra("itemId", (int) itemId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }

        // Null means no in-app is due, and the code falls through to the normal login flow.
        Integer inAppId = inAppService.whichInAppShouldBeShown();
        if (inAppId != null) {
            loginService.setLoginEvents(userService.getOrigin(this));
            goToInApp(inAppId);
            return;
        }

        // The default route: LoginService chooses and opens the next screen.
        loginService.processLogin(this);
    }

    /**
     * The tab that shows what the stored deep link names; the tab's screen acts on the link.
     */
    private Integer getDeepLinkItemId() {
        // Only a link from this launch counts, so an id left over in the preference from an
        // earlier link is ignored when url is null.
        if (url == null) {
            return null;
        }
        String deepLinkId = sharedPreferencesService.getStringSharedPreference(getString(R.string.deep_link_id_key));
        // A missing or empty id gives no tab.
        if (deepLinkId == null || deepLinkId.isEmpty()) {
            return null;
        }
        // The id is matched against the enum names. For example, an ANALYSIS link opens the
        // transactions tab, and that tab's screen then acts on the stored id.
        if (deepLinkId.equals(DeepLinks.MOVEMENTS.toString())
                || deepLinkId.equals(DeepLinks.ANALYSIS.toString())
                || deepLinkId.equals(DeepLinks.CREATE_MOVEMENT.toString())) {
            return R.id.nav_transactions;
        }
        if (deepLinkId.equals(DeepLinks.CREDENTIALS.toString())
                || deepLinkId.equals(DeepLinks.BANKS.toString())) {
            return R.id.nav_credentials;
        }
        if (deepLinkId.equals(DeepLinks.BUDGETS.toString())) {
            return R.id.nav_budgets;
        }
        if (deepLinkId.equals(DeepLinks.INVITE.toString())
                || deepLinkId.equals(DeepLinks.USE_TIPS.toString())
                || deepLinkId.equals(DeepLinks.SECURITY_OPTIONS.toString())) {
            return R.id.nav_more;
        }
        // Ids not listed here, such as SIGNUP, give null, so processSession goes on to the due
        // in-app check.
        return null;
    }

    private void goToInApp(int inAppId) {
        Intent intent = new Intent(this, InAppsActivity.class);
        // The id is either a string resource id, as in title_inapps_create_credential, or the
        // value returned by whichInAppShouldBeShown.
        intent.putExtra("inAppId", inAppId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Without a session: a sign-up link opens sign-up, anything else the onboarding.
     */
    private void goToStart() {
        Class<?> next = OnboardingActivity.class;
        // contains matches the SIGNUP name anywhere in the url string, not only in its path.
        if (url != null && url.contains(DeepLinks.SIGNUP.toString())) {
            next = SignupActivity.class;
        }
        Intent intent = new Intent(this, next);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
