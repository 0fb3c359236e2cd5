/*
 * Sends an interactive-field token for one credential to the server as an authenticated POST and
 * reports the outcome through the caller's callback. send turns the DTO into a nested map.
 * getSendSecuredPostResponse adapts the POST callbacks: it drops the reply body on success and
 * forwards each kind of failure unchanged.
 */
package mx.syrovel.android.webapi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.dtos.InteractiveFieldSendDto;
import mx.syrovel.android.webapi.interfaces.InteractiveFieldSendResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;

import org.json.JSONObject;

@Singleton
public class WebApiInteractiveFieldService {
    @Inject
    WebApiRestPostService webApiRestPostService;

    @Inject
    WebApiInteractiveFieldService() {
    }

    public void send(InteractiveFieldSendDto interactiveFieldSendDto, final InteractiveFieldSendResponse interactiveFieldSendResponse) {
        // The body nests as credentialId at the top level and interactiveFields, a map that holds
        // only token.
        Map<String, Object> session = new HashMap<String, Object>();
        session.put("credentialId", interactiveFieldSendDto.getCredentialId());

        Map<String, Object> fields = new HashMap<String, Object>();
        fields.put("token", interactiveFieldSendDto.getToken());

        session.put("interactiveFields", fields);

        webApiRestPostService.sendSecuredPost("/api/interactiveField/send", session, getSendSecuredPostResponse(interactiveFieldSendResponse));
    }

    private SendSecuredPostResponse getSendSecuredPostResponse(final InteractiveFieldSendResponse interactiveFieldSendResponse) {
        return new SendSecuredPostResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                // The reply JSON is not read. The caller learns only that sendSecuredPost reported
                // success.
                interactiveFieldSendResponse.onSuccess();
            }

            @Override
            public void onError(Exception ex) {
                interactiveFieldSendResponse.onError(ex);
            }

            @Override
            public void onNoConnectionError() {
                interactiveFieldSendResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                interactiveFieldSendResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                interactiveFieldSendResponse.onCertificateNotTrustedError();
            }
        };
    }
}
