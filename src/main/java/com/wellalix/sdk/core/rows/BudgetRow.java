package com.wellalix.sdk.core.rows;

import mx.syrovel.android.dtos.BudgetDetailRow;

/**
 * A row of a budget list; the same thing as the app's budget row.
 */
public class BudgetRow extends BudgetDetailRow {
}
