/*
 * Loads all of the current user's credentials with one secured GET and returns them as a list.
 * findAll builds a per-user URL with the deep=true query and sends it through the injected get
 * service. On success, findAllCredentialsFromJson turns the reply's "data" array into Credential
 * objects using CredentialParserService. Both parse failures and transport errors reach the
 * caller's onError, while no-connection, timeout and certificate outcomes go to their own callback
 * methods.
 */
package mx.syrovel.android.webapi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.CredentialParserService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.ApiGetCredentialsResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class WebApiCredentialsService {

    @Inject
    WebApiRestGetService webApiRestGetService;

    @Inject
    CredentialParserService credentialParserService;

    @Inject
    UserService userService;

    @Inject
    public WebApiCredentialsService() {
    }

    public void findAll(final ApiGetCredentialsResponse apiGetCredentialsResponse) {
        // Example: user id 7 gives "/api/users/7/credentials?deep=true". The user id is read on
        // each call.
        final String url = "/api/users/" + userService.getUserId() + "/credentials?deep=true";
        webApiRestGetService.sendSecuredGet(url,
                new SendSecuredGetResponse() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A parse failure throws RuntimeException and is reported through onError.
                        List<Credential> credentials;
                        try {
                            credentials = findAllCredentialsFromJson(response);
                        } catch (RuntimeException e) {
                            apiGetCredentialsResponse.onError(e);
                            return;
                        }
                        // The caller's onSuccess is called outside the try block, so an exception
                        // it throws is not turned into an onError call.
                        apiGetCredentialsResponse.onSuccess(credentials);
                    }

                    @Override
                    public void onError(Exception ex) {
                        apiGetCredentialsResponse.onError(ex);
                    }

                    @Override
                    public void onNoConnectionError() {
                        apiGetCredentialsResponse.onNoConnectionError();
                    }

                    @Override
                    public void onTimeoutError() {
                        apiGetCredentialsResponse.onTimeoutError();
                    }

                    @Override
                    public void onCertificateNotTrustedError() {
                        apiGetCredentialsResponse.onCertificateNotTrustedError();
                    }
                });
    }

    /**
     * Any failure inside is wrapped in a RuntimeException, which the onSuccess handler above
     * catches. This covers a missing "data" key, an element that is not a JSONObject (a
     * ClassCastException) and an exception from the parser. An empty array gives an empty list.
     */
    private List<Credential> findAllCredentialsFromJson(JSONObject jsonObject) {
        List<Credential> credentials;
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            credentials = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Elements are read by index and cast. Example: {"data":[{...},{...}]} yields a
                // two-element list in array order.
                JSONObject credentialJson = (JSONObject) jsonArray.get(i);
                credentials.add(credentialParserService.getCredential(credentialJson));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return credentials;
    }
}
