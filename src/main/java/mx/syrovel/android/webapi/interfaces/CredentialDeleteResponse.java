package mx.syrovel.android.webapi.interfaces;

/**
 * On Credential Delete Response.
 */
public interface CredentialDeleteResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();
}
