/*
 * Deletes one movement on the server by its id. processDelete builds the path, sends it through
 * WebApiRestDeleteService.sendSecuredDelete, and passes each of the five outcomes to
 * TransactionDeleteResponse unchanged.
 */
package mx.syrovel.android.webapi;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.interfaces.SendSecuredDeleteResponse;
import mx.syrovel.android.webapi.interfaces.TransactionDeleteResponse;

@Singleton
public class WebApiTransactionDeleteService {

    @Inject
    WebApiRestDeleteService webApiRestDeleteService;

    @Inject
    public WebApiTransactionDeleteService() {
    }

    public void processDelete(String transactionId, final TransactionDeleteResponse transactionDeleteResponse) {

        // The id is appended with no encoding or check, so a null id gives "/api/movements/null".
        String path = "/api/movements/" + transactionId;

        // Only a path is sent; the delete carries no body.
        webApiRestDeleteService.sendSecuredDelete(path, new SendSecuredDeleteResponse() {
            @Override
            public void onSuccess() {
                transactionDeleteResponse.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                transactionDeleteResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                transactionDeleteResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                transactionDeleteResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                transactionDeleteResponse.onCertificateNotTrustedError();
            }
        });
    }

}
