/*
 * Deletes one budget by id through a secured DELETE and reports the outcome to a
 * BudgetDeleteResponse. Each transport callback maps one-to-one to the caller's callback, and
 * success carries no data. The injected delete service must be set before processDelete is called.
 */
package mx.syrovel.android.webapi;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.interfaces.BudgetDeleteResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredDeleteResponse;

@Singleton
public class WebApiBudgetDeleteService {

    @Inject
    WebApiRestDeleteService webApiRestDeleteService;

    @Inject
    public WebApiBudgetDeleteService() {}

    public void processDelete(String budgetId, final BudgetDeleteResponse budgetDeleteResponse) {
        // budgetId is concatenated without encoding, so it must already be a valid path segment; a
        // null id gives the segment "null". deep=true is passed as a query parameter.
        String endpoint = "/api/budgets/" + budgetId + "?deep=true";
        webApiRestDeleteService.sendSecuredDelete(endpoint, new SendSecuredDeleteResponse() {
            @Override
            public void onSuccess() {
                budgetDeleteResponse.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                budgetDeleteResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                budgetDeleteResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                budgetDeleteResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                budgetDeleteResponse.onCertificateNotTrustedError();
            }
        });
    }
}
