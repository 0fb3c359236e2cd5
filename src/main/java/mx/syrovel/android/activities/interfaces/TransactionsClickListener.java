/*
 * Returns a View click handler built around the given Transaction instance.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import mx.syrovel.android.webapi.domain.Transaction;

public interface TransactionsClickListener {

    View.OnClickListener getOnClickListener(final Transaction transaction);

}
