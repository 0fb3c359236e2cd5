/*
 * Returns a View click handler for one map entry that pairs a String key with a BigDecimal amount.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import java.math.BigDecimal;
import java.util.Map;

public interface DashboardDetailClickListener {

    View.OnClickListener getOnClickListener(final Map.Entry<String, BigDecimal> entry);

}
