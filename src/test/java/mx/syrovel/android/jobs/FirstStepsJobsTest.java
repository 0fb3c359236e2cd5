package mx.syrovel.android.jobs;

import static mx.syrovel.android.jobs.JobsA.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity;
import mx.syrovel.android.activities.firststeps.DiscoverSyrovelActivity;
import mx.syrovel.android.activities.firststeps.GreetingsActivity;
import mx.syrovel.android.activities.firststeps.ManualRegistrationActivity;
import mx.syrovel.android.activities.firststeps.NameActivity;
import mx.syrovel.android.activities.firststeps.SecurityRequestActivity;
import mx.syrovel.android.activities.security.ActivatePinActivity;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.PaintCopyShadow;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.stubs.server.Store;

/** Name and greeting, security request, discover and manual registration. */
@RunWith(RobolectricTestRunner.class)
public class FirstStepsJobsTest {

    @Before
    public void setUp() {
        startHost();
    }

    @Test
    public void j6NameAndGreeting() {
        // signUp goes through the sign-up form and returns the intent it started. The name screen
        // is built from that intent, so its extras arrive as the app sent them.
        NameActivity name = start(NameActivity.class, signUp("lucia@ejemplo.mx"));
        type(name, R.id.nameEditText, "Lucía");
        name.findViewById(R.id.nameSubmitButton).performClick();

        GreetingsActivity greetings = start(GreetingsActivity.class, next(name));
        TextView hello = greetings.findViewById(R.id.greetingsHeaderNameTextView);
        // The greeting formats the typed name into the hello message resource, e.g. "Lucía".
        assertEquals(greetings.getString(R.string.greetings_hello_message, "Lucía"), hello.getText().toString());
        Store.User user = StandInServer.store().userByEmail("lucia@ejemplo.mx");
        // The name reaches the server on its own schedule, so the store is polled rather than read
        // once.
        Await.until(() -> "Lucía".equals(user.name));

        // The continue control is found by its shown text, not by id.
        click(greetings, R.string.layout_continue);
        assertNext(SecurityRequestActivity.class, next(greetings));
    }

    @Test
    public void j7SecurityRequestSetsThePin() {
        // An empty intent suffices; this screen is reached here without extras.
        SecurityRequestActivity request = start(SecurityRequestActivity.class, new Intent());
        // Turning the switch on must start the PIN activation screen for a result.
        request.findViewById(R.id.switch1).performClick();
        ShadowActivity.IntentForResult pinIntent = shadowOf(request).getNextStartedActivityForResult();
        assertNext(ActivatePinActivity.class, pinIntent.intent);

        ActivatePinActivity pin = start(ActivatePinActivity.class, pinIntent.intent);
        type(pin, R.id.activatePinEditText, "123456");
        type(pin, R.id.activatePinConfirmEditText, "654321");
        click(pin, R.string.layout_activate);
        // A confirmation of "654321" against "123456" puts the mismatch error on the confirm
        // field.
        assertEquals(pin.getString(R.string.activate_pin_confirm_pin_matches),
                ((TextView) pin.findViewById(R.id.activatePinConfirmEditText)).getError().toString());
        type(pin, R.id.activatePinConfirmEditText, "123456");
        click(pin, R.string.layout_activate);
        // Once both fields match, the PIN screen finishes.
        assertTrue(pin.isFinishing());

        // Robolectric does not deliver results itself, so the PIN screen's result code and data
        // are handed back as the system would.
        shadowOf(request).receiveResult(pinIntent.intent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        Intent discover = next(request);
        assertNext(DiscoverSyrovelActivity.class, discover);
        // The discover screen must learn that it comes from sign-up.
        assertTrue(discover.getBooleanExtra("signup", false));
    }

    @Test
    public void j8DiscoverAndManualRegistrationOfTwoMovements() {
        // A fresh user is signed up first; the intent signUp returns is not used.
        signUp("mario@ejemplo.mx");
        // The signup extra is set by hand, as the security request would set it.
        Intent intent = new Intent().putExtra("signup", true);
        DiscoverSyrovelActivity discover = start(DiscoverSyrovelActivity.class, intent);
        discover.findViewById(R.id.registerMovs).performClick();

        CredentialsUsageActivity usage = start(CredentialsUsageActivity.class, next(discover));
        ((ViewPager) usage.findViewById(R.id.container)).setCurrentItem(1);
        // The manual-entry button sits on page 1 of the pager and is checked by its literal text.
        Button toManual = usage.findViewById(R.id.button5);
        assertEquals("Registrar mis movimientos a mano", toManual.getText().toString());
        toManual.performClick();

        ManualRegistrationActivity first = start(ManualRegistrationActivity.class, next(usage));
        Button save = first.findViewById(R.id.manualRegistrationBtn);
        save.performClick();
        // Saving with empty fields shows a toast.
        assertEquals(first.getString(R.string.manual_registration_empty_fields), toast());
        // The button keeps the label for the first movement, so nothing was counted.
        assertEquals(first.getString(R.string.manual_registration_btn_mov_1), save.getText().toString());

        // "85,50" is typed with a decimal comma; the stored amount below shows it became 85.50.
        Intent second = register(first, "Tacos al pastor", "85,50", "Restaurantes");
        // The default of true makes an absent extra fail, so the second screen must be told
        // explicitly that it is not the first.
        assertFalse(second.getBooleanExtra("isFirst", true));
        ManualRegistrationActivity last = start(ManualRegistrationActivity.class, second);
        Intent dashboard = register(last, "Gasolina", "500", "Gasolina");
        // Saving the second movement ends on the main screen.
        assertNext(DrawerActivity.class, dashboard);
        // The main screen opens on its dashboard tab.
        assertEquals(R.id.nav_dashboard, dashboard.getIntExtra("itemId", 0));

        int found = 0;
        for (Store.Movement m : StandInServer.store().movements.values()) {
            if (m.description.equals("Tacos al pastor")) {
                // compareTo ignores scale, so 85.5 and 85.50 count as equal.
                assertEquals(0, new BigDecimal("85.50").compareTo(m.amount));
                // The stored category id is checked against a fixed value.
                assertEquals("00000000-0000-0000-0000-000000000040", m.categoryId);
                found++;
            }
        }
        // Exactly one stored movement has this description; a duplicate save would fail here.
        assertEquals(1, found);
    }

    /** Types a movement, leaves the description (category search) and saves it; returns the next screen. */
    private static Intent register(Activity screen, String description, String amount, String category) {
        // Focus goes to the description before typing.
        screen.findViewById(R.id.transactionDescriptionEditText).requestFocus();
        type(screen, R.id.transactionDescriptionEditText, description);
        // Moving focus to the amount makes the description lose focus, which is what the Javadoc
        // says starts the category search.
        screen.findViewById(R.id.transactionAmountEditText).requestFocus();
        type(screen, R.id.transactionAmountEditText, amount);
        TextView badge = screen.findViewById(R.id.categoryBadgeLayout).findViewById(R.id.categoryTextView);
        // The badge fills in asynchronously; saving before it shows the expected category would
        // store another one.
        Await.until(() -> category.equals(badge.getText().toString()));
        screen.findViewById(R.id.manualRegistrationBtn).performClick();
        return next(screen);
    }
}
