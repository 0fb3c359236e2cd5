/*
 * A public single callback that hands the clicked BudgetRow to its listener.
 */
package com.wellalix.sdk.core.rows;

public interface BudgetRowListener {

    void onBudgetRowCLicked(BudgetRow budgetRow);

}
