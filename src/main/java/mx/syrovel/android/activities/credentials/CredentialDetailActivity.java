/*
 * Shows one bank credential handed over through Intent extras, lets the user re-enter its password
 * (plus a date-based security code for one institution), and lets them delete the credential or
 * any of its accounts. onCreate injects services, builds the Credential from the extras, then
 * setup fills the views; the menu later hides editing for active or inactive credentials. Saving
 * runs submitData, then isInputValid, then the update web service, and its callback returns to
 * DrawerActivity. Each delete goes through showDeleteDialog, shows a blocking progress dialog, and
 * calls a web service whose callback must close that dialog.
 */
package mx.syrovel.android.activities.credentials;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.interfaces.DeleteAccountClickListener;
import mx.syrovel.android.dtos.CredentialUpdateDto;
import mx.syrovel.android.fragments.DatePickerFragment;
import mx.syrovel.android.services.AccountsDataService;
import mx.syrovel.android.services.BanksDataService;
import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.services.CredentialValidatorService;
import mx.syrovel.android.services.CredentialsDataService;
import mx.syrovel.android.services.FirebaseDatabaseService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.utils.BankConstants;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.views.AccountRowView;
import mx.syrovel.android.webapi.WebApiAccountDeleteService;
import mx.syrovel.android.webapi.WebApiCredentialDeleteService;
import mx.syrovel.android.webapi.WebApiCredentialUpdateService;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.BankField;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.AccountDeleteResponse;
import mx.syrovel.android.webapi.interfaces.CredentialDeleteResponse;
import mx.syrovel.android.webapi.interfaces.CredentialUpdateResponse;

/**
 * Implements DeleteAccountClickListener so each account row can ask this activity for a click
 * handler that deletes that row's account.
 */
public class CredentialDetailActivity extends AppCompatActivity implements DeleteAccountClickListener {
  /**
   * Save menu item, captured in onCreateOptionsMenu; submitData disables it while a request is in
   * flight and the update error callbacks enable it again.
   */
  private MenuItem createButton;
  /**
   * Accounts currently drawn as rows, reloaded by setAccounts and searched by id when an account
   * delete succeeds.
   */
  private List<Account> bankAccounts;
  private Credential credential;
  /**
   * Non-cancelable progress dialogs for the credential and account deletes; they are created just
   * before each request and cancelled in every branch of the matching response.
   */
  private AlertDialog credentialDialog;
  private AlertDialog accountDialog;
  /**
   * Holds the yyyyMMdd birthdate chosen with the date picker, used as the security code.
   */
  private EditText securityCodeEditText;
  TextView usernameTextView;
  EditText passwordEditText;

  @Inject WebApiCredentialUpdateService webApiCredentialUpdateService;
  @Inject WebApiCredentialDeleteService webApiCredentialDeleteService;
  @Inject WebApiAccountDeleteService webApiAccountDeleteService;
  @Inject CredentialValidatorService credentialValidatorService;
  @Inject CredentialsDataService credentialsDataService;
  @Inject AccountsDataService accountsDataService;
  @Inject BanksDataService banksDataService;
  @Inject CacheService cacheService;
  @Inject PushNotificationManagerService pushNotificationManagerService;
  @Inject FirebaseService firebaseService;
  @Inject FirebaseDatabaseService firebaseDatabaseService;
  @Inject MixpanelService mixpanelService;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
    // The credential has to exist before setup, since every view-filling step reads its fields.
    setCredential();
    setContentView(R.layout.activity_credential_detail);
    setup();
  }

  @Override
  protected void onResume() {
    super.onResume();
    firebaseService.sendCurrentScreen(this, "Edit Credential");
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.credential_detail_menu, menu);
    createButton = menu.findItem(R.id.credentialDetailSave);
    // Active, partially active or inactive-institution credentials cannot be edited here, so the
    // save action and both input fields are hidden and only deletion stays available.
    if (credential.getStatus().equals("ACTIVE") ||
        credential.getStatus().equals("PARTIALLY_ACTIVE") ||
        credential.getInstitutionStatus().equals("INACTIVE")) {
      createButton.setVisible(false);
      passwordEditText.setVisibility(View.GONE);
      securityCodeEditText.setVisibility(View.GONE);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.credentialDetailDelete) {
      showDeleteDialog(R.string.credential_detail_delete_title,
          new CredentialDetailDialogListener() {
            @Override
            public void executeOk() {
              // The progress dialog is stored in a field so that every branch of
              // getCredentialDeleteResponse can cancel it.
              credentialDialog = new AlertDialog.Builder(CredentialDetailActivity.this)
                  .setCancelable(false)
                  .setMessage(R.string.delete_credentials_dialog)
                  .show();
              webApiCredentialDeleteService.processDelete(credential.getId(),
                  getCredentialDeleteResponse());
            }
          });
      return true;
    }
    // Save falls through to the superclass call; its result is returned unchanged.
    if (id == R.id.credentialDetailSave) {
      submitData();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onSupportNavigateUp() {
    super.onSupportNavigateUp();
    // Up navigation behaves like the back button and returns to the previous screen instead of
    // rebuilding a parent activity.
    super.onBackPressed();
    return true;
  }

  /**
   * Called for each account row from setAccounts; confirming the dialog deletes that row's account
   * and shows a blocking dialog until getAccountDeleteResponse runs.
   */
  @Override
  public View.OnClickListener getOnClickListener(final Account account) {
    return new View.OnClickListener() {
      @Override public void onClick(View view) {
        showDeleteDialog(R.string.credential_detail_account_delete_title, new CredentialDetailDialogListener() {
          @Override public void executeOk() {
            accountDialog = new AlertDialog.Builder(CredentialDetailActivity.this)
                .setCancelable(false)
                .setMessage(R.string.delete_credentials_dialog)
                .show();
            webApiAccountDeleteService.processDelete(account.getId(), getAccountDeleteResponse());
          }
        });
      }
    };
  }

  private void setup() {
    setViewFields();
    setupDataInView();
    setupToolbar();
    // Registers this screen's layout with the push notification service, presumably as the place
    // where incoming messages are shown.
    pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.credentialDetailLinearLayout);
  }

  public void processSubmitButtonClick(View view) {
    submitData();
  }

  /**
   * Copies the extras into a new Credential; a missing bankId becomes 0, and a missing string
   * extra becomes null.
   */
  private void setCredential() {
    final Intent intent = getIntent();
    credential = new Credential();
    credential.setId(intent.getStringExtra("id"));
    credential.setUsername(intent.getStringExtra("username"));
    credential.setInstitutionId(intent.getLongExtra("bankId", 0));
    credential.setInstitutionCode(intent.getStringExtra("bankCode"));
    credential.setInstitutionStatus(intent.getStringExtra("bankStatus"));
    credential.setErrorCode(intent.getStringExtra("errorCode"));
    credential.setStatus(intent.getStringExtra("status"));
  }

  /**
   * Without a support action bar, the toolbar keeps its defaults and has no up button.
   */
  private void setupToolbar() {
    Toolbar toolbar = findViewById(R.id.credentialDetailToolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar == null) {
      return;
    }
    actionBar.setTitle(FontUtils.getCustomText(this,
        getString(R.string.credential_detail_name), R.font.ubuntu_bold));
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowHomeEnabled(true);
  }

  private void setViewFields() {
    usernameTextView = findViewById(R.id.credentialUsernameTextView);
    passwordEditText = findViewById(R.id.credentialPasswordEditText);
    View birthdateField = findViewById(R.id.birthdate_field_bg_white);
    // The security code field lives inside the included birthdate layout, so it is looked up from
    // that view and not from the activity root.
    securityCodeEditText = birthdateField.findViewById(R.id.credentialSecurityCodeEditText);
    securityCodeEditText.setOnClickListener(dateBtnListener(securityCodeEditText));
  }

  /**
   * Opens a DatePickerFragment and writes the chosen date into the given field, so the security
   * code is always picked and never typed through this listener.
   */
  private View.OnClickListener dateBtnListener(final TextView textView) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DatePickerFragment dialog = new DatePickerFragment();
        dialog.setListener(new DatePickerDialog.OnDateSetListener() {
          public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            // Clearing removes the current time of day, leaving a calendar set only by the three
            // fields below.
            calendar.clear();
            calendar.set(Calendar.YEAR, year);
            // The picker's month starts at zero, like Calendar.MONTH, so it is passed through
            // unchanged; year 1990, month 4, day 7 gives "19900507".
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, day);
            String date = DateFormat.format("yyyyMMdd", calendar.getTime()).toString();
            textView.setText(date);
            // Removes the "required" error that isInputValid may have set earlier.
            securityCodeEditText.setError(null);
          }
        });
        dialog.show(getSupportFragmentManager(), "datePicker");
      }
    };
  }

  private void setupDataInView() {
    setBankImage();
    usernameTextView.setText(credential.getUsername());
    View includeSubtitleView = findViewById(R.id.credentialDetailSubtitle);
    TextView subtitleTextView = includeSubtitleView.findViewById(R.id.transactionDateTextView);
    subtitleTextView.setText(R.string.credential_detail_account_label);
    setTextViewHints();
    setAccounts();
  }

  private void setBankImage() {
    ImageView bankImageView = findViewById(R.id.credentialBankImageView);
    String searchString = "{id}";
    // The shield image URL template carries an "{id}" placeholder; institution id 12 puts "12" in
    // its place.
    String imageUrl = BankConstants.IMAGE_BANK_SHIELD
        .replace(searchString, credential.getInstitutionId().toString());

    Glide.with(this)
        .load(imageUrl)
        .into(bankImageView);

  }

  /**
   * Labels come from the bank's field list: index 0 names the username and index 1 names the
   * password; for the special-cased institution, index 2 names the password and index 1 names the
   * security code.
   */
  private void setTextViewHints() {
    List<BankField> bankFields =
        banksDataService.getBankFields(credential.getInstitutionId());

    // Without field definitions the screen cannot be labelled, so it closes itself.
    if (bankFields == null) {
      finish();
      return;
    }

    String hint = bankFields.get(0).getFriendlyName() + ": ";
    usernameTextView.setText(hint + credential.getUsername());
    passwordEditText.setHint(bankFields.get(1).getFriendlyName());

    if (credential.getInstitutionCode().equals("HSBC")) {
      passwordEditText.setHint(bankFields.get(2).getFriendlyName());
      securityCodeEditText.setVisibility(View.VISIBLE);
      securityCodeEditText.setHint(bankFields.get(1).getFriendlyName());
    }
    // Only the password field submits from the keyboard, through its Go action.
    setEditTextListener(passwordEditText);
  }

  private void setEditTextListener(EditText editText) {
    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
          Context ctx = v.getContext();
          InputMethodManager imm = (InputMethodManager) ctx
              .getSystemService(Context.INPUT_METHOD_SERVICE);
          // Without an input method manager the Go action is not handled, and nothing is
          // submitted.
          if (imm == null) {
            return false;
          }
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
          submitData();
          return true;
        }
        return false;
      }
    });
  }

  /**
   * Rebuilds every account row from the data service, so calling it again after a delete shows the
   * current list.
   */
  private void setAccounts() {
    LinearLayout linearLayout = findViewById(R.id.accountsLinearLayout);
    // Old rows are removed first so that a rebuild does not draw accounts twice.
    linearLayout.removeAllViews();
    bankAccounts = accountsDataService.findAllByBankCode(credential.getInstitutionCode());
    if (bankAccounts == null) {
      return;
    }
    for (Account account : bankAccounts) {
      AccountRowView accountRowView = new AccountRowView(this);
      accountRowView.setAccount(account);
      accountRowView.setDeleteAccountCLickListener(account, this);
      linearLayout.addView(accountRowView);
    }
  }

  /**
   * Disabling the save item first blocks repeated taps from sending duplicate updates; every
   * failure path turns it back on.
   */
  private void submitData() {
    createButton.setEnabled(false);
    if (!isInputValid()) {
      createButton.setEnabled(true);
      return;
    }
    CredentialUpdateDto credentialDto = new CredentialUpdateDto();
    credentialDto.setId(credential.getId());
    credentialDto.setPassword(passwordEditText.getText().toString());
    // The security code is sent only for the institution whose security code field is made visible
    // in setTextViewHints.
    if (credential.getInstitutionCode().equals("HSBC")) {
      credentialDto.setSecurityCode(securityCodeEditText.getText().toString());
    }
    webApiCredentialUpdateService.send(credentialDto, getCredentialUpdateResponse());
  }

  /**
   * Checks in order and stops at the first failure: password present, password accepted by the
   * validator service for this institution, then for the special-cased institution a non-empty
   * security code whose year passes the birthdate check.
   */
  private boolean isInputValid() {
    boolean formIsValid;

    String password = passwordEditText.getText().toString();
    if (password.isEmpty()) {
      passwordEditText.setError(getString(R.string.credential_password_required));
      return false;
    }
    // The validator returns null when the password is acceptable; otherwise it returns the message
    // to show on the field.
    String errorMessage = credentialValidatorService.validatePassword(password,
        credential.getInstitutionCode());

    if (errorMessage != null) {
      passwordEditText.setError(errorMessage);
      return false;
    }

    if (credential.getInstitutionCode().equals("HSBC")) {
      formIsValid = !securityCodeEditText.getText().toString().equals("");
      if (!formIsValid) {
        securityCodeEditText.setError(getString(R.string.credential_password_required));
        return false;
      }
      // The form is rejected when validateBirthdate returns true, so a security code whose year
      // equals the current year shows the wrong-birthdate toast.
      formIsValid = !validateBirthdate();
      if (!formIsValid) {
        ToastUtils.showMessage(this, getString(R.string.credential_wrong_birthdate));
        return false;
      }
    }
    return true;
  }

  /**
   * Checks whether the birthdate year is the current year
   * @return true if the years match, false otherwise
   */
  private boolean validateBirthdate() {
    String currentYear = DateFormat.format("yyyyMMdd", new Date()).toString().substring(0,4);
    // Runs only after the non-empty check in isInputValid; for the picker's eight-digit text, such
    // as "19900507", the first four characters are the year "1990".
    String year = securityCodeEditText.getText().toString().substring(0, 4);
    return year.equals(currentYear);
  }

  /**
   * Success hands the returned credential to the Firebase database service, logs analytics events,
   * resets the cached credential list and leaves for the drawer; every failure only re-enables
   * save and shows a toast.
   */
  private CredentialUpdateResponse getCredentialUpdateResponse() {
    return new CredentialUpdateResponse() {
      @Override
      public void onSuccess(Credential credential) {
        firebaseDatabaseService.listenCredential(credential);
        mixpanelService.sendEvent("Edit credential");
        firebaseService.sendEvent("edit_credential");
        // Clearing the cached credentials makes other screens load them again, so they show the
        // updated state.
        credentialsDataService.setCredentials(null);
        goToDrawer();
        ToastUtils.showLongMessage(CredentialDetailActivity.this,
            getString(R.string.credential_create_loading));
      }

      @Override
      public void onError(Exception exception) {
        createButton.setEnabled(true);
        ToastUtils.showMessage(CredentialDetailActivity.this,
            getString(R.string.credential_update_error_message));
      }

      @Override
      public void onNoConnectionError() {
        createButton.setEnabled(true);
        ToastUtils.showNoInternetConnection(CredentialDetailActivity.this);
      }

      @Override
      public void onTimeoutError() {
        createButton.setEnabled(true);
        ToastUtils.showConnectionTimeout(CredentialDetailActivity.this);
      }

      @Override
      public void onCertificateNotTrustedError() {
        createButton.setEnabled(true);
        ToastUtils.showUpdateApp(CredentialDetailActivity.this);
      }
    };
  }

  /**
   * Shared confirmation dialog for both kinds of delete; only the positive button runs the
   * listener, after the dialog closes, and the negative button just cancels.
   */
  private void showDeleteDialog(int title,
                                final CredentialDetailDialogListener credentialDetailDialogListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(R.string.credential_detail_delete_message)
        .setTitle(title);
    builder.setPositiveButton(R.string.credential_detail_delete_positive,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
            credentialDetailDialogListener.executeOk();
          }
        });
    builder.setNegativeButton(R.string.credential_detail_delete_negative,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
          }
        });
    builder.create().show();
  }

  /**
   * On success it clears the analytics credential properties and the data cache, then returns to
   * the drawer; every failure only closes the progress dialog and shows a toast.
   */
  private CredentialDeleteResponse getCredentialDeleteResponse() {
    return new CredentialDeleteResponse() {
      @Override public void onSuccess() {
        // Cancelling relies on executeOk having assigned credentialDialog before the request
        // began.
        credentialDialog.cancel();
        mixpanelService.setCredentialMixpanelProperties(null);
        cacheService.clearDueToDataUpdate();
        goToDrawer();
        ToastUtils.showMessage(CredentialDetailActivity.this,
            getString(R.string.credential_deleted_message));
      }

      @Override public void onError(Exception error) {
        credentialDialog.cancel();
        ToastUtils.showMessage(CredentialDetailActivity.this,
            getString(R.string.credential_delete_error_message));
      }

      @Override public void onNoConnectionError() {
        credentialDialog.cancel();
        ToastUtils.showNoInternetConnection(CredentialDetailActivity.this);
      }

      @Override public void onTimeoutError() {
        credentialDialog.cancel();
        ToastUtils.showConnectionTimeout(CredentialDetailActivity.this);
      }

      @Override public void onCertificateNotTrustedError() {
        credentialDialog.cancel();
        ToastUtils.showUpdateApp(CredentialDetailActivity.this);
      }
    };
  }

  /**
   * On success it removes the deleted account from the list, redraws the rows and clears the
   * cache; failures only close the progress dialog and report the error.
   */
  private AccountDeleteResponse getAccountDeleteResponse() {
    return new AccountDeleteResponse() {
      @Override public void onSuccess(String accountId) {
        accountDialog.cancel();
        ToastUtils.showMessage(CredentialDetailActivity.this,
            getString(R.string.account_deleted_message));

        // With no account list there are no rows to rebuild, but the cache is still cleared.
        if (bankAccounts == null) {
          cacheService.clearDueToDataUpdate();
          return;
        }

        // Breaking right after remove and setAccounts stops the loop from continuing over a list
        // it has just changed.
        for (Account account : bankAccounts) {
          if (account.getId().equals(accountId)) {
            bankAccounts.remove(account);
            setAccounts();
            break;
          }
        }
        // Cleared only after the rows are rebuilt, because setAccounts re-queries this cache.
        cacheService.clearDueToDataUpdate();
      }

      @Override public void onError(Exception e) {
        accountDialog.cancel();
        ToastUtils.showMessage(CredentialDetailActivity.this,
            getString(R.string.account_delete_error_message));
      }

      @Override public void onNoConnectionError() {
        accountDialog.cancel();
        ToastUtils.showNoInternetConnection(CredentialDetailActivity.this);
      }

      @Override public void onTimeoutError() {
        accountDialog.cancel();
        ToastUtils.showConnectionTimeout(CredentialDetailActivity.this);
      }

      @Override public void onCertificateNotTrustedError() {
        accountDialog.cancel();
        ToastUtils.showUpdateApp(CredentialDetailActivity.this);
      }
    };
  }

  /**
   * Starts DrawerActivity on its credentials item as the root of a new task, which closes this
   * screen and everything beneath it.
   */
  private void goToDrawer() {
    credentialsDataService.setCredentials(null);
    Intent intent = new Intent(CredentialDetailActivity.this, DrawerActivity.class);
    intent.putExtra("itemId", R.id.nav_credentials);
    // Together these flags clear the existing task, so back navigation cannot return to the
    // deleted or edited credential.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }
}
