package mx.syrovel.android.webapi.interfaces;

/**
 * On Budget Delete Response.
 */
public interface BudgetDeleteResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();
}
