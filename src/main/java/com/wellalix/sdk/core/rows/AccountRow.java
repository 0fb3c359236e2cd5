package com.wellalix.sdk.core.rows;

/**
 * A row of accounts; the same thing as the app's row.
 */
public class AccountRow extends mx.syrovel.android.dtos.AccountRow {
}
