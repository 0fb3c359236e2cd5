/*
 * Callbacks a sort and filter view uses to report filter text, sort word, filter removal and sort
 * opening.
 */
package mx.syrovel.android.views.interfaces;

import mx.syrovel.android.dtos.SpecialFilterButtonsDto;

public interface SortAndFilterViewListener {

    void filter(String filterText);

    void sortByWord(String word);

    void deleteFilter(SpecialFilterButtonsDto key);

    void openSort(Boolean openSort);

    void deleteAllFilters();

}
