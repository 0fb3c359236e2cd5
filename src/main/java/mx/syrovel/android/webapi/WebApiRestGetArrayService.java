/*
 * Sends authenticated GET requests whose response is a JSON array and passes the array to a
 * SendSecuredGetArrayResponse callback. The public sendSecuredGet builds its own error listener
 * and hands off to a private overload, which assembles the headers and queues the request. That
 * overload lets a re-send supply a different listener. Errors are sorted into certificate,
 * connection, timeout, 401 or general failures, and a 401 triggers a token refresh followed by a
 * re-send. The access token comes from this class's own userService field.
 */
package mx.syrovel.android.webapi;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.interfaces.RefreshAccessTokenResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetArrayResponse;

import org.json.JSONArray;

@Singleton
public class WebApiRestGetArrayService extends WebApiRestService {

    /**
     * This field is declared here and is also set alongside the WebApiRestService injector's
     * fields; the header code below reads this one.
     */
    @Inject
    UserService userService;

    @Inject
    WebApiRefreshTokenService webApiRefreshTokenService;

    @Inject
    public WebApiRestGetArrayService() {
    }

    // Public Methods ***************************************************************************************************************

    public void sendSecuredGet(final String path, SendSecuredGetArrayResponse sendSecuredGetArrayResponse) {
        sendSecuredGet(path, sendSecuredGetArrayResponse, sendSecuredGetOnError(path, sendSecuredGetArrayResponse));
    }

    /**
     * Each call reads the current access token, so the re-send after a refresh carries the token
     * that processRefreshTokenData just stored.
     */
    private void sendSecuredGet(final String path, SendSecuredGetArrayResponse sendSecuredGetArrayResponse, Response.ErrorListener onError) {

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        // If getAccessToken returns null, string concatenation sends the header value as Bearer
        // null.
        headers.put("Authorization", "Bearer " + userService.getAccessToken());

        sendGet(path, headers, sendSecuredGetOnSuccess(sendSecuredGetArrayResponse), onError);
    }

    // Private Methods ***************************************************************************************************************

    private void sendGet(String path, final HashMap<String, String> headers, Response.Listener<JSONArray> onSuccess, Response.ErrorListener onError) {
        // Uses the sendRequest overload that takes no body argument, with a listener typed for
        // JSONArray.
        sendRequest(path, headers, onSuccess, onError, Request.Method.GET);
    }

    private Response.Listener<JSONArray> sendSecuredGetOnSuccess(final SendSecuredGetArrayResponse sendSecuredGetArrayResponse) {
        return new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                sendSecuredGetArrayResponse.onSuccess(response);
            }
        };
    }

    private Response.ErrorListener sendSecuredGetOnError(final String path, final SendSecuredGetArrayResponse sendSecuredGetArrayResponse) {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(final VolleyError error) {
                // This check comes before the general NoConnectionError branch so the certificate
                // case is not reported as a lost connection. A null message skips it.
                if (error instanceof NoConnectionError && error.getMessage() != null && error.getMessage().contains("Syrovel certificate not trusted")) {
                    sendSecuredGetArrayResponse.onCertificateNotTrustedError();
                } else if (error instanceof NoConnectionError) {
                    sendSecuredGetArrayResponse.onNoConnectionError();
                } else if (error instanceof TimeoutError) {
                    sendSecuredGetArrayResponse.onTimeoutError();
                } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // After a successful refresh, the same path and callback are sent again once. A
                    // further 401 on that re-send is reported to the caller.
                    webApiRefreshTokenService.refreshAccessToken(new RefreshAccessTokenResponse() {
                        @Override
                        public void onSuccess() {
                            // The private overload rebuilds the headers with the refreshed token.
                            // It takes this listener instead of a new sendSecuredGetOnError, which
                            // would refresh again.
                            sendSecuredGet(path, sendSecuredGetArrayResponse, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError retryError) {
                                    // A second 401 goes straight to onError with retryError. For
                                    // example, GET returns 401, the refresh succeeds, the re-send
                                    // returns 401, and the chain ends there.
                                    if (retryError.networkResponse != null && retryError.networkResponse.statusCode == 401) {
                                        sendSecuredGetArrayResponse.onError(retryError);
                                    } else {
                                        // Any other re-send error is sorted by a new handler, so a
                                        // dropped connection still reaches onNoConnectionError.
                                        sendSecuredGetOnError(path, sendSecuredGetArrayResponse).onErrorResponse(retryError);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError() {
                            // Reports the original 401 error when the refresh itself fails.
                            sendSecuredGetArrayResponse.onError(error);
                        }
                    });
                } else {
                    // Reached for any other status code, or when networkResponse is null on an
                    // error that is neither a connection nor a timeout error.
                    sendSecuredGetArrayResponse.onError(error);
                }
            }
        };
    }
}
