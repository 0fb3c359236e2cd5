package com.wellalix.sdk.core.rows;

/**
 * A row of a transaction list; the same thing as the app's row.
 */
public class TransactionRow extends mx.syrovel.android.webapi.domain.TransactionRow {
}
