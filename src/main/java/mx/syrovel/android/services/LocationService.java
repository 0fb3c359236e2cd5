package mx.syrovel.android.services;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.webapi.WebApiCredentialsService;
import mx.syrovel.android.webapi.WebApiUserLocationService;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.domain.UserLocation;
import mx.syrovel.android.webapi.interfaces.ApiGetCredentialsResponse;

/**
 * One location client and one request are shared by every caller. stopLocationUpdates,
 * startLocationUpdates and getLocation read them, so requestLocation and processLocationRequest
 * must have run on this instance first.
 */
@Singleton
public class LocationService {

    private FusedLocationProviderClient fusedLocationClient;

    private LocationRequest locationRequest;

    /**
     * These request codes come back to the calling activity's result callbacks. That activity has
     * to match these exact values for the flow to resume.
     */
    public static final int LOCATION_PERMISSION = 1001;

    public static final int REQUEST_CHECK_SETTINGS = 123;

    /**
     * The value is in milliseconds: 3,600,000 ms is one hour. It is used for both the normal and
     * the fastest update interval.
     */
    private static final int LOCATION_INTERVAL = 3600000;

    @Inject
    Context             context;

    @Inject
    SharedPreferencesService    sharedPreferencesService;

    @Inject
    WebApiCredentialsService    webApiCredentialsService;

    @Inject
    WebApiUserLocationService   webApiUserLocationService;

    @Inject
    public LocationService() {
    }

    /**
     * The flow starts only if canBeUsed allows it. All four error callbacks do nothing, so a
     * failed credential fetch just skips location for this call.
     */
    public void requestLocation(final Activity activity) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

        webApiCredentialsService.findAll(new ApiGetCredentialsResponse() {

            @Override
            public void onSuccess(List<Credential> credentialList) {
                boolean credentialsActive = false;

                // One ACTIVE or PARTIALLY_ACTIVE credential is enough. An empty list leaves the
                // flag false.
                for (final Credential credential : credentialList) {
                    if (credential.getStatus().equals("ACTIVE") ||
                        credential.getStatus().equals("PARTIALLY_ACTIVE")) {
                        credentialsActive = true;
                        break;
                    }
                }
                if (!canBeUsed(credentialsActive))
                    return;
                validatePermissions(activity);
            }

            @Override
            public void onError(Exception e) { }

            @Override
            public void onTimeoutError() { }

            @Override
            public void onNoConnectionError() { }

            @Override
            public void onCertificateNotTrustedError() { }
        });
    }

    /**
     * The settings check runs asynchronously. Updates are requested right after it, without
     * waiting for its result.
     */
    public void processLocationRequest(Activity activity) {
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(LOCATION_INTERVAL);
        locationRequest.setFastestInterval(LOCATION_INTERVAL);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(activity);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // These listeners are tied to the activity, so they are dropped when it stops.
        task.addOnSuccessListener(activity, getLocationOnSuccessListener(activity));
        task.addOnFailureListener(activity, getLocationOnFailureListener(activity));

        startLocationUpdates(activity);
    }

    /**
     * Without fine location permission on API 23 and up, this returns silently. Older versions
     * grant the permission at install.
     */
    public void getLocation(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(activity, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // When no fix is cached the location is null, and nothing is sent.
                        if (location == null) return;
                        sendLocationToServer(location);
                    }
                });

        // This is a second, separate last-location request. Its failure is ignored, and
        // nothing is sent.
        fusedLocationClient.getLastLocation()
                .addOnFailureListener(activity, new OnFailureListener() {

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    public void stopLocationUpdates() {
        // Removal works only with the same callback instance that was registered.
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    public void startLocationUpdates(Activity activity) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
                activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        // A null looper runs the callback on the calling thread, which must have a Looper.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    /**
     * Below API 23 the permission is granted at install, so the request proceeds directly. When
     * permission is missing, the answer arrives in the activity under LOCATION_PERMISSION, and the
     * flow continues only if that activity then calls processLocationRequest.
     */
    private void validatePermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED))
                activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION);
            else
                processLocationRequest(activity);
        } else
            processLocationRequest(activity);
    }

    private OnSuccessListener<LocationSettingsResponse> getLocationOnSuccessListener(final Activity activity) {
        return new OnSuccessListener<LocationSettingsResponse>() {

            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                getLocation(activity);
            }
        };
    }

    private OnFailureListener getLocationOnFailureListener(final Activity activity) {
        return new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A resolvable failure shows the system dialog for changing location settings, and
                // its outcome returns under REQUEST_CHECK_SETTINGS. Other failures and a failed
                // dialog launch are ignored.
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    try {
                        resolvable.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                    }
                }
            }
        };
    }

    /**
     * The check reduces to: count >= 5, or count >= 1 with either an active credential or both
     * sign-up and syncing done. Example: count 3, no active credential, signed up but not synced
     * gives false; once synced it gives true. Count 0 is always false.
     */
    private boolean canBeUsed(final boolean credentialsActive) {
        final boolean successfulLogin = sharedPreferencesService
                .isSharedPreference(context.getString(R.string.sign_up_key));

        final boolean successfulSyncing = sharedPreferencesService
                .isSharedPreference(context.getString(R.string.successful_syncing_key));

        // LoginService.setLoginEvents raises this count on each login.
        int count = sharedPreferencesService.getSharedPreference(context.getString(R.string.login_location_count_key));

        return (successfulLogin && successfulSyncing && count >= 1) ||
                (successfulLogin && !credentialsActive && count >= 5) ||
                (credentialsActive && count >= 1) || (!credentialsActive && count >= 5);
    }

    private void sendLocationToServer(Location location) {
        UserLocation userLocation = new UserLocation();
        // getTime is milliseconds since the epoch in UTC.
        userLocation.setLocationDate(location.getTime());
        // new BigDecimal(double) keeps the exact binary value of the double, so it carries many
        // more digits than the coordinate as printed.
        userLocation.setLatitude(new BigDecimal(location.getLatitude()));
        userLocation.setLongitude(new BigDecimal(location.getLongitude()));

        webApiUserLocationService.create(userLocation);
    }

    /**
     * The callback is created once per service, and start and stop must pass this same object.
     */
    private LocationCallback locationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            // Only the latest fix in a batch is sent.
            sendLocationToServer(locationResult.getLastLocation());
        }
    };
}
