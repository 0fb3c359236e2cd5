/*
 * Smooth scroller that brings the target item to the top of the list at a fixed speed.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected float calculateSpeedPerPixel
            (DisplayMetrics displayMetrics) {
        // Read as milliseconds per pixel, so 1000 pixels take about 500 ms at any screen density.
        return .5f;
    }

}
