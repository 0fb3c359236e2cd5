/*
 * Leads the user through a five-page credential-linking guide while waiting for a push message
 * with the linking result. The pager, the indicator dots, the background colors and the fragment
 * content arrays all assume five pages, matching SectionsPagerAdapter.getCount. The page index is
 * shared by the pager listener and the back and next buttons. When a push arrives through
 * PushNotificationManagerService, onPushReceived records success or failure, shows the finish
 * button and updates the progress area. Finishing then opens the drawer on the dashboard or
 * credentials item. Opened with the "more" extra, the screen is only a guide: progress and next
 * are hidden, and finish just closes it.
 */
package mx.syrovel.android.activities.credentials;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.interfaces.PushNotificationListener;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;

public class CredentialConnectingActivity extends AppCompatActivity implements PushNotificationListener {

    @Inject
    FirebaseService firebaseService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    /**
     * This is the zero-based current page, 0 to 4. onPageSelected and the back and next buttons
     * keep it in step.
     */
    private int page = 0;
    /**
     * It has three states: null until a push result arrives, then true only for
     * credential_data_success and false for any other result action. Once it is set, next stays
     * hidden on every page.
     */
    private Boolean credentiaLinkingSuccess;
    private boolean fromMore;

    private ViewPager viewPager;
    private ImageButton backButton;
    private ImageButton nextButton;
    private Button finishButton;
    private ImageView[] indicators;

    private ProgressBar progressBar;
    private TextView progressTextView;
    private ImageView successImageView;
    private ImageView failureImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credential_connecting);

        SyrovelApplication app = (SyrovelApplication) getApplication();
        app.getApplicationComponent().inject(this);

        // The explicit reset keeps null as the marker for a result that has not arrived yet.
        credentiaLinkingSuccess = null;

        Intent intent = getIntent();
        fromMore = intent.getBooleanExtra("more", false);

        // fromMore must be read first, since several setup steps branch on it. setupViews must run
        // before the other steps, which use the views it finds.
        setupViews();
        setupViewPager();
        setupProgressStatus();
        setupBackButton();
        setupNextButton();
        setupFinishButton();

        // The listener is registered after every view is found, because onPushReceived changes the
        // buttons and the progress views.
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.credentialConnectingLayout, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseService.sendCurrentScreen(this, "Credential linking");
    }

    @Override
    public void onPushReceived(Intent intent) {
        // Next is hidden before the action is checked, so even a null or token action hides it.
        nextButton.setVisibility(View.GONE);
        String action = intent.getAction();
        if (action == null) {
            return;
        } else if (action.equals("credential_data_token")) {
            return;
        }

        // Any action other than credential_data_success counts as failure for the button label and
        // the flag.
        finishButton.setText(action.equals("credential_data_success") ?
                R.string.credential_linking_finish_success_button : R.string.credential_linking_finish_failure_button);
        credentiaLinkingSuccess = action.equals("credential_data_success");
        finishButton.setVisibility(View.VISIBLE);

        updateStatus(intent);
    }

    private void setupViews() {
        backButton = findViewById(R.id.intro_btn_back);
        backButton.setVisibility(View.GONE);
        nextButton = findViewById(R.id.intro_btn_next);
        finishButton = findViewById(R.id.intro_btn_finish);
        // In guide mode the finish button shows the OK label from the start, because no push
        // result is awaited.
        if (fromMore) {
            finishButton.setText(R.string.tips_ok_label);
            finishButton.setVisibility(View.VISIBLE);
        }

        // There are five dots, and each index matches a pager position.
        indicators = new ImageView[]{
                (ImageView) findViewById(R.id.intro_indicator_0),
                (ImageView) findViewById(R.id.intro_indicator_1),
                (ImageView) findViewById(R.id.intro_indicator_2),
                (ImageView) findViewById(R.id.intro_indicator_3),
                (ImageView) findViewById(R.id.intro_indicator_4)
        };
        viewPager = findViewById(R.id.container);
    }

    private void setupViewPager() {
        SectionsPagerAdapter pageAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(page);
        updateIndicators(page);

        // Every entry is white, so the blending in onPageScrolled always gives white. Changing one
        // entry would produce a gradient while swiping.
        final int[] colorList = new int[] {
                ContextCompat.getColor(this, android.R.color.white),
                ContextCompat.getColor(this, android.R.color.white),
                ContextCompat.getColor(this, android.R.color.white),
                ContextCompat.getColor(this, android.R.color.white),
                ContextCompat.getColor(this, android.R.color.white)
        };

        final ArgbEvaluator evaluator = new ArgbEvaluator();

        viewPager.addOnPageChangeListener(getOnPageChangeListener(colorList, evaluator));
    }

    private void setupProgressStatus() {
        progressBar = findViewById(R.id.credentiaConnectingProgressBar);
        progressTextView = findViewById(R.id.progressTextView);
        if (fromMore) {
            progressBar.setVisibility(View.GONE);
            progressTextView.setVisibility(View.GONE);
        }
        successImageView = findViewById(R.id.credentialSuccessImageView);
        failureImageView = findViewById(R.id.credentialFailureImageView);
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener(final int[] colors, final ArgbEvaluator evaluator) {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The color blends from the current page's entry to the next by the swipe offset.
                // For example, position 1 at offset 0.25 gives a color a quarter of the way from
                // colors[1] to colors[2]. Page 4 blends with itself so it never reads colors[5].
                int color = (int) evaluator.evaluate(positionOffset, colors[position], colors[position == 4 ? position : position + 1]);
                viewPager.setBackgroundColor(color);
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update page too, so a button press afterwards continues from the page the
                // user can see.
                page = position;
                updateIndicators(page);
                viewPager.setBackgroundColor(colors[position]);
                backButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                nextButton.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
                // After a result, or in guide mode, next stays hidden on every page.
                if (credentiaLinkingSuccess != null || fromMore) {
                    nextButton.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    private void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard stops page from going below 0 if a click arrives while the button is
                // still visible.
                if(page == 0) return;
                page--;
                backButton.setVisibility(page == 0 ? View.GONE : View.VISIBLE);
                viewPager.setCurrentItem(page, true);
            }
        });
    }

    private void setupNextButton() {
        // In guide mode next gets no listener at all.
        if (fromMore) {
            nextButton.setVisibility(View.GONE);
            return;
        }

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper bound here. The code relies on onPageSelected hiding next on
                // page 4.
                page++;
                backButton.setVisibility(page == 0 ? View.GONE : View.VISIBLE);
                viewPager.setCurrentItem(page, true);
            }
        });
    }

    private void setupFinishButton() {
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fromMore) {
                    // Unboxing needs credentiaLinkingSuccess to be set. onPushReceived sets it
                    // before it makes this button visible.
                    int menuId = credentiaLinkingSuccess ? R.id.nav_dashboard : R.id.nav_credentials;
                    processFinish(menuId);
                } else {
                    finish();
                }
            }
        });
    }

    private void updateIndicators(int position) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(
                    i == position ? R.drawable.indicator_selected_primary : R.drawable.indicator_unselected
            );
        }
    }

    /**
     * itemId tells DrawerActivity which menu item to open, and firstTime is passed along with it.
     */
    private void processFinish(int menuId) {
        Intent intent = new Intent(this, DrawerActivity.class);
        intent.putExtra("itemId", menuId);
        intent.putExtra("firstTime", true);

        // Start the drawer as a fresh task, dropping this screen from the back stack
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    private void updateStatus(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        // The progress bar hides for any non-null action, but an icon appears only for the exact
        // success or failure actions.
        progressBar.setVisibility(View.GONE);
        if (action.equals("credential_data_success")) {
            progressTextView.setText(R.string.credential_linking_finish_success);
            successImageView.setVisibility(View.VISIBLE);

        } else if (action.equals("credential_data_failure")) {
            // The failure text is whatever the push put in the "messageBody" extra.
            String message = intent.getStringExtra("messageBody");
            progressTextView.setText(message);
            failureImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one guide page. The 1-based section number in its arguments picks the image, title and
     * text.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public static class PlaceholderFragment extends Fragment {

        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Each array has five entries and is indexed by section number minus one, so section 1
         * uses index 0.
         */
        private int[] bgs = {
                R.drawable.credential_linking_1,
                R.drawable.credential_linking_2,
                R.drawable.credential_linking_3,
                R.drawable.credential_linking_4,
                R.drawable.credential_linking_5
        };
        private int[] titles = {
                R.string.credential_linking_title_1,
                R.string.credential_linking_title_2,
                R.string.credential_linking_title_3,
                R.string.credential_linking_title_4,
                R.string.credential_linking_title_5
        };
        private int[] contents = {
                R.string.credential_linking_content_1,
                R.string.credential_linking_content_2,
                R.string.credential_linking_content_3,
                R.string.credential_linking_content_4,
                R.string.credential_linking_content_5
        };
        private ImageView img;

        public PlaceholderFragment() {
        }

        /**
         * The section number goes through the arguments Bundle, so it is still there when the
         * framework recreates the fragment.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_credential_connecting, container, false);
            Bundle arguments = getArguments();
            // With no arguments the inflated layout is thrown away and null is returned, so the
            // page shows nothing.
            if (arguments == null) {
                return null;
            }

            int sectionNumber = arguments.getInt(ARG_SECTION_NUMBER);

            img = rootView.findViewById(R.id.section_img);
            // Glide loads the page's drawable into the image view.
            Glide.with(this).load(bgs[sectionNumber - 1]).into(img);


            TextView title = rootView.findViewById(R.id.onboardingTitle);
            title.setText(titles[sectionNumber - 1]);

            TextView content = rootView.findViewById(R.id.onboardingContent);
            content.setText(contents[sectionNumber - 1]);

            return rootView;
        }
    }

    /**
     * This is an inner class, so each adapter is tied to this activity instance.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pager positions start at 0 and section numbers at 1, so position 0 builds section 1.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // The count must not exceed five: the indicators, colors and content arrays each have
            // five entries, and a higher count would index past their ends.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 to 4 get a label, and any other position gets null.
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
                case 2:
                    return "SECTION 3";
                case 3:
                    return "SECTION 4";
                case 4:
                    return "SECTION 5";
            }
            return null;
        }
    }
}
