/*
 * Shows the manual account types as cards, two per row, and returns the tapped one to its caller.
 * getAccountTypeRows keeps the AccountType values that start with "ma_" and strips that prefix for
 * display. getOnClickListener puts the prefix back before returning the type as the "accountType"
 * extra. The screen reuses the categories layout and its recycler, and reports itself to Firebase
 * on each resume.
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
import mx.syrovel.android.adapters.AccountTypeAdapter;
import mx.syrovel.android.dtos.AccountTypeItem;
import mx.syrovel.android.dtos.AccountTypeRow;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.enums.AccountType;
import mx.syrovel.android.utils.FontUtils;

/**
 * Picker of the manual account types, two cards per row. Returns RESULT_OK with the chosen type
 * ("ma_cash", ...) in "accountType".
 */
public class ManualAccountTypeActivity extends AppCompatActivity implements AccountTypeClickListener {

    /**
     * Used three times: to filter the enum values, to strip the prefix for display and to restore
     * it on click. The stripped value and the returned value therefore always differ by exactly
     * this prefix.
     */
    private static final String MANUAL_PREFIX = "ma_";

    @Inject
    FirebaseService firebaseService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the categories layout, so the categoriesRecyclerView id used below and in
        // setupRecyclerView depends on that layout.
        setContentView(R.layout.activity_categories);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setupToolbar();
        setupRecyclerView();
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.categoriesRecyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, including returns from the background, not only on first display.
        firebaseService.sendCurrentScreen(this, "Manual account type");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.title_activity_manual_account_type), R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.categoriesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new AccountTypeAdapter(getAccountTypeRows(), this, this));
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The manual types in rows of two. A card shows the type without its "ma_" prefix, which names
     * its "<type>_manual_account" string and drawable.
     */
    private List<AccountTypeItem> getAccountTypeRows() {
        List<AccountTypeItem> rows = new ArrayList<>();
        AccountTypeRow row = null;
        // Cards follow the enum's declaration order; values without the prefix are skipped
        // entirely.
        for (AccountType accountType : AccountType.values()) {
            if (!accountType.getValue().startsWith(MANUAL_PREFIX)) {
                continue;
            }
            // A new row starts when there is none yet or the current one already holds two. Five
            // manual types give rows of 2, 2 and 1, and zero manual types give an empty list.
            if (row == null || row.getAccountTypes().size() == 2) {
                row = new AccountTypeRow();
                rows.add(row);
            }
            // For example, "ma_cash" is stored as "cash".
            row.getAccountTypes().add(accountType.getValue().substring(MANUAL_PREFIX.length()));
        }
        return rows;
    }

    @Override
    public View.OnClickListener getOnClickListener(final String accountType) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("accountType", MANUAL_PREFIX + accountType);
                setResult(RESULT_OK, intent);
                finish();
            }
        };
    }
}
