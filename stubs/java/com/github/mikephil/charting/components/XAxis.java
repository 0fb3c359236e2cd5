// Stand-in for MPAndroidChart's XAxis (the library is served only from a repository this
// build does not reach).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }
}
