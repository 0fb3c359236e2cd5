// Stand-in for MPAndroidChart's AxisBase (the library is served only from a repository this
// build does not reach): keeps its value formatter (the labels); the other settings
// are ignored.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
