package mx.syrovel.android.activities.budgets;

import android.view.View;

import mx.syrovel.android.webapi.domain.Budget;

/**
 * Gives the click listener of one budget row.
 */
public interface BudgetsClickListener {

    View.OnClickListener getOnClickListener(Budget budget);
}
