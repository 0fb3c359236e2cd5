/*
 * Shows three help pages, credentials, security and contact, as tabs over a swipeable pager.
 * onCreate injects the services, then setup builds the three fragments, adds them to the pager
 * adapter in tab order, links the tab bar to the pager and labels the tabs, and then sets the
 * toolbar title and up arrow. The tab listener tints a tab's icon with the accent color when it is
 * selected and white when it is not. Up navigation runs the back action.
 */
package mx.syrovel.android.activities.credentials;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.adapters.ChartPagerAdapter;
import mx.syrovel.android.fragments.CredentialHelpFragment;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.utils.FontUtils;

public class CredentialHelpActivity extends AppCompatActivity {

    @Inject
    FirebaseService firebaseService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    private TabLayout tabLayout;
    private CredentialHelpFragment credentialsHelpFragment;
    private CredentialHelpFragment securityHelpFragment;
    private CredentialHelpFragment contactHelpFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credential_help);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();

        firebaseService.sendCurrentScreen(this, "Credential Help");
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onSupportNavigateUp();
        super.onBackPressed();
        return true;
    }

    private void setup() {
        setupFragments();
        setupViewPager();
        setupToolbar();

        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.credentialHelpCoordinatorLayout);
    }

    /**
     * The three fragments share one class and differ only in the layout id set here. The order in
     * which setupViewPager adds them fixes the tab order.
     */
    private void setupFragments() {
        credentialsHelpFragment = new CredentialHelpFragment();
        credentialsHelpFragment.setLayoutId(R.layout.fragment_credential_help_credentials);

        securityHelpFragment = new CredentialHelpFragment();
        securityHelpFragment.setLayoutId(R.layout.fragment_credential_help_security);

        contactHelpFragment = new CredentialHelpFragment();
        contactHelpFragment.setLayoutId(R.layout.fragment_credential_help_contact);
    }

    private void setupViewPager() {
        ViewPager viewPager = findViewById(R.id.credentialHelpViewPager);
        ChartPagerAdapter chartPagerAdapter = new ChartPagerAdapter(getSupportFragmentManager());

        chartPagerAdapter.addFragment(credentialsHelpFragment);
        chartPagerAdapter.addFragment(securityHelpFragment);
        chartPagerAdapter.addFragment(contactHelpFragment);

        viewPager.setAdapter(chartPagerAdapter);

        tabLayout = findViewById(R.id.credentialHelpTabs);
        // setupWithViewPager creates the tabs from the adapter's pages, so setupTab must run after
        // it. Called earlier, getTabAt would return null and the label would be skipped.
        tabLayout.setupWithViewPager(viewPager);
        setupTab(0, getString(R.string.credential_help_credentials_label));
        setupTab(1, getString(R.string.credential_help_security_label));
        setupTab(2, getString(R.string.credential_help_contact_label));
        tabLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
        // The first color is for unselected tab text (primary) and the second is for the selected
        // tab (accent).
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
        // The listener extends ViewPagerOnTabSelectedListener, and its calls to super keep tab
        // clicks switching pages. The icon tint applies only to tabs that have an icon. No icon is
        // set in this class.
        tabLayout.addOnTabSelectedListener(getOnTabSelectedListener(viewPager));

        // Selecting the first tab explicitly makes the pager start on the credentials page.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }
    }

    private void setupTab(int index, String label) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.setText(label);
        }
    }

    private TabLayout.ViewPagerOnTabSelectedListener getOnTabSelectedListener(final ViewPager viewPager) {
        return new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);

                int primaryColor = ContextCompat.getColor(CredentialHelpActivity.this, R.color.colorAccent);
                Drawable iconTab = tab.getIcon();
                if (iconTab == null) {
                    return;
                }
                iconTab.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);

                int primaryColor = ContextCompat.getColor(CredentialHelpActivity.this, android.R.color.white);
                Drawable iconTab = tab.getIcon();
                if (iconTab == null) {
                    return;
                }
                iconTab.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        };
    }

    private void setupToolbar() {
        // Without an action bar, the title and up arrow are skipped. When there is one, the title
        // is styled with the ubuntu_bold font through FontUtils.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setTitle(FontUtils.getCustomText(
                this,
                getString(R.string.title_activity_credential_help),
                R.font.ubuntu_bold
        ));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }
}
