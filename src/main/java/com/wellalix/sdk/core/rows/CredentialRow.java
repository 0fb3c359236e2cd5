package com.wellalix.sdk.core.rows;

/**
 * A row of credentials; the same thing as the app's row.
 */
public class CredentialRow extends mx.syrovel.android.dtos.CredentialRow {
}
