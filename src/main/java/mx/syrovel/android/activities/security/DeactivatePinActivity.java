/*
 * Screen that turns the PIN off after the user re-enters it. onCreate injects the preferences
 * service and titles the toolbar. onDeactivateButtonClicked runs isInputValid, and only when the
 * typed text equals the stored PIN does it pass null for the security PIN key and finish with
 * RESULT_OK. Back and the toolbar up arrow both finish with RESULT_CANCELED.
 */
package mx.syrovel.android.activities.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.utils.FontUtils;

public class DeactivatePinActivity extends AppCompatActivity {

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deactivate_pin);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        // Set title bar
        setupToolbar();
    }

    public void onDeactivateButtonClicked(View view) {
        // Check if input is valid
        if(!isInputValid()) {
            return;
        }

        // Delete PIN
        sharedPreferencesService.setSharedPreference(getString(R.string.security_pin_key), null);
        // RESULT_OK is set only after the preference call, so the caller sees success only once
        // the PIN entry has been written.
        setResult(RESULT_OK, new Intent());

        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) {
            return;
        }

        actionBar.setTitle(FontUtils.getCustomText(
                this,
                getString(R.string.title_activity_deactivate_pin),
                R.font.ubuntu_bold));

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /**
     * Two checks, stopping at the first failure: empty input, then comparison with the string
     * stored under the security PIN key. The typed value is the receiver of equals, so if the
     * lookup returns null the result is false rather than an exception. Example: typing 123456
     * when 654321 is stored puts the wrong-PIN error on the field.
     */
    private Boolean isInputValid() {

        EditText pinEditText = findViewById(R.id.deactivatePinEditText);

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
