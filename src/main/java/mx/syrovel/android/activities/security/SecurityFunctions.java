/*
 * Helper bound to one Activity that starts the PIN and biometric flows on its behalf.
 * getPinSwitchListener returns a listener that opens ActivatePinActivity when a switch turns on
 * and DeactivatePinActivity when it turns off. Both go through startActivityForResult on the
 * origin activity, so results arrive in that activity's onActivityResult. showBiometricsDialog
 * builds the same prompt text as BiometricsAuthActivity but sends results to the callback it is
 * given.
 */
package mx.syrovel.android.activities.security;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.biometrics.BiometricCallback;
import mx.syrovel.android.biometrics.BiometricManager;
import mx.syrovel.android.services.SharedPreferencesService;

public class SecurityFunctions {

    private Activity originActivity;

    /**
     * Request codes that let the origin activity tell which screen returned. Both screens report
     * RESULT_OK on success and RESULT_CANCELED on back.
     */
    public static final int ACTIVATE_PIN = 1;
    public static final int DEACTIVATE_PIN = 2;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    public SecurityFunctions(Activity originActivity) {
        this.originActivity = originActivity;
    }

    private void openActivity(Class objectClass, int requestCode) {
        Intent intent = new Intent(originActivity, objectClass);
        originActivity.startActivityForResult(intent, requestCode);
    }

    public void showBiometricsDialog(BiometricCallback callback) {
        new BiometricManager.BiometricBuilder(originActivity)
                .setTitle(originActivity.getString(R.string.biometric_title))
                .setSubtitle(originActivity.getString(R.string.biometric_subtitle))
                .setDescription(originActivity.getString(R.string.biometric_description))
                .setNegativeButtonText(originActivity.getString(R.string.biometric_negative_button_text))
                .build()
                .authenticate(callback);
    }

    public CompoundButton.OnCheckedChangeListener getPinSwitchListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on every checked change, including one made in code, so setting the switch
                // programmatically also opens a screen.
                openActivity(
                        isChecked ? ActivatePinActivity.class : DeactivatePinActivity.class,
                        isChecked ? ACTIVATE_PIN : DEACTIVATE_PIN);
            }
        };
    }
}
