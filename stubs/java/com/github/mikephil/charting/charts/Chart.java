// Stand-in for MPAndroidChart's Chart (the library is served only from a repository this
// build does not reach): a plain View that keeps the data and selection listener it is
// given and draws nothing. highlightValue reports the value to the listener as a tap would.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Nothing is drawn, so nothing is animated. */
    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Nothing is drawn, so highlights set without a tap are not kept. */
    public void highlightValues(Highlight[] highs) {
    }

    /** Highlights the value at x of a data set and reports it to the listener (nothing selected if there is none). */
    public void highlightValue(float x, int dataSetIndex) {
        Highlight high = new Highlight(x, dataSetIndex, -1);
        Entry entry = data == null || dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount()
                ? null : data.getEntryForHighlight(high);
        if (selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, high);
            }
        }
    }
}
