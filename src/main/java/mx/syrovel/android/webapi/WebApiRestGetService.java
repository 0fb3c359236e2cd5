/*
 * Sends GET requests that expect a JSON object and reports the result through the caller's
 * SendSecuredGetResponse. Both public entry points build headers, wrap the callback in a success
 * listener and an error listener, and pass them to the base class's sendRequest with no body. The
 * error listener sorts failures into certificate, connection, timeout and general errors. On an
 * HTTP 401 it asks the injected WebApiRefreshTokenService for a new token and resends once. The
 * resend's listener is built with false, so a second 401 reaches onError instead of looping.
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
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import org.json.JSONObject;

@Singleton
public class WebApiRestGetService extends WebApiRestService {

    /**
     * Set by field injection after construction, so it is still null inside the constructor; it is
     * read only when a 401 arrives.
     */
    @Inject
    WebApiRefreshTokenService webApiRefreshTokenService;

    @Inject
    public WebApiRestGetService() {
        // Required empty public constructor
    }

    /**
     * Sends with the bearer token read at call time. On a 401 the token is refreshed and the
     * request is sent once more with freshly built headers, so the retry reads the new token.
     */
    public void sendSecuredGet(final String path,
                               SendSecuredGetResponse sendSecuredGetResponse){
        sendGet(
                path,
                getSecuredHeaders(),
                sendSecuredGetOnSuccess(sendSecuredGetResponse),
                sendSecuredGetOnError(path, sendSecuredGetResponse)
                );
    }

    /**
     * Works like sendSecuredGet, but the first attempt carries only the JSON Accept and
     * Content-Type headers. A 401 still triggers a refresh, and that resend uses
     * getSecuredHeaders, so the second attempt does carry a bearer token.
     */
    public void sendGet(final String path,
                         SendSecuredGetResponse sendSecuredGetResponse){
        sendGet(
                path,
                getJsonHeaders(),
                sendSecuredGetOnSuccess(sendSecuredGetResponse),
                sendSecuredGetOnError(path, sendSecuredGetResponse)
                );
    }

    /**
     * Every GET in this class goes through here; the null body means no JSON payload is sent.
     */
    private void sendGet(String path, final Map<String, String> headers,
                         Response.Listener<JSONObject> onSuccess,
                         Response.ErrorListener onError){
        sendRequest(path, headers, null, onSuccess, onError, Request.Method.GET);
    }

    private Response.Listener<JSONObject> sendSecuredGetOnSuccess(final SendSecuredGetResponse sendSecuredGetResponse){
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                sendSecuredGetResponse.onSuccess(response);
            }
        };
    }

    /**
     * First-attempt listener: passing true allows at most one token refresh for this request.
     */
    private Response.ErrorListener sendSecuredGetOnError(final String path,
                                                         final SendSecuredGetResponse sendSecuredGetResponse){
        return sendSecuredGetOnError(path, sendSecuredGetResponse, true);
    }

    private Response.ErrorListener sendSecuredGetOnError(final String path,
                                                         final SendSecuredGetResponse sendSecuredGetResponse,
                                                         final boolean refreshOnUnauthorized){
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                // The checks run in order and the first match wins. A NoConnectionError whose
                // message contains the certificate text must be tested before the plain
                // NoConnectionError branch, or it would be reported as a lost connection.
                if (error instanceof NoConnectionError &&
                        error.getMessage().contains("Syrovel certificate not trusted")){
                    sendSecuredGetResponse.onCertificateNotTrustedError();
                } else if (error instanceof NoConnectionError) {
                    sendSecuredGetResponse.onNoConnectionError();
                } else if (error instanceof TimeoutError) {
                    sendSecuredGetResponse.onTimeoutError();
                } else if (refreshOnUnauthorized && error.networkResponse != null
                        && error.networkResponse.statusCode == 401){
                    // Reached only for a 401 that has a network response, on a listener built with
                    // true. Example: the first attempt gets a 401 and the refresh succeeds. If the
                    // resend also gets a 401, its listener was built with false, so the error goes
                    // to the final else.
                    webApiRefreshTokenService.refreshAccessToken(new RefreshAccessTokenResponse() {
                        @Override
                        public void onSuccess() {
                            // Calling getSecuredHeaders again rebuilds the headers. The map captured
                            // by the failed request still holds the old token.
                            sendGet(
                                    path,
                                    getSecuredHeaders(),
                                    sendSecuredGetOnSuccess(sendSecuredGetResponse),
                                    sendSecuredGetOnError(path, sendSecuredGetResponse, false)
                                    );
                        }

                        @Override
                        public void onError() {
                            // If the refresh fails, the caller receives the original 401 error,
                            // not a refresh error.
                            sendSecuredGetResponse.onError(error);
                        }
                    });
                } else {
                    sendSecuredGetResponse.onError(error);
                }
            }
        };
    }

}
