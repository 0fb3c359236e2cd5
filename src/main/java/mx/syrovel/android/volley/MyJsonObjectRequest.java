package mx.syrovel.android.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A JSON object request that also accepts an answer without a body (e.g. 204 to a DELETE), handing
 * an empty object to the listener.
 */
public class MyJsonObjectRequest extends JsonObjectRequest {

    public MyJsonObjectRequest(int method, String url, JSONObject jsonRequest,
                               Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        if (response.data == null || response.data.length == 0) {
            return Response.success(new JSONObject(), HttpHeaderParser.parseCacheHeaders(response));
        }
        return super.parseNetworkResponse(response);
    }
}
