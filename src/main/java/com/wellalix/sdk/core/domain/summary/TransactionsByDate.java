/*
 * Pairs one date with the list of transaction rows that belong to it.
 */
package com.wellalix.sdk.core.domain.summary;

import com.wellalix.sdk.core.rows.TransactionRow;

import java.util.Date;
import java.util.List;

public class TransactionsByDate {

    private Date date;

    private List<TransactionRow> transactions;

}
