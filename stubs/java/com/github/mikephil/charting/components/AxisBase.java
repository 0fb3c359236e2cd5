// Stand-in for MPAndroidChart's AxisBase (the library is served only from a repository this
// build does not reach): nothing is drawn, so its settings are ignored.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
    }
}
