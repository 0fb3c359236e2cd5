/*
 * Returns a View click handler built around the given SpecialFilterButtonsDto filter.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import mx.syrovel.android.dtos.SpecialFilterButtonsDto;

public interface FiltersClickListener {

    View.OnClickListener getOnClickListener(final SpecialFilterButtonsDto filter);

}
