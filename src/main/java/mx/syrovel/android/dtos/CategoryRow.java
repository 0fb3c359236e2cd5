/*
 * Holds an initially empty category list; callers add through the live list the getter returns.
 */
package mx.syrovel.android.dtos;

import java.util.ArrayList;
import java.util.List;

import mx.syrovel.android.webapi.domain.Category;

public class CategoryRow {

    private List<Category> categories = new ArrayList<>();

    public List<Category> getCategories() {
        return categories;
    }
}
