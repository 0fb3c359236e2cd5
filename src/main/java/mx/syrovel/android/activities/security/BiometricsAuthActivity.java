/*
 * Full-screen gate that asks for biometric authentication as soon as it opens and closes once that
 * succeeds. onCreate injects the preferences service and calls showDialog. showDialog builds a
 * BiometricManager prompt from string resources and passes this activity as the BiometricCallback.
 * The callbacks decide the outcome: success and each of the unsupported, unavailable, permission
 * and internal-error cases call finish. Cancelling reveals a button whose handler reopens the
 * prompt, and the remaining callbacks do nothing.
 */
package mx.syrovel.android.activities.security;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.biometrics.BiometricCallback;
import mx.syrovel.android.biometrics.BiometricManager;
import mx.syrovel.android.services.SharedPreferencesService;

public class BiometricsAuthActivity extends AppCompatActivity implements BiometricCallback {

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometrics_auth);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        showDialog();
    }

    /**
     * Back is swallowed, so the screen can only be left through a callback that calls finish.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public void onSdkVersionNotSupported() {
        finish();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        finish();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        finish();
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        finish();
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {
        finish();
    }

    /**
     * A failed match does nothing here, so the activity stays open.
     */
    @Override
    public void onAuthenticationFailed() {}

    @Override
    public void onAuthenticationCancelled() {
        // This is the only place the retry button is made visible; clicking it reaches
        // onBiometricsButtonClicked, which builds a new prompt.
        Button button = findViewById(R.id.biometricsSubmitButton);
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAuthenticationSuccessful() {
        finish();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {}

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {}

    public void onBiometricsButtonClicked(View view) {
        showDialog();
    }

    private void showDialog() {
        new BiometricManager.BiometricBuilder(this)
                .setTitle(getString(R.string.biometric_title))
                .setSubtitle(getString(R.string.biometric_subtitle))
                .setDescription(getString(R.string.biometric_description))
                .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                .build()
                .authenticate(this);
    }

}
