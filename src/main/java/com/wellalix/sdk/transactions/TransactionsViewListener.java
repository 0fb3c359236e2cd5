/*
 * Callbacks a transactions view uses to pass on events: a new-transaction request, row clicks,
 * description text changes, applied filters, and create, update and delete actions on a
 * Transaction. The names come in pairs, such as onCreateTransaction and onTransactionCreated.
 */
package com.wellalix.sdk.transactions;

import com.wellalix.sdk.core.domain.Transaction;
import com.wellalix.sdk.core.rows.TransactionRow;

public interface TransactionsViewListener {

    void onNewTransaction();

    void onTransactionRowClicked(TransactionRow transactionRow);

    void onTransactionDescriptionChanged(String s);

    void onFilterApplied(TransactionsFilter transactionsFilter);

    void onCreateTransaction(Transaction transaction);

    void onUpdateTransaction(Transaction transaction);

    void onTransactionUpdated(Transaction transaction);

    void onTransactionCreated(Transaction transaction);

    void onTransactionDeleted(Transaction transaction);

    void onDeleteTransaction(Transaction transaction);

}
