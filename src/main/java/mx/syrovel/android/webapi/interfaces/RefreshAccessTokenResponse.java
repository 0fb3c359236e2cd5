package mx.syrovel.android.webapi.interfaces;

/**
 * On Refresh Access Token Response.
 */
public interface RefreshAccessTokenResponse {

    /**
     * On Success.
     */
    void onSuccess();

    /**
     * On Error.
     */
    void onError();
}
