/*
 * Shows one category's spending or income split by subcategory as a donut pie chart, with the
 * total in its centre and a matching list below. onCreate injects the services and fetches all
 * categories. Only after that call succeeds does setupData read the ResumeByCategory from the
 * intent and build the chart, list, button and title. Tapping a slice highlights and scrolls to
 * the matching row. Tapping a row or the button opens ResumeByMovementsActivity with the same
 * summary, either filtered to one subcategory or not. The categories list, the adapter rows and
 * the recycler view are shared state that the listeners read after setup.
 */
package mx.syrovel.android.activities.resume;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.interfaces.ResumeByCategoryClickListener;
import mx.syrovel.android.adapters.ResumeByCategoryAdapter;
import mx.syrovel.android.adapters.TopSmoothScroller;
import mx.syrovel.android.dtos.ResumeByCategoryRow;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.resume.ResumeByCategory;
import mx.syrovel.android.services.resume.ResumeBySubcategory;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.domain.Category;

public class ResumeByCategoryActivity extends AppCompatActivity implements
    ResumeByCategoryClickListener, OnChartValueSelectedListener {

  @Inject
  CategoriesService categoriesService;
  @Inject
  FirebaseService firebaseService;
  @Inject
  PushNotificationManagerService pushNotificationManagerService;

  /**
   * Read from the "income" extra. It is used only for the toolbar title, when the summary's
   * category or its name is missing.
   */
  private boolean income;
  private List<Category> categories;
  private ResumeByCategory resumeByCategory;
  /**
   * Row wrappers built in drawTable, in the same order as the subcategories and the pie entries.
   * The listeners search this list, so it must be filled before any tap is handled.
   */
  List<ResumeByCategoryRow> myAdapterData;
  private RecyclerView recyclerView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_pie_chart);

    // Dependency injection
    final SyrovelApplication app = (SyrovelApplication) getApplication();
    // Must run before setup, because fetchCategories uses the injected categoriesService right
    // away.
    app.getApplicationComponent().inject(this);

    this.setup();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reports the screen name each time the activity comes to the foreground, not only when it is
    // created.
    firebaseService.sendCurrentScreen(this, "Category Pie");
  }

  @Override
  public void onNothingSelected() {}

  @Override
  public View.OnClickListener getOnClickListener(final ResumeBySubcategory resumeBySubcategory) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        for (int i = 0; i < myAdapterData.size(); i++) {
          ResumeByCategoryRow row = myAdapterData.get(i);
          ResumeBySubcategory rowResumeBySubcategory = row.getResumeBySubcategory();
          if (rowResumeBySubcategory.equals(resumeBySubcategory)) {
            goToResumeMovements(resumeBySubcategory.getCategory().getId());
            break;
          }
        }
      }
    };
  }

  @Override
  public void onValueSelected(Entry e, Highlight h) {
    // drawPieChart passes the category id as the third PieEntry argument, so the entry's data
    // comes back as that String.
    String categoryId = (String) e.getData();
    Category category = categoriesService.findCategoryById(this.categories, categoryId);

    // An id that is not in the fetched list falls back to the service's "no category" entry, and
    // that entry's id is then matched against the rows.
    if (category == null) {
      category = categoriesService.getNoCategory(this);
    }

    // Counts the rows passed over, so it equals the position of the matching row; for the third
    // row the scroller targets position 2. If no row matches, nothing is highlighted or scrolled.
    int indexToShow = 0;
    for (ResumeByCategoryRow row : myAdapterData) {
      boolean rightRow = row.getResumeBySubcategory().getCategory().getId().equals(category.getId());
      if (rightRow) {
        // Set highlight to selected row.
        resetListHighlights(row);
        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(this);
        smoothScroller.setTargetPosition(indexToShow);
        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        break;
      } else {
        indexToShow++;
      }
    }
  }

  private void setup() {
    this.fetchCategories();
  }

  private void fetchCategories() {
    this.categoriesService.findAll(new CategoriesResponse() {
      @Override
      public void onSuccess(List<Category> rows) {
        // Kept for onValueSelected's lookups. setupData runs only on success, so any error leaves
        // the screen without a chart or list and shows a toast instead.
        categories = rows;
        setupData();
      }

      @Override
      public void onError(Exception exception) {
        ToastUtils.showMessage(ResumeByCategoryActivity.this, getString(R.string.categories_error_message));
      }

      @Override
      public void onNoConnectionError() {
        ToastUtils.showNoInternetConnection(ResumeByCategoryActivity.this);
      }

      @Override
      public void onTimeoutError() {
        ToastUtils.showConnectionTimeout(ResumeByCategoryActivity.this);
      }

      @Override
      public void onCertificateNotTrustedError() {
        ToastUtils.showUpdateApp(ResumeByCategoryActivity.this);
      }
    });
  }

  private void setupData() {
    this.getIntentData();

    // getIntentData must run first because it fills resumeByCategory. The chart and the list take
    // the same subcategory list, so slice order and row order agree.
    List<ResumeBySubcategory> subcategories = resumeByCategory.getSubcategories();
    this.drawPieChart(subcategories);
    this.drawTable(subcategories, resumeByCategory.getCategory());
    this.setupButton();
    this.setupToolbarTitle();
  }

  private void getIntentData() {
    Intent intent = getIntent();
    income = intent.getBooleanExtra("income", false);
    resumeByCategory = intent.getParcelableExtra("resumeByCategory");
  }

  private void drawPieChart(List<ResumeBySubcategory> resumeBySubcategories) {
    List<PieEntry> entries = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();

    BigDecimal totalAmount = new BigDecimal(0);

    for (int index = 0; index < resumeBySubcategories.size(); index++) {
      ResumeBySubcategory resumeBySubcategory = resumeBySubcategories.get(index);
      BigDecimal amount = resumeBySubcategory.getAmount();
      // Running sum of the exact BigDecimal amounts, used for the centre label. The chart itself
      // receives float values.
      totalAmount = totalAmount.add(amount);
      float value = amount.floatValue();
      Category category = resumeBySubcategory.getCategory();
      String label = category.getName();
      PieEntry entry = new PieEntry(value, label, category.getId());
      entries.add(entry);
      // Adds an opaque alpha byte to a "#RRGGBB" colour. For example, "#3A7BD5" becomes
      // "#FF3A7BD5", which Long.decode reads as 0xFF3A7BD5. That value exceeds the int range, so
      // intValue keeps the low 32 bits as a negative ARGB int.
      String color = category.getColor().replaceAll("#", "#FF");
      Long colorInt = Long.decode(color);
      colors.add(colorInt.intValue());
    }

    // No label is given and values are not drawn, so the slices carry only colours, with a gap of
    // 2 between them.
    PieDataSet dataSet = new PieDataSet(entries, null);
    dataSet.setColors(colors);
    dataSet.setDrawValues(false);
    dataSet.setSliceSpace(2f);

    PieData pieData = new PieData(dataSet);
    this.setPieChart(pieData);

    this.setPieLayout(totalAmount);
  }

  private void setPieChart(PieData pieData) {
    PieChart pieChart = findViewById(R.id.pieChart);
    pieChart.setData(pieData);
    pieChart.setDrawEntryLabels(false);
    pieChart.setUsePercentValues(true);
    pieChart.getDescription().setEnabled(false);
    pieChart.getLegend().setEnabled(false);
    pieChart.setRotationEnabled(false);
    pieChart.setHoleRadius(60);
    pieChart.setDrawHoleEnabled(true);
    pieChart.setHoleColor(getResources().getColor(R.color.colorBackground));
    pieChart.animateXY(750, 750);
    pieChart.invalidate();
    pieChart.setVisibility(View.VISIBLE);
    // Registers this activity for slice taps, which arrive in onValueSelected.
    pieChart.setOnChartValueSelectedListener(this);
  }

  private void setPieLayout(BigDecimal totalAmount) {
    // Set center info
    LinearLayout pieLayout = findViewById(R.id.pieChartCenterLinearLayout);
    pieLayout.setVisibility(View.VISIBLE);
    // The pattern has no fraction digits, so totals are rounded to whole units: 1234567.89 is
    // shown as "$1,234,568".
    DecimalFormat formatter = new DecimalFormat("$###,###,###,###");
    TextView textView = findViewById(R.id.pieChartAmountTextView);
    textView.setText(formatter.format(totalAmount));
  }

  private void drawTable(List<ResumeBySubcategory> resumeBySubcategories, Category category) {
    this.recyclerView = findViewById(R.id.pieChartRecyclerView);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
    this.recyclerView.setLayoutManager(layoutManager);
    this.recyclerView.setItemAnimator(new DefaultItemAnimator());

    List<ResumeByCategoryRow> data = createAdapterData(resumeBySubcategories);
    this.myAdapterData = data;
    // The adapter gets this activity as its click listener source (getOnClickListener) together
    // with the parent category id.
    RecyclerView.Adapter adapter = new ResumeByCategoryAdapter(data, getResources(), this, category.getId(), this);
    this.recyclerView.setAdapter(adapter);
  }

  private List<ResumeByCategoryRow> createAdapterData(List<ResumeBySubcategory> resumeBySubcategories) {
    List<ResumeByCategoryRow> rows = new ArrayList<>();

    for (int index = 0; index < resumeBySubcategories.size(); index += 1) {
      final ResumeBySubcategory resumeBySubcategory = resumeBySubcategories.get(index);
      final ResumeByCategoryRow row = new ResumeByCategoryRow();
      row.setResumeBySubcategory(resumeBySubcategory);
      rows.add(row);
    }

    return rows;
  }

  private void resetListHighlights(ResumeByCategoryRow resumeByCategoryRow) {
    // Clears every row first so that only one row is highlighted, then redraws the whole list.
    resetAdapterDataHighlights();
    resumeByCategoryRow.setHighlighted(true);
    recyclerView.getAdapter().notifyDataSetChanged();
  }

  private void resetAdapterDataHighlights() {
    for (ResumeByCategoryRow resumeByCategoryRow : myAdapterData) {
      resumeByCategoryRow.setHighlighted(false);
    }
  }

  private void goToResumeMovements(String categoryId) {
    final Intent intent = new Intent(this, ResumeByMovementsActivity.class);
    // The whole summary is passed on. Without subcategoryId, the next screen lists movements from
    // every subcategory.
    intent.putExtra("resumeByCategory", this.resumeByCategory);
    if (categoryId != null) {
      intent.putExtra("subcategoryId", categoryId);
    }
    startActivity(intent);
  }

  private void setupToolbarTitle() {
    final ActionBar actionBar = this.getSupportActionBar();
    if (actionBar == null) {
      return;
    }

    final Category category = resumeByCategory.getCategory();
    // The formatted category title is used when the category and its name exist; otherwise the
    // income flag chooses between the income and outcome titles.
    String actionBarTitle = category != null ? category.getName() : null;
    if (actionBarTitle != null) {
      actionBarTitle = getString(R.string.resume_by_category_title, category.getName());
    } else {
      if (income) {
        actionBarTitle = getString(R.string.income_detail_name);
      } else {
        actionBarTitle = getString(R.string.outcome_detail_name);
      }
    }
    actionBar.setTitle(FontUtils.getCustomText(this, actionBarTitle, R.font.ubuntu_bold));
  }

  private void setupButton() {
    final Button button = findViewById(R.id.pieChartMovementsButton);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A null id adds no subcategoryId extra, so all of the category's movements are shown.
        goToResumeMovements(null);
      }
    });
  }
}
