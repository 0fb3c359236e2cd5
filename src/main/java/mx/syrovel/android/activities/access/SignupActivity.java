/*
 * Runs the email and password sign-up screen, which also has a Facebook login button and tappable
 * terms and privacy links. onCreate inflates the layout, takes its services from the application's
 * Dagger component, then wires the Facebook button, the links, the toolbar and the password
 * field's Go key. A submit from the button or the keyboard goes through sendSignup, which disables
 * the button, validates the fields and sends the email and password to the web API with a callback
 * object. On success that callback hands the promotional code to SignupService; on each kind of
 * failure it shows a long toast and re-enables the button.
 */
package mx.syrovel.android.activities.access;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import java.util.Collections;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.services.CredentialValidatorService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.SignupService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.WebApiSignupService;
import mx.syrovel.android.webapi.interfaces.ApiSignupResponse;

public class SignupActivity extends AppCompatActivity {

    /**
     * Taken from FacebookService in setup. onActivityResult forwards every result to it, so it
     * must be set before any result can arrive.
     */
    private CallbackManager callbackManager;

    @Inject
    CredentialValidatorService credentialValidatorService;

    @Inject
    FacebookService facebookService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    SignupService signupService;

    @Inject
    WebApiSignupService webApiSignupService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        // Must run after injection, because setup and the listeners use the injected services,
        // which are null until then.
        setup();
        setPasswordEditTextListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name every time the activity comes back to the foreground, not only
        // when it is first created.
        firebaseService.sendCurrentScreen(this, "Sign up");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so the Facebook SDK receives its own login results. The check below
        // handles only request code 1.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 1 && resultCode == RESULT_OK) {
            // The returned intent carries a string resource id under messageId, and the text it
            // resolves to is shown as a toast.
            ToastUtils.showMessage(this, getString(data.getIntExtra("messageId", 0)));
        }
    }

    public void processSubmitButtonClick(View v) {
        sendSignup();
    }

    public void goToLogin(View v) {
        startActivity(new Intent (this, LoginActivity.class));
    }

    // Private
    /**
     * Setup needed for the signup screen to work successfully
     */
    private void setup() {
        // Fetched before the button is configured so that onActivityResult has a manager to
        // forward results to.
        callbackManager = facebookService.getCallbackManager();
        setupFacebookButton();
        setupTextLinks();
        setupToolbar();
    }

    private void setupFacebookButton() {
        LoginButton loginButton = findViewById(R.id.facebookLoginButton);
        // Asks Facebook only for the email permission.
        loginButton.setPermissions(Collections.singletonList("email"));
        facebookService.setup(this);
    }

    private void setupTextLinks() {
        String termsAndPrivacy = getString(R.string.signup_terms_label);
        SpannableString ss = new SpannableString(termsAndPrivacy);

        // Set clickable links
        int termsUrl = R.string.terms_url;
        // Offsets are character positions in the signup_terms_label text, with the start inclusive
        // and the end exclusive, so characters 7 to 28 become the terms link. If that string is
        // changed or translated, these numbers must be updated too, because setSpan throws for
        // indices beyond the text's length.
        int termsStart = 7;
        int termsEnd = 29;
        ss.setSpan(getClickableSpan(termsUrl), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int privacyUrl = R.string.privacy_url;
        int privacyStart = 35;
        int privacyEnd = 54;
        ss.setSpan(getClickableSpan(privacyUrl), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Make TextView clickable
        TextView termsAndPrivacyTextView = findViewById(R.id.termsAndPrivacyTextView);
        termsAndPrivacyTextView.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        termsAndPrivacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * url is a string resource id that is resolved only on tap and opened with ACTION_VIEW, so the
     * system chooses the app that handles it.
     */
    private ClickableSpan getClickableSpan(final int url) {
        return new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url)));
                startActivity(i);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only calls super, so the link keeps the default underlined, link-colored style.
                super.updateDrawState(ds);
            }
        };
    }

    private void sendSignup() {
        hideKeyboard();
        // Disabled before validation so that a second tap or Go key press cannot start another
        // request. Every early exit and every failure callback re-enables it.
        disableSubmitButton();

        if (!isLoginInputValid()) {
            enableSubmitButton();
            return;
        }

        // Send request
        EditText emailText = findViewById(R.id.signupEmailEditText);
        EditText passwordText = findViewById(R.id.signupPasswordEditText);

        String email = emailText.getText().toString();
        String password = passwordText.getText().toString();

        // The request is asynchronous. The button stays disabled until a callback runs, and
        // onSuccess leaves it disabled.
        webApiSignupService.signup(email, password, processApiSignupResponse());
    }

    private void setErrorMessage(String message) {
        ToastUtils.showLongMessage(this, message);
    }

    private void disableSubmitButton() {
        Button button = findViewById(R.id.signupSubmitButton);
        button.setEnabled(false);
        button.setAlpha(.5f);
        button.setText(getString(R.string.signup_disabled));
    }

    private void enableSubmitButton() {
        Button button = findViewById(R.id.signupSubmitButton);
        button.setAlpha(1.0f);
        button.setText(getString(R.string.signup_submit_label));
        button.setEnabled(true);
    }

    /**
     * Checks, in order, that the email is present, that the password is present, the password's
     * length and the terms switch. It stops at the first failure so only one error shows: field
     * problems go on the EditText and the terms problem is a toast. The email's format is not
     * checked.
     */
    private boolean isLoginInputValid() {

        Switch terms = findViewById(R.id.s_terms_privacy);
        EditText emailText = findViewById(R.id.signupEmailEditText);
        EditText passwordText = findViewById(R.id.signupPasswordEditText);

        String email = emailText.getText().toString();
        String password = passwordText.getText().toString();

        if (email.isEmpty()) {
            emailText.setError(getString(R.string.login_email_required));
            return false;
        }

        if (password.isEmpty()) {
            passwordText.setError(getString(R.string.login_password_required));
            return false;
        }

        // For example, a 7-character password passes the empty check but fails here, while an
        // 8-character one passes.
        if (!isSecurePassword(password)) {
            passwordText.setError(getString(R.string.login_password_matches));
            return false;
        }

        if (! terms.isChecked()) {
            Toast.makeText(this, getString(R.string.login_terms_privacy_required), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    private void setPasswordEditTextListener() {
        EditText passwordText = findViewById(R.id.signupPasswordEditText);
        passwordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Go action submits. Returning false for any other action lets the
                // default handling run.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    sendSignup();
                    return true;
                }
                return false;
            }
        });
    }

    private ApiSignupResponse processApiSignupResponse() {
        return new ApiSignupResponse() {
            @Override
            public void onSuccess() {
                // The account has been created; continue with the promotional code
                EditText promocionalCode = findViewById(R.id.signupPromocionalCodeEditText);
                // The promotional code is passed exactly as typed and may be empty.
                signupService.processSignup(SignupActivity.this, promocionalCode.getText().toString());
            }

            @Override
            public void onError(Exception error) {
                enableSubmitButton();

                // An AuthFailureError and any unmatched exception show the same invalid-data
                // message. Only a ClientError with HTTP status 422 is reported as an email that is
                // already registered.
                if (error instanceof AuthFailureError) {
                    setErrorMessage(getString(R.string.login_data_invalid));
                } else if (error instanceof ClientError && ((ClientError) error).networkResponse.statusCode == 422) {
                    setErrorMessage(getString(R.string.signup_email_exists));
                } else {
                    setErrorMessage(getString(R.string.login_data_invalid));
                }
            }

            @Override
            public void onNoConnectionError() {
                setErrorMessage(getString(R.string.login_no_connection));
                enableSubmitButton();
            }

            @Override
            public void onTimeoutError() {
                setErrorMessage(getString(R.string.connection_timeout));
                enableSubmitButton();
            }

            @Override
            public void onCertificateNotTrustedError() {
                setErrorMessage(getString(R.string.app_upgrade));
                enableSubmitButton();
            }
        };
    }

    private void hideKeyboard() {
        // Either the service or the focused view can be missing, and in both cases the method
        // returns without doing anything.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if(inputMethodManager == null) {
            return;
        }

        View currentFocusedView = getCurrentFocus();

        if(currentFocusedView == null) {
            return;
        }

        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    private boolean isSecurePassword(String password) {
        // Length is the only rule: 8 characters or more.
        return password.length() >= 8;
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();

        // Returns early when the theme provides no action bar. Otherwise the title is shown in the
        // bundled bold font through FontUtils.
        if(actionBar == null) {
            return;
        }

        String title = getString(R.string.title_activity_signup);
        actionBar.setTitle(
                FontUtils.getCustomText(this, title, R.font.ubuntu_bold));
    }
}
