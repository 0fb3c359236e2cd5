package mx.syrovel.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.credentials.CredentialCreateActivity;
import mx.syrovel.android.activities.credentials.CredentialDetailActivity;
import mx.syrovel.android.activities.credentials.SyncingCredentialActivity;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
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
        // The banks screen starts from an empty intent. row picks the grid row and slot the cell
        // view id within it, and the image inside the cell takes the click.
        BanksActivity banks = JobsA.start(BanksActivity.class, new Intent());
        JobsC.item(banks, R.id.banksRecyclerView, row).findViewById(slot).findViewById(R.id.categoryImageView).performClick();
        // The returned form belongs to the bank picked; tests read which one from its bankCode
        // extra.
        return JobsC.follow(CredentialCreateActivity.class);
    }

    static void submit(Activity form, String username, String password) {
        ((EditText) form.findViewById(R.id.credentialUsernameEditText)).setText(username);
        ((EditText) form.findViewById(R.id.credentialPasswordEditText)).setText(password);
        // Both fields are set before the one click; tests pass wrong passwords here to drive the
        // bank's refusals.
        form.findViewById(R.id.credentialSubmitButton).performClick();
    }

    static Store.Credential credential(String username) {
        // Scans every stored credential by username and returns null when none matches. Callers
        // use the null both to wait for creation and to confirm deletion. If two credentials share
        // a username, the first in the map's iteration order wins.
        for (Store.Credential c : StandInServer.store().credentials.values()) {
            if (c.username.equals(username)) return c;
        }
        return null;
    }

    /** Waits until the bank's token prompt shows. */
    static void awaitTokenPrompt() {
        // The null check comes first because no dialog may have shown yet; the token field's
        // presence tells this prompt apart from other dialogs.
        Await.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tokenTextView) != null);
    }

    /** Types the token into the bank's token prompt once it shows, and sends it. */
    static void answerToken(String value) {
        awaitTokenPrompt();
        // The token is written into the field, and the positive button sends it.
        AlertDialog token = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) token.findViewById(R.id.tokenTextView)).setText(value);
        token.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void addBankCredential() {
        JobsC.logIn();
        // The first cell of row 0 is a bank whose seed password is accepted. The drawer opens, and
        // the stored credential later turns ACTIVE with institutionId 1.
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
        // The refusal notice is shown by the drawer, so the drawer is started from the intent the
        // submit launched before the wait. The store then marks the credential INVALID.
        DrawerActivity main = JobsA.start(DrawerActivity.class, JobsC.started(DrawerActivity.class));
        Await.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.credentialErrorBodyTitle) != null);
        Dialog failure = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.credential_error_title_401),
                ((TextView) failure.findViewById(R.id.credentialErrorBodyTitle)).getText().toString());
        assertEquals("INVALID", credential("ana.bbva").status);
    }

    @Test
    public void tokenAndSyncProgress() {
        JobsC.logIn();
        // Row 2, cell bank1 is a bank that asks for a token. Once the token is answered, the app
        // starts the syncing screen with the same bank code.
        CredentialCreateActivity form = form(2, R.id.bank1);
        assertEquals("BANORTE", form.getIntent().getStringExtra("bankCode"));
        submit(form, "ana.banorte", "Banorte2024");
        JobsA.start(DrawerActivity.class, JobsC.started(DrawerActivity.class));
        answerToken("482913");
        Intent syncing = JobsC.started(SyncingCredentialActivity.class);
        assertEquals("BANORTE", syncing.getStringExtra("bankCode"));
        SyncingCredentialActivity progress = JobsA.start(SyncingCredentialActivity.class, syncing);
        // The movements button shows once syncing finishes. By then this login's two accounts are
        // listed, and the button leads to the transactions tab.
        Await.until(() -> progress.findViewById(R.id.movementsBtn).getVisibility() == View.VISIBLE);
        RecyclerView accounts = progress.findViewById(R.id.accountsRecyclerView);
        assertEquals(2, accounts.getAdapter().getItemCount());
        progress.findViewById(R.id.movementsBtn).performClick();
        assertEquals(R.id.nav_transactions, JobsC.started(DrawerActivity.class).getIntExtra("itemId", 0));
        Await.until(() -> "ACTIVE".equals(credential("ana.banorte").status));
    }

    @Test
    public void wrongTokenNoticeNamesTheToken() {
        JobsC.logIn();
        submit(form(2, R.id.bank1), "ana.banorte", "Banorte2024");
        JobsA.start(DrawerActivity.class, JobsC.started(DrawerActivity.class));
        // A wrong token comes back as an error notice whose title is the exact text asserted
        // below.
        answerToken("000000");
        Await.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.credentialErrorBodyTitle) != null);
        assertEquals("El token o código de seguridad de tu banco no es correcto.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.credentialErrorBodyTitle)).getText().toString());
    }

    @Test
    public void failureNoticeWithoutCodeOpensTheCredentials() {
        JobsC.logIn();
        submit(form(2, R.id.bank1), "ana.banorte", "Banorte2024");
        Store store = StandInServer.store();
        // While the bank waits for the token, its side ends in a failure that carries no code.
        Await.until(() -> {
            synchronized (store) {
                Store.Credential c = credential("ana.banorte");
                if (c == null || !"TOKEN".equals(store.node("credentials/" + c.id).get("status"))) return false;
                java.util.Map<String, Object> node = new java.util.LinkedHashMap<>();
                node.put("status", "FAILURE");
                node.put("errorCode", "El banco no responde.");
                store.node("credentials").put(c.id, node);
                return true;
            }
        });
        // The notice for that failure has a submit button, and it opens the credentials tab.
        JobsA.start(DrawerActivity.class, JobsC.started(DrawerActivity.class));
        Await.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.credentialErrorSubmitButton) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.credentialErrorSubmitButton).performClick();
        assertEquals(R.id.nav_credentials, JobsC.started(DrawerActivity.class).getIntExtra("itemId", 0));
    }

    @Test
    public void formIsUsableAgainAfterAServerError() {
        JobsC.logIn();
        CredentialCreateActivity form = form(0, R.id.bank1);
        // Revoking the session after the form is open makes the submit fail on the server. The
        // error toast then shows, and the submit button is enabled again for a retry.
        JobsC.revokeSession();
        submit(form, "ana.bbva", "Bbva2024");
        Await.until(() -> form.getString(R.string.credential_create_error_message).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.findViewById(R.id.credentialSubmitButton).isEnabled());
    }

    @Test
    public void failedTokenSendIsReported() {
        JobsC.logIn();
        submit(form(2, R.id.bank1), "ana.banorte", "Banorte2024");
        DrawerActivity main = JobsA.start(DrawerActivity.class, JobsC.started(DrawerActivity.class));
        awaitTokenPrompt();
        // The session is revoked only after the prompt shows, so the login itself went through and
        // only sending the token fails.
        JobsC.revokeSession();
        answerToken("482913");
        Await.until(() -> main.getString(R.string.credential_create_error_message).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Connects the seed BBVA login through the app and waits until the bank sync is over. */
    static Store.Credential connectBbva() {
        JobsC.logIn();
        // A one-element array lets the anonymous receiver set a flag that the wait below reads.
        boolean[] synced = new boolean[1];
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                synced[0] = true;
            }
        }, new IntentFilter("credential_data_success"));
        // The receiver is registered before the submit, so a broadcast sent during the sync is not
        // missed.
        submit(form(0, R.id.bank1), "ana.bbva", "Bbva2024");
        // The app's database listener has taken the end of the sync.
        Await.until(() -> synced[0]);
        // Called after the sync, so the intents the login and sync started are cleared before the
        // calling test reads its own.
        JobsC.drainStarted();
        return credential("ana.bbva");
    }

    @Test
    public void credentialsOverviewAndRefresh() {
        Store.Credential bbva = connectBbva();
        // The last update is set 9 hours back (9 × 3600000 ms) before the tab loads.
        bbva.lastUpdated = new java.util.Date(System.currentTimeMillis() - 9 * 3600_000L);
        DrawerActivity main = JobsC.tab(R.id.nav_credentials);
        View row = JobsC.item(main, R.id.credentialsRecyclerView, 0);
        assertEquals("BBVA", ((TextView) row.findViewById(R.id.credentialUsernameTextView)).getText().toString());
        // The two totals shown come from the synced accounts, with a dollar sign, comma grouping
        // and two decimals.
        assertEquals("$18,450.75", ((TextView) main.findViewById(R.id.debitAmount)).getText().toString());
        assertEquals("$14,220.35", ((TextView) main.findViewById(R.id.balanceAmount)).getText().toString());

        // Refresh asks for confirmation; accepting starts the syncing screen for the same bank.
        row.findViewById(R.id.credentialRefreshButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("BBVA", JobsC.started(SyncingCredentialActivity.class).getStringExtra("bankCode"));
    }

    @Test
    public void deleteOneAccountThenTheCredential() {
        Store.Credential bbva = connectBbva();
        DrawerActivity main = JobsC.tab(R.id.nav_credentials);
        JobsC.item(main, R.id.credentialsRecyclerView, 0).performClick();
        CredentialDetailActivity detail = JobsC.follow(CredentialDetailActivity.class);
        LinearLayout accounts = detail.findViewById(R.id.accountsLinearLayout);
        // The connected login has two accounts. Deleting the first leaves one row on screen and
        // one stored account for this credential.
        assertEquals(2, accounts.getChildCount());

        accounts.getChildAt(0).findViewById(R.id.accountRowDeleteImageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> detail.getString(R.string.account_deleted_message).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, accounts.getChildCount());
        assertEquals(1, StandInServer.store().accounts.values().stream().filter(a -> bbva.id.equals(a.credentialId)).count());

        // Deleting the whole credential is a menu item confirmed in a dialog. Afterwards the
        // drawer opens on credentials and the store has no credential with this username.
        shadowOf(detail).clickMenuItem(R.id.credentialDetailDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(R.id.nav_credentials, JobsC.started(DrawerActivity.class).getIntExtra("itemId", 0));
        assertTrue(credential("ana.bbva") == null);
    }

    @Test
    public void failedAccountDeleteClosesItsProgressDialog() {
        connectBbva();
        DrawerActivity main = JobsC.tab(R.id.nav_credentials);
        JobsC.item(main, R.id.credentialsRecyclerView, 0).performClick();
        CredentialDetailActivity detail = JobsC.follow(CredentialDetailActivity.class);
        // Revoking before the account delete makes the server call fail. The error toast must
        // show, and the latest dialog must no longer be showing.
        JobsC.revokeSession();
        ((LinearLayout) detail.findViewById(R.id.accountsLinearLayout)).getChildAt(0).findViewById(R.id.accountRowDeleteImageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> detail.getString(R.string.account_delete_error_message).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void resendTheBankPassword() {
        JobsC.logIn();
        // An outdated password leaves the login INVALID. It is then corrected from the
        // credential's detail by typing the accepted password and saving, and the login turns
        // ACTIVE.
        submit(form(0, R.id.bank1), "ana.bbva", "Bbva2023");
        Await.until(() -> credential("ana.bbva") != null && "INVALID".equals(credential("ana.bbva").status));
        JobsC.drainStarted();
        DrawerActivity main = JobsC.tab(R.id.nav_credentials);
        JobsC.item(main, R.id.credentialsRecyclerView, 0).performClick();
        CredentialDetailActivity detail = JobsC.follow(CredentialDetailActivity.class);
        ((EditText) detail.findViewById(R.id.credentialPasswordEditText)).setText("Bbva2024");
        shadowOf(detail).clickMenuItem(R.id.credentialDetailSave);
        assertEquals(R.id.nav_credentials, JobsC.started(DrawerActivity.class).getIntExtra("itemId", 0));
        Await.until(() -> "ACTIVE".equals(credential("ana.bbva").status));
    }

    @Test
    public void bankWithACredentialOpensThatCredential() {
        // The credential exists before log-in. Picking its bank opens the credentials tab, and
        // that drawer in turn starts the detail of this credential by its id.
        Store.Credential bbva = JobsC.activeBbva();
        JobsC.logIn();
        BanksActivity banks = JobsA.start(BanksActivity.class, new Intent());
        JobsC.item(banks, R.id.banksRecyclerView, 0).findViewById(R.id.bank1).findViewById(R.id.categoryImageView).performClick();
        Intent main = JobsC.started(DrawerActivity.class);
        assertEquals(R.id.nav_credentials, main.getIntExtra("itemId", 0));
        JobsA.start(DrawerActivity.class, main);
        assertEquals(bbva.id, JobsC.started(CredentialDetailActivity.class).getStringExtra("id"));
    }
}
