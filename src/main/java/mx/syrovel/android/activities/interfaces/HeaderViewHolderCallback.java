package mx.syrovel.android.activities.interfaces;

/**
 * The flags are boxed Boolean and may be null, unlike isExpanded's primitive result.
 */
public interface HeaderViewHolderCallback {

    /**
     * On item click in the header
     */
    void onItemClick(int groupPosition, Boolean isExpanded);

    /**
     * On checkbox clicked in accounts list
     */
    void onCheckboxClick(int groupPosition, Boolean isChecked);

    /**
     * Return if the group is expanded or not
     */
    boolean isExpanded(int groupPosition);

}
