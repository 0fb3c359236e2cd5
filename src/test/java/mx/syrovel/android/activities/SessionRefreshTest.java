package mx.syrovel.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.android.webapi.interfaces.ApiMeResponse;

/**
 * A stored session whose access token the server no longer accepts: the profile call gets a 401,
 * the tokens are refreshed on the refresh host, the call is sent again and the session is restored.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRefreshTest {

    @Test
    public void rejectedAccessTokenIsRefreshedAndTheProfileLoads() {
        StandInServer.start();
        LoadingActivity injected = new LoadingActivity();
        ((SyrovelApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().inject(injected);
        injected.userService.setAccessToken("no-longer-valid");
        injected.userService.setRefreshToken("seed-refresh-ana");

        final String[] outcome = new String[1];
        injected.webApiMeService.me(new ApiMeResponse() {
            @Override public void onSuccess() { outcome[0] = "success"; }
            @Override public void onError(Exception error) { outcome[0] = String.valueOf(error); }
            @Override public void onNoConnectionError() { outcome[0] = "no connection"; }
            @Override public void onTimeoutError() { outcome[0] = "timeout"; }
            @Override public void onCertificateNotTrustedError() { outcome[0] = "certificate"; }
        });
        Await.until(() -> outcome[0] != null);

        assertEquals("success", outcome[0]);
        assertEquals("1001", injected.userService.getUserId());
        assertEquals("ana@ejemplo.mx", injected.userService.getEmail());
        assertNotEquals("seed-refresh-ana", injected.userService.getRefreshToken());
        assertEquals("1001", StandInServer.store().accessTokens.get(injected.userService.getAccessToken()));
    }
}
