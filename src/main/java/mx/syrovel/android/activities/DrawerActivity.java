/*
 * Main tabbed screen. A bottom navigation bar swaps one fragment at a time into mainFrame and
 * keeps the action bar title in step with it. On a fresh creation it loads the tab named by the
 * launching intent, may refresh credentials, and may offer a rating dialog. On recreation it only
 * restores the title. Bank data goes to BankUtils, location updates run between onResume and
 * onPause, and the rating and auth prompts are gated by counters kept in shared preferences.
 */
package mx.syrovel.android.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.credentials.CredentialsRefreshListener;
import mx.syrovel.android.fragments.BudgetsFragment;
import mx.syrovel.android.fragments.CredentialsFragment;
import mx.syrovel.android.fragments.MoreFragment;
import mx.syrovel.android.fragments.ResumeFragment;
import mx.syrovel.android.fragments.TransactionsFragment;
import mx.syrovel.android.services.BanksDataService;
import mx.syrovel.android.services.CredentialFailedDialogService;
import mx.syrovel.android.services.CredentialsService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.LocationService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.RequestAuthService;
import mx.syrovel.android.services.SharedPreferenceCounterService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.utils.BankUtils;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.webapi.WebApiRatingService;
import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.ApiGetBanksResponse;
import mx.syrovel.android.webapi.interfaces.RatingMarkAppAsRatedResponse;

public class DrawerActivity extends AppCompatActivity {
    /**
     * Assigned in setup before any fragment loads, because loadFragment and the restore branch
     * both write the title through it.
     */
    private ActionBar actionBar;

    @Inject SharedPreferenceCounterService sharedPreferenceCounterService;
    @Inject WebApiRatingService webApiRatingService;
    @Inject SharedPreferencesService sharedPreferencesService;
    @Inject RequestAuthService requestAuthService;
    @Inject BanksDataService banksDataService;
    @Inject FirebaseService firebaseService;
    @Inject CredentialsService credentialsService;
    @Inject MixpanelService mixpanelService;
    @Inject UserService userService;
    @Inject LocationService locationService;
    @Inject CredentialFailedDialogService credentialFailedDialogService;

    /**
     * Its checked item is set by loadFragment, so a tab chosen by the launching intent also shows
     * as selected.
     */
    BottomNavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        ((SyrovelApplication)getApplication()).getApplicationComponent().inject(this);
        // Runs only after the line above has filled the @Inject fields; setup, processIntent and
        // requestAuth all call those services.
        setup();
        fetchBanksData();
    }

    private void fetchBanksData() {
        // Only onSuccess acts, handing the list to BankUtils; the error, no-connection, timeout
        // and certificate callbacks have empty bodies. The fetch also runs on every recreation.
        banksDataService.findAll(new ApiGetBanksResponse() {
            @Override
            public void onSuccess(List<Bank> body) {
                BankUtils.setBankListLocal(body);
            }

            @Override
            public void onError(Exception error) {

            }

            @Override
            public void onNoConnectionError() {

            }

            @Override
            public void onTimeoutError() {

            }

            @Override
            public void onCertificateNotTrustedError() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name "Resume" on each resume, whichever tab is showing.
        firebaseService.sendCurrentScreen(this,"Resume");
        locationService.startLocationUpdates(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onSupportNavigateUp();
        // Up is handled as back: this pops the fragment back stack if it has entries, otherwise it
        // finishes the activity.
        super.onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startLocationUpdates in onResume, so updates run only while the activity is
        // in the foreground.
        locationService.stopLocationUpdates();
    }

    private void setup() {
        this.actionBar = getSupportActionBar();
        this.navigationView = findViewById(R.id.bottomNavigationView);
        this.navigationView.setOnNavigationItemSelectedListener(getNavigationItemSelectedListener());
        // Order matters: both views above must already be set, because loading a tab writes the
        // title and the checked menu item.
        processIntent();
        requestAuth();
        locationService.requestLocation(this);
    }

    private BottomNavigationView.OnNavigationItemSelectedListener getNavigationItemSelectedListener(){
        return new BottomNavigationView.OnNavigationItemSelectedListener(){
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Popping with null and POP_BACK_STACK_INCLUSIVE clears every back-stack entry, so
                // after a tab switch back cannot return to a screen stacked under the old tab.
                DrawerActivity.this.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                DrawerActivity.this.loadFragmentFromMenuItemId(menuItem.getItemId());
                return true;
            }
        };
    }

    private void processIntent() {
        // A recreated activity already has its tab fragment restored; the intent was handled then.
        // The action bar title is not restored with it, so it is set again for that tab.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.mainFrame);
        if (restored != null) {
            actionBar.setTitle(FontUtils.getCustomText(this, getString(titleOf(restored)), R.font.ubuntu_bold));
            return;
        }
        Intent intent = getIntent();
        // A missing itemId extra falls back to the dashboard. An id that matches no tab loads
        // nothing and leaves mainFrame empty.
        loadFragmentFromMenuItemId(intent.getIntExtra("itemId", R.id.nav_dashboard));
        if(intent.getBooleanExtra("refresh_credentials",false)) refreshCredentials();
        // Because of the early return above, the credential refresh and the rating check run only
        // on a fresh creation, never after rotation.
        processUserExperience();
    }

    /**
     * ResumeFragment and any fragment not listed here get the dashboard title.
     */
    private static int titleOf(Fragment tab) {
        if (tab instanceof TransactionsFragment) return R.string.transactions_name;
        if (tab instanceof CredentialsFragment) return R.string.credentials_name;
        if (tab instanceof BudgetsFragment) return R.string.budgets_name;
        if (tab instanceof MoreFragment) return R.string.more_name;
        return R.string.dashboard_name;
    }

    /**
     * Each branch builds a new fragment, so reselecting a tab starts it afresh.
     */
    private void loadFragmentFromMenuItemId(int menuItemId){
        if(menuItemId == R.id.nav_dashboard){
            loadFragment(R.string.dashboard_name, R.id.nav_dashboard, new ResumeFragment());
        }else if(menuItemId ==R.id.nav_transactions){
            loadFragment(R.string.transactions_name, R.id.nav_transactions, new TransactionsFragment());
        }else if(menuItemId ==R.id.nav_credentials){
            loadFragment(R.string.credentials_name, R.id.nav_credentials, new CredentialsFragment());
        }else if(menuItemId ==R.id.nav_budgets){
            loadFragment(R.string.budgets_name, R.id.nav_budgets, new BudgetsFragment());
        }else if(menuItemId ==R.id.nav_more){
            loadFragment(R.string.more_name, R.id.nav_more, new MoreFragment());
        }
    }

    private void loadFragment(int resource, int itemId, Fragment fragment) {
        actionBar.setTitle(FontUtils.getCustomText(this, getString(resource), R.font.ubuntu_bold));
        navigationView.getMenu().findItem(itemId).setChecked(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Without addToBackStack the old tab is discarded rather than kept for back navigation,
        // and commit schedules the swap instead of running it at once.
        transaction.replace(R.id.mainFrame, fragment);
        transaction.commit();
    }

    private void refreshCredentials() {
        credentialsService.refreshAll(new CredentialsRefreshListener() {
            @Override
            public void onInvalidCredentials(List<Credential> invalidCredentials) {
                processInvalidCredentials(invalidCredentials);
            }

            @Override
            public void onList() {

            }
        });
    }

    private void processInvalidCredentials(List<Credential> invalidCredentials) {
        // An empty list shows nothing. Exactly one credential with a non-null code gets its own
        // dialog, carrying its id, code and institution id. For example, a list of three
        // credentials, or a single one with a null code, gets the global dialog.
        if (invalidCredentials.size()==0) return;
        if (invalidCredentials.size()==1 && invalidCredentials.get(0).getCode() != null) {
            Credential credential = invalidCredentials.get(0);
            Intent intent = new Intent("credential_data_failure");
            intent.putExtra("credentialId", credential.getId());
            intent.putExtra("errorCode", credential.getCode());
            intent.putExtra("bankId", credential.getInstitutionId());
            credentialFailedDialogService.showAlertDialog(this, intent, R.id.mainRelativeLayout);
        } else {
            credentialFailedDialogService.showGlobalAlertDialog(this, R.id.mainRelativeLayout);
        }
    }

    private void processUserExperience() {
        if (!ratingDialogShouldBeShown()) return;
        // Read before addCount runs at the end, so on the last showing this still holds 15 when
        // the negative label is chosen.
        int counter = sharedPreferencesService
                .getSharedPreference(getString(R.string.app_rating_counter_key));

        AlertDialog.Builder userExperienceBuilder = new AlertDialog.Builder(this);
        userExperienceBuilder.setTitle(R.string.rate_our_app_first_message);
        userExperienceBuilder.setMessage(R.string.rate_our_app_message);
        userExperienceBuilder.setPositiveButton(R.string.rate_our_app_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Both the rate and feedback buttons mark the app, with true and false, so either
                // choice ends future prompts once the web call succeeds.
                markUserAppAsRated(true);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_play_url))));
            }
        });

        userExperienceBuilder.setNeutralButton(R.string.feedback_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                markUserAppAsRated(false);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("mailto:support@company.example"));
                startActivity(new Intent(sendIntent));
            }
        });

        userExperienceBuilder.setNegativeButton(counter  == 15 ? R.string.feedback_negative : R.string.rate_our_app_first_neutral, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // A finishing activity cannot host the dialog. Returning here also skips addCount, so the
        // same count is checked again on the next creation.
        if (isFinishing()) return;
        userExperienceBuilder.create().show();
        sharedPreferenceCounterService.addCount(R.string.app_rating_counter_key);
    }

    // The rating dialog is offered every fifth launch until the counter passes 15
    private boolean ratingDialogShouldBeShown() {
        // While rating requests are off or the rated flag is stored, the counter is not touched.
        if (!userService.isRequestRating() ||
                sharedPreferencesService.isSharedPreference(getString(R.string.app_rated_key)))
            return false;
        int counter = sharedPreferencesService
                .getSharedPreference(getString(R.string.app_rating_counter_key));
        if (counter > 15) return false;
        // Off-multiple counts are advanced here, while a multiple of five is left for
        // processUserExperience to advance after showing. If addCount adds one, a count of 3
        // becomes 4 with no dialog. Counts of 0, 5, 10 and 15 each show it, and 16 stops all later
        // checks.
        if (counter % 5 != 0) {
            sharedPreferenceCounterService.addCount(R.string.app_rating_counter_key);
            return false;
        }
        return true;
    }

    private void markUserAppAsRated(boolean hasRated) {
        // These properties are set before the web call, whatever its result.
        mixpanelService.setPeopleProperty("App rated",hasRated);
        mixpanelService.setPeopleProperty("App rated date",new Date());
        webApiRatingService.markAppAsRated(hasRated,new RatingMarkAppAsRatedResponse(){
            @Override
            public void onSuccess() {
                // The rated flag is stored only on success. After any failure, the dialog can
                // still come back at the next multiple of five.
                sharedPreferencesService.setSharedPreference(getString(R.string.app_rated_key));
            }

            @Override
            public void onError(Exception error) {

            }

            @Override
            public void onNoConnectionError() {

            }

            @Override
            public void onTimeoutError() {

            }

            @Override
            public void onCertificateNotTrustedError() {

            }

        });
    }

    private void requestAuth() {
        int requestAuthCount = sharedPreferencesService.getSharedPreference(getString(R.string.app_started_key));
        // The count is read before it is rewritten, and a stored 0 skips the auth request
        // entirely.
        if(requestAuthCount == 0) return;
        boolean signup = getIntent().getBooleanExtra("signup", false);
        // A signup launch writes 1, so the request runs now and again on the next creation. Any
        // other launch writes 0, which turns it off.
        sharedPreferencesService.setSharedPreference(getString(R.string.app_started_key),signup?1:0);
        requestAuthService.startRequest(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the location settings dialog triggers a location fetch; every
        // other request code or result is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // The location settings dialog returns under LocationService.REQUEST_CHECK_SETTINGS.
        if (requestCode == LocationService.REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) locationService.getLocation(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check comes before grantResults[0] is read, so an empty result array returns
        // here without indexing.
        if (requestCode != 1001 || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) return;
        locationService.processLocationRequest(this);
    }
}
