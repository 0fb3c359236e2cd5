/*
 * Returns a View click handler built around the given Bank value.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import mx.syrovel.android.webapi.domain.Bank;

public interface BanksClickListener {

    View.OnClickListener getOnClickListener(final Bank bank);

}
