package mx.syrovel.android.webapi.interfaces;

/**
 * On Transaction Delete Response.
 */
public interface TransactionDeleteResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();

}
