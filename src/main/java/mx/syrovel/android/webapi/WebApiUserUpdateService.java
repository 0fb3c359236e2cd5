/*
 * Updates the user's profile with an authenticated PUT to the user's path. send puts a name into
 * the body only when it is non-null. getSendSecuredPutResponse then forwards the PUT outcome to
 * the caller's listener, leaving out the server's JSON.
 */
package mx.syrovel.android.webapi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.dtos.UserUpdateDto;
import mx.syrovel.android.webapi.interfaces.SendSecuredPutResponse;
import mx.syrovel.android.webapi.interfaces.UserUpdateResponse;

import org.json.JSONObject;

@Singleton
public class WebApiUserUpdateService {

    @Inject
    WebApiRestPutService webApiRestPutService;

    @Inject
    public WebApiUserUpdateService() {}

    public void send(UserUpdateDto userUpdateDto, final UserUpdateResponse userUpdateResponse) {
        // The id comes from the DTO, so id "7" gives /api/users/7.
        String url = "/api/users/" + userUpdateDto.getId();
        // With a null name the body stays an empty map, and the PUT is still sent.
        Map<String, Object> body = new HashMap<>();

        if (userUpdateDto.getName() != null) {
            body.put("name", userUpdateDto.getName());
        }

        webApiRestPutService.sendSecuredPut(url, body, getSendSecuredPutResponse(userUpdateResponse));
    }

    private SendSecuredPutResponse getSendSecuredPutResponse(final UserUpdateResponse userUpdateResponse) {
        return new SendSecuredPutResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                // The reply is not read, so success carries no data to the listener.
                userUpdateResponse.onSuccess();
            }

            @Override
            public void onError(Exception error) {
                userUpdateResponse.onError(error);
            }

            @Override
            public void onNoConnectionError() {
                userUpdateResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                userUpdateResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                userUpdateResponse.onCertificateNotTrustedError();
            }
        };
    }

}
