// Stand-in for MPAndroidChart's ViewPortHandler (the library is served only from a repository this
// build does not reach): only named by value formatters; nothing is drawn.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
