/*
 * Shows a prompt to create a budget and sends every choice to DrawerActivity in a fresh, cleared
 * task. The Later button is removed on one specific login count, a fixed range of the first text
 * is colored, and the stored user name fills the greeting. Submit opens the drawer on the budgets
 * item, Later opens it with no item, and Dismiss first records the budget key in preferences.
 */
package mx.syrovel.android.activities.inapps;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.services.InApps;
import mx.syrovel.android.services.SharedPreferencesService;

public class InAppsCreateBudgetActivity extends AppCompatActivity {
    //region VARIABLES

    @Inject SharedPreferencesService sharedPreferencesService;

    //endregion VARIABLES

    //region LIFECYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inapp_create_budget);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        // Injection has to come first because setupLaterButton and setupData read
        // sharedPreferencesService.
        setupViews();
        setupData();
    }

    //endregion LIFECYCLE

    //region VIEWS

    /**
     * Click button event.
     * @param view The View.
     */
    public void onSubmitButtonClicked(View view) {
        goToDrawer(R.id.nav_budgets);
    }

    /**
     * Click button event.
     * @param view The View.
     */
    public void onLaterButtonClicked(View view) {
        goToDrawer(null);
    }

    /**
     * Click button event.
     * @param view The View.
     */
    public void onDismissButtonClicked(View view) {
        // Calls the one-argument setSharedPreference with just the key before leaving; Later skips
        // this step, so only Dismiss records it.
        sharedPreferencesService.setSharedPreference(getString(R.string.has_created_budget_key));
        goToDrawer(null);
    }

    //endregion VIEWS

    //region PRIVATE BEHAVIOR

    /**
     * Setup views.
     */
    private void setupViews() {
        setupLaterButton();
        setupTextHighlights();
    }

    /**
     * Setup button to be displayed or hidden depending on the user.
     */
    private void setupLaterButton() {
        // When the stored login counter equals the value of InApps.CREATE_BUDGET_SECOND_LOGIN, the
        // Later button is gone, leaving Submit and Dismiss; on any other count it stays.
        if (sharedPreferencesService.getSharedPreference(getString(R.string.inapp_login_counter_key)) == InApps.CREATE_BUDGET_SECOND_LOGIN.getValue()) {
            Button button = findViewById(R.id.inAppCreateBudgetLaterButton);
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Setup highlights for text views.
     */
    private void setupTextHighlights() {
        String string = getString(R.string.inapp_create_budget_text_1);
        Spannable spannable = new SpannableString(string);
        // Colors indexes 19 through 39, 21 characters in all, so the resource needs at least 40
        // characters or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.colorAccent)),
                19, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textView = findViewById(R.id.inAppCreateBudgetText1TextView);
        textView.setText(spannable);
    }

    /**
     * Setup data.
     */
    private void setupData() {
        String usernameKey = getString(R.string.username_key);
        String name = sharedPreferencesService.getStringSharedPreference(usernameKey);
        // Without a stored name, the greeting view keeps whatever text the layout gives it.
        if (name == null) {
            return;
        }

        String greetingStringOld = getString(R.string.greetings_hello_message, name);

        TextView textView = findViewById(R.id.inAppCreateBudgetNameTextView);
        textView.setText(greetingStringOld);
    }

    /**
     * Routes to a new Activity
     */
    private void goToDrawer(Integer itemId) {
        Intent intent = new Intent(this, DrawerActivity.class);
        // A null itemId sends no extra. Otherwise the Integer is unboxed into an int extra under
        // "itemId".
        if (itemId != null) {
            intent.putExtra("itemId", (int) itemId);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    //endregion PRIVATE BEHAVIOR
}
