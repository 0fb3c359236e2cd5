/*
 * Holds one day's transactions and passes them between Android components as a Parcelable.
 * writeToParcel writes the date as epoch milliseconds and then the typed transaction list. The
 * Parcel constructor reads them back in that same order, so the two must always change together.
 */
package mx.syrovel.android.services.resume;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import mx.syrovel.android.webapi.domain.Transaction;

public class MovementsByDate implements Parcelable {
  private Date date;
  private List<Transaction> transactions;

  public MovementsByDate() {
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public List<Transaction> getTransactions() {
    return transactions;
  }

  public void setTransactions(List<Transaction> transactions) {
    this.transactions = transactions;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null date throws a NullPointerException here, so the date has to be set before the object
    // is parceled.
    dest.writeLong(date.getTime());
    // Transaction must be Parcelable, because the list is read back with Transaction.CREATOR.
    dest.writeTypedList(transactions);
  }

  protected MovementsByDate(Parcel in) {
    date = new Date(in.readLong());
    transactions = in.createTypedArrayList(Transaction.CREATOR);
  }

  public static final Parcelable.Creator<MovementsByDate> CREATOR = new Parcelable.Creator<MovementsByDate>() {
    @Override
    public MovementsByDate createFromParcel(Parcel source) {
      return new MovementsByDate(source);
    }

    @Override
    public MovementsByDate[] newArray(int size) {
      return new MovementsByDate[size];
    }
  };
}
