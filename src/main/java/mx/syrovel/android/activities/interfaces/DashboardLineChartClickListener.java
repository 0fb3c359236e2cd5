/*
 * Returns a View click handler built around the given Date value.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import java.util.Date;

public interface DashboardLineChartClickListener {

    View.OnClickListener getOnClickListener(final Date date);

}
