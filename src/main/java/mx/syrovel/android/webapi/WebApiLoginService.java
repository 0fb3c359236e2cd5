/*
 * Logs a user in with a username and password, stores the returned tokens in UserService, then
 * loads the user through the me endpoint before reporting success. login posts the credentials,
 * getSendSecuredResponse saves access_token and refresh_token and calls me, and me adapts
 * ApiMeResponse to the caller's ApiLoginResponse. The caller gets onSuccess only after both
 * requests succeed, and every failure from either request goes unchanged to the same callback.
 */
package mx.syrovel.android.webapi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.interfaces.ApiLoginResponse;
import mx.syrovel.android.webapi.interfaces.ApiMeResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;

import org.json.JSONObject;

@Singleton
public class WebApiLoginService {

    @Inject
    WebApiRestPostService webApiRestPostService;

    @Inject
    WebApiMeService webApiMeService;

    @Inject
    UserService userService;

    @Inject
    public WebApiLoginService(){}

    public void login(String username, String password,
                      ApiLoginResponse loginResponse) {
        Map<String, Object> session = new HashMap<String, Object>();
        session.put("username", username);
        session.put("password", password);

        // This service uses sendPost, while WebApiInteractiveFieldService uses sendSecuredPost.
        webApiRestPostService.sendPost("/api/login",
                session, getSendSecuredResponse(loginResponse));
    }

    private SendSecuredPostResponse getSendSecuredResponse(final ApiLoginResponse loginResponse){
        return new SendSecuredPostResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // The order is access token saved, then refresh token saved, then me. A
                    // missing refresh_token leaves the new access token saved, skips me and
                    // reports the JSONException.
                    String accessToken = response.getString("access_token");
                    userService.setAccessToken(accessToken);
                    String refreshToken = response.getString("refresh_token");
                    userService.setRefreshToken(refreshToken);
                    me(loginResponse);
                } catch (Exception e) {
                    loginResponse.onError(e);
                }
            }

            @Override
            public void onError(Exception ex) {
                loginResponse.onError(ex);
            }

            @Override
            public void onNoConnectionError() {
                loginResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                loginResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                loginResponse.onCertificateNotTrustedError();
            }
        };
    }

    /**
     * Success carries no value here, unlike the Facebook flow, so the anonymous adapter only needs
     * the captured loginResponse.
     */
    private void me(final ApiLoginResponse loginResponse){
        this.webApiMeService.me(new ApiMeResponse() {
            @Override
            public void onSuccess() {
                loginResponse.onSuccess();
            }

            @Override
            public void onError(Exception ex) {
                loginResponse.onError(ex);
            }

            @Override
            public void onNoConnectionError() {
                loginResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                loginResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                loginResponse.onCertificateNotTrustedError();
            }
        });
    }
}
