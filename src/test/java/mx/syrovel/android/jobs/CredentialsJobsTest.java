package mx.syrovel.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.credentials.CredentialCreateActivity;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaintCopyShadow.class)
public class CredentialsJobsTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Before
    @After
    public void clean() {
        JobsC.resetUser();
    }

    /** Banks screen → bank tile → form; the bank's position among the active banks of the seed list. */
    static CredentialCreateActivity form(int row, int slot) {
        BanksActivity banks = JobsC.start(BanksActivity.class, new Intent());
        JobsC.item(banks, R.id.banksRecyclerView, row).findViewById(slot).findViewById(R.id.categoryImageView).performClick();
        return JobsC.follow(CredentialCreateActivity.class);
    }

    static void submit(Activity form, String username, String password) {
        ((EditText) form.findViewById(R.id.credentialUsernameEditText)).setText(username);
        ((EditText) form.findViewById(R.id.credentialPasswordEditText)).setText(password);
        form.findViewById(R.id.credentialSubmitButton).performClick();
    }

    static Store.Credential credential(String username) {
        for (Store.Credential c : StandInServer.store().credentials.values()) {
            if (c.username.equals(username)) return c;
        }
        return null;
    }

    @Test
    public void addBankCredential() {
        JobsC.logIn();
        CredentialCreateActivity form = form(0, R.id.bank1);
        assertEquals("BBVA", form.getIntent().getStringExtra("bankCode"));
        submit(form, "ana.bbva", "Bbva2024");
        JobsC.started(DrawerActivity.class);
        Await.until(() -> credential("ana.bbva") != null && "ACTIVE".equals(credential("ana.bbva").status));
        assertEquals(1L, credential("ana.bbva").institutionId);
    }

    @Test
    public void wrongBankPasswordShowsTheBanksRefusal() {
        JobsC.logIn();
        CredentialCreateActivity form = form(0, R.id.bank1);
        submit(form, "ana.bbva", "equivocada");
        DrawerActivity main = JobsC.start(DrawerActivity.class, JobsC.started(DrawerActivity.class));
        Await.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.credentialErrorBodyTitle) != null);
        Dialog failure = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.credential_error_title_401),
                ((TextView) failure.findViewById(R.id.credentialErrorBodyTitle)).getText().toString());
        assertEquals("INVALID", credential("ana.bbva").status);
    }
}
