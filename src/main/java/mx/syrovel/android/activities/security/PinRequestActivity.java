/*
 * Lock screen that stays open until the stored PIN is typed. onCreate injects the preferences
 * service, keeps the PIN field in a member, and focuses it with the soft keyboard forced visible.
 * Back is ignored, so onPinButtonClicked is the only exit. It compares the input with the value
 * under the security PIN key, hides the keyboard and finishes without setting a result.
 */
package mx.syrovel.android.activities.security;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.services.SharedPreferencesService;

public class PinRequestActivity extends AppCompatActivity {

    /**
     * Kept as a field because both onCreate and isInputValid work on the same view.
     */
    private EditText pinEditText;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_request);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        pinEditText = findViewById(R.id.pinRequestEditText);
        pinEditText.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard when it gains
        // focus, so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onBackPressed() {}

    public void onPinButtonClicked(View view) {
        if(!isInputValid()) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Uses the clicked button's window token to close the keyboard before the activity
        // finishes.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        finish();
    }

    /**
     * The empty check runs first, then the typed text is compared with the stored PIN. A null
     * stored value fails equals instead of throwing.
     */
    private Boolean isInputValid() {

        String pin = pinEditText.getText().toString();

        if (pin.equals("")) {
            pinEditText.setError(getString(R.string.activate_pin_pin_required));
            return false;
        }

        if (!pin.equals(sharedPreferencesService.getStringSharedPreference(getString(R.string.security_pin_key)))) {
            pinEditText.setError(getString(R.string.pin_request_wrong_pin));
            return false;
        }

        return true;
    }
}
