/*
 * Sends DELETE requests with secured headers and maps the outcome onto a SendSecuredDeleteResponse
 * callback. sendSecuredDelete queues the request through sendRequest with no body. A success calls
 * onSuccess, and sendSecuredDeleteOnError sorts errors into certificate, connection, timeout, 401
 * or general failures. On a 401 it asks WebApiRefreshTokenService for new tokens and, if that
 * succeeds, sends the same DELETE again. The response body is never passed on to the caller.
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
import mx.syrovel.android.webapi.interfaces.SendSecuredDeleteResponse;

import org.json.JSONObject;

@Singleton
public class WebApiRestDeleteService extends WebApiRestService {

    @Inject
    WebApiRefreshTokenService webApiRefreshTokenService;

    @Inject
    public WebApiRestDeleteService() {
    }

    // Public Methods ***************************************************************************************************************

    public void sendSecuredDelete(final String path, SendSecuredDeleteResponse sendSecuredDeleteResponse) {
        // getSecuredHeaders runs again on every call, and again for the re-send that follows a
        // successful refresh.
        sendDelete(path, getSecuredHeaders(), sendSecuredDeleteOnSuccess(sendSecuredDeleteResponse), sendSecuredDeleteOnError(path, sendSecuredDeleteResponse));
    }

    // Private Methods ***************************************************************************************************************

    private void sendDelete(String path, Map<String, String> headers, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        // The null argument is the request body, so the DELETE carries none.
        sendRequest(path, headers, null, onSuccess, onError, Request.Method.DELETE);
    }

    /**
     * Ignores the JSON body and only signals completion to the caller.
     */
    private Response.Listener<JSONObject> sendSecuredDeleteOnSuccess(final SendSecuredDeleteResponse sendSecuredDeleteResponse) {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                sendSecuredDeleteResponse.onSuccess();
            }
        };
    }

    private Response.ErrorListener sendSecuredDeleteOnError(final String path, final SendSecuredDeleteResponse sendSecuredDeleteResponse) {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(final VolleyError error) {
                // The certificate check must come before the plain NoConnectionError branch, which
                // would otherwise take this case. The message is checked for null first because
                // getMessage can return null.
                if (error instanceof NoConnectionError && error.getMessage() != null && error.getMessage().contains("Syrovel certificate not trusted")) {
                    sendSecuredDeleteResponse.onCertificateNotTrustedError();
                } else if (error instanceof NoConnectionError) {
                    sendSecuredDeleteResponse.onNoConnectionError();
                } else if (error instanceof TimeoutError) {
                    sendSecuredDeleteResponse.onTimeoutError();
                } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // After a successful refresh, the same path and callback are sent again. A
                    // further 401 on that re-send is reported to the caller.
                    webApiRefreshTokenService.refreshAccessToken(new RefreshAccessTokenResponse() {
                        @Override
                        public void onSuccess() {
                            // Builds fresh headers so the new access token is sent, and gives the
                            // re-send its own error listener instead of this one.
                            sendDelete(path, getSecuredHeaders(), sendSecuredDeleteOnSuccess(sendSecuredDeleteResponse), new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError retryError) {
                                    // Stopping on a second 401 keeps the refresh from looping. For
                                    // example, the first DELETE gets 401, the refresh succeeds,
                                    // the re-send gets 401, and onError receives retryError.
                                    if (retryError.networkResponse != null && retryError.networkResponse.statusCode == 401) {
                                        sendSecuredDeleteResponse.onError(retryError);
                                    } else {
                                        // Any other re-send error goes through a new handler so it
                                        // is sorted the same way; for example, a timeout reaches
                                        // onTimeoutError. That handler's 401 branch is never
                                        // reached from here because a 401 was filtered out above.
                                        sendSecuredDeleteOnError(path, sendSecuredDeleteResponse).onErrorResponse(retryError);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError() {
                            // A failed refresh reports the original 401 error, not anything from
                            // the refresh request.
                            sendSecuredDeleteResponse.onError(error);
                        }
                    });
                } else {
                    // Covers any other status, and any error without a network response that is
                    // neither a connection nor a timeout error.
                    sendSecuredDeleteResponse.onError(error);
                }
            }
        };
    }
}
