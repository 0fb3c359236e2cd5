package mx.syrovel.android.jobs;

import static mx.syrovel.android.jobs.JobsA.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.access.FacebookLoadingActivity;
import mx.syrovel.android.activities.access.LoginActivity;
import mx.syrovel.android.activities.access.SignupActivity;
import mx.syrovel.android.activities.firststeps.NameActivity;
import mx.syrovel.android.testing.StandInServer;

/**
 * Log in or sign up with Facebook. The test plays Facebook's side: the SDK's login callback
 * with an access token, and the Graph API's answer to the e-mail request.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookJobTest {

    /** Background work the Facebook SDK hands to its executor (here: never sent anywhere). */
    private final List<Runnable> facebookCalls = new ArrayList<>();
    /**
     * The SDK's executor from before the test. FacebookSdk is static, so tearDown must put this
     * back or the swap would leak into later tests.
     */
    private Executor sdkExecutor;

    @Before
    public void setUp() {
        startHost();
        // The current executor has to be read before it is replaced, otherwise the original could
        // not be restored.
        sdkExecutor = FacebookSdk.getExecutor();
        // From here on, every Runnable the SDK submits lands in facebookCalls unrun; answerGraph
        // later picks the Graph task out of that list.
        FacebookSdk.setExecutor(facebookCalls::add);
    }

    @After
    public void tearDown() {
        // facebookCalls is per instance and needs no clearing; only the static SDK setting must be
        // undone.
        FacebookSdk.setExecutor(sdkExecutor);
    }

    @Test
    public void j5FacebookSignsUpANewUserAndLogsInAKnownOne() throws Exception {
        Activity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // The user refuses to share the e-mail.
        facebookCallback(signup).onSuccess(new LoginResult(token(), Collections.emptySet(), Set.of("email")));
        // The e-mail is among the declined permissions, so the screen shows the e-mail-required
        // toast.
        assertEquals(signup.getString(R.string.facebook_login_email_required), toast());
        // It also starts nothing.
        assertNull(shadowOf(signup).getNextStartedActivity());

        // Here e-mail is granted and nothing is declined, which lets the screen go on to the
        // loading screen.
        facebookCallback(signup).onSuccess(new LoginResult(token(), Set.of("email"), Collections.emptySet()));
        // An address the store does not hold yet leads to the first-steps name screen.
        assertNext(NameActivity.class, loadingScreenNext(signup, "sofia.fb@ejemplo.mx"));
        // The address is now stored as a user.
        assertNotNull(StandInServer.store().userByEmail("sofia.fb@ejemplo.mx"));

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        facebookCallback(login).onSuccess(new LoginResult(token(), Set.of("email"), Collections.emptySet()));
        // EMAIL is the seed user, who already exists, so the same flow from the log-in screen ends
        // on the main screen.
        assertNext(DrawerActivity.class, loadingScreenNext(login, EMAIL));
    }

    @Test
    public void facebookSignUpKeepsAPlusInTheEmail() throws Exception {
        Activity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        facebookCallback(signup).onSuccess(new LoginResult(token(), Set.of("email"), Collections.emptySet()));
        // The '+' must survive from the Graph answer through to the user the server stores.
        assertNext(NameActivity.class, loadingScreenNext(signup, "sofia+fb@ejemplo.mx"));
        assertNotNull(StandInServer.store().userByEmail("sofia+fb@ejemplo.mx"));
    }

    /** Runs the loading screen the access screen started, with Facebook's e-mail answer; returns its next screen. */
    private Intent loadingScreenNext(Activity access, String email) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(access).getNextStartedActivityForResult();
        assertNext(FacebookLoadingActivity.class, started.intent);
        // The access screen must use request code 1 for the loading screen.
        assertEquals(1, started.requestCode);
        // The same start is also in the plain started queue; polling it checks that and empties
        // it.
        assertEquals(started.intent, shadowOf(access).getNextStartedActivity());
        // Setting up the loading screen makes it ask Graph for the e-mail, which lands in
        // facebookCalls.
        Activity loading = Robolectric.buildActivity(FacebookLoadingActivity.class, started.intent).setup().get();
        // The id "10001" matches the user id carried by token().
        answerGraph(new JSONObject().put("id", "10001").put("email", email));
        return next(loading);
    }

    private static AccessToken token() {
        // Only the token string, application id, user id "10001", the granted "email" permission
        // and the source are set; the other arguments are null.
        return new AccessToken("fb-access-token", "100000000000000", "10001", Set.of("email"), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
    }

    /** The login callback the screen registered with the SDK's LoginManager. */
    @SuppressWarnings("unchecked")
    private static FacebookCallback<LoginResult> facebookCallback(Activity screen) throws Exception {
        // Two private reads: the screen's callbackManager, then that manager's map of callbacks
        // keyed by request code.
        Map<Integer, ?> callbacks = (Map<Integer, ?>) field(field(screen, "callbackManager"), "callbacks");
        // The entry stored under the SDK's Login request code is the wrapper LoginManager
        // registered for this screen.
        Object login = callbacks.get(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
        // The wrapper holds the screen's own callback in a field named val$callback. If that field
        // is absent, field() returns null.
        return (FacebookCallback<LoginResult>) field(login, "val$callback");
    }

    /** Answers the Graph request the SDK queued, as graph.facebook.com would. */
    private void answerGraph(JSONObject answer) throws Exception {
        for (Runnable call : facebookCalls) {
            // Each queued Runnable's this$0 field is read. Only tasks whose owner is a
            // GraphRequestAsyncTask carry Graph requests.
            Object task = field(call, "this$0");
            if (task instanceof GraphRequestAsyncTask) {
                // Removing during the for-each is harmless only because the method returns
                // straight after.
                facebookCalls.remove(call);
                GraphRequest request = ((GraphRequestBatch) field(task, "requests")).get(0);
                // The request's callback is invoked directly with a response built from the JSON,
                // as body text and as object. No network is involved.
                request.getCallback().onCompleted(new GraphResponse(request, null, answer.toString(), answer));
                return;
            }
        }
        // Reached when nothing Graph-related was queued, for example if the loading screen never
        // asked.
        throw new AssertionError("no Graph request was sent");
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks from the runtime class up to Object, so fields declared in a superclass are found
        // too. A subclass's field of the same name wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // A missing field gives null rather than an exception.
        return null;
    }
}
