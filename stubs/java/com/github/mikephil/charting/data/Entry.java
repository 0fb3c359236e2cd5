// Stand-in for MPAndroidChart's Entry (the library is served only from a repository this
// build does not reach): keeps x, which a highlight finds it by, and its data; nothing is
// drawn, so the value is not kept.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public Object getData() {
        return data;
    }
}
