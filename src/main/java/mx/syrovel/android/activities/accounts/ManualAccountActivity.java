/*
 * Edits a manual account through one of three server calls. These are an update of the name and
 * signed balance, a new transaction dated today, or a delete after confirmation. setupData loads
 * the intent extras into the form and stores the account id and the movement type as fields that
 * the click handlers read later. Each call reports failures as toasts and leaves the screen
 * unchanged. Each success goes through goToCredentials.
 */
package mx.syrovel.android.activities.accounts;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.wellalix.sdk.utils.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.dtos.AccountUpdateDto;
import mx.syrovel.android.dtos.TransactionCreateDto;
import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.views.SignPickerView;
import mx.syrovel.android.views.TransactionTypePickerView;
import mx.syrovel.android.views.interfaces.TransactionTypePickerViewListener;
import mx.syrovel.android.webapi.WebApiAccountDeleteService;
import mx.syrovel.android.webapi.WebApiAccountUpdateService;
import mx.syrovel.android.webapi.WebApiTransactionCreateService;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.interfaces.AccountDeleteResponse;
import mx.syrovel.android.webapi.interfaces.AccountUpdateResponse;
import mx.syrovel.android.webapi.interfaces.TransactionCreateResponse;

/**
 * One manual account, opened from the credentials tab (institution id 4) with the extras "id",
 * "customName", "customImage" and "balance". The user renames it or changes its balance, records a
 * movement on it, or deletes it; every change goes back to the credentials tab.
 */
public class ManualAccountActivity extends AppCompatActivity {

    @Inject
    CacheService cacheService;

    @Inject
    WebApiAccountDeleteService webApiAccountDeleteService;

    @Inject
    WebApiAccountUpdateService webApiAccountUpdateService;

    @Inject
    WebApiTransactionCreateService webApiTransactionCreateService;

    /**
     * This is read from the "id" extra in setupData. The update, the new transaction and the
     * delete all send it, so it must be set before any button handler runs.
     */
    private String accountId;

    /**
     * This is the movement type sent with new transactions. It starts as CHARGE, is shown as the
     * picker's first choice and then follows the picker through its listener.
     */
    private String selectedType = "CHARGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_account);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setupToolbar();
        setupData();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the Back key, so it returns to whichever screen opened this one.
        onBackPressed();
        return true;
    }

    public void onSaveButtonClicked(View view) {
        EditText nameEditText = findViewById(R.id.manualAccountNameEditText);
        EditText balanceEditText = findViewById(R.id.manualAccountBalanceEditText);
        String name = nameEditText.getText().toString();
        String balance = balanceEditText.getText().toString();

        // Both fields are required before parsing. A balance that fails to parse gets this same
        // message.
        if (name.isEmpty() || balance.isEmpty()) {
            ToastUtils.showMessage(this, getString(R.string.manual_account_empty_fields));
            return;
        }

        SignPickerView signPickerView = findViewById(R.id.manualAccountSignPicker);
        BigDecimal amount;
        try {
            // Commas become points, so "1,50" parses as 1.50. A value with both separators, such
            // as "1,234.5", becomes "1.234.5", throws, and ends up in the catch.
            amount = new BigDecimal(balance.replaceAll(",", "."));
        } catch (NumberFormatException e) {
            ToastUtils.showMessage(this, getString(R.string.manual_account_empty_fields));
            return;
        }

        AccountUpdateDto accountUpdateDto = new AccountUpdateDto();
        accountUpdateDto.setId(accountId);
        accountUpdateDto.setName(name);
        // The text field holds the amount and the picker holds the sign. For example, 250 with
        // getSign() false is sent as -250.
        accountUpdateDto.setBalance(signPickerView.getSign() ? amount : amount.negate());

        webApiAccountUpdateService.send(accountUpdateDto, new AccountUpdateResponse() {
            @Override
            public void onSuccess() {
                goToCredentials(R.string.manual_account_updated_message);
            }

            @Override
            public void onError(Exception error) {
                ToastUtils.showMessage(ManualAccountActivity.this, getString(R.string.manual_account_update_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(ManualAccountActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(ManualAccountActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(ManualAccountActivity.this);
            }
        });
    }

    public void onMovementButtonClicked(View view) {
        EditText descriptionEditText = findViewById(R.id.transactionDescriptionEditText);
        EditText amountEditText = findViewById(R.id.transactionAmountEditText);
        String description = descriptionEditText.getText().toString();
        String amount = amountEditText.getText().toString();

        // Both description and amount are required. The amount is then parsed the same way as the
        // balance, with commas turned into points.
        if (description.isEmpty() || amount.isEmpty()) {
            ToastUtils.showMessage(this, getString(R.string.manual_registration_empty_fields));
            return;
        }

        // Only the id is set, because this object just points the transaction at the existing
        // account.
        Account account = new Account();
        account.setId(accountId);
        // The same value from DateUtils.dropTimeFromDate is used for both the date and the custom
        // date.
        Date today = DateUtils.dropTimeFromDate(new Date());

        TransactionCreateDto transactionToCreate = new TransactionCreateDto();
        try {
            // The amount is sent as typed and the sign picker is not used. The kind of movement is
            // carried by selectedType instead.
            transactionToCreate.setAmount(new BigDecimal(amount.replaceAll(",", ".")));
        } catch (NumberFormatException e) {
            ToastUtils.showMessage(this, getString(R.string.manual_registration_empty_fields));
            return;
        }
        // A zero balance is sent, because this screen does not work out the account balance after
        // the movement.
        transactionToCreate.setBalance(new BigDecimal(0));
        transactionToCreate.setCustomDate(today);
        transactionToCreate.setCustomDescription(description);
        transactionToCreate.setDate(today);
        transactionToCreate.setDescription(description);
        transactionToCreate.setDuplicated(false);
        transactionToCreate.setType(selectedType);
        transactionToCreate.setAccount(account);

        webApiTransactionCreateService.process(transactionToCreate, new TransactionCreateResponse() {
            @Override
            public void onSuccess() {
                goToCredentials(R.string.transaction_created_message);
            }

            @Override
            public void onError(Exception error) {
                ToastUtils.showMessage(ManualAccountActivity.this, getString(R.string.transaction_create_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(ManualAccountActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(ManualAccountActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(ManualAccountActivity.this);
            }
        });
    }

    public void onDeleteButtonClicked(View view) {
        // Deletion runs only from the positive button. The negative button has no listener, so it
        // just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.manual_account_delete_title)
                .setMessage(R.string.manual_account_delete_message)
                .setPositiveButton(R.string.credential_detail_delete_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAccount();
                    }
                })
                .setNegativeButton(R.string.credential_detail_delete_negative, null)
                .show();
    }

    private void deleteAccount() {
        // The delete uses the id read from the intent. On success it goes to the credentials tab
        // like the other two actions.
        webApiAccountDeleteService.processDelete(accountId, new AccountDeleteResponse() {
            @Override
            public void onSuccess(String deletedAccountID) {
                goToCredentials(R.string.account_deleted_message);
            }

            @Override
            public void onError(Exception error) {
                ToastUtils.showMessage(ManualAccountActivity.this, getString(R.string.account_delete_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(ManualAccountActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(ManualAccountActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(ManualAccountActivity.this);
            }
        });
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar there is no title or up arrow to set.
        if (actionBar == null) return;
        String name = getIntent().getStringExtra("customName");
        // A missing "customName" extra gives an empty title instead of passing null on to
        // FontUtils.
        actionBar.setTitle(FontUtils.getCustomText(this, name == null ? "" : name, R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    private void setupData() {
        Intent intent = getIntent();
        accountId = intent.getStringExtra("id");

        String customImage = intent.getStringExtra("customImage");
        if (customImage != null) {
            // The drawable name is built from the extra, so "Savings" looks up
            // "savings_manual_account" in package mx.syrovel. getIdentifier returns 0 when no such
            // drawable exists, and then the image the layout already has stays in place.
            int imageId = getResources().getIdentifier(customImage.toLowerCase(Locale.ROOT) + "_manual_account", "drawable", "mx.syrovel");
            if (imageId != 0) {
                ((ImageView) findViewById(R.id.manualAccountImageView)).setImageResource(imageId);
            }
        }

        ((EditText) findViewById(R.id.manualAccountNameEditText)).setText(intent.getStringExtra("customName"));

        // When the balance is present, its sign goes to the picker and its absolute value, rounded
        // half-up to two decimals, goes to the field. For example, -1234.567 shows as 1234.57 with
        // the negative sign. A zero balance selects the positive sign, and toPlainString keeps
        // exponent notation out of the text.
        BigDecimal balance = (BigDecimal) intent.getSerializableExtra("balance");
        if (balance != null) {
            ((SignPickerView) findViewById(R.id.manualAccountSignPicker)).setSign(balance.signum() >= 0);
            ((EditText) findViewById(R.id.manualAccountBalanceEditText)).setText(balance.abs().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        }

        // The picker shows selectedType first. Its listener then keeps selectedType in step, so
        // onMovementButtonClicked sends the latest choice.
        TransactionTypePickerView typePickerView = findViewById(R.id.transactionTypePicker);
        typePickerView.setSelectedType(selectedType);
        typePickerView.setTransactionTypePickerViewListener(new TransactionTypePickerViewListener() {
            @Override
            public void onTypeChanged(String type) {
                selectedType = type;
            }
        });
    }

    /**
     * Every change alters the accounts, so the caches go before the credentials tab reloads.
     */
    private void goToCredentials(int messageId) {
        cacheService.clearDueToDataUpdate();
        ToastUtils.showMessage(this, getString(messageId));
        Intent intent = new Intent(this, DrawerActivity.class);
        intent.putExtra("itemId", R.id.nav_credentials);
        // NEW_TASK together with CLEAR_TASK empties the task before DrawerActivity starts, so Back
        // from the credentials tab cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
