package mx.syrovel.android.webapi.interfaces;

/**
 * On Signup Response.
 */
public interface ApiSignupResponse extends BasicResponse {

    /**
     * On Success.
     */
    public void onSuccess();
}
