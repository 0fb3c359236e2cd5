/*
 * A ResumeRow that adds three decimal amounts for the diagnosis list, the suggested, average and
 * saving values, beside the inherited id, label, icon, colour and value.
 */
package mx.syrovel.android.dtos;

import java.math.BigDecimal;

public class DiagnosisResumeRow extends ResumeRow {

    /**
     * All three stay null until their setters run.
     */
    private BigDecimal suggestedValue;
    private BigDecimal averageValue;
    private BigDecimal savingValue;

    public BigDecimal getSuggestedValue() {
        return suggestedValue;
    }

    public void setSuggestedValue(BigDecimal suggestedValue) {
        this.suggestedValue = suggestedValue;
    }

    public BigDecimal getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(BigDecimal averageValue) {
        this.averageValue = averageValue;
    }

    public BigDecimal getSavingValue() {
        return savingValue;
    }

    public void setSavingValue(BigDecimal savingValue) {
        this.savingValue = savingValue;
    }
}
