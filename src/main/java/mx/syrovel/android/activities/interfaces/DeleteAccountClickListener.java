/*
 * Returns a View click handler built around the given Account instance.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import mx.syrovel.android.webapi.domain.Account;

public interface DeleteAccountClickListener {

    View.OnClickListener getOnClickListener(Account account);

}
