/*
 * Holds a set of filter settings (an amount range, a date range, two pairs of three-state flags, a
 * sort text, and selected accounts and categories) and moves them between Android components as a
 * Parcelable. A Parcel is read back in sequence with no field names, so writeToParcel and the
 * Parcel constructor must handle fields in the same order. CREATOR is how the framework reaches
 * that constructor. Null amounts, strings and flags survive the round trip, but a null list comes
 * back as an empty list.
 */
package mx.syrovel.android.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.domain.Credential;

public class SpecialFilterDto implements Parcelable {

    /**
     * Either bound may be null, and null is kept through parceling; values cross the Parcel as
     * their toString text.
     */
    private BigDecimal startAmountValue;
    private BigDecimal endAmountValue;
    /**
     * Dates are plain strings parceled unchanged, so their format is whatever the caller stored.
     */
    private String startDateValue;
    private String endDateValue;
    /**
     * Three-state flags: null, true or false, each parceled as a single byte.
     */
    private Boolean considererIsChecked;
    private Boolean notConsidererIsChecked;
    /**
     * Accounts and categories each cross the Parcel behind a marker byte that says whether list
     * data follows.
     */
    private List<Account> accounts;


    private String sortText;
    private List<Category> categories;
    private Boolean incomesIsChecked;
    private Boolean expensesIsChecked;

    public SpecialFilterDto() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding or moving a field in one
     * method but not the other shifts every later read.
     */
    protected SpecialFilterDto(Parcel in) {
        sortText = in.readString();

        // Null or empty text yields a null amount; otherwise BigDecimal parses it, so "150.50"
        // becomes 150.50 with scale 2.
        String startAndnText = in.readString();
        startAmountValue = null;
        if (startAndnText != null && !startAndnText.isEmpty()){
            startAmountValue = new BigDecimal(startAndnText);
        }

        String endAmountText = in.readString();
        endAmountValue = null;
        if (endAmountText != null && !endAmountText.isEmpty() ){
            endAmountValue = new BigDecimal(endAmountText);
        }

        startDateValue = in.readString();
        endDateValue = in.readString();

        byte byteConsSelected = in.readByte();
        // Byte 0 restores null, 1 restores true, and any other value (normally 2) restores false.
        considererIsChecked = byteConsSelected == 0 ? null : byteConsSelected == 1;

        byte byteNotConsSelected = in.readByte();
        notConsidererIsChecked = byteNotConsSelected == 0 ? null : byteNotConsSelected == 1;

        // The list is created before the marker is read, so a list written as null (marker 0)
        // comes back empty rather than null.
        accounts = new ArrayList<>();
        if (in.readByte() == 1) {
            // readList appends the parceled elements into the list just created, using the given
            // class loader to find their classes.
            in.readList(accounts, Credential.class.getClassLoader());
        }

        categories = new ArrayList<>();
        if (in.readByte() == 1) {
            in.readList(categories, Category.class.getClassLoader());
        }

        byte byteIncomesSelected = in.readByte();
        incomesIsChecked = byteIncomesSelected == 0 ? null : byteIncomesSelected == 1;

        byte byteExpensesSelected = in.readByte();
        expensesIsChecked = byteExpensesSelected == 0 ? null : byteExpensesSelected == 1;
    }

    public BigDecimal getStartAmountValue() {
        return startAmountValue;
    }

    public void setStartAmountValue(BigDecimal startAmountValue) {
        this.startAmountValue = startAmountValue;
    }

    public BigDecimal getEndAmountValue() {
        return endAmountValue;
    }

    public void setEndAmountValue(BigDecimal endAmountValue) {
        this.endAmountValue = endAmountValue;
    }

    public String getStartDateValue() {
        return startDateValue;
    }

    public void setStartDateValue(String startDateValue) {
        this.startDateValue = startDateValue;
    }

    public String getEndDateValue() {
        return endDateValue;
    }

    public void setEndDateValue(String endDateValue) {
        this.endDateValue = endDateValue;
    }

    public Boolean getConsidererIsChecked() {
        return considererIsChecked;
    }

    public void setConsidererIsChecked(Boolean considererIsChecked) {
        this.considererIsChecked = considererIsChecked;
    }

    public Boolean getNotConsidererIsChecked() {
        return notConsidererIsChecked;
    }

    public void setNotConsidererIsChecked(Boolean notConsidererIsChecked) {
        this.notConsidererIsChecked = notConsidererIsChecked;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public String getSortText() {
        return sortText;
    }

    public void setSortText(String sortText) {
        this.sortText = sortText;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public Boolean getIncomesIsChecked() {
        return incomesIsChecked;
    }

    public void setIncomesIsChecked(Boolean incomesIsChecked) {
        this.incomesIsChecked = incomesIsChecked;
    }

    public Boolean getExpensesIsChecked() {
        return expensesIsChecked;
    }

    public void setExpensesIsChecked(Boolean expensesIsChecked) {
        this.expensesIsChecked = expensesIsChecked;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sortText);
        // BigDecimal.toString keeps the scale, so 150.50 is written as "150.50" and parses back
        // equal; a null amount is written as a null string.
        parcel.writeString(startAmountValue != null ? startAmountValue.toString() : null);
        parcel.writeString(endAmountValue != null ? endAmountValue.toString() : null);
        parcel.writeString(startDateValue);
        parcel.writeString(endDateValue);
        // Encodes null as 0, true as 1 and false as 2, matching the decoding in the Parcel
        // constructor.
        parcel.writeByte(considererIsChecked == null ? (byte) 0 : (considererIsChecked ? (byte) 1 : (byte) 2));
        parcel.writeByte(notConsidererIsChecked == null ? (byte) 0 : (notConsidererIsChecked ? (byte) 1 : (byte) 2));

        // A null list writes only the 0 marker; otherwise marker 1 is followed by writeList data.
        if (accounts == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeList(accounts);
        }

        if (categories == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeList(categories);
        }
        parcel.writeByte(incomesIsChecked == null ? (byte) 0 : (incomesIsChecked ? (byte) 1 : (byte) 2));
        parcel.writeByte(expensesIsChecked == null ? (byte) 0 : (expensesIsChecked ? (byte) 1 : (byte) 2));
    }

    /**
     * The framework uses this to rebuild instances: createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<SpecialFilterDto> CREATOR = new Parcelable.Creator<SpecialFilterDto>() {
        @Override
        public SpecialFilterDto createFromParcel(Parcel in) {
            return new SpecialFilterDto(in);
        }

        @Override
        public SpecialFilterDto[] newArray(int size) {
            return new SpecialFilterDto[size];
        }
    };
}
