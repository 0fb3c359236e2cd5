package mx.syrovel.android.webapi.interfaces;

/**
 * On Account Update Response.
 */
public interface AccountUpdateResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();

}
