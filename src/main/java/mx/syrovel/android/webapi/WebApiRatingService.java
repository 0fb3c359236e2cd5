/*
 * Tells the server whether the user has rated the app. markAppAsRated posts the given flag
 * together with the current time, formatted by DateUtils, to /api/markAppAsRated through the
 * secured POST service. The outcome goes to the caller's RatingMarkAppAsRatedResponse, and the
 * response body is dropped on success. The constructor is package-private, so outside this package
 * the service can only be obtained through injection.
 */
package mx.syrovel.android.webapi;

import com.wellalix.sdk.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.interfaces.RatingMarkAppAsRatedResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;

import org.json.JSONObject;

@Singleton
public class WebApiRatingService {

    @Inject
    WebApiRestPostService webApiRestPostService;

    @Inject
    WebApiRatingService() {
    }

    public void markAppAsRated(boolean isAppRated, final RatingMarkAppAsRatedResponse ratingMarkAppAsRatedResponse) {

        Map<String, Object> parameters = new HashMap<>();

        // The flag is sent exactly as passed, so a false reports the app as not rated rather than
        // leaving the server value alone.
        parameters.put("appRated", isAppRated);
        // The date is taken when the call is made, not when the request completes, so a slow or
        // retried send still carries the original time.
        parameters.put("appRatedDate", DateUtils.formatDate(new Date()));

        webApiRestPostService.sendSecuredPost(
                "/api/markAppAsRated",
                parameters,
                getSendSecuredPostResponse(ratingMarkAppAsRatedResponse)
        );
    }

    private SendSecuredPostResponse getSendSecuredPostResponse(final RatingMarkAppAsRatedResponse ratingMarkAppAsRatedResponse) {
        // Each failure callback maps to the one of the same kind, so the caller can tell
        // connection, timeout and certificate problems from generic errors.
        return new SendSecuredPostResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                ratingMarkAppAsRatedResponse.onSuccess();
            }

            @Override
            public void onError(Exception exception) {
                ratingMarkAppAsRatedResponse.onError(exception);
            }

            @Override
            public void onNoConnectionError() {
                ratingMarkAppAsRatedResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                ratingMarkAppAsRatedResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                ratingMarkAppAsRatedResponse.onCertificateNotTrustedError();
            }
        };
    }

}
