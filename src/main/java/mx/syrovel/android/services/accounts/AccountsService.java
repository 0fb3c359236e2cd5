/*
 * Caches the account list in memory in front of AccountsApiService. findAll answers from the cache
 * when a list is held and not marked erased; otherwise it fetches from the API, stores the result,
 * clears the erased mark and then passes the list on. clearAll only sets the mark, so the old list
 * stays until the next successful fetch replaces it. Errors pass straight through and leave the
 * cache unchanged.
 */
package mx.syrovel.android.services.accounts;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.domain.Account;

@Singleton
public class AccountsService {
    @Inject
    AccountsApiService accountsApiService;
    private List<Account> accounts;

    private boolean dataErased = false;

    @Inject
    public AccountsService() {
    }

    /**
     * On a cache hit, onSuccess runs before findAll returns; on a fetch, it runs whenever the API
     * service calls back.
     */
    public void findAll(final AccountsResponse accountsResponse) {
        if (accounts == null || dataErased) {
            fetchAccountsFromApi(accountsResponse);
        } else {
            accountsResponse.onSuccess(accounts);
        }
    }

    /**
     * Searches the list passed in, not the cache, and returns the first account whose id equals
     * the one given, or null if there is no match or the list is empty.
     */
    public Account findById(List<Account> accountList, String id) {
        for (int i = 0; i < accountList.size(); i++) {
            if (accountList.get(i).getId().equals(id)) {
                return accountList.get(i);
            }
        }
        return null;
    }

    public void clearAll() {
        dataErased = true;
    }

    private void fetchAccountsFromApi(final AccountsResponse accountsResponse) {
        accountsApiService.findAll(new AccountsResponse() {
            @Override
            public void onSuccess(List<Account> accounts) {
                AccountsService.this.accounts = accounts;
                // The list is stored and the mark cleared before the caller is notified, so a
                // findAll made from inside the caller's onSuccess is answered from the cache.
                dataErased = false;
                accountsResponse.onSuccess(accounts);
            }

            @Override
            public void onError(Exception exception) {
                accountsResponse.onError(exception);
            }

            @Override
            public void onNoConnectionError() {
                accountsResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                accountsResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                accountsResponse.onCertificateNotTrustedError();
            }
        });
    }
}
