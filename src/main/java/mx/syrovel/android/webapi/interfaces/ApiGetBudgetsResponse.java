package mx.syrovel.android.webapi.interfaces;

import java.util.List;

import mx.syrovel.android.webapi.domain.Budget;

/**
 * On Budgets List Response.
 */
public interface ApiGetBudgetsResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(List<Budget> budgets);
}
