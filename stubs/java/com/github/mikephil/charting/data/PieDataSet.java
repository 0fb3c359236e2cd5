// Stand-in for MPAndroidChart's PieDataSet (the library is served only from a repository this
// build does not reach).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float spaceDp) {
    }
}
