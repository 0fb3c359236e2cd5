/*
 * Holds one category's total for a month, with its subcategory breakdown and a listener. In a
 * Parcel, the category item travels as a Serializable, the amount as its decimal string and the
 * subcategories as one Serializable list. A BigDecimal survives its string form with the same
 * value and scale.
 */
package com.wellalix.sdk.core.domain.analysis;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellalix.sdk.core.domain.CategoryItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Total of one category in a month of the analysis, with its subcategories. Passed to the detail
 * screen as a Parcelable; the listener stays behind.
 */
public class AnalysisCategory implements Parcelable {

    private CategoryItem categoryItem;
    /**
     * Null is allowed: it is written as a null string and read back as null.
     */
    private BigDecimal amount;
    private List<AnalysisSubCategory> subCategories;
    /**
     * Never written to the Parcel, so any copy rebuilt by CREATOR has a null listener until
     * setListener is called.
     */
    private AnalysisCategoryListener listener;

    public AnalysisCategory() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    protected AnalysisCategory(Parcel in) {
        categoryItem = (CategoryItem) in.readSerializable();
        String amountText = in.readString();
        // toString and the BigDecimal(String) constructor round-trip exactly. For example, 1250.50
        // is written as "1250.50" and comes back with scale 2, so equals and compareTo against the
        // original both hold.
        amount = amountText == null ? null : new BigDecimal(amountText);
        // The cast is unchecked. What comes back is the ArrayList that writeToParcel wrote, or
        // null when the list was null.
        subCategories = (List<AnalysisSubCategory>) in.readSerializable();
    }

    /**
     * Android uses CREATOR to rebuild the object from a Parcel through the protected constructor,
     * and newArray to build typed arrays of it.
     */
    public static final Creator<AnalysisCategory> CREATOR = new Creator<AnalysisCategory>() {
        @Override
        public AnalysisCategory createFromParcel(Parcel in) {
            return new AnalysisCategory(in);
        }

        @Override
        public AnalysisCategory[] newArray(int size) {
            return new AnalysisCategory[size];
        }
    };

    public CategoryItem getCategoryItem() {
        return categoryItem;
    }

    public void setCategoryItem(CategoryItem categoryItem) {
        this.categoryItem = categoryItem;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<AnalysisSubCategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<AnalysisSubCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public AnalysisCategoryListener getListener() {
        return listener;
    }

    public void setListener(AnalysisCategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(categoryItem);
        dest.writeString(amount == null ? null : amount.toString());
        // Copies the list into an ArrayList, which is Serializable, so any List implementation
        // given to setSubCategories can still be written. Each AnalysisSubCategory inside, with
        // its own transactions list, must also serialize.
        dest.writeSerializable(subCategories == null ? null : new ArrayList<>(subCategories));
    }
}
