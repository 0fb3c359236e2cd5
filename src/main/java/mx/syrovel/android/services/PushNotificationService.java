package mx.syrovel.android.services;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import mx.syrovel.android.webapi.VolleyRequestQueueService;
import mx.syrovel.android.webapi.WebApiRefreshTokenService;
import mx.syrovel.android.webapi.WebApiRefreshTokenService_Factory;
import mx.syrovel.android.webapi.WebApiRestPostService;
import mx.syrovel.android.webapi.WebApiRestPostService_Factory;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;

import org.json.JSONObject;

/**
 * Hands the device's FCM token to the server (POST /api/users/fcmToken {"token": ...}) for the
 * user in session. The POST goes through a WebApiRestPostService built from the two injected
 * fields, so it carries the bearer token and refreshes it on a 401 like every other call.
 */
@Singleton
public class PushNotificationService {

    private static final String FCM_TOKEN_PATH = "/api/users/fcmToken";

    @Inject
    UserService userService;

    @Inject
    VolleyRequestQueueService volleyRequestQueueService;

    private WebApiRestPostService webApiRestPostService;

    @Inject
    public PushNotificationService() {
    }

    /**
     * A null token means the current one: it is asked from Firebase and sent when it arrives.
     * Without a session nothing is sent; the next login sends the token again.
     */
    public void sendFcmToken(String token) {
        if (token == null) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    sendFcmToken(instanceIdResult.getToken());
                }
            });
            return;
        }
        if (userService.getAccessToken() == null) {
            return;
        }

        Map<String, Object> body = new HashMap<>();
        body.put("token", token);

        getWebApiRestPostService().sendSecuredPost(FCM_TOKEN_PATH, body, new SendSecuredPostResponse() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onCertificateNotTrustedError() {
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
        });
    }

    private WebApiRestPostService getWebApiRestPostService() {
        if (webApiRestPostService == null) {
            Factory<UserService> user = InstanceFactory.create(userService);
            Factory<VolleyRequestQueueService> queue = InstanceFactory.create(volleyRequestQueueService);
            WebApiRefreshTokenService refreshTokenService =
                    WebApiRefreshTokenService_Factory.create(user, queue, user, queue).get();
            webApiRestPostService = WebApiRestPostService_Factory
                    .create(user, queue, InstanceFactory.create(refreshTokenService)).get();
        }
        return webApiRestPostService;
    }
}
