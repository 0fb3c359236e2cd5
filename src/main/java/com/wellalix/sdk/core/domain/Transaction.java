package com.wellalix.sdk.core.domain;

/**
 * A movement of the SDK screens; the same thing as the app's movement.
 */
public class Transaction extends mx.syrovel.android.webapi.domain.Transaction {
}
