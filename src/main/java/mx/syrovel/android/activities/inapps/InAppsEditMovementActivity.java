/*
 * Shows the edit-movement prompt using the same layout and view ids as the create-movement prompt.
 * Only three things differ: the texts, the counter value that hides the later button and the
 * preference that dismiss sets. Every button ends in goToDrawer, which starts DrawerActivity in a
 * cleared task; submit passes the movements item id, and the other two pass none.
 */
package mx.syrovel.android.activities.inapps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.services.InApps;
import mx.syrovel.android.services.SharedPreferencesService;

/**
 * In-app prompt that invites the user to review and edit movements. Submit opens the movements
 * tab; the prompt can be postponed or dismissed.
 */
public class InAppsEditMovementActivity extends AppCompatActivity {

    @Inject SharedPreferencesService sharedPreferencesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inapp_movement);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        // setupViews reads sharedPreferencesService, so it has to run after the inject call above.
        setupViews();
    }

    public void onSubmitButtonClicked(View view) {
        goToDrawer(R.id.nav_transactions);
    }

    public void onLaterButtonClicked(View view) {
        goToDrawer(null);
    }

    public void onDismissButtonClicked(View view) {
        // The preference is stored here and not on later; this key is separate from the create
        // prompt's, so dismissing one prompt leaves the other's preference unchanged.
        sharedPreferencesService.setSharedPreference(getString(R.string.has_edited_movements_key));
        goToDrawer(null);
    }

    private void setupViews() {
        ((TextView) findViewById(R.id.inAppMovementTextView)).setText(R.string.inapp_edit_movement_text);
        ((Button) findViewById(R.id.inAppMovementSubmitButton)).setText(R.string.inapp_edit_movement_submit);

        // The later button is hidden when the login counter equals the value of
        // EDIT_MOVEMENT_SECOND_LOGIN; with any other count it stays visible.
        if (sharedPreferencesService.getSharedPreference(getString(R.string.inapp_login_counter_key)) == InApps.EDIT_MOVEMENT_SECOND_LOGIN.getValue()) {
            findViewById(R.id.inAppMovementLaterButton).setVisibility(View.GONE);
        }

        String name = sharedPreferencesService.getStringSharedPreference(getString(R.string.username_key));
        if (name != null) {
            ((TextView) findViewById(R.id.inAppMovementNameTextView)).setText(getString(R.string.greetings_hello_message, name));
        }
    }

    private void goToDrawer(Integer itemId) {
        Intent intent = new Intent(this, DrawerActivity.class);
        if (itemId != null) {
            // This line is reached only with a non-null id, so the unboxing cast cannot throw.
            intent.putExtra("itemId", (int) itemId);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
