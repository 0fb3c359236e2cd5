/*
 * Callback receiving an Analysis on success, plus BasicResponse's error callbacks.
 */
package mx.syrovel.android.webapi.interfaces;

import com.wellalix.sdk.core.domain.analysis.Analysis;

public interface AnalysisResponse extends BasicResponse {

    public void onSuccess(Analysis analysis);

}
