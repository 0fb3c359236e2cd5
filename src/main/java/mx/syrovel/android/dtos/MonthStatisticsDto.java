/*
 * Mutable holder for statistics: income and outcome totals, a last-transaction date, and income
 * and outcome breakdowns stored as maps keyed by Category. The child maps nest a second Category
 * key under the first and hold either summed amounts or the transaction lists behind them. No
 * field has an initializer, so every getter returns null until its setter runs.
 */
package mx.syrovel.android.dtos;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.domain.Transaction;

public class MonthStatisticsDto {

    private Date lastTransactionDate;

    /**
     * Unlike the zeros in DiagnosisBarChartDto, these totals start null, so arithmetic on them
     * before they are set throws NullPointerException.
     */
    private BigDecimal incomeAmount;
    private BigDecimal outcomeAmount;

    /**
     * Lookups in these Category-keyed maps depend on Category's equals and hashCode, so a Category
     * rebuilt from other data matches only if those methods compare its contents.
     */
    private Map<Category, BigDecimal> incomeStats;
    /**
     * The outer key is one Category and the inner key another; nothing here checks that the inner
     * categories belong to the outer one.
     */
    private Map<Category, Map<Category, BigDecimal>> incomeChildrenCategoriesStats;

    private Map<Category, BigDecimal> outcomeStats;
    private Map<Category, Map<Category, BigDecimal>> outcomeChildrenCategoriesStats;

    /**
     * These two fields have no access modifier, so any code in mx.syrovel.android.dtos can read or
     * replace the maps without going through the accessors.
     */
    Map<Category, Map<Category, List<Transaction>>> incomeChildrenCategoriesTransactions;
    Map<Category, Map<Category, List<Transaction>>> outcomeChildrenCategoriesTransactions;

    public Map<Category, BigDecimal> getIncomeStats() {
        return incomeStats;
    }

    public void setIncomeStats(Map<Category, BigDecimal> incomeStats) {
        this.incomeStats = incomeStats;
    }

    public Map<Category, Map<Category, BigDecimal>> getIncomeChildrenCategoriesStats() {
        return incomeChildrenCategoriesStats;
    }

    public void setIncomeChildrenCategoriesStats(Map<Category, Map<Category, BigDecimal>> incomeChildrenCategoriesStats) {
        this.incomeChildrenCategoriesStats = incomeChildrenCategoriesStats;
    }

    public Map<Category, BigDecimal> getOutcomeStats() {
        return outcomeStats;
    }

    public void setOutcomeStats(Map<Category, BigDecimal> outcomeStats) {
        this.outcomeStats = outcomeStats;
    }

    public Map<Category, Map<Category, BigDecimal>> getOutcomeChildrenCategoriesStats() {
        return outcomeChildrenCategoriesStats;
    }

    public void setOutcomeChildrenCategoriesStats(Map<Category, Map<Category, BigDecimal>> outcomeChildrenCategoriesStats) {
        this.outcomeChildrenCategoriesStats = outcomeChildrenCategoriesStats;
    }

    public BigDecimal getOutcomeAmount() {
        return outcomeAmount;
    }

    public void setOutcomeAmount(BigDecimal outcomeAmount) {
        this.outcomeAmount = outcomeAmount;
    }

    public BigDecimal getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(BigDecimal incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public Date getLastTransactionDate() {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(Date lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    /**
     * Returns the map itself, so edits made through it change this object's state.
     */
    public Map<Category, Map<Category, List<Transaction>>> getIncomeChildrenCategoriesTransactions() {
        return incomeChildrenCategoriesTransactions;
    }

    public void setIncomeChildrenCategoriesTransactions(Map<Category, Map<Category, List<Transaction>>> incomeChildrenCategoriesTransactions) {
        this.incomeChildrenCategoriesTransactions = incomeChildrenCategoriesTransactions;
    }

    public Map<Category, Map<Category, List<Transaction>>> getOutcomeChildrenCategoriesTransactions() {
        return outcomeChildrenCategoriesTransactions;
    }

    public void setOutcomeChildrenCategoriesTransactions(Map<Category, Map<Category, List<Transaction>>> outcomeChildrenCategoriesTransactions) {
        this.outcomeChildrenCategoriesTransactions = outcomeChildrenCategoriesTransactions;
    }

}
