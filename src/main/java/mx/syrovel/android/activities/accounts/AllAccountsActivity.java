/*
 * Lets the user pick which accounts a special filter should cover and returns the choice to the
 * caller. It reads a SpecialFilterDto from the "sortDto" extra and edits that dto's account list
 * in place as the working selection. It also loads credentials asynchronously to build the full
 * list of eligible accounts. Row clicks go through getOnClickListener, which toggles one account,
 * while the select-all checkbox and label either fill the selection with every eligible account or
 * empty it. Apply and up-navigation put the dto back under "sortDto" with RESULT_OK, while cancel
 * finishes without setting a result.
 */
package mx.syrovel.android.activities.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.adapters.AllAccountsAdapter;
import mx.syrovel.android.dtos.SpecialFilterDto;
import mx.syrovel.android.services.CredentialsAppService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.dtos.CredentialsAppDto;
import mx.syrovel.android.services.interfaces.CredentialsAppResponse;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Credential;

public class AllAccountsActivity extends AppCompatActivity implements AccountClickListener {

    @Inject
    FirebaseService firebaseService;
    @Inject
    PushNotificationManagerService pushNotificationManagerService;
    @Inject
    CredentialsAppService credentialsAppService;

    /**
     * Every account that belongs to a loaded credential; fillData builds it once, and select-all
     * uses it as its target.
     */
    List<Account> accounts;
    /**
     * The user's current selection, taken from the incoming dto and changed in place by every
     * control; the same list object is handed to the adapter.
     */
    private List<Account> accountsToFilter;
    AllAccountsAdapter adapter;

    private Button cleanBtn;
    private Button cancelBtn;
    private Button applyBtn;
    private LottieAnimationView animationView;
    private TextView textViewAll;
    private CheckBox checkBoxAll;


    CredentialsAppDto credentialsAppDto;
    SpecialFilterDto specialFilterDto;
    private List<Credential> credentials;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setContentView(R.layout.activity_all_accounts);
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseService.sendCurrentScreen(this, "Account Type Selector");
    }

    @Override
    public boolean onSupportNavigateUp() {
        specialFilterDto.setAccounts(accountsToFilter);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("sortDto", specialFilterDto);
        setResult(RESULT_OK, returnIntent);
        finish();
        return true;
    }

    private void setup() {
        this.accounts = new ArrayList<>();
        // The caller must supply this extra; its account list becomes the starting selection.
        this.specialFilterDto = (SpecialFilterDto) getIntent().getParcelableExtra("sortDto");
        this.accountsToFilter = specialFilterDto.getAccounts();
        this.findComponents();
        // The footer stays hidden until credentials arrive; setupDataCreds later shows apply and
        // clean, and cancel is not made visible again by this class.
        this.cancelBtn.setVisibility(View.GONE);
        this.applyBtn.setVisibility(View.GONE);
        this.cleanBtn.setVisibility(View.GONE);
        // Clean starts disabled and is enabled only when the incoming selection already holds
        // accounts.
        disableFooterButtons();
        if (accountsToFilter != null && !accountsToFilter.isEmpty()) {
            enableFooterButtons();
        }

        setupButtonListeners();
        setupToolbar();
        // Asynchronous; the recycler view, adapter and select-all controls are set up only in its
        // success callback.
        fetchDataCredentials();
        this.pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.categoriesRecyclerView);
    }

    private void setupButtonListeners() {
        this.cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing in place keeps the dto, the adapter and this field on the same list
                // object.
                accountsToFilter.clear();
                adapter.notifyDataSetChanged();
                checkBoxAll.setChecked(false);
                disableFooterButtons();
                specialFilterDto.setAccounts(accountsToFilter);
            }
        });

        this.applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specialFilterDto.setAccounts(accountsToFilter);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("sortDto", specialFilterDto);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
        this.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set, so the caller receives the default canceled result instead of
                // the edited dto.
                finish();
            }
        });

        // Checkbox and label share one toggle; a checkbox click flips its own checked state first,
        // and fillOrRemoveAllAccounts then sets it explicitly.
        this.checkBoxAll.setOnClickListener(selectAllAccounts());
        this.textViewAll.setOnClickListener(selectAllAccounts());
    }

    private View.OnClickListener selectAllAccounts() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillOrRemoveAllAccounts();

                adapter.notifyDataSetChanged();
                specialFilterDto.setAccounts(accountsToFilter);
            }
        };
    }

    private void fillOrRemoveAllAccounts() {
        // Only sizes are compared: with 3 eligible accounts and 2 selected, the selection becomes
        // all 3 and the box is checked, while with 3 selected it is emptied. With no eligible
        // accounts and nothing selected, the first branch still runs, adds nothing, checks the box
        // and enables clean.
        if (accountsToFilter.isEmpty() || accounts.size() != accountsToFilter.size()) {
            accountsToFilter.clear();
            accountsToFilter.addAll(accounts);
            checkBoxAll.setChecked(true);
            enableFooterButtons();
        } else {
            checkBoxAll.setChecked(false);
            accountsToFilter.clear();
            disableFooterButtons();
        }
    }

    private void fillData() {
        // Each credential adds the accounts whose institution code matches its own, in credential
        // order; two non-manual credentials with the same code add those accounts twice.
        if (credentialsAppDto != null && !credentials.isEmpty()) {
            for (int i = 0; i < credentials.size(); i++) {
                Credential credential = credentials.get(i);
                List<Account> validAccounts = new ArrayList<>();
                List<Account> tempAccounts = credentialsAppDto.getAccountsDto().getAccounts();
                if (credential.getInstitutionCode().equals("DINERIO")) {
                    // Manual credentials map to a single account matched by name
                    for (int j = 0; j < tempAccounts.size(); j++) {
                        Account account = tempAccounts.get(j);
                        // Because of the break, only the first account with the matching code and
                        // a name equal to the credential's custom name is taken.
                        if (account.getInstitutionCode().equals(credential.getInstitutionCode()) && account.getName().equals(credential.getCustomName())) {
                            validAccounts.add(account);
                            break;
                        }
                    }
                } else {
                    for (int j = 0; j < tempAccounts.size(); j++) {
                        Account account = tempAccounts.get(j);
                        if (account.getInstitutionCode().equals(credential.getInstitutionCode())) {
                            validAccounts.add(account);
                        }
                    }
                }
                accounts.addAll(validAccounts);
            }
        }
    }

    private void findComponents() {
        // The footer buttons are looked up inside the included footer view, so their ids only need
        // to be unique within it.
        cleanBtn = findViewById(R.id.filterFooter).findViewById(R.id.filterFooterClean);
        cancelBtn = findViewById(R.id.filterFooter).findViewById(R.id.filterFooterCancel);
        applyBtn = findViewById(R.id.filterFooter).findViewById(R.id.filterFooterApply);
        animationView = findViewById(R.id.animation_view);
        textViewAll = findViewById(R.id.TvSelectAllAccounts);
        checkBoxAll = findViewById(R.id.checkBoxSelectAllAccounts);
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();

        // Without a support action bar, the title is not set and the up arrow that leads to
        // onSupportNavigateUp is not shown.
        if (actionBar == null) {
            return;
        }

        actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.special_filter_accounts_title), R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    private void fetchDataCredentials() {
        this.credentialsAppService.getCredentials(new CredentialsAppResponse() {
            @Override
            public void onSuccess(CredentialsAppDto credentialsAppDto) {
                setupDataCreds(credentialsAppDto);
            }

            @Override
            public void onError(Exception exception) {
                // On any failure only a toast appears; the loading animation stays, and the list,
                // select-all controls and footer remain hidden.
                ToastUtils.showMessage(AllAccountsActivity.this, getString(R.string.credentials_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(AllAccountsActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(AllAccountsActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(AllAccountsActivity.this);
            }
        });
    }


    private void setupDataCreds(CredentialsAppDto data) {

        // Both fields must be set before fillData, which reads them.
        this.credentialsAppDto = data;
        this.credentials = data.getCredentials();
        if (credentials.isEmpty()) {
            finish();
        }
        fillData();
        setupRecyclerView();
        // The select-all controls appear only here, after accounts has been filled.
        this.animationView.setVisibility(View.GONE);
        this.checkBoxAll.setVisibility(View.VISIBLE);
        this.textViewAll.setVisibility(View.VISIBLE);
        this.applyBtn.setVisibility(View.VISIBLE);
        this.cleanBtn.setVisibility(View.VISIBLE);

    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.categoriesRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the selection list rather than the full accounts list, along with the
        // dto and this activity as its click listener.
        this.adapter = new AllAccountsAdapter(this, this.accountsToFilter, credentialsAppDto, getResources(), this);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void disableFooterButtons() {
        // Only the clean button is affected; apply stays usable even with an empty selection.
        cleanBtn.setTextColor(ContextCompat.getColor(this, R.color.special_filter_filter_by));
        cleanBtn.setEnabled(false);
        cleanBtn.setClickable(false);
    }

    private void enableFooterButtons() {
        cleanBtn.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        cleanBtn.setEnabled(true);
        cleanBtn.setClickable(true);
    }

    // Toggles the account in the filter selection; no listener is returned
    @Override
    public View.OnClickListener getOnClickListener(Account account) {

        if (accountsToFilter.isEmpty()) {
            accountsToFilter.add(account);
        } else {
            // Scans the whole list and keeps the last index whose id matches, so accounts are
            // compared by id, not by object. Example: with [A, B] selected, passing B removes
            // index 1, while passing C appends it.
            int isInFilter = -1;
            for (int i = 0; i < accountsToFilter.size(); i++) {
                if (accountsToFilter.get(i).getId().equals(account.getId())) {
                    isInFilter = i;
                }
            }
            if (isInFilter < 0) {
                accountsToFilter.add(account);
            } else {
                accountsToFilter.remove(isInFilter);

            }

        }
        // Clean is enabled whenever at least one account remains selected.
        if (accountsToFilter.isEmpty()) {
            disableFooterButtons();
        } else {
            enableFooterButtons();
        }
        return null;
    }

}
