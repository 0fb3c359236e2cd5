package mx.syrovel.android.webapi.interfaces;

/**
 * On Transaction Update Response.
 */
public interface TransactionUpdateResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();

}
