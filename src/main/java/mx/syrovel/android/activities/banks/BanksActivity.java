/*
 * Lists banks so the user can connect a credential or open an existing one. The user's credentials
 * load first; only their success callback starts the bank fetch, so the credentials field is set
 * before any bank click listener is built. Banks are filtered to ACTIVE or PARTIALLY_ACTIVE, an
 * "Otros Bancos" entry is prepended when the first-steps preference is set, and the list is paired
 * two per row for BanksAdapter. A click opens one of four targets: the offline dialog, manual
 * account creation, the credentials drawer or credential creation. Back and up both restart a
 * cleared task instead of popping this screen.
 */
package mx.syrovel.android.activities.banks;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.accounts.ManualAccountCreateActivity;
import mx.syrovel.android.activities.credentials.CredentialCreateActivity;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity;
import mx.syrovel.android.activities.interfaces.BanksClickListener;
import mx.syrovel.android.adapters.BanksAdapter;
import mx.syrovel.android.dtos.BankRow;
import mx.syrovel.android.services.BanksDataService;
import mx.syrovel.android.services.CredentialBankOfflineDialogService;
import mx.syrovel.android.services.CredentialsDataService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseDatabaseService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.utils.BankUtils;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.ApiGetBanksResponse;
import mx.syrovel.android.webapi.interfaces.ApiGetCredentialsResponse;

public class BanksActivity extends AppCompatActivity implements BanksClickListener {

    /**
     * Code of the synthetic "Otros Bancos" entry; onClick matches it to open manual account
     * creation.
     */
    public static String OTHERS_BANKS_CODE = "OTHERS_BANKS";

    @Inject
    CredentialBankOfflineDialogService credentialBankOfflineDialogService;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    BanksDataService banksDataService;

    @Inject
    CredentialsDataService credentialsDataService;

    @Inject
    MixpanelService mixpanelService;

    @Inject
    FacebookService facebookService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    FirebaseDatabaseService firebaseDatabaseService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    /**
     * Set in setupToolbar, which setup calls before the fetches, so getBankRows and
     * onCreateManualAccountClicked read the settled value.
     */
    private boolean sharedPrefStarted;
    /**
     * Null until the credentials fetch succeeds; findCredentialFromBank returns null in that case.
     */
    private List<Credential> credentials;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banks);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseService.sendCurrentScreen(this, "Banks");
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onSupportNavigateUp();
        // Calls the overridden onBackPressed below, so the up arrow follows the same routing as
        // the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        Intent intent;

        // Goes to CredentialsUsageActivity only when "signup" is true and "fromCredentialAdvice"
        // is false or missing; for example, signup=true with fromCredentialAdvice=true goes to the
        // drawer's credentials item, carrying signup=true along.
        if (!getIntent().getBooleanExtra("fromCredentialAdvice", false) && getIntent().getBooleanExtra("signup", false)) {
            intent = new Intent(BanksActivity.this, CredentialsUsageActivity.class);
            intent.putExtra("signup", true);
        } else {
            intent = new Intent(BanksActivity.this, DrawerActivity.class);
            intent.putExtra("itemId", R.id.nav_credentials);
            intent.putExtra("signup", getIntent().getBooleanExtra("signup", false));
        }

        // NEW_TASK with CLEAR_TASK makes the target the root of a fresh task, so back from it will
        // not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void goToCredentials (String credentialId) {
        Intent intent = new Intent(BanksActivity.this, DrawerActivity.class);
        intent.putExtra("itemId", R.id.nav_credentials);

        // The id goes through shared preferences under credential_id_key rather than an intent
        // extra, and is written only when non-null.
        if (credentialId != null) {
            sharedPreferencesService.setSharedPreference(getString(R.string.credential_id_key), credentialId);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Public with a View parameter, so it can also serve as a click handler; it passes the
     * first-steps flag on as "signup".
     */
    public void onCreateManualAccountClicked (View view) {
        Intent intent = new Intent(BanksActivity.this, ManualAccountCreateActivity.class);
        intent.putExtra("signup", sharedPrefStarted);
        startActivity(intent);
    }

    private void setup() {
        setupToolbar();
        fetchCredentials();
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.banksRecyclerView);
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.banks_name), R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // When the first-steps preference exists, three views are hidden and getBankRows adds the
        // "Otros Bancos" entry.
        sharedPrefStarted = sharedPreferencesService.isSharedPreference(getString(R.string.first_steps_key));
        if (sharedPrefStarted) {
            findViewById(R.id.textView3).setVisibility(View.GONE);
            findViewById(R.id.button4).setVisibility(View.GONE);
            findViewById(R.id.banksBottomShadow).setVisibility(View.GONE);
        }

        String mainText = getString(R.string.banks_main_text);
        Spannable sb = new SpannableString(mainText);

        // Colors only the last character of the main text; for a 10-character string the span
        // covers index 9 to 10.
        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), mainText.length() -1, mainText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView mainTextView = findViewById(R.id.BanksMainTextView);

        mainTextView.setText(FontUtils.getCustomText(this, sb, R.font.ubuntu_medium), TextView.BufferType.SPANNABLE);
    }

    private void fetchCredentials() {
        credentialsDataService.findAll(new ApiGetCredentialsResponse() {
            @Override
            public void onSuccess(List<Credential> credentials) {
                BanksActivity.this.credentials = credentials;
                // Banks load only after credentials succeed, so a credentials error leaves the
                // list empty.
                fetchBanksData();
            }

            @Override
            public void onError(Exception err) {
                ToastUtils.showMessage(BanksActivity.this, getString(R.string.credentials_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(BanksActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(BanksActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(BanksActivity.this);
            }
        });
    }

    private void fetchBanksData () {
        banksDataService.findAll(new ApiGetBanksResponse() {
            @Override
            public void onSuccess(List<Bank> banks) {
                setupRecyclerView(banks);
            }

            @Override
            public void onError(Exception err) {
                ToastUtils.showMessage(BanksActivity.this, getString(R.string.banks_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(BanksActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(BanksActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(BanksActivity.this);
            }
        });
    }

    private void setupRecyclerView(List<Bank> banks) {
        // BankUtils receives the full, unfiltered list; filtering happens in getBankRows.
        BankUtils.setBankListLocal(banks);
        RecyclerView recyclerView = findViewById(R.id.banksRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new BanksAdapter(getBankRows(banks), getResources(), this, this));
    }

    private List<BankRow> getBankRows(List<Bank> banks) {
        // filterActiveBanks returns a new list, so the insert below does not change the list
        // passed to setupRecyclerView.
        banks = filterActiveBanks(banks);

        if (sharedPrefStarted) {
            Bank other = new Bank();
            other.setCode(OTHERS_BANKS_CODE);
            other.setName("Otros Bancos");
            other.setStatus("Active");
            // The synthetic entry's id is the count of active banks; with 7 active banks it gets
            // id 7 and sits at index 0.
            other.setId((long) banks.size());
            banks.add(0, other);
        }

        List<BankRow> bankRows = new ArrayList<>();
        BankRow row = null;
        // Same pairing as in ManualAccountsActivity: 6 entries give 3 full rows and 5 give 2 full
        // rows plus a single one.
        for (int i = 0; i < banks.size(); i++) {
            if (i % 2 == 0) {
                if (row != null) {
                    bankRows.add(row);
                }
                row = new BankRow();
            }
            row.getBanks().add(banks.get(i));
        }

        if (row != null && !row.getBanks().isEmpty()) {
            bankRows.add(row);
        }

        return bankRows;
    }

    @Override
    public View.OnClickListener getOnClickListener(final Bank bank) {
        // The credential is looked up once, when the listener is created, not on each click.
        Credential credential = findCredentialFromBank(bank);

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order, so an "INACTIVE" status takes priority over the
                // code and credential checks; that path hands the prepared intent to the offline
                // dialog service instead of starting it.
                if (bank.getStatus().equals("INACTIVE")) {
                    Intent intent = new Intent(BanksActivity.this, CredentialCreateActivity.class);
                    intent.putExtra("bankId", bank.getId());
                    credentialBankOfflineDialogService.showAlertDialog(BanksActivity.this, intent, R.id.banksRootLayout);
                } else if (bank.getCode().equals(OTHERS_BANKS_CODE)) {
                    onCreateManualAccountClicked(view);
                } else if (credential != null) {
                    goToCredentials(credential.getId());
                } else {
                    // No existing credential: start creating one for this bank, with isUpdate
                    // false.
                    Intent intent = new Intent(BanksActivity.this, CredentialCreateActivity.class);
                    intent.putExtra("bankId", bank.getId());
                    intent.putExtra("bankCode", bank.getCode());
                    intent.putExtra("isUpdate", false);
                    startActivity(intent);
                }
            }
        };
    }

    private List<Bank> filterActiveBanks (List<Bank> banks) {
        List<Bank> filtered = new ArrayList<>();
        for (int i = 0; i < banks.size(); i++) {
            Bank bank = banks.get(i);
            // Only exact, case-sensitive "ACTIVE" or "PARTIALLY_ACTIVE" statuses pass; all others
            // are dropped.
            if (bank.getStatus().equals("ACTIVE") || bank.getStatus().equals("PARTIALLY_ACTIVE")) {
                filtered.add(bank);
            }
        }
        return filtered;
    }

    private Credential findCredentialFromBank (Bank bank) {
        if (credentials == null) {
            return null;
        }

        for (int i = 0; i < credentials.size(); i++) {
            Credential credential = credentials.get(i);
            // Returns the first credential whose institution code equals the bank code; later
            // matches are ignored.
            if (credential.getInstitutionCode().equals(bank.getCode())) {
                return credential;
            }
        }

        return null;
    }
}
