// Stand-in for MPAndroidChart's BarEntry (the library is served only from a repository this
// build does not reach).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y, null);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
