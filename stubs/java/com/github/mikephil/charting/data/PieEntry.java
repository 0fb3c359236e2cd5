// Stand-in for MPAndroidChart's PieEntry (the library is served only from a repository this
// build does not reach): the value is kept as y.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
