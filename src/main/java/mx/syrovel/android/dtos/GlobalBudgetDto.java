/*
 * Wraps a Budget with what a row needs to show it: a title, plus an image id and an image colour,
 * both kept as strings rather than as ints.
 */
package mx.syrovel.android.dtos;

import mx.syrovel.android.webapi.domain.Budget;

public class GlobalBudgetDto {

    private String title;
    private String imageId;
    private String imageColor;
    private Budget budget;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageColor() {
        return imageColor;
    }

    public void setImageColor(String imageColor) {
        this.imageColor = imageColor;
    }

    public Budget getBudget() {
        return budget;
    }

    public void setBudget(Budget budget) {
        this.budget = budget;
    }
}
