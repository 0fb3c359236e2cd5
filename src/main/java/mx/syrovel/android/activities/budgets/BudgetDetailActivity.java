/*
 * Shows one budget taken from budgetsDataService's cached list by the "budgetId" extra, and lets
 * the user edit or delete it. setBudget must run before setupToolbar and setupRecyclerView in
 * onCreate, because both read the budget field it sets. Deleting goes through a confirmation
 * dialog and then webApiBudgetDeleteService. On success the cached list is cleared and the drawer
 * restarts on the budgets tab. Every failure only shows a toast and leaves the screen and cache as
 * they were.
 */
package mx.syrovel.android.activities.budgets;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.adapters.BudgetsAdapter;
import mx.syrovel.android.dtos.BudgetDetailRow;
import mx.syrovel.android.dtos.GlobalBudgetDto;
import mx.syrovel.android.services.BudgetsDataService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.utils.BudgetUtils;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.WebApiBudgetDeleteService;
import mx.syrovel.android.webapi.domain.Budget;
import mx.syrovel.android.webapi.interfaces.BudgetDeleteResponse;

/**
 * One budget of the budgets tab (extra "budgetId", looked up in budgetsDataService): the budget
 * highlighted on top and its sub-budgets below. It can be edited in BudgetCreateActivity or
 * deleted.
 */
public class BudgetDetailActivity extends AppCompatActivity implements BudgetsClickListener {

    @Inject
    BudgetsDataService budgetsDataService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    MixpanelService mixpanelService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    @Inject
    WebApiBudgetDeleteService webApiBudgetDeleteService;

    /**
     * Null when no cached budget has the given id; then only Back is of use.
     */
    private Budget budget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_detail);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        // Must come first: the toolbar title and the rows below both depend on the budget this
        // sets.
        setBudget();
        setupToolbar();
        setupRecyclerView();
        // Relies on the recycler id from activity_budget_detail, the layout set above.
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.budgetDetailRecyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseService.sendCurrentScreen(this, "Budget detail");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Rows are not clickable here.
     */
    @Override
    public View.OnClickListener getOnClickListener(Budget budget) {
        return null;
    }

    public void onEditButtonClicked(View view) {
        // Without a budget the edit and delete buttons do nothing, since there is no id to pass
        // on.
        if (budget == null) return;
        Intent intent = new Intent(this, BudgetCreateActivity.class);
        // Both the budget id and its category id are passed so the create screen receives both.
        intent.putExtra("budgetId", budget.getId());
        intent.putExtra("categoryId", budget.getCategoryId());
        startActivity(intent);
    }

    public void onDeleteButtonClicked(View view) {
        if (budget == null) return;
        // The delete request is sent only from the positive button. The negative button has no
        // listener and only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.budget_delete_title)
                .setMessage(R.string.budget_delete_message)
                .setPositiveButton(R.string.credential_detail_delete_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteBudget();
                    }
                })
                .setNegativeButton(R.string.credential_detail_delete_negative, null)
                .show();
    }

    private void setBudget() {
        String budgetId = getIntent().getStringExtra("budgetId");
        List<Budget> budgets = budgetsDataService.getBudgets();
        // A missing extra or an uncached budget list leaves budget null. Nothing is fetched from
        // the network here.
        if (budgetId == null || budgets == null) return;

        for (Budget cachedBudget : budgets) {
            // The first cached budget with a matching id wins, and the search stops there.
            if (cachedBudget.getId().equals(budgetId)) {
                budget = cachedBudget;
                return;
            }
        }
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        // Falls back to the generic detail title when no budget was found.
        String title = budget == null ? getString(R.string.title_activity_budget_detail) : budget.getName();
        actionBar.setTitle(FontUtils.getCustomText(this, title, R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        // With no budget the adapter gets an empty list, so the screen shows no rows.
        List<BudgetDetailRow> rows = new ArrayList<>();
        if (budget != null) {
            BudgetDetailRow main = new BudgetDetailRow();
            main.setBudget(budget);
            main.setImageId(budget.getCategoryId());
            // The budget itself is the single highlighted row, drawn with its category's image,
            // and sits above its sub-budgets.
            main.setHighlighted(true);
            rows.add(main);
            rows.addAll(BudgetUtils.getBudgetDetailRows(budget.getSubBudgets(), new GlobalBudgetDto()));
        }

        RecyclerView recyclerView = findViewById(R.id.budgetDetailRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(new BudgetsAdapter(rows, getResources(), this));
    }

    private void deleteBudget() {
        // budget is not null here, because this method is only reached from the dialog that
        // onDeleteButtonClicked opens after its null check.
        webApiBudgetDeleteService.processDelete(budget.getId(), new BudgetDeleteResponse() {
            @Override
            public void onSuccess() {
                mixpanelService.sendEvent("Delete budget");
                firebaseService.sendEvent("delete_budget");
                // The cached list still holds the deleted budget, so the tab fetches it again.
                budgetsDataService.setBudgets(null);
                ToastUtils.showMessage(BudgetDetailActivity.this, getString(R.string.budget_deleted_message));
                Intent intent = new Intent(BudgetDetailActivity.this, DrawerActivity.class);
                intent.putExtra("itemId", R.id.nav_budgets);
                // Clearing the task removes this screen, so Back cannot return to the detail of a
                // budget that no longer exists.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onError(Exception error) {
                // Failure leaves the cached list and the screen unchanged, so the delete can be
                // tried again from the same button.
                ToastUtils.showMessage(BudgetDetailActivity.this, getString(R.string.budget_delete_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(BudgetDetailActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(BudgetDetailActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(BudgetDetailActivity.this);
            }
        });
    }
}
