/*
 * A WellaLixView subclass that holds what a summary screen shows: income and expense item lists,
 * balance lists, and the listener for item clicks. Each setter stores the reference it is given,
 * and each getter returns that same reference. Callers therefore share the lists with the view
 * instead of getting copies. Every field stays null until its setter is called.
 */
package com.wellalix.sdk.summary;

import com.wellalix.sdk.core.domain.summary.SummaryBalance;
import com.wellalix.sdk.core.domain.summary.SummaryItem;
import com.wellalix.sdk.core.views.WellaLixView;

import java.util.List;

public class SummaryView extends WellaLixView {

    private List<SummaryItem> incomes;
    private List<SummaryItem> expenses;
    private List<SummaryBalance> balances;
    private SummaryViewListener listener;

    @Override
    public void setLoading(Boolean isLoading) {

    }

    public List<SummaryItem> getIncomes() {
        return incomes;
    }

    public void setIncomes(List<SummaryItem> incomes) {
        this.incomes = incomes;
    }

    public List<SummaryItem> getExpenses() {
        return expenses;
    }

    public void setExpenses(List<SummaryItem> expenses) {
        this.expenses = expenses;
    }

    public List<SummaryBalance> getBalances() {
        return balances;
    }

    public void setBalances(List<SummaryBalance> balances) {
        this.balances = balances;
    }

    public SummaryViewListener getListener() {
        return listener;
    }

    public void setListener(SummaryViewListener listener) {
        this.listener = listener;
    }
}
