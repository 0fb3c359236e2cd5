/*
 * Runs as a chain of asynchronous callbacks started from onCreate. requestEmail checks for a
 * stored access token and asks the Graph API for the "me" object with only the email field. It
 * then passes the email and the token to login, whose server answer hands control to signupService
 * or loginService. Each failure branch ends in finishWithMessage, and that is the only place a
 * result is set for the calling screen.
 */
package mx.syrovel.android.activities.access;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;

import org.json.JSONObject;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.services.FacebookDataService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.LoginService;
import mx.syrovel.android.services.SignupService;
import mx.syrovel.android.webapi.WebApiFacebookService;
import mx.syrovel.android.webapi.interfaces.ApiFacebookLoginResponse;

/**
 * Shown while a Facebook login finishes: it reads the user's e-mail from Facebook, logs in through
 * webApiFacebookService and continues to sign-up (new user) or log-in. A failure returns RESULT_OK
 * with the message id in "messageId" to the screen that started it.
 */
public class FacebookLoadingActivity extends AppCompatActivity {

    @Inject
    FacebookDataService facebookDataService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    LoginService loginService;

    @Inject
    SignupService signupService;

    @Inject
    WebApiFacebookService webApiFacebookService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        // This starts only after injection, because requestEmail reads facebookDataService at
        // once.
        requestEmail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseService.sendCurrentScreen(this, "Facebook loading");
    }

    private void requestEmail() {
        final AccessToken accessToken = facebookDataService.getAccessToken();
        // With no token there is nothing to query, so the screen closes straight away with the
        // generic Facebook error.
        if (accessToken == null) {
            finishWithMessage(R.string.facebook_login_error);
            return;
        }

        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // A null object or a response error both mean the Graph call failed. In this
                // branch the user stays logged in to Facebook, unlike in the missing-email and
                // server-error branches.
                if (object == null || response.getError() != null) {
                    finishWithMessage(R.string.facebook_login_error);
                    return;
                }
                // optString returns an empty string rather than null when the field is absent, so
                // the isEmpty check covers both a missing e-mail and a blank one.
                String email = object.optString("email");
                if (email.isEmpty()) {
                    // Logging out drops the current Facebook session, so the next attempt starts a
                    // new Facebook login instead of reusing this token.
                    LoginManager.getInstance().logOut();
                    finishWithMessage(R.string.facebook_login_email_required);
                    return;
                }
                login(email, accessToken.getToken());
            }
        });
        // Without the "fields" parameter the me request would return only the default fields,
        // which do not include email.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void login(String email, String token) {
        webApiFacebookService.login(email, token, new ApiFacebookLoginResponse() {
            /**
             * The value is the server's sign_up flag: true for a user created by this login.
             */
            @Override
            public void onSuccess(boolean signUp) {
                if (signUp) {
                    signupService.processSignup(FacebookLoadingActivity.this, null);
                } else {
                    loginService.processLogin(FacebookLoadingActivity.this);
                }
            }

            @Override
            public void onError(Exception error) {
                // A server failure also ends the Facebook session before the error is reported, as
                // in the missing-email case.
                LoginManager.getInstance().logOut();
                finishWithMessage(R.string.facebook_login_error);
            }

            @Override
            public void onNoConnectionError() {
                finishWithMessage(R.string.login_no_connection);
            }

            @Override
            public void onTimeoutError() {
                finishWithMessage(R.string.connection_timeout);
            }

            @Override
            public void onCertificateNotTrustedError() {
                // An untrusted certificate is reported to the user as a request to upgrade the
                // app.
                finishWithMessage(R.string.app_upgrade);
            }
        });
    }

    /**
     * Here RESULT_OK carries an error message, not a completed login. The caller reads the int
     * extra "messageId" and passes it to getString, so it must be a string resource id.
     */
    private void finishWithMessage(int messageId) {
        Intent data = new Intent();
        data.putExtra("messageId", messageId);
        setResult(RESULT_OK, data);
        finish();
    }
}
