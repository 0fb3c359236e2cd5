// Stand-in for MPAndroidChart's PieChart (the library is served only from a repository this
// build does not reach): keeps its data (see Chart); a highlight's x is the slice index. The
// drawing settings are accepted and ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHoleRadius(float percent) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setHoleColor(int color) {
    }
}
