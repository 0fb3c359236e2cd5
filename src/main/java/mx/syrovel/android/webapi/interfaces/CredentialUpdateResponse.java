package mx.syrovel.android.webapi.interfaces;

import mx.syrovel.android.webapi.domain.Credential;

/**
 * On Credential Update Response.
 */
public interface CredentialUpdateResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(Credential credential);

}
