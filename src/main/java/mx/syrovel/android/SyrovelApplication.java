package mx.syrovel.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import mx.syrovel.android.dagger.ApplicationComponent;
import mx.syrovel.android.dagger.ApplicationModule;
import mx.syrovel.android.dagger.DaggerApplicationComponent;

/**
 * Builds the one Dagger component on the application Context, starts Firebase with the options
 * in the resources (google_app_id, google_api_key, project_id, ...) and the Facebook SDK with the
 * manifest's application id (where their init providers have not run yet), and keeps the activity that
 * was last created, started or resumed for getCurrentActivity().
 */
public class SyrovelApplication extends Application {

    private static Activity currentActivity;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        registerActivityLifecycleCallbacks(new CurrentActivityCallbacks());
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Null when no activity is alive.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    private static class CurrentActivityCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
