/*
 * Returns a View click handler built around the given Category value.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import mx.syrovel.android.webapi.domain.Category;

public interface CategoryClickListener {

    View.OnClickListener getOnClickListener(final Category category);

}
