/*
 * Caches categories in memory in front of CategoriesApiService: findAll goes to the network only
 * when nothing is cached or clearAll has flagged the cache as erased, and otherwise answers from
 * the cache. The class also looks categories up by id in a two-level list and builds one shared
 * placeholder category with the id no_category.
 */
package mx.syrovel.android.services.categories;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.webapi.domain.Category;

@Singleton
public class CategoriesService {

    @Inject
    CategoriesApiService categoriesApiService;

    private List<Category> categories;

    private Category noCategory;

    /**
     * Set by clearAll and reset after the next successful fetch; until then the old list stays in
     * categories but is not served.
     */
    boolean dataErased = false;

    @Inject
    public CategoriesService() { }

    public void findAll(CategoriesResponse categoriesResponse) {

        if (categories == null || dataErased) {

            fetchCategoriesFromApi(categoriesResponse);
        } else {

            // Cached answers get a shallow copy, so callers may reorder or add to their list
            // without touching the cache. A fresh fetch hands over the cached list itself.
            categoriesResponse.onSuccess(new ArrayList<>(categories));
        }
    }

    /**
     * Checks each top-level category's subcategories before the category itself and returns the
     * first match, or null when no id matches. The list argument is searched, not the cache.
     */
    public Category findCategoryById(List<Category> categories, String id) {
        for (int i = 0; i < categories.size(); i++ ) {
            Category category = categories.get(i);

            if (category.getSubcategories() != null) {
                for (int j = 0; j < category.getSubcategories().size(); j++) {
                    Category subcategory = (Category) category.getSubcategories().get(j);
                    if (subcategory.getId().equals(id)) {
                        return subcategory;
                    }
                }
            }

            if (category.getId().equals(id)) {
                return category;
            }
        }

        return null;
    }

    public void clearAll() {
        dataErased = true;
    }

    public Category getNoCategory(Context context) {

        // Built once from the first context passed in; later calls return the same object even if
        // the context or its locale changes.
        if (noCategory == null) {

            noCategory = new Category();
            noCategory.setId("no_category");
            noCategory.setName(context.getString(R.string.no_category_label));

            // toHexString of the ARGB int puts alpha first, so an opaque color gives eight
            // lowercase hex digits after the #.
            String colorCode = "#" + Integer.toHexString(ContextCompat.getColor(context, android.R.color.darker_gray));
            noCategory.setColor(colorCode);
        }

        return noCategory;
    }

    private void fetchCategoriesFromApi(final CategoriesResponse categoriesResponse) {
        categoriesApiService.findAll(new CategoriesResponse() {

            @Override
            public void onSuccess(List<Category> categories) {
                CategoriesService.this.categories = categories;
                CategoriesService.this.dataErased = false;
                categoriesResponse.onSuccess(categories);
            }

            @Override
            public void onError(Exception e) {
                categoriesResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                categoriesResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                categoriesResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                categoriesResponse.onCertificateNotTrustedError();
            }
        });
    }
}
