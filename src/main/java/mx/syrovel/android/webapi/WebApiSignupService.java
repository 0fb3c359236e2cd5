/*
 * Registers a new account and then logs it in, reporting both stages to a single
 * ApiSignupResponse. signup posts the credentials and a set of fixed flags through
 * WebApiRestPostService. Only when that post succeeds does its callback start
 * WebApiLoginService.login with the same email and password, and the login result is then passed
 * on. Errors from either stage reach the same caller methods, so onSuccess means both stages
 * succeeded.
 */
package mx.syrovel.android.webapi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.interfaces.ApiLoginResponse;
import mx.syrovel.android.webapi.interfaces.ApiSignupResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;

import org.json.JSONObject;

@Singleton
public class WebApiSignupService {

    @Inject
    WebApiRestPostService webApiRestPostService;

    @Inject
    WebApiLoginService webApiLoginService;

    @Inject
    public WebApiSignupService() {
    }

    /**
     * Email and password are handed to the post callback as well as the request, because the login
     * that follows a successful post needs them again.
     */
    public void signup(final String email, final String password, final ApiSignupResponse apiSignupResponse) {

        String path = "/api/users";

        Map<String, Object> data = new HashMap<>();

        data.put("email", email);
        data.put("password", password);
        // The confirmation is always the password itself, so this request can never carry a
        // mismatch.
        data.put("passwordConfirmation", password);
        // These flags are sent as the string "true", not as booleans, and every signup sends the
        // same values.
        data.put("termsAndConditionsAccepted", "true");
        data.put("blog", "true");
        data.put("from", "Android");

        // Uses sendPost rather than the sendSecuredPost that the transaction service uses.
        webApiRestPostService.sendPost(path, data, getSendSecuredResponse(apiSignupResponse, email, password));

    }

    private SendSecuredPostResponse getSendSecuredResponse(final ApiSignupResponse apiSignupResponse, final String email, final String password) {

        return new SendSecuredPostResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                // The signup response JSON is not read; a successful post only starts the login,
                // and the login's own callback decides the final outcome.
                webApiLoginService.login(email, password, processApiLoginResponse(apiSignupResponse));
            }

            @Override
            public void onError(Exception e) {
                apiSignupResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                apiSignupResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                apiSignupResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                apiSignupResponse.onCertificateNotTrustedError();
            }
        };
    }

    /**
     * Maps each login outcome one to one onto the signup callback, so a signup whose post
     * succeeded but whose login failed still reaches the caller as an error.
     */
    private ApiLoginResponse processApiLoginResponse(final ApiSignupResponse apiSignupResponse) {
        return new ApiLoginResponse() {

            @Override
            public void onSuccess() {
                apiSignupResponse.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                apiSignupResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                apiSignupResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                apiSignupResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                apiSignupResponse.onCertificateNotTrustedError();
            }
        };
    }
}
