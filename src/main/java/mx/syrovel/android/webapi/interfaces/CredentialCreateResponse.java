/*
 * Callback receiving the created Credential on success, plus BasicResponse's error callbacks.
 */
package mx.syrovel.android.webapi.interfaces;

import mx.syrovel.android.webapi.domain.Credential;

public interface CredentialCreateResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(Credential credential);

}
