/*
 * Shows a five-page swipeable guide of numbered titles and content strings, with a back button and
 * a finish button. onCreate sets the layout, has its two services injected, finds the views, then
 * wires the pager, back button and finish button, because each of these steps uses views found in
 * setupViews. The page field holds the current page. Both the page listener and the back button
 * update it, which keeps the indicator dots and the back button's visibility in step with swipes.
 * Finishing either closes this screen, when the intent's "more" extra is true, or starts
 * DrawerActivity on the credentials item in a cleared task.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;

public class CredentialFailureActivity extends AppCompatActivity {

    @Inject
    FirebaseService firebaseService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    private ImageButton backButton;
    private Button finishButton;
    /**
     * Holds one dot per pager page. updateIndicators indexes it by page position, so its length
     * must match getCount's five.
     */
    private ImageView[] indicators;
    private ViewPager viewPager;
    /**
     * Current page index, from 0 to 4. onPageSelected sets it and the back button decrements it.
     * It starts at 0, so the pager opens on the first page.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credential_failure);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        setupViews();
        setupViewPager();
        setupBackButton();
        setupFinishButton();

        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.credentialFailureLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();

        firebaseService.sendCurrentScreen(this, "Credential failure");
    }

    private void setupViews() {
        backButton = findViewById(R.id.intro_btn_back);
        // Hidden at start because the first page has nothing to go back to.
        backButton.setVisibility(View.GONE);

        finishButton = findViewById(R.id.intro_btn_finish);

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
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);

        // page is still 0 here, so this shows the first page and highlights the first dot.
        viewPager.setCurrentItem(page);

        updateIndicators(page);

        // Holds one color per page, all white, so every blend between neighbouring pages also
        // gives white. onPageScrolled indexes this array by position.
        int[] colorList = new int[]{
                ContextCompat.getColor(this, android.R.color.white),
                ContextCompat.getColor(this, android.R.color.white),
                ContextCompat.getColor(this, android.R.color.white),
                ContextCompat.getColor(this, android.R.color.white),
                ContextCompat.getColor(this, android.R.color.white)
        };

        ArgbEvaluator argbEvaluator = new ArgbEvaluator();

        viewPager.addOnPageChangeListener(getOnPageChangeListener(colorList, argbEvaluator));
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener(final int[] colorList, final ArgbEvaluator argbEvaluator) {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blends the current page's color toward the next page's by positionOffset, which
                // runs from 0.0 to 1.0. For example, position 1 with offset 0.5 gives the midpoint
                // of colorList[1] and colorList[2]. On the last page, position 4, the color is
                // blended with itself, which keeps the index within the five-entry array.
                int colorUpdate = (Integer) argbEvaluator.evaluate(positionOffset, colorList[position],
                        colorList[position == 4 ? position : position + 1]);
                viewPager.setBackgroundColor(colorUpdate);
            }

            @Override
            public void onPageSelected(int position) {
                page = position;
                updateIndicators(page);
                // Sets the background to the new page's exact color, replacing any partly blended
                // value left by scrolling.
                viewPager.setBackgroundColor(colorList[position]);
                backButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    private void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard keeps page from going below 0.
                if (page == 0) {
                    return;
                }

                --page;

                // The visibility is set here right away. onPageSelected also sets it when the
                // pager actually switches pages.
                backButton.setVisibility(page == 0 ? View.GONE : View.VISIBLE);

                viewPager.setCurrentItem(page, true);
            }
        });
    }

    private void setupFinishButton() {
        // Defaults to false when the extra is missing. When it is true, the button shows the OK
        // label and just closes this screen, returning to whatever was below it.
        final boolean fromMore = getIntent().getBooleanExtra("more", false);
        if (fromMore) {
            finishButton.setText(R.string.tips_ok_label);
        }
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromMore) {
                    finish();
                } else {
                    processFinish(R.id.nav_credentials);
                }
            }
        });
    }

    private void updateIndicators(int index) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(
                    i == index ? R.drawable.indicator_selected_primary : R.drawable.indicator_unselected
            );
        }
    }

    private void processFinish(int itemId) {
        // NEW_TASK together with CLEAR_TASK ends every activity in the current task, this one
        // included, before the drawer starts, so going back from the drawer cannot return here.
        // The itemId extra carries the navigation item id.
        Intent loadDrawerIntent = new Intent(CredentialFailureActivity.this, DrawerActivity.class);
        loadDrawerIntent.putExtra("itemId", itemId);
        loadDrawerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loadDrawerIntent);
    }

    /**
     * Shows one page of the guide. The section number, from 1 to 5, is read from the fragment's
     * arguments, so the fragment can be rebuilt from its bundle.
     */
    public static class PlaceholderFragment extends Fragment {

        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Indexed by sectionNumber - 1, so section 1 uses titles[0]. A number outside 1 to 5
         * throws ArrayIndexOutOfBoundsException, and the same holds for contents.
         */
        private int[] titles = {
                R.string.credential_failure_title_1,
                R.string.credential_failure_title_2,
                R.string.credential_failure_title_3,
                R.string.credential_failure_title_4,
                R.string.credential_failure_title_5
        };

        private int[] contents = {
                R.string.credential_failure_content_1,
                R.string.credential_failure_content_2,
                R.string.credential_failure_content_3,
                R.string.credential_failure_content_4,
                R.string.credential_failure_content_5
        };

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
            View rootView = inflater.inflate(R.layout.fragment_credential_failure, container, false);

            Bundle arguments = getArguments();
            if (arguments == null) {
                return null;
            }
            int sectionNumber = arguments.getInt(ARG_SECTION_NUMBER);

            TextView textView = rootView.findViewById(R.id.credentialFailureNumber);
            // Shows the page's 1-based number, so pager position 2 displays "3".
            textView.setText(String.valueOf(sectionNumber));

            TextView title = rootView.findViewById(R.id.credentialFailureMainTitle);
            title.setText(titles[sectionNumber-1]);

            TextView content = rootView.findViewById(R.id.credentialFailureContent);
            content.setText(contents[sectionNumber-1]);

            return rootView;
        }
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Converts the pager's 0-based position into the fragment's 1-based section number:
            // position 0 becomes section 1.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Fixed at five to match the title and content arrays, the color list and the
            // indicator dots.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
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
