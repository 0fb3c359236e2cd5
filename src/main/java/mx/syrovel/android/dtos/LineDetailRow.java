/*
 * Pairs one date-keyed amount entry with a highlight flag; data starts null and highlighted starts
 * false.
 */
package mx.syrovel.android.dtos;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class LineDetailRow {

    /**
     * Held by reference, because the setter assigns the entry without copying it.
     */
    private Map.Entry<Date, BigDecimal> data;
    private boolean highlighted;

    public Map.Entry<Date, BigDecimal> getData() {
        return data;
    }

    public void setData(Map.Entry<Date, BigDecimal> data) {
        this.data = data;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
