/*
 * Callback for a credentials fetch: onSuccess receives the parsed list, while the failure
 * callbacks come from BasicResponse.
 */
package mx.syrovel.android.services.credentials;

import java.util.List;

import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.BasicResponse;

public interface CredentialsResponse extends BasicResponse {
    void onSuccess(List<Credential> credentials);
}
