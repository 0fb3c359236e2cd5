/*
 * Shared preferences decide what the switches show: a non-null value under the PIN key or the
 * biometrics key means that protection is on, and the switches are reset from them after every
 * change the code makes. onCreate injects the preferences service before setup, which finds the
 * views, builds SecurityFunctions, sets the title and binds the switches. The PIN switch is driven
 * by SecurityFunctions, and its outcome comes back through onActivityResult. The biometrics switch
 * opens a dialog whose callback stores or clears the biometrics value, or puts the switch back
 * when authentication ends without success.
 */
package mx.syrovel.android.activities.firststeps;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.security.SecurityFunctions;
import mx.syrovel.android.biometrics.BiometricCallback;
import mx.syrovel.android.biometrics.BiometricUtils;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.utils.FontUtils;

/**
 * Offers PIN and biometric protection right after sign-up. The title greets the stored user name.
 * Leaving, by skipping or finishing setup, always clears the task and opens
 * DiscoverSyrovelActivity.
 */
public class SecurityRequestActivity extends AppCompatActivity {

    //region VARIABLES

    @Inject SharedPreferencesService sharedPreferencesService;

    private TextView securityTextView;
    private Switch switchPin;
    private Switch switchTouchAndFace;
    private TextView textViewTouchAndFace;
    /**
     * Created in setup after the views are found and before setupSwitch, which takes the PIN
     * switch listener from it; the biometrics listener also uses it to show the dialog.
     */
    private SecurityFunctions securityFunctions;

    //endregion

    //region ACTIVITY CYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_request);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        // Runs after injection because setup reads the user name from sharedPreferencesService.
        setup();
    }

    /**
     * Result from pin activity.
     * @param requestCode The request code.
     * @param resultCode The result code.
     * @param data The intent data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String pinKey = getString(R.string.security_pin_key);
        // Any stored PIN value, whatever its content, counts as security being active; only null
        // means none.
        boolean areSecuritySettingsActive = sharedPreferencesService
                .getStringSharedPreference(pinKey) != null;
        if (areSecuritySettingsActive) {
            // With a PIN stored, request code 2 keeps the user here and refreshes the switches,
            // and any other code moves on to DiscoverSyrovelActivity. Without a PIN the switches
            // are refreshed with PIN off.
            if (requestCode == 2) {
                returnFromActivateSecurity(true);
            } else {
                goToNextScreen();
            }
        } else {
            returnFromActivateSecurity(false);
        }
    }

    //endregion

    //region PRIVATE BEHAVIOR

    /**
     * Setup activity.
     */
    private void setup() {
        String usernameKey = getString(R.string.username_key);
        String name = sharedPreferencesService.getStringSharedPreference(usernameKey);
        // Order matters: setupView and setupSwitch use the fields findComponents fills, and
        // setupSwitch also needs securityFunctions.
        findComponents();
        securityFunctions = new SecurityFunctions(this);
        setupView(name);
        setupSwitch();
    }

    /**
     * Find all the components.
     */
    private void findComponents() {
        securityTextView = findViewById(R.id.textView22);
        switchPin = findViewById(R.id.switch1);
        switchTouchAndFace = findViewById(R.id.switch2);
        textViewTouchAndFace = findViewById(R.id.textswitch2);
    }

    /**
     * Setup view.
     * @param name The name.
     */
    private void setupView(String name) {
        // setup text
        if (name == null) {
            // A missing user name is treated like an empty one, which selects the title variant
            // without a name.
            name = "";
        }
        String title;
        if (name.isEmpty()) {
            title = getString(R.string.security_request_title_empty);
        } else {
            title = getString(R.string.security_request_title, name);
        }
        Spannable titleSpannable = new SpannableString(title);
        // Colors the single character at index name.length(); for a three-letter name that is
        // index 3. The last character of the title is colored in every case.
        if (!name.isEmpty()) {
            titleSpannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                    name.length(), name.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        titleSpannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                title.length() - 1, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        securityTextView.setText(
                FontUtils.getCustomText(this, titleSpannable, R.font.ubuntu_medium),
                TextView.BufferType.SPANNABLE);
    }

    /**
     * Setup the switches.
     */
    private void setupSwitch() {
        String pinKey = getString(R.string.security_pin_key);
        String biometricsKey = getString(R.string.biometrics_key);

        // The switches are set before their listeners are attached, so showing the stored state
        // does not start the PIN flow or open the biometrics dialog.
        switchPin.setChecked(sharedPreferencesService.getStringSharedPreference(pinKey) != null);
        switchTouchAndFace.setChecked(
                sharedPreferencesService.getStringSharedPreference(biometricsKey) != null);
        // When BiometricUtils.isAvailable returns false, both the biometrics switch and its label
        // are removed from the layout.
        if (!BiometricUtils.isAvailable(this)) {
            switchTouchAndFace.setVisibility(View.GONE);
            textViewTouchAndFace.setVisibility(View.GONE);
        }

        switchPin.setOnCheckedChangeListener(securityFunctions.getPinSwitchListener());
        switchTouchAndFace.setOnCheckedChangeListener(getBiometricsSwitchListener());
    }

    /**
     * On rember later button tapped.
     * @param v The view.
     */
    public void onRememberMeLaterSubmitButtonClicked(View v) {
        goToNextScreen();
    }

    /**
     * Open next activity.
     */
    private void goToNextScreen()  {
        Intent intent = new Intent(this, DiscoverSyrovelActivity.class);
        intent.putExtra("signup", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Get biometric callback for status change.
     * @param isChecked Is the it activated.
     * @return The callback.
     */
    private BiometricCallback getBiometricCallback(final boolean isChecked) {
        return new BiometricCallback() {
            @Override
            public void onSdkVersionNotSupported() {
                // Each of the not-supported or not-available outcomes hides the biometrics switch
                // and its label, the same as at setup when biometrics are unavailable.
                switchTouchAndFace.setVisibility(View.GONE);
                textViewTouchAndFace.setVisibility(View.GONE);
            }

            @Override
            public void onBiometricAuthenticationNotSupported() {
                switchTouchAndFace.setVisibility(View.GONE);
                textViewTouchAndFace.setVisibility(View.GONE);
            }

            @Override
            public void onBiometricAuthenticationNotAvailable() {
                switchTouchAndFace.setVisibility(View.GONE);
                textViewTouchAndFace.setVisibility(View.GONE);
            }

            @Override
            public void onBiometricAuthenticationPermissionNotGranted() {
                switchTouchAndFace.setVisibility(View.GONE);
                textViewTouchAndFace.setVisibility(View.GONE);
            }

            @Override
            public void onBiometricAuthenticationInternalError(String error) {
                switchTouchAndFace.setVisibility(View.GONE);
                textViewTouchAndFace.setVisibility(View.GONE);
            }

            @Override
            public void onAuthenticationFailed() {

            }

            @Override
            public void onAuthenticationCancelled() {
                // The listener is detached while the switch is flipped back to !isChecked, its
                // state before the tap, so the revert does not open another dialog. A new listener
                // is attached afterwards.
                switchTouchAndFace.setOnCheckedChangeListener(null);
                switchTouchAndFace.setChecked(!isChecked);
                switchTouchAndFace.setOnCheckedChangeListener(getBiometricsSwitchListener());
            }

            @Override
            public void onAuthenticationSuccessful() {
                // Turning biometrics on stores "true" under the biometrics key and clears the PIN
                // value, which leaves only biometrics active. The switches are then refreshed and
                // the screen moves on.
                if (isChecked) {
                    sharedPreferencesService.setSharedPreference(getString(R.string.biometrics_key), "true");
                    sharedPreferencesService.setSharedPreference(getString(R.string.security_pin_key), null);
                    returnFromActivateSecurity(false);
                    goToNextScreen();
                } else {
                    // Turning biometrics off removes its stored value, and the switch stays where
                    // the user left it.
                    sharedPreferencesService.setSharedPreference(getString(R.string.biometrics_key), null);
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // An error ends authentication, so the switch goes back to its prior state as on cancel.
                switchTouchAndFace.setOnCheckedChangeListener(null);
                switchTouchAndFace.setChecked(!isChecked);
                switchTouchAndFace.setOnCheckedChangeListener(getBiometricsSwitchListener());
            }
        };
    }

    /**
     * After security featues where created.
     * @param needsToCreatePin If the security panel is active.
     */
    private void returnFromActivateSecurity(boolean needsToCreatePin) {
        // Listeners come off first because setChecked fires any attached listener, which would
        // start the PIN flow or a dialog for a change made by the code.
        switchPin.setOnCheckedChangeListener(null);
        switchTouchAndFace.setOnCheckedChangeListener(null);
        switchPin.setChecked(needsToCreatePin);
        // Reloads both switches from preferences and reattaches both listeners.
        setupSwitch();
    }

    /**
     * Listeners to the biometrics/face id activation.
     * @return The listener.
     */
    private CompoundButton.OnCheckedChangeListener getBiometricsSwitchListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A fresh callback is built for each toggle so that it captures the new checked
                // state, which decides whether to store or clear the value and what to revert to.
                BiometricCallback callback = getBiometricCallback(isChecked);
                securityFunctions.showBiometricsDialog(callback);
            }
        };
    }

    //endregion
}
