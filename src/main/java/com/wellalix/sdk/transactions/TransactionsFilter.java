package com.wellalix.sdk.transactions;

import mx.syrovel.android.dtos.SpecialFilterDto;

/**
 * Filter of the transactions list; the same thing as the app's filter.
 */
public class TransactionsFilter extends SpecialFilterDto {
}
