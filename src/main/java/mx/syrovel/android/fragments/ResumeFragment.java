/*
 * Shows a four-page summary of incomes, expenses, balance and an expense diagnosis, each page a
 * chart fragment inside a tabbed ViewPager. Once the activity exists, setup builds the child
 * fragments, wires the pager and tabs, then asks ResumeService for data; onSuccess hides the
 * loading animation and gives every page a yearly bar chart plus the month detail for the last
 * entry of its list. A bar tap on any page goes through one shared listener that re-renders the
 * month detail of all four pages at that bar index and retitles the action bar. The fetched
 * resume, lastSelectedIndex and lastSelectedTabIndex are fields shared by these listeners, so
 * tapping a category row opens a detail screen for the month currently selected.
 */
package mx.syrovel.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.wellalix.sdk.utils.DateUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.interfaces.DiagnosisResumeRowClickListener;
import mx.syrovel.android.activities.interfaces.ResumeBarChartListener;
import mx.syrovel.android.activities.interfaces.ResumeRowClickListener;
import mx.syrovel.android.activities.resume.DiagnosisOutcomeCategoryDetailActivity;
import mx.syrovel.android.activities.resume.ResumeByCategoryActivity;
import mx.syrovel.android.adapters.ChartPagerAdapter;
import mx.syrovel.android.dtos.DiagnosisBarChartDto;
import mx.syrovel.android.dtos.DiagnosisResumeRow;
import mx.syrovel.android.dtos.ResumeBarChartDto;
import mx.syrovel.android.dtos.ResumePieChartDto;
import mx.syrovel.android.dtos.ResumeRow;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.resume.Resume;
import mx.syrovel.android.services.resume.ResumeBalance;
import mx.syrovel.android.services.resume.ResumeByCategory;
import mx.syrovel.android.services.resume.ResumeByMonth;
import mx.syrovel.android.services.resume.ResumeChartsService;
import mx.syrovel.android.services.resume.ResumeDiagnosisService;
import mx.syrovel.android.services.resume.ResumeResponse;
import mx.syrovel.android.services.resume.ResumeService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.domain.Category;

public class ResumeFragment extends Fragment {

    @Inject
    FirebaseService firebaseService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    @Inject
    ResumeChartsService resumeChartsService;

    @Inject
    ResumeService resumeService;

    @Inject
    ResumeDiagnosisService resumeDiagnosisService;

    /**
     * Child pages, recreated by setupFragments on each setup and added to the pager in the order
     * income, expenses, balance, diagnosis; that order matches tab indexes 0 to 3 as getStringDate
     * reads them.
     */
    private ResumeChartFragment incomeChartFragment;

    private ResumeChartFragment expensesChartFragment;

    private ResumeChartFragment balanceChartFragment;

    private DiagnosisChartFragment diagnosisChartFragment;

    /**
     * Bar index last chosen, shared by all four pages; null means no bar was tapped, so each page
     * shows its last entry. Row click listeners read it to pick the month to search.
     */
    private Integer lastSelectedIndex;

    /**
     * Position of the selected tab, which decides the list getStringDate takes the title date
     * from; set to 1 in setupViewPager and updated by the tab listener.
     */
    private Integer lastSelectedTabIndex;

    /**
     * Data from the last successful fetch; null until onSuccess stores it, and bar and row
     * listeners read it.
     */
    private Resume resume;

    private TabLayout tabLayout;

    public ResumeFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        if (activity == null) return;
        ((SyrovelApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * The layout is inflated without attaching to container, because the fragment manager attaches
     * the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_resume, container, false);
    }

    /**
     * Setup runs here rather than in onCreateView's caller chain because it needs both getView and
     * an attached activity; the push notification broadcast handling is registered afterwards with
     * this fragment and the coordinator layout id.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setup();

        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.resumeCoordinatorLayout);
    }

    /**
     * Reports the screen name on every resume, not just the first, so returning from a detail
     * activity counts again.
     */
    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        firebaseService.sendCurrentScreen(activity,"Resume");
    }

    /**
     * Order matters: the fragments must exist before the pager adapter adds them, and the fetch
     * runs last so its callback finds pages to fill. Without a view nothing is built.
     */
    private void setup() {
        View view = getView();
        if (view == null) return;
        setupFragments();
        setupViewPager(view);
        fetchResumeData();
    }

    /**
     * Income and expense pages get row listeners flagged true and false so taps search the right
     * list; the balance page gets no row listener, and only the expenses page shows the target
     * prompt.
     */
    private void setupFragments() {
        incomeChartFragment = new ResumeChartFragment();
        incomeChartFragment.setResumeBarChartListener(getBarChartListener());
        incomeChartFragment.setResumeRowClickListener(getResumeRowClickListener(true));

        expensesChartFragment = new ResumeChartFragment();
        expensesChartFragment.setResumeBarChartListener(getBarChartListener());
        expensesChartFragment.setResumeRowClickListener(getResumeRowClickListener(false));
        expensesChartFragment.setShowTargetPrompt(true);

        balanceChartFragment = new ResumeChartFragment();
        balanceChartFragment.setResumeBarChartListener(getBarChartListener());

        diagnosisChartFragment = new DiagnosisChartFragment();
        diagnosisChartFragment.setResumeBarChartListener(getBarChartListener());
        diagnosisChartFragment.setDiagnosisResumeRowClickListener(getDiagnosisResumeRowClickListener());
    }

    /**
     * setupWithViewPager creates one tab per page, so titles can only be set after it runs. The
     * tab listener is added before tab 1 (expenses) is selected, so that selection also passes
     * through the listener.
     */
    private void setupViewPager(View view) {
        ViewPager viewPager = view.findViewById(R.id.dashboardViewPager);
        ChartPagerAdapter pageAdapter = new ChartPagerAdapter(getChildFragmentManager());
        pageAdapter.addFragment(incomeChartFragment);
        pageAdapter.addFragment(expensesChartFragment);
        pageAdapter.addFragment(balanceChartFragment);
        pageAdapter.addFragment(diagnosisChartFragment);
        viewPager.setAdapter(pageAdapter);

        tabLayout = view.findViewById(R.id.dashboardTabs);
        tabLayout.setupWithViewPager(viewPager);

        setupTab(0, getString(R.string.tab_left_label));
        setupTab(1, getString(R.string.tab_center_label));
        setupTab(2, getString(R.string.tab_right_label));
        setupTab(3, getString(R.string.tab_right_last_label));

        // setTabTextColors takes the normal color first and the selected color second: primary for
        // idle tabs, accent for the selected one.
        tabLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorAccent));

        tabLayout.addOnTabSelectedListener(getOnTabSelectedListener(viewPager));

        TabLayout.Tab centerTab = tabLayout.getTabAt(1);
        if (centerTab!=null) {
            centerTab.select();
            lastSelectedTabIndex = 1;
        }
    }

    /**
     * Does nothing when no tab exists at that index.
     */
    private void setupTab(int tabIndex, String title) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
        if (tab!=null) { tab.setText(title); }
    }

    /**
     * The response arrives asynchronously, so each callback re-checks the view or activity because
     * the fragment may have been detached by then. Failures only show a toast: the loading
     * animation stays visible and resume stays null.
     */
    private void fetchResumeData() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        resumeService.findAll(resumeService.createDefaultResumeRequest(), new ResumeResponse() {
            @Override
            public void onSuccess(Resume resume) {
                View view = getView();
                if (view == null) return;
                // Only success hides the loading animation.
                LottieAnimationView animationView = view.findViewById(R.id.animation_view);
                animationView.setVisibility(View.GONE);
                setupResumeData(resume);
            }

            @Override
            public void onError(Exception exception) {
                Activity activity = getActivity();
                if (activity == null) return;
                ToastUtils.showMessage(activity,
                        activity.getString(R.string.resume_init_error_message));
            }

            @Override
            public void onNoConnectionError() {
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                ToastUtils.showNoInternetConnection(activity);
            }

            @Override
            public void onTimeoutError() {
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                ToastUtils.showConnectionTimeout(activity);
            }

            @Override
            public void onCertificateNotTrustedError() {
                // An untrusted-certificate response is answered with the update-app message.
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                ToastUtils.showUpdateApp(activity);
            }
        },activity);
    }

    /**
     * Every page gets its year chart first and then the month detail with a null index, which
     * means the last entry of each list.
     */
    private void setupResumeData(Resume resume) {
        FragmentActivity activity = getActivity();
        if (activity==null) return;

        setupIncomesYearData(resume, activity);
        setupIncomesMonthData(resume, null, activity);

        setupExpensesYearData(resume, activity);
        setupExpensesMonthData(resume, null, activity);

        setupBalancesYearData(resume, activity);
        setupBalancesMonthData(resume, null, activity);

        setupDiagnosisYearData(resume,activity);
        setupDiagnosisMonthData(resume,null,activity);

        // This local shadows the field and only positions the title on the last expense month,
        // e.g. 12 expense months give index 11; the field keeps the null set by the month setups
        // above.
        List<ResumeByMonth> mExpenses = resume.getExpenses();
        boolean hasExpenses = mExpenses.size()!=0;

        Integer lastSelectedIndex = hasExpenses ? mExpenses.size() - 1 : null;
        setActionBarTitle(resume, lastSelectedIndex);

        // Stored after all pages are filled; bar and row listeners read it from here.
        this.resume = resume;
    }

    /**
     * An empty income list switches the page to its empty state instead of drawing bars; otherwise
     * bars use the deposit color.
     */
    private void setupIncomesYearData(Resume resume, Context context) {
        List<ResumeByMonth> resumes = resume.getIncomes();
        if (resumes.size()==0) {
            setIncomesEmptyState();
            return;
        }
        int color = context.getResources().getColor(R.color.colorTransactionDeposit);
        ResumeBarChartDto resumeBarChartDto = resumeChartsService.getResumeBarChartDto(resumes, color);
        incomeChartFragment.setResumeBarChartDto(resumeBarChartDto);
    }

    /**
     * An index that is non-null and below the list size is used as given, otherwise the last entry
     * is shown, e.g. 6 months with index 9 shows index 5. The requested index, not the fallback,
     * is highlighted and stored in lastSelectedIndex. An empty list returns early and leaves
     * lastSelectedIndex untouched.
     */
    private void setupIncomesMonthData(Resume resume, Integer lastSelectedIndex, Context context) {
        List<ResumeByMonth> resumes = resume.getIncomes();

        if (resumes.size()==0) {
            setIncomesEmptyState();
            return;
        }

        int position=resumes.size()-1;
        if (lastSelectedIndex!=null && lastSelectedIndex<resumes.size()) position=lastSelectedIndex;

        ResumeByMonth resumeByMonth = resumes.get(position);
        List<ResumeByCategory> resumeCategories = resumeByMonth.getCategories();
        ResumePieChartDto resumePieChartDto = resumeChartsService.getResumePieChartDto(
                resumeCategories, resumeByMonth.getAmount(), context);

        incomeChartFragment.setResumePieChartDto(resumePieChartDto);
        incomeChartFragment.setHighlightedBar(lastSelectedIndex);
        this.lastSelectedIndex = lastSelectedIndex;
    }

    private void setIncomesEmptyState() {
        incomeChartFragment.setTitleId(R.string.resume_income_empty_state_title);
        incomeChartFragment.setContentId(R.string.resume_income_empty_state_content);
        incomeChartFragment.setEmptyState();
    }

    /**
     * Same flow as incomes, with the charge color and the expense empty-state texts.
     */
    private void setupExpensesYearData(Resume resume, Context context) {
        List<ResumeByMonth> resumes = resume.getExpenses();
        if (resumes.size()==0) {
            setupExpensesEmptyState();
            return;
        }
        int color = context.getResources().getColor(R.color.colorTransactionCharge);
        ResumeBarChartDto resumeBarChartDto = resumeChartsService.getResumeBarChartDto(resumes, color);
        expensesChartFragment.setResumeBarChartDto(resumeBarChartDto);
    }

    /**
     * Same month choice as setupIncomesMonthData, applied to the expense list and page.
     */
    private void setupExpensesMonthData(Resume resume, Integer lastSelectedIndex, Context context) {
        List<ResumeByMonth> resumes = resume.getExpenses();
        if (resumes.size()==0) {
            setupExpensesEmptyState();
            return;
        }

        int position=resumes.size()-1;
        if (lastSelectedIndex!=null && lastSelectedIndex<resumes.size()) position=lastSelectedIndex;

        ResumeByMonth resumeByMonth = resumes.get(position);
        List<ResumeByCategory> resumeCategories = resumeByMonth.getCategories();
        ResumePieChartDto resumePieChartDto = resumeChartsService.getResumePieChartDto(
                resumeCategories, resumeByMonth.getAmount(), context);

        expensesChartFragment.setResumePieChartDto(resumePieChartDto);
        expensesChartFragment.setHighlightedBar(lastSelectedIndex);
        this.lastSelectedIndex = lastSelectedIndex;
    }

    private void setupExpensesEmptyState() {
        expensesChartFragment.setTitleId(R.string.resume_outcome_empty_state_title);
        expensesChartFragment.setContentId(R.string.resume_outcome_empty_state_content);
        expensesChartFragment.setEmptyState();
    }

    /**
     * Balance bars are built from the balance list with the context, without a fixed color.
     */
    private void setupBalancesYearData(Resume resume, Context context) {
        List<ResumeBalance> resumes = resume.getBalances();
        if (resumes.size()==0) {
            setupBalanceEmptyState();
            return;
        }
        ResumeBarChartDto resumeBarChartDto = resumeChartsService.getResumeBarChartDto(resumes, context);
        balanceChartFragment.setResumeBarChartDto(resumeBarChartDto);
    }

    /**
     * The pie for a balance month is built from that month's income and expense values instead of
     * categories.
     */
    private void setupBalancesMonthData(Resume resume, Integer lastSelectedIndex, Context context) {
        List<ResumeBalance> resumes = resume.getBalances();
        if (resumes.size()==0) {
            setupBalanceEmptyState();
            return;
        }

        int position=resumes.size()-1;
        if (lastSelectedIndex!=null && lastSelectedIndex<resumes.size()) position=lastSelectedIndex;

        ResumeBalance resumeBalance = resumes.get(position);

        ResumePieChartDto resumePieChartDto = resumeChartsService.getBalanceData(
                resumeBalance.getIncomes(), resumeBalance.getExpenses(), context);
        balanceChartFragment.setResumePieChartDto(resumePieChartDto);
        balanceChartFragment.setHighlightedBar(lastSelectedIndex);
        this.lastSelectedIndex = lastSelectedIndex;
    }

    private void setupBalanceEmptyState() {
        balanceChartFragment.setTitleId(R.string.resume_balance_empty_state_title);
        balanceChartFragment.setContentId(R.string.resume_balance_empty_state_content);
        balanceChartFragment.setEmptyState();
    }

    /**
     * The diagnosis page charts the expense list in the charge color; with no expenses it gets the
     * empty state without custom title or content texts.
     */
    private void setupDiagnosisYearData(Resume resume, Context context) {
        List<ResumeByMonth> resumes = resume.getExpenses();
        if (resumes.size()==0) {
            diagnosisChartFragment.setEmptyState();
            return;
        }
        int color = context.getResources().getColor(R.color.colorTransactionCharge);
        ResumeBarChartDto resumeBarChartDto = resumeChartsService.getResumeBarChartDto(resumes, color);
        diagnosisChartFragment.setResumeBarChartDto(resumeBarChartDto);
    }

    /**
     * Month choice for this page is left to resumeDiagnosisService, which receives the whole
     * resume and the raw index, null included.
     */
    private void setupDiagnosisMonthData(Resume resume, Integer lastSelectedIndex, Context context) {
        if (resume.getExpenses().size()==0) {
            diagnosisChartFragment.setEmptyState();
            return;
        }

        DiagnosisBarChartDto diagnosisBarChartDto =
                resumeDiagnosisService.getMonthDataForDiagnostic(resume, lastSelectedIndex, context);
        diagnosisChartFragment.setDiagnosisBarChartDto(diagnosisBarChartDto);
        diagnosisChartFragment.setHighlightedBar(lastSelectedIndex);
        this.lastSelectedIndex = lastSelectedIndex;
    }

    /**
     * Extends the pager-syncing listener, so the super calls keep the ViewPager on the tapped tab.
     * The added work records the tab position and tints the icon with the accent color when
     * selected and white when unselected; tabs without an icon skip tinting.
     */
    private TabLayout.ViewPagerOnTabSelectedListener getOnTabSelectedListener(ViewPager viewPager) {
        return new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                lastSelectedTabIndex = tab.getPosition();

                FragmentActivity activity = getActivity();
                if (activity ==null) return;
                int white = ContextCompat.getColor(activity, R.color.colorAccent);

                Drawable drawable = tab.getIcon();
                if (drawable==null) return;
                drawable.setColorFilter(white, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                FragmentActivity activity = getActivity();
                if (activity ==null) return;
                int white = ContextCompat.getColor(activity, android.R.color.white);
                Drawable drawable = tab.getIcon();
                if (drawable==null) return;
                drawable.setColorFilter(white, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        };
    }

    /**
     * A bar tap on any page re-renders the month detail of all four pages at the same index so
     * they stay on one month, then retitles the action bar for it.
     */
    private ResumeBarChartListener getBarChartListener() {
        return new ResumeBarChartListener() {
            @Override
            public void onValueSelected(String s, Integer position) {
                Activity activity = getActivity();
                if (activity==null) return;
                setupIncomesMonthData(resume, position, activity);
                setupExpensesMonthData(resume, position, activity);
                setupBalancesMonthData(resume, position, activity);
                setupDiagnosisMonthData(resume, position, activity);
                setActionBarTitle(resume, position);
            }
        };
    }

    /**
     * isIncome is captured so the click searches incomes or expenses. When no category matches, no
     * activity starts.
     */
    private ResumeRowClickListener getResumeRowClickListener(final boolean isIncome) {
        return new ResumeRowClickListener() {
            @Override
            public View.OnClickListener getOnClickListener(final ResumeRow resumeRow) {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String categoryId =  resumeRow.getId();
                        Intent intent = new Intent(getActivity(), ResumeByCategoryActivity.class);
                        ResumeByCategory resumeByCategory = getResumeByCategory(categoryId, isIncome);
                        if (resumeByCategory == null) return;
                        // The found category and the income flag travel as extras under the keys
                        // "resumeByCategory" and "income".
                        intent.putExtra("resumeByCategory", resumeByCategory);
                        intent.putExtra("income", isIncome);
                        startActivity(intent);
                    }
                };
            }
        };
    }

    /**
     * Searches the month currently selected: lastSelectedIndex when it lies from 0 to size minus
     * one, otherwise the last month, e.g. index 3 with 12 months searches month 3 and null
     * searches month 11. The scan returns the first entry whose category id equals categoryId,
     * skips entries without a category, and returns null when nothing matches.
     */
    private ResumeByCategory getResumeByCategory(String categoryId, boolean isIncome) {
        List<ResumeByMonth> resume;
        if (isIncome) {
            resume = this.resume.getIncomes();
        } else {
            resume = this.resume.getExpenses();
        }

        int position=resume.size()-1;
        if (lastSelectedIndex!=null
                && lastSelectedIndex>=0 && lastSelectedIndex<resume.size()) {
            position=lastSelectedIndex;
        }

        ResumeByMonth resumeByMonth = resume.get(position);
        List<ResumeByCategory> resumeByCategories = resumeByMonth.getCategories();
        ResumeByCategory result = null;

        ResumeByCategory resumeByCategory;
        Category category;

        for (int i=0; i < resumeByCategories.size(); i++) {
            resumeByCategory = resumeByCategories.get(i);
            category = resumeByCategory.getCategory();

            if (category!=null && category.getId().equals(categoryId)) {
                result = resumeByCategory;
                break;
            }
        }

        return result;
    }

    /**
     * A row whose suggested value is exactly 0 opens nothing. Others open the diagnosis detail
     * with the row's values, the matching expense category (null when not found), and the selected
     * bar index only when one has been chosen.
     */
    private DiagnosisResumeRowClickListener getDiagnosisResumeRowClickListener() {
        return new DiagnosisResumeRowClickListener() {
            @Override
            public View.OnClickListener getOnClickListener(final DiagnosisResumeRow resumeRow) {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String categoryId =  resumeRow.getId();
                        String categoryName = resumeRow.getLabel();
                        if (resumeRow.getSuggestedValue().floatValue()==0.0F) {
                            return;
                        }

                        Intent intent = new Intent(getActivity(), DiagnosisOutcomeCategoryDetailActivity.class);

                        intent.putExtra("categoryName", categoryName);
                        intent.putExtra("averageValue", resumeRow.getAverageValue());
                        intent.putExtra("savingValue", resumeRow.getSavingValue());
                        intent.putExtra("suggestedValue", resumeRow.getSuggestedValue());
                        intent.putExtra("value", resumeRow.getValue());

                        ResumeByCategory resumeByCategory = getResumeByCategory(categoryId, false);
                        intent.putExtra("resumeByCategory",resumeByCategory);

                        if (lastSelectedIndex!=null) intent.putExtra("lastSelectedIndex", lastSelectedIndex);

                        startActivity(intent);
                    }
                };
            }
        };
    }

    /**
     * Returns quietly without an activity or support action bar; the text is passed through
     * FontUtils.getCustomText with the ubuntu_bold font resource.
     */
    private void setActionBarTitle(Resume resume, Integer lastSelectedIndex) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity==null) return;
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar ==null) return;
        String rawTitle = createActionBarTitle(resume, lastSelectedIndex);
        supportActionBar.setTitle(FontUtils.getCustomText(activity,rawTitle,R.font.ubuntu_bold));
    }

    /**
     * A null index keeps the plain dashboard name. Otherwise the name is followed by the month in
     * lower case and the year, both read from the entry's short date; when getStringDate finds no
     * entry the plain name is kept.
     */
    private String createActionBarTitle(Resume resume, Integer lastSelectedIndex) {
        String title = getString(R.string.dashboard_name);
        if (lastSelectedIndex !=null) {
            String stringDate = getStringDate(resume, lastSelectedIndex);
            if (stringDate ==null) return title;
            Date date = DateUtils.parseShortDate(stringDate);
            title += " ";
            title += DateUtils.getLocaleMonth(date).toLowerCase();
            title += " ";
            title += DateUtils.getYear(date);
        }
        return title;
    }

    /**
     * The list follows the selected tab: 0 reads incomes, 1 and 3 read expenses (the diagnosis
     * page charts expenses), 2 reads balances, any other value returns null. An empty list returns
     * null, and a position past the end falls back to the last entry, e.g. position 8 on 5 entries
     * reads entry 4.
     */
    private String getStringDate(Resume resume, int position) {
        String stringDate = null;

        if (lastSelectedTabIndex == 0) {
            List<ResumeByMonth> resumes = resume.getIncomes();
            if (resumes.isEmpty()) return null;
            if (position >= resumes.size()) position = resumes.size() - 1;
            stringDate = resumes.get(position).getDate();
        } else if (lastSelectedTabIndex ==1 || lastSelectedTabIndex==3) {
            List<ResumeByMonth> resumes = resume.getExpenses();
            if (resumes.isEmpty()) return null;
            if (position >= resumes.size()) position = resumes.size() - 1;
            stringDate = resumes.get(position).getDate();
        } else if (lastSelectedTabIndex ==2) {
            List<ResumeBalance> resumes = resume.getBalances();
            if (resumes.isEmpty()) return null;
            if (position >= resumes.size()) position = resumes.size() - 1;
            stringDate = resumes.get(position).getDate();
        }

        return stringDate;
    }
}
