/*
 * Lays out the terms prompt, opens the terms and privacy pages in an outside viewer, and on submit
 * sends the acceptance through WebApiPrivacyTermsCreateService. The submit button is disabled
 * while the request runs and re-enabled by every failure callback, so this button cannot start a
 * second request while one is pending. On success the new-terms preference is reset and
 * DrawerActivity starts in a cleared task.
 */
package mx.syrovel.android.activities.inapps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.WebApiPrivacyTermsCreateService;
import mx.syrovel.android.webapi.interfaces.PrivacyTermsCreateResponse;

/**
 * In-app prompt for new terms and privacy notice. The user reads them and accepts; the acceptance
 * is sent to the server before the main screen opens. It has no "later".
 */
public class InAppsTermsSignActivity extends AppCompatActivity {

    @Inject SharedPreferencesService sharedPreferencesService;

    @Inject WebApiPrivacyTermsCreateService webApiPrivacyTermsCreateService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inapp_terms_sign);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
    }

    public void onTermsClicked(View view) {
        // Hands the URL from string resources to whatever app handles ACTION_VIEW; if no app can,
        // startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_url))));
    }

    public void onPrivacyClicked(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url))));
    }

    public void onSubmitButtonClicked(View view) {
        // Disabled before sending so a second tap cannot send another request while the first is
        // still running.
        setSubmitButtonState(false);
        webApiPrivacyTermsCreateService.send(new PrivacyTermsCreateResponse() {
            @Override
            public void onSuccess() {
                // Accepted: the prompt stays away until /api/me reports new terms again.
                sharedPreferencesService.setSharedPreference(getString(R.string.user_has_new_terms_key), 0);
                Intent intent = new Intent(InAppsTermsSignActivity.this, DrawerActivity.class);
                // The flags start the drawer as the root of a cleared task rather than on top of
                // this prompt.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onError(Exception error) {
                // Each failure path re-enables the button first and then shows its own message so
                // the user can try again; the new-terms preference is left as it was.
                setSubmitButtonState(true);
                ToastUtils.showMessage(InAppsTermsSignActivity.this, getString(R.string.inapp_terms_sign_error_message));
            }

            @Override
            public void onNoConnectionError() {
                setSubmitButtonState(true);
                ToastUtils.showNoInternetConnection(InAppsTermsSignActivity.this);
            }

            @Override
            public void onTimeoutError() {
                setSubmitButtonState(true);
                ToastUtils.showConnectionTimeout(InAppsTermsSignActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                setSubmitButtonState(true);
                ToastUtils.showUpdateApp(InAppsTermsSignActivity.this);
            }
        });
    }

    private void setSubmitButtonState(boolean enable) {
        Button button = findViewById(R.id.inAppTermsSignSubmitButton);
        button.setEnabled(enable);
        // Half opacity marks the disabled state, and full opacity restores it.
        button.setAlpha(enable ? 1.0f : .5f);
    }
}
