package mx.syrovel.android.webapi.interfaces;

/**
 * On Firebase Login Response.
 */
public interface ApiFirebaseLoginResponse extends BasicResponse {

    /**
     * On Success.
     */
    public void onSuccess(String user);
}
