/*
 * Caches the bank list and the bank fields in memory, fetching them from two web API services one
 * after the other. findAll returns the cached banks when there are any; otherwise it requests the
 * banks, then the bank fields, and stores both only when the second request succeeds, before
 * passing the banks to the caller. An error from either request goes to the caller's callback
 * unchanged, and nothing is stored. getBank and getBankFields read only the cache and return null
 * until a fetch has succeeded. clearAll resets both caches, so the next findAll fetches again.
 */
package mx.syrovel.android.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.WebApiBankFieldsService;
import mx.syrovel.android.webapi.WebApiBanksService;
import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.domain.BankField;
import mx.syrovel.android.webapi.interfaces.ApiGetBankFieldsResponse;
import mx.syrovel.android.webapi.interfaces.ApiGetBanksResponse;

@Singleton
public class BanksDataService {

  /**
   * Null until a fetch completes and again after clearAll. An empty list counts as not cached in
   * findAll.
   */
  private List<Bank> banks;
  /**
   * Bank fields grouped by institution id, each list in the order the API returned it. Rebuilt as
   * a whole by formatBankFields.
   */
  private Map<Long, List<BankField>> bankFieldsMap;

  @Inject
  WebApiBanksService webApiBanksService;
  @Inject
  WebApiBankFieldsService webApiBankFieldsService;

  @Inject
  public BanksDataService() {
  }

  public List<Bank> getBanks() {
    return banks;
  }

  public void findAll(ApiGetBanksResponse apiGetBanksResponse) {
    // An empty cached list is treated like a missing one, so an API that returns no banks is
    // called again on every findAll.
    if (banks == null || banks.isEmpty()) {
      fetchBanksFromApi(apiGetBanksResponse);
    } else {
      // On the cached path the callback runs at once, inside this call, with the cached list
      // itself.
      apiGetBanksResponse.onSuccess(banks);
    }
  }

  /**
   * Linear search of the cache by id with equals. A null bankId matches nothing and gives null, as
   * does an empty cache or an unknown id.
   */
  public Bank getBank(Long bankId) {
    if (banks == null) {
      return null;
    }
    for (Bank bank : banks) {
      if (bank.getId().equals(bankId)) {
        return bank;
      }
    }
    return null;
  }

  public List<BankField> getBankFields(Long bankId) {
    if (bankFieldsMap == null) return null;
    // No entry for this id, including an id that had no fields in the last response, gives null
    // rather than an empty list.
    if (bankFieldsMap.get(bankId) == null) return null;
    //Be sure the fields are ordered by its position attribute
    Collections.sort(bankFieldsMap.get(bankId), new Comparator<BankField>() {
      @Override
      public int compare(BankField o1, BankField o2) {
        return o1.getPosition().compareTo(o2.getPosition());
      }
    });
    // The cached list is returned, not a copy, so changes the caller makes to it also change the
    // cache.
    return bankFieldsMap.get(bankId);
  }

  public void clearAll() {
    banks = null;
    bankFieldsMap = null;
  }

  private void fetchBanksFromApi(final ApiGetBanksResponse apiGetBanksResponse) {
    webApiBanksService.findAll(new ApiGetBanksResponse() {
      @Override
      public void onSuccess(List<Bank> serviceResponse) {
        // Stored only after the field request succeeds, so a failed field request leaves nothing
        // cached and the next findAll fetches both again.
        fetchBankFieldsFromApi(serviceResponse, apiGetBanksResponse);
      }

      @Override
      public void onError(Exception e) {
        apiGetBanksResponse.onError(e);
      }

      @Override
      public void onNoConnectionError() {
        apiGetBanksResponse.onNoConnectionError();
      }

      @Override
      public void onTimeoutError() {
        apiGetBanksResponse.onTimeoutError();
      }

      @Override
      public void onCertificateNotTrustedError() {
        apiGetBanksResponse.onCertificateNotTrustedError();
      }
    });
  }

  /**
   * The banks parameter hides the field of the same name, which is why the store below uses
   * BanksDataService.this.banks.
   */
  private void fetchBankFieldsFromApi(final List<Bank> banks, final ApiGetBanksResponse apiGetBanksResponse) {
    webApiBankFieldsService.findAll(new ApiGetBankFieldsResponse() {
      @Override
      public void onSuccess(List<BankField> serviceResponse) {
        // The field map is replaced before the banks are stored, so the map is already in place
        // when the banks are published and the caller is told.
        formatBankFields(serviceResponse);
        BanksDataService.this.banks = banks;
        apiGetBanksResponse.onSuccess(banks);
      }

      @Override
      public void onError(Exception e) {
        apiGetBanksResponse.onError(e);
      }

      @Override
      public void onNoConnectionError() {
        apiGetBanksResponse.onNoConnectionError();
      }

      @Override
      public void onTimeoutError() {
        apiGetBanksResponse.onTimeoutError();
      }

      @Override
      public void onCertificateNotTrustedError() {
        apiGetBanksResponse.onCertificateNotTrustedError();
      }
    });
  }

  private void formatBankFields(List<BankField> bankFields) {
    // A new map each time, so fields from an earlier fetch never mix with the new response.
    bankFieldsMap = new LinkedHashMap<>();
    for(int i = 0; i < bankFields.size(); i++) {
      BankField bankField = bankFields.get(i);
      // Fields are grouped by institution id, for example ids 7, 3, 7 in that order give {7:
      // [first, third], 3: [second]}.
      Long key = bankField.getInstitutionId();

      if(bankFieldsMap.get(key) == null) {
        bankFieldsMap.put(key, new ArrayList<BankField>());
      }
      bankFieldsMap.get(key).add(bankField);
    }
  }

}
