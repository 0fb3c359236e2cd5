package mx.syrovel.android.webapi.interfaces;

import java.util.List;

import mx.syrovel.android.webapi.domain.Credential;

/**
 * Callback for a credential list; connection, certificate, timeout and other failures use
 * BasicResponse methods.
 */
public interface ApiGetCredentialsResponse extends BasicResponse {

    /**
     * On Success.
     * @param credentials array of Credentials
     */
    void onSuccess(List<Credential> credentials);
}
