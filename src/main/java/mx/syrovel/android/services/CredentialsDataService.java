/*
 * Caches the credential list from the web API. findAll answers from the cache when it holds at
 * least one credential. Otherwise it fetches, stores the result and forwards it. Error callbacks
 * pass through without touching the cache.
 */
package mx.syrovel.android.services;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.WebApiCredentialsService;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.ApiGetCredentialsResponse;

@Singleton
public class CredentialsDataService {

  private List<Credential> credentials;

  @Inject
  WebApiCredentialsService webApiCredentialsService;

  @Inject
  public CredentialsDataService(){

  }

  public void findAll(ApiGetCredentialsResponse apiGetCredentialsResponse){

    // A null and an empty cache both count as missing, so a user with no credentials triggers a
    // request on every call.
    if(credentials != null && !credentials.isEmpty()){
      apiGetCredentialsResponse.onSuccess(credentials);
    } else {
      getDatafromApi(apiGetCredentialsResponse);
    }

  }

  private void getDatafromApi(ApiGetCredentialsResponse apiGetCredentialsResponse){

    webApiCredentialsService.findAll(new ApiGetCredentialsResponse() {
      @Override
      public void onSuccess(List<Credential> credentialList) {
        // The cache is stored before the caller is notified, so a findAll made inside the caller's
        // callback is served from memory when the list is non-empty.
        credentials = credentialList;
        apiGetCredentialsResponse.onSuccess(credentialList);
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

  public List<Credential> getCredentials() {
    return credentials;
  }

  public void setCredentials(List<Credential> credentials) {
    this.credentials = credentials;
  }
}
