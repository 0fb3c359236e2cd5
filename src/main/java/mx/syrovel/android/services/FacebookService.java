/*
 * Runs Facebook login and app event logging. setup registers a callback on the shared LoginManager
 * through mCallbackManager. On success, processFacebookLoginResult checks that the email
 * permission was not declined, stores the token in FacebookDataService and starts
 * FacebookLoadingActivity for a result with request code FB_LOGIN. A declined email permission or
 * an SDK error shows a toast instead, and a cancel does nothing.
 */
package mx.syrovel.android.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.activities.access.FacebookLoadingActivity;
import mx.syrovel.android.utils.ToastUtils;

@Singleton
public class FacebookService {

    // Constants
    public static final int FB_LOGIN = 1;

    @Inject
    FacebookDataService facebookDataService;
    @Inject
    Context context;

    /**
     * Created once in the constructor and shared by every setup call. The Facebook SDK delivers
     * login results through it only when the hosting activity forwards its onActivityResult to
     * this manager.
     */
    private CallbackManager mCallbackManager;
    private AppEventsLogger logger;

    @Inject
    FacebookService() {
      this.mCallbackManager = CallbackManager.Factory.create();
    }

    public CallbackManager getCallbackManager() {
        return mCallbackManager;
    }

    /**
     * The callback keeps the given activity and uses it for toasts and to start the loading
     * screen, so setup should be called from the activity that starts the login.
     */
    public void setup(final Activity activity) {
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        processFacebookLoginResult(activity, loginResult);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        showFacebookErrorMessage(activity, R.string.facebook_login_error);
                    }
                });
    }

    /**
     * The logger is created lazily on first use with the injected context, so this must not run
     * before injection. Each event is logged with the value 1.0.
     */
    public void sendEvent(String identifier) {
        if (this.logger == null) {
            this.logger = AppEventsLogger.newLogger(context);
        }
        this.logger.logEvent(identifier, 1.0);
    }

    private void processFacebookLoginResult(Activity activity,
                                            LoginResult loginResult) {
        if (!userGrantedPermissions(activity, loginResult)) {
            return;
        }

        AccessToken accessToken = loginResult.getAccessToken();
        facebookDataService.setAccessToken(accessToken);

        Intent loadingIntent = new Intent(activity, FacebookLoadingActivity.class);
        activity.startActivityForResult(loadingIntent, FB_LOGIN);
    }


    /**
     * Returns false only when "email" is among the permissions just denied; other denied
     * permissions are ignored. In that case it also logs out, so the session without email is not
     * kept. An empty set returns true at once.
     */
    private boolean userGrantedPermissions(Activity activity,
                                           LoginResult loginResult) {

        Set<String> declinedPermissions = loginResult.getRecentlyDeniedPermissions();

        if (declinedPermissions.toArray().length == 0) {
            return true;
        }

        for (Object permission : declinedPermissions.toArray()) {
            if (permission.equals("email")) {
                showFacebookErrorMessage(activity, R.string.facebook_login_email_required);
                LoginManager.getInstance().logOut();
                return false;
            }
        }

        return true;
    }

    private void showFacebookErrorMessage(Activity activity, int message) {
        ToastUtils.showMessage(activity, activity.getString(message));
    }
}
