package mx.syrovel.android.webapi.interfaces;

import java.util.List;

import mx.syrovel.android.webapi.domain.Account;

/**
 * On Accounts List Response.
 */
public interface ApiGetAccountsResponse extends BasicResponse {

    /**
     * On Success.
     * @param banks array of Accounts.
     */
    public void onSuccess(List<Account> banks);
}
