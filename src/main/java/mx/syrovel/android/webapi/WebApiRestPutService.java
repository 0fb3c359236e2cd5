/*
 * Sends PUT requests with a JSON body and always includes the bearer header, reporting through
 * SendSecuredPutResponse. sendSecuredPut builds the secured headers and listeners and hands them
 * to the base class's sendRequest as a PUT. Failures are sorted into certificate, connection,
 * timeout and other errors. A 401 that has a response triggers one token refresh through
 * WebApiRefreshTokenService, then one resend of the same path and body. The resend's listener has
 * refreshed set to true, so a repeated 401 goes to onError.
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
import mx.syrovel.android.webapi.interfaces.SendSecuredPutResponse;

import org.json.JSONObject;

@Singleton
public class WebApiRestPutService extends WebApiRestService {

    @Inject
    WebApiRefreshTokenService webApiRefreshTokenService;

    @Inject
    public WebApiRestPutService(){
        // Required empty public constructor
    }

    /**
     * Sends with the bearer token read at call time. On a 401 the token is refreshed and the same
     * path and body are sent again once.
     */
    public void sendSecuredPut(final String path,
                                Map<String, Object> body,
                                SendSecuredPutResponse sendSecuredPutResponse){
        sendPut(
                path,
                getSecuredHeaders(),
                body,
                sendSecuredPutOnSuccess(sendSecuredPutResponse),
                sendSecuredPutOnError(path, body, sendSecuredPutResponse)
        );
    }

    /**
     * The only route to the base class here. The body map becomes the JSON payload, and a null
     * body sends none.
     */
    private void sendPut(String path, final Map<String, String> headers,
                          Map<String, Object> body,
                          Response.Listener<JSONObject> onSuccess,
                          Response.ErrorListener onError){
        sendRequest(path, headers, body, onSuccess, onError, Request.Method.PUT);
    }

    private Response.Listener<JSONObject> sendSecuredPutOnSuccess(final SendSecuredPutResponse sendSecuredPutResponse){
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                sendSecuredPutResponse.onSuccess(response);
            }
        };
    }

    /**
     * First-attempt listener: false means no refresh has been used for this request yet.
     */
    private Response.ErrorListener sendSecuredPutOnError(final String path,
                                                         final Map<String, Object> body,
                                                         final SendSecuredPutResponse sendSecuredPutResponse){
        return sendSecuredPutOnError(path, body, sendSecuredPutResponse, false);
    }

    private Response.ErrorListener sendSecuredPutOnError(final String path,
                                                         final Map<String, Object> body,
                                                         final SendSecuredPutResponse sendSecuredPutResponse,
                                                         final boolean refreshed){
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                // The certificate test must come before the plain NoConnectionError branch,
                // because both match the same error type.
                if (error instanceof NoConnectionError &&
                        error.getMessage().contains("Syrovel certificate not trusted")){
                    sendSecuredPutResponse.onCertificateNotTrustedError();
                } else if (error instanceof NoConnectionError) {
                    sendSecuredPutResponse.onNoConnectionError();
                } else if (error instanceof TimeoutError) {
                    sendSecuredPutResponse.onTimeoutError();
                } else if (error.networkResponse != null && error.networkResponse.statusCode == 401
                        && !refreshed){
                    // The condition needs a network response, so errors without one, other than
                    // connection and timeout errors, go to the final else. Example: the first PUT
                    // returns a 401 and the refresh succeeds. If the resend also returns a 401,
                    // refreshed is true, so onError receives that second error.
                    webApiRefreshTokenService.refreshAccessToken(new RefreshAccessTokenResponse() {
                        @Override
                        public void onSuccess() {
                            // getSecuredHeaders is called again so the resend carries the
                            // refreshed token, not the one in the failed request's map.
                            sendPut(path, getSecuredHeaders(), body,
                                    sendSecuredPutOnSuccess(sendSecuredPutResponse),
                                    sendSecuredPutOnError(path, body, sendSecuredPutResponse, true));
                        }

                        @Override
                        public void onError() {
                            // A failed refresh passes the original 401 error to the caller.
                            sendSecuredPutResponse.onError(error);
                        }
                    });
                } else {
                    sendSecuredPutResponse.onError(error);
                }
            }
        };
    }

}
