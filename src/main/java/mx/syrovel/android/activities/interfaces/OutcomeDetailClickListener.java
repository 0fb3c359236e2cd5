/*
 * Returns a View click handler for one map entry that pairs a Category with its BigDecimal amount.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import java.math.BigDecimal;
import java.util.Map;

import mx.syrovel.android.webapi.domain.Category;

public interface OutcomeDetailClickListener {

    View.OnClickListener getOnClickListener(Map.Entry<Category, BigDecimal> entry);

}
