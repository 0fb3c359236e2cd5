package mx.syrovel.android.webapi.interfaces;

/**
 * On Login Response.
 */
public interface ApiLoginResponse extends BasicResponse {

    /**
     * On Success.
     */
    public void onSuccess();
}
