package com.wellalix.sdk.core.domain;

/**
 * A budget of the SDK screens; the same thing as the app's budget.
 */
public class Budget extends mx.syrovel.android.webapi.domain.Budget {
}
