/*
 * Mutable bundle for a bar chart and its summary: MPAndroidChart bar entries, integer colour
 * values, resume rows and four BigDecimal totals. Every field starts non-null, as empty lists or
 * zeros, so a fresh instance can be read without null checks. Setters replace references without
 * copying.
 */
package mx.syrovel.android.dtos;

import com.github.mikephil.charting.data.BarEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DiagnosisBarChartDto {

    /**
     * Getters return the live lists, so adding to them changes this object; nothing keeps
     * barEntries and barColors the same length.
     */
    private List<BarEntry> barEntries = new ArrayList<>();
    private List<Integer> barColors = new ArrayList<>();

    private List<DiagnosisResumeRow> rows = new ArrayList<>();

    /**
     * new BigDecimal(0) has scale 0, so equals against a zero such as 0.00 returns false; use
     * compareTo for zero checks.
     */
    private BigDecimal averageIncome = new BigDecimal(0);
    private BigDecimal potentialSaving = new BigDecimal(0);
    private BigDecimal currentOutcome = new BigDecimal(0);
    private BigDecimal suggestedOutcome = new BigDecimal(0);

    public List<BarEntry> getBarEntries() {
        return barEntries;
    }

    public void setBarEntries(List<BarEntry> barEntries) {
        this.barEntries = barEntries;
    }

    public List<Integer> getBarColors() {
        return barColors;
    }

    public void setBarColors(List<Integer> barColors) {
        this.barColors = barColors;
    }

    public List<DiagnosisResumeRow> getRows() {
        return rows;
    }

    public void setRows(List<DiagnosisResumeRow> rows) {
        this.rows = rows;
    }

    public BigDecimal getAverageIncome() {
        return averageIncome;
    }

    public void setAverageIncome(BigDecimal averageIncome) {
        this.averageIncome = averageIncome;
    }

    public BigDecimal getPotentialSaving() {
        return potentialSaving;
    }

    public void setPotentialSaving(BigDecimal potentialSaving) {
        this.potentialSaving = potentialSaving;
    }

    public BigDecimal getCurrentOutcome() {
        return currentOutcome;
    }

    public void setCurrentOutcome(BigDecimal currentOutcome) {
        this.currentOutcome = currentOutcome;
    }

    public BigDecimal getSuggestedOutcome() {
        return suggestedOutcome;
    }

    public void setSuggestedOutcome(BigDecimal suggestedOutcome) {
        this.suggestedOutcome = suggestedOutcome;
    }
}
