package mx.syrovel.android.webapi.interfaces;

import org.json.JSONObject;

/**
 * On Send Secured Get Response.
 */
public interface SendSecuredGetResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(JSONObject response);
}
