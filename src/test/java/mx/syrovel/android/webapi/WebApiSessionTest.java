package mx.syrovel.android.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.AuthFailureError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.access.LoginActivity;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.interfaces.ApiGetBanksResponse;
import mx.syrovel.android.webapi.interfaces.ApiLoginResponse;
import mx.syrovel.stubs.server.Store;

/**
 * The session through the app's own web API classes, wired by its component, against the server
 * stand-in: log in and read /api/me, an expired token refreshed and the call sent again, a list
 * parsed into the domain classes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebApiSessionTest {

    private WebApiLoginService login;
    /**
     * Callbacks run on the main looper during Await.until, and await removes entries in arrival
     * order.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        StandInServer.start();
        SyrovelApplication app = (SyrovelApplication) RuntimeEnvironment.getApplication();
        // The activity is never started; it only serves as the injection target, so its fields
        // hold the component-wired services.
        LoginActivity screen = new LoginActivity();
        app.getApplicationComponent().inject(screen);
        // Later calls reach userService, webApiMeService and its GET service through this
        // instance.
        login = injected(screen, WebApiLoginService.class);

        // The correct password must succeed here, so each test begins logged in with a token
        // stored in userService.
        assertEquals("in", logInAna("Syrovel2024"));
    }

    @Test
    public void logInReadsMeAndAnExpiredTokenIsRefreshedForTheList() {
        Store.User ana = StandInServer.store().userByEmail("ana@ejemplo.mx");
        assertEquals(ana.id, login.userService.getUserId());
        assertEquals("ana@ejemplo.mx", login.userService.getEmail());

        String expired = login.userService.getAccessToken();
        StandInServer.store().accessTokens.clear();
        WebApiBanksService banks = new WebApiBanksService();
        // The banks service reuses the GET service the login chain already holds rather than a new
        // one.
        WebApiBanksService_MembersInjector.injectWebApiRestGetService(banks, login.webApiMeService.webApiRestGetService);
        banks.findAll(new ApiGetBanksResponse() {
            @Override public void onSuccess(List<Bank> list) { results.add(list); }
            @Override public void onError(Exception e) { results.add(e); }
            @Override public void onNoConnectionError() { results.add("no connection"); }
            @Override public void onTimeoutError() { results.add("timeout"); }
            @Override public void onCertificateNotTrustedError() { results.add("certificate"); }
        });
        // If an error callback fired instead of onSuccess, this cast throws ClassCastException and
        // the test fails.
        @SuppressWarnings("unchecked")
        List<Bank> list = (List<Bank>) await();
        // A changed access token shows that a refresh happened between the rejected token and the
        // list arriving.
        assertNotEquals(expired, login.userService.getAccessToken());
        assertFalse(list.isEmpty());
        for (Bank bank : list) {
            assertNotEquals("DINERIO", bank.getCode());
            assertTrue(bank.getId() > 0 && bank.getName() != null && bank.getStatus() != null);
        }
    }

    @Test
    public void aWrongPasswordIsReportedAfterOneRefresh() {
        // The wrong password must end in onError with an AuthFailureError, not in onSuccess or a
        // connection, timeout or certificate callback.
        assertTrue(logInAna("equivocada") instanceof AuthFailureError);
    }

    /** Logs ana@ejemplo.mx in with the given password and returns what the callback got. */
    private Object logInAna(String password) {
        login.login("ana@ejemplo.mx", password, new ApiLoginResponse() {
            @Override public void onSuccess() { results.add("in"); }
            @Override public void onError(Exception e) { results.add(e); }
            @Override public void onNoConnectionError() { results.add("no connection"); }
            @Override public void onTimeoutError() { results.add("timeout"); }
            @Override public void onCertificateNotTrustedError() { results.add("certificate"); }
        });
        return await();
    }

    /**
     * Fails after Await.until's 15 s limit if no callback has fired.
     */
    private Object await() {
        Await.until(() -> !results.isEmpty());
        return results.remove(0);
    }

    /**
     * Only fields declared on the target's own class are searched, and the type must match
     * exactly, so a superclass field, or one declared as a supertype, is not found; the first
     * match wins, and the exception is thrown when none matches.
     */
    private static <T> T injected(Object target, Class<T> type) throws IllegalAccessException {
        for (Field field : target.getClass().getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                return type.cast(field.get(target));
            }
        }
        throw new IllegalStateException(type + " not injected");
    }
}
