/*
 * Trades the stored refresh token for a new access and refresh token pair by POSTing a form to the
 * OAuth token endpoint through the shared Volley queue. refreshAccessToken builds and enqueues the
 * request and returns at once, and the outcome arrives later through the given callback. On a
 * successful response, processRefreshTokenData parses the JSON, writes both tokens to UserService
 * and persists them before reporting success. Network errors, error statuses and unparsable bodies
 * all end in onError. The secured GET and DELETE services call this on a 401 and send their
 * request again from onSuccess.
 */
package mx.syrovel.android.webapi;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.interfaces.RefreshAccessTokenResponse;

import org.json.JSONObject;

@Singleton
public class WebApiRefreshTokenService extends WebApiRestService {

    @Inject
    UserService userService;

    @Inject
    VolleyRequestQueueService volleyRequestQueueService;

    @Inject
    public WebApiRefreshTokenService() {
    }

    // Public Methods *************************************************************************************************************

    public void refreshAccessToken(RefreshAccessTokenResponse refreshAccessTokenResponse) {
        final RefreshAccessTokenResponse internalRefreshAccessTokenResponse = refreshAccessTokenResponse;
        // The base URL comes from the syrovel.refresh.url system property when it is set,
        // otherwise from the built-in default, and /oauth/access_token is appended to it.
        StringRequest refreshAccessTokenRequest = new StringRequest(Request.Method.POST, System.getProperty("syrovel.refresh.url", "https://api.moneyapp.example") + "/oauth/access_token",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        processRefreshTokenData(response, internalRefreshAccessTokenResponse);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        internalRefreshAccessTokenResponse.onError();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("grant_type", "refresh_token");
                params.put("refresh_token", userService.getRefreshToken());
                return params;
            }
        };

        volleyRequestQueueService.getRequestQueue().add(refreshAccessTokenRequest);
    }


    // Private Methods ***************************************************************************************************************

    private void processRefreshTokenData(String response, RefreshAccessTokenResponse refreshAccessTokenResponse) {
        // Both tokens are stored and persisted before onSuccess, so a request sent again from that
        // callback reads the new access token.
        try {
            JSONObject jsonResponse = new JSONObject(response);
            String accessToken = jsonResponse.getString("access_token");
            String refreshToken = jsonResponse.getString("refresh_token");
            userService.setAccessToken(accessToken);
            userService.setRefreshToken(refreshToken);
            userService.persistData();
            refreshAccessTokenResponse.onSuccess();
        } catch (Exception e) {
            refreshAccessTokenResponse.onError();
        }
    }
}
