package mx.syrovel.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.OnboardingActivity;
import mx.syrovel.android.activities.accounts.ManualAccountActivity;
import mx.syrovel.android.activities.accounts.ManualAccountCreateActivity;
import mx.syrovel.android.activities.accounts.ManualAccountTypeActivity;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.credentials.CredentialFailureActivity;
import mx.syrovel.android.activities.credentials.CredentialHelpActivity;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity;
import mx.syrovel.android.activities.more.ReferralsActivity;
import mx.syrovel.android.services.ReferralDataService;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    /**
     * Runs once for the whole class; every test then reads and writes the same store through
     * StandInServer.store().
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Before
    @After
    public void clean() {
        JobsC.resetUser();
    }

    /**
     * Scans every stored account for one owned by the current user with exactly this name and
     * returns the first match. Returns null when none matches, which the delete test relies on;
     * same-named accounts of other users are skipped.
     */
    static Store.Account manualAccount(String name) {
        for (Store.Account a : StandInServer.store().accounts.values()) {
            if (a.userId.equals(JobsC.user().id) && name.equals(a.name)) return a;
        }
        return null;
    }

    /** Banks screen → "other accounts" → form; the type is picked on its own screen. */
    static ManualAccountCreateActivity manualAccountForm() {
        // Started with an empty intent, so the banks screen runs without any extras.
        BanksActivity banks = JobsA.start(BanksActivity.class, new Intent());
        // button4 leads to the other-accounts entry; the next screen the test follows is the
        // manual account form.
        banks.findViewById(R.id.button4).performClick();
        return JobsC.follow(ManualAccountCreateActivity.class);
    }

    /**
     * Fills and submits the form, with the type chosen on ManualAccountTypeActivity. That screen's
     * result is routed back to the form by hand through its shadow.
     */
    static void createCashAccount(ManualAccountCreateActivity form, String name, String balance) {
        form.findViewById(R.id.manualAccountTypeTextView).performClick();
        Intent request = JobsC.started(ManualAccountTypeActivity.class);
        ManualAccountTypeActivity types = JobsA.start(ManualAccountTypeActivity.class, request);
        // Taps the first category in the first row of the type list; createManualAccount expects
        // this pick to be stored as type ma_cash.
        JobsC.item(types, R.id.categoriesRecyclerView, 0).findViewById(R.id.category1).performClick();
        // Passes the result intent as is, without the parcel round trip that MoneyJobs.deliver
        // adds.
        shadowOf(form).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        ((EditText) form.findViewById(R.id.manualAccountNameEditText)).setText(name);
        ((EditText) form.findViewById(R.id.manualAccountBalanceEditText)).setText(balance);
        // With an unusable name or balance the form shows a toast and stays open instead of
        // finishing.
        form.findViewById(R.id.manualAccountSubmitButton).performClick();
    }

    /** The host has an app that takes shared text. */
    static void shareTarget() {
        // Registers a plain-text ACTION_SEND handler with the shadow package manager, so the
        // referral share finds a target on the host.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "mx.mensajes";
        info.activityInfo.name = "mx.mensajes.Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
    }

    /** The text the referral screen shares, from the More tab. */
    static String sharedInvitation() {
        shareTarget();
        JobsC.tab(R.id.nav_more).findViewById(R.id.moreReferralsRow).performClick();
        ReferralsActivity referrals = JobsC.follow(ReferralsActivity.class);
        referrals.findViewById(R.id.referralButton).performClick();
        // The referral button starts a chooser; the text to share sits inside the chooser's
        // wrapped EXTRA_INTENT.
        Intent chooser = shadowOf(referrals).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void createManualAccount() {
        JobsC.logIn();
        ManualAccountCreateActivity form = manualAccountForm();
        // Submitting the untouched form first checks the validation toast before any valid data is
        // entered.
        form.findViewById(R.id.manualAccountSubmitButton).performClick();
        assertEquals("Escribe el nombre y el saldo de la cuenta.", ShadowToast.getTextOfLatestToast());

        createCashAccount(form, "Cartera", "1500");
        // After a save the app goes back to the drawer with the credentials item passed in itemId.
        assertEquals(R.id.nav_credentials, JobsC.started(DrawerActivity.class).getIntExtra("itemId", 0));
        Store.Account stored = manualAccount("Cartera");
        assertEquals("ma_cash", stored.type);
        // The balance typed as 1500 is stored with two decimals; BigDecimal.equals also compares
        // scale, so the expected value must be 1500.00.
        assertEquals(new BigDecimal("1500.00"), stored.balance);
    }

    @Test
    public void balanceOfALonePointIsRefused() {
        JobsC.logIn();
        ManualAccountCreateActivity form = manualAccountForm();
        // A balance of a lone "." holds no number. The form must refuse it with the same toast as
        // an empty field, keep the submit button enabled and stay open.
        createCashAccount(form, "Cartera", ".");
        assertEquals("Escribe el nombre y el saldo de la cuenta.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.findViewById(R.id.manualAccountSubmitButton).isEnabled());
        assertFalse(form.isFinishing());
    }

    @Test
    public void manualAccountEditMovementAndDelete() {
        // Seeds a cash account for the current user straight into the store before logging in, so
        // the credentials list has it as its first row to open.
        Store.Account cash = new Store.Account();
        cash.id = "m-cartera";
        cash.userId = JobsC.user().id;
        cash.institutionId = 4;
        cash.name = "Cartera";
        cash.nature = "ma_cash";
        cash.type = "ma_cash";
        cash.balance = new BigDecimal("1500.10");
        cash.lastUpdated = new Date();
        StandInServer.store().accounts.put(cash.id, cash);
        JobsC.logIn();
        DrawerActivity main = JobsC.tab(R.id.nav_credentials);
        JobsC.item(main, R.id.credentialsRecyclerView, 0).performClick();
        Intent opened = JobsC.started(ManualAccountActivity.class);
        ManualAccountActivity account = JobsA.start(ManualAccountActivity.class, opened);
        EditText balance = account.findViewById(R.id.manualAccountBalanceEditText);
        // The stored 1500.10 appears in the balance field with both decimals.
        assertEquals("1500.10", balance.getText().toString());
        balance.setText("2000");
        account.findViewById(R.id.manualAccountSaveButton).performClick();
        assertEquals(R.id.nav_credentials, JobsC.started(DrawerActivity.class).getIntExtra("itemId", 0));
        // The save writes into the same object the test put in the store, so the new balance is
        // read from cash directly: 2000 becomes 2000.00.
        assertEquals(new BigDecimal("2000.00"), cash.balance);

        // The screen is reopened from the same intent because the save finished it and returned to
        // the drawer.
        account = JobsA.start(ManualAccountActivity.class, opened);
        ((EditText) account.findViewById(R.id.transactionDescriptionEditText)).setText("Venta de garage");
        ((EditText) account.findViewById(R.id.transactionAmountEditText)).setText("350");
        // Marks the movement as income, so it is stored as DEPOSIT and added to the balance:
        // 2000.00 + 350 = 2350.00.
        account.findViewById(R.id.incomeTextView).performClick();
        account.findViewById(R.id.manualAccountMovementButton).performClick();
        JobsC.started(DrawerActivity.class);
        Store.Movement sale = StandInServer.store().movements.values().stream()
                .filter(m -> cash.id.equals(m.accountId)).findFirst().get();
        assertEquals("DEPOSIT", sale.type);
        assertEquals(new BigDecimal("2350.00"), cash.balance);

        account = JobsA.start(ManualAccountActivity.class, opened);
        account.findViewById(R.id.manualAccountDeleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobsC.started(DrawerActivity.class);
        assertTrue(manualAccount("Cartera") == null);
    }

    @Test
    public void invitationKeepsTheCodeAfterADataUpdate() {
        JobsC.logIn();
        // An account is created first so the invitation is read after the user's data has been
        // updated; the shared text must still end with the user's code.
        createCashAccount(manualAccountForm(), "Cartera", "1500");
        JobsC.started(DrawerActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.referral_message_text) + JobsC.user().syrovelCode,
                sharedInvitation());
    }

    @Test
    public void moreContactAndLogout() throws Exception {
        JobsC.logIn();
        DrawerActivity main = JobsC.tab(R.id.nav_more);
        main.findViewById(R.id.moreWhatsAppRow).performClick();
        // The contact row's link is checked only by its prefix.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://wa.me/"));
        main.findViewById(R.id.moreEmailRow).performClick();
        assertEquals("mailto:contact@company.example", shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.moreLogoutRow).performClick();
        JobsC.started(OnboardingActivity.class);
        // Logout must send the user to onboarding and delete the app's local data file.
        assertFalse(new java.io.File(main.getFilesDir(), "syrovel-data").exists());
        // Logout drops the referral code with the rest of the user's data.
        Field held = ReferralsActivity.class.getDeclaredField("referralDataService");
        // A freshly started referral screen shows no code to check, so its private service field
        // is read by reflection.
        held.setAccessible(true);
        assertNull(((ReferralDataService) held.get(JobsA.start(ReferralsActivity.class, new Intent()))).getSyrovelCode());
    }

    @Test
    public void credentialGuides() {
        JobsC.logIn();
        DrawerActivity main = JobsC.tab(R.id.nav_more);
        main.findViewById(R.id.moreCredentialFailureRow).performClick();
        CredentialFailureActivity failure = JobsC.follow(CredentialFailureActivity.class);
        ((ViewPager) failure.findViewById(R.id.container)).setCurrentItem(4);
        failure.findViewById(R.id.intro_btn_finish).performClick();
        assertTrue(failure.isFinishing());

        main.findViewById(R.id.moreCredentialHelpRow).performClick();
        CredentialHelpActivity help = JobsC.follow(CredentialHelpActivity.class);
        // The help screen must offer three tabs.
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) help.findViewById(R.id.credentialHelpTabs)).getTabCount());

        DrawerActivity credentials = JobsC.tab(R.id.nav_credentials);
        // The security text of the empty state is what opens the usage guide, so the test waits
        // for that state to be visible.
        Await.until(() -> credentials.findViewById(R.id.credentialsEmptyState).getVisibility() == android.view.View.VISIBLE);
        credentials.findViewById(R.id.credentialsEmptyStateSecurityText).performClick();
        CredentialsUsageActivity usage = JobsC.follow(CredentialsUsageActivity.class);
        ((ViewPager) usage.findViewById(R.id.container)).setCurrentItem(1);
        // The second page's submit view may not exist until the pager has built that page, hence
        // the wait.
        Await.until(() -> usage.findViewById(R.id.credentialsUsage2Submit) != null);
        usage.findViewById(R.id.credentialsUsage2Submit).performClick();
        assertTrue(usage.isFinishing());
    }

    @Test
    public void credentialHelpAfterRecreation() {
        // Builds the help screen on its own, without signing in, then recreates it to check that
        // the pager's text is still shown afterwards.
        ActivityController<CredentialHelpActivity> help = Robolectric.buildActivity(CredentialHelpActivity.class).setup();
        help.recreate();
        ViewPager pager = help.get().findViewById(R.id.credentialHelpViewPager);
        MoneyJobs.assertShown(pager, help.get().getString(R.string.layout_help_credentials));
    }

    @Test
    public void rateTheApp() {
        // Clears both rating fields so the drawer asks for a rating on start. The positive button
        // must open the app's store link (google_play_url) and record the rating.
        Store.User ana = JobsC.user();
        ana.ratingDate = null;
        ana.appRated = false;
        DrawerActivity main = JobsA.start(DrawerActivity.class, JobsC.logIn());
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(main.getString(R.string.google_play_url), JobsC.startedAction(Intent.ACTION_VIEW).getDataString());
        // The rating reaches the store asynchronously, hence the wait.
        Await.until(() -> ana.appRated && ana.ratingDate != null);
        // Clears the fields again so the store's user does not keep this test's rating.
        ana.ratingDate = null;
        ana.appRated = false;
    }

    @Test
    public void locationReported() throws Exception {
        // Prepared before the drawer starts; with it in place the drawer asks for fine location
        // with request code 1001.
        JobsC.activeBbva();
        // Counts the stored locations first, so the new report is the one found at index before.
        int before = StandInServer.store().locations.size();

        DrawerActivity main = JobsA.start(DrawerActivity.class, JobsC.logIn());
        Await.until(() -> shadowOf(main).getLastRequestedPermission() != null);
        assertEquals(1001, shadowOf(main).getLastRequestedPermission().requestCode);
        // The host: the user allows it, then the fused provider reports a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not answer permission requests, so the test grants the permission and
        // then calls the activity's callback itself.
        main.onRequestPermissionsResult(1001, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});
        Location here = new Location("fused");
        here.setLatitude(19.4326);
        here.setLongitude(-99.1332);
        here.setTime(1_700_000_000_000L);
        // Reaches the private location callback by reflection and feeds it one position, as the
        // fused provider would.
        java.lang.reflect.Field service = DrawerActivity.class.getDeclaredField("locationService");
        service.setAccessible(true);
        Object locationService = service.get(main);
        java.lang.reflect.Field callback = locationService.getClass().getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(locationService)).onLocationResult(LocationResult.create(Collections.singletonList(here)));
        Await.until(() -> StandInServer.store().locations.size() > before);
        // The latitude arrives in the store as a BigDecimal; 19.4326 must come through exactly,
        // with delta 0.
        assertEquals(19.4326, ((BigDecimal) StandInServer.store().locations.get(before).get("latitude")).doubleValue(), 0);
    }

    @Test
    public void feedbackInsteadOfRating() {
        // Only ratingDate is cleared here. The neutral button must open a support mail instead of
        // the store page.
        Store.User ana = JobsC.user();
        ana.ratingDate = null;
        DrawerActivity main = JobsA.start(DrawerActivity.class, JobsC.logIn());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals("mailto:support@company.example", JobsC.startedAction(Intent.ACTION_SENDTO).getDataString());
        Await.until(() -> ana.ratingDate != null);
        // Feedback records a rating date but must not mark the app as rated.
        assertFalse(ana.appRated);
        // Clears the date again so the store's user does not keep this test's answer.
        ana.ratingDate = null;
    }
}
