/*
 * Callback for an account lookup: onSuccess receives the parsed Account list, and the error
 * callbacks come from BasicResponse.
 */
package mx.syrovel.android.services.accounts;

import java.util.List;

import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.interfaces.BasicResponse;

public interface AccountsResponse extends BasicResponse {
    void onSuccess(List<Account> accounts);
}
