package mx.syrovel.android.webapi.interfaces;

/**
 * On Transaction Create Response.
 */
public interface TransactionCreateResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();

}
