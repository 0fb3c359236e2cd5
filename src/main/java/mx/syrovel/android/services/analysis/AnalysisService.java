/*
 * Caches the Analysis returned by AnalysisApiService and answers findAll from that cache while it
 * is valid. The cache is valid when a result is held and clearAll has not been called since.
 * Otherwise findAll fetches again, and only a successful fetch refills the cache and resets the
 * flag.
 */
package mx.syrovel.android.services.analysis;

import com.wellalix.sdk.core.domain.analysis.Analysis;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.interfaces.AnalysisResponse;

/**
 * Centralizes the logic to access the analysis data available to the app
 */
@Singleton
public class AnalysisService {

    /**
     * Last successful result; it stays null until the first fetch succeeds.
     */
    private Analysis analysis;

    /**
     * clearAll only sets this flag and leaves the old Analysis in place; the reference is replaced
     * on the next successful fetch.
     */
    private Boolean dataErased = false;

    @Inject
    AnalysisApiService analysisApiService;

    @Inject
    public AnalysisService() {
    }

    /**
     * Retrieves all the analysis of the authenticated user
     *
     */
    public void findAll(final AnalysisResponse analysisResponse) {
        // On a cache hit, onSuccess runs synchronously before findAll returns, whereas on a miss
        // the answer comes later from the network callbacks.
        if (analysis != null && !dataErased) {
            analysisResponse.onSuccess(analysis);
        } else {
            fetchDataFromApi(analysisResponse);
        }
    }

    /**
     * Erases cached analysis
     *
     */
    public void clearAll() {
        dataErased = true;
    }

    /**
     * Centralizes the logic to access the Analysis data from the API
     */
    private void fetchDataFromApi(final AnalysisResponse analysisResponse) {
        analysisApiService.findAll(new AnalysisResponse() {
            @Override
            public void onSuccess(Analysis analysis) {
                // Qualified with AnalysisService.this because the parameter of the same name would
                // otherwise shadow the field.
                AnalysisService.this.analysis = analysis;
                AnalysisService.this.dataErased = false;
                analysisResponse.onSuccess(analysis);
            }

            @Override
            public void onError(Exception ex) {
                // Failures leave both the cache and the flag untouched, so after clearAll a failed
                // fetch still forces another fetch on the next call.
                analysisResponse.onError(ex);
            }

            @Override
            public void onNoConnectionError() {
                analysisResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                analysisResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                analysisResponse.onCertificateNotTrustedError();
            }
        });
    }
}
