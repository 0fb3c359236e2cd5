/*
 * A package-private single callback that passes on the TransactionRow that was clicked.
 */
package com.wellalix.sdk.core.rows;

interface TransactionRowListener {

    void onTransactionRowClicked(TransactionRow transactionRow);

}
