package mx.syrovel.android.services;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.domain.Budget;

/**
 * Keeps the budgets last fetched in memory; null means they must be fetched again.
 */
@Singleton
public class BudgetsDataService {
    private List<Budget> budgets;

    @Inject
    public BudgetsDataService() {
    }

    public List<Budget> getBudgets() {
        return budgets;
    }

    public void setBudgets(List<Budget> budgets) {
        this.budgets = budgets;
    }
}
