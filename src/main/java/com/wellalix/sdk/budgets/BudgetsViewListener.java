/*
 * Declares seven callbacks through which a budgets view hands budget actions to a listener. Each
 * takes a Budget except onNewBudget, which takes nothing.
 */
package com.wellalix.sdk.budgets;

import com.wellalix.sdk.core.domain.Budget;

interface BudgetsViewListener {
    void onCreateBudget(Budget budget);

    void onNewBudget();

    void onUpdateBudget(Budget budget);

    void onBudgetUpdated(Budget budget);

    void onBudgetCreated(Budget budget);

    void onBudgetDeleted(Budget budget);

    void onDeleteBudget(Budget budget);
}
