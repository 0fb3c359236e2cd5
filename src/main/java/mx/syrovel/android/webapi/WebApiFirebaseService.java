/*
 * Asks the server for a custom token with an authenticated GET and hands the token string to the
 * caller. login builds the fixed path and passes an adapter from getSendSecuredResponse. The
 * adapter reads customToken from the JSON reply and forwards every failure unchanged to the same
 * callback.
 */
package mx.syrovel.android.webapi;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.interfaces.ApiFirebaseLoginResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import org.json.JSONObject;

@Singleton
public class WebApiFirebaseService {
    @Inject
    WebApiRestGetService webApiRestGetService;

    @Inject
    WebApiFirebaseService() {}

    public void login(ApiFirebaseLoginResponse callback) {
        String path = "/api/firebase/customToken";
        webApiRestGetService.sendSecuredGet(path,
                getSendSecuredResponse(callback));
    }

    private SendSecuredGetResponse getSendSecuredResponse(final ApiFirebaseLoginResponse callback){
        return new SendSecuredGetResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // A reply without customToken throws a JSONException, which is reported
                    // through onError, so onSuccess is never reached without that key.
                    String customToken = response.getString("customToken");
                    callback.onSuccess(customToken);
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
}
