/*
 * Callback for category requests: onSuccess receives the parsed list, and the error cases come
 * from BasicResponse.
 */
package mx.syrovel.android.services.categories;

import java.util.List;

import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.interfaces.BasicResponse;

public interface CategoriesResponse extends BasicResponse {

    void onSuccess(List<Category> categories);
}
