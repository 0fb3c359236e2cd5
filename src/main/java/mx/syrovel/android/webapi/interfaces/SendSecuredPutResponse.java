package mx.syrovel.android.webapi.interfaces;

import org.json.JSONObject;

/**
 * On Send Secured Put Response.
 */
public interface SendSecuredPutResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(JSONObject response);
}
