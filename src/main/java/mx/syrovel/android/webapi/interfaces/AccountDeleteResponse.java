package mx.syrovel.android.webapi.interfaces;

/**
 * On Account Delete Response.
 */
public interface AccountDeleteResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(String deletedAccountID);

}
