package mx.syrovel.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.LoadingActivity;
import mx.syrovel.android.activities.access.SignupActivity;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;

/** Start-up and input steps shared by the access, first-steps and security job tests. */
final class JobsA {

    static final String EMAIL = "ana@ejemplo.mx";
    static final String PASSWORD = "Syrovel2024";

    private JobsA() {
    }

    /**
     * Starts the stand-in and, as the host does at process start, the Facebook SDK's provider. The
     * process-lifecycle provider is left out: its owner is static and would count these tests'
     * screens into later tests.
     */
    static void startHost() {
        StandInServer.start();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "mx.syrovel.FacebookInitProvider");
    }

    /** The process starts again: a new application component over the same files. */
    static void restartProcess() {
        ((SyrovelApplication) RuntimeEnvironment.getApplication()).onCreate();
    }

    /** The launcher, with the deep link it was opened with (or none). */
    static Activity launch(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class);
        if (url != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(url));
        }
        return Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
    }

    /** Signs a new user up through the sign-up form; returns the first-steps screen it starts. */
    static Intent signUp(String email) {
        Activity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        type(signup, R.id.signupEmailEditText, email);
        type(signup, R.id.signupPasswordEditText, "Segura2024");
        signup.findViewById(R.id.s_terms_privacy).performClick();
        signup.findViewById(R.id.signupSubmitButton).performClick();
        return next(signup);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view that shows the given text. */
    static void click(Activity activity, int textId) {
        View view = find(activity.getWindow().getDecorView(), activity.getString(textId));
        if (view == null) {
            throw new AssertionError("no view shows " + activity.getString(textId));
        }
        view.performClick();
    }

    /** The shown TextView with exactly this text, or null. */
    static TextView find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the next screen the activity starts. */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void assertNext(Class<?> expected, Intent next) {
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for a toast and returns its text. */
    static String toast() {
        Await.until(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }
}
