/*
 * Pairs one Category-to-amount entry with a highlight flag; data is null and highlighted is false
 * until set.
 */
package mx.syrovel.android.dtos;

import java.math.BigDecimal;
import java.util.Map;

import mx.syrovel.android.webapi.domain.Category;

public class OutcomeDetailRow {

    /**
     * Held by reference, so getKey and getValue read the entry that was passed in, not a copy.
     */
    private Map.Entry<Category, BigDecimal> data;
    private boolean highlighted;

    public Map.Entry<Category, BigDecimal> getData() {
        return data;
    }

    public void setData(Map.Entry<Category, BigDecimal> data) {
        this.data = data;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
