/*
 * Logs a user in with an email and token over GET, stores the returned access and refresh tokens
 * in UserService, then calls the me endpoint before reporting success. Control passes from login
 * to the request, then to the adapter built by getSendSecuredResponse, then to me, and last to the
 * caller's callback. The caller receives the sign-up flag only after both requests succeed, and
 * every failure from either request is passed unchanged to the same callback.
 */
package mx.syrovel.android.webapi;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.interfaces.ApiFacebookLoginResponse;
import mx.syrovel.android.webapi.interfaces.ApiMeResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import android.net.Uri;

import org.json.JSONObject;

@Singleton
public class WebApiFacebookService {
    @Inject
    WebApiRestGetService webApiRestGetService;

    @Inject
    WebApiMeService webApiMeService;

    @Inject
    UserService userService;

    @Inject
    public WebApiFacebookService() {}

    /**
     * Uses the unsecured sendGet. email and token are percent-encoded into the query string.
     */
    public void login(String email, String token, ApiFacebookLoginResponse callback) {
        String path = "/facebook/login?email=" + Uri.encode(email) + "&token=" + Uri.encode(token);
        this.webApiRestGetService.sendGet(path, getSendSecuredResponse(callback));
    }

    private SendSecuredGetResponse getSendSecuredResponse(final ApiFacebookLoginResponse callback){
        return new SendSecuredGetResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // The access token is stored before the refresh token is read. If
                    // refresh_token is missing, the JSONException reaches onError with the new
                    // access token already saved and me never called.
                    String accessToken = response.getString("access_token");
                    userService.setAccessToken(accessToken);
                    String refreshToken = response.getString("refresh_token");
                    userService.setRefreshToken(refreshToken);

                    // sign_up is held until me completes and is then passed to callback.onSuccess.
                    // A missing sign_up key also goes to onError.
                    Boolean signup = response.getBoolean("sign_up");
                    me(callback, signup);
                } catch (Exception e) {
                    callback.onError(e);
                }
            }

            @Override
            public void onError(Exception ex) {
                callback.onError(ex);
            }

            @Override
            public void onNoConnectionError() {
                callback.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                callback.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                callback.onCertificateNotTrustedError();
            }
        };
    }

    /**
     * Second step of the login. signup is final so the anonymous ApiMeResponse can capture it and
     * return it on success.
     */
    private void me(final ApiFacebookLoginResponse callback, final Boolean signup){
        this.webApiMeService.me(new ApiMeResponse() {
            @Override
            public void onSuccess() {
                callback.onSuccess(signup);
            }

            @Override
            public void onError(Exception ex) {
                callback.onError(ex);
            }

            @Override
            public void onNoConnectionError() {
                callback.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                callback.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                callback.onCertificateNotTrustedError();
            }
        });
    }
}
