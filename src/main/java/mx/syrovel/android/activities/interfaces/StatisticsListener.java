package mx.syrovel.android.activities.interfaces;

/**
 * A signal only, so the implementer fetches the ready data itself.
 */
public interface StatisticsListener {

    /**
     * On data ready to use
     */
    void onDataReady();

}
