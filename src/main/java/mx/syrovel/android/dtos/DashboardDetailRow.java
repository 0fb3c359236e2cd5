/*
 * Pairs one string-keyed amount entry with a highlight flag; both start unset.
 */
package mx.syrovel.android.dtos;

import java.math.BigDecimal;
import java.util.Map;

public class DashboardDetailRow {

    /**
     * The setter stores the entry as given without copying, so an entry taken from a live map view
     * can change along with that map.
     */
    private Map.Entry<String, BigDecimal> data;

    private boolean highlighted;

    public Map.Entry<String, BigDecimal> getData() {
        return data;
    }

    public void setData(Map.Entry<String, BigDecimal> data) {
        this.data = data;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
