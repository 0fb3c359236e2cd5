// Stand-in for MPAndroidChart's IBarDataSet (the library is served only from a repository this
// build does not reach).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
