/*
 * Holds a user's credentials together with an AccountsDto of their accounts, without checks or
 * copies. setCredentials keeps the given list itself, so later changes to that list show through
 * getCredentials.
 */
package mx.syrovel.android.services.dtos;

import java.util.List;
import mx.syrovel.android.webapi.domain.Credential;

/**
 * Credentials of the user with their accounts grouped by kind.
 */
public class CredentialsAppDto {

    private AccountsDto accountsDto;
    private List<Credential> credentials;

    public AccountsDto getAccountsDto() {
        return accountsDto;
    }

    public void setAccountsDto(AccountsDto accountsDto) {
        this.accountsDto = accountsDto;
    }

    public List<Credential> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<Credential> credentials) {
        this.credentials = credentials;
    }
}
