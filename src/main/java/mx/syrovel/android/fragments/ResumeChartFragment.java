/*
 * Shows a summary screen with a bar chart, a pie chart with a matching scrollable list of rows, an
 * empty state with a button to the banks screen, and one-time guided prompts. Data arrives through
 * the public setters, which may run before or after the view exists. The DTOs and flags are kept
 * in fields so that onActivityCreated can draw whatever was set earlier. Bar selections go out
 * through ResumeBarChartListener, while pie slice taps highlight and scroll the list row at the
 * same index. Guided prompts run either as a menu prompt on a first launch or as a bar-chart
 * prompt that leads into a list prompt, and each records a shared-preferences key so it is skipped
 * once seen.
 */
package mx.syrovel.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.interfaces.ResumeBarChartListener;
import mx.syrovel.android.activities.interfaces.ResumeRowClickListener;
import mx.syrovel.android.adapters.ResumeAdapter;
import mx.syrovel.android.adapters.TopSmoothScroller;
import mx.syrovel.android.dtos.ResumeBarChartDto;
import mx.syrovel.android.dtos.ResumePieChartDto;
import mx.syrovel.android.dtos.ResumeRow;
import mx.syrovel.android.services.SharedPreferencesService;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.CirclePromptFocal;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class ResumeChartFragment extends Fragment {
    private BarChart barChart;
    private RecyclerView recyclerView;

    /**
     * String resource ids for the empty state's content and title; zero means unset, and
     * onActivityCreated only shows the empty state when both are non-zero.
     */
    private int contentId;
    private ProgressBar barProgressBar;
    private ProgressBar pieProgressBar;
    private ResumeBarChartListener resumeBarChartListener;
    private ResumeBarChartDto resumeBarChartDto;
    private ResumePieChartDto resumePieChartDto;
    private ResumeRowClickListener resumeRowClickListener;
    /**
     * Remembers a setLoadingState call made before the view existed, so onActivityCreated can show
     * both spinners once the view is created.
     */
    private boolean showProgressBars;
    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    Context context;

    private int titleId;
    /**
     * Gate for the guided prompts; when false, drawing the bar chart never shows any prompt.
     */
    private boolean showTargetPrompt;

    /**
     * Set true on each onActivityCreated and cleared after the first pie draw, so later pie
     * updates redraw without the entry animation.
     */
    private boolean firstLoad;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity the injection is skipped, leaving sharedPreferencesService and
        // context null.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        SyrovelApplication application = (SyrovelApplication) activity.getApplication();
        application.getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resume_chart, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View view = getView();
        if (view == null) {
            return;
        }
        barProgressBar = view.findViewById(R.id.barProgressBar);
        pieProgressBar = view.findViewById(R.id.pieProgressBar);
        // Restores spinner state from any setLoadingState call made before the view existed.
        barProgressBar.setVisibility(showProgressBars ? View.VISIBLE : View.GONE);
        pieProgressBar.setVisibility(showProgressBars ? View.VISIBLE : View.GONE);
        view.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        barChart = view.findViewById(R.id.resumeBarChart);
        // Must be set before setPieChart below so the first pie drawn for this view animates.
        firstLoad = true;
        // Draws DTOs that were set before the view existed; setResumePieChartDto and setBarChart
        // return early in that case, so this is where that data first appears.
        if (resumePieChartDto != null) {
            setPieChart(view);
        }
        if (resumeBarChartDto != null) {
            setBarChart();
        }
        if (resumePieChartDto != null || resumeBarChartDto != null) {
            setLine(view);
        }
        // With no data, the empty state is shown only when both text ids are set; otherwise the
        // layout is left unchanged.
        if (resumePieChartDto == null && resumeBarChartDto == null) {
            if (titleId != 0 && contentId != 0) {
                setEmptyState();
            }
        }
    }

    /**
     * Stores the DTO and draws it at once if the chart view is bound; otherwise setBarChart
     * returns early and onActivityCreated draws it later.
     */
    public void setResumeBarChartDto(ResumeBarChartDto dto) {
        resumeBarChartDto = dto;
        hideEmptyState();
        setBarChart();
    }

    /**
     * Stores the DTO first so that onActivityCreated can draw it if the view is not yet created.
     */
    public void setResumePieChartDto(ResumePieChartDto dto) {
        resumePieChartDto = dto;
        final View view = getView();
        if (view == null) {
            return;
        }
        hideEmptyState();
        setPieChart(view);
    }

    private void hideEmptyState() {
        final View view = getView();
        if (view == null) {
            return;
        }
        view.findViewById(R.id.resumeEmptyState).setVisibility(View.GONE);
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    /**
     * Fills the empty-state card with the fixed pie image and the stored text ids and wires its
     * button. Returns early only when both ids are zero, so a single non-zero id still reaches
     * setText with the other one.
     */
    public void setEmptyState() {
        if (titleId == 0 && contentId == 0) {
            return;
        }
        final View view = getView();
        if (view == null) {
            return;
        }
        final View emptyState = view.findViewById(R.id.resumeEmptyState);
        final ImageView emptyImageView = emptyState.findViewById(R.id.emptyStateImageView);
        emptyImageView.setImageResource(R.drawable.ic_piechart_empty_state);
        final TextView emptyTitle = emptyState.findViewById(R.id.emptyStateTitle);
        emptyTitle.setText(titleId);
        final TextView emptyContent = emptyState.findViewById(R.id.emptyStateContent);
        emptyContent.setText(contentId);
        setEmptyStateButton(emptyState);
        emptyState.setVisibility(View.VISIBLE);
    }

    public void setShowTargetPrompt(boolean showTargetPrompt) {
        this.showTargetPrompt = showTargetPrompt;
    }

    private void setEmptyStateButton(View emptyState) {
        final Button banksButton = emptyState.findViewById(R.id.emptyStateButton2);
        banksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Opens the banks screen in signup mode and clears the current task, so that
                // screen becomes the root of a fresh task.
                final Intent intent = new Intent(activity, BanksActivity.class);
                intent.putExtra("signup", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the flag even without a view so onActivityCreated can show the spinners later; the
     * views are looked up again because this may run before they are bound.
     */
    public void setLoadingState() {
        showProgressBars = true;
        final View view = getView();
        if (view == null) {
            return;
        }

        barProgressBar = view.findViewById(R.id.barProgressBar);
        if (barProgressBar != null) {
            barProgressBar.setVisibility(View.VISIBLE);
        }
        pieProgressBar = view.findViewById(R.id.pieProgressBar);
        if (pieProgressBar != null) {
            pieProgressBar.setVisibility(View.VISIBLE);
        }
        setLine(view);
    }

    public void setResumeBarChartListener(ResumeBarChartListener resumeBarChartListener) {
        this.resumeBarChartListener = resumeBarChartListener;
    }

    public void setResumeRowClickListener(ResumeRowClickListener resumeRowClickListener) {
        this.resumeRowClickListener = resumeRowClickListener;
    }

    /**
     * Highlights the bar at x = position in the first data set; a null position is ignored.
     * Requires onActivityCreated to have bound barChart.
     */
    public void setHighlightedBar(Integer position) {
        if (position == null) {
            return;
        }
        Highlight highlight = new Highlight(position, 0, 0);
        barChart.highlightValues(new Highlight[]{ highlight });
    }

    /**
     * Returns early until onActivityCreated binds barChart, so a DTO set earlier is drawn from
     * there. Each draw replaces the data, hides the bar spinner, reattaches the selection listener
     * and runs the prompt check again.
     */
    private void setBarChart() {
        if (barChart == null) {
            return;
        }
        barChart.setData(resumeBarChartDto.getBarData());
        barChart.getDescription().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.animateXY(750, 750);
        barChart.setScaleEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.invalidate();
        setXLabels(barChart);
        barProgressBar.setVisibility(View.GONE);
        barChart.setOnChartValueSelectedListener(getBarChartValueSelectedListener());
        barChart.setVisibility(View.VISIBLE);
        showTargetPrompt();
    }

    private void setXLabels(BarChart barChart) {
        // The labels list is captured by the formatter below, so the axis keeps showing this DTO's
        // labels until setXLabels runs again.
        final List<String> xLabels = resumeBarChartDto.getxLabels();
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis steps at whole numbers so each value maps to one label index.
        xAxis.setGranularity(1f);
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            xAxis.setTypeface(ResourcesCompat.getFont(activity, R.font.open_sans_family));
        }
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Maps an axis value to a label by index. With 3 labels, 2.0 gives the third
                // label, while -1.0 or 3.0 give an empty string instead of throwing.
                if (!((value >= 0) && (value < xLabels.size()))) {
                    return "";
                }
                return xLabels.get((int) value);
            }
        });
    }

    /**
     * Draws the pie and its centre text, then rebuilds the row list with a new adapter over the
     * DTO's rows.
     */
    private void setPieChart(View view) {
        drawPieChart(view);
        setupRecyclerView(view);
    }

    private void drawPieChart(View view) {
        // The data set has no label; the legend is disabled later, so none is needed.
        PieDataSet pieDataSet = new PieDataSet(resumePieChartDto.getPieEntries(), null);
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(resumePieChartDto.getPieColors());
        pieDataSet.setDrawValues(false);
        pieDataSet.setSliceSpace(2);
        PieData pieData = new PieData(pieDataSet);
        setPieChart(view, pieData);
        setPieLayout(view);
    }

    private void setPieChart(View view, PieData pieData) {
        final PieChart pieChart = view.findViewById(R.id.resumePieChart);
        if (pieChart == null) {
            return;
        }
        pieChart.setData(pieData);
        pieChart.setDrawEntryLabels(false);
        // Slices are drawn from each entry's share of the total, and the hole takes 60 percent of
        // the radius, leaving room for the centre label and amount.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setRotationEnabled(false);
        pieChart.setHoleRadius(60);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(getResources().getColor(R.color.colorBackground));
        // Clears any slice selected before the data was replaced, so no stale selection survives
        // the redraw.
        pieChart.highlightValues(null);
        // Animate only the first time the chart is drawn
        if (firstLoad) {
            pieChart.animateXY(750, 750);
            firstLoad = false;
        }
        pieChart.invalidate();
        // The listener is reattached on every draw and reads recyclerView, which setupRecyclerView
        // assigns right after this method returns.
        pieChart.setOnChartValueSelectedListener(getPieChartValueSelectedListener());
        pieProgressBar.setVisibility(View.GONE);
        pieChart.setVisibility(View.VISIBLE);
    }

    private void setPieLayout(View view) {
        final LinearLayout pieChartCenterLinearLayout = view.findViewById(R.id.pieChartCenterLinearLayout);
        pieChartCenterLinearLayout.setVisibility(View.VISIBLE);
        final TextView pieChartTextView = view.findViewById(R.id.pieChartTextView);
        pieChartTextView.setText(resumePieChartDto.getPieLabel());
        final TextView pieChartAmountTextView = view.findViewById(R.id.pieChartAmountTextView);
        // Whole-number currency with grouping. For example, 1234567.8 is rounded to "$1,234,568"
        // under DecimalFormat's default half-even rounding.
        DecimalFormat formatter = new DecimalFormat("$###,###,###,##0");
        pieChartAmountTextView.setText(formatter.format(resumePieChartDto.getPieAmount()));
    }

    private void setupRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.resumeChartRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A new adapter is built over the DTO's rows on every pie update; resetListHighlights
        // later marks those same rows and notifies this adapter.
        ResumeAdapter resumeAdapter = new ResumeAdapter(resumePieChartDto.getRows(), resumeRowClickListener, getActivity());
        recyclerView.setAdapter(resumeAdapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private OnChartValueSelectedListener getBarChartValueSelectedListener() {
        return new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Passes the entry's data as a String together with the bar index. Each bar entry
                // must carry a String, and a listener must have been set before the user taps.
                resumeBarChartListener.onValueSelected((String) e.getData(), (int) h.getX());
            }

            @Override
            public void onNothingSelected() {

            }
        };
    }

    private OnChartValueSelectedListener getPieChartValueSelectedListener() {
        return new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Highlight the matching row and scroll it to the top of the list
                final int position = (int) h.getX();
                resetListHighlights(position);
                // TopSmoothScroller aligns the target row with the top of the list instead of
                // scrolling just far enough to show it.
                final TopSmoothScroller scroller = new TopSmoothScroller(context);
                scroller.setTargetPosition(position);
                recyclerView.getLayoutManager().startSmoothScroll(scroller);
            }

            @Override
            public void onNothingSelected() {
            }
        };
    }

    /**
     * Clears every row's highlight, then marks only the row at position, so at most one row is
     * highlighted. A full data-set refresh then rebinds the rows so the old highlight disappears
     * too.
     */
    private void resetListHighlights(int position) {
        resetAdapterDataHighlights();
        ResumeRow resumeRow = resumePieChartDto.getRows().get(position);
        resumeRow.setHighlighted(true);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void resetAdapterDataHighlights() {
        for (ResumeRow resumeRow : resumePieChartDto.getRows()) {
            resumeRow.setHighlighted(false);
        }
    }

    /**
     * Shows the divider line and the shadow under the pie; this runs when either chart has data or
     * loading starts.
     */
    private void setLine(@NonNull View view) {
        final View barLine = view.findViewById(R.id.barLine);
        barLine.setVisibility(View.VISIBLE);
        final View resumePieShadow = view.findViewById(R.id.resumePieShadow);
        resumePieShadow.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after each bar draw. On a launch whose intent carries firstTime=true, and only while
     * the first-time key is unset, it stores that key and shows the menu prompt. In every other
     * case it goes to the bar-chart prompt, which may lead into the list prompt.
     */
    private void showTargetPrompt() {
        if (!showTargetPrompt) { return; }
        final Activity activity = getActivity();
        if (activity == null) { return; }
        final boolean firstTime = activity.getIntent().getBooleanExtra("firstTime", false);
        if (firstTime && !sharedPreferencesService.isSharedPreference(getString(R.string.target_prompt_resume_first_time_key))) {
            sharedPreferencesService.setSharedPreference(getString(R.string.target_prompt_resume_first_time_key));
            showMenuTargetPrompt();
        } else {
            showBarChartTargetPrompt();
        }
    }

    /**
     * Does nothing below Lollipop. If the bar prompt was already seen, it goes straight to the
     * list prompt.
     */
    private void showBarChartTargetPrompt() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { return; }
        if (sharedPreferencesService.isSharedPreference(getString(R.string.target_prompt_resume_bar_chart_key))) {
            showListTargetPrompt();
            return;
        }
        new MaterialTapTargetPrompt.Builder(this)
                .setTarget(barChart)
                .setSecondaryText(R.string.target_prompt_resume_bar_chart_content)
                .setPromptBackground(new RectanglePromptBackground())
                .setPromptFocal(new RectanglePromptFocal())
                .setBackgroundColour(getResources().getColor(R.color.colorPrimary))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {
                        final Activity activity = getActivity();
                        if (activity == null) { return; }
                        // Pressing the highlighted chart marks the prompt as seen without opening
                        // the list prompt; only a dismissal leads on to the list prompt.
                        if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                            sharedPreferencesService.setSharedPreference(getString(R.string.target_prompt_resume_bar_chart_key));
                            return;
                        }
                        if (state != MaterialTapTargetPrompt.STATE_DISMISSED) { return; }
                        sharedPreferencesService.setSharedPreference(getString(R.string.target_prompt_resume_bar_chart_key));
                        showListTargetPrompt();
                    }
                }).show();
    }

    /**
     * Last step of the chain after the bar-chart prompt; once its key is stored it is never shown
     * again, and it leads to nothing further.
     */
    private void showListTargetPrompt() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { return; }
        if (sharedPreferencesService.isSharedPreference(getString(R.string.target_prompt_resume_list_key))) {
            return;
        }
        new MaterialTapTargetPrompt.Builder(this)
                .setTarget(recyclerView)
                .setSecondaryText(R.string.target_prompt_resume_list_content)
                .setPromptBackground(new RectanglePromptBackground())
                .setPromptFocal(new RectanglePromptFocal())
                .setBackgroundColour(getResources().getColor(R.color.colorPrimary))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {
                        final Activity activity = getActivity();
                        if (activity == null) { return; }
                        // Both pressing the target and dismissing the prompt store the key, and
                        // every other state change is ignored.
                        if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                            sharedPreferencesService.setSharedPreference(getString(R.string.target_prompt_resume_list_key));
                            return;
                        }
                        if (state != MaterialTapTargetPrompt.STATE_DISMISSED) { return; }
                        sharedPreferencesService.setSharedPreference(getString(R.string.target_prompt_resume_list_key));
                    }
                }).show();
    }

    /**
     * Points at the transactions navigation item by view id; this prompt does not lead into any
     * other prompt.
     */
    private void showMenuTargetPrompt() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { return; }
        if (sharedPreferencesService.isSharedPreference(getString(R.string.target_prompt_resume_menu_key))) {
            return;
        }
        new MaterialTapTargetPrompt.Builder(this)
                .setTarget(R.id.nav_transactions)
                .setPrimaryText(R.string.target_prompt_resume_menu_title)
                .setSecondaryText(R.string.target_prompt_resume_menu_content)
                .setPromptBackground(new CirclePromptBackground())
                .setPromptFocal(new CirclePromptFocal())
                .setBackgroundColour(getResources().getColor(R.color.colorPrimary))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {
                        final Activity activity = getActivity();
                        if (activity == null) { return; }
                        // As with the other prompts, pressing the target or dismissing the prompt
                        // stores the key so it is not shown again.
                        if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                            sharedPreferencesService.setSharedPreference(getString(R.string.target_prompt_resume_menu_key));
                            return;
                        }
                        if (state != MaterialTapTargetPrompt.STATE_DISMISSED) { return; }
                        sharedPreferencesService.setSharedPreference(getString(R.string.target_prompt_resume_menu_key));
                    }
                }).show();
    }
}
