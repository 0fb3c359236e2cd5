/*
 * Drives background refreshes of bank credentials. refreshAll fetches every credential and tells
 * an optional listener whether any exist and which are INVALID. At most once per eight hours,
 * tracked by the in-memory lastRefresh, it then sends an update for each ACTIVE credential that
 * passes institution filters and CredentialUtils' check. Each successful update passes the
 * returned credential to FirebaseDatabaseService.listenCredential.
 */
package mx.syrovel.android.services;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.activities.credentials.CredentialsRefreshListener;
import mx.syrovel.android.dtos.CredentialUpdateDto;
import mx.syrovel.android.utils.CredentialUtils;
import mx.syrovel.android.webapi.WebApiCredentialUpdateService;
import mx.syrovel.android.webapi.WebApiCredentialsService;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.ApiGetCredentialsResponse;
import mx.syrovel.android.webapi.interfaces.CredentialUpdateResponse;

@Singleton
public class CredentialsService {

  private static final int REFRESH_HOUR_INTERVAL = 8;
  private static final String INVALID_STATUS = "INVALID";
  private static final String ACTIVE_STATUS = "ACTIVE";

  /**
   * Null until the first successful listing, so the first refreshAll always refreshes.
   */
  private Date lastRefresh;

  @Inject
  WebApiCredentialsService webApiCredentialsService;

  @Inject
  WebApiCredentialUpdateService webApiCredentialUpdateService;

  @Inject
  FirebaseDatabaseService firebaseDatabaseService;

  @Inject
  SharedPreferencesService sharedPreferencesService;

  @Inject
  Context context;

  @Inject
  CredentialsService(){

  }

  public void refreshAll(CredentialsRefreshListener credentialsRefreshListener){
    webApiCredentialsService.findAll(new ApiGetCredentialsResponse() {
      @Override
      public void onSuccess(List<Credential> credentialList) {
        // onList fires only for a non-empty list, but onInvalidCredentials fires on every
        // successful fetch, possibly with an empty list.
        if(!credentialList.isEmpty() && credentialsRefreshListener != null){
          credentialsRefreshListener.onList();
        }
        Map<String, List<Credential>> segmentedCredentials = getSegmentedCredentials(credentialList);

        if(credentialsRefreshListener != null){
          credentialsRefreshListener.onInvalidCredentials(segmentedCredentials.get(INVALID_STATUS));
        }

        // The interval is 8 × 60 × 60 × 1000 = 28,800,000 ms, which fits in an int. A refresh 7
        // hours ago gives 25,200,000 ms, so nothing is sent. At 8 hours or more, lastRefresh is
        // reset before the requests go out, so even failed requests count as a refresh.
        if(lastRefresh == null ||  new Date().getTime() - lastRefresh.getTime() >= REFRESH_HOUR_INTERVAL * 60 * 60 * 1000){
          lastRefresh = new Date();
          refreshCredentials(segmentedCredentials.get(ACTIVE_STATUS));
        }

      }

      @Override
      public void onError(Exception ex) {

      }

      @Override
      public void onNoConnectionError() {

      }

      @Override
      public void onTimeoutError() {

      }

      @Override
      public void onCertificateNotTrustedError() {

      }
    });
  }

  public void refreshCredential(Credential credential){

    CredentialUpdateDto credentialUpdateDto = new CredentialUpdateDto();
    credentialUpdateDto.setId(credential.getId());

    // Only the id is sent; the credential in onSuccess is the one returned by the server, and it
    // shadows the parameter.
    webApiCredentialUpdateService.send(credentialUpdateDto, new CredentialUpdateResponse() {
      @Override
      public void onSuccess(Credential credential) {
        firebaseDatabaseService.listenCredential(credential);
      }

      @Override
      public void onError(Exception ex) {

      }

      @Override
      public void onNoConnectionError() {

      }

      @Override
      public void onTimeoutError() {

      }

      @Override
      public void onCertificateNotTrustedError() {

      }
    });

  }

  private Map<String, List<Credential>> getSegmentedCredentials(List<Credential> credentialList){

    // Both keys are inserted up front, so get() on either never returns null. Credentials with any
    // other status end up in neither list.
    Map<String, List<Credential>> statusCredentials = new LinkedHashMap<>();
    statusCredentials.put(ACTIVE_STATUS, new ArrayList<>());
    statusCredentials.put(INVALID_STATUS, new ArrayList<>());

    for(Credential credential : credentialList){

      String credentialStatus = credential.getStatus();

      if(credentialStatus.equals(ACTIVE_STATUS)){
        statusCredentials.get(ACTIVE_STATUS).add(credential);
      } else if(credentialStatus.equals(INVALID_STATUS)){
        statusCredentials.get(INVALID_STATUS).add(credential);
      }

    }

    return statusCredentials;
  }

  private void refreshCredentials(List<Credential> credentialList){

    String bbvaAccepted = sharedPreferencesService.getStringSharedPreference(context.getString(R.string.security_bbva_key));

    for(Credential cred : credentialList){

      // BBVA credentials are refreshed only when the stored preference is present and not the
      // string false, for example true; BAZ credentials are never refreshed here.
      if(cred.getInstitutionCode().equals("BBVA") &&
          (bbvaAccepted == null || bbvaAccepted.equals("false"))){
        continue;
      }
      if(cred.getInstitutionCode().equals("BAZ")) continue;

      if(CredentialUtils.credentialCanBeRefreshed(cred, true)){
        refreshCredential(cred);
      }

    }

  }

}
