/*
 * Shows one category's spending breakdown as a four-bar chart and a list of its subcategories,
 * using values passed in the launching Intent. setup reads the amounts and a ResumeByCategory
 * parcel, then builds the list, the navigation button and the chart, in that order. Tapping a
 * subcategory row opens AdvicesActivity for it when advice exists, passing the parent category's
 * id kept in parent. The button instead opens DrawerActivity on the budgets item in a fresh task.
 */
package mx.syrovel.android.activities.resume;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.interfaces.ResumeByCategoryClickListener;
import mx.syrovel.android.adapters.ResumeByCategoryAdapter;
import mx.syrovel.android.dtos.ResumeByCategoryRow;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.resume.ResumeByCategory;
import mx.syrovel.android.services.resume.ResumeBySubcategory;
import mx.syrovel.android.webapi.WebApiAdvicesService;
import mx.syrovel.android.webapi.domain.Category;

public class DiagnosisOutcomeCategoryDetailActivity extends AppCompatActivity
        implements ResumeByCategoryClickListener {

    /**
     * Grey used for the suggested bar at index 2, set apart from the colors of the spending and
     * saving bars.
     */
    private static final int SUGGESTED_SPENT_COLOR_ = Color.rgb(169, 165, 157);

    @Inject
    FirebaseService firebaseService;
    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    /**
     * Parent category of the listed subcategories; it is set in setup and sent as categoryId when
     * advices are opened.
     */
    private Category parent;
    private BigDecimal currentOutcome;
    private BigDecimal averageIncome;
    private BigDecimal suggestedOutcome;
    private BigDecimal potentialSaving;
    private List<ResumeByCategoryRow> myAdapterData;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_outcome_diagnosis_bar_chart);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported under the name Suggested Bar on every resume.
        firebaseService.sendCurrentScreen(this, "Suggested Bar");
    }

    @Override
    public View.OnClickListener getOnClickListener(final ResumeBySubcategory resumeBySubcategory) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < myAdapterData.size(); i++) {
                    if (myAdapterData.get(i).getResumeBySubcategory().equals(resumeBySubcategory)) {
                        goToAdvices(resumeBySubcategory.getCategory().getId(), resumeBySubcategory.getCategory().getName());
                        break;
                    }
                }
            }
        };

    }

    private void setup() {
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("categoryName"));
        // Each amount is cast from Serializable, so it must have been put as a BigDecimal. A
        // missing amount is null and fails in drawBars when floatValue is called. The parcel is
        // required too, since getCategory is called on it right away.
        averageIncome = (BigDecimal) intent.getSerializableExtra("averageValue");
        potentialSaving = (BigDecimal) intent.getSerializableExtra("savingValue");
        currentOutcome = (BigDecimal) intent.getSerializableExtra("value");
        suggestedOutcome = (BigDecimal) intent.getSerializableExtra("suggestedValue");
        ResumeByCategory resumeByCategory = intent.getParcelableExtra("resumeByCategory");
        parent = resumeByCategory.getCategory();
        drawTable(resumeByCategory.getSubcategories(), resumeByCategory.getCategory());
        setupButton();
        drawBars();
    }

    private void drawBars() {

        List<BarEntry> entries = new ArrayList<BarEntry>();
        List<Integer> colors = new ArrayList<Integer>();

        // Bar positions 0 to 3 match the label indices in setXLabels, so the entry, color and
        // label lists must keep the same order. The BigDecimal amounts are narrowed to float for
        // charting.
        entries.add(new BarEntry(0, currentOutcome.floatValue()));
        entries.add(new BarEntry(1, averageIncome.floatValue()));
        entries.add(new BarEntry(2, suggestedOutcome.floatValue()));
        entries.add(new BarEntry(3, potentialSaving.floatValue()));

        // Each color is parsed from a hex literal with Long.decode, and intValue keeps it as a
        // signed ARGB int. The first two bars share one color.
        colors.add(Long.decode("#FFC00000").intValue());
        colors.add(Long.decode("#FFC00000").intValue());
        colors.add(SUGGESTED_SPENT_COLOR_);
        colors.add(Long.decode("#FF008000").intValue());

        // The data set label is null because setBarChart disables the legend, which is where a
        // label would appear.
        BarDataSet dataSet = new BarDataSet(entries, null);
        dataSet.setColors(colors);
        dataSet.setDrawValues(true);
        BarData data = new BarData(dataSet);
        setBarChart(data);
    }

    private void setXLabels(BarChart barChart) {
        final List<String> xLabels = new ArrayList<>();
        xLabels.add("Actual");    //Index = 0
        xLabels.add("Promedio");  //Index = 1
        xLabels.add("Sugerido");      //Index = 2
        xLabels.add("Ahorro");  //Index = 3

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(11f);
        // Granularity 1 keeps axis labels on whole positions, so each bar gets exactly one label.
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Positions outside 0 to 3 get an empty label. A fractional value is truncated by
                // the int cast, so 2.7 shows Sugerido.
                if (value >= 0 && value < xLabels.size()) {
                    return xLabels.get((int) value);
                }
                return "";
            }
        });
    }

    private void setBarChart(final BarData data) {
        // Highlighting is off, so tapping a bar does not highlight it.
        data.setHighlightEnabled(false);
        data.setValueTextSize(10f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Shows each bar value as currency: 1234.5 becomes $1,234.50 where the default
                // locale uses comma grouping and a dot decimal. A new DecimalFormat is created on
                // each call.
                return new DecimalFormat("$###,###,###,##0.00").format(value);
            }
        });

        BarChart bc = findViewById(R.id.pieChart);
        bc.getDescription().setEnabled(false);
        bc.getLegend().setEnabled(false);
        bc.getAxisRight().setEnabled(false);
        bc.getAxisLeft().setEnabled(false);
        bc.getXAxis().setEnabled(true);
        bc.setData(data);
        bc.setScaleEnabled(false);

        // Both axes animate over 750 milliseconds.
        bc.animateXY(750, 750);
        bc.invalidate();
        setXLabels(bc);
        bc.setExtraBottomOffset(11);
        bc.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps each subcategory in a row, keeping the original order; an empty list gives no rows.
     */
    private List<ResumeByCategoryRow> createAdapterData(List<ResumeBySubcategory> resumeBySubcategories) {
        List<ResumeByCategoryRow> result = new ArrayList<>();
        for (int i = 0; i < resumeBySubcategories.size(); i++) {
            ResumeBySubcategory resumeBySubcategory = resumeBySubcategories.get(i);
            ResumeByCategoryRow resumeByCategoryRow = new ResumeByCategoryRow();
            resumeByCategoryRow.setResumeBySubcategory(resumeBySubcategory);
            result.add(resumeByCategoryRow);
        }
        return result;
    }

    private void drawTable(List<ResumeBySubcategory> resumeBySubcategories, Category category) {
        recyclerView = findViewById(R.id.pieChartRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The rows are kept in myAdapterData so that getOnClickListener searches the same list the
        // adapter shows.
        myAdapterData = createAdapterData(resumeBySubcategories);
        ResumeByCategoryAdapter adapter = new ResumeByCategoryAdapter(myAdapterData, getResources(), this, category.getId(), this);
        recyclerView.setAdapter(adapter);
    }

    private void setupButton() {
        Button pieChartMovementsButton = findViewById(R.id.pieChartMovementsButton);
        pieChartMovementsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DiagnosisOutcomeCategoryDetailActivity.this, DrawerActivity.class);
                intent.putExtra("itemId", R.id.nav_budgets);
                // NEW_TASK with CLEAR_TASK discards the current task, so back does not return to
                // this screen. nav_budgets travels as the itemId extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    private void goToAdvices(String subcategoryId, String subcategoryName) {
        // Nothing happens when the service reports no advice for the subcategory. The extra keys
        // match the ones AdvicesActivity reads, and categoryId is the parent's id so that
        // AdvicesActivity can find the parent among all categories.
        if (WebApiAdvicesService.isThereAdviceBySubCategory(subcategoryId)) {
            Intent intent = new Intent(this, AdvicesActivity.class);
            intent.putExtra("subcategoryId", subcategoryId);
            intent.putExtra("categoryId", parent.getId());
            intent.putExtra("subcategoryName", subcategoryName);
            startActivity(intent);
        }
    }

}
