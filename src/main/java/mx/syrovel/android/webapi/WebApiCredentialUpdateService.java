/*
 * Updates a credential's password, security code or both with a secured PUT to a URL built from
 * the credential's id. send puts only the non-null fields into the map and passes it to the put
 * service with an adapter. On success the adapter turns the JSON reply into a Credential through
 * CredentialParserService. The other four outcomes are forwarded unchanged to the caller's
 * CredentialUpdateResponse.
 */
package mx.syrovel.android.webapi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.dtos.CredentialUpdateDto;
import mx.syrovel.android.services.CredentialParserService;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.CredentialUpdateResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPutResponse;

import org.json.JSONObject;

@Singleton
public class WebApiCredentialUpdateService {

    @Inject
    WebApiRestPutService webApiRestPutService;

    @Inject
    CredentialParserService credentialParserService;

    @Inject
    public WebApiCredentialUpdateService() {
    }

    public void send(CredentialUpdateDto credentialUpdateDto, final CredentialUpdateResponse credentialUpdateResponse) {
        // Example: id 15 gives "/api/credentials/15". The id comes from the DTO rather than from a
        // user service, so no current user is needed here.
        final String url = "/api/credentials/" + credentialUpdateDto.getId();
        Map<String, Object> params = new HashMap<>();
        // Each field is added only when it is non-null, which makes this a partial update. A DTO
        // with only a new password sends just {"password": ...}. If both fields are null the map
        // is empty and the PUT is still sent.
        if (credentialUpdateDto.getPassword() != null) {
            params.put("password", credentialUpdateDto.getPassword());
        }
        if (credentialUpdateDto.getSecurityCode() != null) {
            params.put("securityCode", credentialUpdateDto.getSecurityCode());
        }
        webApiRestPutService.sendSecuredPut(url,
                params,
                getSendSecuredPutResponse(credentialUpdateResponse));
    }

    private SendSecuredPutResponse getSendSecuredPutResponse(final CredentialUpdateResponse credentialUpdateResponse) {
        return new SendSecuredPutResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                // If getCredential throws, the exception leaves onSuccess and the caller's onError
                // is not reached.
                Credential credential = credentialParserService.getCredential(response);
                credentialUpdateResponse.onSuccess(credential);
            }

            @Override
            public void onError(Exception ex) {
                credentialUpdateResponse.onError(ex);
            }

            @Override
            public void onNoConnectionError() {
                credentialUpdateResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                credentialUpdateResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                credentialUpdateResponse.onCertificateNotTrustedError();
            }
        };
    }
}
