package mx.syrovel.android.webapi.interfaces;

/**
 * On Send Secured Delete Response.
 */
public interface SendSecuredDeleteResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();
}
