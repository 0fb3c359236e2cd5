/*
 * Contract for producing a click handler tied to an account type string.
 */
package mx.syrovel.android.activities.accounts;

import android.view.View;

public interface AccountTypeClickListener {
    View.OnClickListener getOnClickListener(final String accountType);
}
