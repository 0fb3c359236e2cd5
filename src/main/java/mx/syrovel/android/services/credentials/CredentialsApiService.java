/*
 * Fetches the current user's credentials from the web API and hands them back as a list of
 * Credential objects through a callback. findAll builds a per-user URL and sends a secured GET.
 * Its success callback turns the response's "data" array into Credential objects through the
 * injected parser. Every transport failure is forwarded unchanged to the caller's
 * CredentialsResponse. The three service fields are set by field injection, so findAll must not
 * run until they are filled.
 */
package mx.syrovel.android.services.credentials;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.CredentialParserService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.WebApiRestGetService;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class CredentialsApiService {

    @Inject
    CredentialParserService credentialParserService;

    @Inject
    UserService userService;

    @Inject
    WebApiRestGetService webApiRestGetService;

    @Inject
    public CredentialsApiService() {
        //Dagger required constructor
    }

    public void findAll(final CredentialsResponse credentialsResponse){
        // The user id is read at call time, so each call targets whichever user userService
        // reports at that moment; "deep=true" is sent as given.
        String url = "/api/users/" + userService.getUserId()+"/credentials?deep=true";
        // findAll returns nothing itself; the caller hears back only through credentialsResponse.
        webApiRestGetService.sendSecuredGet(url, new SendSecuredGetResponse() {
            @Override
            public void onSuccess(JSONObject object) {
                // Parsing happens inside this callback, and a malformed body is reported through
                // credentialsResponse.onError.
                List<Credential> credentials;
                try {
                    credentials = findAllCredentialsFromJson(object);
                } catch (RuntimeException e) {
                    credentialsResponse.onError(e);
                    return;
                }
                // Called outside the try so that an exception thrown by the caller's own onSuccess
                // handler is not reported a second time as a parse failure through onError.
                credentialsResponse.onSuccess(credentials);
            }

            @Override
            public void onError(Exception error) {
                // Each failure kind is passed straight through, so callers see the same categories
                // that the GET service reports.
                credentialsResponse.onError(error);
            }

            @Override
            public void onNoConnectionError() {
                credentialsResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                credentialsResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                credentialsResponse.onCertificateNotTrustedError();
            }
        });
    }

    /**
     * Reads the "data" array, and an empty array gives an empty list. A missing key or a
     * non-object element becomes a RuntimeException, which onSuccess reports through onError.
     */
    private List<Credential> findAllCredentialsFromJson(JSONObject object) {
        try {
            JSONArray jsonArray = object.getJSONArray("data");
            List<Credential> credentials = new ArrayList<>();
            // Elements are parsed in array order, so the list keeps the server's order; for
            // example, an array of three objects gives a three-element list.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = (JSONObject) jsonArray.get(i);
                Credential credential = credentialParserService.getCredential(json);
                credentials.add(credential);
            }
            return credentials;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
