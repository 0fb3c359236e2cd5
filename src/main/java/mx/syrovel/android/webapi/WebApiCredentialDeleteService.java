/*
 * Deletes a credential by sending a secured DELETE to a URL built from its id, then reports the
 * outcome to the caller. processDelete builds the URL and passes an anonymous adapter to the
 * injected delete service. Each of the five outcomes maps straight onto the
 * CredentialDeleteResponse method of the same name. No reply body is parsed, because success
 * carries no payload.
 */
package mx.syrovel.android.webapi;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.interfaces.CredentialDeleteResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredDeleteResponse;

@Singleton
public class WebApiCredentialDeleteService {

    @Inject
    WebApiRestDeleteService webApiRestDeleteService;

    @Inject
    public WebApiCredentialDeleteService() {
    }

    public void processDelete(String credentialId, final CredentialDeleteResponse credentialDeleteResponse) {
        // Example: id "abc" gives "/api/credentials/abc". The id is joined as-is, so a null id
        // yields "/api/credentials/null".
        String url = "/api/credentials/" + credentialId;
        webApiRestDeleteService.sendSecuredDelete(url,
                new SendSecuredDeleteResponse() {
                    @Override
                    public void onSuccess() {
                        credentialDeleteResponse.onSuccess();
                    }
                    @Override
                    public void onError(Exception ex) {
                        credentialDeleteResponse.onError(ex);
                    }
                    @Override
                    public void onNoConnectionError() {
                        credentialDeleteResponse.onNoConnectionError();
                    }

                    @Override
                    public void onTimeoutError() {
                        credentialDeleteResponse.onTimeoutError();
                    }

                    @Override
                    public void onCertificateNotTrustedError() {
                        credentialDeleteResponse.onCertificateNotTrustedError();
                    }
                });
    }
}
