/*
 * Stateless base type that AccountTypeRow extends, giving row types a common supertype.
 */
package mx.syrovel.android.dtos;

public class AccountTypeItem {


    public AccountTypeItem() {
        super();
    }

}
