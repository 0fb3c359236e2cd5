/*
 * Callback signalling success with no payload, plus BasicResponse's error callbacks.
 */
package mx.syrovel.android.webapi.interfaces;

public interface ApiGetOutcomeStatsResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();
}
