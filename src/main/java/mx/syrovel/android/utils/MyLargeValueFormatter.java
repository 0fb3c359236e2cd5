/*
 * Chart value formatter that puts a dollar sign in front of the LargeValueFormatter output, for
 * both data labels and axis labels.
 */
package mx.syrovel.android.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyLargeValueFormatter extends LargeValueFormatter {

    public MyLargeValueFormatter() {
        super();
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // A value the parent renders as 1.5k is shown as $1.5k.
        String val = super.getFormattedValue(value, entry, dataSetIndex, viewPortHandler);
        return "$" + val;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String val = super.getFormattedValue(value, axis);
        return "$" + val;
    }

}
