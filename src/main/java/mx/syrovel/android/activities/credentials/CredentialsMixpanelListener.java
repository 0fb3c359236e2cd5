/*
 * Single callback with no arguments, invoked to signal a success.
 */
package mx.syrovel.android.activities.credentials;

public interface CredentialsMixpanelListener {
  void onSuccess();
}
