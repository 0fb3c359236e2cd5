/*
 * A movement with its amounts, dates, account data and category, which can be sent through a
 * Parcel. writeToParcel writes the fields declared here in a fixed order, and the Parcel
 * constructor reads them back in that same order. BigDecimals travel as strings, dates as epoch
 * milliseconds with -1 meaning null, the Booleans as tagged values, and the category as a nested
 * Parcelable. writeToParcel does not call any parent method, so only the fields declared in this
 * class are carried.
 */
package mx.syrovel.android.webapi.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A movement of an account (GET /apiv3/movements), one row of the transactions list.
 */
public class Transaction extends TransactionRow implements Parcelable {

    private String id;
    private String description;
    private String customDescription;
    private BigDecimal amount;
    private BigDecimal balance;
    private String type;
    private Date date;
    private Date customDate;
    private Date dateCreated;
    private Date lastUpdated;
    private Boolean duplicated;
    private Boolean inBalance;
    private String accountId;
    private String accountName;
    private String accountType;
    private String institutionCode;
    private String defaultConceptId;
    /**
     * Written with writeParcelable, so it may be null and comes back through Category's own
     * CREATOR.
     */
    private Category category;

    public Transaction() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Transaction(Parcel in) {
        // The order must match writeToParcel exactly. A new field has to be added at the same
        // position in both, or every later field is read from the wrong slot.
        id = in.readString();
        description = in.readString();
        customDescription = in.readString();
        // Reads the string form written for amount, so the value and its scale come back
        // unchanged.
        amount = readBigDecimal(in);
        balance = readBigDecimal(in);
        type = in.readString();
        date = readDate(in);
        customDate = readDate(in);
        dateCreated = readDate(in);
        lastUpdated = readDate(in);
        // readValue returns either a Boolean or null, matching writeValue, so an unknown flag
        // stays null instead of becoming false.
        duplicated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        inBalance = (Boolean) in.readValue(Boolean.class.getClassLoader());
        accountId = in.readString();
        accountName = in.readString();
        accountType = in.readString();
        institutionCode = in.readString();
        defaultConceptId = in.readString();
        // Returns null when a null category was written, and otherwise rebuilds the category from
        // its own fields.
        category = in.readParcelable(Category.class.getClassLoader());
    }

    /**
     * A null string means the amount was null. Otherwise the text is parsed exactly, so "12.50"
     * comes back with scale 2, not as 12.5.
     */
    private static BigDecimal readBigDecimal(Parcel in) {
        String text = in.readString();
        return text == null ? null : new BigDecimal(text);
    }

    /**
     * -1 stands for a null date.
     */
    private static Date readDate(Parcel in) {
        // Each date takes one long, the milliseconds that getTime gave, and -1 rebuilds null.
        long time = in.readLong();
        return time == -1 ? null : new Date(time);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public Boolean getDuplicated() {
        return duplicated;
    }

    public void setDuplicated(Boolean duplicated) {
        this.duplicated = duplicated;
    }

    public Boolean getInBalance() {
        return inBalance;
    }

    public void setInBalance(Boolean inBalance) {
        this.inBalance = inBalance;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public void setDefaultConceptId(String defaultConceptId) {
        this.defaultConceptId = defaultConceptId;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeString(customDescription);
        // BigDecimal.toString may use exponent form, such as 1E+3, but the string constructor
        // parses that back to the same value and scale.
        dest.writeString(amount == null ? null : amount.toString());
        dest.writeString(balance == null ? null : balance.toString());
        dest.writeString(type);
        // getTime gives the milliseconds since the epoch, and a null date is written as -1 so
        // readDate can restore null.
        dest.writeLong(date == null ? -1 : date.getTime());
        dest.writeLong(customDate == null ? -1 : customDate.getTime());
        dest.writeLong(dateCreated == null ? -1 : dateCreated.getTime());
        dest.writeLong(lastUpdated == null ? -1 : lastUpdated.getTime());
        // writeValue writes a type tag before the value, which lets a null Boolean travel
        // alongside true and false.
        dest.writeValue(duplicated);
        dest.writeValue(inBalance);
        dest.writeString(accountId);
        dest.writeString(accountName);
        dest.writeString(accountType);
        dest.writeString(institutionCode);
        dest.writeString(defaultConceptId);
        // The flags given to this method are passed on to the category's own writeToParcel.
        dest.writeParcelable(category, flags);
    }
}
