/*
 * Posts a category search text and an income flag to a search endpoint and returns one category id
 * through the caller's callback. search builds the parameter map and sends it through the injected
 * post service, along with an adapter made by getSendSecuredPostResponse. The adapter passes each
 * outcome of the request on to the caller's CategorySearchResponse, reading the id from the reply
 * on success.
 */
package mx.syrovel.android.webapi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.interfaces.CategorySearchResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class WebApiCategorySearchService {

    @Inject
    WebApiRestPostService webApiRestPostService;

    @Inject
    WebApiCategorySearchService() {
    }

    public void search(String text,
                       Boolean income,
                       CategorySearchResponse categorySearchResponse) {
        // A new map is built on each call, so concurrent searches on the shared singleton never
        // share parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("text", text);
        params.put("income", income);
        webApiRestPostService.sendSecuredPost("/apiv2/categories/search",
                params,
                getSendSecuredPostResponse(categorySearchResponse));
    }

    private SendSecuredPostResponse getSendSecuredPostResponse(final CategorySearchResponse categorySearchResponse) {
        // The adapter holds the caller's callback. Each transport outcome maps one-to-one onto the
        // caller's method of the same name, and only onSuccess does extra work.
        return new SendSecuredPostResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // getString throws JSONException if "categoryId" is absent. It is reported
                    // through the caller's onError.
                    String categoryId = response.getString("categoryId");
                    // Example: a reply of {"categoryId":"42"} leads to onSuccess("42").
                    categorySearchResponse.onSuccess(categoryId);
                } catch (JSONException e) {
                    categorySearchResponse.onError(e);
                }
            }

            @Override
            public void onError(Exception ex) {
                categorySearchResponse.onError(ex);
            }

            @Override
            public void onNoConnectionError() {
                categorySearchResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                categorySearchResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                categorySearchResponse.onCertificateNotTrustedError();
            }
        };
    }
}
