// Stand-in for MPAndroidChart's DataSet (the library is served only from a repository this
// build does not reach): keeps its entries; the drawing settings are ignored.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    private final List<T> entries;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    public void setColors(List<Integer> colors) {
    }

    public void setColor(int color) {
    }

    public void setDrawValues(boolean enabled) {
    }
}
