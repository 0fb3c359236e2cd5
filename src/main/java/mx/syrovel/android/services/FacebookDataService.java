/*
 * Holds the Facebook access token in memory between the login callback that stores it and any
 * later reader. It is null until set and is kept only in this field.
 */
package mx.syrovel.android.services;

import com.facebook.AccessToken;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FacebookDataService {

    private AccessToken accessToken;

    @Inject
    public FacebookDataService() {}

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
