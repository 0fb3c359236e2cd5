/*
 * Lets the user create a manual account from a type, a name and a signed balance, then sends it
 * through webApiAccountCreateService. The type comes back from ManualAccountTypeActivity through
 * onActivityResult and is kept in accountType. onSubmitButtonClicked disables the submit button
 * first and validates the inputs. Every validation or network failure turns the button back on. On
 * success the cache is cleared and the drawer opens on the credentials tab in a fresh task.
 */
package mx.syrovel.android.activities.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;
import java.util.Locale;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.dtos.ManualAccountDto;
import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ManualAccountUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.views.SignPickerView;
import mx.syrovel.android.webapi.WebApiAccountCreateService;
import mx.syrovel.android.webapi.interfaces.AccountUpdateResponse;

/**
 * Creates a manual (non-bank) account: type, name and balance with its sign. Started by
 * BanksActivity (extra "signup"); on success it opens the credentials tab.
 */
public class ManualAccountCreateActivity extends AppCompatActivity {

    /**
     * Request code that onActivityResult matches to tell the type picker's reply apart from any
     * other result.
     */
    private static final int PICK_ACCOUNT_TYPE = 1;

    @Inject
    CacheService cacheService;

    @Inject
    MixpanelService mixpanelService;

    @Inject
    WebApiAccountCreateService webApiAccountCreateService;

    /**
     * Stays null until a type is picked.
     */
    private String accountType;

    /**
     * Injection runs after setContentView. The injected services are only read later, from clicks
     * and network callbacks, so they are set by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_account_create);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setupToolbar();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (Back from the picker) fails this test and leaves accountType
        // unchanged, so an earlier choice survives.
        if (requestCode == PICK_ACCOUNT_TYPE && resultCode == RESULT_OK) {
            // On RESULT_OK, ManualAccountTypeActivity always returns an Intent carrying this
            // extra, so data is not null here.
            accountType = data.getStringExtra("accountType");
            String name = ManualAccountUtils.getCleanedType(accountType).toLowerCase(Locale.ROOT) + "_manual_account";
            TextView typeTextView = findViewById(R.id.manualAccountTypeTextView);
            // getIdentifier returns 0 when the package has no string of that name, so every type
            // the picker offers needs a matching "_manual_account" string in mx.syrovel.
            typeTextView.setText(getResources().getIdentifier(name, "string", "mx.syrovel"));
        }
    }

    public void onAccountTypeClicked(View view) {
        startActivityForResult(new Intent(this, ManualAccountTypeActivity.class), PICK_ACCOUNT_TYPE);
    }

    public void onSubmitButtonClicked(View view) {
        // The button is disabled before anything else so a second tap cannot send a duplicate
        // create. Each early return below turns it back on.
        setSubmitButtonState(false);

        EditText nameEditText = findViewById(R.id.manualAccountNameEditText);
        EditText balanceEditText = findViewById(R.id.manualAccountBalanceEditText);
        String name = nameEditText.getText().toString();
        String balance = balanceEditText.getText().toString();

        // All three inputs are required. A missing type, an empty name or an empty balance shows
        // the empty-fields message and restores the button.
        if (accountType == null || name.isEmpty() || balance.isEmpty()) {
            ToastUtils.showMessage(this, getString(R.string.manual_account_empty_fields));
            setSubmitButtonState(true);
            return;
        }

        SignPickerView signPickerView = findViewById(R.id.manualAccountSignPicker);
        // A comma decimal separator is accepted, as in the movement screens.
        BigDecimal amount;
        try {
            // replaceAll swaps every comma. "1,5" becomes "1.5" and parses to 1.5, while
            // "1,000,50" becomes "1.000.50", which throws and shows the same empty-fields message.
            amount = new BigDecimal(balance.replaceAll(",", "."));
        } catch (NumberFormatException e) {
            ToastUtils.showMessage(this, getString(R.string.manual_account_empty_fields));
            setSubmitButtonState(true);
            return;
        }

        ManualAccountDto manualAccountDto = new ManualAccountDto();
        manualAccountDto.setNature(accountType);
        manualAccountDto.setName(name);
        // When the picker's sign is true the amount is kept; when it is false the amount is
        // negated. For example, 250 with a false sign is sent as -250, and a typed "-250" with a
        // false sign is sent as 250.
        manualAccountDto.setBalance(signPickerView.getSign() ? amount : amount.negate());
        manualAccountDto.setCashDefault(false);

        webApiAccountCreateService.send(manualAccountDto, new AccountUpdateResponse() {
            @Override
            public void onSuccess() {
                mixpanelService.sendEvent("Create manual account");
                cacheService.clearDueToDataUpdate();
                ToastUtils.showMessage(ManualAccountCreateActivity.this, getString(R.string.manual_account_created_message));
                Intent intent = new Intent(ManualAccountCreateActivity.this, DrawerActivity.class);
                intent.putExtra("itemId", R.id.nav_credentials);
                // Forwards this screen's own "signup" extra, or false when it was started without
                // one.
                intent.putExtra("signup", getIntent().getBooleanExtra("signup", false));
                // CLEAR_TASK with NEW_TASK removes this form from the back stack, so Back cannot
                // resubmit it. That is why the button is left disabled on success.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onError(Exception error) {
                // Each failure callback re-enables the button so the same form can be sent again.
                // They differ only in the message shown.
                setSubmitButtonState(true);
                ToastUtils.showMessage(ManualAccountCreateActivity.this, getString(R.string.manual_account_create_error_message));
            }

            @Override
            public void onNoConnectionError() {
                setSubmitButtonState(true);
                ToastUtils.showNoInternetConnection(ManualAccountCreateActivity.this);
            }

            @Override
            public void onTimeoutError() {
                setSubmitButtonState(true);
                ToastUtils.showConnectionTimeout(ManualAccountCreateActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                setSubmitButtonState(true);
                ToastUtils.showUpdateApp(ManualAccountCreateActivity.this);
            }
        });
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.title_activity_manual_account_create), R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /**
     * On disabling, the button drops to half opacity and shows the label string shared with
     * transaction creation; on enabling, it restores full opacity and the submit label.
     */
    private void setSubmitButtonState(boolean enable) {
        Button button = findViewById(R.id.manualAccountSubmitButton);
        button.setEnabled(enable);
        button.setAlpha(enable ? 1.0f : .5f);
        button.setText(getString(enable ? R.string.manual_account_submit_label : R.string.transaction_create_button_disabled));
    }
}
