package com.wellalix.sdk.core.domain;

import mx.syrovel.android.webapi.domain.Account;

/**
 * A manual (cash or non-bank) account; the same thing as the app's account.
 */
public class ManualAccount extends Account {
}
