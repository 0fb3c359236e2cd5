/*
 * Holds an initially empty account list; callers add to the live list that the getter returns.
 */
package mx.syrovel.android.dtos;

import java.util.ArrayList;
import java.util.List;

import mx.syrovel.android.webapi.domain.Account;

public class AccountRow {

    private List<Account> accounts = new ArrayList<>();

    public List<Account> getAccounts() {
        return accounts;
    }
}
