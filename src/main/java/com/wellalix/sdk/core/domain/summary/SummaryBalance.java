package com.wellalix.sdk.core.domain.summary;

import mx.syrovel.android.services.resume.ResumeBalance;

/**
 * Balance of one month; the same thing as the app's resume balance.
 */
public class SummaryBalance extends ResumeBalance {
}
