/*
 * Creates a manual account by posting its fields to "/apiv2/manualAccount" through the injected
 * WebApiRestPostService. Each outcome of that call is passed on to the caller's
 * AccountUpdateResponse. The field must be injected before send is called.
 */
package mx.syrovel.android.webapi;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.dtos.ManualAccountDto;
import mx.syrovel.android.webapi.interfaces.AccountUpdateResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;

import org.json.JSONObject;

/**
 * Servicio de creación de cuentas.
 */
@Singleton
public class WebApiAccountCreateService {

    /**
     * Set by member injection after construction, not by the constructor, so an instance built by
     * hand has it null until injected.
     */
    @Inject
    WebApiRestPostService webApiRestPostService;

    /**
     * Constructor del servicio.
     */
    @Inject
    public WebApiAccountCreateService() {
    }

    /**
     * Proceso para el envío de la creación de una cuenta.
     * @param manualAccountDto Instancia con los datos de la cuenta.
     * @param accountCreateResponse Instancia de interfaz para el receptor de las respuestas al
     *                              llamado asíncrono.
     */
    public void send(ManualAccountDto manualAccountDto, AccountUpdateResponse accountCreateResponse ) {
        // The body and the callback adapter are both built before the post is handed to the post
        // service.
        webApiRestPostService.sendSecuredPost(
                "/apiv2/manualAccount",
                getCreateBody(manualAccountDto),
                getCreateResponse(accountCreateResponse));
    }

    /* Private methods */

    private HashMap<String, Object> getCreateBody(ManualAccountDto manualAccountDto) {
        HashMap<String, Object> body = new HashMap<>();

        // All four fields are put even when a getter returns null, unlike the update body, which
        // skips null fields.
        body.put("default", manualAccountDto.isCashDefault());
        body.put("nature", manualAccountDto.getNature());
        body.put("name", manualAccountDto.getName());
        body.put("balance", manualAccountDto.getBalance());

        return body;
    }

    private SendSecuredPostResponse getCreateResponse(
            final AccountUpdateResponse accountCreateResponse) {
        // The response JSON is dropped on success, so the caller learns only that the create
        // worked. Each error kind maps one to one to the matching callback.
        return new SendSecuredPostResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                accountCreateResponse.onSuccess();
            }

            @Override
            public void onError(Exception error) {
                accountCreateResponse.onError(error);
            }

            @Override
            public void onNoConnectionError() {
                accountCreateResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                accountCreateResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                accountCreateResponse.onCertificateNotTrustedError();
            }
        };
    }
}
