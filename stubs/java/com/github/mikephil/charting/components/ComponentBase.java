// Stand-in for MPAndroidChart's ComponentBase (the library is served only from a repository this
// build does not reach): settings are accepted and ignored (nothing is drawn).
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setTypeface(Typeface typeface) {
    }
}
