package mx.syrovel.android.webapi.interfaces;

import org.json.JSONArray;

/**
 * On Send Secured Get (JSONArray) Response.
 */
public interface SendSecuredGetArrayResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(JSONArray response);
}
