// Stand-in for MPAndroidChart's Highlight (the library is served only from a repository this
// build does not reach).
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
