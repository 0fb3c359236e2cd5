/*
 * Pairs one Category with the list of Categories placed under it as its subcategories; both fields
 * are null until set.
 */
package mx.syrovel.android.dtos;

import java.util.List;
import mx.syrovel.android.webapi.domain.Category;

public class AllCategoriesRow {

    private Category category;
    private List<Category> subcategory;

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public List<Category> getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(List<Category> subcategory) {
        this.subcategory = subcategory;
    }
}
