/*
 * Lets the user pick one account and returns its id to the calling screen. Accounts come from
 * AccountsDataService; setupData keeps only those with institution code "DINERIO" whose type is
 * not "DEBIT" and stores them in a field. getRows reads that field and pairs the accounts two per
 * row for AccountAdapter. Tapping an account sets a RESULT_OK intent holding "accountId" and
 * finishes. The injected services must be in place before setup() runs, and setupData must run
 * before getRows.
 */
package mx.syrovel.android.activities.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.categories.SubCategoriesActivity;
import mx.syrovel.android.adapters.AccountAdapter;
import mx.syrovel.android.dtos.AccountRow;
import mx.syrovel.android.services.AccountsDataService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.dtos.AccountsDto;
import mx.syrovel.android.services.interfaces.AccountsDataResponse;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.domain.Account;

public class ManualAccountsActivity extends AppCompatActivity implements AccountClickListener {

    @Inject
    AccountsDataService accountsDataService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    /**
     * Filtered accounts, null until the first successful fetch; getRows reads it.
     */
    private List<Account> accounts;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SyrovelApplication)getApplication()).getApplicationComponent().inject(ManualAccountsActivity.this);

        // The injection call above must come before setup(), which uses accountsDataService and
        // pushNotificationManagerService; the activity_categories layout supplies
        // categoriesRecyclerView.
        setContentView(R.layout.activity_categories);
        setup();
    }

    @Override
    protected void onResume () {
        super.onResume();
        firebaseService.sendCurrentScreen(this, "Account Type Selector");
    }

    @Override
    public boolean onSupportNavigateUp () {
        // Delegates up navigation to onBackPressed and returns true so the up press counts as
        // handled.
        super.onSupportNavigateUp();
        super.onBackPressed();
        return true;
    }

    private void setup () {
        setupToolbar();
        // The fetch reports through callbacks, and the list is built only in onSuccess; every
        // error path just shows a toast and leaves the screen without a list.
        fetchData();
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.categoriesRecyclerView);
    }

    private void setupToolbar () {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.title_manual_accounts), R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    private void fetchData () {
        accountsDataService.findAll(new AccountsDataResponse() {
            @Override
            public void onSuccess(AccountsDto accountsDto) {
                // setupData must run first because getRows, called from setupRecyclerView,
                // iterates this.accounts.
                setupData(accountsDto.getAccounts());
                setupRecyclerView();
            }

            @Override
            public void onError(Exception err) {
                ToastUtils.showMessage(ManualAccountsActivity.this, getString(R.string.accounts_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(ManualAccountsActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(ManualAccountsActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(ManualAccountsActivity.this);
            }
        });
    }

    private void setupData (List<Account> accounts) {
        // Builds a new list rather than filtering the service's list in place.
        this.accounts = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            Account account = accounts.get(i);
            // Both string comparisons are exact and case-sensitive; a "DINERIO" account of type
            // "CREDIT" is kept, while a "DINERIO" "DEBIT" or any other institution is dropped.
            if (account.getInstitutionCode().equals("DINERIO") && !account.getType().equals("DEBIT")) {
                this.accounts.add(account);
            }
        }
        // With no matching accounts there is nothing to choose, so the activity finishes itself.
        if (this.accounts.isEmpty()) {
            finish();
        }
    }

    private void setupRecyclerView () {
        RecyclerView recyclerView = findViewById(R.id.categoriesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new AccountAdapter(getRows(), this, this));
        recyclerView.setVisibility(View.VISIBLE);
    }

    private List<AccountRow> getRows () {
        List<AccountRow> rows = new ArrayList<>();
        AccountRow row = null;
        // Starts a new row at each even index and flushes the previous one; with 5 accounts, rows
        // become [0,1], [2,3] and then [4] after the loop.
        for (int i = 0; i < accounts.size(); i++) {
            if (i % 2 == 0) {
                if (row != null) {
                    rows.add(row);
                }
                row = new AccountRow();
            }
            row.getAccounts().add(accounts.get(i));
        }

        // Adds the last row, which the loop never flushes; it may hold one or two accounts.
        if (row != null && !row.getAccounts().isEmpty()) {
            rows.add(row);
        }

        return rows;
    }

    @Override
    public View.OnClickListener getOnClickListener (final Account account) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ManualAccountsActivity.this, SubCategoriesActivity.class);
                // SubCategoriesActivity is only the intent's component; the intent is handed to
                // setResult, not started, so the caller receives "accountId" in its result.
                intent.putExtra("accountId", account.getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        };
    }
}
