/*
 * Keeps the signed-in user's access token, refresh token, id and email in memory and keeps them in
 * step with the key-value store reached through WebApiDataService. hasAccessToken loads the stored
 * map once through recoverData and reports the result to a callback. persistData writes the four
 * current values back, and logout blanks them and destroys the stored copy. The dataRecovered flag
 * ties these together: once a load or a persist sets it, later checks skip the store until logout
 * clears it. requestRating lives only in memory and is neither persisted nor reset by logout.
 */
package mx.syrovel.android.services;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.activities.access.FacebookLoadingActivity;
import mx.syrovel.android.activities.access.LoginActivity;
import mx.syrovel.android.activities.access.SignupActivity;
import mx.syrovel.android.webapi.WebApiDataService;
import mx.syrovel.android.webapi.interfaces.HasAccessTokenResponse;

@Singleton
public class UserService {

    private String accessToken;
    private String refreshToken;
    private String userId;
    private String email;
    private boolean requestRating;

    @Inject
    WebApiDataService webApiDataService;

    private boolean dataRecovered;

    @Inject
    public UserService() {
    }

    /**
     * Success depends only on recoverData finding a stored map; the token values inside that map
     * are not checked.
     */
    public void hasAccessToken(HasAccessTokenResponse hasAccessTokenResponse) {

        Boolean recovered = recoverData();

        if (recovered) {
            hasAccessTokenResponse.onSuccess();
        } else {
            hasAccessTokenResponse.onError();
        }
    }

    /**
     * If a load has already succeeded, this returns true without reading the store again.
     * Otherwise, a stored map that lacks, for example, "email" still returns true and leaves email
     * null.
     */
    private Boolean recoverData() {

        if (dataRecovered) {
            return true;
        }

        Map<String, String> data = webApiDataService.getData();

        if (data == null) {
            return false;
        }

        accessToken = data.get("accessToken");
        refreshToken = data.get("refreshToken");
        userId = data.get("userId");
        email = data.get("email");

        // The flag is set only after the four fields are copied, so a null map leaves it false and
        // the next call retries the store.
        dataRecovered = true;

        return true;
    }

    public void persistData() {

        Map<String, String> mapToPersist = new HashMap<>();

        mapToPersist.put("accessToken", accessToken);
        mapToPersist.put("refreshToken", refreshToken);
        mapToPersist.put("userId", userId);
        mapToPersist.put("email", email);

        // Marking the data as recovered here lets later hasAccessToken calls use these in-memory
        // values without reading them back. Any null field is stored as a null value in the map.
        dataRecovered = true;

        webApiDataService.persistData(mapToPersist);
    }

    public void logout() {
        accessToken = null;
        refreshToken = null;
        userId = null;
        email = null;

        // Resetting the flag makes the next hasAccessToken call read the store again instead of
        // trusting the blanked fields.
        dataRecovered = false;

        webApiDataService.destroyData();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isRequestRating() {
        return requestRating;
    }

    public void setRequestRating(boolean requestRating) {
        this.requestRating = requestRating;
    }

    /**
     * SignupActivity or LoginActivity gives "Email", FacebookLoadingActivity gives "Facebook", and
     * any other activity gives null; a null activity also gives null, because instanceof is false
     * for null.
     */
    public String getOrigin(Activity activity) {
        String origin = null;
        if (activity instanceof SignupActivity || activity instanceof LoginActivity) {
            origin = "Email";
        } else if (activity instanceof FacebookLoadingActivity){
            origin = "Facebook";
        }
        return origin;
    }
}
