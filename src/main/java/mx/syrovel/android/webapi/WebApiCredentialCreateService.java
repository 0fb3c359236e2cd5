/*
 * Creates a credential for the current user by posting a username, password, institution id and
 * optional security code to a per-user credentials URL. send builds the URL from UserService's
 * user id, fills a nested parameter map and hands both to the post service with an adapter. On
 * success the adapter turns the JSON reply into a Credential through CredentialParserService
 * before calling back; the other outcomes are forwarded unchanged. All three injected fields must
 * be set before send runs.
 */
package mx.syrovel.android.webapi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.dtos.CredentialCreateDto;
import mx.syrovel.android.services.CredentialParserService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.CredentialCreateResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;

import org.json.JSONObject;

@Singleton
public class WebApiCredentialCreateService {

    @Inject
    WebApiRestPostService webApiRestPostService;

    @Inject
    UserService userService;

    @Inject
    CredentialParserService credentialParserService;

    @Inject
    WebApiCredentialCreateService() {
    }

    public void send(CredentialCreateDto credentialCreateDto, final CredentialCreateResponse credentialCreateResponse) {
        // Example: user id 7 gives "/api/users/7/credentials". The id is read on every call, so a
        // change of user between calls is picked up.
        final String url = "/api/users/" + userService.getUserId() + "/credentials";
        Map<String, Object> params = new HashMap<>();
        params.put("username", credentialCreateDto.getUsername());
        params.put("password", credentialCreateDto.getPassword());
        // The institution is sent as a nested object {"id": ...} rather than as a flat field, so
        // the map holds another map.
        Map<String, Object> institutionIdMap = new HashMap<>();
        institutionIdMap.put("id", credentialCreateDto.getInstitutionId());
        params.put("institution", institutionIdMap);
        // The security code is added only when it is non-null, so a missing code leaves the key
        // out instead of sending a null value.
        if (credentialCreateDto.getSecurityCode() != null) {
            params.put("securityCode", credentialCreateDto.getSecurityCode());
        }
        webApiRestPostService.sendSecuredPost(url,
                params,
                getSendSecuredPostResponse(credentialCreateResponse));
    }

    private SendSecuredPostResponse getSendSecuredPostResponse(final CredentialCreateResponse credentialCreateResponse) {
        return new SendSecuredPostResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                // If getCredential throws, the exception leaves onSuccess and the caller's onError
                // is not called.
                Credential credential = credentialParserService.getCredential(response);
                credentialCreateResponse.onSuccess(credential);
            }

            @Override
            public void onError(Exception ex) {
                credentialCreateResponse.onError(ex);
            }

            @Override
            public void onNoConnectionError() {
                credentialCreateResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                credentialCreateResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                credentialCreateResponse.onCertificateNotTrustedError();
            }
        };
    }
}
