/*
 * Holds one month's total and its per-category split. amount is stored separately and is never
 * recomputed from categories, so the two only agree if the caller sets them consistently.
 */
package mx.syrovel.android.services.resume;

import java.math.BigDecimal;
import java.util.List;

/**
 * Total of one month ("yyyy-MM") and its split by category.
 */
public class ResumeByMonth {

    private String date;
    private BigDecimal amount;
    private List<ResumeByCategory> categories;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<ResumeByCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<ResumeByCategory> categories) {
        this.categories = categories;
    }
}
