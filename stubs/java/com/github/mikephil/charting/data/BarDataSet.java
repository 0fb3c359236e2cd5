// Stand-in for MPAndroidChart's BarDataSet (the library is served only from a repository this
// build does not reach).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setBarBorderColor(int color) {
    }
}
