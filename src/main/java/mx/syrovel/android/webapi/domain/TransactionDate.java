package mx.syrovel.android.webapi.domain;

import java.util.Date;

/**
 * Class to represent a Date row on a transaction list.
 */
public class TransactionDate extends TransactionRow {

    /**
     * Null until set; the same mutable Date object is stored and returned, so later changes to it
     * show in this row.
     */
    private Date customDate;

    public Date getCustomDate() {
        return customDate;
    }

    public void setCustomDate(Date customDate) {
        this.customDate = customDate;
    }
}
