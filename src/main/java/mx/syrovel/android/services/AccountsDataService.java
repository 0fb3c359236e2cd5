/*
 * Keeps an in-memory copy of the user's accounts and derived totals, loaded from
 * WebApiAccountsService. findAll answers from the cache when it holds data and otherwise fetches.
 * A successful fetch runs setAccountAmounts, which sums balances into four groups by type prefix
 * and rebuilds the bank-code index, and only then stores the result. findById and
 * findAllByBankCode read only the cache and return null before the first successful fetch or after
 * clearAll.
 */
package mx.syrovel.android.services;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.dtos.AccountsDto;
import mx.syrovel.android.services.enums.AccountType;
import mx.syrovel.android.services.interfaces.AccountsDataResponse;
import mx.syrovel.android.webapi.WebApiAccountsService;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.interfaces.ApiGetAccountsResponse;

@Singleton
public class AccountsDataService {
    /**
     * Null means not loaded. It is set only by a successful fetch and cleared together with
     * accountsByBankCode.
     */
    private AccountsDto accountsDto;
    private Map<String, List<Account>> accountsByBankCode;
    @Inject
    WebApiAccountsService webApiAccountsService;

    @Inject
    public AccountsDataService() {
    }

    /**
     * With a cached value, the callback runs before this method returns. Otherwise it runs
     * whenever the web service answers. Failures cache nothing, so the next call fetches again.
     */
    public void findAll(final AccountsDataResponse accountsDataResponse) {
        if (accountsDto != null) {
            accountsDataResponse.onSuccess(accountsDto);
        } else {
            fetchAccountsFromApi(accountsDataResponse);
        }
    }

    public Account findById(String id) {
        Account account = null;
        // If nothing is cached yet, or the DTO has no list, the method returns null instead of
        // throwing.
        if (accountsDto == null || accountsDto.getAccounts() == null) {
            return account;
        }

        List<Account> accountList = accountsDto.getAccounts();
        for (int i = 0; i < accountList.size(); i++) {
            account = accountList.get(i);
            if (account.getId().equals(id)) {
                return account;
            }
        }

        // Returns a literal null because account still holds the last element checked after a
        // failed search.
        return null;
    }

    /**
     * The next findAll will fetch again, and both lookups return null until that fetch succeeds.
     */
    public void clearAll() {
        accountsDto = null;
        accountsByBankCode = null;
    }

    private void fetchAccountsFromApi(final AccountsDataResponse accountsDataResponse) {
        webApiAccountsService.findAll(new ApiGetAccountsResponse() {
            @Override
            public void onSuccess(List<Account> data) {
                // setAccountAmounts replaces accountsByBankCode as a side effect, so the index is
                // already current when accountsDto is set and the caller is notified.
                AccountsDto response = setAccountAmounts(data);
                accountsDto = response;
                accountsDataResponse.onSuccess(response);
            }

            @Override
            public void onError(Exception e) {
                accountsDataResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                accountsDataResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                accountsDataResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                accountsDataResponse.onCertificateNotTrustedError();
            }
        });
    }

    public List<Account> findAllByBankCode(String bankCode) {
        // Null covers both the not-loaded case and an unknown bank code. A hit returns the map's
        // own list, not a copy.
        if (accountsByBankCode == null) {
            return null;
        }

        return accountsByBankCode.get(bankCode);
    }

    /**
     * Example: balances 100 (debit group), -30 (credit card group), 500 (investment group) and
     * -200 (credit group) give short term 70, long term 300 and balance 370. The tests run in that
     * group order, so a type matching prefixes from two groups counts only in the first. A type
     * matching none stays in the list and the index but adds to no total.
     */
    private AccountsDto setAccountAmounts(List<Account> list) {
        BigDecimal debitTotalAmount = BigDecimal.ZERO;
        BigDecimal creditTotalAmount = BigDecimal.ZERO;
        BigDecimal investmentTotalAmount = BigDecimal.ZERO;
        BigDecimal creditsTotalAmount = BigDecimal.ZERO;
        // A new LinkedHashMap discards the previous index and keeps banks in the order in which
        // each bank's first account appears in the list.
        accountsByBankCode = new LinkedHashMap<>();

        for (int i = 0; i < list.size(); i++) {
            Account account = list.get(i);
            String type = account.getType();

            if (isDebitAccount(type)) {
                debitTotalAmount = debitTotalAmount.add(account.getBalance());
            } else if (isCreditCardAccount(type)) {
                creditTotalAmount = creditTotalAmount.add(account.getBalance());
            } else if (isInvestmentAccount(type)) {
                investmentTotalAmount = investmentTotalAmount.add(account.getBalance());
            } else if (isCreditAccount(type))  {
                creditsTotalAmount = creditsTotalAmount.add(account.getBalance());
            }

            setAccountByBank(account);
        }

        BigDecimal shortTermBalanceAmount = debitTotalAmount.add(creditTotalAmount);
        BigDecimal longTermBalanceAmount = investmentTotalAmount.add(creditsTotalAmount);
        BigDecimal balanceAmount = shortTermBalanceAmount.add(longTermBalanceAmount);

        AccountsDto accountsList = new AccountsDto();
        accountsList.setAccounts(list);
        accountsList.setCreditTotalAmount(creditTotalAmount);
        accountsList.setDebitTotalAmount(debitTotalAmount);
        accountsList.setShortTermBalanceAmount(shortTermBalanceAmount);
        accountsList.setLongTermBalanceAmount(longTermBalanceAmount);
        accountsList.setInvestmentTotalAmount(investmentTotalAmount);
        accountsList.setCreditsTotalAmount(creditsTotalAmount);
        accountsList.setBalanceAmount(balanceAmount);

        return accountsList;
    }

    private void setAccountByBank(Account account) {
        // The first account for a code starts a new list. Later accounts are appended to that same
        // list, so the put in the else branch stores the list already there.
        List<Account> list = new ArrayList<>();
        list.add(account);
        String instCode = account.getInstitutionCode();

        if (!accountsByBankCode.containsKey(instCode)) {
            accountsByBankCode.put(instCode, list);
        } else {
            List<Account> bankAccounts = accountsByBankCode.get(instCode);
            bankAccounts.add(account);
            accountsByBankCode.put(instCode, bankAccounts);
        }
    }

    private boolean isDebitAccount(String type) {
        // Prefix match, not equality, so any type that starts with one of these values counts.
        return type.startsWith(AccountType.CHECKS.getValue()) ||
                type.startsWith(AccountType.SIMPLE.getValue()) ||
                type.startsWith(AccountType.DEBIT.getValue()) ||
                type.startsWith(AccountType.MANUAL_CASH.getValue()) ||
                type.startsWith(AccountType.MANUAL_DEBIT_CARD.getValue());
    }

    private boolean isCreditCardAccount(String type) {
        return type.startsWith(AccountType.CREDIT.getValue()) ||
                type.startsWith(AccountType.MANUAL_CREDIT_CARD.getValue()) ||
                type.startsWith(AccountType.MANUAL_DEBT.getValue());
    }

    private boolean isInvestmentAccount(String type) {
        return type.startsWith(AccountType.INVESTMENT.getValue()) ||
                type.startsWith(AccountType.SAVINGS.getValue()) ||
                type.startsWith(AccountType.MANUAL_INVESTMENT.getValue()) ||
                type.startsWith(AccountType.MANUAL_LIFE_INSURANCE.getValue()) ||
                type.startsWith(AccountType.MANUAL_GOODS.getValue());
    }

    private boolean isCreditAccount(String type) {
        return type.startsWith(AccountType.LOAN.getValue()) ||
                type.startsWith(AccountType.MORTGAGE.getValue()) ||
                type.startsWith(AccountType.MANUAL_PERSONAL_CREDIT.getValue()) ||
                type.startsWith(AccountType.MANUAL_MORTGAGE.getValue());
    }
}
