package mx.syrovel.android.services.resume;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.wellalix.sdk.utils.DateUtils;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.dtos.ResumeBarChartDto;
import mx.syrovel.android.dtos.ResumePieChartDto;
import mx.syrovel.android.dtos.ResumeRow;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.domain.Category;

@Singleton
public class ResumeChartsService {

    /**
     * Applied only when there is a single month, giving a lone bar a fixed width of half an x
     * unit.
     */
    private static final float BAR_WIDTH = 0.5F;

    @Inject
    CategoriesService categoriesService;

    @Inject
    public ResumeChartsService() {}

    /**
     * Builds one data set from the monthly amounts; records whose date fails to parse are dropped,
     * so bars and labels count only the parsed months.
     */
    public ResumeBarChartDto getResumeBarChartDto(List<ResumeByMonth> resumeByMonthList, int barColor) {
        Map<Date, BigDecimal> monthData = getMonthData(resumeByMonthList);
        List<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(getBarDataSet(monthData, barColor));
        ResumeBarChartDto resumeBarChartDto = new ResumeBarChartDto();
        BarData barData = new BarData(barDataSets);
        if (monthData.size() == 1) barData.setBarWidth(BAR_WIDTH);
        resumeBarChartDto.setBarData(barData);
        resumeBarChartDto.setxLabels(getXLabels(monthData));
        return resumeBarChartDto;
    }

    /**
     * Incomes and expenses become two data sets over the same months. Both maps are filled
     * together from each record, so they share keys, size and order. That is why the bar-width
     * check on incomes and the labels taken from expenses fit both sets.
     */
    public ResumeBarChartDto getResumeBarChartDto(List<ResumeBalance> resumeBalanceList, Context context) {
        List<Map<Date, BigDecimal>> monthData = getMonthDataFromResumeBalanceList(resumeBalanceList);
        Map<Date, BigDecimal> incomeData = monthData.get(0);
        Map<Date, BigDecimal> expenseData = monthData.get(1);
        List<IBarDataSet> barDataSets = new ArrayList<>();
        int incomesColor = context.getResources().getColor(R.color.colorTransactionDeposit);
        barDataSets.add(getBarDataSet(incomeData, incomesColor));
        int expensesColor = context.getResources().getColor(R.color.colorTransactionCharge);
        barDataSets.add(getBarDataSet(expenseData, expensesColor));
        ResumeBarChartDto resumeBarChartDto = new ResumeBarChartDto();
        BarData barData = new BarData(barDataSets);
        if (incomeData.size() == 1) barData.setBarWidth(BAR_WIDTH);
        resumeBarChartDto.setBarData(barData);
        resumeBarChartDto.setxLabels(getXLabels(expenseData));
        return resumeBarChartDto;
    }

    public ResumePieChartDto getResumePieChartDto(List<ResumeByCategory> resumeByCategoryList,
                                                  BigDecimal pieAmount,
                                                  Context context) {
        List<PieEntry> pieEntries = new ArrayList<>();
        List<Integer> pieColors = new ArrayList<>();
        List<ResumeRow> rows = new ArrayList<>();
        // For each category, a null category is replaced by the no-category from
        // CategoriesService. The amount becomes a float slice labelled with the category name and
        // carrying the category id as entry data, and a row is built with the same color.
        for (int i = 0; i<resumeByCategoryList.size(); i++) {
            ResumeByCategory resumeByCategory = resumeByCategoryList.get(i);
            BigDecimal amount = resumeByCategory.getAmount();
            Category category = resumeByCategory.getCategory();
            if (category == null) category = categoriesService.getNoCategory(context);
            float value = amount.floatValue();
            PieEntry pieEntry = new PieEntry(value, category.getName(), category.getId());
            pieEntries.add(pieEntry);
            // Color strings are expected to have a leading "#"; turning it into "#FF" adds an
            // opaque alpha byte, so "#1A2B3C" decodes to 0xFF1A2B3C, and intValue keeps those 32
            // bits as an ARGB int.
            long longColor = Long.decode(category.getColor().replaceAll("#", "#FF"));
            int color = ((Long) longColor).intValue();
            pieColors.add(color);
            rows.add(getMonthResumeRow(category, color, amount, context));
        }
        ResumePieChartDto resumePieChartDto = new ResumePieChartDto();
        resumePieChartDto.setPieEntries(pieEntries);
        resumePieChartDto.setPieColors(pieColors);
        resumePieChartDto.setPieLabel(R.string.resume_outcome_total_label);
        resumePieChartDto.setPieAmount(pieAmount);
        resumePieChartDto.setRows(rows);
        return resumePieChartDto;
    }

    /**
     * The outcome slice is always added, and the remaining-to-spend slice only when outcome does
     * not exceed income. Income 1000 and outcome 400 give slices of 400 and 600, with center
     * amount 600 under the to-spend label. Income 300 and outcome 500 give a single 500 slice
     * under the outcome label.
     */
    public ResumePieChartDto getBalanceData(BigDecimal incomeAmount, BigDecimal outcomeAmount, Context context) {
        List<PieEntry> pieEntries = new ArrayList<>();
        List<Integer> pieColors = new ArrayList<>();
        int pieLabel = R.string.dashboard_outcome_label;
        BigDecimal pieAmount = outcomeAmount;
        List<ResumeRow> rows = new ArrayList<>();
        Resources resources = context.getResources();;
        pieEntries.add(new PieEntry(outcomeAmount.floatValue(),
                context.getString(R.string.dashboard_outcome_label), 0));
        pieColors.add(resources.getColor(R.color.colorTransactionCharge));
        rows.add(getBalanceResumeRow(resources.getString(R.string.dashboard_outcome_label), outcomeAmount, false, context));
        // Equal amounts still take this branch and add a zero-sized to-spend slice with center
        // amount 0.
        if (outcomeAmount.compareTo(incomeAmount) <= 0) {
            pieAmount = incomeAmount.subtract(outcomeAmount);
            pieEntries.add(new PieEntry(pieAmount.floatValue(),
                    context.getString(R.string.dashboard_to_spend_label), 1));
            pieColors.add(resources.getColor(R.color.colorTransactionDeposit));
            rows.add(getBalanceResumeRow(resources.getString(R.string.dashboard_to_spend_label), pieAmount, true, context));
            pieLabel = R.string.dashboard_to_spend_label;
        }
        ResumePieChartDto resumePieChartDto = new ResumePieChartDto();
        resumePieChartDto.setPieEntries(pieEntries);
        resumePieChartDto.setPieColors(pieColors);
        resumePieChartDto.setPieLabel(pieLabel);
        resumePieChartDto.setPieAmount(pieAmount);
        resumePieChartDto.setRows(rows);
        return resumePieChartDto;
    }

    /**
     * toSpend picks the deposit color and the monetization icon; otherwise the charge color and
     * the money-off icon are used.
     */
    private ResumeRow getBalanceResumeRow(String label, BigDecimal value, boolean toSpend, Context context) {
        int colorId = R.color.colorTransactionCharge;
        if (toSpend) colorId = R.color.colorTransactionDeposit;
        int imageId = R.drawable.ic_money_off;
        if (toSpend) imageId = R.drawable.ic_monetization_on;
        ResumeRow row = new ResumeRow();
        row.setImageId(imageId);
        row.setImageColor(ContextCompat.getColor(context, colorId));
        row.setLabel(label);
        row.setValue(value);
        return row;
    }

    /**
     * The LinkedHashMap keeps input order, so bars follow the list order, not date order; a
     * repeated month overwrites the amount but keeps its first position.
     */
    private Map<Date, BigDecimal> getMonthData(List<ResumeByMonth> resumeByMonthList) {
        Map<Date, BigDecimal> monthData = new LinkedHashMap<>();
        for(int i = 0; i<resumeByMonthList.size(); i++){
            try {
                ResumeByMonth resumeByMonth = resumeByMonthList.get(i);
                // Parsing uses a fixed US locale, so the device locale does not change how the
                // pattern is read; each month becomes a Date at the start of that month in the
                // default time zone.
                DateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.US);
                Date date = formatter.parse(resumeByMonth.getDate());
                if (date != null) {
                    monthData.put(date, resumeByMonth.getAmount());
                }
            }
            catch (Exception e) {
                continue;
            }
        }
        return monthData;
    }

    /**
     * Returns a two-element list: index 0 holds incomes and index 1 holds expenses, both keyed by
     * the same parsed months.
     */
    private List<Map<Date, BigDecimal>> getMonthDataFromResumeBalanceList(List<ResumeBalance> resumeBalanceList) {
        Map<Date, BigDecimal> incomeData = new LinkedHashMap<>();
        Map<Date, BigDecimal> expenseData = new LinkedHashMap<>();
        for(int i = 0; i<resumeBalanceList.size(); i++){
            try {
                ResumeBalance resumeBalance = resumeBalanceList.get(i);
                DateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.US);
                Date date = formatter.parse(resumeBalance.getDate());
                if (date != null) {
                    incomeData.put(date, resumeBalance.getIncomes());
                    expenseData.put(date, resumeBalance.getExpenses());
                }
            }
            catch (Exception e) {
                continue;
            }
        }
        List<Map<Date, BigDecimal>> monthData = new ArrayList<>();
        monthData.add(incomeData);
        monthData.add(expenseData);
        return monthData;
    }

    private BarDataSet getBarDataSet(Map<Date, BigDecimal> monthData, int barColor){
        List<BarEntry> yVals = new ArrayList<>();
        int i = 0;
        // The x positions are 0, 1, 2 and so on in map order, matching the label index from
        // getXLabels; each entry also carries its short month name as data.
        for(Map.Entry entry : monthData.entrySet()){
            BigDecimal value = (BigDecimal) entry.getValue();
            float amount = value.floatValue();
            Date date = (Date) entry.getKey();
            yVals.add(new BarEntry(i, amount, DateUtils.getLocaleShortMonth(date)));
            i++;
        }
        // A null label gives the set no legend text; values over the bars are hidden, and the
        // border and fill share the one color.
        BarDataSet barDataSet = new BarDataSet(yVals, null);
        barDataSet.setDrawValues(false);
        barDataSet.setColor(barColor);
        barDataSet.setBarBorderColor(barColor);
        return barDataSet;
    }

    /**
     * Walks the same map in the same order as getBarDataSet, so label i belongs to bar i.
     */
    private List<String> getXLabels(Map<Date, BigDecimal> monthData){
        List<String> xLabels = new ArrayList<>();
        for(Map.Entry entry : monthData.entrySet()){
            Date date = (Date) entry.getKey();
            xLabels.add(DateUtils.getLocaleShortMonth(date));
        }
        return xLabels;
    }

    /**
     * Looks up the drawable "a_" + id with dashes replaced by underscores, so "food-drinks"
     * becomes "a_food_drinks". If getIdentifier returns 0, "user_category" is used instead. Both
     * lookups are in package "mx.syrovel".
     */
    private ResumeRow getMonthResumeRow(Category category, int imageColor, BigDecimal value, Context context) {
        Resources resources = context.getResources();
        String imageIdString = "a_" + category.getId().replaceAll("-", "_");
        int imageId = resources.getIdentifier(imageIdString, "drawable", "mx.syrovel");
        if (imageId == 0) imageId = resources.getIdentifier("user_category", "drawable", "mx.syrovel");
        ResumeRow resumeRow = new ResumeRow();
        resumeRow.setId(category.getId());
        resumeRow.setImageId(imageId);
        resumeRow.setImageColor(imageColor);
        resumeRow.setLabel(category.getName());
        resumeRow.setValue(value);
        return resumeRow;
    }
}
