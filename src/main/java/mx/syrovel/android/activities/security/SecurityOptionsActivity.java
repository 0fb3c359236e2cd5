/*
 * Shows the user's security settings as three switches backed by string preferences and lets them
 * change those settings. onCreate injects the preference service, finds the views, and hides the
 * biometrics row when BiometricUtils reports it unavailable. It then sets the switch states from
 * preferences before attaching listeners. Turning biometrics on or off opens a dialog through
 * SecurityFunctions, and the returned callback either saves the choice or puts the switch back.
 * The boolean "signup" intent extra picks between a sign-up layout (submit button, no up arrow,
 * third switch hidden) and the normal settings layout.
 */
package mx.syrovel.android.activities.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity;
import mx.syrovel.android.biometrics.BiometricCallback;
import mx.syrovel.android.biometrics.BiometricUtils;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.utils.FontUtils;

public class SecurityOptionsActivity extends AppCompatActivity {
    private Switch pinSwitch;
    private TextView biometricsTextView;
    private Switch biometricsSwitch;
    private Switch bbvaSwitch;
    private TextView bbvaTextView;

    private SecurityFunctions securityFunctions;

    /**
     * Filled by the application component in onCreate, so it is null until that injection runs;
     * setupViews reads it and must come after.
     */
    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_options);

        SyrovelApplication application = (SyrovelApplication) getApplication();
        application.getApplicationComponent().inject(this);

        pinSwitch = findViewById(R.id.securityOptionsPinSwitch);
        biometricsTextView = findViewById(R.id.securityOptionsBiometricsTextView);
        biometricsSwitch = findViewById(R.id.securityOptionsBiometricsSwitch);
        bbvaSwitch = findViewById(R.id.securityOptionsBbvaSwitch);
        bbvaTextView = findViewById(R.id.securityOptionsBbvaTextView);

        securityFunctions = new SecurityFunctions(this);

        // Hiding happens before setupViews, so the hidden biometrics switch is still checked from
        // preferences even though it is not shown.
        if(!BiometricUtils.isAvailable(this)) {
            hideBiometricsViews();
        }

        // Switch states are set before any listener is attached, because setChecked fires a
        // listener when the state changes and would otherwise open the biometrics dialog or
        // rewrite preferences during startup.
        setupViews();
        setupToolbar();

        pinSwitch.setOnCheckedChangeListener(securityFunctions.getPinSwitchListener());
        biometricsSwitch.setOnCheckedChangeListener(getBiometricsSwitchListener());
        bbvaSwitch.setOnCheckedChangeListener(getBbvaSwitchListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The PIN and biometrics listeners are removed while setupViews reloads state after a
        // returned activity, so the refresh does not start a new PIN or biometrics flow; they are
        // attached again right after.
        pinSwitch.setOnCheckedChangeListener(null);
        biometricsSwitch.setOnCheckedChangeListener(null);

        setupViews();

        pinSwitch.setOnCheckedChangeListener(securityFunctions.getPinSwitchListener());
        biometricsSwitch.setOnCheckedChangeListener(getBiometricsSwitchListener());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // In sign-up mode up navigation is refused, so the user can only leave through the submit
        // button.
        boolean signup = getIntent().getBooleanExtra("signup", false);

        if(signup) {
            return false;
        }

        onBackPressed();
        return true;
    }

    public void onSecurityOptionsSubmitButtonClicked(View view) {
        Intent intent = new Intent(this, CredentialsUsageActivity.class);
        intent.putExtra("signup", true);
        // Clearing the task removes this screen and the rest of the sign-up stack, so back cannot
        // return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) {
            return;
        }

        actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.security_options_label), R.font.ubuntu_bold));

        boolean signup = getIntent().getBooleanExtra("signup", false);

        if(!signup) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    private void setupViews() {
        String pin = sharedPreferencesService.getStringSharedPreference(getString(R.string.security_pin_key));
        // PIN and biometrics count as on when any string is stored under their key; the third
        // switch is on only for the exact text "true", which its listener writes.
        pinSwitch.setChecked(pin != null);

        String biometrics = sharedPreferencesService.getStringSharedPreference(getString(R.string.biometrics_key));
        biometricsSwitch.setChecked(biometrics != null);

        String bbva = sharedPreferencesService.getStringSharedPreference(getString(R.string.security_bbva_key));
        bbvaSwitch.setChecked(bbva != null && bbva.equals("true"));

        Button bbvaSubmitButton = findViewById(R.id.securityOptionsSubmitButton);

        boolean signup = getIntent().getBooleanExtra("signup", false);

        // Sign-up mode shows the submit button and hides the third switch, its label and the
        // divider above it; normal mode does the reverse.
        bbvaSubmitButton.setVisibility(signup ? View.VISIBLE : View.GONE);
        bbvaSwitch.setVisibility(signup ? View.GONE : View.VISIBLE);
        bbvaTextView.setVisibility(signup ? View.GONE : View.VISIBLE);
        findViewById(R.id.securityOptionsDivider2).setVisibility(signup ? View.GONE : View.VISIBLE);
    }

    private CompoundButton.OnCheckedChangeListener getBiometricsSwitchListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isChecked is the state the user just asked for; the callback uses it to decide
                // whether to save or revert.
                BiometricCallback biometricCallback = getBiometricCallback(isChecked);

                securityFunctions.showBiometricsDialog(biometricCallback);
            }
        };
    }

    private BiometricCallback getBiometricCallback(final boolean checked) {
        return new BiometricCallback() {
            @Override
            public void onSdkVersionNotSupported() {
                // The first five outcomes only hide the biometrics row; the switch keeps its new
                // position and no preference is written.
                hideBiometricsViews();
            }

            @Override
            public void onBiometricAuthenticationNotSupported() {
                hideBiometricsViews();
            }

            @Override
            public void onBiometricAuthenticationNotAvailable() {
                hideBiometricsViews();
            }

            @Override
            public void onBiometricAuthenticationPermissionNotGranted() {
                hideBiometricsViews();
            }

            @Override
            public void onBiometricAuthenticationInternalError(String error) {
                hideBiometricsViews();
            }

            // A single failed attempt changes nothing; the switch and preferences are left as they
            // are.
            @Override
            public void onAuthenticationFailed() {
            }

            @Override
            public void onAuthenticationCancelled() {
                biometricsSwitch.setOnCheckedChangeListener(null);
                // Reverts to the prior state, e.g. the user turned the switch on (checked true),
                // cancelled, and it goes back off. The listener is detached so the revert does not
                // reopen the dialog.
                biometricsSwitch.setChecked(!checked);
                biometricsSwitch.setOnCheckedChangeListener(getBiometricsSwitchListener());
            }

            @Override
            public void onAuthenticationSuccessful() {
                // Turning biometrics on also clears the stored PIN and unchecks the PIN switch, so
                // this path never leaves both enabled.
                if(checked) {
                    sharedPreferencesService.setSharedPreference(getString(R.string.biometrics_key), "true");
                    sharedPreferencesService.setSharedPreference(getString(R.string.security_pin_key), null);

                    pinSwitch.setOnCheckedChangeListener(null);
                    pinSwitch.setChecked(false);
                    pinSwitch.setOnCheckedChangeListener(securityFunctions.getPinSwitchListener());
                } else {
                    // Storing null clears the key, which setupViews then reads as off.
                    sharedPreferencesService.setSharedPreference(getString(R.string.biometrics_key), null);
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // An error ends authentication, so the switch goes back to its prior state as on cancel.
                biometricsSwitch.setOnCheckedChangeListener(null);
                biometricsSwitch.setChecked(!checked);
                biometricsSwitch.setOnCheckedChangeListener(getBiometricsSwitchListener());
            }
        };
    }

    /**
     * Uses GONE so the row takes up no space after it is hidden.
     */
    private void hideBiometricsViews() {
        biometricsTextView.setVisibility(View.GONE);
        biometricsSwitch.setVisibility(View.GONE);
    }

    private CompoundButton.OnCheckedChangeListener getBbvaSwitchListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Always writes "true" or "false", never null, matching the exact "true" test in
                // setupViews.
                sharedPreferencesService.setSharedPreference(getString(R.string.security_bbva_key), isChecked ? "true" : "false");
            }
        };
    }
}
