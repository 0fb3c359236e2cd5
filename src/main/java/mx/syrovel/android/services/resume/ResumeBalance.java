/*
 * Plain holder of one month's totals. All three fields start null, and nothing here sets incomes
 * or expenses to zero, so code that adds or compares them must handle null.
 */
package mx.syrovel.android.services.resume;

import java.math.BigDecimal;

/**
 * Incomes and expenses of one month; date is the month key "yyyy-MM".
 */
public class ResumeBalance {

    private String date;
    private BigDecimal incomes;
    private BigDecimal expenses;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public BigDecimal getIncomes() {
        return incomes;
    }

    public void setIncomes(BigDecimal incomes) {
        this.incomes = incomes;
    }

    public BigDecimal getExpenses() {
        return expenses;
    }

    public void setExpenses(BigDecimal expenses) {
        this.expenses = expenses;
    }
}
