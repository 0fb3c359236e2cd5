/*
 * Holds an initially empty list of account-type names; callers fill the live list the getter
 * returns.
 */
package mx.syrovel.android.dtos;

import java.util.ArrayList;
import java.util.List;

public class AccountTypeRow extends AccountTypeItem {

    private List<String> accountTypes = new ArrayList<>();

    public List<String> getAccountTypes() {
        return accountTypes;
    }
}
