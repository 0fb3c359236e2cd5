// Stand-in for MPAndroidChart's IDataSet (the library is served only from a repository this
// build does not reach).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    T getEntryForIndex(int index);

    int getEntryCount();
}
