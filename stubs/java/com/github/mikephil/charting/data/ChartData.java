// Stand-in for MPAndroidChart's ChartData (the library is served only from a repository this
// build does not reach): keeps its data sets; the drawing settings are ignored.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** The entry of the highlight's data set whose x is the highlight's x, or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T dataSet = dataSets.get(highlight.getDataSetIndex());
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            if (entry.getX() == highlight.getX()) {
                return entry;
            }
        }
        return null;
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
    }
}
