/*
 * Mutable row wrapping one budget with display fields: highlighted and footer flags plus an image
 * identifier. The budget and image id start null and both flags start false until set.
 */
package mx.syrovel.android.dtos;

import mx.syrovel.android.webapi.domain.Budget;

public class BudgetDetailRow {

    private Budget budget;

    private boolean highlighted;

    private String imageId;

    /**
     * Defaults to false; nothing ties this flag to budget, so a footer row may hold a budget or
     * none.
     */
    private boolean footer;

    public Budget getBudget() {
        return budget;
    }

    public void setBudget(Budget budget) {
        this.budget = budget;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }
}
