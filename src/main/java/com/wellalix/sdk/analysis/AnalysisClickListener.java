/*
 * Lets a row ask for a click handler bound to the category it shows.
 */
package com.wellalix.sdk.analysis;

import android.view.View;

import com.wellalix.sdk.core.domain.analysis.AnalysisCategory;

public interface AnalysisClickListener {
    View.OnClickListener getOnClickListener(final AnalysisCategory analysisCategory);
}
