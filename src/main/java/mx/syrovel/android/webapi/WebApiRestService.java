/*
 * Holds the shared code for the JSON web API. Two header builders and two sendRequest overloads
 * turn a path, headers, an optional body and listeners into a Volley request on the injected
 * queue. The HTTP subclasses call getJsonHeaders or getSecuredHeaders, then sendRequest. The
 * secured builder reads the access token from UserService when it is called. One overload expects
 * a JSON object in reply, the other a JSON array.
 */
package mx.syrovel.android.webapi;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.UserService;
import mx.syrovel.android.volley.MyJsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class WebApiRestService {

    /**
     * Read once when the class loads, from the syrovel.api.url system property, with a built-in
     * default. Each path is appended by plain concatenation, so no separator is added between the
     * base and the path.
     */
    static final String API_URL = System.getProperty("syrovel.api.url", "https://api.budgetapp.example");
    /**
     * Per-attempt timeout. DefaultRetryPolicy grows it by the 1.0 multiplier, so the first attempt
     * waits 30000 ms and the single retry waits 30000 + 30000 × 1.0 = 60000 ms.
     */
    private static final int REQUEST_TIMEOUT_MS = 30000;

    @Inject
    UserService userService;

    @Inject
    VolleyRequestQueueService volleyRequestQueueService;

    @Inject
    public WebApiRestService(){
        // Required empty public constructor
    }

    /**
     * Returns a new mutable map on every call, which getSecuredHeaders relies on when it adds the
     * Authorization entry.
     */
    Map<String, String> getJsonHeaders(){
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        return headers;
    }

    Map<String, String> getSecuredHeaders(){
        Map<String, String> headers = getJsonHeaders();
        // The token is read when the headers are built, not when the request is sent. String
        // concatenation turns a null token into the text "Bearer null".
        headers.put("Authorization","Bearer " + userService.getAccessToken());
        return headers;
    }

    void sendRequest(
            String path,
            final Map<String, String> headers,
            final Map<String, Object> body,
            Response.Listener<JSONObject> onSuccess,
            Response.ErrorListener onError,
            int method
    ) {
        // A null body stays null, so no payload is sent; otherwise org.json wraps the map.
        JSONObject jsonObject = null;
        if (body != null) {
            jsonObject = new JSONObject(body);
        }
        JsonObjectRequest jsonObjReq = new MyJsonObjectRequest(method,
                API_URL + path,
                jsonObject,
                onSuccess,
                onError){
            // Returns the map passed in at call time, so the headers are fixed for this request
            // object.
            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }
        };
        // Allows one Volley retry after the first attempt. This is separate from the
        // refresh-and-resend that the subclasses do on a 401.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIMEOUT_MS, 1, 1.0f));
        volleyRequestQueueService.getRequestQueue().add(jsonObjReq);
    }

    void sendRequest(
            String path,
            final Map<String, String> headers,
            Response.Listener<JSONArray> onSuccess,
            Response.ErrorListener onError,
            int method
    ){
        // The array variant takes no body and always passes null as the payload.
        JsonArrayRequest jsonArray = new JsonArrayRequest(method,
                API_URL + path,
                null,
                onSuccess,
                onError){
            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }
        };
        jsonArray.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIMEOUT_MS, 1, 1.0f));
        volleyRequestQueueService.getRequestQueue().add(jsonArray);
    }
}
