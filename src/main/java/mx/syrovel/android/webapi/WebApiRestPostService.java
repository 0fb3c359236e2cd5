/*
 * Sends POST requests with a JSON body and reports the outcome through the caller's
 * SendSecuredPostResponse. Both public entry points build headers, wrap the callback in success
 * and error listeners, and pass the body to the base class's sendRequest. The error listener keeps
 * the path and body. After a 401 it asks WebApiRefreshTokenService for a new token and posts the
 * same body again. The resend's listener has refreshed set to true, which stops a second refresh.
 */
package mx.syrovel.android.webapi;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.interfaces.RefreshAccessTokenResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;

import org.json.JSONObject;

@Singleton
public class WebApiRestPostService extends WebApiRestService {

    @Inject
    WebApiRefreshTokenService webApiRefreshTokenService;

    @Inject
    public WebApiRestPostService(){
        // Required empty public constructor
    }

    /**
     * Sends with the bearer token read at call time. On a 401 the token is refreshed and the same
     * path and body are sent again once.
     */
    public void sendSecuredPost(final String path,
                                 Map<String, Object> body,
                                 SendSecuredPostResponse sendSecuredPostResponse){
        sendPost(
                path,
                getSecuredHeaders(),
                body,
                sendSecuredPostOnSuccess(sendSecuredPostResponse),
                sendSecuredPostOnError(path, body, sendSecuredPostResponse)
        );
    }

    /**
     * Unsecured variant: the first attempt has only JSON headers. A 401 still triggers a refresh,
     * and the resend goes out with getSecuredHeaders.
     */
    public void sendPost(final String path,
                                 Map<String, Object> body,
                                 SendSecuredPostResponse sendSecuredPostResponse){
        sendPost(
                path,
                getJsonHeaders(),
                body,
                sendSecuredPostOnSuccess(sendSecuredPostResponse),
                sendSecuredPostOnError(path, body, sendSecuredPostResponse)
        );
    }

    /**
     * Every POST in this class goes through here. The base class turns the body map into a JSON
     * object, and a null body sends no payload.
     */
    private void sendPost(String path, final Map<String, String> headers,
                         Map<String, Object> body,
                         Response.Listener<JSONObject> onSuccess,
                         Response.ErrorListener onError){
        sendRequest(path, headers, body, onSuccess, onError, Request.Method.POST);
    }

    private Response.Listener<JSONObject> sendSecuredPostOnSuccess(final SendSecuredPostResponse sendSecuredPostResponse){
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                sendSecuredPostResponse.onSuccess(response);
            }
        };
    }

    /**
     * First-attempt listener. Here false means no refresh has been used yet, which is the opposite
     * of how the GET service's flag works.
     */
    private Response.ErrorListener sendSecuredPostOnError(final String path,
                                                          final Map<String, Object> body,
                                                          final SendSecuredPostResponse sendSecuredPostResponse){
        return sendSecuredPostOnError(path, body, sendSecuredPostResponse, false);
    }

    private Response.ErrorListener sendSecuredPostOnError(final String path,
                                                          final Map<String, Object> body,
                                                          final SendSecuredPostResponse sendSecuredPostResponse,
                                                          final boolean refreshed){
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                // The certificate check must come before the plain NoConnectionError branch,
                // because both match the same error type.
                if (error instanceof NoConnectionError &&
                        error.getMessage().contains("Syrovel certificate not trusted")){
                    sendSecuredPostResponse.onCertificateNotTrustedError();
                } else if (error instanceof NoConnectionError) {
                    sendSecuredPostResponse.onNoConnectionError();
                } else if (error instanceof TimeoutError) {
                    sendSecuredPostResponse.onTimeoutError();
                } else if (error.networkResponse == null) {
                    // Errors with no HTTP response, other than connection and timeout errors, stop
                    // here. This branch also keeps the statusCode reads below from touching a null
                    // networkResponse.
                    sendSecuredPostResponse.onError(error);
                } else if (error.networkResponse.statusCode == 401 && !refreshed){
                    // Example: a POST gets a 401 with refreshed false, the token is refreshed, and
                    // the same path and body go out with new headers. If that resend gets another
                    // 401, refreshed is true, so the error skips this branch and reaches onError
                    // through the final else.
                    webApiRefreshTokenService.refreshAccessToken(new RefreshAccessTokenResponse() {
                        @Override
                        public void onSuccess() {
                            // The headers are built again so the resend reads the token stored by
                            // the refresh. The map held by the failed request still has the old
                            // value.
                            sendPost(path, getSecuredHeaders(), body,
                                    sendSecuredPostOnSuccess(sendSecuredPostResponse),
                                    sendSecuredPostOnError(path, body, sendSecuredPostResponse, true));
                        }

                        @Override
                        public void onError() {
                            // A failed refresh reports the original 401 error to the caller.
                            sendSecuredPostResponse.onError(error);
                        }
                    });
                } else if (error.networkResponse.statusCode == 422){
                    // 422, 400 and every other status all reach onError with the same error
                    // object. The caller can tell them apart only through error.networkResponse.
                    sendSecuredPostResponse.onError(error);
                } else if (error.networkResponse.statusCode == 400){
                    sendSecuredPostResponse.onError(error);
                } else {
                    sendSecuredPostResponse.onError(error);
                }
            }
        };
    }

}
