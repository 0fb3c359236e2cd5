package mx.syrovel.android.webapi;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.interfaces.AccountDeleteResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredDeleteResponse;

/**
 * Servicio de eliminado de una cuenta.
 */
@Singleton
public class WebApiAccountDeleteService {

    /**
     * Set by field injection after construction. It must be set before processDelete runs.
     */
    @Inject
    WebApiRestDeleteService webApiRestDeleteService;

    /**
     * Constructor del servicio.
     */
    @Inject
    public WebApiAccountDeleteService() { }

    /**
     * Proceso para el envío de la eliminación de una cuenta.
     * @param accountId Identificador de la cuenta a eliminar.
     * @param accountDeleteResponse Instancia de interfaz para el receptor de las respuestas al
     *                              llamado asíncrono.
     */
    public void processDelete(final String accountId, final AccountDeleteResponse accountDeleteResponse) {
        // accountId is appended as given; a null id produces a path ending in "null".
        String deletePath = "/api/accounts/" + accountId;
        webApiRestDeleteService.sendSecuredDelete(
                deletePath,
                new SendSecuredDeleteResponse() {
                    @Override
                    public void onSuccess() {
                        // The id is echoed back so the caller can tell which account was removed,
                        // because this success callback carries no body.
                        accountDeleteResponse.onSuccess(accountId);
                    }

                    @Override
                    public void onError(Exception error) {
                        accountDeleteResponse.onError(error);
                    }

                    @Override
                    public void onNoConnectionError() {
                        accountDeleteResponse.onNoConnectionError();
                    }

                    @Override
                    public void onTimeoutError() {
                        accountDeleteResponse.onTimeoutError();
                    }

                    @Override
                    public void onCertificateNotTrustedError() {
                        accountDeleteResponse.onCertificateNotTrustedError();
                    }
                }
        );
    }
}
