/*
 * Bar chart data with its x-axis labels, where label i names the bar at x value i, which is how
 * the diagnosis fragment's axis formatter reads it.
 */
package mx.syrovel.android.dtos;

import com.github.mikephil.charting.data.BarData;
import java.util.List;

public class ResumeBarChartDto {

    private BarData barData;
    private List<String> xLabels;

    public BarData getBarData() {
        return barData;
    }

    public void setBarData(BarData barData) {
        this.barData = barData;
    }

    public List<String> getxLabels() {
        return xLabels;
    }

    public void setxLabels(List<String> xLabels) {
        this.xLabels = xLabels;
    }
}
