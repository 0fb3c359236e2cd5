package mx.syrovel.android.webapi.interfaces;

import org.json.JSONObject;

/**
 * On Send Secured Post Response.
 */
public interface SendSecuredPostResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(JSONObject response);
}
