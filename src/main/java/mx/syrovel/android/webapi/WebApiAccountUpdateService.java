/*
 * Updates an existing account with a PUT to "/api/accounts/" plus the account id, sent through the
 * injected WebApiRestPutService. Only the fields the caller set are included. Each outcome of the
 * call is relayed to the caller's AccountUpdateResponse.
 */
package mx.syrovel.android.webapi;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.dtos.AccountUpdateDto;
import mx.syrovel.android.webapi.interfaces.AccountUpdateResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPutResponse;

import org.json.JSONObject;

/**
 * Servicio de actualización de cuentas.
 */
@Singleton
public class WebApiAccountUpdateService {

    /**
     * Filled by member injection after the no-argument constructor runs, and must be set before
     * send is called.
     */
    @Inject
    WebApiRestPutService webApiRestPutService;

    /**
     * Constructor del servicio.
     */
    @Inject
    public WebApiAccountUpdateService() {
    }

    /**
     * Proceso para el envío de la actualización de una cuenta.
     * @param accountUpdateDto Instancia con los datos de la cuenta.
     * @param accountUpdateResponse Instancia de interfaz para el receptor de las respuestas al
     *                              llamado asíncrono.
     */
    public void send(AccountUpdateDto accountUpdateDto, AccountUpdateResponse accountUpdateResponse) {
        // The id is appended unchanged, so an id of "42" gives "/api/accounts/42" and a null id
        // gives "/api/accounts/null".
        String updateUrl = "/api/accounts/" + accountUpdateDto.getId();
        webApiRestPutService.sendSecuredPut(
                updateUrl,
                getUpdateBody(accountUpdateDto),
                getUpdateResponse(accountUpdateResponse));
    }

    /* Private methods */

    private HashMap<String, Object> getUpdateBody(AccountUpdateDto accountUpdateDto) {
        // Builds a partial update: a null nature, name or balance is left out, so only non-null
        // fields are sent. For example, a DTO with only a name set yields a body with just the
        // "name" key. A DTO with nothing set yields an empty body.
        HashMap<String, Object> body = new HashMap<>();

        if ( accountUpdateDto.getNature() != null ) {
            body.put("nature", accountUpdateDto.getNature());
        }

        if ( accountUpdateDto.getName() != null ) {
            body.put("name", accountUpdateDto.getName());
        }

        if ( accountUpdateDto.getBalance() != null ) {
            body.put("balance", accountUpdateDto.getBalance());
        }

        return body;
    }

    private SendSecuredPutResponse getUpdateResponse(
            final AccountUpdateResponse accountUpdateResponse) {
        // The PUT response body is ignored on success. Each error callback is forwarded unchanged
        // to the matching method.
        return new SendSecuredPutResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                accountUpdateResponse.onSuccess();
            }

            @Override
            public void onError(Exception error) {
                accountUpdateResponse.onError(error);
            }

            @Override
            public void onNoConnectionError() {
                accountUpdateResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                accountUpdateResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                accountUpdateResponse.onCertificateNotTrustedError();
            }
        };
    }
}
