/*
 * Returns categories sorted by color in ascending compareTo order.
 */
package mx.syrovel.android.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import mx.syrovel.android.webapi.domain.Category;

public class CategoryUtils {

    public static List<Category> orderCategoriesByColor(List<Category> categories) {
        // Sorting an array copy leaves the order of the input list untouched; wrapping the result
        // in a new ArrayList gives the caller a resizable list.
        Category[] array = categories.toArray(new Category[]{});

        Arrays.sort(array, new Comparator<Category>() {
            @Override
            public int compare(Category c1, Category c2) {
                return c1.getColor().compareTo(c2.getColor());
            }
        });

        return new ArrayList<>(Arrays.asList(array));
    }
}
