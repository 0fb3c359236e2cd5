/*
 * Holds one subcategory's total amount and its movements grouped by date, and carries them through
 * an Android Parcel. writeToParcel writes the category, the amount and the movement list in that
 * order, and the Parcel constructor, used by CREATOR, reads them back in that same order. Each
 * MovementsByDate element is flattened and rebuilt through its own CREATOR.
 */
package mx.syrovel.android.services.resume;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import mx.syrovel.android.webapi.domain.Category;

public class ResumeBySubcategory implements Parcelable {

    private Category category;
    private BigDecimal amount;
    private List<MovementsByDate> movementsByDate;

    public ResumeBySubcategory() {}


    protected ResumeBySubcategory(Parcel in) {
        category = in.readParcelable(Category.class.getClassLoader());
        // The amount arrives as the string written by writeToParcel, so the rebuilt BigDecimal
        // keeps the exact digits and scale; for example "12.50" stays at scale 2.
        amount = new BigDecimal(in.readString());
        movementsByDate = in.createTypedArrayList(MovementsByDate.CREATOR);
    }

    public static final Creator<ResumeBySubcategory> CREATOR = new Creator<ResumeBySubcategory>() {
        @Override
        public ResumeBySubcategory createFromParcel(Parcel in) {
            return new ResumeBySubcategory(in);
        }

        @Override
        public ResumeBySubcategory[] newArray(int size) {
            return new ResumeBySubcategory[size];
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

    public List<MovementsByDate> getMovementsByDate() {
        return movementsByDate;
    }

    public void setMovementsByDate(List<MovementsByDate> movementsByDate) {
        this.movementsByDate = movementsByDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(category, flags);
        dest.writeString(amount.toString());
        // A null list is written as a marker and comes back as null, not as an empty list.
        dest.writeTypedList(movementsByDate);
    }
}
