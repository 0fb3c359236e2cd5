/*
 * Mutable holder of a movement being entered. It has the account and category as domain objects, a
 * type string, an amount and a balance, a date and a description, each with a custom counterpart,
 * and a duplicated flag.
 */
package mx.syrovel.android.dtos;

import java.math.BigDecimal;
import java.util.Date;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Category;

/**
 * A new movement; with an account it is posted to that account, else to the user.
 */
public class TransactionCreateDto {

    private Account account;
    /**
     * type is free text; nothing in this class limits it to a fixed set of values.
     */
    private String type;
    private BigDecimal amount;
    private BigDecimal balance;
    /**
     * java.util.Date is mutable and the setters store the caller's object, so a caller that
     * changes that Date afterwards changes the value held here too.
     */
    private Date date;
    /**
     * customDate and customDescription sit beside date and description rather than replacing them,
     * so both versions are carried together.
     */
    private Date customDate;
    private String description;
    private String customDescription;
    /**
     * A primitive, so a new instance is not marked as duplicated until setDuplicated(true) is
     * called.
     */
    private boolean duplicated;
    private Category category;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getCustomDate() {
        return customDate;
    }

    public void setCustomDate(Date customDate) {
        this.customDate = customDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCustomDescription() {
        return customDescription;
    }

    public void setCustomDescription(String customDescription) {
        this.customDescription = customDescription;
    }

    public boolean isDuplicated() {
        return duplicated;
    }

    public void setDuplicated(boolean duplicated) {
        this.duplicated = duplicated;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
