/*
 * Three pieces of state drive the screen: the months dto, the diagnosis dto and the emptyState
 * flag. Each has a public setter that draws at once if the view exists and otherwise leaves the
 * work to onActivityCreated. Setting either dto clears emptyState and hides the empty panel.
 * setEmptyState shows a panel whose button opens BanksActivity in a fresh task. Month taps go to
 * the ResumeBarChartListener and row taps to the DiagnosisResumeRowClickListener, and both are
 * expected to be set before the user can tap. The requested highlight is remembered and reapplied
 * each time the months chart is drawn.
 */
package mx.syrovel.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.interfaces.DiagnosisResumeRowClickListener;
import mx.syrovel.android.activities.interfaces.ResumeBarChartListener;
import mx.syrovel.android.adapters.DiagnosisResumeAdapter;
import mx.syrovel.android.dtos.DiagnosisBarChartDto;
import mx.syrovel.android.dtos.ResumeBarChartDto;
import mx.syrovel.android.services.SharedPreferencesService;

/**
 * Diagnosis page of the dashboard: the monthly expenses bar chart (a tap selects the month), and
 * for the selected month each category's expense against its suggested amount, the month's
 * totals and one row per category. Data may arrive before the view exists: setters store it and
 * onActivityCreated draws whatever was stored.
 */
public class DiagnosisChartFragment extends Fragment {

    @Inject
    SharedPreferencesService sharedPreferencesService;

    /**
     * This is the application Context bound by ApplicationModule; it is used for the list's layout
     * manager.
     */
    @Inject
    Context context;

    /**
     * barChart is null until onActivityCreated finds it, and setBarChart and setHighlightedBar
     * treat that null as a sign that the view is not ready.
     */
    private BarChart barChart;
    private ResumeBarChartDto resumeBarChartDto;
    private DiagnosisBarChartDto diagnosisBarChartDto;
    private ResumeBarChartListener resumeBarChartListener;
    private DiagnosisResumeRowClickListener diagnosisResumeRowClickListener;
    /**
     * The last non-null position passed to setHighlightedBar, kept so setBarChart can apply it
     * again after drawing; null means no highlight has been asked for yet.
     */
    private Integer highlightedBar;
    /**
     * True from setEmptyState until either dto setter runs.
     */
    private boolean emptyState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Activity activity = getActivity();
        // Without an activity, injection is skipped and the @Inject fields stay null.
        if (activity == null) {
            return;
        }
        ((SyrovelApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diagnosis_chart, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View view = getView();
        if (view == null) {
            return;
        }
        // Assigning barChart here is what lets later setBarChart calls draw directly, whereas
        // setDiagnosis looks its views up on every call.
        barChart = view.findViewById(R.id.diagnosisMonthsBarChart);
        // The empty state takes precedence over stored data. The early return leaves any stored
        // dto undrawn until a setter runs again, and that setter also clears the flag.
        if (emptyState) {
            showEmptyState(view);
            return;
        }
        // Draws only the parts whose data arrived before the view existed.
        if (resumeBarChartDto != null) {
            setBarChart();
        }
        if (diagnosisBarChartDto != null) {
            setDiagnosis(view);
        }
    }

    public void setResumeBarChartDto(ResumeBarChartDto dto) {
        resumeBarChartDto = dto;
        emptyState = false;
        // setBarChart returns early while barChart is null, so before onActivityCreated this call
        // only stores the dto.
        setBarChart();
    }

    public void setDiagnosisBarChartDto(DiagnosisBarChartDto dto) {
        diagnosisBarChartDto = dto;
        emptyState = false;
        // Before the view exists, the dto is only stored, and onActivityCreated draws it later.
        final View view = getView();
        if (view == null) {
            return;
        }
        setDiagnosis(view);
    }

    public void setResumeBarChartListener(ResumeBarChartListener resumeBarChartListener) {
        this.resumeBarChartListener = resumeBarChartListener;
    }

    public void setDiagnosisResumeRowClickListener(DiagnosisResumeRowClickListener diagnosisResumeRowClickListener) {
        this.diagnosisResumeRowClickListener = diagnosisResumeRowClickListener;
    }

    /**
     * A null position leaves the current highlight unchanged. Kept until the chart is drawn.
     */
    public void setHighlightedBar(Integer position) {
        if (position == null) {
            return;
        }
        highlightedBar = position;
        if (barChart == null || resumeBarChartDto == null) {
            return;
        }
        // The position is matched as the bar's x value in the first data set. With bars at x = 0,
        // 1, 2 and so on, position 3 selects the fourth month.
        barChart.highlightValues(new Highlight[]{ new Highlight(position, 0, 0) });
    }

    /**
     * Shown when there are no expenses; later data hides it again.
     */
    public void setEmptyState() {
        // The flag is set even when there is no view, so that onActivityCreated shows the empty
        // state later.
        emptyState = true;
        final View view = getView();
        if (view == null) {
            return;
        }
        showEmptyState(view);
    }

    private void showEmptyState(View view) {
        // hideEmptyState reverses both of these visibility changes.
        view.findViewById(R.id.diagnosisContentLayout).setVisibility(View.GONE);
        final View emptyStateView = view.findViewById(R.id.diagnosisEmptyState);
        final Button banksButton = emptyStateView.findViewById(R.id.diagnosisEmptyStateButton);
        // A new listener is attached each time the empty state is shown and replaces the previous
        // one.
        banksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                final Intent intent = new Intent(activity, BanksActivity.class);
                intent.putExtra("signup", true);
                // NEW_TASK together with CLEAR_TASK starts BanksActivity as the root of a fresh
                // task and drops the current back stack, including this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        emptyStateView.setVisibility(View.VISIBLE);
    }

    private void hideEmptyState(View view) {
        view.findViewById(R.id.diagnosisEmptyState).setVisibility(View.GONE);
        view.findViewById(R.id.diagnosisContentLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Returns until the view exists.
     */
    private void setBarChart() {
        final View view = getView();
        if (barChart == null || view == null) {
            return;
        }
        // Drawing data always hides the empty panel and shows the content again.
        hideEmptyState(view);
        barChart.setData(resumeBarChartDto.getBarData());
        barChart.getDescription().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.animateXY(750, 750);
        barChart.setScaleEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.invalidate();
        setXLabels(barChart);
        barChart.setOnChartValueSelectedListener(getBarChartValueSelectedListener());
        barChart.setVisibility(View.VISIBLE);
        // Reapplies the remembered highlight; while it is still null this does nothing, so a first
        // draw starts with no month selected.
        setHighlightedBar(highlightedBar);
    }

    private void setXLabels(BarChart barChart) {
        final List<String> xLabels = resumeBarChartDto.getxLabels();
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 stops the axis from placing labels between whole x values, so each
        // label lands on a bar index.
        xAxis.setGranularity(1f);
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Without an activity, the axis keeps the chart's default typeface.
            xAxis.setTypeface(ResourcesCompat.getFont(activity, R.font.open_sans_family));
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values outside 0 to size-1 get an empty label, and in-range values are cut to an
                // index. With 6 labels, 5.9 gives xLabels.get(5), while 6.0 and -0.5 give "".
                if (!((value >= 0) && (value < xLabels.size()))) {
                    return "";
                }
                return xLabels.get((int) value);
            }
        });
    }

    private OnChartValueSelectedListener getBarChartValueSelectedListener() {
        return new OnChartValueSelectedListener() {
            // The chart calls this when a bar is tapped. It dereferences resumeBarChartListener
            // with no check and casts the entry's data to String, so both must hold for every bar.
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Same contract as the other dashboard pages: the bar's data is its date string
                // and its x value the month index.
                resumeBarChartListener.onValueSelected((String) e.getData(), (int) h.getX());
            }

            // Deselecting a bar sends nothing to the listener.
            @Override
            public void onNothingSelected() {
            }
        };
    }

    private void setDiagnosis(View view) {
        // The empty panel is hidden first, then the chart, totals and list are filled from the
        // same stored dto. Each call rebuilds all three, with new chart data and a new adapter.
        hideEmptyState(view);
        drawDiagnosisChart(view);
        setTotals(view);
        setupRecyclerView(view);
    }

    /**
     * Each category has its expense bar and, 0.4 to its right, its suggested bar.
     */
    private void drawDiagnosisChart(View view) {
        // The data set gets no label, and the legend is turned off below, so none is shown.
        BarDataSet dataSet = new BarDataSet(diagnosisBarChartDto.getBarEntries(), null);
        // Colour i paints entry i; if the list is shorter than the entries, the chart reuses it
        // from the start.
        dataSet.setColors(diagnosisBarChartDto.getBarColors());
        dataSet.setDrawValues(false);
        BarData data = new BarData(dataSet);
        // Bar width is in x-axis units and bars are centred on their x. Entries at x = 0 and 0.4
        // span -0.2 to 0.2 and 0.2 to 0.6, so each pair touches without overlapping.
        data.setBarWidth(0.4f);
        // With highlighting off and no listener, taps on this chart select nothing; only the
        // months chart reacts to taps.
        data.setHighlightEnabled(false);

        BarChart diagnosisChart = view.findViewById(R.id.diagnosisBarChart);
        diagnosisChart.setData(data);
        diagnosisChart.getDescription().setEnabled(false);
        diagnosisChart.getLegend().setEnabled(false);
        diagnosisChart.getAxisRight().setEnabled(false);
        diagnosisChart.getAxisLeft().setEnabled(false);
        diagnosisChart.getXAxis().setEnabled(false);
        diagnosisChart.setScaleEnabled(false);
        diagnosisChart.animateXY(750, 750);
        diagnosisChart.invalidate();
        diagnosisChart.setVisibility(View.VISIBLE);
    }

    private void setTotals(View view) {
        setAmount(view, R.id.diagnosisCurrentOutcomeTextView, diagnosisBarChartDto.getCurrentOutcome());
        setAmount(view, R.id.diagnosisAverageIncomeTextView, diagnosisBarChartDto.getAverageIncome());
        setAmount(view, R.id.diagnosisSuggestedOutcomeTextView, diagnosisBarChartDto.getSuggestedOutcome());
        setAmount(view, R.id.diagnosisPotentialSavingTextView, diagnosisBarChartDto.getPotentialSaving());
    }

    private void setAmount(View view, int textViewId, BigDecimal amount) {
        // The pattern groups thousands and always shows two decimals, rounding half-even. For
        // example, 1234567.891 becomes $1,234,567.89 where the default locale uses a comma and a
        // dot. A new formatter is built on every call.
        DecimalFormat formatter = new DecimalFormat("$###,###,###,##0.00");
        TextView textView = view.findViewById(textViewId);
        textView.setText(formatter.format(amount));
    }

    private void setupRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.diagnosisRecyclerView);
        // Relies on the Context injected in onCreate rather than on the activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The listener is read once, when the adapter is built, so setting it later does not reach
        // this adapter until setDiagnosis runs again.
        recyclerView.setAdapter(new DiagnosisResumeAdapter(diagnosisBarChartDto.getRows(), diagnosisResumeRowClickListener));
        recyclerView.setVisibility(View.VISIBLE);
    }
}
