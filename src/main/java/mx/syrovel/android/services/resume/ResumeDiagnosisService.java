/*
 * Compares one month of expenses per category with suggested amounts derived from average income,
 * for a bar chart and rows. getMonthDataForDiagnostic picks the month and stores the Context in a
 * field. For each category it then looks up a suggestion and a cross-month average, and adds bar
 * pairs, colors and a row built by getMonthDiagnosisResumeRow, which reads that Context. It
 * returns the month amount, the average income, a suggested total and the potential saving.
 */
package mx.syrovel.android.services.resume;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.github.mikephil.charting.data.BarEntry;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.dtos.DiagnosisBarChartDto;
import mx.syrovel.android.dtos.DiagnosisResumeRow;
import mx.syrovel.android.webapi.WebApiSuggestedExpensesService;
import mx.syrovel.android.webapi.domain.Category;

@Singleton
public class ResumeDiagnosisService {

    /**
     * The color used for every suggested bar; an alpha of 150 out of 255 makes it partly
     * transparent.
     */
    private static final int SUGGESTED_SPENT_COLOR_ = Color.argb(150,169,165,157);
    private static final int DIAGNOSIS_NUMBER_BARS = 6;

    /**
     * Written by getMonthDataForDiagnostic and read by getMonthDiagnosisResumeRow, so rows can be
     * built only after it is set in the same call.
     */
    Context context;

    @Inject
    public ResumeDiagnosisService() {
    }

    public DiagnosisBarChartDto getMonthDataForDiagnostic(Resume resume, Integer month, Context context) {
        List<ResumeByMonth> resumeByMonthList = resume.getExpenses();
        // A null or too-large month falls back to the last month in the list.
        if (month == null || month >= resumeByMonthList.size()) {
            month = resumeByMonthList.size() - 1;
        }
        ResumeByMonth data = resumeByMonthList.get(month);
        this.context = context;
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<DiagnosisResumeRow> rows = new ArrayList<>();
        BigDecimal averageIncome = getAverageIncome(resume);
        BigDecimal suggestedTotal = new BigDecimal(0);
        // Suggestions are keyed by category id; the map may be null, and a missing entry leaves
        // the suggestion at zero.
        Map<String, BigDecimal> suggestedExpenses = WebApiSuggestedExpensesService.getSuggestedExpenses(averageIncome);
        float indexAux = 0;
        // Each actual bar sits at indexAux with its suggested bar 0.4 to the right, and pairs are
        // 1.8 apart: 0 and 0.4, then 1.8 and 2.2.
        float indexSuggestedAux = 0.4f;
        DiagnosisBarChartDto diagnosisBarChartDto = new DiagnosisBarChartDto();
        if (data == null) return diagnosisBarChartDto;
        int currentBar = 0;
        for (ResumeByCategory resumeByCategory : data.getCategories()) {
            BigDecimal currentOutcome = resumeByCategory.getAmount();
            Category category = resumeByCategory.getCategory();
            // Entries without a category get no bar, color or row, and add nothing to the
            // suggested total.
            if (category==null) continue;
            BigDecimal suggestedOutcome = new BigDecimal(0);
            if (suggestedExpenses != null) {
                BigDecimal categorySuggestedOutcome = suggestedExpenses.get(category.getId());
                if (categorySuggestedOutcome != null) suggestedOutcome = categorySuggestedOutcome;
            }
            if (currentBar < DIAGNOSIS_NUMBER_BARS) {
                entries.add(new BarEntry(indexAux, currentOutcome.floatValue()));
                entries.add(new BarEntry(indexSuggestedAux, suggestedOutcome.floatValue()));
                currentBar++;
                indexAux = indexAux + 1.8f;
                indexSuggestedAux = indexSuggestedAux + 1.8f;
            }
            long longColor = Long.decode(category.getColor().replaceAll("#", "#FF"));
            int color = ((Long) longColor).intValue();
            colors.add(color);
            colors.add(SUGGESTED_SPENT_COLOR_);

            BigDecimal categoryAverageOutcome = getAverageOutcomeByCategory(category, resume);
            // Savings is the category average minus the suggestion when the average is higher,
            // otherwise zero; an average of 800 and a suggestion of 600 give 200.
            rows.add(getMonthDiagnosisResumeRow(category, color, currentOutcome, suggestedOutcome, categoryAverageOutcome,
                    lessThan(suggestedOutcome, categoryAverageOutcome) ? categoryAverageOutcome.subtract(suggestedOutcome) : new BigDecimal(0)
            ));
            // Adds the smaller of current and suggested, treating a zero suggestion as no
            // suggestion: a current of 500 adds 300 with suggestion 300, 500 with suggestion 700,
            // and 500 with suggestion 0.
            if (suggestedOutcome.floatValue() == 0) suggestedTotal = suggestedTotal.add(currentOutcome);
            else if (lessThan(suggestedOutcome, currentOutcome)) suggestedTotal = suggestedTotal.add(suggestedOutcome);
            else suggestedTotal = suggestedTotal.add(currentOutcome);
        }
        diagnosisBarChartDto.setBarEntries(entries);
        diagnosisBarChartDto.setBarColors(colors);
        diagnosisBarChartDto.setRows(rows);
        diagnosisBarChartDto.setCurrentOutcome(data.getAmount());
        diagnosisBarChartDto.setAverageIncome(averageIncome);
        diagnosisBarChartDto.setSuggestedOutcome(suggestedTotal);
        // A month amount of 1200 and a suggested total of 900 give a potential saving of 300.
        diagnosisBarChartDto.setPotentialSaving(data.getAmount().subtract(suggestedTotal));
        return diagnosisBarChartDto;
    }

    private BigDecimal getAverageIncome(Resume resume) {
        List<ResumeByMonth> incomes = resume.getIncomes();
        BigDecimal total = new BigDecimal(0);
        for (ResumeByMonth income : incomes) {
            total = total.add(income.getAmount());
        }
        int numberIncomes = incomes.size();
        if (numberIncomes == 0) return BigDecimal.ZERO;
        // Rounded to two places, half up: incomes of 1000, 1500 and 2001 give 4501 / 3 = 1500.33;
        // with no incomes the method returns zero and never divides.
        return total.divide(new BigDecimal(numberIncomes), 2, RoundingMode.HALF_UP);
    }

    /**
     * Averages only over the months in which the category appears, matched by id: 300 and 500 in
     * two of three months give 400.00.
     */
    private BigDecimal getAverageOutcomeByCategory(Category category, Resume resume) {
        List<ResumeByMonth> outcomes = resume.getExpenses();
        BigDecimal total = new BigDecimal(0);
        int numberOutcomes = 0;
        for (ResumeByMonth outcome : outcomes) {
            List<ResumeByCategory> categoryList = outcome.getCategories();
            for (ResumeByCategory ct : categoryList) {
                if (ct.getCategory() == null) continue;
                if (ct.getCategory().getId().equals(category.getId())) {
                    total = total.add(ct.getAmount());
                    numberOutcomes++;
                }
            }
        }
        if (numberOutcomes > 0) return total.divide(new BigDecimal(numberOutcomes), 2, RoundingMode.HALF_UP);
        return BigDecimal.ZERO;
    }

    private static boolean lessThan(BigDecimal first, BigDecimal second) {
        // This is a strict less-than, so equal values give false.
        return first.compareTo(second) <= -1;
    }



    private DiagnosisResumeRow getMonthDiagnosisResumeRow(Category category, int imageColor, BigDecimal value, BigDecimal suggestedValue,
                                                          BigDecimal averageValue, BigDecimal savings) {
        Resources resources = context.getResources();
        String imageIdString = "a_" + category.getId().replaceAll("-", "_");
        int imageId = resources.getIdentifier(imageIdString, "drawable", "mx.syrovel");
        // Unknown category ids fall back to the "iso" drawable; the first lookup uses "a_" plus
        // the id with dashes turned into underscores.
        if (imageId == 0) imageId = resources.getIdentifier("iso", "drawable", "mx.syrovel");
        DiagnosisResumeRow resumeRow = new DiagnosisResumeRow();
        resumeRow.setId(category.getId());
        resumeRow.setImageId(imageId);
        resumeRow.setImageColor(imageColor);
        resumeRow.setLabel(category.getName());
        resumeRow.setValue(value);
        resumeRow.setSuggestedValue(suggestedValue);
        resumeRow.setAverageValue(averageValue);
        resumeRow.setSavingValue(savings);
        return resumeRow;
    }

}
