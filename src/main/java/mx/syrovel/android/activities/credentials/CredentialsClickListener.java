/*
 * Supplies two click handlers bound to a given Credential: a general one and a refresh one.
 */
package mx.syrovel.android.activities.credentials;

import android.view.View;

import mx.syrovel.android.webapi.domain.Credential;

public interface CredentialsClickListener {
  View.OnClickListener getOnClickListener(final Credential credential);
  View.OnClickListener getOnRefreshClickListener(final Credential credential);
}
