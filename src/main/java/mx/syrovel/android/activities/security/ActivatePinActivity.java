/*
 * Screen where the user sets a six-character PIN by typing it twice. onCreate inflates the layout,
 * has the application component inject the preferences service, and titles the toolbar.
 * onButtonClicked runs isInputValid over both text fields. Only when that passes does it store the
 * PIN under the security PIN key, pass null for the biometrics key, and finish with RESULT_OK.
 * Back and the toolbar up arrow both end with RESULT_CANCELED.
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

public class ActivatePinActivity extends AppCompatActivity {

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_pin);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        // Set title bar
        setupToolbar();
    }

    public void onButtonClicked(View view) {
        // Check if input is valid
        if(!isInputValid()) {
            return;
        }

        // Save PIN
        String pin = ((EditText) findViewById(R.id.activatePinEditText))
                .getText()
                .toString();

        sharedPreferencesService.setSharedPreference(getString(R.string.security_pin_key), pin);

        // Reset biometrics
        sharedPreferencesService.setSharedPreference(getString(R.string.biometrics_key), null);

        // The empty Intent carries no extras, so the caller only learns the result code.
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
        // Routing the up arrow through onBackPressed gives both exits the same cancelled result.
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
                getString(R.string.title_activity_activate_pin),
                R.font.ubuntu_bold));

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /**
     * Checks run in order and stop at the first failure, putting the error on the field at fault:
     * empty PIN, length not 6, empty confirmation, then mismatch. Example: PIN 12345 fails the
     * length check on the first field. PIN 123456 with confirmation 123465 passes three checks and
     * fails the last one, on the confirmation field.
     */
    private Boolean isInputValid() {

        EditText pinEditText = findViewById(R.id.activatePinEditText);
        EditText confirmEditText = findViewById(R.id.activatePinConfirmEditText);

        String pin = pinEditText.getText().toString();
        String confirm = confirmEditText.getText().toString();

        if (pin.equals("")) {
            pinEditText.setError(getString(R.string.activate_pin_pin_required));
            return false;
        }

        if (pin.length() != 6) {
            pinEditText.setError(getString(R.string.activate_pin_pin_wrong_size));
            return false;
        }

        if (confirm.equals("")) {
            confirmEditText.setError(getString(R.string.activate_pin_confirm_pin_required));
            return false;
        }

        if (!pin.equals(confirm)) {
            confirmEditText.setError(getString(R.string.activate_pin_confirm_pin_matches));
            return false;
        }

        return true;
    }
}
