/*
 * Reports one device location to the server as a POST. create copies the date, latitude and
 * longitude into a map and sends it. Every callback is empty, so the caller learns nothing about
 * success or failure, and the server's reply is discarded.
 */
package mx.syrovel.android.webapi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.domain.UserLocation;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;

import org.json.JSONObject;

@Singleton
public class WebApiUserLocationService {

    @Inject
    WebApiRestPostService webApiRestPostService;

    @Inject
    public WebApiUserLocationService() {}

    public void create(UserLocation userLocation) {
        String url = "/apiv2/user/location";
        Map<String, Object> data = new HashMap<>();
        // The date is put as the object getLocationDate returns, with no formatting. Null values
        // are kept as entries, because HashMap allows them.
        data.put("locationDate", userLocation.getLocationDate());
        data.put("latitude", userLocation.getLatitude());
        data.put("longitude", userLocation.getLongitude());

        webApiRestPostService.sendPost(url, data, new SendSecuredPostResponse() {
            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onError(Exception error) {

            }

            @Override
            public void onNoConnectionError() {

            }

            @Override
            public void onTimeoutError() {

            }

            @Override
            public void onCertificateNotTrustedError() {

            }
        });
    }
}
