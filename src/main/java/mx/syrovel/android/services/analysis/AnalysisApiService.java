/*
 * Turns the analysis endpoint's JSON into an Analysis tree for the caller through two chained
 * asynchronous calls. findAll first loads the category list and then fetches the analysis array.
 * Only after both succeed does it parse each month entry into categories, subcategories and
 * transactions, resolving every categoryId against the loaded list. sortRows then orders every
 * level by descending value before the result goes to onSuccess. Each failure kind from either
 * call is forwarded unchanged to the matching method of the caller's AnalysisResponse, so the
 * caller sees the same callbacks whichever step failed.
 */
package mx.syrovel.android.services.analysis;

import com.wellalix.sdk.core.domain.CategoryItem;
import com.wellalix.sdk.core.domain.analysis.Analysis;
import com.wellalix.sdk.core.domain.analysis.AnalysisCategory;
import com.wellalix.sdk.core.domain.analysis.AnalysisItem;
import com.wellalix.sdk.core.domain.analysis.AnalysisSubCategory;
import com.wellalix.sdk.core.domain.analysis.AnalysisTransaction;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiRestGetArrayService;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.interfaces.AnalysisResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetArrayResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Consumes the analysis API
 */
@Singleton
public class AnalysisApiService {

    /**
     * Left empty because both collaborators arrive by field injection after construction; findAll
     * needs both fields set before it is called.
     */
    @Inject
    public AnalysisApiService() {
    }

    /**
     * Supplies the category list and the id lookup used to resolve each categoryId in the
     * response.
     */
    @Inject
    CategoriesService categoriesService;

    /**
     * Performs the authenticated GET whose JSON array is parsed here.
     */
    @Inject
    WebApiRestGetArrayService webApiRestGetArrayService;


    /**
     * Gets all the Analysis of the authenticated user through the API
     *
     */
    public void findAll(final AnalysisResponse analysisResponse) {
        // Categories are loaded before the analysis request is sent, because the parser needs them
        // to resolve ids; if loading categories fails, the analysis endpoint is not called.
        fetchCategories(analysisResponse);
    }

    //Private methods

    private void fetchCategories(final AnalysisResponse analysisResponse) {
        // Each method of this callback passes its outcome straight through, so a failure here
        // reaches analysisResponse under the same name; for example, a timeout while loading
        // categories arrives as onTimeoutError.
        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> categories) {
                // The category list is captured for the parse that runs when the second request
                // completes.
                fetchAnalysisFromApi(analysisResponse, categories);
            }

            @Override
            public void onError(Exception ex) {
                analysisResponse.onError(ex);
            }

            @Override
            public void onNoConnectionError() {
                analysisResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                analysisResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                analysisResponse.onCertificateNotTrustedError();
            }
        });
    }

    private void fetchAnalysisFromApi(final AnalysisResponse analysisResponse, final List<Category> categories) {
        // Reached only once categories are in hand; its callbacks mirror those of fetchCategories,
        // except that onSuccess parses first.
        webApiRestGetArrayService.sendSecuredGet("/apiv3/analysis", new SendSecuredGetArrayResponse() {
            @Override
            public void onSuccess(JSONArray analysisJson) {
                // A parse failure is reported through analysisResponse.onError.
                Analysis analysis;
                try {
                    analysis = getAnalysisFromJson(analysisJson, categories);
                } catch (Exception ex) {
                    analysisResponse.onError(ex);
                    return;
                }
                // onSuccess is called outside the try, so an exception thrown by the caller's own
                // onSuccess is not turned into an extra onError call.
                analysisResponse.onSuccess(analysis);
            }

            @Override
            public void onError(Exception ex) {
                analysisResponse.onError(ex);
            }

            @Override
            public void onNoConnectionError() {
                analysisResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                analysisResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                analysisResponse.onCertificateNotTrustedError();
            }
        });
    }

    private Analysis getAnalysisFromJson(JSONArray jsonArray, List<Category> categories) throws Exception {
        // A new formatter per parse keeps SimpleDateFormat, which is not thread-safe, from being
        // shared between calls; the pattern carries only year and month, so each parsed Date falls
        // at midnight on the first day of that month in the default time zone.
        DateFormat format = new SimpleDateFormat("yyyy-MM", Locale.US);
        List<AnalysisItem> analysisItems = new ArrayList<>();
        AnalysisItem analysisItem;
        JSONObject jsonObject;
        for(int i = 0; i < jsonArray.length(); i++) {
            // The cast expects every element to be an object; getString and getJSONArray throw on
            // a missing key, which ends the whole parse and reaches onError through the catch in
            // fetchAnalysisFromApi.
            jsonObject = (JSONObject) jsonArray.get(i);
            analysisItem = new AnalysisItem();
            analysisItem.setDate(format.parse(jsonObject.getString("date")));
            analysisItem.setCategories(getCategoriesFromJson(jsonObject.getJSONArray("categories"), categories));
            analysisItems.add(analysisItem);
        }
        // Sorting runs once on the finished tree, so all four levels are ordered before the
        // Analysis is built.
        sortRows(analysisItems);
        Analysis analysis = new Analysis();
        analysis.setAnalysisItems(analysisItems);
        return analysis;
    }

    private List<AnalysisCategory> getCategoriesFromJson(JSONArray jsonArray, List<Category> allCategories) throws Exception {
        List<AnalysisCategory> categories = new ArrayList<>();
        AnalysisCategory category;
        JSONObject jsonObject;
        String categoryId;
        for(int i = 0; i < jsonArray.length(); i++) {
            jsonObject = (JSONObject) jsonArray.get(i);
            category = new AnalysisCategory();
            categoryId = jsonObject.getString("categoryId");
            // categoryId is resolved against the full list loaded earlier, not against this
            // response, and the matched Category is rebuilt as an SDK CategoryItem.
            category.setCategoryItem(getCategoryItem(categoriesService.findCategoryById(allCategories, categoryId)));
            // BigDecimal.valueOf goes through Double.toString, so an amount of 12.5 becomes
            // exactly 12.5 rather than the long binary expansion that new BigDecimal(double) would
            // give.
            category.setAmount(BigDecimal.valueOf(jsonObject.getDouble("amount")));
            // Subcategory ids are looked up in the same full category list as the top-level ones.
            category.setSubCategories(getSubcategoriesFromJson(jsonObject.getJSONArray("subcategories"), allCategories));
            categories.add(category);
        }
        return categories;
    }

    private List<AnalysisSubCategory> getSubcategoriesFromJson(JSONArray jsonArray, List<Category> allCategories) throws Exception {
        List<AnalysisSubCategory> subCategories = new ArrayList<>();
        AnalysisSubCategory subCategory;
        JSONObject jsonObject;
        String categoryId;
        for(int i = 0; i < jsonArray.length(); i++) {
            jsonObject = (JSONObject) jsonArray.get(i);
            subCategory = new AnalysisSubCategory();
            categoryId = jsonObject.getString("categoryId");
            subCategory.setCategoryItem(getCategoryItem(categoriesService.findCategoryById(allCategories, categoryId)));
            subCategory.setAverage(BigDecimal.valueOf(jsonObject.getDouble("average")));
            subCategory.setQuantity(jsonObject.getInt("quantity"));
            subCategory.setAmount(BigDecimal.valueOf(jsonObject.getDouble("amount")));
            // Transactions are read from the "movements" key and carry only a description and
            // figures, with no category lookup.
            subCategory.setTransactions(getTransactionsFromJson(jsonObject.getJSONArray("movements")));
            subCategories.add(subCategory);
        }
        return subCategories;
    }

    /**
     * Copies id, parentId, both colors and name one by one into a fresh SDK category, then wraps
     * that category in a new CategoryItem.
     */
    private CategoryItem getCategoryItem(Category category) {
        com.wellalix.sdk.core.domain.Category syrovelSdkCategory = new com.wellalix.sdk.core.domain.Category();
        syrovelSdkCategory.setId(category.getId());
        syrovelSdkCategory.setParentId(category.getParentId());
        syrovelSdkCategory.setColor(category.getColor());
        syrovelSdkCategory.setTextColor(category.getTextColor());
        syrovelSdkCategory.setName(category.getName());
        CategoryItem categoryItem = new CategoryItem();
        categoryItem.setCategory(syrovelSdkCategory);
        return categoryItem;
    }

    private List<AnalysisTransaction> getTransactionsFromJson(JSONArray jsonArray) throws Exception {
        List<AnalysisTransaction> transactions = new ArrayList<>();
        AnalysisTransaction transaction;
        JSONObject jsonObject;
        for(int i = 0; i < jsonArray.length(); i++) {
            jsonObject = (JSONObject) jsonArray.get(i);
            transaction = new AnalysisTransaction();
            transaction.setDescription(jsonObject.getString("description"));
            transaction.setAverage(BigDecimal.valueOf(jsonObject.getDouble("average")));
            transaction.setQuantity(jsonObject.getInt("quantity"));
            transaction.setAmount(BigDecimal.valueOf(jsonObject.getDouble("amount")));
            transactions.add(transaction);
        }
        return transactions;
    }

    private void sortRows(List<AnalysisItem> analysisItems) {
        // Each comparator puts its second argument first, which gives descending order: newest
        // month first, and at each lower level the largest amount first; for example, amounts 5,
        // 20 and 12 become 20, 12, 5.
        Collections.sort(analysisItems, (analysisItem, t1) -> t1.getDate().compareTo(analysisItem.getDate()));
        for(int i = 0; i < analysisItems.size(); i++) {
            List<AnalysisCategory> categories = analysisItems.get(i).getCategories();
            // The lists are sorted in place, so this relies on the getters returning the
            // ArrayLists that were handed to the setters above.
            Collections.sort(categories, (analysisCategory, t1) -> t1.getAmount().compareTo(analysisCategory.getAmount()));
            for(int j = 0; j < categories.size(); j++) {
                List<AnalysisSubCategory> subCategories = categories.get(j).getSubCategories();
                Collections.sort(subCategories, (subCategory1, subCategory2) -> subCategory2.getAmount().compareTo(subCategory1.getAmount()));
                for(int k = 0; k < subCategories.size(); k++) {
                    List<AnalysisTransaction> transactions = subCategories.get(k).getTransactions();
                    // Transactions are ordered by amount only; average and quantity play no part.
                    Collections.sort(transactions, (transaction1, transaction2) -> transaction2.getAmount().compareTo(transaction1.getAmount()));
                }
            }
        }
    }
}
