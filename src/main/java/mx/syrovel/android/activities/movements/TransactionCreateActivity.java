/*
 * Keeps the form's chosen category, account, type and date in fields that the pickers, the type
 * view and the server callbacks update, and saveTransaction reads them all at submit time. The
 * category list is fetched once in setup. A category can then come from CategoriesActivity or from
 * a server suggestion made when the description loses focus, and both go through setCategory. The
 * account comes from ManualAccountsActivity and the date from a date dialog. After a successful
 * save it records analytics and counters, clears the cache and finishes with RESULT_OK.
 */
package mx.syrovel.android.activities.movements;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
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
import mx.syrovel.android.activities.accounts.ManualAccountsActivity;
import mx.syrovel.android.activities.categories.CategoriesActivity;
import mx.syrovel.android.dtos.TransactionCreateDto;
import mx.syrovel.android.services.AccountsDataService;
import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.services.CredentialsAppService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferenceCounterService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.views.TransactionTypePickerView;
import mx.syrovel.android.views.interfaces.TransactionTypePickerViewListener;
import mx.syrovel.android.webapi.WebApiCategorySearchService;
import mx.syrovel.android.webapi.WebApiTransactionCreateService;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.interfaces.CategorySearchResponse;
import mx.syrovel.android.webapi.interfaces.TransactionCreateResponse;

/**
 * Creates a movement: description, amount, expense or income, category (suggested from the
 * description or picked), date and optionally a manual account. Returns RESULT_OK to the list.
 */
public class TransactionCreateActivity extends AppCompatActivity {

    /**
     * Request codes for startActivityForResult; they must stay distinct so onActivityResult can
     * tell a category pick from an account pick.
     */
    private static final int PICK_CATEGORY = 1;
    private static final int PICK_ACCOUNT = 2;

    @Inject
    AccountsDataService accountsDataService;
    @Inject
    CacheService cacheService;
    @Inject
    CategoriesService categoriesService;
    @Inject
    CredentialsAppService credentialsAppService;
    @Inject
    FacebookService facebookService;
    @Inject
    FirebaseService firebaseService;
    @Inject
    MixpanelService mixpanelService;
    @Inject
    PushNotificationManagerService pushNotificationManagerService;
    @Inject
    SharedPreferenceCounterService sharedPreferenceCounterService;
    @Inject
    SharedPreferencesService sharedPreferencesService;
    @Inject
    WebApiCategorySearchService webApiCategorySearchService;
    @Inject
    WebApiTransactionCreateService webApiTransactionCreateService;

    /**
     * Null until fetchCategories succeeds; it stays null if that fails, and then no category can
     * be matched.
     */
    private List<Category> categories;
    private Category categorySelected;
    /**
     * Null until an account is picked; otherwise the movement is sent with a null account.
     */
    private Account accountSelected;
    /**
     * Either "CHARGE", the default, or whatever the type picker reports; fetchCategory passes true
     * to the search only when this equals "DEPOSIT".
     */
    private String selectedType = "CHARGE";
    /**
     * Set by setup inside onCreate before any click can happen, so onDateClicked does not receive
     * null.
     */
    private Date selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_create);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name on every resume, including the return from the category or
        // account picker.
        firebaseService.sendCurrentScreen(this, "Create movement");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current selection unchanged; with RESULT_OK the data intent
        // is dereferenced, so the picker must return one.
        if (resultCode != RESULT_OK) return;

        if (requestCode == PICK_CATEGORY) {
            setCategory(data.getStringExtra("categoryId"));
        } else if (requestCode == PICK_ACCOUNT) {
            String accountId = data.getStringExtra("accountId");
            // When the id is not found in the local accounts data, a bare Account holding only the
            // id is used, and the label falls back to showing the id.
            accountSelected = accountsDataService.findById(accountId);
            if (accountSelected == null) {
                accountSelected = new Account();
                accountSelected.setId(accountId);
            }
            TextView accountTextView = findViewById(R.id.transactionAccountTextView);
            accountTextView.setText(accountSelected.getName() != null ? accountSelected.getName() : accountId);
        }
    }

    public void onCategoryClicked(View view) {
        startActivityForResult(new Intent(this, CategoriesActivity.class), PICK_CATEGORY);
    }

    public void onAccountClicked(View view) {
        startActivityForResult(new Intent(this, ManualAccountsActivity.class), PICK_ACCOUNT);
    }

    public void onDateClicked(View view) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the date already chosen.
        calendar.setTime(selectedDate);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // set changes year, month and day but keeps the current time of day, which
                // dropTimeFromDate then removes; the month is zero-based in both the dialog and
                // Calendar, so March arrives as 2.
                picked.set(year, month, dayOfMonth);
                setDate(DateUtils.dropTimeFromDate(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void onSubmitButtonClicked(View view) {
        saveTransaction();
    }

    private void setup() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.title_activity_transaction_create), R.font.ubuntu_bold));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // The form starts on today's date with the time part removed.
        setDate(DateUtils.dropTimeFromDate(new Date()));

        TransactionTypePickerView typePickerView = findViewById(R.id.transactionTypePicker);
        // The picker starts on CHARGE, matching the field's default, so the view and selectedType
        // agree before any change.
        typePickerView.setSelectedType(selectedType);
        typePickerView.setTransactionTypePickerViewListener(new TransactionTypePickerViewListener() {
            @Override
            public void onTypeChanged(String type) {
                selectedType = type;
            }
        });

        final EditText descriptionEditText = findViewById(R.id.transactionDescriptionEditText);
        descriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A suggestion is asked for when the description loses focus, as in the first
                // steps.
                if (hasFocus) return;
                // A blank description is dropped inside fetchCategory, so leaving the field empty
                // sends no request.
                fetchCategory(descriptionEditText.getText().toString());
            }
        });

        // Fetched asynchronously; a suggestion or pick that arrives before this finishes is shown
        // as no category.
        fetchCategories();
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.transactionCreateRootLayout);
    }

    private void fetchCategories() {
        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> categoryList) {
                // Later calls to setCategory can match from here on; an id resolved earlier is not
                // looked up again.
                categories = categoryList;
            }

            @Override
            public void onError(Exception exception) {
                // Failures only show a message; categories stays null, and the form can still be
                // submitted without a category.
                ToastUtils.showMessage(TransactionCreateActivity.this, getString(R.string.categories_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(TransactionCreateActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(TransactionCreateActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(TransactionCreateActivity.this);
            }
        });
    }

    private void fetchCategory(String description) {
        if (description.isEmpty()) return;
        // The type is read when the request is sent; switching between expense and income
        // afterwards does not search again until the description loses focus once more.
        webApiCategorySearchService.search(description, selectedType.equals("DEPOSIT"), new CategorySearchResponse() {
            @Override
            public void onSuccess(String categoryId) {
                // The suggestion replaces whatever category was set before, including one the user
                // picked, because both go through setCategory and the later call wins.
                setCategory(categoryId);
            }

            @Override
            public void onError(Exception exception) {
                ToastUtils.showMessage(TransactionCreateActivity.this, getString(R.string.category_search_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(TransactionCreateActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(TransactionCreateActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(TransactionCreateActivity.this);
            }
        });
    }

    /**
     * Before the categories arrive no category can be matched, and the movement goes without one.
     */
    private void setCategory(String categoryId) {
        // Whatever findCategoryById returns is kept, and a null result shows the no-category
        // label.
        categorySelected = categories == null ? null : categoriesService.findCategoryById(categories, categoryId);
        TextView categoryTextView = findViewById(R.id.transactionCategoryTextView);
        categoryTextView.setText(categorySelected != null ? categorySelected.getName() : getString(R.string.no_category_label));
    }

    private void setDate(Date date) {
        selectedDate = date;
        TextView dateTextView = findViewById(R.id.transactionCreateDateTextView);
        // Formats in the device locale's short date style, so the text differs by locale while
        // selectedDate itself is unchanged.
        dateTextView.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(date));
    }

    private void saveTransaction() {
        // Disabled before validation, so each early return below has to re-enable it.
        setSubmitButtonState(false);

        EditText descriptionEditText = findViewById(R.id.transactionDescriptionEditText);
        EditText amountEditText = findViewById(R.id.transactionAmountEditText);
        String description = descriptionEditText.getText().toString();
        String amount = amountEditText.getText().toString();
        // Only emptiness is checked here, so text made only of spaces passes this check.
        if (description.isEmpty() || amount.isEmpty()) {
            ToastUtils.showMessage(this, getString(R.string.manual_registration_empty_fields));
            setSubmitButtonState(true);
            return;
        }

        TransactionCreateDto transactionToCreate = new TransactionCreateDto();
        // A comma decimal separator is accepted, so "12,50" becomes 12.50.
        BigDecimal parsedAmount;
        try {
            // Every comma becomes a dot, so "1,234.50" turns into "1.234.50", fails to parse and
            // reaches the catch below.
            parsedAmount = new BigDecimal(amount.replaceAll(",", "."));
        } catch (NumberFormatException e) {
            // A number that cannot be parsed shows the same empty-fields message as a blank field.
            ToastUtils.showMessage(this, getString(R.string.manual_registration_empty_fields));
            setSubmitButtonState(true);
            return;
        }
        transactionToCreate.setAmount(parsedAmount);
        // The balance is sent as zero, and the chosen date and description fill both the plain and
        // the custom fields.
        transactionToCreate.setBalance(new BigDecimal(0));
        transactionToCreate.setCustomDate(selectedDate);
        transactionToCreate.setCustomDescription(description);
        transactionToCreate.setDate(selectedDate);
        transactionToCreate.setDescription(description);
        transactionToCreate.setDuplicated(false);
        transactionToCreate.setType(selectedType);
        transactionToCreate.setAccount(accountSelected);
        transactionToCreate.setCategory(categorySelected);
        webApiTransactionCreateService.process(transactionToCreate, new TransactionCreateResponse() {
            @Override
            public void onSuccess() {
                // Analytics, the has-created-movements preference and the counter are updated only
                // after the server accepts the movement.
                mixpanelService.sendEvent("Create movement");
                firebaseService.sendEvent("create_movement");
                facebookService.sendEvent("create_movement");
                sharedPreferencesService.setSharedPreference(getString(R.string.has_created_movements_key));
                sharedPreferenceCounterService.addCount(R.string.create_movement_count_key);
                // The list reloads on RESULT_OK, so the movement cache must go too.
                cacheService.clearDueToDataUpdate();
                ToastUtils.showMessage(TransactionCreateActivity.this, getString(R.string.transaction_created_message));
                // setResult must come before finish so the caller receives RESULT_OK; the button
                // stays disabled because the screen closes.
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onError(Exception exception) {
                // Each failure re-enables the button and keeps the form contents, so the user can
                // retry.
                setSubmitButtonState(true);
                ToastUtils.showMessage(TransactionCreateActivity.this, getString(R.string.transaction_create_error_message));
            }

            @Override
            public void onNoConnectionError() {
                setSubmitButtonState(true);
                ToastUtils.showNoInternetConnection(TransactionCreateActivity.this);
            }

            @Override
            public void onTimeoutError() {
                setSubmitButtonState(true);
                ToastUtils.showConnectionTimeout(TransactionCreateActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                setSubmitButtonState(true);
                ToastUtils.showUpdateApp(TransactionCreateActivity.this);
            }
        });
    }

    private void setSubmitButtonState(boolean enable) {
        Button button = findViewById(R.id.transactionCreateSubmitButton);
        button.setEnabled(enable);
        button.setAlpha(enable ? 1.0f : 0.5f);
        // The label changes too, so the disabled state shows in the text as well as in the faded
        // opacity.
        button.setText(getString(enable ? R.string.transaction_create_submit_label : R.string.transaction_create_button_disabled));
    }
}
