package mx.syrovel.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import mx.syrovel.R;
import mx.syrovel.android.activities.movements.TransactionCreateActivity;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.stubs.server.Store;

/**
 * What the money job tests (MainScreenJobsTest, MovementsJobsTest) share: the host's part of a
 * start (the manifest's providers), a fresh user signed up through the app's own sign-up form,
 * and movements created through the app's own create screen.
 */
final class MoneyJobs {

    private static final AtomicInteger USERS = new AtomicInteger();

    private MoneyJobs() {
    }

    /** Starts the Firebase and Facebook providers as Android would, then signs a new user up; returns the user. */
    static Store.User signUpFreshUser() {
        StandInServer.start();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "mx.syrovel.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "mx.syrovel.FacebookInitProvider");
        String email = "money" + USERS.incrementAndGet() + "." + System.nanoTime() + "@ejemplo.mx";
        JobsA.signUp(email);
        Store.User user = StandInServer.store().userByEmail(email);
        assertNotNull(user);
        return user;
    }

    /** Creates a movement of today through TransactionCreateActivity, with the suggested category. */
    static Store.Movement createMovement(String description, String amount, boolean income) {
        TransactionCreateActivity create = Robolectric.buildActivity(TransactionCreateActivity.class).setup().get();
        if (income) create.findViewById(R.id.incomeTextView).performClick();
        EditText descriptionText = create.findViewById(R.id.transactionDescriptionEditText);
        descriptionText.requestFocus();
        descriptionText.setText(description);
        create.findViewById(R.id.transactionAmountEditText).requestFocus();
        TextView category = create.findViewById(R.id.transactionCategoryTextView);
        String before = category.getText().toString();
        Await.until(() -> !category.getText().toString().equals(before));
        JobsA.type(create, R.id.transactionAmountEditText, amount);
        create.findViewById(R.id.transactionCreateSubmitButton).performClick();
        Await.until(create::isFinishing);
        Store.Movement last = null;
        for (Store.Movement m : StandInServer.store().movements.values()) last = m;
        return last;
    }

    /** Waits for the next activity the app starts; returns its intent as the system hands it over. */
    static Intent next(Activity from) {
        return delivered(JobsA.next(from));
    }

    /** The intent as Android delivers it to another screen: written to a parcel and read back. */
    static Intent delivered(Intent intent) {
        if (intent == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Starts the screen the intent names, as Android would. */
    static <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = JobsA.start(expected, intent);
        settle(300);
        return activity;
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void deliver(Activity caller, Intent request, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), delivered(shadowOf(finished).getResultIntent()));
        settle(1000);
    }

    /** Clicks the row (or view) showing the text, as a user taps it: its nearest clickable parent. */
    static void tap(View root, String text) {
        View view = JobsA.find(root, text);
        if (view == null) throw new AssertionError("no view shows '" + text + "'");
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** Waits until the view shows all these texts (data may still be on its way from the server). */
    static void assertShown(View root, String... expected) {
        List<String> wanted = List.of(expected);
        try {
            Await.until(() -> texts(root).containsAll(wanted));
        } catch (AssertionError timeout) {
            throw new AssertionError(texts(root) + " lacks some of " + wanted);
        }
    }

    /** The texts of the shown TextViews, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Lets Volley and the database stand-in deliver for a while. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
