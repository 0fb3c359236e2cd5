/*
 * Returns a View click handler for one map entry that pairs a Date with a BigDecimal amount.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public interface LineDetailClickListener {

    View.OnClickListener getOnClickListener(final Map.Entry<Date, BigDecimal> entry);

}
