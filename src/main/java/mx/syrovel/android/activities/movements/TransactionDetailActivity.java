/*
 * Edits or deletes one movement received in the launching intent. onCreate injects the services
 * and reads the parcelable before setup, which fills the fields, records the opening date and
 * starts an asynchronous category load. The pickers only change activity fields; nothing reaches
 * the transaction until Save passes validation, and then the edits are copied onto it and sent to
 * the update service. On success the caches are cleared, the result is set and the activity
 * finishes. Delete first asks for confirmation, then calls the delete service and follows the same
 * success path with its own result code.
 */
package mx.syrovel.android.activities.movements;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.wellalix.sdk.utils.DateUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.categories.CategoriesActivity;
import mx.syrovel.android.services.AccountsDataService;
import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.views.TransactionTypePickerView;
import mx.syrovel.android.views.interfaces.TransactionTypePickerViewListener;
import mx.syrovel.android.webapi.WebApiTransactionDeleteService;
import mx.syrovel.android.webapi.WebApiTransactionUpdateService;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.domain.Transaction;
import mx.syrovel.android.webapi.interfaces.TransactionDeleteResponse;
import mx.syrovel.android.webapi.interfaces.TransactionUpdateResponse;

/**
 * One movement (extra "transaction"): edit its description, amount, type, category, date and
 * whether it is considered, or delete it. Saving returns RESULT_OK with "transaction" and
 * "dateChanged"; deleting returns 999 with "transaction".
 */
public class TransactionDetailActivity extends AppCompatActivity {

    /**
     * Request code for CategoriesActivity; onActivityResult acts only on results that carry it.
     */
    private static final int PICK_CATEGORY = 1;
    /**
     * Public so the caller can tell a deletion from a save; it differs from RESULT_OK (-1) and
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_DELETED = 999;

    @Inject
    AccountsDataService accountsDataService;
    @Inject
    CacheService cacheService;
    @Inject
    CategoriesService categoriesService;
    @Inject
    FacebookService facebookService;
    @Inject
    FirebaseService firebaseService;
    @Inject
    MixpanelService mixpanelService;
    @Inject
    PushNotificationManagerService pushNotificationManagerService;
    @Inject
    SharedPreferencesService sharedPreferencesService;
    @Inject
    WebApiTransactionUpdateService webApiTransactionUpdateService;
    @Inject
    WebApiTransactionDeleteService webApiTransactionDeleteService;

    /**
     * Mutated in place on a successful save and sent back in the result extras.
     */
    private Transaction transaction;
    /**
     * Null until findAll succeeds; while it is null, onActivityResult ignores any category the
     * user picks.
     */
    private List<Category> categories;
    /**
     * Null means no category; Save then leaves the transaction's existing category unchanged.
     */
    private Category categorySelected;
    /**
     * Starts as the transaction's type, or "CHARGE" when it has none; the type picker listener
     * updates it.
     */
    private String selectedType;
    /**
     * The date shown on screen. It is written to the transaction only by Save.
     */
    private Date selectedDate;
    /**
     * The date the screen opened with, used only as the baseline for dateChanged.
     */
    private Date openedDate;
    /**
     * Decides which cache clear runs after a save, and is returned to the caller.
     */
    private boolean dateChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_detail);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        // The launching intent must carry this extra, because setup reads from it straight away.
        transaction = getIntent().getParcelableExtra("transaction");
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from CategoriesActivity reports the screen again.
        firebaseService.sendCurrentScreen(this, "Movement detail");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back; no result is set, so the caller gets RESULT_CANCELED.
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick made before the categories have loaded is dropped silently, and the label keeps
        // its old value.
        if (requestCode == PICK_CATEGORY && resultCode == RESULT_OK && categories != null) {
            // The returned id is looked up in the loaded list, and setCategory updates both the
            // field and the label.
            setCategory(categoriesService.findCategoryById(categories, data.getStringExtra("categoryId")));
        }
    }

    public void onCategoryClicked(View view) {
        // The answer comes back through onActivityResult with PICK_CATEGORY.
        startActivityForResult(new Intent(this, CategoriesActivity.class), PICK_CATEGORY);
    }

    public void onDateClicked(View view) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the current selection rather than on today.
        calendar.setTime(selectedDate);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so they pass through
                // unchanged; the time of day still comes from getInstance and is dropped on the
                // next line.
                picked.set(year, month, dayOfMonth);
                Date date = DateUtils.dropTimeFromDate(picked.getTime());
                // Both sides go through the same dropTimeFromDate, so only the day counts: picking
                // the opening day again sets the flag back to false.
                dateChanged = !date.equals(DateUtils.dropTimeFromDate(openedDate));
                setDate(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void onSaveButtonClicked(View view) {
        EditText descriptionEditText = findViewById(R.id.transactionDescriptionEditText);
        EditText amountEditText = findViewById(R.id.transactionAmountEditText);
        String description = descriptionEditText.getText().toString();
        String amount = amountEditText.getText().toString();
        // Only empty text is rejected here; a description made only of spaces gets through.
        if (description.isEmpty() || amount.isEmpty()) {
            ToastUtils.showMessage(this, getString(R.string.manual_registration_empty_fields));
            return;
        }

        BigDecimal parsedAmount;
        try {
            // Every comma becomes a dot, so "12,50" parses as 12.50, while "1,234.50" turns into
            // "1.234.50", which throws and reaches the catch below.
            parsedAmount = new BigDecimal(amount.replaceAll(",", "."));
        } catch (NumberFormatException e) {
            // An amount that will not parse gets the same message as an empty field.
            ToastUtils.showMessage(this, getString(R.string.manual_registration_empty_fields));
            return;
        }

        // Edits are applied to the shared transaction before the request runs, so after a failed
        // update the object still holds them and Save can simply be pressed again.
        Switch consideredSwitch = findViewById(R.id.transactionConsideredSwitch);
        transaction.setCustomDescription(description);
        transaction.setAmount(parsedAmount);
        transaction.setType(selectedType);
        transaction.setCustomDate(selectedDate);
        // The switch shows "considered", which is the inverse of the duplicated flag.
        transaction.setDuplicated(!consideredSwitch.isChecked());
        // A null selection keeps whatever category the transaction already had.
        if (categorySelected != null) {
            transaction.setCategory(categorySelected);
        }

        // The callbacks arrive after the call returns; only onSuccess sets a result or closes the
        // screen.
        webApiTransactionUpdateService.update(transaction, new TransactionUpdateResponse() {
            @Override
            public void onSuccess() {
                mixpanelService.sendEvent("Edit movement");
                firebaseService.sendEvent("edit_movement");
                facebookService.sendEvent("edit_movement");
                // Records that the user has edited a movement at least once.
                sharedPreferencesService.setSharedPreference(getString(R.string.has_edited_movements_key));
                // A new date moves the movement, and the list reloads it; otherwise the row is
                // patched in place and only the summaries go.
                if (dateChanged) {
                    cacheService.clearDueToDataUpdate();
                } else {
                    cacheService.clearDueToTransactionUpdate();
                }
                ToastUtils.showMessage(TransactionDetailActivity.this, getString(R.string.transaction_updated_message));
                // The caller gets the edited transaction and dateChanged, so it can decide whether
                // to reload the list or patch the row.
                Intent data = new Intent();
                data.putExtra("transaction", transaction);
                data.putExtra("dateChanged", dateChanged);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onError(Exception error) {
                // The screen stays open with the user's input, so Save can be retried.
                ToastUtils.showMessage(TransactionDetailActivity.this, getString(R.string.transaction_update_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(TransactionDetailActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(TransactionDetailActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(TransactionDetailActivity.this);
            }
        });
    }

    public void onDeleteButtonClicked(View view) {
        // Nothing is deleted until the positive button is pressed; the negative button only closes
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.transaction_delete_title)
                .setMessage(R.string.transaction_delete_message)
                .setPositiveButton(R.string.credential_detail_delete_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteTransaction();
                    }
                })
                .setNegativeButton(R.string.credential_detail_delete_negative, null)
                .show();
    }

    private void deleteTransaction() {
        // Only the id is sent, yet the whole transaction is returned so the caller can find its
        // row.
        webApiTransactionDeleteService.processDelete(transaction.getId(), new TransactionDeleteResponse() {
            @Override
            public void onSuccess() {
                mixpanelService.sendEvent("Delete movement");
                firebaseService.sendEvent("delete_movement");
                // A deletion always takes the full cache clear, whatever the date.
                cacheService.clearDueToDataUpdate();
                ToastUtils.showMessage(TransactionDetailActivity.this, getString(R.string.transaction_deleted_message));
                Intent data = new Intent();
                data.putExtra("transaction", transaction);
                // RESULT_DELETED replaces RESULT_OK here, and the caller branches on it.
                setResult(RESULT_DELETED, data);
                finish();
            }

            @Override
            public void onError(Exception error) {
                ToastUtils.showMessage(TransactionDetailActivity.this, getString(R.string.transaction_delete_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(TransactionDetailActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(TransactionDetailActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(TransactionDetailActivity.this);
            }
        });
    }

    /**
     * Fills the views from the transaction. A null or false duplicated flag leaves the switch
     * checked, and only TRUE unchecks it.
     */
    private void setup() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is styled with the bundled bold font; without an action bar the title and
            // up arrow are skipped.
            actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.title_activity_transaction_detail), R.font.ubuntu_bold));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // A user-set description takes priority over the original one, and the same rule applies
        // to the date below.
        String description = transaction.getCustomDescription() != null ? transaction.getCustomDescription() : transaction.getDescription();
        ((EditText) findViewById(R.id.transactionDescriptionEditText)).setText(description);
        // Shown with two decimals, rounded half up: 12.345 appears as "12.35". toPlainString keeps
        // it out of exponent notation, and a null amount leaves the field empty.
        if (transaction.getAmount() != null) {
            ((EditText) findViewById(R.id.transactionAmountEditText)).setText(transaction.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        ((TextView) findViewById(R.id.transactionAccountTextView)).setText(transaction.getAccountName());
        ((Switch) findViewById(R.id.transactionConsideredSwitch)).setChecked(!Boolean.TRUE.equals(transaction.getDuplicated()));

        // Must be set before any call to onDateClicked, because the date comparison reads it.
        openedDate = transaction.getCustomDate() != null ? transaction.getCustomDate() : transaction.getDate();
        setDate(openedDate);
        setCategory(transaction.getCategory());

        // The picker needs a concrete type, so a transaction without one starts as a charge.
        selectedType = transaction.getType() != null ? transaction.getType() : "CHARGE";
        TransactionTypePickerView typePickerView = findViewById(R.id.transactionTypePicker);
        typePickerView.setSelectedType(selectedType);
        // Changing the type only updates selectedType; nothing is sent until Save.
        typePickerView.setTransactionTypePickerViewListener(new TransactionTypePickerViewListener() {
            @Override
            public void onTypeChanged(String type) {
                selectedType = type;
            }
        });

        // Loads the list that onActivityResult resolves picks against. A failure only shows a
        // toast, so later picks are ignored.
        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> categoryList) {
                categories = categoryList;
            }

            @Override
            public void onError(Exception exception) {
                ToastUtils.showMessage(TransactionDetailActivity.this, getString(R.string.categories_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(TransactionDetailActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(TransactionDetailActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(TransactionDetailActivity.this);
            }
        });
        // Uses the root layout as the anchor for push notification messages shown on this screen.
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.transactionDetailRootLayout);
    }

    private void setCategory(Category category) {
        categorySelected = category;
        TextView categoryTextView = findViewById(R.id.transactionCategoryTextView);
        // A null category shows the no-category label instead of a name.
        categoryTextView.setText(category != null ? category.getName() : getString(R.string.no_category_label));
    }

    private void setDate(Date date) {
        selectedDate = date;
        TextView dateTextView = findViewById(R.id.transactionDetailDateTextView);
        // The date is shown in the locale's short format.
        dateTextView.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(date));
    }
}
