/*
 * Holds one shared in-memory snapshot of statistics that other code computes: month income and
 * outcome totals per parent category, per child category and per date, the transactions behind
 * each child category, the two month totals, year series keyed by date, transaction rows grouped
 * by month, and the latest transaction date. It computes nothing itself. Callers fill each field
 * through its setter and read it back through its getter. Because the class is marked @Singleton,
 * every injection site served by the same injector sees the same values. clearAll returns the
 * whole snapshot to its empty state at once.
 */
package mx.syrovel.android.services;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.domain.Transaction;
import mx.syrovel.android.webapi.domain.TransactionRow;

@Singleton
public class StatisticsDataService {

    /**
     * Maps each parent category to that category's income total for the month.
     */
    private Map<Category, BigDecimal> monthIncomeParentCategoriesStats;
    /**
     * The outer key is a parent category; the inner map gives each of its child categories' income
     * totals.
     */
    private Map<Category, Map<Category, BigDecimal>> monthIncomeChildrenCategoriesStats;
    /**
     * Income amounts for the month, one entry per Date key.
     */
    private Map<Date, BigDecimal> monthIncomeDailyStats;
    private Map<Category, BigDecimal> monthOutcomeParentCategoriesStats;
    private Map<Category, Map<Category, BigDecimal>> monthOutcomeChildrenCategoriesStats;
    private Map<Date, BigDecimal> monthOutcomeDailyStats;
    /**
     * Maps parent category, then child category, to the Transaction list stored for that pair.
     */
    private Map<Category, Map<Category, List<Transaction>>> monthIncomeChildrenCategoriesTransactions;
    private Map<Category, Map<Category, List<Transaction>>> monthOutcomeChildrenCategoriesTransactions;
    /**
     * Starts as null and becomes null again only if a caller sets null; clearAll sets it to
     * BigDecimal.ZERO instead.
     */
    private BigDecimal monthOutcomeAmount;
    private BigDecimal monthIncomeAmount;
    /**
     * Year series of income amounts keyed by Date; the outcome series below has the same shape.
     */
    private Map<Date, BigDecimal> yearIncomeStats;
    private Map<Date, BigDecimal> yearOutcomeStats;
    /**
     * TransactionRow lists grouped under one Date key per month.
     */
    private Map<Date, List<TransactionRow>> transactionsByMonth;
    /**
     * Null until a caller sets it, and null again after clearAll.
     */
    private Date lastTransactionDate;

    /**
     * The constructor sets nothing, so every field, including both amounts, stays null until its
     * setter or clearAll runs.
     */
    @Inject
    public StatisticsDataService() {
    }

    /**
     * Each getter returns the stored reference itself, not a copy, so changes a reader makes to a
     * returned map are seen by every other reader.
     */
    public Map<Category, BigDecimal> getMonthIncomeParentCategoriesStats() {
        return monthIncomeParentCategoriesStats;
    }

    /**
     * Setters keep the caller's map reference as given, so the caller's later edits to that map
     * also show up here.
     */
    public void setMonthIncomeParentCategoriesStats(Map<Category, BigDecimal> monthIncomeParentCategoriesStats) {
        this.monthIncomeParentCategoriesStats = monthIncomeParentCategoriesStats;
    }

    public Map<Category, Map<Category, BigDecimal>> getMonthIncomeChildrenCategoriesStats() {
        return monthIncomeChildrenCategoriesStats;
    }

    public void setMonthIncomeChildrenCategoriesStats(Map<Category, Map<Category, BigDecimal>> monthIncomeChildrenCategoriesStats) {
        this.monthIncomeChildrenCategoriesStats = monthIncomeChildrenCategoriesStats;
    }

    public Map<Category, BigDecimal> getMonthOutcomeParentCategoriesStats() {
        return monthOutcomeParentCategoriesStats;
    }

    /**
     * The parameter is named monthOutcomeStats, but it is stored as the parent-category outcome
     * map.
     */
    public void setMonthOutcomeParentCategoriesStats(Map<Category, BigDecimal> monthOutcomeStats) {
        this.monthOutcomeParentCategoriesStats = monthOutcomeStats;
    }

    public Map<Category, Map<Category, BigDecimal>> getMonthOutcomeChildrenCategoriesStats() {
        return monthOutcomeChildrenCategoriesStats;
    }

    public void setMonthOutcomeChildrenCategoriesStats(Map<Category, Map<Category, BigDecimal>> monthOutcomeChildrenCategoriesStats) {
        this.monthOutcomeChildrenCategoriesStats = monthOutcomeChildrenCategoriesStats;
    }

    public Map<Date, BigDecimal> getMonthIncomeDailyStats() {
        return monthIncomeDailyStats;
    }

    public void setMonthIncomeDailyStats(Map<Date, BigDecimal> monthIncomeDailyStats) {
        this.monthIncomeDailyStats = monthIncomeDailyStats;
    }

    public Map<Date, BigDecimal> getMonthOutcomeDailyStats() {
        return monthOutcomeDailyStats;
    }

    public void setMonthOutcomeDailyStats(Map<Date, BigDecimal> monthOutcomeDailyStats) {
        this.monthOutcomeDailyStats = monthOutcomeDailyStats;
    }

    public BigDecimal getMonthOutcomeAmount() {
        return monthOutcomeAmount;
    }

    public void setMonthOutcomeAmount(BigDecimal monthOutcomeAmount) {
        this.monthOutcomeAmount = monthOutcomeAmount;
    }

    public BigDecimal getMonthIncomeAmount() {
        return monthIncomeAmount;
    }

    public void setMonthIncomeAmount(BigDecimal monthIncomeAmount) {
        this.monthIncomeAmount = monthIncomeAmount;
    }

    public Map<Date, BigDecimal> getYearIncomeStats() {
        return yearIncomeStats;
    }

    public void setYearIncomeStats(Map<Date, BigDecimal> yearIncomeStats) {
        this.yearIncomeStats = yearIncomeStats;
    }

    public Map<Date, BigDecimal> getYearOutcomeStats() {
        return yearOutcomeStats;
    }

    public void setYearOutcomeStats(Map<Date, BigDecimal> yearOutcomeStats) {
        this.yearOutcomeStats = yearOutcomeStats;
    }

    public Map<Date, List<TransactionRow>> getTransactionsByMonth() {
        return transactionsByMonth;
    }

    public void setTransactionsByMonth(Map<Date, List<TransactionRow>> transactionsByMonth) {
        this.transactionsByMonth = transactionsByMonth;
    }

    public Date getLastTransactionDate() {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(Date lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public Map<Category, Map<Category, List<Transaction>>> getMonthIncomeChildrenCategoriesTransactions() {
        return monthIncomeChildrenCategoriesTransactions;
    }

    public void setMonthIncomeChildrenCategoriesTransactions(Map<Category, Map<Category, List<Transaction>>> monthIncomeChildrenCategoriesTransactions) {
        this.monthIncomeChildrenCategoriesTransactions = monthIncomeChildrenCategoriesTransactions;
    }

    public Map<Category, Map<Category, List<Transaction>>> getMonthOutcomeChildrenCategoriesTransactions() {
        return monthOutcomeChildrenCategoriesTransactions;
    }

    public void setMonthOutcomeChildrenCategoriesTransactions(Map<Category, Map<Category, List<Transaction>>> monthOutcomeChildrenCategoriesTransactions) {
        this.monthOutcomeChildrenCategoriesTransactions = monthOutcomeChildrenCategoriesTransactions;
    }

    /**
     * Resets all income and outcome maps, both yearly maps, both children-transaction maps,
     * transactionsByMonth and lastTransactionDate.
     */
    public void clearAll() {
        // Maps are set to null rather than emptied, so after clearing, any getter that returns a
        // map gives null and readers must check for null before iterating.
        monthIncomeParentCategoriesStats = null;
        monthIncomeChildrenCategoriesStats = null;
        monthIncomeDailyStats = null;
        monthIncomeChildrenCategoriesTransactions = null;
        monthOutcomeChildrenCategoriesTransactions = null;
        yearIncomeStats = null;
        lastTransactionDate = null;
        monthOutcomeParentCategoriesStats = null;
        monthOutcomeChildrenCategoriesStats = null;
        monthOutcomeDailyStats = null;
        // The two amounts are reset to ZERO rather than null, so after clearAll,
        // getMonthIncomeAmount().add(x) returns x instead of throwing.
        monthOutcomeAmount = BigDecimal.ZERO;
        monthIncomeAmount = BigDecimal.ZERO;
        yearOutcomeStats = null;
        transactionsByMonth = null;
    }
}
