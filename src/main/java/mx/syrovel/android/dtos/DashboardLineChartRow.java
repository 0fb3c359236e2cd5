/*
 * One point of the dashboard line chart: a date with its income and outcome amounts, plus a flag
 * for a highlighted point.
 */
package mx.syrovel.android.dtos;

import java.math.BigDecimal;
import java.util.Date;

public class DashboardLineChartRow {

    private Date date;
    private BigDecimal income;
    private BigDecimal outcome;
    /**
     * A primitive, so a new row is not highlighted until setHighlighted(true) is called.
     */
    private boolean highlighted;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public BigDecimal getIncome() {
        return income;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public BigDecimal getOutcome() {
        return outcome;
    }

    public void setOutcome(BigDecimal outcome) {
        this.outcome = outcome;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
