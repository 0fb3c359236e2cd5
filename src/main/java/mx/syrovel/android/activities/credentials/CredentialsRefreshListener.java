/*
 * Callback pair: one signals listing, the other passes a list of invalid Credential objects.
 */
package mx.syrovel.android.activities.credentials;

import java.util.List;

import mx.syrovel.android.webapi.domain.Credential;

public interface CredentialsRefreshListener {
  void onList();
  void onInvalidCredentials(List<Credential> listCredentials);
}
