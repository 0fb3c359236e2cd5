/*
 * Callback receiving a Category list on success, plus BasicResponse's four error callbacks.
 */
package mx.syrovel.android.webapi.interfaces;

import java.util.List;

import mx.syrovel.android.webapi.domain.Category;

public interface ApiGetCategoriesResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(List<Category> categories);
}
