/*
 * Assembles the data for the credentials screen by chaining three lookups: accounts, then banks,
 * then credentials. Each step starts from the previous step's success callback. The final result
 * bundles the accounts with the fetched credentials, plus credentials built from accounts stored
 * under bank code DINERIO. An error, missing connection, timeout or untrusted certificate in any
 * step goes straight to the caller's matching callback and ends the chain.
 */
package mx.syrovel.android.services;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.dtos.AccountsDto;
import mx.syrovel.android.services.dtos.CredentialsAppDto;
import mx.syrovel.android.services.interfaces.AccountsDataResponse;
import mx.syrovel.android.services.interfaces.CredentialsAppResponse;
import mx.syrovel.android.utils.ManualAccountUtils;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.ApiGetBanksResponse;
import mx.syrovel.android.webapi.interfaces.ApiGetCredentialsResponse;

@Singleton
public class CredentialsAppService {

  @Inject
  AccountsDataService accountsDataService;

  @Inject
  BanksDataService banksDataService;

  @Inject
  CredentialsDataService credentialsDataService;

  @Inject
  public CredentialsAppService() {
  }

  /**
   * Results arrive only through the callback, never as a return value.
   */
  public void getCredentials(CredentialsAppResponse credentialsAppResponse) {
    fetchAccounts(credentialsAppResponse);
  }

  private void fetchAccounts(CredentialsAppResponse credentialsAppResponse) {
    accountsDataService.findAll(new AccountsDataResponse() {
      @Override
      public void onSuccess(AccountsDto accountsDto) {
        fetchBanks(credentialsAppResponse, accountsDto);
      }

      @Override
      public void onError(Exception ex) {
        credentialsAppResponse.onError(ex);
      }

      @Override
      public void onNoConnectionError() {
        credentialsAppResponse.onNoConnectionError();
      }

      @Override
      public void onTimeoutError() {
        credentialsAppResponse.onTimeoutError();
      }

      @Override
      public void onCertificateNotTrustedError() {
        credentialsAppResponse.onCertificateNotTrustedError();

      }
    });
  }

  private void fetchBanks(CredentialsAppResponse credentialsAppResponse, AccountsDto accountsDto) {
    // The bank list received here is not forwarded; reaching onSuccess is what moves the chain on
    // to credentials, carrying the accounts from the first step.
    banksDataService.findAll(new ApiGetBanksResponse() {
      @Override
      public void onSuccess(List<Bank> banks) {
        fetchCredentials(credentialsAppResponse, accountsDto);
      }

      @Override
      public void onError(Exception e) {
        credentialsAppResponse.onError(e);
      }

      @Override
      public void onNoConnectionError() {
        credentialsAppResponse.onNoConnectionError();
      }

      @Override
      public void onTimeoutError() {
        credentialsAppResponse.onTimeoutError();
      }

      @Override
      public void onCertificateNotTrustedError() {
        credentialsAppResponse.onCertificateNotTrustedError();

      }
    });
  }

  private void fetchCredentials(CredentialsAppResponse credentialsAppResponse,
      AccountsDto accountsDto) {
    credentialsDataService.findAll(new ApiGetCredentialsResponse() {
      @Override
      public void onSuccess(List<Credential> credentials) {
        CredentialsAppDto credentialsAppDto = new CredentialsAppDto();
        credentialsAppDto.setAccountsDto(accountsDto);
        // Copies the fetched list before appending manual entries, because CredentialsDataService
        // hands over its cached list and appending to it directly would grow that cache on every
        // call.
        List<Credential> credentialWithManualAccount = new ArrayList<>(credentials);
        credentialWithManualAccount.addAll(getManualAccounts());
        credentialsAppDto.setCredentials(credentialWithManualAccount);
        credentialsAppResponse.onSuccess(credentialsAppDto);
      }

      @Override
      public void onError(Exception e) {
        credentialsAppResponse.onError(e);
      }

      @Override
      public void onNoConnectionError() {
        credentialsAppResponse.onNoConnectionError();
      }

      @Override
      public void onTimeoutError() {
        credentialsAppResponse.onTimeoutError();
      }

      @Override
      public void onCertificateNotTrustedError() {
        credentialsAppResponse.onCertificateNotTrustedError();
      }
    });
  }

  /**
   * Builds credentials from accounts stored under bank code DINERIO; a null lookup yields an empty
   * list.
   */
  private List<Credential> getManualAccounts() {
    List<Credential> result = new ArrayList<>();
    List<Account> allManualAccounts = accountsDataService.findAllByBankCode("DINERIO");
    if (allManualAccounts == null) {
      return result;
    }
    for (int i = 0; i < allManualAccounts.size(); i++) {
      Account account = allManualAccounts.get(i);
      // Only accounts whose type starts with ma_ are converted; other accounts under the same bank
      // code are skipped.
      if (account.getType().startsWith("ma_")) {
        Credential credential = new Credential();
        credential.setId(account.getId());
        // The Integer institution id is unboxed and then widened to long, so a null institution id
        // throws NullPointerException.
        credential.setInstitutionId((long) account.getInstitutionId().intValue());
        credential.setInstitutionCode(account.getInstitutionCode());
        // Manual entries are always marked ACTIVE.
        credential.setStatus("ACTIVE");
        credential.setCustomName(account.getName());
        credential.setCustomImage(
            account.getType().equals("DEBIT") ? "debit" : ManualAccountUtils.getCleanedType(account.getType()));
        credential.setLastUpdated(account.getLastUpdated());
        credential.setBalance(account.getBalance());
        // The flags come from substrings of the type: for example, type ma_x_atm_d gives
        // atmDefault true and cashDefault false.
        credential.setCashDefault(account.getType().contains("_csh_d"));
        credential.setAtmDefault(account.getType().contains("_atm_d"));
        result.add(credential);
      }
    }
    return result;
  }
}
