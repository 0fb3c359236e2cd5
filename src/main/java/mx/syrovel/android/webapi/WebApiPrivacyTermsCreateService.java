/*
 * Asks the server to record the user's acceptance of the privacy terms. send() posts an empty
 * parameter map to /apiv2/user/privacyTerms through the secured POST service and maps its result
 * onto the caller's PrivacyTermsCreateResponse. The success callback ignores the response JSON, so
 * the caller only learns whether the request succeeded or which kind of failure occurred. Each
 * failure kind is passed on one-to-one.
 */
package mx.syrovel.android.webapi;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.interfaces.PrivacyTermsCreateResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;

import org.json.JSONObject;

@Singleton
public class WebApiPrivacyTermsCreateService {

    @Inject
    WebApiRestPostService webApiRestPostService;

    @Inject
    public WebApiPrivacyTermsCreateService () {}

    public void send(final PrivacyTermsCreateResponse privacyTermsCreateResponse) {

        // Left empty on purpose: nothing is sent in the body, so the endpoint path alone carries
        // the meaning.
        HashMap<String, Object> parameters = new HashMap<>();

        webApiRestPostService.sendSecuredPost(
                "/apiv2/user/privacyTerms",
                parameters,
                getSendSecuredPostResponse(privacyTermsCreateResponse)
        );
    }

    private SendSecuredPostResponse getSendSecuredPostResponse(final PrivacyTermsCreateResponse privacyTermsCreateResponse) {
        // A new adapter is built for each call, so concurrent sends each report to their own
        // caller.
        return new SendSecuredPostResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                privacyTermsCreateResponse.onSuccess();
            }

            @Override
            public void onError(Exception exception) {
                privacyTermsCreateResponse.onError(exception);
            }

            @Override
            public void onNoConnectionError() {
                privacyTermsCreateResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                privacyTermsCreateResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                privacyTermsCreateResponse.onCertificateNotTrustedError();
            }
        };
    }

}
