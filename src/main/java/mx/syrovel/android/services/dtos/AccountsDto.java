/*
 * Mutable holder for a list of accounts together with several aggregate BigDecimal amounts, filled
 * through setters and read through getters. No value is computed or checked here. Every getter
 * returns exactly what was last set, and null until then. The list is kept by reference, so later
 * changes to the caller's list show through getAccounts.
 */
package mx.syrovel.android.services.dtos;

import java.math.BigDecimal;
import java.util.List;

import mx.syrovel.android.webapi.domain.Account;

public class AccountsDto {

    /**
     * Stored as given, not copied; a caller that mutates the list after setAccounts changes what
     * getAccounts returns.
     */
    private List<Account> accounts;
    private BigDecimal creditTotalAmount;
    private BigDecimal debitTotalAmount;
    private BigDecimal investmentTotalAmount;
    /**
     * A separate value from creditTotalAmount; the two names differ only by an "s", so match the
     * setter and getter carefully.
     */
    private BigDecimal creditsTotalAmount;
    private BigDecimal shortTermBalanceAmount;
    private BigDecimal longTermBalanceAmount;
    /**
     * Nothing here ties balanceAmount to the short-term and long-term amounts; any relationship
     * between them must be kept by whoever sets them.
     */
    private BigDecimal balanceAmount;

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public BigDecimal getCreditTotalAmount() {
        return creditTotalAmount;
    }

    public void setCreditTotalAmount(BigDecimal creditTotalAmount) {
        this.creditTotalAmount = creditTotalAmount;
    }

    public BigDecimal getDebitTotalAmount() {
        return debitTotalAmount;
    }

    public void setDebitTotalAmount(BigDecimal debitTotalAmount) {
        this.debitTotalAmount = debitTotalAmount;
    }

    public BigDecimal getInvestmentTotalAmount() {
        return investmentTotalAmount;
    }

    public void setInvestmentTotalAmount(BigDecimal investmentTotalAmount) {
        this.investmentTotalAmount = investmentTotalAmount;
    }

    public BigDecimal getCreditsTotalAmount() {
        return creditsTotalAmount;
    }

    public void setCreditsTotalAmount(BigDecimal creditsTotalAmount) {
        this.creditsTotalAmount = creditsTotalAmount;
    }

    public BigDecimal getShortTermBalanceAmount() {
        return shortTermBalanceAmount;
    }

    public void setShortTermBalanceAmount(BigDecimal shortTermBalanceAmount) {
        this.shortTermBalanceAmount = shortTermBalanceAmount;
    }

    public BigDecimal getLongTermBalanceAmount() {
        return longTermBalanceAmount;
    }

    public void setLongTermBalanceAmount(BigDecimal longTermBalanceAmount) {
        this.longTermBalanceAmount = longTermBalanceAmount;
    }

    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }
}
