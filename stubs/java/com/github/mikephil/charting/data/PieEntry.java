// Stand-in for MPAndroidChart's PieEntry (the library is served only from a repository this
// build does not reach): nothing is drawn, so the value and label are not kept.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
    }
}
