/*
 * Shows a two-page swipeable guide about credentials, built from two fragments in a ViewPager, and
 * reports the screen to Firebase on each resume. onCreate must inflate the layout and inject the
 * FirebaseService before setupViews and setupViewPager run, because the pager and indicator views
 * are looked up in that layout. Each page has a small and a large indicator image. The page-change
 * listener stores the selected page and swaps which of the two images is visible.
 */
package mx.syrovel.android.activities.credentials;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.fragments.CredentialsUsage1Fragment;
import mx.syrovel.android.fragments.CredentialsUsage2Fragment;
import mx.syrovel.android.services.FirebaseService;

public class CredentialsUsageActivity extends AppCompatActivity {
  @Inject
  FirebaseService firebaseService;

  private ViewPager viewPager;
  private ImageView[] indicators;
  private ImageView[] indicatorsBig;
  /**
   * Index of the selected page; it starts at 0 and only the page-change listener updates it.
   */
  private int page = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_credentials_usage);
    ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
    setupViews();
    setupViewPager();
  }

  @Override
  protected void onResume() {
    super.onResume();
    firebaseService.sendCurrentScreen(this, "Credentials usage");
  }

  private void setupViews() {
    ImageView indicator1 = findViewById(R.id.intro_indicator_0);
    ImageView indicator2 = findViewById(R.id.intro_indicator_1);
    ImageView indicator1Big = findViewById(R.id.intro_indicator_0_big);
    ImageView indicator2Big = findViewById(R.id.intro_indicator_1_big);
    indicators = new ImageView[]{indicator1, indicator2};
    indicatorsBig = new ImageView[]{indicator1Big, indicator2Big};
    viewPager = findViewById(R.id.container);
  }

  private void setupViewPager() {
    SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(mSectionsPagerAdapter);
    // The indicators are set here by hand because the listener is added after setCurrentItem, so
    // it hears no selection for the initial page.
    viewPager.setCurrentItem(page);
    updateIndicators(page);
    viewPager.addOnPageChangeListener(getOnPageChangeListener());
  }

  private ViewPager.OnPageChangeListener getOnPageChangeListener() {
    return new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {}

      @Override
      public void onPageSelected(int i) {
        page = i;
        updateIndicators(page);
      }

      @Override
      public void onPageScrollStateChanged(int i) {}
    };
  }

  /**
   * Index-aligned loop over both arrays: for position 1, indicator 0 shows its small image and
   * hides its big one, while indicator 1 hides its small image and shows its big one.
   */
  private void updateIndicators(int position) {
    for(int i = 0; i < indicators.length; i++){
      indicators[i].setVisibility(i == position ? View.GONE : View.VISIBLE);
      indicatorsBig[i].setVisibility(i == position ? View.VISIBLE : View.GONE);
    }
  }

  public class SectionsPagerAdapter extends FragmentPagerAdapter {
    SectionsPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // Any position other than 0 yields the second fragment; getCount limits positions to 0 and
      // 1.
      return position == 0 ? new CredentialsUsage1Fragment() : new CredentialsUsage2Fragment();
    }

    @Override
    public int getCount() {
      return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      switch (position) {
        case 0:
          return "SECTION 1";
        case 1:
          return "SECTION 2";
      }
      return null;
    }
  }
}
