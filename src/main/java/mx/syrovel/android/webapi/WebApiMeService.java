/*
 * Loads the signed-in user's profile from the server and then finishes sign-in with Firebase. me()
 * sends a secured GET to /api/me. On success it copies id, email, the new-terms flag, the
 * rating-request flag and an optional referral code into local services, persists them, and then
 * signs into Firebase with a custom token fetched from the backend. The whole flow reports back
 * through one ApiMeResponse. Its onSuccess fires only after the Firebase sign-in task succeeds,
 * and transport failures from either request are passed on unchanged. All collaborators are
 * injected fields, so me() can only be used after Dagger has filled them in.
 */
package mx.syrovel.android.webapi;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.services.FirebaseCrashlyticsService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.ReferralDataService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.interfaces.ApiFirebaseLoginResponse;
import mx.syrovel.android.webapi.interfaces.ApiMeResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import org.json.JSONObject;

@Singleton
public class WebApiMeService {

    @Inject
    UserService userService;

    @Inject
    Context context;

    @Inject
    ReferralDataService referralDataService;

    @Inject
    WebApiRestGetService webApiRestGetService;

    @Inject
    WebApiFirebaseService webApiFirebaseService;

    @Inject
    MixpanelService mixpanelService;

    @Inject
    FirebaseCrashlyticsService firebaseCrashlyticsService;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    public WebApiMeService() {
    }

    /**
     * Only the success branch does any work; the four failure callbacks forward to the caller
     * without touching stored user data.
     */
    public void me(final ApiMeResponse apiMeResponse){
        webApiRestGetService.sendSecuredGet("/api/me", new SendSecuredGetResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                meOnSuccess(response, apiMeResponse);
            }

            @Override
            public void onError(Exception exception) {
                apiMeResponse.onError(exception);
            }

            @Override
            public void onNoConnectionError() {
                apiMeResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                apiMeResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                apiMeResponse.onCertificateNotTrustedError();
            }
        });
    }

    /**
     * The three required reads come first, so a missing or mistyped id, email or hasNewTerms
     * throws before anything is stored, and the catch reports it as onError. A failure at a later
     * step leaves the earlier writes in place.
     */
    private void meOnSuccess(JSONObject response, final ApiMeResponse apiMeResponse) {

        try {

            String id = response.getString("id");
            String email = response.getString("email");
            boolean hasNewTerms = response.getBoolean("hasNewTerms");

            // Resets the flag before checking, so a true left over from an earlier response does
            // not survive. It becomes true only when ratingDate is present and its string value
            // equals "null"; a missing key or a real date leaves it false.
            userService.setRequestRating(false);
            if(response.has("ratingDate") && response.getString("ratingDate").equals("null")) {
                userService.setRequestRating(true);
            }
            // A wrong type for syrovelCode throws here, which skips the id, email and terms writes
            // below and goes to onError.
            setSyrovelCode(response);

            userService.setUserId(id);
            userService.setEmail(email);
            // The terms flag is stored as an int: 1 when hasNewTerms is true and 0 when it is
            // false.
            sharedPreferencesService.setSharedPreference(context.getString(R.string.user_has_new_terms_key), hasNewTerms ? 1 : 0);

            // Runs only after id and email have been set on userService.
            userService.persistData();

            firebaseCrashlyticsService.identify();

            // Starts asynchronous work and returns at once. The caller hears the outcome later
            // from the Firebase callbacks, and the push-notification setup below runs without
            // waiting for it.
            authenticateWithFirebase(apiMeResponse);

            mixpanelService.setupPushNotifications();

        } catch (Exception exception) {
            apiMeResponse.onError(exception);
        }
    }

    /**
     * Does nothing when the response has no syrovelCode key, and returns quietly when no
     * ReferralDataService was injected. A key whose value cannot be read as a string throws to
     * meOnSuccess.
     */
    private void setSyrovelCode(JSONObject response) throws Exception {
        if (response.has("syrovelCode")) {
            if (referralDataService == null) return;

            referralDataService.setSyrovelCode(
                    response.getString("syrovelCode")
            );
        }
    }

    /**
     * Sign-in has two stages: webApiFirebaseService.login obtains a custom token from the backend,
     * and FirebaseAuth then signs in with that token. Errors from the first stage are forwarded by
     * kind. In the second stage a failed task is reported through onError with the task's
     * exception.
     */
    private void authenticateWithFirebase(final ApiMeResponse apiMeResponse) {
        webApiFirebaseService.login(new ApiFirebaseLoginResponse() {
            @Override
            public void onSuccess(String customToken) {

                FirebaseAuth.getInstance()
                        .signInWithCustomToken(customToken)
                        .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    apiMeResponse.onSuccess();
                                } else {
                                    apiMeResponse.onError(task.getException());
                                }
                            }
                });
            }

            @Override
            public void onError(Exception exception) {
                apiMeResponse.onError(exception);
            }

            @Override
            public void onNoConnectionError() {
                apiMeResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                apiMeResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                apiMeResponse.onCertificateNotTrustedError();
            }

        });
    }
}
