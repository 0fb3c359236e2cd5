/*
 * Holds one category's total amount and its breakdown into subcategories, and carries the whole
 * tree through an Android Parcel. writeToParcel writes the category, the amount and the
 * subcategory list in that order, and the Parcel constructor, reached through CREATOR, reads them
 * back in the same order.
 */
package mx.syrovel.android.services.resume;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import mx.syrovel.android.webapi.domain.Category;

public class ResumeByCategory implements Parcelable {

    private Category category;
    private BigDecimal amount;
    private List<ResumeBySubcategory> subcategories;

    public ResumeByCategory() {}


    /**
     * Reads must mirror writeToParcel field for field; reordering either side shifts every later
     * value.
     */
    protected ResumeByCategory(Parcel in) {
        category = in.readParcelable(Category.class.getClassLoader());
        amount = new BigDecimal(in.readString());
        subcategories = in.createTypedArrayList(ResumeBySubcategory.CREATOR);
    }

    public static final Creator<ResumeByCategory> CREATOR = new Creator<ResumeByCategory>() {
        @Override
        public ResumeByCategory createFromParcel(Parcel in) {
            return new ResumeByCategory(in);
        }

        @Override
        public ResumeByCategory[] newArray(int size) {
            return new ResumeByCategory[size];
        }
    };

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<ResumeBySubcategory> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<ResumeBySubcategory> subcategories) {
        this.subcategories = subcategories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(category, flags);
        // The amount travels as its string form so BigDecimal(String) rebuilds the exact value and
        // scale; amount must be non-null here or toString throws.
        dest.writeString(amount.toString());
        dest.writeTypedList(subcategories);
    }
}
