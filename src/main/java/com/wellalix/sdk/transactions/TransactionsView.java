/*
 * A WellaLixView subclass that holds what a transactions screen shows: transactions grouped by
 * date, the category list, an analysis object, and the listener that receives the screen's events.
 * Setters store the given reference as is and getters return it. The lists are therefore shared
 * with whoever set them, and each field is null until set.
 */
package com.wellalix.sdk.transactions;

import com.wellalix.sdk.core.domain.CategoryItem;
import com.wellalix.sdk.core.domain.analysis.Analysis;
import com.wellalix.sdk.core.domain.summary.TransactionsByDate;
import com.wellalix.sdk.core.rows.AccountRow;
import com.wellalix.sdk.core.views.WellaLixView;

import java.util.List;

public class TransactionsView extends WellaLixView {

    /**
     * Each element pairs one date with its transaction rows, in whatever order the caller built
     * the list.
     */
    private List<TransactionsByDate> transactionsByDate;
    private List<CategoryItem> categories;
    private Analysis analysis;
    /**
     * This listener is the only channel from the view back to its owner, and stays null until
     * setListener is called.
     */
    private TransactionsViewListener listener;

    @Override
    public void setLoading(Boolean isLoading) {

    }

    public List<TransactionsByDate> getTransactionsByDate() {
        return transactionsByDate;
    }

    public void setTransactionsByDate(List<TransactionsByDate> transactionsByDate) {
        this.transactionsByDate = transactionsByDate;
    }

    public List<CategoryItem> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryItem> categories) {
        this.categories = categories;
    }

    public Analysis getAnalysis() {
        return analysis;
    }

    public void setAnalysis(Analysis analysis) {
        this.analysis = analysis;
    }

    public TransactionsViewListener getListener() {
        return listener;
    }

    public void setListener(TransactionsViewListener listener) {
        this.listener = listener;
    }

    public void setNewTransactionAccounts(List<AccountRow> accountRows) {

    }

    public void setNewTransactionCategory(CategoryItem category) {

    }

    public void setTransactionCreated() {

    }

    public void setTransactionUpdated() {

    }

    public void setTransactionDeleted() {

    }
}
