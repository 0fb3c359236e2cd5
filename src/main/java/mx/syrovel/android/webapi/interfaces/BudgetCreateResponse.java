package mx.syrovel.android.webapi.interfaces;

/**
 * On Budget Create Response.
 */
public interface BudgetCreateResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();

}
