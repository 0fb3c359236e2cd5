/*
 * Hosts a two-tab ViewPager with the transactions list at position 0 and the analysis at position
 * 1. onActivityCreated runs setup, which creates fresh child fragments, gives them to a
 * ChartPagerAdapter, builds and styles the tabs, selects the first one, and then checks a stored
 * deep link that may switch to the analysis tab. The steps are ordered: the tabs exist only after
 * the pager is attached, and validateDeepLink reads the tabLayout field that setupViewPager
 * assigns.
 */
package mx.syrovel.android.fragments;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.adapters.ChartPagerAdapter;
import mx.syrovel.android.services.DeepLinks;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;

public class TransactionsFragment extends Fragment {

    // services
    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    FirebaseService firebaseService;

    // view elements
    private TabLayout tabLayout;

    // child fragments

    private TransactionsListFragment transactionsListFragment;

    /**
     * Set by setupFragments and handed to the adapter; the fragment then loads its own analysis
     * once its lifecycle runs.
     */
    private TransactionsAnalysisFragment transactionsAnalysisFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity == null) return;
        ((SyrovelApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transactions, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setup needs getView(), which is available by this callback, so it runs before the push
        // notification service is wired to the coordinator layout.
        setup();
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.transactionsCoordinatorLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        firebaseService.sendCurrentScreen(activity, "Transactions");
    }

    /**
     * Main setup logic
     * */
    private void setup(){
        View fragmentView = getView();
        // Without a view nothing is created or bound, and the deep link is not checked.
        if (fragmentView == null) {
            return;
        }
        setupFragments();
        setupViewPager(fragmentView);
        validateDeepLink();
    }

    /**
     * Function to create the fragments shown in the ViewPager
     * */
    private void setupFragments(){
        // Each setup creates new instances, so they hold no state from an earlier setup.
        transactionsListFragment = new TransactionsListFragment();
        transactionsAnalysisFragment = new TransactionsAnalysisFragment();
    }

    /**
     * Bind required views
     * */
    private void setupViewPager(View fragmentView){
        final ViewPager viewPager = fragmentView.findViewById(R.id.dashboardViewPager);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        ChartPagerAdapter chartPagerAdapter = new ChartPagerAdapter(getChildFragmentManager());
        chartPagerAdapter.addFragment(transactionsListFragment);
        // Insertion order fixes the page positions: list is 0 and analysis is 1, matching the
        // labels below and the tab index used by validateDeepLink.
        chartPagerAdapter.addFragment(transactionsAnalysisFragment);
        viewPager.setAdapter(chartPagerAdapter);

        tabLayout = fragmentView.findViewById(R.id.dashboardTabs);
        // setupWithViewPager creates one tab per adapter page, so getTabAt in setupTab returns
        // tabs only after this call.
        tabLayout.setupWithViewPager(viewPager);
        setupTab(0, getString(R.string.transactions_tab_list_label));
        setupTab(1, getString(R.string.transactions_tab_analysis_label));
        tabLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
        tabLayout.addOnTabSelectedListener(getOnTabSelectedListener(viewPager));
        // Selecting tab 0 explicitly starts on the list; validateDeepLink may then move to tab 1.
        TabLayout.Tab tabSelected = tabLayout.getTabAt(0);
        if (tabSelected != null) {
            tabSelected.select();
        }
    }

    /**
     * Function to add labels to tab
     * */
    private void setupTab(int position, String text){
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if(tab != null){
            tab.setText(text);
        }
    }

    /**
     * Tints the tab icon with the accent color when selected and white when unselected
     */
    private TabLayout.ViewPagerOnTabSelectedListener getOnTabSelectedListener(ViewPager viewPager){
        // Calling super in each method keeps the ViewPager's current page in step with the tab the
        // user picks.
        return new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                int tintColor = ContextCompat.getColor(activity, R.color.colorAccent);
                Drawable icon = tab.getIcon();
                // setupTab sets only text, so a tab with no icon stops here and nothing is tinted.
                if (icon == null) {
                    return;
                }
                icon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Unselected icons are tinted white, while selected ones get the accent color.
                int tintColor = ContextCompat.getColor(activity, android.R.color.white);
                Drawable icon = tab.getIcon();
                if (icon == null) {
                    return;
                }
                icon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        };
    }

    /**
     * Selects the analysis tab when the stored deep link points to it
     * */
    private void validateDeepLink(){
        // A missing preference returns null and leaves the first tab selected; this method only
        // reads the value and never clears it.
        String deepLinkValue = sharedPreferencesService.getStringSharedPreference(getString(R.string.deep_link_id_key));
        if(deepLinkValue == null) return;
        // Only a value equal to DeepLinks.ANALYSIS.toString() switches tabs, selecting index 1,
        // the analysis page.
        if(deepLinkValue.equals(DeepLinks.ANALYSIS.toString())){
            TabLayout.Tab tabSelected = tabLayout.getTabAt(1);
            if(tabSelected != null){
                tabSelected.select();
            }
        }
    }

}
