// Stand-in for MPAndroidChart's Description (the library is served only from a repository this
// build does not reach).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
