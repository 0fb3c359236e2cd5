/*
 * Fetches the category list from the server with a secured GET that returns a JSON array, and
 * converts it into Category objects at most two levels deep. Parsed lists go to the caller's
 * onSuccess. Parsing exceptions and transport failures are forwarded to the matching
 * CategoriesResponse callback.
 */
package mx.syrovel.android.services.categories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.WebApiRestGetArrayService;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetArrayResponse;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class CategoriesApiService {

    @Inject
    WebApiRestGetArrayService webApiRestGetArrayService;

    @Inject
    public CategoriesApiService() { }

    public void findAll(final CategoriesResponse categoriesResponse) {

        String path = "/apiv3/categories";
        webApiRestGetArrayService.sendSecuredGet(path, new SendSecuredGetArrayResponse() {

            @Override
            public void onSuccess(JSONArray securedGetResponse) {

                // onSuccess runs inside the try, so an exception thrown by the caller's own
                // onSuccess is also caught and reported through onError.
                try {

                    List<Category> categories = getCategoriesFromJson(securedGetResponse, null);
                    categoriesResponse.onSuccess(categories);
                } catch (Exception e) {

                    categoriesResponse.onError(e);
                }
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

    /**
     * Top-level entries are parsed with a null parentId and may carry subcategories. The recursive
     * call passes the parent's id, and at that level any subCategories key is ignored. So a top
     * entry a holding child b, which holds further children, becomes a with one subcategory b
     * whose parentId is a, and b's children are dropped. An entry missing id, name, color or
     * textColor fails the whole array with a RuntimeException.
     */
    private List<Category> getCategoriesFromJson(JSONArray categoriesJson, String parentId) {

        try {
            List<Category> categories = new ArrayList<>();
            for (int i = 0; i < categoriesJson.length(); i++) {

                JSONObject categoryJson = (JSONObject) categoriesJson.get(i);

                Category category = new Category();
                category.setId(categoryJson.getString("id"));
                category.setName(categoryJson.getString("name"));
                category.setColor(categoryJson.getString("color"));
                category.setTextColor(categoryJson.getString("textColor"));
                category.setParentId(parentId);

                if (parentId != null || !categoryJson.has("subCategories")) {

                    categories.add(category);
                    continue;
                }

                JSONArray subCategoriesJson = categoryJson.getJSONArray("subCategories");
                // An empty subCategories array leaves the category's subcategories unset, just as
                // a missing key does.
                if (subCategoriesJson.length() != 0) {

                    category.setSubcategories(getCategoriesFromJson(subCategoriesJson, category.getId()));
                }

                categories.add(category);
            }
            return categories;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
