package mx.syrovel.android.webapi.interfaces;

/**
 * On Me Response.
 */
public interface ApiMeResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();
}
