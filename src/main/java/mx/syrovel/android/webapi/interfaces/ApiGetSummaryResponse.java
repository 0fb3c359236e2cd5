/*
 * Callback receiving a Summary list on success, plus BasicResponse's four error callbacks.
 */
package mx.syrovel.android.webapi.interfaces;

import java.util.List;

import mx.syrovel.android.webapi.domain.Summary;

public interface ApiGetSummaryResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(List<Summary> summaries);
}
