/*
 * Builds the budgets list from the budgets and the global totals and shows it in a RecyclerView.
 * BudgetUtils turns the budgets into detail rows. The global row, built from those rows, is placed
 * first unless hidden, and an empty footer row is added last. For example, three budgets give five
 * rows, or four when hideGlobalBudget is true.
 */
package mx.syrovel.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.budgets.BudgetsClickListener;
import mx.syrovel.android.adapters.BudgetsAdapter;
import mx.syrovel.android.dtos.BudgetDetailRow;
import mx.syrovel.android.dtos.GlobalBudgetDto;
import mx.syrovel.android.utils.BudgetUtils;
import mx.syrovel.android.webapi.domain.Budget;

/**
 * The budgets list: the global total first (bold, not clickable), then the budgets largest
 * first, then a footer spacer.
 */
public class BudgetsView extends LinearLayout {

    /**
     * The adapter receives this when setupData runs, so set it first. A listener set later does
     * not reach the list already shown.
     */
    private BudgetsClickListener budgetsClickListener;

    RecyclerView budgetsViewRecyclerView;

    public BudgetsView(Context context) {
        super(context);
        init(context);
    }

    public BudgetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.budgets_view, this);
        budgetsViewRecyclerView = findViewById(R.id.budgetsViewRecyclerView);
    }

    public void setBudgetsClickListener(BudgetsClickListener budgetsClickListener) {
        this.budgetsClickListener = budgetsClickListener;
    }

    /**
     * With hideGlobalBudget the total row is left out.
     */
    public void setupData(List<Budget> budgets, GlobalBudgetDto globalBudgetDto, boolean hideGlobalBudget) {
        List<BudgetDetailRow> budgetRows = BudgetUtils.getBudgetDetailRows(budgets, globalBudgetDto);
        List<BudgetDetailRow> rows = new ArrayList<>();
        if (!hideGlobalBudget) {
            // The global row is derived from the detail rows just built, so it reflects the same
            // budgets shown below it.
            BudgetDetailRow globalRow = BudgetUtils.getGlobalBudget(budgetRows, globalBudgetDto);
            globalRow.setHighlighted(true);
            rows.add(globalRow);
        }
        rows.addAll(budgetRows);
        // The footer row is an empty BudgetDetailRow that only carries the footer flag.
        BudgetDetailRow footer = new BudgetDetailRow();
        footer.setFooter(true);
        rows.add(footer);

        // Each call installs a new layout manager and adapter, replacing the whole list instead of
        // updating the rows in place.
        budgetsViewRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        budgetsViewRecyclerView.setItemAnimator(new DefaultItemAnimator());
        budgetsViewRecyclerView.setAdapter(new BudgetsAdapter(rows, getResources(), budgetsClickListener));
    }
}
