/*
 * Contract for producing a click handler tied to one given account.
 */
package mx.syrovel.android.activities.accounts;

import android.view.View;

import mx.syrovel.android.webapi.domain.Account;

public interface AccountClickListener {
    View.OnClickListener getOnClickListener(final Account account);
}
