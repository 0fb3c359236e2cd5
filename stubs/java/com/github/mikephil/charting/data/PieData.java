// Stand-in for MPAndroidChart's PieData (the library is served only from a repository this
// build does not reach): one data set; a highlight's x is the slice index.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(new ArrayList<>(Collections.singletonList(dataSet)));
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        PieDataSet dataSet = getDataSetByIndex(0);
        int index = (int) highlight.getX();
        return index >= 0 && index < dataSet.getEntryCount() ? dataSet.getEntryForIndex(index) : null;
    }
}
