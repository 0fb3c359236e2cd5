/*
 * Runs the e-mail and password log-in. It checks the two fields locally, then makes one
 * asynchronous call and greys out the submit button while that call runs. setup wires the Facebook
 * button to the CallbackManager supplied by facebookService and lets the keyboard's Go action on
 * the password field submit the same way the button does. Facebook results come back through
 * onActivityResult, where a message returned by FacebookLoadingActivity is shown as a toast.
 */
package mx.syrovel.android.activities.access;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import java.util.Collections;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.LoginService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.WebApiLoginService;
import mx.syrovel.android.webapi.interfaces.ApiLoginResponse;

/**
 * Log-in screen: e-mail and password through webApiLoginService, or Facebook. On success
 * loginService continues to the main screen.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * This is taken from facebookService in setup, so it stays null until onCreate has run.
     * onActivityResult depends on that order.
     */
    private CallbackManager callbackManager;

    @Inject
    FacebookService facebookService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    LoginService loginService;

    @Inject
    WebApiLoginService webApiLoginService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseService.sendCurrentScreen(this, "Log in");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same as SignupActivity: Facebook first, then the message FacebookLoadingActivity returns.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK under FacebookService.FB_LOGIN is read as a message to show. The extra must
        // be present, because the default of 0 passed to getString throws
        // Resources.NotFoundException.
        if (requestCode == FacebookService.FB_LOGIN && resultCode == RESULT_OK) {
            ToastUtils.showMessage(this, getString(data.getIntExtra("messageId", 0)));
        }
    }

    /**
     * This does the same as the keyboard Go action, so both ways of submitting share one
     * validation path.
     */
    public void processSubmitButtonClick(View v) {
        sendLogin();
    }

    public void goToSignup(View v) {
        startActivity(new Intent(this, SignupActivity.class));
    }

    private void setup() {
        callbackManager = facebookService.getCallbackManager();
        LoginButton loginButton = findViewById(R.id.facebookLoginButton);
        // Only the email permission is requested, since email is the one field
        // FacebookLoadingActivity later reads.
        loginButton.setPermissions(Collections.singletonList("email"));
        facebookService.setup(this);

        EditText passwordText = findViewById(R.id.loginPasswordEditText);
        passwordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the Go action so nothing else handles it. Any other
                // action returns false and falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    sendLogin();
                    return true;
                }
                return false;
            }
        });

        ActionBar actionBar = getSupportActionBar();
        // The action bar is absent under a theme without one, hence the null check before setting
        // the styled title.
        if (actionBar != null) {
            actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.title_activity_login), R.font.ubuntu_bold));
        }
    }

    private void sendLogin() {
        // The button is disabled first so a second tap cannot send a second request. Each early
        // return and each of the four failure callbacks enables it again, while success leaves it
        // disabled.
        setSubmitButtonState(false);

        EditText emailText = findViewById(R.id.loginEmailEditText);
        EditText passwordText = findViewById(R.id.loginPasswordEditText);
        String email = emailText.getText().toString();
        String password = passwordText.getText().toString();

        // Only emptiness is checked, and the e-mail is checked first. With both fields empty, only
        // the e-mail error is shown and the password is not looked at.
        if (email.isEmpty()) {
            emailText.setError(getString(R.string.login_email_required));
            setSubmitButtonState(true);
            return;
        }

        if (password.isEmpty()) {
            passwordText.setError(getString(R.string.login_password_required));
            setSubmitButtonState(true);
            return;
        }

        webApiLoginService.login(email, password, new ApiLoginResponse() {
            @Override
            public void onSuccess() {
                // From here loginService takes over, as it does after a Facebook login in
                // FacebookLoadingActivity.
                loginService.processLogin(LoginActivity.this);
            }

            @Override
            public void onError(Exception error) {
                setSubmitButtonState(true);
                // Any failure that is not a network one, including a server error unrelated to the
                // credentials, is shown as invalid log-in data.
                ToastUtils.showLongMessage(LoginActivity.this, getString(R.string.login_data_invalid));
            }

            @Override
            public void onNoConnectionError() {
                setSubmitButtonState(true);
                ToastUtils.showLongMessage(LoginActivity.this, getString(R.string.login_no_connection));
            }

            @Override
            public void onTimeoutError() {
                setSubmitButtonState(true);
                ToastUtils.showLongMessage(LoginActivity.this, getString(R.string.connection_timeout));
            }

            @Override
            public void onCertificateNotTrustedError() {
                setSubmitButtonState(true);
                ToastUtils.showLongMessage(LoginActivity.this, getString(R.string.app_upgrade));
            }
        });
    }

    /**
     * The enabled state, the opacity (1.0 or 0.5) and the label change together, so the button
     * looks busy while a request is pending.
     */
    private void setSubmitButtonState(boolean enable) {
        Button button = findViewById(R.id.loginSubmitButton);
        button.setEnabled(enable);
        button.setAlpha(enable ? 1.0f : .5f);
        button.setText(getString(enable ? R.string.login_submit_label : R.string.login_disabled));
    }
}
